// Stand-in for Moxy's MvpPresenter: keeps the view state (made by P$$ViewStateProvider when the
// presenter class P is marked @InjectViewState), attaches and detaches views to it, and calls
// onFirstViewAttach on the first attach.
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

public abstract class MvpPresenter<View extends MvpView> {
    private final MvpViewState<View> mViewState;
    private boolean mFirstLaunch = true;

    @SuppressWarnings("unchecked")
    public MvpPresenter() {
        MvpViewState<View> viewState = null;
        for (Class<?> c = getClass(); viewState == null && c != MvpPresenter.class; c = c.getSuperclass()) {
            if (!c.isAnnotationPresent(InjectViewState.class)) continue;
            try {
                Class<?> provider = Class.forName(c.getName() + "$$ViewStateProvider", true, c.getClassLoader());
                viewState = (MvpViewState<View>) ((ViewStateProvider) provider.newInstance()).getViewState();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No view state provider for " + c.getName(), e);
            }
        }
        mViewState = viewState;
    }

    /**
     * Without a view state this stub keeps no record of the attached view, unlike Moxy, whose
     * presenter then adds it to its set of attached views.
     */
    public void attachView(View view) {
        if (mViewState != null) mViewState.attachView(view);
        if (mFirstLaunch) {
            mFirstLaunch = false;
            onFirstViewAttach();
        }
    }

    public void detachView(View view) {
        if (mViewState != null) mViewState.detachView(view);
    }

    public void destroyView(View view) {
        if (mViewState != null) mViewState.destroyView(view);
    }

    public void onDestroy() {
    }

    protected void onFirstViewAttach() {
    }

    @SuppressWarnings("unchecked")
    public View getViewState() {
        return (View) mViewState;
    }
}
