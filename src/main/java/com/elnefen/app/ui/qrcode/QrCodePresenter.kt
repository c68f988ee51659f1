/*
 * Loads the organization's qr code, keeps the view in step with it and renders codes into bitmaps
 * with ZXing. Two streams feed the view. A one-off load in onFirstViewAttach goes to initViews,
 * and the raffle repository's stream, subscribed at construction, goes to updateCode. Both
 * subscribe on the ios scheduler, deliver on main and are disposed on destroy. raffleId starts at
 * -1 until initWith sets it.
 */
package com.elnefen.app.ui.qrcode

import com.arellomobile.mvp.InjectViewState
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.elnefen.app.base.BaseTestablePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.model.account.AccountRepository
import com.elnefen.app.model.qrcode.QrCode
import com.elnefen.app.model.raffles.RafflesRepository
import com.elnefen.app.utils.ImageUtils
import javax.inject.Inject

@InjectViewState
class QrCodePresenter @Inject constructor(
        private val raffleRepository: RafflesRepository,
        private val accountRepository: AccountRepository,
        schedulers: ISchedulers
) : BaseTestablePresenter<QrCodeView>(schedulers) {

    private var raffleId: Long

    init {
        // This subscribes at construction, before initWith runs; the stream does not read
        // raffleId.
        observeQrCode()
        raffleId = -1
    }

    fun initWith(raffleId: Long) {
        this.raffleId = raffleId
    }

    override fun onFirstViewAttach() {
        viewState.showProgress()
        // A blank code means the organization has no qr code yet
        val qrCode = accountRepository.getOrganizationQrCode()
                .toObservable()
                .subscribeOn(schedulers.ios)
                .observeOn(schedulers.main)
                .map { it.ifBlank { throw NoQrCodeAttendedToOrg() } }
        // The initial load is disposed on destroy. A blank code reaches the error handler as
        // NoQrCodeAttendedToOrg instead of initViews.
        disposeOnDestroy(subscribeWithErrorHandler(qrCode) { viewState.initViews(it) })
    }

    private fun observeQrCode() {
        val qrCode = raffleRepository
                .observeQrCode()
                .subscribeOn(schedulers.ios)
                .observeOn(schedulers.main)
        disposeOnDestroy(subscribeWithErrorHandler(qrCode) { viewState.updateCode(it) })
    }

    fun printQrCode(qrCode: String, widthToHeight: Pair<Int, Int>) {
        // The encoded content is the deep link built from the code, not the raw code, and the pair
        // gives the matrix width and height.
        val bitmatrix = QRCodeWriter().encode(QrCode.getDeepLinkWithQrCode(qrCode), BarcodeFormat.QR_CODE, widthToHeight.first, widthToHeight.second)
        viewState.showQrCode(ImageUtils.getBitmapFormBitMatrix(bitmatrix))
    }

    fun editQrCode() {
        // This passes -1 if initWith was never called.
        viewState.showEditCodeScanFragment(raffleId)
    }
}
