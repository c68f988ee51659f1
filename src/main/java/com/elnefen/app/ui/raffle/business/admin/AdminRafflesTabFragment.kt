/*
 * Shows two admin raffle lists, ongoing and ended, as tabbed pager pages and can bring a chosen
 * page to the front. The starting page index is stored in the fragment arguments and decoded
 * lazily into the enum. The pager adapter, built on the child fragment manager, supplies both list
 * fragments. Each tab selection moves the pager and asks that page's presenter to reload.
 * selectTab reads the stored position and touches the tabs, so it needs the view created in
 * onViewCreated.
 */
package com.elnefen.app.ui.raffle.business.admin

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.elnefen.app.R
import com.elnefen.app.di.Injectable
import com.elnefen.app.ui.onboarding.BaseFragment
import com.elnefen.app.ui.raffle.business.admin.list.ended.EndedAdminRaffleListFragment
import com.elnefen.app.ui.raffle.business.admin.list.ongoing.OngoingAdminRaffleListFragment

import kotlinx.android.synthetic.main.fragment_admin_raffles.*

import timber.log.Timber

class AdminRafflesTabFragment : BaseFragment(), Injectable, AdminRafflesTabView {
    companion object {
        private const val ADMIN_RAFFLES_FRAGMENT_POSITION = "ADMIN_RAFFLES_FRAGMENT_POSITION"

        /**
         * Stores the index as given; an index that matches no enum entry is later read back as
         * ONGOING by getNameByValue, so 5 becomes ONGOING.
         */
        fun newInstance(myRafflesFragmentToShow: Int = 0): AdminRafflesTabFragment {
            return AdminRafflesTabFragment().also {
                it.arguments = Bundle().apply {
                    putInt(ADMIN_RAFFLES_FRAGMENT_POSITION, myRafflesFragmentToShow)
                }
            }
        }

        fun newInstance(myRafflesFragmentToShow: AdminRafflesFragmentToShow): AdminRafflesTabFragment {
            return newInstance(myRafflesFragmentToShow.position)
        }
    }

    /**
     * Lazy, so arguments are read on first use rather than at construction; with no arguments the
     * default is ONGOING's position 0.
     */
    private val fragmentToShow: AdminRafflesFragmentToShow by lazy {
        AdminRafflesFragmentToShow.getNameByValue(
            arguments?.getInt(ADMIN_RAFFLES_FRAGMENT_POSITION) ?: AdminRafflesFragmentToShow.ONGOING.position
        )
    }

    /**
     * Built once on first access and tied to the child fragment manager, so the page fragments
     * belong to this fragment rather than to the activity.
     */
    private val clientsAdapter by lazy {
        ClientRafflesPagerAdapter(childFragmentManager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_admin_raffles, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.i("After created view before setup pager")
        setupViewPager()
    }

    private fun setupViewPager() {
        // The adapter is set before setupWithViewPager so the tabs are built from its page count
        // and titles.
        view_pager.adapter = clientsAdapter
        tabs.setupWithViewPager(view_pager)
        // The base listener class switches the pager to the selected tab; the overrides only add
        // the reload.
        tabs.setOnTabSelectedListener(object : TabLayout.ViewPagerOnTabSelectedListener(view_pager) {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                super.onTabReselected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                super.onTabUnselected(tab)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                super.onTabSelected(tab)
                // Each page's list is reloaded whenever its tab is selected. The casts hold
                // because instantiateItem returns the page fragment held for that index: 0 is the
                // ongoing list and 1 the ended list.
                tab?.position?.let {
                    // Positions other than 0 and 1 match neither branch, so nothing is reloaded.
                    when(it) {
                        AdminRafflesFragmentToShow.ONGOING.position ->
                            (clientsAdapter.instantiateItem(view_pager, it) as OngoingAdminRaffleListFragment).presenter.refreshData()

                        AdminRafflesFragmentToShow.ENDED.position ->
                            (clientsAdapter.instantiateItem(view_pager, it) as EndedAdminRaffleListFragment).presenter.refreshData()
                    }
                } ?: return
            }
        })

        Timber.i("After pager set up")
    }

    override fun selectTab() {
        val position = fragmentToShow.position
        // This check stops only positions above tabCount; when position equals tabCount, getTabAt
        // returns null and the safe call skips the selection.
        if (tabs.tabCount < position) {
            Timber.i("Unreachable fragment position")
            return
        }
        tabs.getTabAt(position)?.select()
    }

    override fun showError(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    enum class AdminRafflesFragmentToShow(val position: Int) {
        ONGOING(0),
        ENDED(1);

        companion object {
            // Last entry with a matching position, ONGOING if none matches
            fun getNameByValue(value: Int): AdminRafflesFragmentToShow {
                values().indices.reversed().forEach {
                    with(values()[it]) {
                        if (this.position == value)
                            return this
                    }
                }

                return ONGOING
            }
        }
    }

    inner class ClientRafflesPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
        /**
         * Both list fragments are created when the adapter is built, not when their page is first
         * shown.
         */
        private val clientFragments = arrayOf<Fragment>(
            OngoingAdminRaffleListFragment.newInstance(),
            EndedAdminRaffleListFragment.newInstance()
        )

        /**
         * FragmentPagerAdapter calls this only when its manager holds no fragment for the page, so
         * after state restoration the restored fragment is used rather than this array's instance;
         * an out-of-range index falls back to the ongoing list.
         */
        override fun getItem(position: Int): Fragment {
            if (position in 0..clientFragments.lastIndex)
                return clientFragments[position]
            return clientFragments[0]
        }

        override fun getCount(): Int = clientFragments.size

        /**
         * Titles follow the page order, 0 ongoing and 1 ended, and any other index reuses the
         * ongoing title; context!! throws if the fragment is not attached.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                0 -> context!!.getText(R.string.raffles_ongoing)
                1 -> context!!.getText(R.string.raffles_ended)
                else -> context!!.getText(R.string.raffles_ongoing)
            }
        }
    }
}
