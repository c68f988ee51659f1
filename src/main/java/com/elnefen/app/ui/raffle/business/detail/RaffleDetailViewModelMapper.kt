/*
 * Turns a RaffleDto into the RaffleDetailViewModel for the business raffle detail screen, with
 * display strings, a QR code bitmap and visibility flags. It reads the first prize and formats
 * times and counts through ResourceUtil, TimeUtil and the date helpers. It encodes the raffle's QR
 * code with ZXing and works out the winner, status and ended-state fields from the raffle's state
 * string and winner data. The mapper keeps no data between calls apart from its two injected
 * helpers.
 */
package com.elnefen.app.ui.raffle.business.detail

import android.graphics.Bitmap
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.elnefen.app.R
import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.utils.BitmapUtils
import com.elnefen.app.utils.DateTimeUtil
import com.elnefen.app.utils.HtmlUtils
import com.elnefen.app.utils.RaffleDateTime
import com.elnefen.app.utils.ResourceUtil
import com.elnefen.app.utils.TimeUtil
import com.elnefen.app.utils.toCurrencyString
import javax.inject.Inject
import timber.log.Timber

class RaffleDetailViewModelMapper @Inject constructor(
    private val resourceProvider: ResourceUtil,
    private val timeUtil: TimeUtil
) {

    companion object {
        /**
         * Passed to ZXing as the QR_VERSION hint, so every code is encoded at this fixed symbol
         * version; content too long for that version makes encode throw WriterException, which is
         * only logged below.
         */
        private const val QRCODE_VERSION = 3
    }

    fun toViewModel(raffle: RaffleDto): RaffleDetailViewModel {
        // Only the first prize is shown; with an empty list prize is null, so the price falls back
        // to 0.0 and the title to an empty string.
        val prize = raffle.prizes.firstOrNull()
        val raffleDateTime = RaffleDateTime(raffle.startDate, raffle.endDate)

        val timeLeft = resourceProvider.getString(
            R.string.time_left_in,
            raffleDateTime.getRemainingTime(resourceProvider.resources)
        )
        val price = resourceProvider.getString(
            R.string.raffle_price_value,
            (prize?.value ?: 0.0).toCurrencyString()
        )
        // endDate is in seconds and is scaled to milliseconds for formatting, e.g. 1_700_000_000
        // becomes 1_700_000_000_000.
        val raffleEndDate = DateTimeUtil.getFormattedDataTime(
            raffle.endDate * 1000,
            DateTimeUtil.Format.MMMMDDcYYYY
        )
        val raffleProgress = timeUtil.getProgress(raffle.startDate, raffle.endDate)
        val participants = resourceProvider.getQuantityString(
            R.plurals.participants,
            raffle.totalEntries.toInt(), raffle.totalEntries
        )

        // With a booth number the address joins the booth and the location title; otherwise it is
        // the title alone, or empty when there is no location.
        val location = if (raffle.boothNumber != null) {
            resourceProvider.getString(
                R.string.booth, raffle.boothNumber,
                raffle.location?.title.orEmpty()
            )
        } else {
            raffle.location?.title.orEmpty()
        }

        var qrCodeGeneratedValue = ""
        var qrCodeBitmap: Bitmap? = null
        var formattedQrCode: CharSequence = ""
        val qrCode = raffle.qrCode?.code
        // Without a code the bitmap stays null and the text and share URL stay empty, so
        // qrCodeVisibility below resolves to GONE.
        if (qrCode != null) {
            try {
                val multiFormatWriter = MultiFormatWriter()
                val hints = mapOf(EncodeHintType.QR_VERSION to QRCODE_VERSION)
                val bitMatrix = multiFormatWriter.encode(
                    qrCode,
                    BarcodeFormat.QR_CODE,
                    400,
                    400,
                    hints
                )
                qrCodeBitmap = BitmapUtils.createBitmap(bitMatrix)
            } catch (exception: WriterException) {
                // A failed encode leaves the bitmap null, but the formatted text and deep link
                // below are still set.
                Timber.e(exception)
            }
            formattedQrCode = HtmlUtils.fromHtml(
                resourceProvider.getString(
                    R.string.qr_code_holder,
                    qrCode
                )
            )
            qrCodeGeneratedValue = com.elnefen.app.model.qrcode.QrCode.getDeepLinkWithQrCode(qrCode)
        }

        val time =
            DateTimeUtil.getFormattedDataTime(raffle.endDate * 1000, DateTimeUtil.Format.HHMM)
        // A null, empty or unknown state name is read as UNCOMMENCED, which matches none of the
        // state checks below.
        val raffleState = RaffleState.safeValueOf(raffle.state.orEmpty())
        // The countdown runs only while time remains, the parsed state is ONGOING and the current
        // time is past the start, with the start scaled to milliseconds for the comparison.
        val isQRCodeVisible =
            raffleDateTime.getRemainingSeconds() > 0 && raffleState == RaffleState.ONGOING && timeUtil.getCurrentTime() > raffle.startDate * 1000
        val confirmedWinner = prize?.confirmedWinner
        // This compares the raw state string, not the parsed raffleState, so a winner alone is
        // enough to show the announcement whatever the state.
        val isWinAnnouncementVisible =
            raffle.winner != null || raffle.state == RaffleState.REDEEMED.name || raffle.state == RaffleState.FORFEITED.name
        val status: String
        val visibleStatus: Int
        val isWinnerBlockVisible: Int
        if (isWinAnnouncementVisible) {
            visibleStatus = View.GONE
            isWinnerBlockVisible = View.VISIBLE

            // For example, a set winner with state "ONGOING" falls through to winner_status.
            status = when {
                raffle.state == RaffleState.REDEEMED.name -> {
                    resourceProvider.getString(R.string.pickuped_status)
                }
                raffle.state == RaffleState.FORFEITED.name -> {
                    resourceProvider.getString(R.string.forfeited_status)
                }
                else -> {
                    resourceProvider.getString(R.string.winner_status)
                }
            }
        } else {
            status = ""
            visibleStatus = View.VISIBLE
            isWinnerBlockVisible = View.GONE
        }

        // For REDEEMED, each name part prefers the confirmed winner and falls back to
        // raffle.winner; missing parts become empty, so with no winner data the name is a single
        // space.
        val fullName = when (raffleState) {
            RaffleState.REDEEMED -> {
                "${confirmedWinner?.firstName?.capitalize() ?: raffle.winner?.firstName?.capitalize().orEmpty()} ${confirmedWinner?.lastName?.capitalize() ?: raffle.winner?.lastName?.capitalize().orEmpty()}"
            }
            RaffleState.FORFEITED -> {
                "Winner didn't pickup the prize."
            }
            else -> {
                "${raffle.winner?.firstName?.capitalize().orEmpty()} ${raffle.winner?.lastName?.capitalize().orEmpty()}"
            }
        }

        val user = UserViewModel(
            photoUrls = when (raffleState) {
                RaffleState.REDEEMED -> {
                    // There is no fallback to raffle.winner here, unlike fullName, so a REDEEMED
                    // raffle without a confirmed winner has no photos.
                    confirmedWinner?.photoUrls
                }
                else -> {
                    raffle.winner?.photoUrls
                }
            },
            fullName = fullName,
            status = status
        )

        return RaffleDetailViewModel(
            id = raffle.id,
            photoUrls = prize?.photoUrls,
            prizeTitle = prize?.title.orEmpty(),
            price = price,
            timeLeft = timeLeft,
            displayEndDate = raffleEndDate,
            startTime = raffle.startDate,
            endTime = raffle.endDate,
            participants = participants,
            progress = raffleProgress,
            address = location,
            qrCode = formattedQrCode,
            qrcodeBitmap = qrCodeBitmap,
            endHour = time,
            shouldCountDown = isQRCodeVisible,
            qrCodeVisibility = if (raffleState == RaffleState.FINALIZED || raffleState == RaffleState.REDEEMED ||
                raffleState == RaffleState.FORFEITED || qrCodeBitmap == null) {
                // The QR block is hidden for the three ended states, or whenever encoding produced
                // no bitmap.
                View.GONE
            } else {
                View.VISIBLE
            },
            winnerVisibility = isWinnerBlockVisible,
            userViewModel = user,
            prizeVisibility = visibleStatus,
            shareUrl = qrCodeGeneratedValue,
            endLabel = if (raffleState == RaffleState.FINALIZED ||
                raffleState == RaffleState.REDEEMED || raffleState == RaffleState.FORFEITED) {
                // The same three ended states choose the ended label; every other state, including
                // UNCOMMENCED, gets the plain end label.
                resourceProvider.getString(R.string.raffle_ended)
            } else {
                resourceProvider.getString(R.string.raffle_end)
            },
            isFinalized = raffleState == RaffleState.FINALIZED,
            contestantCount = raffle.bizInfo?.contestantCount ?: 0,
            isRedeemed = raffleState == RaffleState.REDEEMED,
            isForfeited = raffleState == RaffleState.FORFEITED
        )
    }
}
