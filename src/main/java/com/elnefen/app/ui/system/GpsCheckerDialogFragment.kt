/*
 * Dialog telling the user that location is needed, with two buttons. Cancel closes the dialog, and
 * the other button opens the system location source settings. It has no presenter and no arguments
 * of its own. The buttons are wired once the layout is inflated.
 */
package com.elnefen.app.ui.system

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.arellomobile.mvp.MvpAppCompatDialogFragment
import com.elnefen.app.R
import com.elnefen.app.utils.raffleOnClickListener

class GpsCheckerDialogFragment : MvpAppCompatDialogFragment() {


    companion object {

        fun newInstance(): GpsCheckerDialogFragment {
            val fragment = GpsCheckerDialogFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_gps_checker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {

        // view!! depends on onViewCreated having run first, and onViewCreated is the only caller
        // of initViews.
        raffleOnClickListener(view!!.findViewById<Button>(R.id.cancel)) {

            dismiss()
        }

        raffleOnClickListener(view!!.findViewById<Button>(R.id.gpsSettings)) {

            // The dialog stays open after it opens the settings screen; only cancel dismisses it.
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        }
    }
}
