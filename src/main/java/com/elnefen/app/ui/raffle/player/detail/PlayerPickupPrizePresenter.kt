/*
 * Loads one raffle by id on the io scheduler, maps it to a view model and shows it only after the
 * logged user has also been fetched. A five-second countdown then redeems the prize and reloads
 * the raffle. The raffle id is shared state: initWith or onResume must store it before
 * onFirstViewAttach or countdownPickup use it. While it is still -1, attach fetches raffle -1 and
 * the countdown ends without redeeming. Each refresh also records the winner and QR code, and
 * analytics go out once per initWith.
 */
package com.elnefen.app.ui.raffle.player.detail

import android.arch.lifecycle.LifecycleObserver
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BasePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.model.account.AccountRepository
import com.elnefen.app.model.account.entities.UserDto
import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.model.raffles.RafflesRepository
import com.elnefen.app.ui.AppNavigation
import com.elnefen.app.ui.Result
import com.elnefen.app.ui.raffle.raffle.RaffleView
import com.elnefen.app.utils.toResult
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@InjectViewState
class PlayerPickupPrizePresenter @Inject constructor(
        private val repository: RafflesRepository,
        private val accountRepository: AccountRepository,
        private val mapper: RaffleDetailViewModelMapper,
        private val threadScheduler: ISchedulers,
        private val appNavigation: AppNavigation) : BasePresenter<RaffleView>(), LifecycleObserver {

    /**
     * Read once when the presenter is built, so a later change of the logged user does not update
     * it.
     */
    var loggedUser = accountRepository.getLoggedUserId()

    /**
     * Each refresh sets this to the raffle's winner, and the logged-user fetches that follow then
     * replace it with the logged user.
     */
    var currentUser: UserDto? = null

    private var id: Long = -1
    /**
     * The QR code string of the last loaded raffle, used only in the redeem messages.
     */
    private var code: String? = null
    /**
     * Only initWith resets this, so the refreshes from onResume and attach don't send analytics
     * again.
     */
    private var analyticsSent = false

    fun initWith(raffleId: Long) {
        this.id = raffleId
        analyticsSent = false
        refreshRaffle(raffleId)
    }

    fun onResume(raffleId: Long) {
        this.id = raffleId
        refreshRaffle(this.id)
    }

    /**
     * Uses the id stored so far, which is still -1 if the view attaches before initWith or
     * onResume.
     */
    override fun onFirstViewAttach() {
        refreshRaffle(this.id)
    }

    /**
     * Holds only countdown subscriptions, kept apart from disposeOnDestroy so stopCountdown can
     * cancel the countdown alone.
     */
    private var disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    fun refreshRaffle(id: Long) {
        // Load and update the data in the background

        disposeOnDestroy(
            repository
                    .fetchRaffle(id)
                    .map {
                        // Each failed attempt posts the message to the main looper after 200 ms,
                        // then throws so that retry(1) fetches again; a second failure reaches the
                        // error consumer.
                        if (!it.success) {
                            delayFunctionWithLooper({ viewState.showError("Network or server error. Retrying once, if no effect reload the raffle manually, please.")}, 200L)
                            throw Exception("Error loading raffle.")
                        }
                        // A success response with a null raffle throws here, and that error is
                        // retried the same way.
                        it.raffle!!
                    }
                    .map { RaffleDto.fromApiEntity(it) }
                    .map {
                        // These assignments run on the io thread, before observeOn moves work to
                        // main.
                        currentUser = it.winner
                        code = it.qrCode?.code
                        mapper.toViewModel(it)
                    }
                    .retry(1)
                    .subscribeOn(threadScheduler.ios)
                    .observeOn(threadScheduler.main)
                    .doAfterSuccess { model ->
                        if (!analyticsSent) {
                            fetchCurrentUserAndSendAnalytics(model)
                            // Set as soon as the fetch starts rather than when it succeeds, so a
                            // failed analytics fetch is not tried again on later refreshes.
                            analyticsSent = true
                        }
                    }
                    .subscribe({ it ->
                        fetchCurrentUserAndShowRaffle(it)
                    }, { e ->
                        viewState.showError(errorParser.parse(e))
                    })
        )
    }

    fun countdownPickup() {
        // Ticks 0..4 map to 4,3,2,1,0, one per second: the last one tells the view the countdown
        // finished; on completion the redeem runs 200 ms later.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(5)
                .map { 4 - it }
                .doOnSubscribe { disposables.add(it) }
                .doOnComplete { if (id != -1L) delayFunctionWithLooper({redeemPrize(id)}, 200) }
                .observeOn(threadScheduler.main)
                .subscribe {
                    // Pairs the tag "Countdown" with the seconds left, from 4 down to 0.
                    viewState.updateProgress("Countdown" to it.toFloat())
                }
    }

    private fun redeemPrize(id: Long) {
        val flowable = repository.redeemPrize(id)
                .subscribeOn(threadScheduler.ios)
                .observeOn(threadScheduler.main)

        disposeOnDestroy(
            subscribeWithErrorHandler(flowable.toResult(threadScheduler)) { result ->
                when (result) {
                    is Result.InProgress -> viewState.showProgress()
                    is Result.Success -> {
                        // The success value is the raffle id to reload, so the view picks up the
                        // redeemed state.
                        refreshRaffle(result.data)
                        Timber.i("Prize for $code redeemed")
                        viewState.showError("Prize for $code redeemed")
                    }
                    is Result.Failure -> viewState.showError(errorParser.parse(result.e))
                }
            }
        )
    }

    fun stopCountdown() {
        Timber.d("Clear counter")
        // Cancels the interval only: a redeem already posted to the Handler after completion still
        // runs.
        disposables.clear()
    }

    private fun loadRaffleOnce(id: Long) {
        val flowable = repository.getRaffle(id)
                .map {
                    mapper.toViewModel(it.get())
                }
                .subscribeOn(threadScheduler.ios)
                .observeOn(threadScheduler.main)

        disposeOnDestroy(
            subscribeWithErrorHandler(flowable) {
                viewState.showRaffle(it)
                fetchCurrentUserAndSendAnalytics(it)
            }
        )
    }

    fun share(shareUrl: String) {
        appNavigation.shareUrl(shareUrl)
    }


    private fun fetchCurrentUserAndSendAnalytics(model: RaffleDetailViewModel) {
        val flowable = accountRepository.getLoggedUser()
                .map { currentUser = it; it }
                .subscribeOn(schedulers.ios)

        disposeOnDestroy(
            subscribeWithErrorHandler(flowable.toResult(schedulers)) { result ->
                when (result) {
                    is Result.InProgress -> {
                    }
                    is Result.Success -> {
                        // Analytics are sent only after the logged user has loaded and been stored
                        // in currentUser.
                        viewState.sendAnalytics(model)
                    }
                    is Result.Failure -> viewState.showError(errorParser.parse(result.e))
                }
            }
        )
    }

    private fun fetchCurrentUserAndShowRaffle(model: RaffleDetailViewModel) {
        val flowable = accountRepository.getLoggedUser()
                .map { currentUser = it; it }
                .subscribeOn(schedulers.ios)

        disposeOnDestroy(
            subscribeWithErrorHandler(flowable.toResult(schedulers)) { result ->
                when (result) {
                    is Result.InProgress -> {
                    }
                    is Result.Success -> {
                        // The raffle is shown only after currentUser holds the logged user, so the
                        // view can compare it with the winner.
                        viewState.showRaffle(model)
                    }
                    is Result.Failure -> viewState.showError(errorParser.parse(result.e))
                }
            }
        )
    }


    private fun <T> Observable<T>.composeForTasks() =
            compose<T> {
                it.subscribeOn(threadScheduler.ios)
                        .observeOn(threadScheduler.main)
                        .retryWhen(RetryAfterTimeoutWithDelay(50, 2))
            }

    private fun delayFunction(function: (() -> Unit)?, delay: Long) =
            Handler().postDelayed(function?.let { Runnable { it() } }, delay)

    /**
     * Posts to the main looper, so the function runs on the UI thread whichever thread calls this.
     */
    private fun delayFunctionWithLooper(function: (() -> Unit)?, delay: Long) =
            Handler(Looper.getMainLooper()).postDelayed(function?.let { Runnable { it() } }, delay)

    private fun backgroundThreadShortToast(context: Context?, msg: String?) {
        if (context != null && msg != null) {
            Handler(Looper.getMainLooper()).post { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
        }
    }
}
