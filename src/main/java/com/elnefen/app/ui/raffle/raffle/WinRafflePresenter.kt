/*
 * Loads one raffle by id, shows it in a dialog, and then dismisses the dialog, runs a claim
 * countdown or shows the win state. onFirstViewAttach fetches the raffle off the main thread and
 * applies that decision on the main thread. Starting the countdown also stores the raffle, and
 * confirmWining reads that stored raffle to claim its first prize, so claiming depends on the
 * countdown path having run. When the timer finishes, the dialog is marked unclaimed and dismissed
 * one second later.
 */
package com.elnefen.app.ui.raffle.raffle

import android.os.CountDownTimer
import android.os.Handler
import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BasePresenter
import com.elnefen.app.di.DI
import com.elnefen.app.model.account.AccountRepository
import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.model.raffles.RafflesRepository
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.ui.main.map.exception.NoPrizeRelatesToRaffleException
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import timber.log.Timber

@InjectViewState
class WinRafflePresenter(private val raffleId: Long) : BasePresenter<WinRaffleView>() {

    @Inject
    lateinit var repository: RafflesRepository

    @Inject
    lateinit var accountRepository: AccountRepository

    private var countDownTimer: CountDownTimer? = null

    /**
     * Starts positive, so the claiming check on first load passes. It is replaced by the real
     * remaining time once the countdown is built.
     */
    private var totalMillis = AtomicLong(TimeUnit.SECONDS.toMillis(61))

    private lateinit var raffle: RaffleDto

    var userNotClaimed = false
    var winnerStateShown = false

    init {
        DI.componentManager().appComponent().inject(this)
    }

    override fun onFirstViewAttach() {
        // If injection has not set the repository, report the error and close the dialog without
        // loading.
        if(!::repository.isInitialized){
            super.onFirstViewAttach()
            viewState.showError("Error loading win raffle dialog, repository is not initialized yet.")
            viewState.dismissDialog()
            return
        }

        // A missing `raffle` in the response makes `!!` throw, and that error goes to the error
        // callback below.
        val single: Single<RaffleDto> = repository.fetchRaffle(raffleId)
                .map { RaffleDto.fromApiEntity(it.raffle!!) }
                .subscribeOn(schedulers.ios)
                .observeOn(schedulers.main)
                .map {
                    // Throwing inside map routes a raffle with no prizes to the error callback,
                    // which closes the dialog. This also guarantees that `prizes[0]` exists in
                    // confirmWining.
                    if(it.prizes.isEmpty())
                        throw NoPrizeRelatesToRaffleException(it.id)

                    return@map it
                }
                .doOnSubscribe { viewState.displayProgress(true) }
                .doFinally { viewState.displayProgress(false) }

        disposeOnDestroy(subscribeWithErrorHandler(single,
                {
                    viewState.setRaffleInfo(it)

                    val loggedUserId = accountRepository.getLoggedUserId()
                    val isWinner = it.winner?.id == loggedUserId
                    val userNotInMissedWinners = it.missedWinners.none { user -> user.id == loggedUserId }
                    // Claiming needs all three: the user is not a missed winner, the raffle is not
                    // FINALIZED, and totalMillis is above zero.
                    val isClaiming = if(userNotInMissedWinners && it.state != RaffleState.FINALIZED.name){                         //The countdown and claim should only be viewable if the user is not in missedWinner list
                        totalMillis.get() > 0
                    }else{
                        false
                    }

                    // myEntryExpiry is in seconds. For example, with expiry 1_000_100 and now
                    // 1_000_040_000 ms, timeLeft is 60_000 ms.
                    val timeLeft = (it.myEntryExpiry * 1000) - System.currentTimeMillis()

                    Timber.i("Is Winner: $isWinner | Is Claiming: $isClaiming | is timeLeft $timeLeft")

                    // Branches are checked in order, so claiming wins over being the winner. A
                    // non-winner who is not claiming but still has time left matches no branch,
                    // and the dialog stays open.
                    when {
                        (!isWinner && !isClaiming && timeLeft < 1) -> viewState.dismissDialog()
                        (isClaiming) -> {
                            viewState.toggleClaimViewVisibility(false)
                            setAndStartCounter(it)
                        }
                        isWinner -> viewState.showWinState(raffleId)
                    }
                },
                {
                    // Any load failure stops a running timer and closes the dialog.
                    stopAndDestroyCounter()
                    viewState.dismissDialog()
                    Timber.i("Error while showing claim dialog: $it")
                } ))
    }

    private fun setAndStartCounter(raffleDto: RaffleDto){
        countDownTimer = countDownTimer(raffleDto)
        countDownTimer?.start()
    }

    /**
     * Cancelling stops any further onTick or onFinish callbacks, so the time-up dismissal never
     * fires.
     */
    fun stopAndDestroyCounter(){
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun confirmWining() {
        // This doOnSuccess sits before subscribeOn, so the database update runs on the io
        // scheduler. The later doOnSuccess cancels the timer on the main thread.
        val single: Single<Boolean> = repository.confirmPrizeWining(raffle.organization.id, raffle.prizes[0].id)
                .doOnSuccess { repository.updateRaffleInDatabase(raffle) }
                .subscribeOn(schedulers.ios)
                .observeOn(schedulers.main)
                .doOnSubscribe { viewState.showProgress() }
                .doOnSuccess{ countDownTimer?.cancel() }
                .doFinally { viewState.hideProgress() }

        disposeOnDestroy(subscribeWithErrorHandler(single.doOnError(Timber::e),
                {
                    winnerStateShown = true
                    viewState.showWinState(raffleId)
                } ))
    }

    private fun countDownTimer(raffleDto: RaffleDto): CountDownTimer? {
        raffle = raffleDto
        // Recomputed from the entry expiry, so the countdown reflects the real time left rather
        // than the 61-second default.
        totalMillis = AtomicLong((raffle.myEntryExpiry * 1000) - System.currentTimeMillis())
        countDownTimer = object : CountDownTimer(totalMillis.get(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Division truncates. For example, 59_999 ms becomes 59 seconds, shown as "0:59".
                viewState.updateTimeTicker(getFormattedTickerTime(millisUntilFinished / 1000))
            }

            override fun onFinish() {
                viewState.updateTimeTicker(getFormattedTickerTime(0L))
                viewState.timeIsUp(raffleId)
                // Time-up is shown for one second before the dialog closes.
                delayFunction({ userNotClaimed = true; viewState.dismissDialog()}, 1000)
            }
        }
        return countDownTimer
    }

    /**
     * Formats seconds as minutes:seconds with the seconds zero-padded. For example, 125 gives
     * "2:05" and 600 gives "10:00". Minutes are not padded.
     */
    internal fun getFormattedTickerTime(totalSecs: Long): String = if (( totalSecs - (totalSecs / 60L) * 60L) < 10 )
        "${totalSecs / 60}"+":0${(totalSecs - (totalSecs / 60L) * 60L)}"
    else
        "${totalSecs / 60}"+":${(totalSecs - (totalSecs / 60L) * 60L)}"



}

/**
 * The no-argument Handler binds to the calling thread's Looper, so the function runs on that
 * thread after the given delay in milliseconds.
 */
fun delayFunction(function: () -> Unit, delay: Long) = Handler().postDelayed({
    function()
}, delay)
