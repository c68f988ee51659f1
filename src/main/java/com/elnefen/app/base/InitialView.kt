/*
 * Adds no methods to MvpView; it only gives views a distinct type.
 */
package com.elnefen.app.base

import com.arellomobile.mvp.MvpView

interface InitialView : MvpView
