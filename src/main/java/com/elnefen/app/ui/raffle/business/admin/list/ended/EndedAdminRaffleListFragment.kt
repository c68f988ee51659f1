/*
 * Shows the admin list of ended raffles in a Groupie-backed RecyclerView, with pull-to-refresh and
 * page-by-page loading. The fragment asks its Moxy presenter for fresh data on resume and on
 * swipe, and for the next page when scrolling reaches the end. The presenter answers through the
 * view callbacks below, which toggle the empty view, the list and the refresh spinner. Paging
 * state (isLoading, isLastPage, currentPage, loadMore) lives on the presenter but is read and
 * written here by the scroll listener, so both sides share it.
 */
package com.elnefen.app.ui.raffle.business.admin.list.ended

import android.os.Bundle
import android.support.constraint.Group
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
import com.elnefen.app.di.Injectable
import com.elnefen.app.ui.onboarding.BaseFragment
import com.elnefen.app.ui.raffle.business.admin.AdminRaffleItem
import com.elnefen.app.ui.raffle.business.admin.AdminRaffleViewHolder
import com.elnefen.app.utils.Utils
import com.elnefen.app.utils.fixSwipeToRefresh
import com.elnefen.app.widget.recyclerview.VerticalSpaceItemDecoration
import com.xwray.groupie.GroupAdapter
import timber.log.Timber
import javax.inject.Inject

class EndedAdminRaffleListFragment : BaseFragment(), Injectable, EndedAdminRaffleListView {

    /**
     * Filled by dependency injection and also tagged for Moxy; providePresenter hands Moxy this
     * injected instance instead of letting it build its own.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: EndedAdminRaffleListPresenter

    /**
     * Held on the fragment instance rather than the view, so the same adapter and its items are
     * reattached when the view is recreated.
     */
    private val groupAdapter by lazy { GroupAdapter<AdminRaffleViewHolder>() }

    /**
     * Built lazily because resources can only be read once the fragment is attached.
     */
    private val itemDecoration by lazy {
        VerticalSpaceItemDecoration(
            AdminRaffleViewHolder::class.java,
            resources.getDimensionPixelOffset(R.dimen.space_large)
        )
    }

    companion object {
        /**
         * Number of items requested per page, and also the least total item count before the
         * scroll listener asks for more, so a first page shorter than this never triggers paging.
         */
        const val PAGE_SIZE = 30

        fun newInstance(): EndedAdminRaffleListFragment {
            val fragment = EndedAdminRaffleListFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_ended_admin_raffles_list, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.i("on view created")
        setupRecyclerView()
        initPullToRefresh()
    }

    /**
     * Refreshes every time the fragment comes back to the foreground, but only when the network is
     * reachable; otherwise the current list is left as it is.
     */
    override fun onResume() {
        super.onResume()
        if (Utils.hasNetworkAccess(context!!)) {
            presenter.refreshData()
        }
    }

    private fun setupRecyclerView() {
        Timber.i("in recycler view setup")

        val recyclerView = view!!.findViewById<RecyclerView>(R.id.rvRaffles)
        with(recyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            (layoutManager as LinearLayoutManager).isAutoMeasureEnabled = true
            adapter = groupAdapter
            isNestedScrollingEnabled = false
            addItemDecoration(itemDecoration)
        }


        val swipeRefreshLayout = view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)

        recyclerView.fixSwipeToRefresh(swipeRefreshLayout)


        // Requests the next page once the end of the list is reached
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                val itemCount: Int = (rv.layoutManager as LinearLayoutManager).childCount
                val totalItemCount: Int = (rv.layoutManager as LinearLayoutManager).itemCount
                val firstItemPosition: Int = (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                // Paging stays off while a request is running or once the presenter reports the
                // last page.
                if (!presenter.isLoading && !presenter.isLastPage) {
                    // Fires when the last item is on screen, e.g. 10 visible children starting at
                    // position 50 of 60 gives 10 + 50 >= 60; the check on firstItemPosition skips
                    // the -1 returned when nothing is laid out.
                    if (itemCount + firstItemPosition >= totalItemCount
                        && firstItemPosition >= 0
                        && totalItemCount >= PAGE_SIZE
                    ) {
                        // The loading flag is set before the call, so later scroll events during
                        // the request do not send the same page again; paging resumes only after
                        // the presenter clears it.
                        presenter.currentPage = presenter.currentPage + 1
                        presenter.isLoading = true
                        presenter.loadMoreData(presenter.currentPage, PAGE_SIZE)

                    }
                }
            }

            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                super.onScrollStateChanged(rv, newState)
            }

        })


        // Only AdminRaffleItem rows react to clicks; other Groupie items are ignored.
        groupAdapter.setOnItemClickListener { item, _ ->
            if (item is AdminRaffleItem) {
                presenter.onItemClicked(item.model)
            }
        }
    }

    private fun initPullToRefresh() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setColorSchemeResources(R.color.colorAccent)
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            presenter.refreshData()
        }
    }

    /**
     * Moxy reaches this through the generated binder to get the presenter instance.
     */
    @ProvidePresenter
    fun providePresenter(): EndedAdminRaffleListPresenter {
        return presenter
    }

    /**
     * Hides the whole swipe container, not just the list, and stops its spinner.
     */
    override fun showEmptyView() {
        view!!.findViewById<Group>(R.id.vEmpty).visibility = View.VISIBLE
        val swipeRefreshLayout = view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        swipeRefreshLayout.visibility = View.GONE
        swipeRefreshLayout.isRefreshing = false
    }

    override fun showList(items: List<com.xwray.groupie.Group>) {
        Timber.i("in showList")
        view!!.findViewById<Group>(R.id.vEmpty).visibility = View.GONE
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).visibility = View.VISIBLE
        val swipeRefreshLayout = view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        swipeRefreshLayout.isRefreshing = false
        // loadMore chooses append or replace: a page load adds items after the current last one,
        // while a refresh clears the adapter first.
        if (presenter.loadMore) {
            items.forEach { item -> groupAdapter.add(groupAdapter.itemCount, item) }
        } else {
            groupAdapter.clear()
            groupAdapter.addAll(items)
        }
    }

    /**
     * Leaves the items already shown in place; it only stops the spinner and shows a short toast.
     */
    override fun showError(message: String) {
        val swipeRefreshLayout = view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        swipeRefreshLayout.isRefreshing = false
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun stopRefresh() {
        val swipeRefreshLayout = view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        swipeRefreshLayout.isRefreshing = false
    }
}
