/*
 * Shows the organization's qr code as an image with a formatted caption and sends button taps to
 * QrCodePresenter. providePresenter builds the presenter: it injects this fragment, then hands the
 * presenter the raffle id that newInstance stored in the arguments. When the presenter delivers a
 * code, initViews reads the image view's size and asks the presenter to render a bitmap of that
 * size, which comes back through showQrCode. updateCode reruns the same path for each later code.
 */
package com.elnefen.app.ui.qrcode

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.elnefen.app.R
import com.elnefen.app.di.DI
import com.elnefen.app.ui.onboarding.BaseFragmentWithToolbar
import com.elnefen.app.ui.scan.EditQrCodeScanActivity
import com.elnefen.app.utils.AndroidSpansBuilder
import com.elnefen.app.utils.raffleOnClickListener
import com.elnefen.app.utils.startActivityInNewTask

import javax.inject.Inject

class QrCodeFragment : BaseFragmentWithToolbar(), QrCodeView {

    override fun setContent() = R.layout.fragment_qr_code

    override fun setToolbarTitle() = R.string.qr_code_title

    @InjectPresenter
    @Inject
    lateinit var qrCodePresenter: QrCodePresenter

    /**
     * Lazy, so the arguments are read on first use; the !! throws if newInstance did not set them.
     */
    private val raffleId: Long by lazy {
        arguments!!.getLong(RAFFLE_ID)
    }

    @ProvidePresenter
    fun providePresenter(): QrCodePresenter {
        // Injection fills qrCodePresenter, so it has to run before the field is read on the next
        // line.
        DI.componentManager().appComponent().inject(this)
        qrCodePresenter.initWith(raffleId)
        return qrCodePresenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.printQrCodeBtn).raffleOnClickListener {
            Toast.makeText(context, "Share Qr in socials", Toast.LENGTH_LONG).show()
        }
        requireView().findViewById<Button>(R.id.editQrCode).raffleOnClickListener {
            qrCodePresenter.editQrCode()
        }
    }

    override fun initViews(code: String) {
        // The size is read at call time, so a view that has not been laid out yet reports 0 width
        // and height.
        val width = requireView().findViewById<ImageView>(R.id.qrCodeImg).width
        val height = requireView().findViewById<ImageView>(R.id.qrCodeImg).height
        // The presenter renders synchronously and answers through showQrCode before the caption
        // below is built.
        qrCodePresenter.printQrCode(code, width to height)
        // The code is substituted into the pattern and then bolded.
        val stringFormat = getString(R.string.raffle_qr_code_pattern)
        val finalString = String.format(stringFormat, code)
        AndroidSpansBuilder.spanBuilder(requireView().findViewById<TextView>(R.id.qrCodeTextView), finalString)
                .boldSpan(code)
                .build()
    }

    /**
     * A null bitmap leaves the image that is already shown unchanged.
     */
    override fun showQrCode(qrBitmap: Bitmap?) {
        if (qrBitmap != null) {
            requireView().findViewById<ImageView>(R.id.qrCodeImg).setImageBitmap(qrBitmap)
        }
    }

    override fun updateCode(newCode: String) {
        initViews(newCode)
    }

    override fun showEditCodeScanFragment(raffleId: Long) {
        // The raffleId parameter is not used; the edit screen's intent is built from the context
        // alone.
        activity?.startActivityInNewTask(EditQrCodeScanActivity.getIntent(context!!), false)
    }

    companion object {

        private const val RAFFLE_ID = "RAFFLE_ID"

        fun newInstance(raffleId: Long): QrCodeFragment {
            val fragment = QrCodeFragment()
            val args = Bundle()
            args.putLong(RAFFLE_ID, raffleId)
            fragment.arguments = args
            return fragment
        }
    }
}
