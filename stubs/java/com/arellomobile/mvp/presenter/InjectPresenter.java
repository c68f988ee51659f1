// Stand-in for Moxy's @InjectPresenter: marks a view's presenter field; the committed
// X$$PresentersBinder class fills it.
package com.arellomobile.mvp.presenter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface InjectPresenter {
}
