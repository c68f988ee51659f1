/*
 * Shows the business raffles screen. A switch swaps a child fragment between the active and past
 * raffle lists. The header shows the organization's logo or initial and three raffle counters.
 * Dagger injects the presenter, and providePresenter hands it to Moxy, so that one instance
 * handles create clicks and refresh requests. A refresh happens in onResume when the network is
 * available, and after a successful organization-creation result; the presenter reports back
 * through showOrganizationInfo, showStatistics and showError.
 */
package com.elnefen.app.ui.raffle.business

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.elnefen.app.R
import com.elnefen.app.di.Injectable
import com.elnefen.app.ui.AppNavigation
import com.elnefen.app.model.map.entities.OrganizationDto
import com.elnefen.app.ui.raffle.business.list.RaffleTabPresenter
import com.elnefen.app.ui.raffle.business.list.RaffleTabView
import com.elnefen.app.ui.raffle.business.list.active.ActiveRaffleFragment
import com.elnefen.app.ui.raffle.business.list.past.PastRaffleFragment
import com.elnefen.app.utils.Analytics
import com.elnefen.app.utils.Utils

import kotlinx.android.synthetic.main.fragment_raffle_business_tab.*

import javax.inject.Inject

class BusinessRafflesTabFragment : MvpAppCompatFragment(), Injectable, RaffleTabView {

    @Inject
    @InjectPresenter
    lateinit var presenter: RaffleTabPresenter

    /**
     * Returns the injected field instead of letting Moxy build a presenter; because the property
     * is lateinit, reading it before injection throws.
     */
    @ProvidePresenter
    fun providePresenter(): RaffleTabPresenter = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_raffle_business_tab, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Switch off shows active raffles and on shows past ones; the call below starts the screen
        // on the active list.
        swTabs.setOnCheckedChangeListener { _, isChecked -> openRaffles(isChecked) }
        btCreate.setOnClickListener { presenter.onCreateClicked() }
        openRaffles(false)
        Analytics.trackScreen(activity!!, Analytics.ScreenView.BusinessRaffles)
    }

    /**
     * Uses the thumbnail URL when present, with the circle drawable as both fallback and error
     * image; the initial-letter branch needs a non-null, non-empty title, since !! and first()
     * throw otherwise.
     */
    override fun showOrganizationInfo(dto: OrganizationDto) {
        val logoUrl = dto.photoUrls?.thumb
        if (logoUrl != null) {
            val success = Glide.with(ivSponsorLogo.context)
                    .load(logoUrl)
                    .apply(RequestOptions()
                            .fallback(R.drawable.circle)
                            .error(R.drawable.circle)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                    ).into(ivSponsorLogo)
            if (success != null) {
                tvOrgName.text = dto.title
                return
            }
        }

        // No logo: show the first letter of the organization name instead
        with(Pair(tvSponsorLogoAlt, ivSponsorLogo)) {
            first.visibility = View.VISIBLE
            second.visibility = View.GONE
            first.text = dto.title!!.first().toString().toUpperCase()
            tvOrgName.text = dto.title
        }

    }

    private fun openRaffles(isPastRaffles: Boolean) {
        // Each call builds a fresh child fragment and replaces whatever sits in
        // vFragmentContainer, so toggling does not keep the previous list's state.
        val fragment: MvpAppCompatFragment = if (isPastRaffles) PastRaffleFragment.newInstance() else ActiveRaffleFragment.newInstance()
        childFragmentManager.beginTransaction()
                .replace(R.id.vFragmentContainer, fragment)
                .commit()
    }

    override fun showError(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a RESULT_OK for REQUEST_CREATE_ORGANIZATION refreshes the list; any other result is
        // ignored.
        if (requestCode == AppNavigation.REQUEST_CREATE_ORGANIZATION && resultCode == Activity.RESULT_OK)
            presenter.refreshList()
    }

    override fun onResume() {
        super.onResume()
        // When offline nothing is refreshed, so the counters keep their last values until a later
        // resume with access.
        if (Utils.hasNetworkAccess(context!!)) {
            presenter.refreshList()
        }
    }

    override fun showStatistics() {
        // Posting to the UI thread lets the presenter call this from a background thread; the
        // counters are read when the runnable runs, not when it is posted.
        requireActivity().runOnUiThread {
            tvActive.text = presenter.activeRaffles.toString()
            tvClaiming.text = presenter.claimingRaffles.toString()
            tvWinning.text = presenter.wonRaffles.toString()
        }
    }

    companion object {
        fun newInstance() = BusinessRafflesTabFragment()
    }
}
