/*
 * Shows an organization's name, description and location and sends edits to
 * ManageOrganizationPresenter when the toolbar save item is tapped. The location field is filled
 * either by showOrganizationInfo or by a PlacePicker result, then passed with both text fields to
 * applyChangers. Tapping the location row asks the presenter for a position, which comes back
 * through showLocation to open the picker. Every resume checks GPS and shows a dialog if it is
 * off. onPause dismisses that dialog and hides the keyboard.
 */
package com.elnefen.app.ui.organization.manage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.gms.location.places.ui.PlacePicker
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.elnefen.app.R
import com.elnefen.app.di.Injectable
import com.elnefen.app.model.map.entities.Location
import com.elnefen.app.model.map.entities.OrganizationDto
import com.elnefen.app.ui.onboarding.BaseFragment
import com.elnefen.app.ui.system.GpsCheckerDialogFragment
import com.elnefen.app.utils.Analytics
import com.elnefen.app.utils.Utils
import com.elnefen.app.utils.hideKeyboard
import com.elnefen.app.utils.string
import kotlinx.android.synthetic.main.fragment_manage_organization.view.*
import javax.inject.Inject

/**
 * Represents screen of the manage organization info.
 * Provide an ability to view and edit organization info.
 */
class ManageOrganizationFragment : BaseFragment(), ManageOrganizationView, Injectable {

    @InjectPresenter
    @Inject
    lateinit var presenter: ManageOrganizationPresenter

    /**
     * Stays null until the loaded organization has a location or the user picks one, and is passed
     * to applyChangers even when null.
     */
    private var location: Location? = null

    /**
     * Holds the most recently shown GPS dialog so onPause can dismiss it.
     */
    private var gpsCheckerDialogFragment: GpsCheckerDialogFragment? = null

    companion object {
        /**
         * Lets onActivityResult tell the place picker's result apart from other results.
         */
        private const val PICK_LOCATION_REQUEST = 2

        fun newInstance(): ManageOrganizationFragment {
            val fragment = ManageOrganizationFragment()
            return fragment.apply {
                arguments = Bundle()
            }
        }
    }

    @ProvidePresenter
    fun providePresenter(): ManageOrganizationPresenter {
        return presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(R.layout.fragment_manage_organization, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewBehaviors()
        Analytics.trackScreen(activity!!, Analytics.ScreenView.EditOrganization)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful picker result with data counts as Granted; a cancelled picker, missing
        // data or any other request code goes to the else branch and reports Denied.
        if (requestCode == PICK_LOCATION_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            val place = PlacePicker.getPlace(context, data)
            val lat = place.latLng.latitude
            val lon = place.latLng.longitude
            // The address doubles as the location title, e.g. a place at 48.85, 2.35 becomes
            // Location(48.85, 2.35, its address text).
            location = Location(lat, lon, place.address.toString())
            view!!.findViewById<TextView>(R.id.tvAddress).text = place.address
            presenter.fetchCurrentUserAndSendAnalytics(Analytics.PermissionState.Granted)
        } else {
            presenter.fetchCurrentUserAndSendAnalytics(Analytics.PermissionState.Denied)
        }
    }

    /**
     * Kotlin string templates print a null currentUser's fields as "null", so a missing user gives
     * the name "null null" and the email "null".
     */
    override fun sendAnalytics(state: Analytics.PermissionState) {
        Analytics.logPermissionState(activity!!,
                loggedUser = presenter.loggedUser,
                permission = Analytics.Event.LocationPermissions,
                permissionState = state,
                additionalUserInfo = mapOf("name" to "${presenter.currentUser?.firstName} ${presenter.currentUser?.lastName}",
                        "email" to "${presenter.currentUser?.email}"))
    }

    override fun onResume() {
        super.onResume()
        checkGpsEnabled()
    }

    override fun onPause() {
        context?.let { it.hideKeyboard(view!!) }
        gpsCheckerDialogFragment?.dismiss()
        super.onPause()
    }

    override fun showOrganizationInfo(organizationDto: OrganizationDto) {
        view!!.orgName.setText(organizationDto.title)
        view!!.about.setText(organizationDto.description)
        // The stored location is replaced only when the DTO carries one, so a DTO without a
        // location leaves any earlier value in place.
        if (organizationDto.location != null) {
            location = organizationDto.location
            view!!.tvAddress.text = organizationDto.location?.title
        }
    }

    override fun showLocation(latLng: LatLng) {
        val builder = PlacePicker.IntentBuilder()
        // Using the same point as both corners gives zero-size bounds at latLng, which centres the
        // picker there.
        builder.setLatLngBounds(LatLngBounds(latLng, latLng))
        startActivityForResult(builder.build(activity as Activity), PICK_LOCATION_REQUEST)
    }

    override fun orgNameValidationError() {
        view!!.orgName.error = getString(R.string.org_name_empty)
        view!!.orgName.requestFocus()
    }

    override fun editionSuccessfullyCompleted() {
        activity?.onBackPressed()
    }

    private fun initViewBehaviors() {
        view!!.toolbar.inflateMenu(R.menu.menu_edit_org)
        view!!.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        view!!.llLocation.setOnClickListener {
            presenter.fetchLocation()
        }

        // Returning true marks save as handled; any other menu item returns false and is left to
        // default handling.
        view!!.toolbar.setOnMenuItemClickListener(Toolbar.OnMenuItemClickListener {
            if (it.itemId == R.id.action_save) {
                presenter.applyChangers(view!!.orgName.string(), view!!.about.string(), location)
                return@OnMenuItemClickListener true
            }
            return@OnMenuItemClickListener false
        })
    }

    /**
     * Checks whether GPS is enabled on the device.
     * Shows dialog fragment to user in case GPS is disabled.
     */
    private fun checkGpsEnabled() {
        // Copying the activity property into a local val lets the compiler smart-cast it to
        // non-null in the else branch.
        val activity = activity
        when (activity) {
            null -> return
            else -> {
                if (!Utils.isGPSEnabled(activity)) {
                    // A new dialog is created and shown on each resume while GPS is off, and the
                    // field keeps only the newest one.
                    gpsCheckerDialogFragment = GpsCheckerDialogFragment.newInstance()
                    gpsCheckerDialogFragment
                            ?.show(activity.supportFragmentManager,
                                    GpsCheckerDialogFragment::class.java.name)
                }
            }
        }
    }

}
