/*
 * Hosts three child fragments for all, missed and won ended raffles and switches between them with
 * a radio group. onViewCreated adds all three to their own containers in one transaction, then
 * wires the radio group so that a checked button id goes through loadFragmentAtPosition to one of
 * the show methods. Those methods only flip container visibility, so all three children stay
 * attached the whole time.
 */
package com.elnefen.app.ui.raffle.player.list.ended

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import com.elnefen.app.R
import com.elnefen.app.ui.onboarding.BaseFragment
import com.elnefen.app.ui.raffle.player.list.ended.all.AllEndedRafflesFragment
import com.elnefen.app.ui.raffle.player.list.ended.missed.MissedEndedRafflesFragment
import com.elnefen.app.ui.raffle.player.list.ended.won.WonEndedRafflesFragment

class EndedRafflesFragment : BaseFragment() {

  companion object {
    /**
     * An empty Bundle is set so that arguments is non-null from the start.
     */
    fun newInstance(): EndedRafflesFragment {
      return EndedRafflesFragment()
        .apply { arguments = Bundle() }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_ended_raffles, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Each replace targets a different container, so the three fragments coexist. Because commit
    // is asynchronous, childFragmentManager.fragments may still be empty right after this call.
    childFragmentManager
      .beginTransaction()
      .setCustomAnimations(
        R.anim.fragment_slide_in_right,
        R.anim.fragment_slide_out_left,
        R.anim.fragment_slide_in_left,
        R.anim.fragment_slide_out_right
      )
      .replace(R.id.allEndedRafflesContainer, AllEndedRafflesFragment.newInstance())
      .replace(R.id.missedEndedRafflesContainer, MissedEndedRafflesFragment.newInstance())
      .replace(R.id.wonEndedRafflesContainer, WonEndedRafflesFragment.newInstance())
      .commit()

    // checkedId is a view id such as R.id.rbWon, not an index, and it is passed on unchanged as
    // pos.
    this.view!!.findViewById<RadioGroup>(R.id.rgTabSelector)
      .setOnCheckedChangeListener { _, checkedId ->
        loadFragmentAtPosition(checkedId)
      }

    // This runs after the listener is attached, so the check change reaches loadFragmentAtPosition
    // and sets the first visibility state.
    val rbAll: RadioButton = this.view!!.findViewById(R.id.rbAll)
    rbAll.isChecked = true
  }

  /**
   * Here pos is an index into the list of child fragments, unlike loadFragmentAtPosition, and an
   * index outside that list throws.
   */
  fun getFragmentAtPosition(pos: Int): Fragment =
    with(childFragmentManager) { fragments[pos] }

  /**
   * Any id other than the three buttons throws IllegalStateException, including the -1 a
   * RadioGroup reports when its check is cleared.
   */
  private fun loadFragmentAtPosition(pos: Int) {
    when (pos) {
      R.id.rbAll     -> showAllEndedRaffles()
      R.id.rbMissed  -> showMissedRaffles()
      R.id.rbWon     -> showWonRaffles()
      else           -> throw IllegalStateException()
    }
  }

  /**
   * INVISIBLE rather than GONE keeps the hidden containers laid out, and their fragments are not
   * removed while hidden.
   */
  private fun showAllEndedRaffles() {
    view!!.findViewById<FrameLayout>(R.id.missedEndedRafflesContainer).visibility = View.INVISIBLE
    view!!.findViewById<FrameLayout>(R.id.wonEndedRafflesContainer).visibility = View.INVISIBLE
    view!!.findViewById<FrameLayout>(R.id.allEndedRafflesContainer).visibility = View.VISIBLE
  }

  private fun showMissedRaffles() {
    view!!.findViewById<FrameLayout>(R.id.allEndedRafflesContainer).visibility = View.INVISIBLE
    view!!.findViewById<FrameLayout>(R.id.wonEndedRafflesContainer).visibility = View.INVISIBLE
    view!!.findViewById<FrameLayout>(R.id.missedEndedRafflesContainer).visibility = View.VISIBLE
  }

  private fun showWonRaffles() {
    view!!.findViewById<FrameLayout>(R.id.allEndedRafflesContainer).visibility = View.INVISIBLE
    view!!.findViewById<FrameLayout>(R.id.missedEndedRafflesContainer).visibility = View.INVISIBLE
    view!!.findViewById<FrameLayout>(R.id.wonEndedRafflesContainer).visibility = View.VISIBLE
  }
}
