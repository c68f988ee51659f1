/*
 * Presenter for the business raffle tab. On first attach and on refresh it loads the organization
 * shown to the view and subscribes to owned-raffle updates. Each raffle id is sorted into an
 * active, claiming or won set, and the set sizes become public counters that the view reads after
 * showStatistics. refreshList also fetches all owned raffles and stores any failure in error, so
 * onCreateClicked can send a user with no organization to organization creation. Subscriptions are
 * disposed on detach, and the updates subscription is also replaced each time fetchRafflesInfo
 * runs.
 */
package com.elnefen.app.ui.raffle.business.list

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.base.BaseTestablePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.di.scope.ActivityScope
import com.elnefen.app.error.OrganizationDoesNotExistError
import com.elnefen.app.model.account.AccountRepository
import com.elnefen.app.model.raffles.RafflesRepository
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.model.map.entities.OrganizationDto
import com.elnefen.app.ui.AppNavigation
import com.elnefen.app.utils.checkOptionalAndGet
import com.stepango.koptional.toOptional
import io.reactivex.disposables.Disposable

import javax.inject.Inject

@InjectViewState
@ActivityScope
class RaffleTabPresenter @Inject constructor(private val accountRepository: AccountRepository,
                                             private val appNavigation: AppNavigation,
                                             private val rafflesRepository: RafflesRepository,
                                             schedulers: ISchedulers) : BaseTestablePresenter<RaffleTabView>(schedulers) {

  /**
   * The view reads these counters when showStatistics fires. The subscribe block copies them from
   * the id set sizes.
   */
  var activeRaffles = 0
  var claimingRaffles = 0
  var wonRaffles = 0

  /**
   * Sets hold each id once, so repeated updates for the same raffle do not raise the counts.
   * clearCounters does not empty these sets.
   */
  private var activeIds = mutableSetOf<Long>()
  private var claimIds = mutableSetOf<Long>()
  private var wonIds = mutableSetOf<Long>()

  /**
   * Set to null after a successful owned-raffles fetch and to the failure otherwise. Only
   * refreshList writes it.
   */
  private var error: Throwable? = null

  /**
   * Keeps the current updates subscription so the next fetchRafflesInfo can dispose it before
   * subscribing again.
   */
  private var rafflesUpdates: Disposable? = null

  override fun onFirstViewAttach() {
    fetchOrganizationData()
    // Initialize raffle counters
    clearCounters()
    fetchRafflesInfo()
  }

  fun refreshList() {
    fetchOrganizationData()
    // The server answers 412 on the owned raffles when the user has no organization.
    disposeOnDetach(rafflesRepository.fetchAllOwnedRaffles()
                        .subscribeOn(schedulers.ios)
                        .observeOn(schedulers.main)
                        .subscribe({ error = null }, { error = it }))
    // Clear raffle counters
    clearCounters()
    fetchRafflesInfo()
  }

  private fun fetchOrganizationData() {
    disposeOnDetach(accountRepository.accountInfo()
                        .map { it.user.organization.toOptional() }
                        .subscribeOn(schedulers.ios)
                        .observeOn(schedulers.main)
                        .checkOptionalAndGet()
                        .subscribeWithErrorHandler { org: OrganizationDto ->
                          viewState.showOrganizationInfo(org)
                        })
  }

  private fun fetchRafflesInfo() {
    // Disposing first keeps a single listener alive. Without it, each refresh would add another
    // subscriber that updates the same sets and calls showStatistics again.
    rafflesUpdates?.dispose()
    // The sets are mutated in map and read in subscribe, both on main.
    disposeOnDetach((rafflesRepository.observeOwnedRaffleUpdates()
                        .observeOn(schedulers.main)
                        .map { list ->
                          list.forEach { raffle ->
                            when (raffle.state) {
                              RaffleState.ONGOING.name -> activeIds.add(raffle.id)
                              RaffleState.DRAWING.name -> {
                                if (activeIds.contains(raffle.id)) activeIds.remove(raffle.id)
                                claimIds.add(raffle.id)
                              }
                              else -> {
                                if (raffle.winner != null) wonIds.add(raffle.id)
                                if (activeIds.contains(raffle.id)) activeIds.remove(raffle.id)
                                if (claimIds.contains(raffle.id)) claimIds.remove(raffle.id)
                              }
                            }
                          }
                        }
                        .subscribeOn(schedulers.ios)
                        .observeOn(schedulers.main)
                        .subscribe {
                          activeRaffles = activeIds.size
                          claimingRaffles = claimIds.size
                          wonRaffles = wonIds.size
                          viewState.showStatistics()
                        }.also { rafflesUpdates = it })
    )
  }

  /**
   * Only the public counts are reset; the id sets keep their contents.
   */
  private fun clearCounters() {
    activeRaffles = 0
    claimingRaffles = 0
    wonRaffles = 0
  }

  fun onCreateClicked() {
    // error is written only by refreshList, so before any refresh this always leads to raffle
    // creation.
    if (error is OrganizationDoesNotExistError) {
      appNavigation.toCreateOrganization()
    } else {
      appNavigation.toCreateRaffle()
    }
  }
}
