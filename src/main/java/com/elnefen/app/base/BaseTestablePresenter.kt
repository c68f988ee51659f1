/*
 * Presenter base that receives its schedulers through the constructor and uses them to override
 * the schedulers property of BasePresenter.
 */
package com.elnefen.app.base

open class BaseTestablePresenter<V : BaseView>(override var schedulers: ISchedulers) : BasePresenter<V>()
