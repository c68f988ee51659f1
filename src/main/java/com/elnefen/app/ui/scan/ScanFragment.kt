/*
 * Runs a QR-only camera scanner and hands each decoded text, or text typed into a dialog, to the
 * presenter along with the mode flags read from the fragment arguments. The presenter answers
 * through the ScanView callbacks, which open raffle screens, dialogs, toasts or error alerts. The
 * camera starts in onResume and stops in onPause. The error and text-input dialogs restart
 * scanning when dismissed. A code passed in the arguments is checked at once instead of waiting
 * for a scan, and the shared Handler carries the delayed keyboard step, which onPause clears.
 */
package com.elnefen.app.ui.scan

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.elnefen.app.di.Injectable
import com.elnefen.app.ui.main.player.MainActivity
import com.elnefen.app.ui.main.player.MainActivityIntentAction
import com.elnefen.app.ui.onboarding.BaseFragment
import com.elnefen.app.ui.raffle.business.detail.BusinessRaffleDetailActivity
import com.elnefen.app.ui.raffle.player.detail.RaffleDetailActivity
import com.elnefen.app.ui.raffle.raffle.TicketPickerDialog
import com.elnefen.app.utils.Analytics
import com.elnefen.app.utils.ImeAction
import com.elnefen.app.utils.applyActionOnIme
import com.elnefen.app.utils.clearErrorAfterInput
import com.elnefen.app.utils.showKeyboard
import com.elnefen.app.utils.startActivityInNewTask
import com.elnefen.app.utils.string

import javax.inject.Inject

import com.elnefen.app.R

import kotlinx.android.synthetic.main.dialog_code_enter.view.*
import kotlinx.android.synthetic.main.fragment_scan.*

import me.dm7.barcodescanner.zbar.BarcodeFormat
import me.dm7.barcodescanner.zbar.Result
import me.dm7.barcodescanner.zbar.ZBarScannerView

import timber.log.Timber

class ScanFragment : BaseFragment(), ScanView, Injectable, ZBarScannerView.ResultHandler {

    /**
     * Dagger injects this instance, and providePresenter returns it, so Moxy binds the injected
     * presenter instead of building its own.
     */
    @InjectPresenter @Inject
    lateinit var presenter: ScanPresenter

    /**
     * Each flag defaults to false when arguments or the key are missing, which gives the plain
     * join flow.
     */
    private val changeCode by lazy { arguments?.getBoolean(CHANGE_CODE) ?: false }

    private val requestingClaim by lazy { arguments?.getBoolean(IS_REQUESTING_CLAIM) ?: false }

    private val isAdminFlow by lazy { arguments?.getBoolean(IS_ADMIN_FLOW) ?: false }
    /**
     * A missing key or a stored null both read as "", and onViewCreated treats a blank value as no
     * code given.
     */
    private val codeByIntent by lazy { arguments?.getString(CODE_BY_INTENT, "") ?: "" }

    /**
     * One dialog instance is built lazily with the same flags and is reused by every
     * showTicketPickerDialog call.
     */
    private val ticketPicker by lazy { TicketPickerDialog.newInstance(changeCode, codeByIntent, requestingClaim, isAdminFlow) }

    @ProvidePresenter
    fun providePresenter() = presenter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_scan, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Only QR codes are decoded. Other barcode formats never reach handleResult.
        scannerView.setFormats(listOf(BarcodeFormat.QRCODE))
        scannerView.setAspectTolerance(0.5f)


        // When a code came in the arguments, the label keeps its layout text and the manual-entry
        // button gets no click listener.
        if (codeByIntent.isNotBlank()) {
            presenter.checkRaffleTypeBy(codeByIntent, changeCode, requestingClaim = requestingClaim, isAdminFlow = isAdminFlow)
        } else {
            // If both flags are set, the change-code text wins.
            if (changeCode) {
                underlineTest.text = getString(R.string.scan_code_change_code)
            } else if (requestingClaim) {
                underlineTest.text = getString(R.string.scan_code_claim_raffle)
            }

            enterCodeManually.setOnClickListener {
                presenter.onManualClicked()
            }
        }

