// Stand-in for Moxy's @ProvidePresenter: marks the view method that creates a presenter; the
// committed X$$PresentersBinder class calls it.
package com.arellomobile.mvp.presenter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface ProvidePresenter {
}
