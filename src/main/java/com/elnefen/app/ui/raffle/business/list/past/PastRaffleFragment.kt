/*
 * Shows the business's past raffles as a list, or an empty view with create and claim buttons when
 * there are none. The presenter is injected, then handed to the MVP framework through
 * providePresenter, and it drives the screen by calling stopRefresh, showEmptyView, showList and
 * showError. onViewCreated wires the RecyclerView, the swipe-to-refresh layout and the buttons.
 * onResume and pull gestures ask the presenter for refreshData, and taps on list rows go to
 * presenter.onItemClicked.
 */
package com.elnefen.app.ui.raffle.business.list.past

import android.os.Bundle
import android.support.constraint.Group
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.elnefen.app.R
import com.elnefen.app.di.Injectable
import com.elnefen.app.ui.onboarding.BaseFragment
import com.elnefen.app.ui.raffle.business.BusinessRafflesTabFragment
import com.elnefen.app.ui.raffle.business.list.BusinessRaffleItem
import com.elnefen.app.ui.raffle.business.list.BusinessRaffleViewHolder
import com.elnefen.app.utils.Utils
import com.elnefen.app.utils.fixSwipeToRefresh
import com.elnefen.app.widget.recyclerview.VerticalSpaceItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder

import javax.inject.Inject

class PastRaffleFragment : BaseFragment(), Injectable, PastRaffleListView {

    /**
     * The field is filled by dependency injection and also registered with the MVP framework;
     * providePresenter returns this same instance, so injection must finish before the framework
     * asks for the presenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: PastRaffleListPresenter

    /**
     * Created once and kept for the fragment's lifetime; showList clears it and refills it on
     * every update.
     */
    private val groupAdapter: GroupAdapter<ViewHolder> by lazy { GroupAdapter<ViewHolder>() }

    /**
     * Lazy because resources can only be read once the fragment is attached; it is given the
     * BusinessRaffleViewHolder class and the large spacing dimension.
     */
    private val itemDecoration: VerticalSpaceItemDecoration by lazy {
        VerticalSpaceItemDecoration(
            BusinessRaffleViewHolder::class.java,
            resources.getDimensionPixelOffset(R.dimen.space_large)
        )
    }

    companion object {
        fun newInstance(): PastRaffleFragment {
            return PastRaffleFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_past_raffle_business_list, container, false)
    }

    /**
     * All setup reads views through view!!, which is only set after onCreateView returns, so it
     * must happen here rather than in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        initPullToRefresh()

        // The create action belongs to the parent tab screen; if the parent is not a
        // BusinessRafflesTabFragment, the safe cast makes the click do nothing.
        this.view!!.findViewById<Button>(R.id.btEmptyViewCreate).setOnClickListener {
            ((parentFragment) as? BusinessRafflesTabFragment)?.presenter?.onCreateClicked()
        }
        this.view!!.findViewById<Button>(R.id.btEmptyViewClaim).setOnClickListener {
            presenter.claimRaffle()
        }
    }

    override fun onResume() {
        super.onResume()
        // A fetch is requested only when the network is reachable; otherwise the screen keeps what
        // the presenter's observed stream last pushed.
        if (Utils.hasNetworkAccess(context!!)) {
            presenter.refreshData()
        }
    }

    private fun setupRecyclerView() {
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.rvRaffles)
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context).also { it.isAutoMeasureEnabled = true }
        recyclerView.adapter = groupAdapter
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.addItemDecoration(itemDecoration)
        val refresh = view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        recyclerView.fixSwipeToRefresh(refresh)

        // Only BusinessRaffleItem rows react to taps; any other item fails the safe cast and is
        // ignored.
        groupAdapter.setOnItemClickListener { item, _ ->
            (item as? BusinessRaffleItem)?.let {
                presenter.onItemClicked(it.model)
            }

        }
    }

    private fun initPullToRefresh() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setColorSchemeResources(R.color.colorAccent)
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener { presenter.refreshData() }
    }

    /**
     * Returns the injected instance so the framework binds that presenter instead of building its
     * own.
     */
    @ProvidePresenter
    fun providePresenter(): PastRaffleListPresenter = presenter

    override fun stopRefresh() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }

    /**
     * The spinner is cleared here as well, so a refresh that ends with no past raffles leaves no
     * spinner behind.
     */
    override fun showEmptyView() {
        view!!.findViewById<Group>(R.id.vEmpty).visibility = View.VISIBLE
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).visibility = View.GONE
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }

    /**
     * Clearing before addAll replaces the whole list, so repeated emissions never append duplicate
     * rows.
     */
    override fun showList(items: List<com.xwray.groupie.Group>) {
        view!!.findViewById<Group>(R.id.vEmpty).visibility = View.GONE
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).visibility = View.VISIBLE
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        groupAdapter.clear()
        groupAdapter.addAll(items)
    }

    /**
     * The current list or empty view stays as it is; the failure only stops the spinner and shows
     * a short toast.
     */
    override fun showError(message: String) {
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

}
