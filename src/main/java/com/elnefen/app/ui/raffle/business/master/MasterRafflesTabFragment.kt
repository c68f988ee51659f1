/*
 * Shows a master's raffles on two tabbed pages, ongoing and ended, in a ViewPager whose pages are
 * nested child fragments. newInstance stores the page position in the arguments, and
 * fragmentToShow turns it back into an enum value on first use. Once the view exists,
 * setupViewPager binds the adapter and tabs and installs a listener that refreshes a page's
 * presenter when its tab is chosen. selectTab then selects the tab read from the arguments.
 */
package com.elnefen.app.ui.raffle.business.master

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
import com.elnefen.app.ui.raffle.business.master.list.ended.EndedMasterRaffleListFragment
import com.elnefen.app.ui.raffle.business.master.list.ongoing.OngoingMasterRaffleListFragment
import timber.log.Timber

class MasterRafflesTabFragment : BaseFragment(),
		Injectable,
		MasterRafflesTabView
{
	companion object
	{
		private const val MASTER_RAFFLES_FRAGMENT_POSITION = "MASTER_RAFFLES_FRAGMENT_POSITION"

		// Stores the raw position; a value with no matching enum entry falls back to the ongoing
		// tab when it is read.
		fun newInstance(myRafflesFragmentToShow: Int = 0) = MasterRafflesTabFragment().apply {
			arguments = Bundle().apply {
				putInt(MASTER_RAFFLES_FRAGMENT_POSITION, myRafflesFragmentToShow)
			}
		}

		fun newInstance(myRafflesFragmentToShow: MasterRafflesFragmentToShow) =
				newInstance(myRafflesFragmentToShow.position)
	}

	// These positions must match the page order in ClientRafflesPagerAdapter, because the tab
	// listener casts pages by these values.
	enum class MasterRafflesFragmentToShow(val position: Int)
	{
		ONGOING(0),
		ENDED(1);

		companion object
		{
			// Unknown values such as 5 or -1 yield ONGOING instead of throwing.
			fun getNameByValue(value: Int): MasterRafflesFragmentToShow = values().findLast { it.position == value } ?: ONGOING
		}
	}

	// Lazy, so the arguments are read on first access; missing arguments give position 0, which is
	// ONGOING.
	private val fragmentToShow: MasterRafflesFragmentToShow by lazy {
		MasterRafflesFragmentToShow.getNameByValue(arguments?.getInt(MASTER_RAFFLES_FRAGMENT_POSITION) ?: 0)
	}

	// Built on childFragmentManager so the page fragments belong to this fragment.
	private val clientsAdapter: ClientRafflesPagerAdapter by lazy {
		val adapter = ClientRafflesPagerAdapter(childFragmentManager)
		adapter
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
			inflater.inflate(R.layout.fragment_admin_raffles, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		Timber.i("After created view before setup pager")

		setupViewPager()
	}

	/**
	 * Setup client raffles slider, all events handled and refresh on selecting
	 */
	private fun setupViewPager() {
		requireView().findViewById<ViewPager>(R.id.view_pager).apply {
			adapter = clientsAdapter
		}

		requireView().findViewById<TabLayout>(R.id.tabs).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.view_pager))

		// Extending ViewPagerOnTabSelectedListener keeps the pager following the tabs; each super
		// call moves the pager to the chosen page before the refresh below.
		requireView().findViewById<TabLayout>(R.id.tabs).setOnTabSelectedListener(object : TabLayout.ViewPagerOnTabSelectedListener(requireView().findViewById<ViewPager>(R.id.view_pager)) {
			override fun onTabReselected(tab: TabLayout.Tab?) {
				super.onTabReselected(tab)
			}

			override fun onTabUnselected(tab: TabLayout.Tab?) {
				super.onTabUnselected(tab)
			}

			override fun onTabSelected(tab: TabLayout.Tab?) {
				super.onTabSelected(tab)

				// instantiateItem returns the page fragment the child manager already holds, or
				// else the adapter's own instance, so the cast holds only while page order matches
				// the enum positions.
				when (tab?.position) {
					MasterRafflesFragmentToShow.ONGOING.position -> {
						(clientsAdapter.instantiateItem(requireView().findViewById<ViewPager>(R.id.view_pager), tab!!.position) as OngoingMasterRaffleListFragment).presenter.refreshData()
					}

					MasterRafflesFragmentToShow.ENDED.position -> {
						(clientsAdapter.instantiateItem(requireView().findViewById<ViewPager>(R.id.view_pager), tab!!.position) as EndedMasterRaffleListFragment).presenter.refreshData()
					}
				}
			}
		})

		Timber.i("After pager set up")
	}

	override fun selectTab() {
		val tabPosition = fragmentToShow.position

		// A position above the tab count is only logged; otherwise getTabAt may still return null,
		// which the safe call skips.
		if (requireView().findViewById<TabLayout>(R.id.tabs).tabCount < tabPosition) {
			Timber.i("Unreachable fragment position")
		} else {
			requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(tabPosition)?.select()
		}
	}

	override fun showError(message: String) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
	}

	// Inner so that the page titles can use the host fragment's context.
	inner class ClientRafflesPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
		/**
		 * Created once per adapter; getItem hands out these same instances rather than new ones.
		 */
		private val clientFragments: Array<Fragment> = arrayOf(
				OngoingMasterRaffleListFragment.newInstance(),
				EndedMasterRaffleListFragment.newInstance()
		)

		/**
		 * Out-of-range positions, e.g. 2, fall back to the ongoing page.
		 */
		override fun getItem(position: Int): Fragment =
				if (position in 0..clientFragments.lastIndex) clientFragments[position] else clientFragments[0]

		override fun getCount() = clientFragments.size

		/**
		 * Any other position gets the ongoing title, which matches getItem's fallback.
		 */
		override fun getPageTitle(position: Int): CharSequence =
				when (position) {
					MasterRafflesFragmentToShow.ONGOING.position -> context!!.getText(R.string.raffles_ongoing)
					MasterRafflesFragmentToShow.ENDED.position -> context!!.getText(R.string.raffles_ended)
					else -> context!!.getText(R.string.raffles_ongoing)
				}
	}
}
