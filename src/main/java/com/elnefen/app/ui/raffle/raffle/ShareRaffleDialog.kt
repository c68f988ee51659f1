/*
 * Shows a dialog with a raffle's QR code drawn onto a template image and lets the user share that
 * image. newInstance stores the code in the arguments, and the qrcode delegate reads it back.
 * providePresenter hands the code to ShareRafflePresenter, which passes it to setRaffleInfo once a
 * view attaches. setRaffleInfo builds the bitmap through drawQRCode and
 * decodeSampledBitmapFromResource, then wires the share button to a permission check followed by
 * shareRaffle, which writes a JPEG and opens a share chooser. Closing the dialog also finishes the
 * host unless the host is the raffle detail screen.
 */
package com.elnefen.app.ui.raffle.raffle

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Environment
import android.support.v4.content.FileProvider
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import com.arellomobile.mvp.MvpAppCompatDialogFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.elnefen.app.R
import com.elnefen.app.ui.raffle.business.detail.BusinessRaffleDetailActivity
import com.elnefen.app.model.permissions.PermissionChecker
import com.elnefen.app.model.qrcode.QrCode
import com.elnefen.app.utils.ImageUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.Disposable

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.math.sqrt

import timber.log.Timber

class ShareRaffleDialog : MvpAppCompatDialogFragment(), ShareRaffleView {

    companion object {
        private const val BUNDLE_RAFFLE_QRCODE = "BUNDLE_RAFFLE_QRCODE"

        /**
         * Puts the code in the fragment arguments, which the system restores when it recreates the
         * dialog.
         */
        fun newInstance(code: String): ShareRaffleDialog {
            val dialog = ShareRaffleDialog()
            val bundle = Bundle()
            bundle.putString(BUNDLE_RAFFLE_QRCODE, code)
            dialog.arguments = bundle
            return dialog
        }
    }

    @InjectPresenter
    lateinit var presenter: ShareRafflePresenter
    /**
     * Holds the pending permission request so onDestroy can dispose it; it is set only when the
     * permission was not already granted.
     */
    private var externalStorageRequestPermissionSubscriber: Disposable? = null

    @ProvidePresenter
    fun providePresenter() = ShareRafflePresenter(qrcode)

    /**
     * Built on first use from the host activity, so it must not be read while the dialog is
     * detached, or activity!! throws.
     */
    internal val permissionChecker: PermissionChecker by lazy {
        val activity: Activity = activity!!
        val permissions: RxPermissions = RxPermissions(activity)
        val permissionChecker: PermissionChecker = PermissionChecker(permissions)
        permissionChecker
    }

    /**
     * Falls back to an empty string when there are no arguments or no code in them; computed once,
     * then cached.
     */
    private val qrcode: String by lazy {
        val qrcode: String
        if (arguments != null && arguments?.getString(BUNDLE_RAFFLE_QRCODE) != null) {
            qrcode = arguments?.getString(BUNDLE_RAFFLE_QRCODE)!!
        } else qrcode = ""
        qrcode
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.dialog_share_qrcode, container, false)
        return root
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Replayed by the view state whenever a view attaches, so each replay redraws the image and
     * rebinds both buttons; view!! assumes this runs after onCreateView.
     */
    override fun setRaffleInfo(qrcode: String) {

        // Keeps only the text after the last colon, trimmed: "raffle: ABC " gives "ABC"; a code
        // with no colon is used whole.
        val qrcodeEncodedString = qrcode.split(":").last().trim()

        // Built once here and captured by the share listener, so every press shares the same
        // image.
        val bitmap = drawQRCode(qrcodeEncodedString)
        view!!.findViewById<Button>(R.id.btShareRaffle).setOnClickListener {
            if (!permissionChecker.isExternalStorageWritePermissionGranted()) {
                // Every item the request emits starts sharing, whatever it carries; an error is
                // only logged.
                externalStorageRequestPermissionSubscriber = permissionChecker
                    .requestExternalStorageWritePermission()
                    .subscribe({ shareRaffle(bitmap) }, { e -> Timber.e(e) })
            } else {
                shareRaffle(bitmap)
            }
        }
        view!!.findViewById<Button>(R.id.btCloseShareRaffleDialog).setOnClickListener {
            dismissDialog()
        }
    }

