// Stand-in for Moxy's PresenterBinder: the committed X$$PresentersBinder classes extend it to list
// the presenter fields of view class X.
package com.arellomobile.mvp;

import com.arellomobile.mvp.presenter.PresenterField;

import java.util.List;

public abstract class PresenterBinder<PresentersContainer> {
    public abstract List<PresenterField<? super PresentersContainer>> getPresenterFields();
}
