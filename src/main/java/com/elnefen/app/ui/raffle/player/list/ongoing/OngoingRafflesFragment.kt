/*
 * Shows the player's ongoing raffles in a list and hands user actions and lifecycle events to an
 * OngoingRafflesPresenter, which pushes results back through the OngoingRafflesView callbacks.
 * Items go into a single Groupie Section inside the adapter, so each update replaces the whole
 * list. Refreshes are started on resume (only with network access), on pull-to-refresh, and 10 000
 * ms after a local "prize_confirmed" broadcast. The receiver is registered in onResume and
 * unregistered in onPause. The host activity must implement NavigationProvider, or onViewCreated
 * throws.
 */
package com.elnefen.app.ui.raffle.player.list.ongoing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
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
import com.elnefen.app.utils.Utils
import com.elnefen.app.utils.fixSwipeToRefresh
import com.elnefen.app.widget.recyclerview.VerticalSpaceItemDecoration
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.ViewHolder

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_ongoing_raffles.*

import timber.log.Timber

class OngoingRafflesFragment : BaseFragment(), OngoingRafflesView {

    companion object {

        /**
         * Creates the fragment with an empty arguments bundle, since the screen takes no
         * parameters.
         */
        fun newInstance() : OngoingRafflesFragment {
            val args = Bundle()
            val fragment = OngoingRafflesFragment()
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Assigned in onViewCreated from the host activity; navigateRaffleDetail relies on it being
     * set by then.
     */
    private lateinit var appNavigation: AppNavigation
    /**
     * Filled by DI inside providePresenter and then assigned again by the presenter binder.
     */
    @InjectPresenter @Inject
    lateinit var presenter: OngoingRafflesPresenter

    private val groupAdapter = GroupAdapter<ViewHolder>()
    /**
     * The only group added to the adapter; updateDataSource swaps its contents, and all other list
     * state lives here.
     */
    private val updateGroup = Section()

    // Refreshes the ongoing raffles a while after a prize has been confirmed
    private val playerEvents = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {
            Timber.v("Broadcast message received: ${intent?.action}")
            when (intent?.action) {
                "prize_confirmed" -> {
                    // Posts to the main looper, so the refresh runs on the UI thread 10 000 ms
                    // after the broadcast arrives.
                    delayFunctionWithLooper ({
                        presenter.refreshOngoing()
                    }, 10000L)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.fragment_ongoing_raffles, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        swipeRefresh.setColorSchemeResources(R.color.colorAccent)

        initRecyclerView()
        initPullToRefresh()

        // Fails fast with IllegalStateException so that a host without navigation is found at view
        // creation, not at the first click.
        if (activity !is NavigationProvider) {
            throw IllegalStateException("Activity host must implement ${NavigationProvider::class.java}")
        }

        appNavigation = (activity as NavigationProvider).navigation
    }

    @ProvidePresenter
    fun providePresenter(): OngoingRafflesPresenter {

        // Injection sets the presenter field, which is returned here so the MVP library can keep
        // and re-bind the same instance.
        DI.componentManager().appComponent().inject(this)
        return presenter
    }

    override fun onResume() {
        super.onResume()

        // Without network neither refresh is requested, but the receiver below is still
        // registered.
        if(Utils.hasNetworkAccess(context!!)) {
            presenter.refreshList()

            presenter.refreshOngoing()
        }

        LocalBroadcastManager.getInstance(activity!!).registerReceiver(playerEvents, IntentFilter("prize_confirmed"))
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(playerEvents)
        super.onPause()
    }

    override fun navigateRaffleDetail(raffleId: Long) {
        appNavigation.toPlayerRaffleDetail(raffleId)
    }

    override fun scrollToTop() {
        rvRaffles.smoothScrollToPosition(0)
    }

    override fun updateDataSource(items: List<Group>) {
        updateGroup.update(items)
        // Scrolls to the top only on the first update after the flag is set, then clears it so
        // later refreshes keep the scroll position.
        if(presenter.firstTimeShown) {
            rvRaffles.smoothScrollToPosition(0)
            presenter.firstTimeShown = false
        }

        gEmpty.visibility = GONE
        swipeRefresh.visibility = VISIBLE
        rvRaffles.visibility = VISIBLE
    }

    override fun showEmptyView() {
        // The refresh container is hidden and its spinner stopped, but rvRaffles keeps its current
        // visibility.
        gEmpty.visibility = VISIBLE
        swipeRefresh.visibility = GONE
        swipeRefresh.isRefreshing = false
    }

    override fun showError(message: String) {
        // Hides both the list and the empty state and leaves the swipe container as it is, so the
        // toast is the only feedback.
        gEmpty.visibility = GONE
        rvRaffles.visibility = GONE
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private fun initRecyclerView() {
        rvRaffles.layoutManager = LinearLayoutManager(rvRaffles.context, LinearLayoutManager.VERTICAL, false)
        rvRaffles.adapter = groupAdapter
        rvRaffles.isNestedScrollingEnabled = false
        // Couples the list's scroll state with swipeRefresh so a pull gesture refreshes only when
        // the list allows it.
        rvRaffles.fixSwipeToRefresh(swipeRefresh)
        (rvRaffles.layoutManager as LinearLayoutManager).isAutoMeasureEnabled = true;

        // Adds vertical spacing of raffle_item_space pixels for RaffleViewHolder items.
        rvRaffles.addItemDecoration(VerticalSpaceItemDecoration(RaffleViewHolder::class.java,
                rvRaffles.resources.getDimensionPixelSize(R.dimen.raffle_item_space)))

        // Clicks on any item other than PlayerRaffleItem are ignored.
        groupAdapter.setOnItemClickListener { item, _ ->
            if (item is PlayerRaffleItem) {
                presenter.onClickAt(item.model)
            }
        }

        groupAdapter.add(updateGroup)

    }

    override fun showSwipeRefreshProgress() {
        swipeRefresh.isRefreshing = true
    }

    override fun hideSwipeRefreshProgress() {
        swipeRefresh.isRefreshing = false
    }

    private fun initPullToRefresh() {
        swipeRefresh.setOnRefreshListener {
            presenter.refreshOngoing()
            presenter.refreshList()
        }
    }

    /**
     * Returns the postDelayed result, which is true when the runnable was queued.
     */
    fun delayFunctionWithLooper(function: () -> Unit, delay: Long) : Boolean {
        return Handler(Looper.getMainLooper()).postDelayed( function, delay)
    }

}
