/*
 * Fragment that shows the missed ended raffles in a pull-to-refresh list and reacts to presenter
 * commands by switching between the list, the empty view and error toasts. Moxy gets the presenter
 * through providePresenter, which injects it first. Clicks on raffle items go to the presenter,
 * which calls navigateRaffleDetail back to pick a detail screen. Navigation comes from the host
 * activity, which must implement NavigationProvider.
 */
package com.elnefen.app.ui.raffle.player.list.ended.missed

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.elnefen.app.R
import com.elnefen.app.di.DI
import com.elnefen.app.di.NavigationProvider
import com.elnefen.app.ui.AppNavigation
import com.elnefen.app.ui.onboarding.BaseFragment
import com.elnefen.app.ui.raffle.player.list.PlayerRaffleItem
import com.elnefen.app.ui.raffle.player.list.RaffleViewHolder
import com.elnefen.app.ui.raffle.player.list.ended.EndedRafflesView
import com.elnefen.app.utils.fixSwipeToRefresh
import com.elnefen.app.widget.recyclerview.VerticalSpaceItemDecoration
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import javax.inject.Inject
import kotlinx.android.synthetic.main.layout_missed_raffles.*

class MissedEndedRafflesFragment : BaseFragment(),
    EndedRafflesView {

    // Set in onViewCreated, so any navigation before then would fail on an uninitialized property.
    private lateinit var appNavigation: AppNavigation

    // Filled by the DI inject call in providePresenter and then also assigned by the Moxy binder.
    @Inject
    @InjectPresenter
    lateinit var presenter: MissedEndedRafflesPresenter

    private val groupAdapter = GroupAdapter<RaffleViewHolder>()

    // Added to the adapter once; updateDataSource replaces its contents instead of re-adding
    // groups.
    private val updatingGroup = Section()

    companion object {
        fun newInstance(): MissedEndedRafflesFragment {
            return MissedEndedRafflesFragment().apply {
                // Gets an empty Bundle, so the fragment has no arguments to read.
                arguments = Bundle()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_missed_raffles, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefresh.setColorSchemeResources(R.color.colorAccent)
        initRecyclerView()
        initPullToRefresh()

        // Fails at once with IllegalStateException if the host activity has no navigation.
        appNavigation = activity.run {
            if (this is NavigationProvider) navigation else {
                throw IllegalStateException("Activity host must implement ${NavigationProvider::class.java}")
            }
        }
    }

    private fun initRecyclerView() {
        rvRaffles.run {
            layoutManager = LinearLayoutManager(context)
            (layoutManager as LinearLayoutManager).isAutoMeasureEnabled = true
            adapter = groupAdapter
            rvRaffles.fixSwipeToRefresh(swipeRefresh)
            addItemDecoration(VerticalSpaceItemDecoration(RaffleViewHolder::class.java,
                resources.getDimensionPixelSize(R.dimen.raffle_item_space)))
            isNestedScrollingEnabled = false
        }
        // Clicks on items that are not PlayerRaffleItem are ignored.
        groupAdapter.setOnItemClickListener { item, _ ->
            if (item is PlayerRaffleItem) presenter.onClickAt(item.model)
        }
        groupAdapter.add(updatingGroup)
    }

    private fun initPullToRefresh() {
        swipeRefresh.setOnRefreshListener { presenter.refreshList() }
    }

    override fun scrollToTop() {
        rvRaffles.smoothScrollToPosition(0)
    }

    override fun updateDataSource(items: List<Group>) {
        updatingGroup.update(items)
        // The flag lives on the presenter, so the first-load scroll happens only once per
        // presenter, not once per fragment view.
        if (presenter.firstTimeShown) {
            rvRaffles.smoothScrollToPosition(0)
            presenter.firstTimeShown = false
        }
        // Undoes the visibility changes made by showEmptyView or showError.
        gEmpty.visibility = View.GONE
        swipeRefresh.visibility = View.VISIBLE
        rvRaffles.visibility = View.VISIBLE
        swipeRefresh.isRefreshing = false
    }

    override fun showEmptyView() {
        gEmpty.visibility = View.VISIBLE
        // rvRaffles is left as it is; hiding swipeRefresh hides the list area.
        swipeRefresh.visibility = View.GONE
        swipeRefresh.isRefreshing = false
    }

    // swipeRefresh stays visible, so the user can pull to retry after an error.
    override fun showError(message: String) {
        gEmpty.visibility = View.GONE
        rvRaffles.visibility = View.GONE
        swipeRefresh.isRefreshing = false
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showSwipeRefreshProgress() {
        swipeRefresh.isRefreshing = true
    }

    override fun hideSwipeRefreshProgress() {
        swipeRefresh.isRefreshing = false
    }

    // claim carries isMissed and skip carries isSkipped from the presenter. A missed raffle takes
    // priority over skipped; only a won raffle opens the won detail.
    override fun navigateRaffleDetail(raffleId: Long, wonRaffle: Boolean, claim: Boolean, skip: Boolean) {
        // Example: with wonRaffle and claim both true, the not-claimed detail opens, not the won
        // detail.
        if (claim) appNavigation.toPlayerNotClaimedRaffleDetail(raffleId)
        else if (skip) appNavigation.toPlayerRaffleDetail(raffleId)
        else if (wonRaffle) appNavigation.toPlayerWonRaffleDetail(raffleId)
        else appNavigation.toPlayerRaffleDetail(raffleId)
    }

    @ProvidePresenter
    fun providePresenter(): MissedEndedRafflesPresenter {
        // The inject call must come before the return, otherwise the lateinit presenter would not
        // be initialized.
        DI.componentManager().appComponent().inject(this)
        return presenter
    }
}
