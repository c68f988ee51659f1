/*
 * Drives a business owner's raffle detail screen by loading a raffle and its participants, mapping
 * them to a view model and pushing them to RaffleDetailView, with a countdown while the model says
 * it should count down. When online, initWith opens socket and Pubnub update channels whose events
 * each call refreshRaffle, and onDestroy closes them through unsubscribe lambdas stored when each
 * channel is subscribed. Edit, delete, end, activate, deactivate and export actions run repository
 * or interactor calls off the main thread and report progress, success or failure to the view.
 * Ending a raffle moves its end time a few seconds ahead, then refreshes and switches the
 * countdown into a claiming mode.
 */
package com.elnefen.app.ui.raffle.business.detail

import android.os.Handler
import android.os.Looper
import com.arellomobile.mvp.InjectViewState
import com.google.android.gms.maps.model.LatLng
import com.elnefen.app.R
import com.elnefen.app.application.IBasicStorage
import com.elnefen.app.base.BasePresenter
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.model.account.AccountRepository
import com.elnefen.app.model.account.entities.UserDto
import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.model.prizes.entities.PrizeNetworkModel
import com.elnefen.app.model.raffles.RafflesRepository
import com.elnefen.app.model.raffles.entities.RafflesParticipantListResponse
import com.elnefen.app.model.raffles.entities.SingleRaffleSuccessResponse
import com.elnefen.app.network.AddRaffleInteractor
import com.elnefen.app.network.socket.PubnubConnectionInteractor
import com.elnefen.app.network.socket.SocketConnectionInteractor
import com.elnefen.app.ui.AppNavigation
import com.elnefen.app.ui.Result
import com.elnefen.app.ui.raffle.player.detail.RetryAfterTimeoutWithDelay
import com.elnefen.app.utils.RaffleDateTime
import com.elnefen.app.utils.ResourceUtil
import com.elnefen.app.utils.RxUtils
import com.elnefen.app.utils.TimeUtil
import com.elnefen.app.utils.toResult
import com.stepango.koptional.Optional
import com.stepango.koptional.toOptional
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import timber.log.Timber
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@InjectViewState
class BusinessRaffleDetailPresenter @Inject constructor(
	private val repository: RafflesRepository,
	private val mapper: RaffleDetailViewModelMapper,
	private val accountRepository: AccountRepository,
	private val appNavigation: AppNavigation,
	private val resourceProvider: ResourceUtil,
	private val raffleInteractor: AddRaffleInteractor,
	internal val socketConnectionInteractor: SocketConnectionInteractor,
	internal val pubnubConnectionInteractor: PubnubConnectionInteractor,
	private val basicStorage: IBasicStorage,
	private val threadScheduler: ISchedulers
) : BasePresenter<RaffleDetailView>() {

	/**
	 * Set only by fetchCurrentUserAndSendAnalytics from the logged user fetch; it stays null until
	 * that fetch emits.
	 */
	var currentUser: UserDto? = null
	/**
	 * Becomes true once updateRaffle succeeds; from then on the countdown emits "Claiming in
	 * progress" with progress 0, and it neither updates the view's progress nor shows the raffle
	 * again on completion.
	 */
	var fromEndRaffle: Boolean = false

	/**
	 * Assigned inside doOnSubscribe, so it stays uninitialized when initWith returned early for
	 * being offline; onDestroy checks isInitialized before calling either lambda.
	 */
	internal lateinit var socketUnsubscribeAction: () -> Unit
	internal lateinit var pubnubUnsubscribeAction: () -> Unit

	/**
	 * Holds the single running countdown; countdown disposes the previous one before starting a
	 * new one, so repeated refreshes do not stack timers.
	 */
	private var countdownDisposable: Disposable? = null
	private var reloadAlreadyInProgress = false

	var loggedUser: Long = 0

	var pushFallback = false

  /**
   * The logged user id is read once, at construction.
   */
  init {
    loggedUser = accountRepository.getLoggedUserId()
  }

	fun initWith(id: Long, isOnline: Boolean) {
		// Offline, no update channel and no countdown is set up, and nothing is sent to the view.
		if (!isOnline) {

			return
		}
		// Each event on either channel carries a raffle id that is passed to refreshRaffle, so
		// every pushed change reloads the screen.
		createSocketConnectionUpdates(id)
		createPubnubConnectionUpdates(id)
		startCounter(id)
	}

	fun onResume(id: Long, isOnline: Boolean) {
		if (!isOnline) {

			return
		}
		// Refetches on every resume so changes made while the screen was paused are shown.
		refreshRaffle(id)
	}

	override fun onDestroy() {
		if (::socketUnsubscribeAction.isInitialized) {
			socketUnsubscribeAction()
		}
		if (::pubnubUnsubscribeAction.isInitialized) {
			pubnubUnsubscribeAction()
		}
		// The countdown is disposed here separately because it is not registered with
		// disposeOnDestroy.
		countdownDisposable?.dispose()
		super.onDestroy()
	}

	private fun createSocketConnectionUpdates(id: Long) {
		val raffleSocketUpdates = socketConnectionInteractor
			.createRaffleUpdatesChannel(id)
			.doOnSubscribe {
				// The close action is stored only once the channel is actually subscribed.
				socketUnsubscribeAction = { socketConnectionInteractor.closeRaffleUpdateChannel(id) }
				Timber.v("On business subscribe to socket connection updates: $it")
			}
			.doOnError { Timber.v("Error: $it") }
			.map { it.id }
			.subscribeOn(threadScheduler.ios)
			.observeOn(threadScheduler.main)

		disposeOnDestroy(subscribeWithErrorHandler(raffleSocketUpdates) {
			refreshRaffle(it)

			Timber.v("Called on next $it on business socket updates")
		})
	}

	private fun createPubnubConnectionUpdates(id: Long) {
		val raffleSocketUpdates = pubnubConnectionInteractor
			.createPubnubUpdatesChannel(id)
			.doOnSubscribe {
				// Same pattern as the socket channel, using the Pubnub interactor's close call.
				pubnubUnsubscribeAction =
					{ pubnubConnectionInteractor.closeRaffleUpdateChannel(id) }
				Timber.v("On business subscribe to pubnub connection updates: $it")
			}
			.doOnError { Timber.v("Error: $it") }
			.map { it.id }
			.subscribeOn(threadScheduler.ios)
			.observeOn(threadScheduler.main)

		disposeOnDestroy(subscribeWithErrorHandler(raffleSocketUpdates) {
			refreshRaffle(it)

			Timber.v("Called on next $it on business pubnub updates")
		})
	}

	fun refreshRaffle(id: Long) {

        // Raffle and participants are fetched together with zipWith; the combiner runs once both
        // have arrived, and because both sources are observed on main it can call the view
        // directly. raffle!! throws when the response has no raffle, which fails the whole
        // request.
        val request = repository.fetchRaffle(id)
                .observeOn(threadScheduler.main)
                .zipWith(
                        repository.fetchRaffleParticipants(id).observeOn(threadScheduler.main),
                        BiFunction { raffleResponse: SingleRaffleSuccessResponse,
                                     participantResponse: RafflesParticipantListResponse ->

                            val dto = RaffleDto.fromApiEntity(raffleResponse.raffle!!)
                            val model = mapper.toViewModel(dto)

                            // An empty participant list leaves the participants shown earlier
                            // unchanged.
                            if (participantResponse.userList.isNotEmpty()) {
                                viewState.updateParticipants(participantResponse.userList)
                            }
                            // countdown replaces any running countdown, so each refresh restarts
                            // it from the current remaining time.
                            if (model.shouldCountDown) {
                                countdown(model)
                            }

                            viewState.showRaffle(model)
                            fetchCurrentUserAndSendAnalytics(model)

                            // The Success value itself is ignored; all view updates already
                            // happened inside the combiner.
                            Result.success(true)
                        }
                )
                .subscribeOn(threadScheduler.ios)
		
        // Only failures reach the view here; progress and success produce no extra view calls.
        disposeOnDestroy(
                subscribeWithErrorHandler(request.toResult(threadScheduler)) {
                    when (it) {
                        is Result.InProgress -> {
                        }
                        is Result.Success -> {
                        }
                        is Result.Failure -> {
                            viewState.showError(errorParser.parse(it.e))
                        }
                    }
                }
        )
	}

	/**
	 * Refetches only the raffle, without participants or countdown, shows the mapped model and
	 * then clears reloadAlreadyInProgress.
	 */
	private fun reloadRaffle(id: Long) {
		val reloadRaffleSingle = repository.fetchRaffle(id)
				.map { response -> mapper.toViewModel(RaffleDto.fromApiEntity(response.raffle!!)) }
				.subscribeOn(threadScheduler.ios)
				.observeOn(threadScheduler.main)

		disposeOnDestroy(subscribeWithErrorHandler(reloadRaffleSingle) { model ->
			viewState.showRaffle(model)
			reloadAlreadyInProgress = false
		})
	}

	/**
	 * Watches the repository's raffle list and picks the entry with a matching id; a list without
	 * it maps to an empty Optional, which shows the no-raffle-found error instead of a model.
	 */
	private fun createAndStartObserving(id: Long) {
		val raffleUpdatesObservable = repository.observeRaffleUpdates()
			.map { list -> with(list.firstOrNull { it.id == id }) { if (this == null) Optional.empty() else mapper.toViewModel(this).toOptional() } }
			.subscribeOn(threadScheduler.ios)
			.observeOn(threadScheduler.main)
			.doOnSubscribe { viewState.showProgress() }

		disposeOnDestroy(
			subscribeWithErrorHandler(raffleUpdatesObservable) { optional ->
				if (optional.isPresent) {
					val model = optional.get()
					viewState.showRaffle(model)
				} else {
					viewState.showError(resourceProvider.getString(R.string.no_raffle_found_for_id))
				}
			})
	}

	/**
	 * This initial fetch shows progress and starts the countdown if needed, but does not call
	 * showRaffle itself.
	 */
	private fun startCounter(id: Long) {
		val raffleSingle = repository.fetchRaffle(id)
			.map { response -> RaffleDto.fromApiEntity(response.raffle!!) }
			.map { mapper.toViewModel(it) }
			.subscribeOn(threadScheduler.ios)
			.observeOn(threadScheduler.main)
			.doOnSubscribe { viewState.showProgress() }

		disposeOnDestroy(
			subscribeWithErrorHandler(raffleSingle) { model ->
				if (model.shouldCountDown) {
					countdown(model)
				}
			})
	}

	private fun countdown(model: RaffleDetailViewModel) {
		val dateTime = RaffleDateTime(model.startTime, model.endTime)
		countdownDisposable?.dispose()

		// The countdown length is the remaining seconds at the moment this runs; progress is 100
		// minus TimeUtil.getProgress, so a getProgress of 30 is shown as 70.
		val countDownObservable = RxUtils.countDown(dateTime.getRemainingSeconds())
			.map { _ ->
				if (!fromEndRaffle) resourceProvider.getString(R.string.time_left_in, dateTime.getRemainingTime(resourceProvider.resources)) to (100f - TimeUtil.getProgress(model.startTime, model.endTime))
				else "Claiming in progress" to 0f
			}
			.observeOn(threadScheduler.main)

		// fromEndRaffle is checked again when each tick arrives, because it can turn true after
		// the countdown was built.
		countdownDisposable = countDownObservable.subscribe({ (timeLeft, progress) ->
			if (!fromEndRaffle) {
				viewState.updateProgress(Pair(timeLeft, progress))
			}
		}, { throwable -> Timber.e(throwable) }, {
			// When the countdown completes, the model it started with is shown again unless the
			// raffle is being ended.
			if (!fromEndRaffle) viewState.showRaffle(model)
		})
	}

	fun toEditRaffle(id: Long, isAdmin: Boolean = false) {
		// isAdmin picks the admin create-raffle screen; both routes get the raffle id to edit.
		if (isAdmin) {
			appNavigation.toAdminCreateRaffle(id)
		} else {
			appNavigation.toCreateRaffle(id)
		}
	}

	/**
	 * Deletes the raffle on the server; success navigates to the business main screen.
	 */
	private fun deleteRaffleFromApi(id: Long) {
		val deleteRaffleSingle = repository.deleteRaffleFromApi(id)
			.subscribeOn(threadScheduler.ios)
			.observeOn(threadScheduler.main)

		disposeOnDestroy(subscribeWithErrorHandler(deleteRaffleSingle.toResult(threadScheduler)) {
			when (it) {
				is Result.InProgress -> {
					viewState.showProgress()
				}
				is Result.Success -> {
					appNavigation.toBusinessMainActivity()
				}
				is Result.Failure -> {
					viewState.showError(errorParser.parse(it.e))
				}
			}
		})
	}

	/**
	 * The raffle is fetched first because removeRaffleFromDatabase takes the DTO; the local copy
	 * is removed before the server delete starts, so a failed server delete still leaves it gone
	 * locally.
	 */
	fun deleteRaffle(id: Long) {
		val raffleSingle = repository.fetchRaffle(id)
			.map { response -> RaffleDto.fromApiEntity(response.raffle!!) }
			.subscribeOn(threadScheduler.ios)
			.observeOn(threadScheduler.main)

		disposeOnDestroy(subscribeWithErrorHandler(raffleSingle) {
			repository.removeRaffleFromDatabase(it)
			deleteRaffleFromApi(id)
		})
	}

	/**
	 * Ends a raffle by sending an update with its current start date, location, booth and first
	 * prize but an end time three seconds from now.
	 */
	fun endRaffle(id: Long) {
		val raffleSingle = repository.fetchRaffle(id)
			.map { response -> RaffleDto.fromApiEntity(response.raffle!!).let { dto -> dto to mapper.toViewModel(dto) } }
			.subscribeOn(threadScheduler.ios)
			.observeOn(threadScheduler.main)

		disposeOnDestroy(subscribeWithErrorHandler(raffleSingle) {
			// location!! throws when the raffle has no location, and prizes.first() throws on an
			// empty prize list.
			val latLng = LatLng(it.first.location!!.lat, it.first.location!!.lon)
			// new end time three seconds from now, in epoch seconds
			val date = Date(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(3)).time / 1000
			// Only the first prize is sent, and a missing description becomes an empty string.
			val prizeModel = it.first.prizes.first().let { prize ->
				PrizeNetworkModel(prize.title, prize.value, null, id = prize.id, description = prize.description
					?: "")
			}

			// The view model's prizeTitle is passed as name and its address as title.
			updateRaffle(prizeModel, it.second.prizeTitle, it.second.address, id, latLng, it.first.boothNumber
				?: "", it.first.startDate, date)
		})
	}

	fun activateRaffle(id: Long) {
		val disposable = repository.activateRaffle(id)
			.subscribeOn(threadScheduler.ios)
			.observeOn(threadScheduler.main)

		disposeOnDestroy(subscribeWithErrorHandler(disposable.toResult(threadScheduler)) {
			when (it) {
				is Result.InProgress -> {
					viewState.showProgress()
				}
				is Result.Success -> {
					Timber.i("Raffle $id activated")
					// The success message goes through showError, the same view call used for
					// errors.
					viewState.showError("Raffle $id activated")
				}
				is Result.Failure -> {
					viewState.showError(errorParser.parse(it.e))
				}
			}
		})
	}

	fun deactivateRaffle(id: Long) {
		val disposable = repository.deactivateRaffle(id)
			.subscribeOn(threadScheduler.ios)
			.observeOn(threadScheduler.main)

		disposeOnDestroy(subscribeWithErrorHandler(disposable.toResult(threadScheduler)) {
			when (it) {
				is Result.InProgress -> {
					viewState.showProgress()
				}
				is Result.Success -> {
					Timber.i("Raffle $id deactivated")
					viewState.showError("Raffle $id deactivated")
				}
				is Result.Failure -> {
					viewState.showError(errorParser.parse(it.e))
				}
			}
		})
	}

	/**
	 * On success it calls refreshRaffle, which subscribes asynchronously, so fromEndRaffle is
	 * already true when the new countdown emits.
	 */
	private fun updateRaffle(prizeModel: PrizeNetworkModel,
							 name: String,
							 title: String,
							 raffleId: Long,
							 latLng: LatLng,
							 boothNumber: String,
							 startDate: Long,
							 endDate: Long) {

		Timber.i("Start date: $startDate, end date: $endDate")
		val raffleSingle = raffleInteractor.updateRaffle(
			prizeModel,
			name,
			raffleId,
			startDate,
			endDate,
			latLng.latitude,
			latLng.longitude,
			title, boothNumber
		)
			.subscribeOn(threadScheduler.ios)

		disposeOnDestroy(subscribeWithErrorHandler(raffleSingle.toResult(threadScheduler)) {
			when (it) {
				is Result.InProgress -> {
					viewState.showProgress()
				}
				is Result.Success -> {
					refreshRaffle(raffleId)
					fromEndRaffle = true
				}
				is Result.Failure -> {
					viewState.showError(errorParser.parse(it.e))
				}
			}
		})
	}

	fun requestContactInfo() {
		// The dialog receives the second value of the stored client info pair.
		viewState.showRequestDialog(basicStorage.clientInfo.second)
	}

	/**
	 * Asks the server to send the raffle's player data; success shows the confirmation through
	 * showPlayerDataSent.
	 */
	fun exportPlayerData(raffleId: Long) {
		val exportDataSingle = repository.requestSendPlayerData(raffleId)
			.subscribeOn(threadScheduler.ios)
			.observeOn(threadScheduler.main)

		disposeOnDestroy(subscribeWithErrorHandler(exportDataSingle.toResult(threadScheduler)) {
			when (it) {
				is Result.InProgress -> {
					viewState.showProgress()
				}
				is Result.Success -> {
					viewState.showPlayerDataSent()
				}
				is Result.Failure -> {
					viewState.showError(errorParser.parse(it.e))
				}
			}
		})
	}


	// ANALYTICS SECTION

	private fun fetchCurrentUserAndSendAnalytics(model: RaffleDetailViewModel) {
		// The map stores the logged user in currentUser as a side effect; analytics for the model
		// are sent only after that user arrives.
		val currentUserSingle = accountRepository.getLoggedUser()
			.map {
				currentUser = it
				it
			}
			.subscribeOn(schedulers.ios)

		disposeOnDestroy(
			subscribeWithErrorHandler(currentUserSingle.toResult(schedulers)) {
				when (it) {
					is Result.InProgress -> {
					}
					is Result.Success -> {
						viewState.sendAnalytics(model)
					}
					is Result.Failure -> {
						viewState.showError(errorParser.parse(it.e))
					}
				}
			}
		)
	}

	/**
	 * Subscribes on io, observes on main and retries through RetryAfterTimeoutWithDelay(10, 5L).
	 */
	private fun <T : Any?> Observable<T>.composeForTasks(): Observable<T> {
		return compose<T> { observable ->
			observable.subscribeOn(threadScheduler.ios)
				.observeOn(threadScheduler.main)
				.retryWhen(RetryAfterTimeoutWithDelay(10, 5L))
		}
	}

}

/**
 * Handler() binds to the calling thread's looper, so this must be called from a thread that has
 * one; delay is in milliseconds.
 */
fun delayFunction(function: () -> Unit, delay: Long) = Handler().postDelayed({ function() }, delay)

/**
 * Posts to the main thread's looper, so it can be called from any thread.
 */
fun delayFunctionWithLooper(function: () -> Unit, delay: Long) =
    Handler(Looper.getMainLooper()).postDelayed({ function() }, delay)
