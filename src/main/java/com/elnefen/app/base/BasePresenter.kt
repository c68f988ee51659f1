/*
 * Base presenter that owns two disposable groups tied to the view lifecycle and wraps Rx
 * subscriptions so the progress indicator is hidden when a stream ends and errors are logged.
 * Subscriptions passed to disposeOnDetach are cleared whenever a view detaches, and those passed
 * to disposeOnDestroy are disposed only when the presenter is destroyed. The subscribe helpers
 * come as receiver extensions and as source-first functions. Each single-lambda or source-first
 * form forwards to the two-lambda extension for its stream type, which adds doFinally and the
 * logging error handler.
 */
package com.elnefen.app.base

import com.arellomobile.mvp.MvpPresenter
import com.elnefen.app.network.ApiErrorParser
import com.elnefen.app.utils.addToCompositeSubscriptions
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

open class BasePresenter<View : BaseView> : MvpPresenter<View>() {

    @Inject lateinit var errorParser: ApiErrorParser
    @Inject open lateinit var schedulers: ISchedulers

    /**
     * Disposed in onDestroy; once disposed, a CompositeDisposable immediately disposes anything
     * added to it later.
     */
    protected val disposeOnDestroy = CompositeDisposable()

    /**
     * Cleared rather than disposed on each detach, so it can hold new subscriptions after the view
     * reattaches.
     */
    protected val disposeOnStop = CompositeDisposable()

    override fun detachView(view: View) {
        disposeOnStop.clear()
        super.detachView(view)
    }

    override fun onDestroy() {
        disposeOnDestroy.dispose()
        super.onDestroy()
    }

    fun Disposable.disposeOnDetach() {
        this.addToCompositeSubscriptions(disposeOnStop)
    }

    fun Disposable.disposeOnDestroy() {
        this.addToCompositeSubscriptions(disposeOnDestroy)
    }

    /**
     * JvmName is required because this function and the member extension
     * Disposable.disposeOnDetach() would both compile to a method taking one Disposable. The same
     * holds for the next line.
     */
    @JvmName("disposeOnDetachOf") fun disposeOnDetach(disposable: Disposable) = disposable.disposeOnDetach()
    @JvmName("disposeOnDestroyOf") fun disposeOnDestroy(disposable: Disposable) = disposable.disposeOnDestroy()

    /**
     * Forms with the success lambda last, so it can trail the call, and forms taking the source first;
     * without an error lambda errors are only handled as below.
     */
    fun <T> Observable<T>.subscribeWithErrorHandler(onSuccess: (t: T) -> Unit) = subscribeWithErrorHandler(onSuccess, {})
    fun <T> Single<T>.subscribeWithErrorHandler(onSuccess: (t: T) -> Unit) = subscribeWithErrorHandler(onSuccess, {})
    fun <T> Maybe<T>.subscribeWithErrorHandler(onSuccess: (t: T) -> Unit) = subscribeWithErrorHandler(onSuccess, {})
    fun Completable.subscribeWithErrorHandler(onSuccess: () -> Unit) = subscribeWithErrorHandler(onSuccess, {})

    /**
     * These JvmNames avoid JVM signature clashes, because a source-first form with one lambda has
     * the same parameters (source, lambda) as the matching one-lambda extension.
     */
    @JvmName("subscribeObservable") fun <T> subscribeWithErrorHandler(observable: Observable<T>, onSuccess: (t: T) -> Unit) = observable.subscribeWithErrorHandler(onSuccess, {})
    @JvmName("subscribeObservable") fun <T> subscribeWithErrorHandler(observable: Observable<T>, onSuccess: (t: T) -> Unit, onError: (t: Throwable) -> Unit) = observable.subscribeWithErrorHandler(onSuccess, onError)
    @JvmName("subscribeSingle") fun <T> subscribeWithErrorHandler(single: Single<T>, onSuccess: (t: T) -> Unit) = single.subscribeWithErrorHandler(onSuccess, {})
    @JvmName("subscribeSingle") fun <T> subscribeWithErrorHandler(single: Single<T>, onSuccess: (t: T) -> Unit, onError: (t: Throwable) -> Unit) = single.subscribeWithErrorHandler(onSuccess, onError)
    @JvmName("subscribeMaybe") fun <T> subscribeWithErrorHandler(maybe: Maybe<T>, onSuccess: (t: T) -> Unit) = maybe.subscribeWithErrorHandler(onSuccess, {})
    @JvmName("subscribeMaybe") fun <T> subscribeWithErrorHandler(maybe: Maybe<T>, onSuccess: (t: T) -> Unit, onError: (t: Throwable) -> Unit) = maybe.subscribeWithErrorHandler(onSuccess, onError)
    @JvmName("subscribeCompletable") fun subscribeWithErrorHandler(completable: Completable, onSuccess: () -> Unit) = completable.subscribeWithErrorHandler(onSuccess, {})
    @JvmName("subscribeCompletable") fun subscribeWithErrorHandler(completable: Completable, onSuccess: () -> Unit, onError: (t: Throwable) -> Unit) = completable.subscribeWithErrorHandler(onSuccess, onError)

    fun <T> Observable<T>.subscribeWithErrorHandler(
        onNext: (t: T) -> Unit,
        onError: (t: Throwable) -> Unit
    ): Disposable {
        // doFinally runs after completion, error or disposal, so hideProgress is called on every
        // exit path; only this Observable form guards viewState against null.
        return this.doFinally {
            viewState?.apply {
                hideProgress()
            }
        }
            .subscribe(
                onNext@{ onNext.invoke(it) },
                onError@{
                    // Observable and Single errors are logged and passed to onError, but unlike
                    // Maybe and Completable they are not shown on the view.
                    Timber.e(it)
                    onError.invoke(it)
                }
            )
    }

    fun <T> Single<T>.subscribeWithErrorHandler(
        onNext: (t: T) -> Unit,
        onError: (t: Throwable) -> Unit
    ): Disposable {
        return this.doFinally {
            viewState.hideProgress()
        }
            .subscribe(
                onNext@{ onNext.invoke(it) },
                onError@{
                    Timber.e(it)
                    onError.invoke(it)
                }
            )
    }


    fun <T> Maybe<T>.subscribeWithErrorHandler(
        onNext: (t: T) -> Unit,
        onError: (t: Throwable) -> Unit
    ): Disposable {
        return this.doFinally {
            viewState.hideProgress()
        }
            .subscribe(
                onNext@{ onNext.invoke(it) },
                onError@{
                    Timber.e(it)
                    // The parsed error is shown before the caller's onError runs.
                    viewState.showError(errorParser.parse(it))
                    onError.invoke(it)
                }
            )
    }


    fun Completable.subscribeWithErrorHandler(
        onNext: () -> Unit,
        onError: (t: Throwable) -> Unit
    ): Disposable {
        return this.doFinally {
            viewState.hideProgress()
        }
            .subscribe(
                onNext@{ onNext.invoke() },
                onError@{
                    Timber.e(it)
                    viewState.showError(errorParser.parse(it))
                    onError.invoke(it)
                }
            )
    }
}
