/*
 * Presenter for a player's raffle detail screen: it fetches the raffle, shows it, and runs two
 * timers, one for the ongoing raffle's progress and one counting down to winner selection. When
 * started online, it also listens to socket and Pubnub update channels. Each update stores timing
 * fields and then triggers a fresh fetch, unless a winner countdown is ticking. The fetch, the
 * channel callbacks and the timers all share mutable fields such as the raffle timings,
 * claimTimeLeft and analyticsSent. The id is -1 until initWith or onResume sets it, and
 * onFirstViewAttach fetches whatever id holds at that moment.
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
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.model.raffles.entities.RaffleType
import com.elnefen.app.network.socket.PubnubConnectionInteractor
import com.elnefen.app.network.socket.SocketConnectionInteractor
import com.elnefen.app.ui.AppNavigation
import com.elnefen.app.ui.Result
import com.elnefen.app.ui.raffle.raffle.RaffleView
import com.elnefen.app.utils.RaffleDateTime
import com.elnefen.app.utils.ResourceUtil
import com.elnefen.app.utils.RxUtils
import com.elnefen.app.utils.TimeUtil
import com.elnefen.app.utils.toResult
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

@InjectViewState
class PlayerRaffleDetailPresenter @Inject constructor(
    private val repository: RafflesRepository,
    private val accountRepository: AccountRepository,
    private val mapper: RaffleDetailViewModelMapper,
    private val resourceUtil: ResourceUtil,
    private val socketConnectionInteractor: SocketConnectionInteractor,
    private val pubnubConnectionInteractor: PubnubConnectionInteractor,
    private val threadScheduler: ISchedulers,
    private val appNavigation: AppNavigation
) : BasePresenter<RaffleView>(), LifecycleObserver {

    /**
     * Read again when the draw timer completes, so the refetch there uses the latest id set by
     * initWith or onResume.
     */
    private var id: Long = -1

    /**
     * Assigned only when the matching channel is subscribed, which is why onDestroy checks
     * isInitialized before calling them.
     */
    private lateinit var socketUnsubscribeAction: () -> Unit
    private lateinit var pubnubUnsubscribeAction: () -> Unit

    /**
     * Kept as two separate composites so the progress counter and the draw timer can each be
     * stopped alone; CompositeDisposable.clear() disposes the current entries but still accepts
     * new ones.
     */
    private var countDisposables = CompositeDisposable()
    private var claimDisposables = CompositeDisposable()
    /**
     * Set on every draw-timer tick and reset on completion; while it is true, channel updates do
     * not refetch, because the timer's completion refetches anyway.
     */
    private var selectWinnerInProgress: Boolean = false

    var isMultiple = false

    var countResetNeeded = false

    private var timer: Disposable? = null
    /**
     * Ensures analytics are sent at most once per initWith; the fetch and both channel handlers
     * each check this flag and then set it.
     */
    private var analyticsSent = false
    /**
     * The callback posted by refreshRaffle can run after onDestroy; this flag stops it from
     * showing dialogs or starting a timer.
     */
    private var destroyed = false

    var currentUser: UserDto? = null
    var loggedUser: Long = 0

    var claimDialogShown = false
    var userNotClaimed = false
    var claimedOnce = false

    private var timeUntilNextDraw: Long = 0
    var winTimesLeft: Int = 1

    private var ongoingStartTime = 0L
    private var ongoingEndTime = 0L
    /**
     * Milliseconds until the claim deadline. For example, an expiry of 1000 s becomes 1,000,000
     * ms, and if the clock reads 999,000 ms, 1000 ms are left; a positive value opens the claim
     * dialog.
     */
    private var claimTimeLeft = 0L

    init {
        loggedUser = accountRepository.getLoggedUserId()
    }

    fun initWith(raffleId: Long, isOnline: Boolean) {
        this.id = raffleId
        analyticsSent = false
        if (isOnline) {
            createSocketConnectionUpdates(raffleId)
            createPubnubConnectionUpdates(raffleId)
        }
    }

    fun onResume(raffleId: Long, isOnline: Boolean) {
        if (!isOnline) {
            return
        }
        this.id = raffleId
        refreshRaffle(id)
    }

    fun clearCounter() {
        Timber.d("Clear counter")
        countDisposables.clear()
    }

    /**
     * The subscription registers itself in countDisposables, so clearCounter stops it; callers
     * ignore the returned Disposable.
     */
    private fun setCounter(): Disposable {
        return countDown(ongoingStartTime, ongoingEndTime)
            .observeOn(threadScheduler.main)
            .doOnSubscribe { disposable -> countDisposables.add(disposable) }
            .subscribe { timeAndProgress -> viewState.updateProgress(timeAndProgress) }
    }

    fun clearDrawTimer() {
        Timber.d("Clear claim timer")
        claimDisposables.clear()
    }

    /**
     * doOnComplete runs before the subscriber's completion, so the timer is cleared first; then
     * the flag is reset and a refetch may start a new timer if an expiry is still pending.
     */
    private fun setDrawTimer(drawTime: Long) {
        timer = selectWinnerCountdown(drawTime)
            .observeOn(threadScheduler.main)
            .doOnSubscribe { disposable -> claimDisposables.add(disposable) }
            .doOnComplete { clearDrawTimer() }
            .subscribe({
                selectWinnerInProgress = true
                viewState.updateClaimProgress(it)
            }, {
                Timber.e(it)
            }, {
                selectWinnerInProgress = false
                refreshRaffle(id)
            })
    }

    override fun onFirstViewAttach() {
        refreshRaffle(id)
    }

    /**
     * Runs the fetch and mapping on the io scheduler and delivers the view model on main; a failed
     * response or a null raffle or type throws inside map, and the resulting error is retried
     * once.
     */
    fun refreshRaffle(id: Long) {
        repository
            .fetchRaffle(id)
            .map {
                if (!it.success) {
                    // This map runs on the io scheduler, so the error is posted through the main
                    // looper rather than the calling thread's Handler. Throwing ends the map and
                    // lets retry(1) below run the fetch again.
                    delayFunctionWithLooper({ viewState.showError("Network or server error. Retrying once, if no effect reload the raffle manually, please.") }, 200)
                    throw Throwable("Error loading raffle.")
                }
                val dto = RaffleDto.fromApiEntity(it.raffle!!)
                // entry expiry comes in seconds
                val claimed = dto.myEntryExpiry * 1000
                // Fetch and channel handlers call the view model mapper independently; this is the
                // only place claimTimeLeft is recomputed.
                claimTimeLeft = claimed - System.currentTimeMillis()

                // The `!!` throws if the type is missing, which turns into an error and goes to
                // retry.
                isMultiple = dto.raffleType!! == RaffleType.MULTIPLE
                winTimesLeft = dto.myEntries.toInt()

                if (dto.state == RaffleState.FINALIZED.name) {
                    // The user counts as not having claimed when their id appears among the missed
                    // winners; only finalized raffles are written back to the database.
                    userNotClaimed = dto.missedWinners.find { winner ->
                        accountRepository.getLoggedUserId() == winner.id
                    } != null
                    repository.updateRaffleInDatabase(dto)
                }

                mapper.toViewModel(dto)
            }
            .retry(1)
            .subscribeOn(threadScheduler.ios)
            .observeOn(threadScheduler.main)
            .doOnSubscribe { viewState.showProgress() }
            .doAfterSuccess {
                if (!analyticsSent) {
                    fetchCurrentUserAndSendAnalytics(it)
                    analyticsSent = true
                }
            }
            .subscribe({ it ->
                viewState.showRaffle(it)

                timeUntilNextDraw = it.selectedWinnerExpiry

                ongoingStartTime = it.startTime
                ongoingEndTime = it.endTime

                if (it.shouldCountdown) {
                    Timber.d("Counter initialized with $ongoingStartTime-$ongoingEndTime")
                    // Clearing first keeps only one progress counter running when refreshes
                    // repeat.
                    clearCounter()
                    setCounter()
                }
                if (it.isWinner) {
                    viewState.showPickupDialog()
                }

                // A Handler() with no looper argument posts to the looper of the thread delivering
                // the result, here 100 ms later.
                delayFunction({
                    if (destroyed) {
                        return@delayFunction
                    }
                    if (isMultiple) {
                        if (claimTimeLeft > 0) {
                            viewState.showClaimDialog()
                        }
                    } else {
                        if (claimTimeLeft > 0) {
                            viewState.showClaimDialog()
                        }
                    }

                    // The countdown's length comes from now until this expiry; zero or a negative
                    // value starts no timer.
                    if (timeUntilNextDraw > 0) {
                        clearDrawTimer()
                        setDrawTimer(timeUntilNextDraw)
                    }
                }, 100)
            }, {
                Timber.e(it)
            })
            .disposeOnDestroy()
    }

    /**
     * Every update overwrites the timing fields, then emits the raffle id so the subscriber can
     * refetch; the refetch overwrites these fields again.
     */
    private fun createSocketConnectionUpdates(id: Long) {
        socketConnectionInteractor
            .createRaffleUpdatesChannel(id)
            .subscribeOn(threadScheduler.ios)
            .doOnSubscribe {
                socketUnsubscribeAction = {
                    socketConnectionInteractor.closeRaffleUpdateChannel(id)
                }
            }
            .observeOn(threadScheduler.main)
            .map {
                timeUntilNextDraw = mapper.toViewModel(RaffleDto.fromApiEntity(it)).selectedWinnerExpiry
                ongoingStartTime = mapper.toViewModel(RaffleDto.fromApiEntity(it)).startTime
                ongoingEndTime = mapper.toViewModel(RaffleDto.fromApiEntity(it)).endTime
                // Only FINALIZED triggers analytics on the socket channel, whereas the Pubnub
                // channel also reacts to REDEEMED and FORFEITED.
                if (it.state == RaffleState.FINALIZED.name && !analyticsSent) {
                    fetchCurrentUserAndSendAnalytics(mapper.toViewModel(RaffleDto.fromApiEntity(it)))
                    analyticsSent = true
                }
                it.id
            }
            .doOnError { Timber.v(it) }
            .subscribeWithErrorHandler {
                // A skipped update is not lost: the draw timer's completion calls refreshRaffle.
                if (!selectWinnerInProgress) {
                    refreshRaffle(it)
                }
            }
            .disposeOnDestroy()
    }

    private fun createPubnubConnectionUpdates(id: Long) {
        pubnubConnectionInteractor
            .createPubnubUpdatesChannel(id)
            .subscribeOn(threadScheduler.ios)
            .doOnSubscribe {
                pubnubUnsubscribeAction = {
                    pubnubConnectionInteractor.closeRaffleUpdateChannel(id)
                }
            }
            .observeOn(threadScheduler.main)
            .map {
                val dto = RaffleDto.fromApiEntity(it)
                Timber.d("Raffle from pubnub: $dto")
                timeUntilNextDraw = mapper.toViewModel(RaffleDto.fromApiEntity(it)).selectedWinnerExpiry
                ongoingStartTime = mapper.toViewModel(RaffleDto.fromApiEntity(it)).startTime
                ongoingEndTime = mapper.toViewModel(RaffleDto.fromApiEntity(it)).endTime
                if ((it.state == RaffleState.FINALIZED.name ||
                            it.state == RaffleState.REDEEMED.name ||
                            it.state == RaffleState.FORFEITED.name) && !analyticsSent
                ) {
                    fetchCurrentUserAndSendAnalytics(mapper.toViewModel(dto))
                    analyticsSent = true
                }
                it.id
            }
            .doOnError { Timber.v(it) }
            .subscribeWithErrorHandler {
                if (!selectWinnerInProgress) {
                    refreshRaffle(it)
                }
            }
            .disposeOnDestroy()
    }

    /**
     * Emits one pair per tick: the remaining-time text and 100 minus the elapsed progress, so the
     * bar shrinks. The start and end times are captured when the counter is created, so later
     * field changes only take effect after clearCounter and setCounter.
     */
    private fun countDown(startTime: Long, endTime: Long): Observable<Pair<String, Float>> {
        return RxUtils.countDown(RaffleDateTime(startTime, endTime).getRemainingSeconds())
            .map {
                RaffleDateTime(startTime, endTime).getRemainingTimeLeft(resourceUtil.resources) to (100f - TimeUtil.getProgress(
                    startTime,
                    endTime
                ))
            }
    }

    /**
     * The number of ticks comes from the seconds between the current clock and drawTime.
     */
    private fun selectWinnerCountdown(drawTime: Long): Observable<Long> {
        return RxUtils.countDown(RaffleDateTime(System.currentTimeMillis(), drawTime).getRemainingSeconds())
    }

    private fun loadRaffleOnce(id: Long) {
        repository
            .getRaffle(id)
            .map { mapper.toViewModel(it.get()) }
            .subscribeOn(threadScheduler.ios)
            .observeOn(threadScheduler.main)
            .subscribeWithErrorHandler {
                viewState.showRaffle(it)
                fetchCurrentUserAndSendAnalytics(it)
            }
            .disposeOnDestroy()
    }

    override fun onDestroy() {
        // Set before closing the channels so any callback already posted finds it true.
        destroyed = true
        // the channels are only opened when the raffle was started online
        if (::socketUnsubscribeAction.isInitialized) {
            socketUnsubscribeAction()
        }
        if (::pubnubUnsubscribeAction.isInitialized) {
            pubnubUnsubscribeAction()
        }
        countDisposables.clear()
        claimDisposables.clear()
        super.onDestroy()
    }

    fun share(shareUrl: String) = appNavigation.shareUrl(shareUrl)

    /**
     * Stores the loaded user in currentUser as a side effect. In-progress results are ignored, and
     * success hands the raffle model, not the user, to the view's analytics.
     */
    private fun fetchCurrentUserAndSendAnalytics(model: RaffleDetailViewModel) {
        accountRepository
            .getLoggedUser()
            .map {
                currentUser = it
                it
            }
            .subscribeOn(schedulers.ios)
            .toResult(schedulers)
            .subscribeWithErrorHandler {
                if (it is Result.InProgress) {
                    return@subscribeWithErrorHandler
                }
                when (it) {
                    is Result.Success -> viewState.sendAnalytics(model)
                    is Result.Failure -> {
                        viewState.showError(errorParser.parse(it.e))
                    }
                    else -> {}
                }
            }
            .disposeOnDestroy()
    }

    private fun <T> Observable<T>.composeForTasks(): Observable<T> =
        compose<T> { observable ->
            observable.subscribeOn(threadScheduler.ios)
                .observeOn(threadScheduler.main)
                .retryWhen(RetryAfterTimeoutWithDelay(50, 2))
        }

    private fun delayFunction(function: (() -> Unit)?, delay: Long) =
        Handler().postDelayed(function?.let { Runnable { it() } }, delay)

    /**
     * Unlike delayFunction, this always posts to the main looper, so it works when called from the
     * io thread inside refreshRaffle's map.
     */
    private fun delayFunctionWithLooper(function: (() -> Unit)?, delay: Long) =
        Handler(Looper.getMainLooper()).postDelayed(function?.let { Runnable { it() } }, delay)

    private fun backgroundThreadShortToast(context: Context?, msg: String?) {
        if (context != null && msg != null) {
            Handler(Looper.getMainLooper()).post { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
        }
    }

}
