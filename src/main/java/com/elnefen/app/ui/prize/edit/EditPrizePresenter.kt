/*
 * Validates title and price streams from the view, shows or hides each field's error and toggles
 * the save button, then on save sends an update for the prize given to setPrizeViewModel. If an
 * image was picked earlier, it is resized and encoded and sent with the update. Every subscription
 * goes to disposeOnDestroy, and every screen call goes through viewState. setPrizeViewModel must
 * run before onSaveClicked, while onImageSelect only changes what later saves send.
 */
package com.elnefen.app.ui.prize.edit

import android.net.Uri
import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BasePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.model.prizes.entities.PendingPrizeApiRequest
import com.elnefen.app.repository.PrizeRepository
import com.elnefen.app.ui.Result
import com.elnefen.app.ui.prize.list.PrizeItemViewModel
import com.elnefen.app.utils.BitmapUtils
import com.elnefen.app.utils.StringValidators
import com.elnefen.app.utils.toResult
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

@InjectViewState
class EditPrizePresenter @Inject constructor(
    private val repository: PrizeRepository,
    private val bitmapUtils: BitmapUtils,
    private val threadScheduler: ISchedulers
) : BasePresenter<EditPrizeView>() {

    /**
     * Null means the update carries no image; once set it is never cleared, so every later save
     * encodes and sends it again.
     */
    private var imageSelect: Uri? = null
    /**
     * Set only by setPrizeViewModel; getUpdatePrize reads it, so saving before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PrizeItemViewModel

    fun setPrizeViewModel(viewModel: PrizeItemViewModel) {
        this.viewModel = viewModel
    }

    fun bind(
        input: EditPrizeInput
    ) {

        val validTitle = input
            .titleInput
            .map { StringValidators.isValidName(it) }

        // Price passes only if it passes the name check and parses as a Double: "12.5" passes,
        // "12,5" and "" fail.
        val validPrice = input
            .priceInput
            .map { StringValidators.isValidName(it) && it.toDoubleOrNull() != null }

        // distinctUntilChanged stops keystrokes that keep the same validity from re-sending the
        // same show or hide command.
        disposeOnDestroy(validTitle
            .distinctUntilChanged()
            .subscribeWithErrorHandler {
                if (it) {
                    viewState.hideTitleError()
                } else {
                    viewState.showTitleError()
                }
            })

        disposeOnDestroy(validPrice
            .distinctUntilChanged()
            .subscribeWithErrorHandler {
                if (it) {
                    viewState.hidePriceError()
                } else {
                    viewState.showPriceError()
                }
            })

        // combineLatest emits only after both fields have emitted once, so the button is untouched
        // until then; afterwards it recomputes on every change, without de-duplication.
        val validSubmit = Observable.combineLatest(
            validTitle, validPrice,
            BiFunction { title: Boolean, price: Boolean ->
                title && price
            }
        )

        disposeOnDestroy(validSubmit
            .subscribeWithErrorHandler {
                if (it) {
                    viewState.enableSaveButton()
                } else {
                    viewState.disableSaveButton()
                }
            })
    }

    private fun getUpdatePrize(title: String, description: String, price: String): Single<Boolean> =
        imageSelect?.let {
            // Starting from Single.just puts the bitmap work inside map steps, so it runs on the
            // subscribeOn scheduler rather than the caller's thread.
            Single
                .just(it)
                .map { uri -> bitmapUtils.correctBitmap(uri) }
                .map { bitmap ->
                    bitmapUtils.downsample(
                        bitmap,
                        SMALLEST_PRIZE_IMG_WIDTH,
                        SMALLEST_PRIZE_IMG_WIDTH
                    )
                }
                .map { bitmap -> BitmapUtils.encodeImage(bitmap) }
                .flatMap { image ->
                    repository.updatePrize(
                        viewModel.id,
                        PendingPrizeApiRequest(
                            title,
                            description,
                            price.toDouble(),
                            image
                        )
                    )
                }
        } ?: repository.updatePrize(
            viewModel.id,
            PendingPrizeApiRequest(
                title,
                description,
                price.toDouble(),
                null
            )
        )

    fun onSaveClicked(title: String, description: String, price: String) {
        if (price.toDoubleOrNull() == null) {
            viewState.showPriceError()
            return
        }
        // InProgress disables save against repeat clicks; Failure shows the parsed error and
        // re-enables save for a retry; Success leaves save disabled.
        disposeOnDestroy(getUpdatePrize(title, description, price)
            .subscribeOn(schedulers.ios)
            .toResult(threadScheduler)
            .subscribeWithErrorHandler { result ->
                when (result) {
                    is Result.InProgress -> viewState.disableSaveButton()
                    is Result.Failure -> {
                        viewState.showError(errorParser.parse(result.e))
                        viewState.enableSaveButton()
                    }
                    is Result.Success -> viewState.showUpdateSuccess()
                }
            })
    }

    fun onImageSelect(uri: Uri) {
        imageSelect = uri
    }

    companion object {
        /**
         * Passed to downsample as both width and height limit.
         */
        private const val SMALLEST_PRIZE_IMG_WIDTH = 480
    }


}
