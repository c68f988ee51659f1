/*
 * Shows the business user's active raffles as a Groupie list with pull-to-refresh and an empty
 * state, driven by a Moxy presenter. The presenter is injected into the field and then handed to
 * Moxy through providePresenter, and it reports back through showList, showEmptyView, stopRefresh
 * and showError. A refresh is requested on each resume when the network is reachable, and again on
 * each swipe gesture. Every view lookup goes through the fragment's root view with `!!`, so these
 * methods are only valid between onCreateView and the view's destruction.
 */
package com.elnefen.app.ui.raffle.business.list.active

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

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.elnefen.app.R
import com.elnefen.app.di.Injectable
import com.elnefen.app.ui.raffle.business.BusinessRafflesTabFragment
import com.elnefen.app.ui.raffle.business.list.BusinessRaffleItem
import com.elnefen.app.ui.raffle.business.list.BusinessRaffleViewHolder
import com.elnefen.app.utils.Utils
import com.elnefen.app.utils.fixSwipeToRefresh
import com.elnefen.app.widget.recyclerview.VerticalSpaceItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder

import javax.inject.Inject

class ActiveRaffleFragment : MvpAppCompatFragment(), Injectable, ActiveRaffleListView {

	companion object {

		fun newInstance(): ActiveRaffleFragment = ActiveRaffleFragment()
	}

	@InjectPresenter
	@Inject
	lateinit var presenter: ActiveRaffleListPresenter

	@ProvidePresenter
	fun providePresenter() = presenter

	private val groupAdapter: GroupAdapter<ViewHolder> by lazy { GroupAdapter<ViewHolder>() }

	/**
	 * Lazy because resources need an attached context, and the spacing applies only to
	 * BusinessRaffleViewHolder rows.
	 */
	private val itemDecoration: VerticalSpaceItemDecoration by lazy {
		VerticalSpaceItemDecoration(BusinessRaffleViewHolder::class.java, resources.getDimensionPixelOffset(R.dimen.space_large))
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return inflater.inflate(R.layout.fragment_active_raffle_business_list, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupRecyclerView()
		initPullToRefresh()

		// The create action belongs to the parent tab's presenter, and if the parent is not a
		// BusinessRafflesTabFragment the safe cast makes the click a no-op.
		this.view!!.findViewById<Button>(R.id.btEmptyViewCreate).setOnClickListener {
			(parentFragment as? BusinessRafflesTabFragment)?.presenter?.onCreateClicked()
		}

		this.view!!.findViewById<Button>(R.id.btEmptyViewClaim).setOnClickListener {
			presenter.claimRaffle()
		}
	}

	override fun onResume() {
		super.onResume()

		// Offline resumes skip the request entirely, leaving whatever list or empty view is
		// currently shown.
		if (Utils.hasNetworkAccess(context!!)) {
			presenter.refreshData()
		}
	}

	/**
	 * Called from onViewCreated because `view!!` would throw before onCreateView has returned a
	 * root view.
	 */
	private fun setupRecyclerView() = view!!.findViewById<RecyclerView>(R.id.rvRaffles).apply {
		layoutManager = LinearLayoutManager(context)
		(layoutManager as LinearLayoutManager).isAutoMeasureEnabled = true
		adapter = groupAdapter
		isNestedScrollingEnabled = false
		addItemDecoration(itemDecoration)

		val swipeRefreshLayout = this@ActiveRaffleFragment.view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
		this.fixSwipeToRefresh(swipeRefreshLayout)

		// Clicks on any item that is not a BusinessRaffleItem are ignored.
		groupAdapter.setOnItemClickListener { item, _ ->
			if (item is BusinessRaffleItem) {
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
	 * Mirrors showList: the empty group and the swipe layout are shown one at a time, and the
	 * spinner is stopped in both cases.
	 */
	override fun showEmptyView() {
		view!!.findViewById<Group>(R.id.vEmpty).visibility = View.VISIBLE
		view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).visibility = View.GONE
		view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
	}

	override fun stopRefresh() {
		view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
	}

	/**
	 * Groupie's Group is fully qualified here because the imported Group is the constraint-layout
	 * one used for vEmpty.
	 */
	override fun showList(items: List<com.xwray.groupie.Group>) {
		view!!.findViewById<Group>(R.id.vEmpty).visibility = View.GONE
		view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).visibility = View.VISIBLE
		view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
		// Clearing before addAll replaces the whole list, so repeated refreshes do not append
		// duplicates.
		groupAdapter.clear()

		groupAdapter.addAll(items)
	}

	/**
	 * Leaves the current list or empty view untouched and only ends the spinner before showing the
	 * message.
	 */
	override fun showError(message: String) {
		view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
	}
}
