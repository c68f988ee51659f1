// Stand-in for Moxy's MvpDelegate: what the Mvp* activity and fragment bases drive through their
// lifecycle. On create it finds the committed X$$PresentersBinder class of the view class X and of
// each superclass, takes each presenter from a static store (keyed by the delegate's tag, which
// survives configuration changes through the saved state) or has the binder provide it, and binds
// it; it attaches and detaches the view, and destroys LOCAL and WEAK presenters with their last view.
package com.arellomobile.mvp;

import android.os.Bundle;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class MvpDelegate<Delegated> {
    private static final String KEY_TAG = "com.arellomobile.mvp.MvpDelegate.KEY_TAG";
    private static final Map<String, MvpPresenter<?>> PRESENTERS = new HashMap<>();
    /** For each stored presenter that is not GLOBAL, the tags of the delegates that use it. */
    private static final Map<String, Set<String>> USERS = new HashMap<>();

    private final Delegated mDelegated;
    private final Map<String, MvpPresenter<?>> mPresenters = new LinkedHashMap<>();
    private String mDelegateTag;
    private boolean mAttached;

    public MvpDelegate(Delegated delegated) {
        mDelegated = delegated;
    }

    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedState) {
        if (mDelegateTag != null) return;
        mDelegateTag = savedState == null ? null : savedState.getString(KEY_TAG);
        if (mDelegateTag == null) mDelegateTag = mDelegated.getClass().getName() + "$" + UUID.randomUUID();
        for (Class<?> c = mDelegated.getClass(); c != null; c = c.getSuperclass()) {
            PresenterBinder<Object> binder = findBinder(c);
            if (binder == null) continue;
            for (PresenterField<Object> field : binder.getPresenterFields()) {
                String key = field.storeKey(mDelegateTag);
                MvpPresenter<?> presenter;
                synchronized (PRESENTERS) {
                    presenter = PRESENTERS.get(key);
                    if (presenter == null) {
                        presenter = field.providePresenter(mDelegated);
                        PRESENTERS.put(key, presenter);
                    }
                    if (field.getPresenterType() != PresenterType.GLOBAL) {
                        if (!USERS.containsKey(key)) USERS.put(key, new HashSet<String>());
                        USERS.get(key).add(mDelegateTag);
                    }
                }
                mPresenters.put(key, presenter);
                field.bind(mDelegated, presenter);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static PresenterBinder<Object> findBinder(Class<?> viewClass) {
        try {
            Class<?> binder = Class.forName(viewClass.getName() + "$$PresentersBinder", true, viewClass.getClassLoader());
            return (PresenterBinder<Object>) binder.newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onAttach() {
        if (mAttached) return;
        mAttached = true;
        for (MvpPresenter presenter : mPresenters.values()) presenter.attachView((MvpView) mDelegated);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onDetach() {
        if (!mAttached) return;
        mAttached = false;
        for (MvpPresenter presenter : mPresenters.values()) presenter.detachView((MvpView) mDelegated);
    }

    /** The view is gone: a view that attaches later is new and gets every kept command. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onDestroyView() {
        onDetach();
        for (MvpPresenter presenter : mPresenters.values()) presenter.destroyView((MvpView) mDelegated);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putString(KEY_TAG, mDelegateTag);
    }

    /** The view is gone for good: its presenters that no other view uses are destroyed. */
    public void onDestroy() {
        for (Map.Entry<String, MvpPresenter<?>> entry : mPresenters.entrySet()) {
            synchronized (PRESENTERS) {
                Set<String> users = USERS.get(entry.getKey());
                if (users == null || !users.remove(mDelegateTag) || !users.isEmpty()) continue;
                USERS.remove(entry.getKey());
                PRESENTERS.remove(entry.getKey());
            }
            entry.getValue().onDestroy();
        }
        mPresenters.clear();
    }
}
