// Stand-in for Moxy's PresenterField: one presenter field of a view, as the committed
// X$$PresentersBinder classes declare it (tag, type, presenter id, presenter class).
package com.arellomobile.mvp.presenter;

import com.arellomobile.mvp.MvpPresenter;

public abstract class PresenterField<PresentersContainer> {
    private final String mTag;
    private final PresenterType mPresenterType;
    private final String mPresenterId;
    private final Class<? extends MvpPresenter> mPresenterClass;

    protected PresenterField(String tag, PresenterType presenterType, String presenterId,
                             Class<? extends MvpPresenter> presenterClass) {
        mTag = tag;
        mPresenterType = presenterType;
        mPresenterId = presenterId;
        mPresenterClass = presenterClass;
    }

    public abstract void bind(PresentersContainer container, MvpPresenter<?> presenter);

    public abstract MvpPresenter<?> providePresenter(PresentersContainer delegated);

    /** The key under which the presenter is stored, given the key of the view's delegate. */
    public String storeKey(String delegateTag) {
        String tag = mTag + (mPresenterId == null ? "" : "$" + mPresenterId);
        return mPresenterType == PresenterType.LOCAL ? delegateTag + "$" + tag : mPresenterClass.getName() + "$" + tag;
    }

    public PresenterType getPresenterType() {
        return mPresenterType;
    }
}
