/*
 * Hosts a two-page pager of the player's raffles, ongoing and ended, and opens on the page named
 * by the position stored in its arguments. The factory methods write that position into the
 * argument bundle, and the lazy fragmentToShow reads it back once, mapping unknown values to
 * ongoing. When the view is created, the pager gets its adapter, the tabs are built from the
 * adapter titles, the stored tab is selected, and then a listener is attached. Selecting a tab
 * after that makes the page's presenter refresh its list.
 */
package com.elnefen.app.ui.raffle.player

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elnefen.app.R
import com.elnefen.app.ui.onboarding.BaseFragment
import com.elnefen.app.ui.raffle.player.list.ended.EndedRafflesFragment
import com.elnefen.app.ui.raffle.player.list.ended.all.AllEndedRafflesFragment
import com.elnefen.app.ui.raffle.player.list.ongoing.OngoingRafflesFragment
import com.elnefen.app.utils.Analytics
import kotlinx.android.synthetic.main.fragment_my_raffles.*
import timber.log.Timber

class RafflesTabFragment : BaseFragment(), RafflesTabView {


    enum class MyRafflesFragmentToShow(val position: Int) {
        ONGOING(0),
        ENDED(1);

        companion object {
            fun getNameByValue(value: Int): MyRafflesFragmentToShow {
                // Unmatched values fall back to ONGOING, so 5 or -1 yields ONGOING, while 1 yields
                // ENDED.
                return MyRafflesFragmentToShow.values().lastOrNull { it.position == value }
                        ?: MyRafflesFragmentToShow.ONGOING
            }
        }
    }

    private val fragmentToShow: MyRafflesFragmentToShow by lazy {
        // getInt returns 0 when the key is absent, and the elvis covers missing arguments, so
        // either case opens the ongoing tab.
        var toShow = arguments?.getInt(MY_RAFFLES_FRAGMENT_POSITION) ?: 0
        MyRafflesFragmentToShow.getNameByValue(toShow)
    }

    companion object {
        private const val MY_RAFFLES_FRAGMENT_POSITION = "MY_RAFFLES_FRAGMENT_POSITION"

        /**
         * Takes a raw position, which getNameByValue later validates.
         */
        fun newInstance(myRafflesFragmentToShow: Int = 0): RafflesTabFragment {
            val fragment = RafflesTabFragment()
            val args = Bundle()
            args.putInt(MY_RAFFLES_FRAGMENT_POSITION, myRafflesFragmentToShow)
            fragment.arguments = args
            return fragment
        }

        fun newInstance(myRafflesFragmentToShow: MyRafflesFragmentToShow): RafflesTabFragment {
            val fragment = RafflesTabFragment()
            val args = Bundle()
            args.putInt(MY_RAFFLES_FRAGMENT_POSITION, myRafflesFragmentToShow.position)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lazy, so the adapter and its page instances are built once per fragment instance, on first
     * use in setupViewPager.
     */
    private val clientsAdapter: ClientRafflesPagerAdapter by lazy {
        ClientRafflesPagerAdapter(childFragmentManager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_raffles, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewPager()
        Analytics.trackScreen(activity!!, Analytics.ScreenView.MyRaffles)
    }

    private fun setupViewPager() {
        view_pager.adapter = clientsAdapter
        // Tabs are created here from getPageTitle, so selectTab must run after this line or there
        // would be no tabs to select.
        tabs.setupWithViewPager(view_pager)
        selectTab()
        // Attached after selectTab, so the initial selection does not trigger a list refresh.
        tabs.setOnTabSelectedListener(object : TabLayout.ViewPagerOnTabSelectedListener(view_pager) {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                super.onTabReselected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                super.onTabUnselected(tab)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                super.onTabSelected(tab)
                when (tab?.position) {
                    0 -> {
                        // instantiateItem returns the page held by the fragment manager, so this cast
                        // depends on the order in clientFragments.
                        val fragment = clientsAdapter.instantiateItem(view_pager, tab.position) as OngoingRafflesFragment
                        fragment.presenter.refreshList()
                    }
                    1 -> {
                        val fragment = clientsAdapter.instantiateItem(view_pager, tab.position)
                        // The ended page hosts its own children, and the one at index 0 is
                        // expected to be AllEndedRafflesFragment.
                        val allFragment = (fragment as EndedRafflesFragment).getFragmentAtPosition(0)

                        (allFragment as AllEndedRafflesFragment).presenter.refreshList()
                    }
                    else -> {
                    }
                }
            }
        })
    }

    override fun selectTab() {
        val position = fragmentToShow.position

        // With two tabs, position 2 passes this check, but getTabAt returns null, so the safe call
        // selects nothing.
        if (tabs.tabCount < position) {
            Timber.e("Unreachable fragment position")
        } else {
            tabs.getTabAt(position)?.select()
        }
    }


    inner class ClientRafflesPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {

        /**
         * Array order fixes the page indexes that onTabSelected casts by: 0 is ongoing and 1 is
         * ended.
         */
        private val clientFragments: Array<Fragment> = arrayOf(OngoingRafflesFragment.newInstance(),
                EndedRafflesFragment.newInstance())

        override fun getItem(position: Int): Fragment {
            // Out-of-range positions return the ongoing page instead of throwing.
            return if (position in 0..clientFragments.lastIndex) clientFragments[position] else clientFragments[0]
        }

        override fun getCount() = clientFragments.size

        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                0 -> context!!.getText(R.string.raffles_ongoing)
                1 -> context!!.getText(R.string.raffles_ended)
                else -> context!!.getText(R.string.raffles_ongoing)
            }
        }
    }
}
