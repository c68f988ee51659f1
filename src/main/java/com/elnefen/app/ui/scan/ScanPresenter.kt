/*
 * Turns a scanned or typed code into one of four actions: changing a code, claiming a raffle,
 * redeeming a ticket code or joining a raffle. Scans enter through checkRaffleTypeBy, which cleans
 * the code and decides whether it is a redeem code. For plain joins it first fetches the raffle to
 * learn its type, then routes through onQrCodeDetected. Requests run on the io scheduler and are
 * tied to the presenter's lifetime through disposeOnDestroy. The redeemed flag and
 * currentRaffleType are shared state: the check sets them, and routing and the post-join refresh
 * read them.
 */
package com.elnefen.app.ui.scan

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BaseTestablePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.model.account.AccountRepository
import com.elnefen.app.model.account.entities.UserDto
import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.model.qrcode.QrCode
import com.elnefen.app.model.raffles.RafflesRepository
import com.elnefen.app.model.raffles.entities.RaffleType
import com.elnefen.app.ui.Result
import com.elnefen.app.utils.Analytics
import com.elnefen.app.utils.toResult
import javax.inject.Inject
import timber.log.Timber

@InjectViewState
class ScanPresenter @Inject constructor(
        private val repository: RafflesRepository,
        private val accountRepository: AccountRepository,
        schedulers: ISchedulers
) : BaseTestablePresenter<ScanView>(schedulers) {

    var currentUser: UserDto? = null
    /**
     * Set only by checkRaffleTypeBy; onQrCodeDetected reads whatever the last check left, so
     * calling it directly reuses that earlier decision.
     */
    private var redeemed = false
    /**
     * Ticket balance copied in updateUser after a join, with null stored as 0.
     */
    private var tickets = 0
    /**
     * Set to the extracted raffle code only for a MULTIPLE raffle, just before the ticket picker
     * is shown.
     */
    var tickerCode = ""
    /**
     * Read once at construction and not refreshed afterwards.
     */
    var loggedUser = accountRepository.getLoggedUserId()
    /**
     * Starts as REGULAR and is overwritten by every successful type lookup, even with null.
     */
    private var currentRaffleType: RaffleType? = RaffleType.REGULAR

    /**
     * Branch order is the priority: a change request beats a claim request, which beats redeeming,
     * and only when none apply is the code joined; tickets reaches only the join.
     */
    fun onQrCodeDetected(qrCode: String, changeCode: Boolean, requestingClaim: Boolean, isAdminFlow: Boolean, tickets: Int? = null) {
        when {
            changeCode -> changeQrCode(qrCode, isAdminFlow)
            requestingClaim -> viewState.showClaimDialog(qrCode)
            redeemed -> redeemCode(qrCode)
            else -> joinRaffle(qrCode, tickets)
        }
    }

    fun onManualClicked() {
        viewState.showManualInputDialog()
    }


    /**
     * doOnTerminate hides progress on success or error, but not when the subscription is disposed
     * first.
     */
    private fun changeQrCode(qrCode: String, adminFlow: Boolean) {
        viewState.showProgress()
        val formattedQr = getFormattedCode(qrCode)
        disposeOnDestroy(
                repository.changeCode(formattedQr, adminFlow)
                        .subscribeOn(schedulers.ios)
                        .observeOn(schedulers.main)
                        .doOnTerminate { viewState.hideProgress() }
                        .subscribeWithErrorHandler({
                            viewState.codeChanged()
                        }, { e ->
                            viewState.showScanError(errorParser.parse(e))
                        })
        )
    }

    private fun joinRaffle(qrCode: String, tickets: Int? = null) {
        val formattedQr = getFormattedCode(qrCode)
        viewState.showProgress()
        // doOnSuccess runs on the main scheduler before the success handler and starts a separate
        // user refresh alongside the analytics fetch.
        disposeOnDestroy(
                repository.join(formattedQr, tickets)
                        .subscribeOn(schedulers.ios)
                        .observeOn(schedulers.main)
                        .doOnSuccess { updateUser() }
                        .doFinally { viewState.hideProgress() }
                        .subscribeWithErrorHandler({
                            viewState.stopScan()
                            fetchCurrentUserAndSendAnalytics(Analytics.LifeCycleState.Joined)
                            viewState.showPlayerRaffleDetails(it)
                        }, { e ->
                            viewState.showScanError(errorParser.parse(e))
                        })
        )
    }

    /**
     * Refreshes the logged user and keeps its ticket count; InProgress is skipped, and the message
     * appears only for MULTIPLE raffles, e.g. a balance of 3 gives "3 tickets remained after
     * join".
     */
    private fun updateUser() {
        disposeOnDestroy(
                accountRepository.fetchLoggedUser()
                        .map {
                            tickets = it.tickets ?: 0
                            it
                        }
                        .subscribeOn(schedulers.ios)
                        .toResult(schedulers)
                        .subscribeWithErrorHandler({ result ->
                            if (result !is Result.InProgress) {
                                when (result) {
                                    is Result.Success -> {
                                        if (currentRaffleType == RaffleType.MULTIPLE) {
                                            viewState.showRedeemResult("$tickets tickets remained after join")
                                        }
                                    }
                                    is Result.Failure -> viewState.showError(errorParser.parse(result.e))
                                    else -> {}
                                }
                            }
                        })
        )

    }

    fun checkRaffleTypeBy(qrCode: String, changeCode: Boolean, requestingClaim: Boolean, isAdminFlow: Boolean) {
        val formattedQr = getFormattedCode(qrCode)
        // "T1234567" has 8 characters and counts as a redeem code; "T12345" has 6 and does not.
        redeemed = (formattedQr.length > 6 && formattedQr.startsWith("T"))
        //проверить тип конкурса только там, где тикеты и в загрузку
        if (!redeemed && !isAdminFlow && !changeCode && !requestingClaim) {
            // For a link or any code over 6 characters, the text after the last "/" is used:
            // "a/b/XY12" gives "XY12", while a slash-free code stays whole.
            val code: String = if (formattedQr.contains("ticketdraw.example") || formattedQr.length > 6) {
                formattedQr.split("/").last()
            } else {
                formattedQr
            }
            disposeOnDestroy(
                    repository.fetchRaffleByCode(code)
                            .map { Pair(it.success, RaffleDto.fromApiEntity(it.raffle!!)).also { pair -> Timber.i("Raffle type -> ${pair.second.raffleType}") } }
                            .subscribeOn(schedulers.ios)
                            .observeOn(schedulers.main)
                            .subscribeWithErrorHandler({ pair ->
                                currentRaffleType = pair.second.raffleType
                                // With a null type nothing more happens: no dialog, join or error.
                                pair.second.raffleType?.let {
                                    when (it) {
                                        RaffleType.MULTIPLE -> {
                                            // No join starts here; only the ticket picker is
                                            // shown.
                                            tickerCode = code
                                            //надо показать бок диалог с выбором тикета
                                            viewState.showTicketPickerDialog()
                                        }
                                        RaffleType.REGULAR -> {
                                            // All flags and redeemed are false on this path, so
                                            // routing always reaches joinRaffle with no ticket
                                            // count.
                                            onQrCodeDetected(code, changeCode, requestingClaim, isAdminFlow)
                                        }
                                    }
                                }

                            }, {
                                viewState.showScanError(errorParser.parse(it))
                            })
            )
        } else {
            onQrCodeDetected(formattedQr, changeCode, requestingClaim, isAdminFlow)
        }
    }

    /**
     * Drops everything up to and including the first QrCode.QR_CODE_PATH and trims the rest; a
     * code without it is returned unchanged, so cleaned codes pass through untouched.
     */
    private fun getFormattedCode(code: String): String {
        return if (code.contains(QrCode.QR_CODE_PATH)) {
            code.subSequence(code.indexOf(QrCode.QR_CODE_PATH) + QrCode.QR_CODE_PATH.length, code.length).trim().toString()
        } else {
            code
        }
    }

    /**
     * The raffle code is cleaned again here, so a raw or an already-cleaned code both work; on
     * success the Claimed event is sent and the server's response fills the business details.
     */
    fun claimRaffle(qrCode: String, claimCode: String) {
        val formattedQr = getFormattedCode(qrCode)
        viewState.showProgress()
        disposeOnDestroy(
                repository.claim(formattedQr, claimCode)
                        .subscribeOn(schedulers.ios)
                        .observeOn(schedulers.main)
                        .doFinally { viewState.hideProgress() }
                        .subscribeWithErrorHandler({
                            //raffle claimed
                            viewState.stopScan()
                            fetchCurrentUserAndSendAnalytics(Analytics.LifeCycleState.Claimed)
                            viewState.showBusinessRaffleDetails(it)
                        }, { e ->
                            viewState.showScanError(errorParser.parse(e))
                        })
        )

    }

    private fun redeemCode(qrCode: String) {
        val formattedQr = getFormattedCode(qrCode)
        viewState.showProgress()
        disposeOnDestroy(
                accountRepository.redeem(formattedQr)
                        .subscribeOn(schedulers.ios)
                        .observeOn(schedulers.main)
                        .doFinally { viewState.hideProgress() }
                        .subscribeWithErrorHandler({
                            //redeem code
                            viewState.stopScan()
                            // This local shadows the tickets field, which stays unchanged; the
                            // count is read synchronously while on the main scheduler.
                            val tickets = accountRepository.getLoggedUser().blockingGet().tickets
                            viewState.showRedeemResult("You have $tickets tickets for join now")
                            // Unlike join and claim, scanning resumes, so several ticket codes can
                            // be redeemed in a row.
                            viewState.resumeScan()
                        }, { e ->
                            viewState.showScanError(errorParser.parse(e))
                        })
        )
    }

    /**
     * Caches the user in currentUser and sends the event only after that fetch succeeds; a failure
     * shows an error instead.
     */
    private fun fetchCurrentUserAndSendAnalytics(state: Analytics.LifeCycleState) {
        disposeOnDestroy(
                accountRepository.getLoggedUser()
                        .map {
                            currentUser = it
                            it
                        }
                        .subscribeOn(schedulers.ios)
                        .toResult(schedulers)
                        .subscribeWithErrorHandler({ result ->
                            if (result !is Result.InProgress) {
                                when (result) {
                                    is Result.Success -> viewState.sendAnalytics(state)
                                    is Result.Failure -> viewState.showError(errorParser.parse(result.e))
                                    else -> {}
                                }
                            }
                        })
        )
    }
}
