/*
 * Shows a dialog where the user picks, on a horizontal slider, how many of their tickets to use
 * when joining, from 1 up to the total the presenter loads for the logged-in user. On first attach
 * the presenter fetches that total and calls setDialog. setDialog builds the labels "1".."N" and
 * shows either the picker or the empty view. Sliding updates the label and
 * presenter.ticketsNumberForJoin. The join button hands the code, the three argument flags and the
 * chosen count to the parent ScanFragment's presenter, then dismisses.
 */
package com.elnefen.app.ui.raffle.raffle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Toast

import com.arellomobile.mvp.MvpAppCompatDialogFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.elnefen.app.R
import com.elnefen.app.ui.scan.ScanFragment
import com.elnefen.app.utils.ScreenUtils
import com.elnefen.app.widget.slider.SliderAdapter
import com.elnefen.app.widget.slider.SliderLayoutManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.dialog_ticket_picker.*

import timber.log.Timber

class TicketPickerDialog : MvpAppCompatDialogFragment(), TicketPickerView {

    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    companion object {

        /**
         * Bundle keys for the arguments written in newInstance and read back lazily by the
         * properties below.
         */
        private const val CHANGE_CODE = "CHANGE_CODE"
        private const val QRCODE = "QRCODE"
        private const val IS_REQUESTING_CLAIM = "com.elnefen.app.requesting_claim_key"
        private const val IS_ADMIN_FLOW = "com.elnefen.app.is_admin_key"

        /**
         * Packs the four options into the arguments bundle. A missing qrcode is stored as null and
         * later read as an empty string.
         */
        fun newInstance(
            editPurpose: Boolean = false,
            qrcode: String? = null,
            isRequestingClaim: Boolean = false,
            isAdmin: Boolean = false
        ): TicketPickerDialog {
            TicketPickerDialog()
            return TicketPickerDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(CHANGE_CODE, editPurpose)
                    putString(QRCODE, qrcode)
                    putBoolean(IS_REQUESTING_CLAIM, isRequestingClaim)
                    putBoolean(IS_ADMIN_FLOW, isAdmin)
                }
            }
        }
    }

    //<editor-fold desc="[PRESENTER]">
    @Inject
    @InjectPresenter
    lateinit var presenter: TicketPickerPresenter

    /**
     * Moxy creates the presenter through this method, called from the binder's providePresenter.
     */
    @ProvidePresenter
    fun providePresenter() = TicketPickerPresenter()
    //</editor-fold>

    //<editor-fold desc="[ATTRIBUTES]">
    private val requestingClaim: Boolean by lazy { arguments?.getBoolean(IS_REQUESTING_CLAIM) ?: false }
    private val isAdminFlow: Boolean by lazy { arguments?.getBoolean(IS_ADMIN_FLOW) ?: false }
    /**
     * Empty when no code was passed, which makes the join button fall back to the scan presenter's
     * tickerCode.
     */
    private val qrcode: String by lazy { arguments?.getString(QRCODE) ?: "" }
    private val changeCode: Boolean by lazy { arguments?.getBoolean(CHANGE_CODE) ?: false }
    /**
     * Ticket labels that index the slider. A position maps to the label position + 1.
     */
    private var tickets = mutableListOf<String>()
    //</editor-fold>

    //<editor-fold desc="[LIFE CYCLE]">
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_ticket_picker, container, false)
    }

    /**
     * The size is set in onStart because the dialog's window exists by then. The dialog takes the
     * full screen width and wraps its height.
     */
    override fun onStart() {
        super.onStart()
        with(dialog) {
            window.setLayout(
                MATCH_PARENT,
                WRAP_CONTENT
            )
        }
    }
    //</editor-fold>

    override fun setDialog() {
        Timber.i("Total tickets number -> ".plus(presenter.totalTicketsNumber))
        // Example: a total of 3 gives ["1","2","3"]. With a total of 0 or less the list keeps its
        // earlier contents, initially empty, so the empty view is shown.
        if (presenter.totalTicketsNumber > 0) {
            tickets = (1..presenter.totalTicketsNumber).toMutableList().map { it.toString() } as MutableList<String>
        }
        if (tickets.count() > 0){
            vEmptyPicker.visibility = View.GONE
            vTicketPicker.visibility = View.VISIBLE

            btJoinFromPicker.setOnClickListener {
                // The dialog must be shown as a child of a ScanFragment, otherwise this cast
                // throws ClassCastException.
                with((parentFragment as ScanFragment).presenter) {
                    onQrCodeDetected(
                        when {
                            // A blank code, including the empty default, is replaced by the scan
                            // presenter's tickerCode.
                            qrcode.isBlank() ->  tickerCode
                            else -> qrcode
                        }
                        , changeCode
                        , requestingClaim
                        , isAdminFlow
                        , presenter.ticketsNumberForJoin
                    )
                    dismissDialog()
                }
            }
            btClosePicker.setOnClickListener {
                dismissDialog()
            }
            setHorizontalPicker()
        } else {
            vEmptyPicker.visibility = View.VISIBLE
            vTicketPicker.visibility = View.GONE
            btCloseEmptyPicker.setOnClickListener {
                dismissDialog()
            }
        }
        // The starting label "1" matches the default ticketsNumberForJoin, so the label and the
        // joined count agree before any scroll.
        setTvSelectedItem()
    }

    override fun dismissDialog() {
        dismiss()
    }

    override fun showError(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private fun setTvSelectedItem() {
        if (tickets.count() > 0) {
            tvSelectedItem.text = (1).toString()
        } else {
            tvNoSelectedItem.text = (0).toString()
        }

    }

    /**
     * Fills the slider with the ticket labels and keeps the presenter's chosen count in step with
     * the item the layout manager reports as selected.
     */
    private fun setHorizontalPicker() {
        val context = context!!

        // Both sides are padded by half the screen width minus 40dp. Example: a 1080px screen at
        // density 3 gives 540 - 120 = 420px.
        val padding = ScreenUtils.getScreenWidth(context) / 2 - ScreenUtils.dpToPx(context, 40)
        rvHorizontalPicker.setPadding(padding, 0, padding, 0)
        // Clears any fling listener already attached to the RecyclerView.
        rvHorizontalPicker.onFlingListener = null
        rvHorizontalPicker.layoutManager =
            SliderLayoutManager(context).apply {
                callback = object : SliderLayoutManager.OnItemSelectedListener {
                    override fun onItemSelected(layoutPosition: Int) {

                        // Example: position 2 shows "3" and sets ticketsNumberForJoin to 3.
                        tvSelectedItem.text = tickets[layoutPosition]
                        presenter.ticketsNumberForJoin = tickets[layoutPosition].toInt()
                    }
                }
            }
        rvHorizontalPicker.adapter = SliderAdapter().apply {
            // The adapter gets a copy of the list, not the dialog's list itself.
            setData(tickets.toMutableList())
            callback = object : SliderAdapter.Callback {
                override fun onItemClicked(view: View) {
                    // Tapping an item smooth-scrolls the slider to that item's layout position.
                    rvHorizontalPicker.smoothScrollToPosition(rvHorizontalPicker.getChildLayoutPosition(view))
                }
            }
        }
    }

}
