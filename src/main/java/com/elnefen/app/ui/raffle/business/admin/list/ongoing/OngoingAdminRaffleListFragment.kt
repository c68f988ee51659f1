/*
 * Shows a paged list of ongoing raffles in a RecyclerView driven by a Groupie adapter and leaves
 * all loading to the presenter. Data is refreshed on resume when the network is reachable and on
 * pull-to-refresh, and scrolling to the end requests the next page. The presenter answers through
 * showList, showEmptyView, stopRefresh and showError. Its loadMore flag decides whether showList
 * appends rows or replaces them. Paging state (isLoading, isLastPage, currentPage) lives on the
 * presenter, and the scroll listener here changes it.
 */
package com.elnefen.app.ui.raffle.business.admin.list.ongoing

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
import com.elnefen.app.di.Injectable
import com.elnefen.app.ui.onboarding.BaseFragment
import com.elnefen.app.ui.raffle.business.admin.AdminRaffleItem
import com.elnefen.app.ui.raffle.business.admin.AdminRaffleViewHolder
import com.elnefen.app.utils.Utils
import com.elnefen.app.utils.fixSwipeToRefresh
import com.elnefen.app.widget.recyclerview.VerticalSpaceItemDecoration
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_ongoing_admin_raffles_list.*
import kotlinx.android.synthetic.main.fragment_ongoing_admin_raffles_list.view.*
import timber.log.Timber

/**
 * This fragment shows the list of ongoing raffles.
 */
class OngoingAdminRaffleListFragment : BaseFragment(), Injectable, OngoingAdminRaffleListView {

    /**
     * Moxy gets the presenter through providePresenter, which returns this injected field, so
     * injection must finish before Moxy binds presenters or the lateinit read throws.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: OngoingAdminRaffleListPresenter

    @ProvidePresenter
    fun providePresenter(): OngoingAdminRaffleListPresenter = presenter


    private val groupAdapter by lazy { GroupAdapter<AdminRaffleViewHolder>() }

    /**
     * Lazy because resources need an attached fragment; the first access happens in
     * setupRecyclerView.
     */
    private val itemDecoration by lazy {
        VerticalSpaceItemDecoration(
            AdminRaffleViewHolder::class.java,
            resources.getDimensionPixelOffset(R.dimen.space_large)
        )
    }

    companion object {

        /**
         * The page size of the list
         */
        const val PAGE_SIZE = 30

        fun newInstance(): OngoingAdminRaffleListFragment {
            return OngoingAdminRaffleListFragment().apply {
                arguments = Bundle()
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_ongoing_admin_raffles_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.i("on view created")
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        initPullToRefresh()
    }

    override fun onResume() {
        super.onResume()

        // Refreshes only when the network is reachable; otherwise the list keeps whatever it
        // already shows.
        if (Utils.hasNetworkAccess(context!!)) {
            presenter.refreshData()
        }
    }

    /**
     * set up the views in this fragment. In this case we're just setting up the recycler view
     */
    private fun setupRecyclerView() {
        Timber.i("in setup recycler view")
        view!!.rvRaffles.run {
            layoutManager = LinearLayoutManager(context)

            (layoutManager as LinearLayoutManager).isAutoMeasureEnabled = true

            adapter = groupAdapter

            isNestedScrollingEnabled = false

            addItemDecoration(itemDecoration)

            this.fixSwipeToRefresh(this@OngoingAdminRaffleListFragment.swipeRefresh)

            // for pagination
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Example: with 10 children, first visible position 20 and 30 items, 10 + 20 >=
                // 30, so the next page is requested. The totalItemCount >= PAGE_SIZE check stops
                // paging when the first load returned fewer than 30 rows, and
                // firstVisibleItemPosition >= 0 rules out NO_POSITION (-1) on an empty list.
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(rv, dx, dy)
                    val visibleItemCount = (rv.layoutManager as LinearLayoutManager).childCount
                    val totalItemCount = (rv.layoutManager as LinearLayoutManager).itemCount
                    val firstVisibleItemPosition = (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (!presenter.isLoading && !presenter.isLastPage) {
                        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                            && firstVisibleItemPosition >= 0 && totalItemCount >= PAGE_SIZE
                        ) {
                            // The page is advanced and isLoading is set before the request, so
                            // later scroll events do not send duplicate requests until the
                            // presenter clears the flag.
                            presenter.currentPage++
                            presenter.isLoading = true
                            presenter.loadMoreData(presenter.currentPage, PAGE_SIZE)
                        }
                    }
                }

                override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(rv, newState)
                }
            })

            // Only AdminRaffleItem rows react to taps, and their model goes to the presenter.
            groupAdapter.setOnItemClickListener { item, _ ->
                if (item is AdminRaffleItem) {
                    presenter.onItemClicked(item.model)
                }
            }
        }
    }

    private fun initPullToRefresh() {
        swipeRefresh.setColorSchemeResources(R.color.colorAccent)
        swipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                presenter.refreshData()
            }
        })
    }

    /**
     * The swipe layout is hidden along with the list, so pull-to-refresh is unavailable until
     * showList makes it visible again; onResume can still refresh.
     */
    override fun showEmptyView() {
        vEmpty.visibility = View.VISIBLE
        swipeRefresh.visibility = View.GONE
        swipeRefresh.isRefreshing = false
    }

    override fun stopRefresh() {
        swipeRefresh.isRefreshing = false
    }

    override fun showList(items: List<Group>) {
        Timber.i("in show list")
        vEmpty.visibility = View.GONE
        swipeRefresh.visibility = View.VISIBLE
        swipeRefresh.isRefreshing = false
        // When loading more, each group is appended at the current end and earlier rows are kept.
        // Otherwise the adapter is cleared and refilled, as after a pull-to-refresh.
        if (presenter.loadMore) {
            items.map {
                groupAdapter.add(groupAdapter.itemCount, it)
            }
        } else {
            groupAdapter.clear()
            groupAdapter.addAll(items)
        }
    }

    /**
     * The error is reported as a short toast, and the list is left as it was.
     */
    override fun showError(message: String) {
        swipeRefresh.isRefreshing = false
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

}
