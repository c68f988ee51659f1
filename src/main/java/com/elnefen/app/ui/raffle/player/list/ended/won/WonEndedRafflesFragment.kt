/*
 * Fragment that shows the player's won ended raffles in a pull-to-refresh list and carries out the
 * `EndedRafflesView` commands its presenter sends. The presenter comes from dependency injection
 * inside `providePresenter`. `onViewCreated` wires the recycler, the refresh gesture and the
 * host's navigation. Every presenter update replaces the contents of one `Section` kept in the
 * adapter. The view methods switch between the list, the empty group and an error toast. Taps go
 * to the presenter, which calls back `navigateRaffleDetail`.
 */
package com.elnefen.app.ui.raffle.player.list.ended.won

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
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
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import javax.inject.Inject

class WonEndedRafflesFragment : BaseFragment(), EndedRafflesView {

    /**
     * Assigned in `onViewCreated`, so navigating before that throws an uninitialized-property
     * error.
     */
    private lateinit var appNavigation: AppNavigation

    @Inject
    @InjectPresenter lateinit var presenter: WonEndedRafflesPresenter

    private val adapter = GroupAdapter<RaffleViewHolder>()

    /**
     * The only group in the adapter; `updateDataSource` swaps its children instead of rebuilding
     * the adapter.
     */
    private val updatingGroup = Section()

    @ProvidePresenter
    fun providePresenter(): WonEndedRafflesPresenter {
        // The injection must run before the field is returned, or reading the lateinit presenter
        // throws.
        DI.componentManager().appComponent().inject(this)
        return presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_won_raffles, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setColorSchemeResources(R.color.colorAccent)
        initRecyclerView()
        initPullToRefresh()

        // Fails fast if the host activity cannot supply navigation, since every item tap ends in
        // `appNavigation`.
        activity.let { activity ->
            when (activity) {
                is NavigationProvider -> {
                    this.appNavigation = activity.navigation
                }
                else -> throw IllegalStateException("Activity host must implement ${NavigationProvider::class.java}")
            }
        }
    }

    private fun initRecyclerView() {
        // `view!!` is non-null here only because this runs from `onViewCreated`.
        view!!.findViewById<RecyclerView>(R.id.rvRaffles).let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
            (recyclerView.layoutManager as LinearLayoutManager).isAutoMeasureEnabled = true
            val refreshLayout = view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            recyclerView.fixSwipeToRefresh(refreshLayout)
            recyclerView.adapter = adapter
            // Disables nested scrolling for this list.
            recyclerView.isNestedScrollingEnabled = false

            // Adds item spacing using the `raffle_item_space` dimension in pixels.
            val spacing = VerticalSpaceItemDecoration(RaffleViewHolder::class.java, recyclerView.resources.getDimensionPixelSize(R.dimen.raffle_item_space))
            recyclerView.addItemDecoration(spacing)

            // Only `PlayerRaffleItem` taps reach the presenter; other item types are ignored.
            adapter.setOnItemClickListener { item: Item<*>, _ ->
                when (item) {
                    is PlayerRaffleItem -> {
                        presenter.onClickAt(item.model)
                    }
                }
            }

            adapter.add(updatingGroup)
        }
    }

    private fun initPullToRefresh() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            presenter.refreshList()
        }
    }

    override fun scrollToTop() {
        view!!.findViewById<RecyclerView>(R.id.rvRaffles).smoothScrollToPosition(0)
    }

    override fun updateDataSource(items: List<Group>) {
        updatingGroup.update(items)

        // Scrolls to the top only for the first delivered list, then clears the flag so later
        // updates keep the user's position.
        if (presenter.firstTimeShown) {
            view!!.findViewById<RecyclerView>(R.id.rvRaffles).smoothScrollToPosition(0)
            presenter.firstTimeShown = false
        }

        // Shows the list, hides the empty group and stops the spinner, whichever state came
        // before.
        view!!.findViewById<android.support.constraint.Group>(R.id.gEmpty).visibility = View.GONE
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).visibility = View.VISIBLE
        view!!.findViewById<RecyclerView>(R.id.rvRaffles).visibility = View.VISIBLE
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }

    override fun showEmptyView() {
        view!!.findViewById<android.support.constraint.Group>(R.id.gEmpty).visibility = View.VISIBLE
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).visibility = View.GONE
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }

    /**
     * Hides the list and the empty group but leaves the refresh container visible, so
     * pull-to-refresh can still retry.
     */
    override fun showError(message: String) {
        view!!.findViewById<android.support.constraint.Group>(R.id.gEmpty).visibility = View.GONE
        view!!.findViewById<RecyclerView>(R.id.rvRaffles).visibility = View.GONE
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false

        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showSwipeRefreshProgress() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true
    }

    override fun hideSwipeRefreshProgress() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }

    override fun navigateRaffleDetail(id: Long, isWon: Boolean, isClaimed: Boolean, isSkipped: Boolean) {
        // Ignores the flags and always opens the won-raffle detail for `id`.
        appNavigation.toPlayerWonRaffleDetail(id)
    }

    companion object {
        fun newInstance(): WonEndedRafflesFragment {
            val fragment = WonEndedRafflesFragment()
            // Sets an empty arguments bundle.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
