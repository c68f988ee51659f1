/*
 * Shows a paged, pull-to-refresh list of ended raffles, with the injected presenter doing the
 * loading and this fragment only drawing results. Refreshes start from onResume when the network
 * is available and from a swipe, and scrolling to the end raises the presenter's page counter and
 * asks for the next page. The presenter answers through stopRefresh, showEmptyView, showList and
 * showError. showList appends when the presenter's loadMore flag is set and otherwise replaces the
 * whole list.
 */
package com.elnefen.app.ui.raffle.business.master.list.ended

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.elnefen.app.R
import com.elnefen.app.di.Injectable
import com.elnefen.app.ui.onboarding.BaseFragment
import com.elnefen.app.ui.raffle.business.master.MasterRaffleItem
import com.elnefen.app.ui.raffle.business.master.MasterRaffleViewHolder
import com.elnefen.app.utils.fixSwipeToRefresh
import com.elnefen.app.utils.Utils
import com.elnefen.app.widget.recyclerview.VerticalSpaceItemDecoration
import com.xwray.groupie.GroupAdapter

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_ended_admin_raffles_list.*

import timber.log.Timber

class EndedMasterRaffleListFragment : BaseFragment(), Injectable, EndedMasterRaffleListView {

    /**
     * Set by dependency injection and handed to the MVP library through providePresenter, so it
     * must be injected before the library asks for it or the lateinit read throws.
     */
    @InjectPresenter
    @Inject
    lateinit var presenter: EndedMasterRaffleListPresenter

    /**
     * Created on first use and kept for the fragment object's lifetime, so it is not rebuilt with
     * each new view.
     */
    private val groupAdapter by lazy { GroupAdapter<MasterRaffleViewHolder>() }

    /**
     * Lazy because resources can only be read once the fragment is attached; it spaces
     * MasterRaffleViewHolder rows by the large spacing dimension in pixels.
     */
    private val itemDecoration by lazy {
        VerticalSpaceItemDecoration(
            MasterRaffleViewHolder::class.java,
            resources.getDimensionPixelOffset(R.dimen.space_large)
        )
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_ended_admin_raffles_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.i("on view created")
        setupRecyclerView()
        initPullToRefresh()
    }

    override fun onResume() {
        super.onResume()
        // context!! throws if the fragment is detached; without network the current list is left
        // as it is.
        if (Utils.hasNetworkAccess(context!!)) {
            presenter.refreshData()
        }
    }

    private fun setupRecyclerView() {
        Timber.i("in recycler view setup")
        rvRaffles.layoutManager = LinearLayoutManager(rvRaffles.context, LinearLayoutManager.VERTICAL, false)
        (rvRaffles.layoutManager as LinearLayoutManager).isAutoMeasureEnabled = true
        rvRaffles.adapter = groupAdapter
        // With nested scrolling off, paging relies only on the list's own scroll listener below.
        rvRaffles.isNestedScrollingEnabled = false
        rvRaffles.addItemDecoration(itemDecoration)
        rvRaffles.fixSwipeToRefresh(swipeRefresh)
        rvRaffles.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // Example: 30 items loaded, first visible position 24 and 6 rows on screen give 24
                // + 6 = 30 ≥ 30, so page two is requested.
                val visibleItemCount = (rv.layoutManager as LinearLayoutManager).childCount
                val totalItemCount = (rv.layoutManager as LinearLayoutManager).itemCount
                val pastVisibleItems = (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // Request the next page once the end of a full page has been scrolled into view
                if (!presenter.isLoading && !presenter.isLastPage && (visibleItemCount + pastVisibleItems) >= totalItemCount
                    && pastVisibleItems >= 0 && totalItemCount >= PAGE_SIZE) {
                    // The page number is raised before the request, and isLoading is set here so
                    // later scroll events send no duplicate request until it is cleared.
                    presenter.currentPage = presenter.currentPage + 1
                    presenter.isLoading = true
                    presenter.loadMoreData(presenter.currentPage, PAGE_SIZE)
                }
            }

            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                super.onScrollStateChanged(rv, newState)
            }
        }
        )
        // Clicks on groups that are not MasterRaffleItem are ignored.
        groupAdapter.setOnItemClickListener { item, _ ->
            if (item is MasterRaffleItem) {
                presenter.onItemClicked(item.model)
            }
        }
    }

    private fun initPullToRefresh() {
        swipeRefresh.setColorSchemeResources(R.color.colorAccent)
        swipeRefresh.setOnRefreshListener {
            // Unlike onResume, a swipe refreshes without checking network access.
            presenter.refreshData()
        }
    }

    @ProvidePresenter
    fun providePresenter() = presenter

    override fun stopRefresh() {
        swipeRefresh.isRefreshing = false
    }

    override fun showEmptyView() {
        vEmpty.visibility = View.VISIBLE
        // Hiding the swipe layout also hides the list and disables pull-to-refresh while the empty
        // view shows.
        swipeRefresh.visibility = View.GONE
        swipeRefresh.isRefreshing = false
    }

    override fun showList(items: List<com.xwray.groupie.Group>) {
        Timber.i("in showList")
        vEmpty.visibility = View.GONE
        swipeRefresh.visibility = View.VISIBLE
        swipeRefresh.isRefreshing = false
        // In load-more mode each group goes at the current end, keeping earlier pages; otherwise
        // the adapter is cleared and refilled.
        if (presenter.loadMore) {
            items.forEach { item ->
                groupAdapter.add(groupAdapter.itemCount, item)
            }
        } else {
            groupAdapter.clear()
            groupAdapter.addAll(items)
        }
    }

    override fun showError(message: String) {
        swipeRefresh.isRefreshing = false
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    companion object {

        /**
         * Used both as the request size and as the minimum item count before paging starts.
         */
        const val PAGE_SIZE = 30

        /**
         * Attaches an empty arguments bundle; the fragment reads no arguments.
         */
        fun newInstance(): EndedMasterRaffleListFragment {
            val fragment = EndedMasterRaffleListFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
