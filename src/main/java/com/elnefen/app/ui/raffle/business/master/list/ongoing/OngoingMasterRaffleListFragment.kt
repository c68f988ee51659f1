/*
 * Shows a paged list of ongoing raffles, driven by a presenter that the fragment triggers in three
 * ways: on resume when the network is reachable, on pull-to-refresh, and when scrolling reaches
 * the end of the list. The paging state (isLoading, isLastPage, currentPage, loadMore) lives on
 * the presenter, and the scroll listener reads and advances it before asking for the next page.
 * The presenter answers through the view callbacks. showList then either appends to the adapter or
 * replaces its contents, depending on presenter.loadMore.
 */
package com.elnefen.app.ui.raffle.business.master.list.ongoing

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
import com.elnefen.app.utils.Utils
import com.elnefen.app.utils.fixSwipeToRefresh
import com.elnefen.app.widget.recyclerview.VerticalSpaceItemDecoration
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import kotlinx.android.synthetic.main.fragment_ongoing_admin_raffles_list.*
import timber.log.Timber
import javax.inject.Inject

class OngoingMasterRaffleListFragment : BaseFragment(), Injectable, OngoingMasterRaffleListView {

    companion object {
        /**
         * Sent as perPage with each load-more request, and also the minimum item count before
         * scrolling can fetch another page, so a first page shorter than this never pages further.
         */
        const val PAGE_SIZE = 30

        fun newInstance() = OngoingMasterRaffleListFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Filled by injection and handed back through providePresenter, so the MVP library binds this
     * injected instance instead of creating its own.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: OngoingMasterRaffleListPresenter

    private val groupAdapter by lazy { GroupAdapter<MasterRaffleViewHolder>() }

    /**
     * Built on first use, which is after the fragment is attached, because it reads a dimension
     * from resources; it spaces only MasterRaffleViewHolder rows.
     */
    private val itemDecoration by lazy {
        VerticalSpaceItemDecoration(
            MasterRaffleViewHolder::class.java,
            resources.getDimensionPixelOffset(R.dimen.space_large)
        )
    }

    @ProvidePresenter
    fun providePresenter() = presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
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
        // context!! throws if the fragment is detached; without network access no refresh starts
        // on resume.
        if (Utils.hasNetworkAccess(context!!)) {
            presenter.refreshData()
        }
    }

    private fun setupRecyclerView() {
        Timber.i("in setup recycler view")
        with(rvRaffles) {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            (layoutManager as LinearLayoutManager).isAutoMeasureEnabled = true
            adapter = groupAdapter
            isNestedScrollingEnabled = false
            // Little bonus vertical space between items
            addItemDecoration(itemDecoration)
            this@with.fixSwipeToRefresh(swipeRefresh)
            // Logic for infinite scroll
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    // Blocks overlapping requests and requests beyond the last page.
                    if (!presenter.isLoading && !presenter.isLastPage)
                        // Fires when the last item is on screen. Example: 10 visible rows starting
                        // at position 20 with 30 items gives 30 >= 30, so the next page loads. A
                        // position of -1, as in an empty list, is excluded.
                        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                            && firstVisibleItemPosition >= 0
                            && totalItemCount >= PAGE_SIZE
                        ) {
                            // The page number is advanced and isLoading is set before the call, so
                            // scroll events during the request fail the guard above.
                            presenter.currentPage++
                            presenter.isLoading = true
                            presenter.loadMoreData(
                                page = presenter.currentPage,
                                perPage = PAGE_SIZE
                            )
                        }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }
            })
        }

        // Only MasterRaffleItem rows are forwarded; their model goes to the presenter.
        groupAdapter.setOnItemClickListener { item, view ->
            if (item is MasterRaffleItem) {
                presenter.onItemClicked(item.model)
            }
        }
    }

    private fun initPullToRefresh() {
        swipeRefresh.setColorSchemeResources(R.color.colorAccent)
        swipeRefresh.setOnRefreshListener {
            presenter.refreshData()
        }
    }

    /**
     * Stops the spinner too, since hiding the layout alone would leave refreshing set.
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
        // With loadMore each group is appended after the current last row; otherwise the adapter
        // is cleared first, so a refresh replaces rows instead of duplicating them.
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
     * Ends any pull-to-refresh spinner before reporting the message.
     */
    override fun showError(message: String) {
        swipeRefresh.isRefreshing = false
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