        // activity!! throws if the fragment is not attached.
        Analytics.trackScreen(activity!!, Analytics.ScreenView.JoinRaffle)
    }

    override fun handleResult(rawResult: Result) {
        // Passing null keeps the preview running but removes the result handler, so no further
        // code reaches this method until resumeScan registers it again. This stops one QR code
        // from being checked over and over while the presenter works.
        scannerView.resumeCameraPreview(null)
        rawResult.contents?.let {
            Timber.d("qr code detected: $it")
            presenter.checkRaffleTypeBy(it, changeCode, requestingClaim = requestingClaim, isAdminFlow = isAdminFlow)
        }
    }

    override fun onResume() {
        super.onResume()
        startScan()
    }

    override fun onPause() {
        // Drops the pending keyboard/stopScan runnable so it cannot run after the fragment is
        // paused.
        handler.removeCallbacksAndMessages(null)
        stopScan()
        vibrator.cancel()

        super.onPause()
    }

    private fun startScan() {
        scannerView.setResultHandler(this)
        scannerView.startCamera()
    }

    /**
     * The camera is released until resumeScan or the next onResume starts it again.
     */
    override fun stopScan() {
        scannerView.stopCamera()
    }

    /**
     * Re-registers this handler, which handleResult cleared, before restarting the camera.
     */
    override fun resumeScan() {
        scannerView.resumeCameraPreview(this)
        scannerView.startCamera()
    }

    /**
     * Dismissing by the button or by cancelling both call resumeScan.
     */
    override fun showScanError(message: String) {
        AlertDialog.Builder(activity!!)
            .setTitle(getString(R.string.error))
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(getString(R.string.ok), null)
            .setOnDismissListener {
                resumeScan()
            }
            .show()
    }

    /**
     * Opens MainActivity on MY_RAFFLES and then the detail screen. Only the second call passes
     * finishCurrent = false.
     */
    override fun showPlayerRaffleDetails(raffleId: Long) {
        activity?.run {
            startActivityInNewTask(MainActivity.getIntent(this, MainActivityIntentAction.MY_RAFFLES))
            startActivityInNewTask(RaffleDetailActivity.getIntent(this, raffleId), finishCurrent = false)
        }
    }

    override fun showBusinessRaffleDetails(raffleId: Long) {
        activity?.run {
            startActivityInNewTask(MainActivity.getIntent(this, MainActivityIntentAction.MY_RAFFLES))
            startActivityInNewTask(BusinessRaffleDetailActivity.getIntent(this, raffleId), finishCurrent = false)
        }
    }

    override fun showManualInputDialog() {
        showTextInputDialog(R.string.enter_code_manually) {
            presenter.checkRaffleTypeBy(it, changeCode, requestingClaim = requestingClaim, isAdminFlow = isAdminFlow)
        }
    }

    /**
     * The claim sends both the scanned qrCode and the typed claim code.
     */
    override fun showClaimDialog(qrCode: String) {
        showTextInputDialog(R.string.hint_enter_claim_code) {
            presenter.claimRaffle(qrCode, it)
        }
    }

    override fun showTicketPickerDialog() {
        // The tag lookup catches a picker already held by the fragment manager, and the
        // isAdded/isVisible check covers the cached instance, so a second call does not show it
        // twice.
        if (childFragmentManager.findFragmentByTag(TicketPickerDialog::class.java.simpleName) != null || (ticketPicker.isAdded && ticketPicker.isVisible)) {
            return
        }
        ticketPicker.show(childFragmentManager, ticketPicker::class.java.simpleName)
    }

    /**
     * Both dismissal paths resume scanning, and the camera is stopped 500 ms after the dialog
     * opens.
     */
    private fun showTextInputDialog(hintRes : Int, positiveListener: (String) -> Unit) {
        val enterCodeDialogContentView = View.inflate(context, R.layout.dialog_code_enter, null).apply {
            codeEnterTil.hint = this@ScanFragment.context?.getString(hintRes) ?: ""
            codeEnter.setHint(hintRes)
            codeEnter.clearErrorAfterInput(codeEnterTil)
        }


        val dialog = android.app.AlertDialog.Builder(context)
            .setView(enterCodeDialogContentView)
            .setOnDismissListener {
                resumeScan()
            }
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, null)
            .show()

        // The null listener passed to the builder would let the button dismiss the dialog
        // unconditionally. Replacing the click listener after show() keeps the dialog open and
        // shows an error when the input is blank.
        val positiveBtn = dialog.getButton(DialogInterface.BUTTON_POSITIVE).apply {
            setOnClickListener {
                val code = enterCodeDialogContentView.codeEnter.string()
                if (code.isBlank()) {
                    enterCodeDialogContentView.codeEnterTil.error = getString(R.string.field_is_required)
                } else {
                    dialog.dismiss()
                    // Input is upper-cased before use, so "ab12" is sent as "AB12".
                    positiveListener(code.toUpperCase())
                }
            }
        }

        // The Done key goes through the same button click, so it gets the same blank check.
        enterCodeDialogContentView.codeEnter.applyActionOnIme(text = {
            positiveBtn.callOnClick()
        }, action = ImeAction.ACTION_DONE)

        // Waits 500 ms, then shows the keyboard on the input field and stops the camera.
        handler.postDelayed({
            context?.let {
                it.showKeyboard(enterCodeDialogContentView.codeEnter)
            }
            stopScan()
        }, 500)
    }

    override fun codeChanged() {
        activity?.finish()
    }

    /**
     * Created when the fragment is constructed and shared with onPause, which clears its queue.
     */
    private val handler = Handler()
    /**
     * context!! throws if this is first read while detached. onPause reads it to cancel vibration.
     */
    private val vibrator: Vibrator by lazy {
        context!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * Name and email are built from nullable fields. With no currentUser, name becomes "null null"
     * and email becomes "null".
     */
    override fun sendAnalytics(state: Analytics.LifeCycleState) {
        Analytics.logRaffleState(
            activity!!,
            presenter.loggedUser,
            state,
            mapOf(
                "name" to "${presenter.currentUser?.firstName} ${presenter.currentUser?.lastName}",
                "email" to presenter.currentUser?.email.toString()
            )
        )
    }

    override fun showRedeemResult(message : String) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
    }


    companion object {
        /**
         * All arguments default to the plain join flow. A null codeByIntent is stored as null and
         * later reads back as "".
         */
        fun newInstance(editPurpose: Boolean = false, codeByIntent: String? = null, isRequestingClaim: Boolean = false, isAdmin: Boolean = false): ScanFragment {
            val fragment = ScanFragment()
            val args = Bundle().apply {
                putBoolean(CHANGE_CODE, editPurpose)
                putString(CODE_BY_INTENT, codeByIntent)
                putBoolean(IS_REQUESTING_CLAIM, isRequestingClaim)
                putBoolean(IS_ADMIN_FLOW, isAdmin)
            }
            fragment.arguments = args
            return fragment
        }

        private const val CHANGE_CODE = "CHANGE_CODE"
        /**
         * Argument keys used only between newInstance and the lazy getters above.
         */
        private const val IS_REQUESTING_CLAIM = "com.elnefen.app.scan.requesting_claim_key"
        private const val IS_ADMIN_FLOW = "com.elnefen.app.scan.is_admin_key"
        private const val CODE_BY_INTENT = "CODE_BY_INTENT"
    }
}
