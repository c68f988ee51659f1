// Stand-in for Moxy's MvpView (the Moxy MVP library is served by no registry): the marker every
// view interface extends.
package com.arellomobile.mvp;

public interface MvpView {
}
