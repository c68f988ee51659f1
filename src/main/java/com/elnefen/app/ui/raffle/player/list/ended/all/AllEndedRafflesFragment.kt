/*
 * Shows the player's ended raffles as a pull-to-refresh list whose state is driven by
 * AllEndedRafflesPresenter through the EndedRafflesView callbacks. The presenter comes from
 * providePresenter, which fills the injected field before handing it back. The presenter pushes
 * rows into a single Section, and the fragment switches between list, empty and error states.
 * Clicks on raffle rows go back to the presenter. Navigation needs the host activity's
 * AppNavigation, which is resolved in onViewCreated, so navigateRaffleDetail only works after the
 * view exists.
 */
package com.elnefen.app.ui.raffle.player.list.ended.all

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
import kotlinx.android.synthetic.main.layout_ended_raffles.*

import javax.inject.Inject

class AllEndedRafflesFragment : BaseFragment(), EndedRafflesView {
    companion object {
        fun newInstance(): AllEndedRafflesFragment {
            val args = Bundle()
            val fragment = AllEndedRafflesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Dagger fills this field in providePresenter, and the presenter binder also assigns the
     * instance it manages through bind.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: AllEndedRafflesPresenter

    private val groupAdapter = GroupAdapter<RaffleViewHolder>()
    /**
     * This is the only group ever added to the adapter, so updateDataSource replaces its contents
     * instead of clearing the adapter.
     */
    private val updatingGroup = Section()
    /**
     * Because this is lateinit, a navigateRaffleDetail call before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appNavigation: AppNavigation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_ended_raffles, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefresh.setColorSchemeResources(R.color.colorAccent)
        initRecyclerView()
        initPullToRefresh()

        // The check fails fast when the fragment is attached to a host that cannot supply
        // navigation, rather than failing at the first click.
        if (activity !is NavigationProvider) {
            throw IllegalStateException("Activity host must implement ${NavigationProvider::class.java}")
        }
        appNavigation = (activity as NavigationProvider).navigation
    }

    private fun initRecyclerView() {
        rvRaffles.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            (layoutManager as LinearLayoutManager).isAutoMeasureEnabled = true
        }
        rvRaffles.fixSwipeToRefresh(swipeRefresh)
        rvRaffles.adapter = groupAdapter
        rvRaffles.isNestedScrollingEnabled = false
        rvRaffles.addItemDecoration(
            VerticalSpaceItemDecoration(
                RaffleViewHolder::class.java,
                rvRaffles.resources.getDimensionPixelSize(R.dimen.raffle_item_space)
            )
        )
        // Only PlayerRaffleItem rows are forwarded to the presenter; clicks on other item types
        // are ignored.
        groupAdapter.setOnItemClickListener { item, _ ->
            if (item is PlayerRaffleItem) {
                presenter.onClickAt(item.model)
            }
        }
        groupAdapter.add(updatingGroup)
    }

    private fun initPullToRefresh() {
        swipeRefresh.setOnRefreshListener {
            presenter.refreshList()
        }
    }

    override fun scrollToTop() {
        rvRaffles.smoothScrollToPosition(0)
    }

    override fun updateDataSource(items: List<Group>) {
        updatingGroup.update(items)
        // The flag lives on the presenter and is cleared after the first scroll, so only the first
        // delivered list scrolls to the top.
        if (presenter.firstTimeShown) {
            rvRaffles.smoothScrollToPosition(0)
            presenter.firstTimeShown = false
        }
        gEmpty.visibility = View.GONE
        rvRaffles.visibility = View.VISIBLE
        swipeRefresh.visibility = View.VISIBLE
        swipeRefresh.isRefreshing = false
    }

    /**
     * The list's own visibility is left untouched, because hiding swipeRefresh already hides
     * everything inside it.
     */
    override fun showEmptyView() {
        gEmpty.visibility = View.VISIBLE
        swipeRefresh.visibility = View.GONE
        swipeRefresh.isRefreshing = false
    }

    /**
     * Both the list and the empty view are hidden, and the message appears only as a short toast.
     */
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

    /**
     * Checks run in order and the first match wins. For example, isWon=false, isSkipped=false and
     * isClaimed=true skips the first four branches and opens the not-claimed detail. With
     * isClaimed=false the same call opens the regular player detail instead.
     */
    override fun navigateRaffleDetail(
        raffleId: Long,
        isWon: Boolean,
        isClaimed: Boolean,
        isSkipped: Boolean
    ) {
        if (isWon && presenter.redeemedState) {
            appNavigation.toPlayerWonRaffleDetail(raffleId)
            return
        }

        if (presenter.forfeited) {
            appNavigation.toPlayerWonRaffleDetail(raffleId)
            return
        }

        // This matches only when the presenter's confirmed winner exists and has the logged user's
        // id; a null winner never matches.
        if (isWon && presenter.confirmedWinner?.id == presenter.loggedUserId) {
            appNavigation.toPlayerWonRaffleDetail(raffleId)
            return
        }

        if (isSkipped) {
            appNavigation.toPlayerRaffleDetail(raffleId)
            return
        }

        if (isWon || !isClaimed) {
            appNavigation.toPlayerRaffleDetail(raffleId)
        } else {
            appNavigation.toPlayerNotClaimedRaffleDetail(raffleId)
        }
    }

    @ProvidePresenter
    fun providePresenter(): AllEndedRafflesPresenter {
        // Injection must come before the return, since the presenter returned here is the one
        // Dagger just wrote into the field.
        DI.componentManager().appComponent().inject(this)
        return presenter
    }
}
