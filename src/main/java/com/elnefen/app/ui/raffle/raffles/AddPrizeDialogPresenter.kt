/*
 * Backs the dialog that creates or edits a prize. initWith must run first: it stores the prize id,
 * the image string and the admin flag, and these fields later decide the title, whether the prize
 * is created or updated, and where the result goes. Camera results and chooser results both run a
 * background stream that downsamples the image, base64-encodes it and stores the bitmap and the
 * encoded string in shared fields. onAddUpdateClicked reads those fields to build a
 * PrizeNetworkModel. In the admin flow it hands that model back to the view; otherwise it sends it
 * through the interactor.
 */
package com.elnefen.app.ui.raffle.raffles

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.R
import com.elnefen.app.base.BaseTestablePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.model.prizes.entities.PrizeNetworkModel
import com.elnefen.app.network.AddRaffleInteractor
import com.elnefen.app.ui.raffle.AddPrizeView
import com.elnefen.app.ui.raffle.raffles.AddOrUpdatePrizeDialogFragment.Companion.EMPTY_PRIZE_ID
import com.elnefen.app.ui.raffle.raffles.AddOrUpdatePrizeDialogFragment.Companion.PICK_IMAGE_REQUEST
import com.elnefen.app.ui.raffle.raffles.AddOrUpdatePrizeDialogFragment.Companion.TAKE_PHOTO_REQUEST
import com.elnefen.app.utils.BitmapUtils
import com.elnefen.app.utils.ImageUtils
import com.elnefen.app.utils.ResourceUtil
import com.stepango.koptional.Optional
import com.stepango.koptional.toOptional
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
class AddPrizeDialogPresenter @Inject constructor(private val raffleInteractor: AddRaffleInteractor,
                                                  private val bitmapUtils: BitmapUtils,
                                                  private val resourceProvider: ResourceUtil,
                                                  schedulers: ISchedulers) : BaseTestablePresenter<AddPrizeView>(schedulers) {
    /**
     * When true, onAddUpdateClicked returns the built prize to the view and makes no interactor
     * call.
     */
    private var isAdminFlow: Boolean = false
    /**
     * Holds the image currently shown, and is sent with the prize; it stays null until an image is
     * decoded or picked.
     */
    private var bitmap: Bitmap? = null
    /**
     * Holds either an image URL (it contains "://") or base64 image data; onAddUpdateClicked only
     * sends it when it is base64.
     */
    private var encodedImage: String? = null
    /**
     * EMPTY_PRIZE_ID (-1) means no prize id. Any other value, including 0, puts the dialog in edit
     * mode.
     */
    private var prizeId: Long = EMPTY_PRIZE_ID
    /**
     * True only for a positive id together with a non-null model; it chooses update over create
     * and keeps the current bitmap without the stub.
     */
    private var prizeExists: Boolean = false

    fun initWith(prizeId: Long,
                 prizeViewModel: PrizeNetworkModel?,
                 encodedImage: String?, isAdmin: Boolean) {
        this.encodedImage = encodedImage
        this.prizeId = prizeId
        this.isAdminFlow = isAdmin

        // Edit mode and prizeExists can differ: prizeId 0 with a null model gives isInEditMode
        // true but prizeExists false, so the title reads update_prize while onAddUpdateClicked
        // calls createPrize.
        val isInEditMode = prizeId != EMPTY_PRIZE_ID

        prizeExists = prizeId > 0L && prizeViewModel != null

        val title = if (isInEditMode || prizeExists) {
            resourceProvider.getString(R.string.update_prize)
        } else {
            resourceProvider.getString(R.string.create_prize_df_button_create)
        }

        viewState.initViews(title)
        if (encodedImage != null && encodedImage.isNotBlank()) {

            // Any string containing a scheme separator is loaded by the view as a URL; anything
            // else is treated as base64 and decoded.
            val isServerLinkToImage = encodedImage.contains("://")

            if (isServerLinkToImage) {
                viewState.setImageFromUrl(encodedImage)
            } else {

                // Decoding runs on the io scheduler and the result is delivered on main; storing
                // the bitmap lets onAddUpdateClicked send it without decoding again.
                subscribeWithErrorHandler(Single.just(encodedImage)
                        .map { base64ImageString -> ImageUtils.decodeStringToBitmap(base64ImageString) }
                        .subscribeOn(schedulers.ios)
                        .observeOn(schedulers.main)) { bitmap ->
                    this.bitmap = bitmap
                    viewState.setImageFromBitmap(bitmap)
                }.apply { disposeOnDestroy(this) }
            }
        }
    }

    /**
     * Only TAKE_PHOTO_REQUEST with RESULT_OK and a bitmap is processed. Every other combination
     * shows "no photo captured".
     */
    fun onCameraActivityResult(requestCode: Int, resultCode: Int, data: Bitmap?) {
        if ((requestCode == TAKE_PHOTO_REQUEST) && (resultCode == Activity.RESULT_OK) && (data != null)) {
            // Downsample is given 480 for both bounds; a null result becomes an empty Optional and
            // ends in the unable_to_fetch_photo toast.
            val resultStream = Single.just(data)
                    .map { bm -> bitmapUtils.downsample(bm, SMALLEST_PRIZE_IMG_WIDTH, SMALLEST_PRIZE_IMG_WIDTH).toOptional() }
                    .map { optionalBitmap ->
                        when {
                            optionalBitmap.isPresent -> {
                                val bmp = optionalBitmap.get()
                                Pair(bmp, BitmapUtils.encodeImage(bmp))
                                        .toOptional()
                            }
                            else -> Optional.empty()
                        }
                    }
                    .subscribeOn(schedulers.ios)
                    .observeOn(schedulers.main)

            // On success the encoded string and the bitmap are replaced together, so the base64
            // sent later matches the image shown.
            subscribeWithErrorHandler(resultStream) { optionalBitmap ->
                if (optionalBitmap.isPresent) {
                    val (bmp, base64Image) = optionalBitmap.get()
                    encodedImage = base64Image
                    bitmap = bmp

                    // Logs the whole base64 payload at debug level.
                    Timber.d("Image base64 str:\n$base64Image")
                    viewState.setImageFromBitmap(bmp)
                } else {
                    viewState.showToast(R.string.unable_to_fetch_photo)
                }
            }.apply { disposeOnDestroy(this) }

        } else {
            viewState.showToast(R.string.no_photo_captured)
        }
    }

    /**
     * PICK_IMAGE_REQUEST needs a Uri. TAKE_PHOTO_REQUEST with RESULT_OK but a null Uri does nothing
     * and shows no toast.
     * Other request codes are ignored.
     */
    fun onChooserActivityResult(requestCode: Int, resultCode: Int, data: Uri?) {
        val isChosenFrom = requestCode == PICK_IMAGE_REQUEST
        val isActivityOk = resultCode == Activity.RESULT_OK

        when(requestCode) {
            PICK_IMAGE_REQUEST -> {
                if (isChosenFrom && isActivityOk && (data != null)) {
                    pictureHandle(data)
                } else {
                    viewState.showToast(R.string.no_photo_selected)
                }
            }
            TAKE_PHOTO_REQUEST -> {
                if (isActivityOk) {
                    data?.let {
                        pictureHandle(data)
                    }
                } else {
                    viewState.showToast(R.string.no_photo_captured)
                }
            }
        }
    }

    /**
     * Same pipeline as the camera path with one extra first step: correctBitmap turns the Uri into
     * a bitmap, and an empty result at any step ends in the unable_to_fetch_photo toast.
     */
    private fun pictureHandle(data: Uri) {
        val resultStream = Single.just(data)
                .map {
                    bitmapUtils.correctBitmap(it).toOptional()
                }
                .map { optional: Optional<Bitmap> ->
                    when {
                        optional.isPresent -> bitmapUtils
                                .downsample(
                                        optional.get(),
                                        SMALLEST_PRIZE_IMG_WIDTH,
                                        SMALLEST_PRIZE_IMG_WIDTH
                                ).toOptional()
                        else -> Optional.empty<Bitmap>()
                    }
                }.map {
                    when {
                        it.isPresent -> {
                            val bmp = it.get()
                            Pair(bmp, BitmapUtils.encodeImage(bmp))
                                    .toOptional()
                        }
                        else -> Optional.empty()
                    }
                }
                .subscribeOn(schedulers.ios)
                .observeOn(schedulers.main)

        subscribeWithErrorHandler(resultStream) { optionalBitmap ->
            if (optionalBitmap.isPresent) {
                val (bmp, base64Image) = optionalBitmap.get()

                encodedImage = base64Image
                bitmap = bmp
                Timber.d("Image base64 str:\n$base64Image")
                viewState.setImageFromBitmap(bmp)

            } else {
                viewState.showToast(R.string.unable_to_fetch_photo)
            }
        }.apply { disposeOnDestroy(this) }
    }

    /**
     * The title is checked first and returns early, so at most one field is flagged per call; only
     * blankness is checked, not whether the value is numeric.
     */
    fun validate(title: String, value: String): Boolean {
        if (title.isBlank()) {
            viewState.focusTitleWithError(resourceProvider.getString(R.string.account_info_field_is_required))
            return false
        }

        val valueIsBlank = value.isBlank()
        // "\$" is a literal dollar sign; for example "$ " becomes " ", which trims to empty and is
        // rejected, while "$25" becomes "25" and passes.
        val valueDeletingDollarSign = value.replace("\$", "")
        val valueDeletingDollarSignIsBlank = valueDeletingDollarSign.trim().isEmpty()

        return if (valueIsBlank || valueDeletingDollarSignIsBlank) {
            viewState.focusValueWithError(resourceProvider.getString(R.string.account_info_field_is_required))
            false
        } else {
            true
        }
    }

    /**
     * Expects validate to have returned true; the value is parsed with Double.parseDouble, so
     * "$12.50 " becomes "12.50" and then 12.5, while non-numeric text throws
     * NumberFormatException.
     */
    fun onAddUpdateClicked(title: String, value: String) {
        val valueDeletingCurrencySign = value.replace("\$", "")
                .trim()

        // An existing prize keeps its bitmap even when that is null; a new prize with no image
        // gets the won_stub drawable.
        val bitmap = when {
            prizeExists -> this.bitmap
            this.bitmap == null -> resourceProvider.getBitmap(R.drawable.won_stub)
            else -> this.bitmap
        }

        // A URL string (http or https) is never sent back as photo_data. Only base64 data is.
        val encImage = encodedImage?.let {
            if (!it.contains("://")) this.encodedImage else null
        }

        // id carries prizeId as is, so a new prize is built with EMPTY_PRIZE_ID.
        val newPrize = PrizeNetworkModel(
                title = title,
                value = java.lang.Double.parseDouble(valueDeletingCurrencySign),
                photo_data = encImage,
                bitmap = bitmap,
                id = this.prizeId)

        if (isAdminFlow) {
            viewState.close(newPrize)
        } else {
            // Update versus create depends on prizeExists alone, not on the edit-mode title chosen
            // in initWith.
            val apiCallRes = when {
                prizeExists -> raffleInteractor.updateExistingPrize(newPrize)
                else -> raffleInteractor.createPrize(newPrize)
            }

            viewState.showProgress()
            // doFinally closes the view after success, error or disposal, so the dialog closes
            // even when the call fails.
            apiCallRes.subscribeOn(schedulers.ios)
                    .observeOn(schedulers.main)
                    .doFinally { viewState.close() }
                    .let { subscribeWithErrorHandler(it) { Timber.d("Create or update successful done") } }
                    .apply { disposeOnDestroy(this) }
        }
    }

    companion object {
        /**
         * Used as both the width and the height bound passed to downsample.
         */
        private const val SMALLEST_PRIZE_IMG_WIDTH = 480
    }
}