    /**
     * Decodes the template near the ImageView's size, draws the QR code and the rotated code text
     * at template coordinates scaled to the decoded size, then shows the result in the ImageView
     * and returns it.
     */
    private fun drawQRCode(code: String): Bitmap {

        // UNSPECIFIED specs give the size the ImageView wants with no parent limit; that size is
        // the target for sampling the template.
        view!!.findViewById<ImageView>(R.id.ivRaffleQRCodeShare).measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val measuredImageViewWidth =
            view!!.findViewById<ImageView>(R.id.ivRaffleQRCodeShare).measuredWidth
        val measuredImageViewHeight =
            view!!.findViewById<ImageView>(R.id.ivRaffleQRCodeShare).measuredHeight
        // Copied as a mutable ARGB_8888 bitmap because a Canvas can only draw into a mutable
        // bitmap, and a plain resource decode is immutable.
        val bitmap = decodeSampledBitmapFromResource(
            resources,
            R.drawable.raffle_empty_share_code,
            measuredImageViewWidth,
            measuredImageViewHeight
        )
            .copy(
                Bitmap.Config.ARGB_8888,
                true
            )

        val originalBitmapWidth = bitmap.width
        val originalBitmapHeight = bitmap.height
        // positions below are given for a 989x1280 template image
        val widthRelation = originalBitmapWidth / 989f
        val heightRelation = originalBitmapHeight / 1280f
        val writer = QRCodeWriter()

        // The QR side is 144 template pixels scaled by the larger ratio: a 247x320 decode gives
        // ratios of about 0.2497 and 0.25, so a 36-pixel square.
        val bitMatrix =
            writer.encode(
                QrCode.getDeepLinkWithQrCode(code), BarcodeFormat.QR_CODE,
                (Math.max(
                    widthRelation,
                    heightRelation
                ) * 144).toInt(), (Math.max(
                    widthRelation,
                    heightRelation
                ) * 144).toInt()
            )
        val qrBitmap = ImageUtils.getBitmapFormBitMatrix(bitMatrix)

        val canvas = Canvas(bitmap)

        // Grows with the square root of the canvas area: 250x250 gives 1.0 and 500x500 gives 2.0;
        // it multiplies the text size below.
        val scale = sqrt((canvas.width * canvas.height).toDouble()) / 250

        Timber.d("Source image width/scaled: $originalBitmapWidth/$measuredImageViewWidth, height/scaled: $originalBitmapHeight/$measuredImageViewHeight and relation: $scale")

        // The QR bitmap's top-left corner goes at template point (400, 564), mapped by the width
        // and height ratios.
        canvas.drawBitmap(qrBitmap, (400 * widthRelation), (564 * heightRelation), Paint())

        val paint = Paint()

        paint.textSize =
            resources.getDimensionPixelSize(R.dimen.raffle_qr_code_font_size).toFloat() * scale.toFloat()

        paint.style = Paint.Style.FILL
        paint.color = Color.BLACK
        paint.isAntiAlias = true

        // Rotating -90 degrees about the text origin makes the code run upward from template point
        // (606, 700); restore undoes the rotation.
        canvas.save()
        canvas.rotate(
            -90f,
            606 * widthRelation,
            700 * heightRelation
        )
        canvas.drawText(
            code,
            606 * widthRelation,
            700 * heightRelation,
            paint
        )
        canvas.restore()

        // The same bitmap is displayed and returned, so the shared file matches what the user
        // sees.
        view!!.findViewById<ImageView>(R.id.ivRaffleQRCodeShare).setImageBitmap(bitmap)
        return bitmap
    }

    /**
     * Decodes in two passes: the first reads only the bounds, and the second decodes with the
     * sample size those bounds call for, which saves memory on a large template.
     */
    private fun decodeSampledBitmapFromResource(
        res: Resources,
        resId: Int,
        reqWidth: Int,
        reqHeight: Int
    ): Bitmap {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            BitmapFactory.decodeResource(res, resId, this)
            inSampleSize =
                calculateInSampleSize(this, reqWidth, reqHeight)
            inJustDecodeBounds = false
        }
        return BitmapFactory.decodeResource(res, resId, options)
    }

    /**
     * Doubles the sample size while both half-dimensions divided by it still reach the request.
     * With bounds 1280 high and 989 wide and a request of 250x200, the halves are 640 and 494: 1
     * passes, 2 passes (320, 247), 4 fails (160), so 4 is returned and the decode is about
     * 320x247. An image that already fits gets 1.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val defaultInSampleSize = 1
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = defaultInSampleSize

        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            while (halfHeight / inSampleSize >= reqHeight &&
                halfWidth / inSampleSize >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    /**
     * Saves the image as a timestamped JPEG at quality 90 in the public Pictures folder, then
     * opens a chooser to send it with a short text; it needs the write permission that
     * setRaffleInfo requests first.
     */
    internal fun shareRaffle(image: Bitmap) {
        val path = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ), "share_image_" + System.currentTimeMillis() + ".jpg"
        )
        // On a write failure the error is logged and nothing is shared.
        try {
            path.createNewFile()
            FileOutputStream(path).use { fos ->
                image.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            }
        } catch (e: IOException) {
            Timber.e(e)
            return
        }

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/jpeg"
        shareIntent.putExtra(
            Intent.EXTRA_TEXT, "Join the raffle"
        )
        shareIntent.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(
                context!!,
                "com.elnefen.app.fileprovider",
                path
            )
        )

        // Lets the receiving app read the content URI without a storage permission of its own.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(shareIntent, "Share Raffle"))
    }

    override fun onDestroy() {
        // Stops a pending permission request so its callback cannot reach a destroyed dialog.
        externalStorageRequestPermissionSubscriber?.dispose()
        super.onDestroy()
    }

    private fun toBusinessRaffleDetailActivity() {
        // Opened over the raffle's detail, the dialog returns to it; over the create screen, that
        // screen is done.
        if (activity !is BusinessRaffleDetailActivity) activity!!.finish()
    }

    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    /**
     * Closes the dialog, and the host too unless it is the raffle's detail screen.
     */
    override fun dismissDialog() {
        toBusinessRaffleDetailActivity()
        dismiss()
    }

    override fun showError(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

}
