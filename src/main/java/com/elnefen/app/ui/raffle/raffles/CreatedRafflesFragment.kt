/*
 * Shows the user's created raffles in a vertical RecyclerView with pull-to-refresh. The presenter
 * pushes lists through initDataSet, which stops the refresh spinner, then sorts, filters and wraps
 * each raffle in a CreatedRaffleItemView. A tap on a row's manage button opens the detail screen
 * for that raffle's id. A swipe asks the presenter to fetch again, and the new list comes back
 * through the same initDataSet path.
 */
package com.elnefen.app.ui.raffle.raffles

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.elnefen.app.R
import com.elnefen.app.base.BaseAdapter
import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.ui.onboarding.BaseFragment
import com.elnefen.app.ui.raffle.player.detail.RaffleDetailActivity
import com.elnefen.app.utils.startActivityInNewTask
import kotlinx.android.synthetic.main.fragment_created_raffles.*

class CreatedRafflesFragment : BaseFragment(), CreatedRafflesView {

    @InjectPresenter
    lateinit var createdRafflesPresenter: CreatedRafflesPresenter

    private val adapter: BaseAdapter<RaffleDto> = BaseAdapter()

    companion object {
        fun newInstance(): CreatedRafflesFragment
                = CreatedRafflesFragment()
            .apply { arguments = Bundle() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_created_raffles, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before pull-to-refresh is set up, so any list pushed after this
        // point has a recycler to land in.
        initRecycler()
        initPullToRefresh()
    }

    private fun initPullToRefresh() {

        pullRefresh.setOnRefreshListener { createdRafflesPresenter.refreshList() }
    }

    override fun initDataSet(it: List<RaffleDto>) {
        // The ?. call makes this a no-op when the synthetic lookup finds no view.
        pullRefresh?.isRefreshing = false
        // Rows are sorted by end date, latest first, and then raffles without prizes are dropped,
        // so each shown row has a first prize; for example, end dates 100, 300 and 200 display as
        // 300, 200, 100.
        adapter.show(it
            .sortedByDescending { it.endDate }
            .filter { it.prizes.isNotEmpty() }
            .map { CreatedRaffleItemView(it) { showRaffleDetailsDialog(it.value) } })
    }

    private fun initRecycler() {
        createdRafflesRv.adapter = adapter
        createdRafflesRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

    }

    private fun showRaffleDetailsDialog(value: RaffleDto) {
        // The !! relies on the activity that the ?. on this same line has just found non-null.
        activity?.startActivityInNewTask(RaffleDetailActivity.getIntent(activity!!, value.id), false)
    }
}
