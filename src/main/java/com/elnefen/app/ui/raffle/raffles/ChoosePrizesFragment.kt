/*
 * Shows the user's prizes as a list sorted by value, highest first, with a search box that filters
 * them by title. The presenter pushes the full list through initDataSet. That call renders the
 * list and replaces the search watcher with a new one bound to that list. An empty list, or a
 * search with no matches, hides the list root and shows the stub view. Clearing the search text
 * calls initDataSet again with the same full list, which restores the unfiltered rows.
 */
package com.elnefen.app.ui.raffle.raffles

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.elnefen.app.R
import com.elnefen.app.base.BaseAdapter
import com.elnefen.app.di.DI
import com.elnefen.app.model.map.entities.Prize
import com.elnefen.app.ui.onboarding.BaseFragmentWithToolbar
import com.elnefen.app.utils.raffleOnClickListener
import com.elnefen.app.utils.setVisibility
import kotlinx.android.synthetic.main.fragment_prize_choose.view.*
import javax.inject.Inject

class ChoosePrizesFragment : BaseFragmentWithToolbar(), ChoosePrizesView {

    @Inject
    @InjectPresenter
    lateinit var presenter: ChoosePrizesPresenter

    @ProvidePresenter
    fun providePresenter(): ChoosePrizesPresenter {
        // Fills the presenter field through Dagger and returns that same instance, so Moxy
        // receives the injected presenter.
        DI.componentManager().appComponent().inject(this)
        return presenter
    }

    /**
     * Lazy, so one adapter instance is created on first use and is reused by every later show
     * call.
     */
    private val prizeAdapter by lazy { BaseAdapter<Prize>() }

    /**
     * Holds the current watcher so that a later initDataSet call can detach it first. Otherwise
     * each call would add another watcher tied to its own copy of the list.
     */
    private var searchWatcher: TextWatcher? = null

    companion object {
        fun newInstance() = ChoosePrizesFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecycler()
    }

    private fun initRecycler() {
        // view!! requires the layout to exist, so this must run from onViewCreated or later.
        view!!.prizeRecycler.adapter = prizeAdapter
        view!!.prizeRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    override fun initDataSet(allPrizes: List<Prize>) {
        // With no prizes, only the stub is shown, and no click listener or watcher is installed.
        if (allPrizes.isEmpty()) {
            rootViewsVisibility(visible = false)
            return
        }

        rootViewsVisibility(visible = true)
        prizeAdapter.show(convertToItemView(allPrizes))

        // Setting empty text fires afterTextChanged, which takes the blank branch below and resets
        // the list.
        view!!.clearSearch.raffleOnClickListener { view!!.searchStr.setText("") }
        searchWatcher?.let { view!!.searchStr.removeTextChangedListener(it) }
        searchWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null) return

                // Whitespace-only text counts as blank, so "  " restores the full list instead of
                // searching.
                if (s.isNotBlank()) {
                    performSearch(allPrizes, s)
                } else {
                    view!!.clearSearch.setVisibility(visible = false)

                    // Re-entering initDataSet re-shows the full list and swaps this watcher for a
                    // fresh one bound to the same list.
                    initDataSet(allPrizes)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        view!!.searchStr.addTextChangedListener(searchWatcher)
    }

    private fun performSearch(allPrizes: List<Prize>, s: Editable) {
        view!!.clearSearch.setVisibility(visible = true)

        // Case-sensitive substring match: "Car" matches "Carpet" but not "car".
        val resultPrizes = allPrizes.filter { it.title.contains(s) }
        if (resultPrizes.isNotEmpty()) {
            prizeAdapter.show(convertToItemView(resultPrizes))
            rootViewsVisibility(visible = true)
        } else {
            // The adapter keeps its previous rows; they are only hidden behind the stub.
            rootViewsVisibility(visible = false)
        }
    }

    /**
     * Sorts by value before mapping, so values 5, 20, 10 are shown as 20, 10, 5. Each row's click
     * shows a toast with the title.
     */
    private fun convertToItemView(prizes: List<Prize>) = prizes.sortedByDescending { it.value }.map { prize ->
        ChoosePrizeItemView(prize) {
            Toast.makeText(context, "Choose ${it.value.title} prize", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The two roots are always set to opposite visibility, so only one of them is shown.
     */
    private fun rootViewsVisibility(visible: Boolean) {
        view!!.prizesRoot.setVisibility(visible)
        view!!.stubRoot.setVisibility(!visible)
    }

    override fun setToolbarTitle(): Int = R.string.add_prize_title

    override fun setContent(): Int = R.layout.fragment_prize_choose

}
