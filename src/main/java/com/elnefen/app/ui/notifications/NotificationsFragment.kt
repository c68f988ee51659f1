/*
 * Shows notifications as a vertical list with pull-to-refresh, an empty-state group and navigation
 * to raffle details. Moxy gets the presenter through providePresenter, which runs dependency
 * injection first. The presenter then drives the screen through the NotificationsView callbacks,
 * and the fragment only forwards refresh gestures back to it. Those callbacks touch the synthetic
 * view references directly, so the views must exist before the callbacks run.
 */
package com.elnefen.app.ui.notifications

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.elnefen.app.R
import com.elnefen.app.base.BaseAdapter
import com.elnefen.app.di.DI
import com.elnefen.app.model.notifications.entities.NotificationDto
import com.elnefen.app.ui.ItemView
import com.elnefen.app.ui.onboarding.BaseFragment
import com.elnefen.app.ui.raffle.player.detail.RaffleDetailActivity
import com.elnefen.app.ui.raffle.player.detail.WinRaffleDetailActivity
import com.elnefen.app.utils.Analytics
import com.elnefen.app.utils.setVisibility
import com.elnefen.app.utils.startActivityInNewTask
import kotlinx.android.synthetic.main.fragment_notifications.*
import javax.inject.Inject

class NotificationsFragment : BaseFragment(), NotificationsView {
    @Inject @InjectPresenter lateinit var presenter: NotificationsPresenter

    private val notificationsAdapter = BaseAdapter<NotificationDto>()

    @ProvidePresenter
    fun providePresenter(): NotificationsPresenter {
        // Injection must happen before the return. presenter is lateinit, so reading it without
        // this call would throw. The binder assigns the same field again afterwards.
        DI.componentManager().appComponent().inject(this)

        return presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notifications, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
        initPullToRefresh()
        // activity!! throws if the fragment is not attached at this point.
        Analytics.trackScreen(activity!!, Analytics.ScreenView.Notifications)
    }

    override fun fetchDataOnSwipe() {
        presenter.fetchNotifications()
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        listNotifications.layoutManager = layoutManager
        listNotifications.adapter = notificationsAdapter
    }

    private fun initPullToRefresh() {
        swipeRefresh.setColorSchemeResources(R.color.colorAccent)
        swipeRefresh.setOnRefreshListener {
            // The spinner is cleared right away. fetchNotifications then calls showPrProgress,
            // which turns it back on until the presenter calls hidePrProgress.
            swipeRefresh.isRefreshing = false
            presenter.fetchNotifications()
        }
    }

    override fun show(notifications: List<ItemView<NotificationDto>>) {
        notificationsAdapter.show(notifications)
    }

    override fun showRaffleDetails(raffleId: Long) {
        // When the fragment is detached, activity is null and the navigation is skipped.
        activity?.let {
            it.startActivityInNewTask(RaffleDetailActivity.getIntent(it, raffleId), clearTask = false)
        }
    }

    override fun showWinRaffleDetails(raffleId: Long) {
        activity?.let {
            it.startActivityInNewTask(WinRaffleDetailActivity.getIntent(it, raffleId), clearTask = false)
        }
    }

    override fun showEmptyScreen(showEmptyState: Boolean) {
        // The list and the empty group always take opposite states. For example, true hides the
        // list and shows the empty group.
        gEmptyNotifications.setVisibility(showEmptyState)
        listNotifications.setVisibility(!showEmptyState)
    }

    override fun showPrProgress() {
        swipeRefresh.isRefreshing = true
    }

    override fun hidePrProgress() {
        swipeRefresh.isRefreshing = false
    }

    companion object {
        fun newInstance(): NotificationsFragment {
            val fragment = NotificationsFragment()
            fragment.arguments = Bundle()

            return fragment
        }
    }
}
