/*
 * Receives Firebase Cloud Messaging pushes about raffles, reads the first data value as JSON into
 * a PushNotificationEntity, and dispatches on its type string to one handling flow per kind of
 * event. Most flows load the raffle through RafflesRepository on schedulers.ios, work out whether
 * the logged-in user is the winner, and then post a system notification whose tap opens either the
 * raffle detail screen or the win screen. Local broadcasts tell in-app listeners that an event
 * arrived and which kind it was. Dependencies are injected in init, before any callback can run,
 * and notifications post to the RAFFLE_HUNTER channel on Android O and later.
 */
package com.elnefen.app.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.support.annotation.RequiresApi
import android.support.v4.app.NotificationCompat
import android.support.v4.app.NotificationManagerCompat
import android.support.v4.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.elnefen.app.R
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.di.DI
import com.elnefen.app.model.account.AccountRepository
import com.elnefen.app.model.account.entities.UserDto
import com.elnefen.app.model.map.entities.RaffleDto
import com.elnefen.app.model.notifications.entities.NotificationBarViewModel
import com.elnefen.app.model.notifications.entities.NotificationsType
import com.elnefen.app.model.raffles.RafflesRepository
import com.elnefen.app.model.raffles.entities.RaffleState
import com.elnefen.app.notifications.NotificationHelper
import com.elnefen.app.ui.raffle.business.detail.BusinessRaffleDetailActivity
import com.elnefen.app.ui.raffle.player.detail.RaffleDetailActivity
import com.elnefen.app.ui.raffle.player.detail.WinRaffleDetailActivity
import com.elnefen.app.utils.checkOptionalAndGet
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

class InstaprizeFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var raffleRepository: RafflesRepository
    @Inject
    lateinit var schedulers: ISchedulers
    @Inject
    lateinit var notificationHelper: NotificationHelper
    @Inject
    lateinit var accountRepository: AccountRepository

    /**
     * The lazy delegate defers the applicationContext lookup until first use, after the service
     * has been attached to its context.
     */
    private val notificationManager: NotificationManagerCompat by lazy {
        NotificationManagerCompat.from(applicationContext)
    }

    /**
     * Injection runs at construction, so the lateinit fields are set before onMessageReceived or
     * any flow reads them.
     */
    init {
        DI.componentManager().appComponent().inject(this)
    }

    /**
     * Each read calls createNotificationChannel on Android O and later, which registers the
     * channel and returns its id. Below O it yields an empty id, since earlier versions have no
     * channels.
     */
    private val channelId: String
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel()
            } else ""

        }

    /**
     * A null message is ignored without any broadcast or log.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage?) {

        if (remoteMessage != null) {
            Timber.d("Gotcha new notification from fcm: ${remoteMessage.data?.values?.firstOrNull()}")
            val broadcastAction = "raffle_event"
            // "raffle_event" goes out for every non-null message before parsing, so listeners
            // still hear of it when parsing or dispatch fails below.
            sendBroadcastMessage(broadcastAction)
            try {
                // This throws if the data map is empty, and getNotification throws on malformed
                // JSON. The catch at the end logs both cases and skips dispatch.
                val jsonRemoteBody = remoteMessage.data.values.first()
                val pushNotificationEntity = getNotification(jsonRemoteBody)
                Timber.d("Received notification of type: ${pushNotificationEntity.type}")
                // Types are matched by comparing the raw string with each enum constant's
                // toString, so an unknown string just falls through to the else branch.
                val prizeWon = pushNotificationEntity.type == NotificationsType.PRIZE_WON.toString()
                val prizeConfirmed = pushNotificationEntity.type == NotificationsType.PRIZE_CONFIRMED.toString()
                val prizeNullified = pushNotificationEntity.type == NotificationsType.PRIZE_WON_NULLIFIED.toString()
                val prizeConfirmedOrg = pushNotificationEntity.type == NotificationsType.PRIZE_CONFIRMED_ORG.toString()
                val playerJoined = pushNotificationEntity.type == NotificationsType.JOINED_RAFFLE_ORG.toString()
                // All four referral types share one broadcast and post no system notification.
                val referredPlayerJoined = pushNotificationEntity.type == NotificationsType.REFERRED_JOINED_RAFFLE.toString() ||
                        pushNotificationEntity.type == NotificationsType.REFERRAL_JOINED_RAFFLE.toString() ||
                        pushNotificationEntity.type == NotificationsType.REFERRED_JOINED_RAFFLE_URGE.toString() ||
                        pushNotificationEntity.type == NotificationsType.REFERRAL_JOINED_RAFFLE_URGE.toString()
                // The branches are checked in order and only the first true one runs. Each branch
                // sends its specific broadcast right after its flow starts, before any
                // asynchronous raffle load in that flow finishes.
                when {
                    prizeWon -> {
                        wonPrizeFlow(pushNotificationEntity)
                        sendBroadcastMessage("prize_won")
                    }
                    prizeNullified -> {
                        prizeNullifiedFlow(pushNotificationEntity)
                        sendBroadcastMessage("prize_nullified")
                    }
                    prizeConfirmed -> {
                        prizeConfirmedFlow(pushNotificationEntity)
                        sendBroadcastMessage("prize_confirmed")
                    }
                    prizeConfirmedOrg -> {
                        prizeConfirmedOrgFlow(pushNotificationEntity)
                        sendBroadcastMessage("prize_confirmed")
                    }
                    playerJoined -> {
                        handleJoinNotification(pushNotificationEntity)
                        sendBroadcastMessage("player_joined")
                    }
                    referredPlayerJoined -> {
                        sendBroadcastMessage("refer_player_joined")
                    }
                    else -> Timber.i("Skipping this type of notification - ${NotificationsType.valueOf(pushNotificationEntity.type)}")
                }
            } catch (e: Exception) {
                // This also catches the exception from valueOf in the else branch when the type
                // string names no NotificationsType constant.
                Timber.e(e)
            }

            // Only the first value was parsed above, so when there are two or more values the
            // whole set is logged for inspection.
            if (remoteMessage.data.values.size > 1) {
                Timber.d("----- VALUES FROM FCM -----")
                remoteMessage.data.values.forEach {
                    Timber.d("value from fcm - $it")
                }
                Timber.d("----- DONE -----")
            }
        }
    }

    /**
     * Builds the bar content directly from the push, with no repository call, so the title is the
     * push text and the content is empty.
     */
    private fun handleJoinNotification(pushNotificationEntity: PushNotificationEntity) {
        val notification = Pair(toNotificationViewModel(pushNotificationEntity), pushNotificationEntity)
        fireNotification(notification)
    }

    /**
     * Posts a notification that opens BusinessRaffleDetailActivity for the pair's raffle id, with
     * its parent stack rebuilt so Back leads into the app.
     */
    private fun fireNotification(notification: Pair<NotificationBarViewModel, PushNotificationEntity>) {
        val raffleDetailsIntent = BusinessRaffleDetailActivity.getIntent(this, notification.second.raffleId)
        val taskBuilder = TaskStackBuilder.create(this).addNextIntentWithParentStack(raffleDetailsIntent)
        // A distinct request code per call keeps each notification's PendingIntent separate, so a
        // later notification does not replace the raffle id extra that earlier ones will open.
        val pendingIntent = taskBuilder.getPendingIntent(notificationHelper.getUniqueRequestCode(), PendingIntent.FLAG_UPDATE_CURRENT)
        val notificationBuilder = getNotificationBuilder()
                .setSmallIcon(R.drawable.star_bg)
                .setContentTitle(notification.first.title)
                .setContentText(notification.first.content)
                .setContentIntent(pendingIntent)
        // The Long id is narrowed with toInt, which keeps its low 32 bits. A later push with the
        // same id, for example 5, replaces notification 5 instead of adding a second one.
        notificationManager.notify(notification.second.id.toInt(), notificationBuilder.build())
    }

    /**
     * The intent carries only the action string. It is delivered through LocalBroadcastManager, so
     * it reaches receivers registered in this app process.
     */
    private fun sendBroadcastMessage(action: String) {
        val intent = Intent(action)
        val localBroadcastManager = LocalBroadcastManager.getInstance(applicationContext)
        localBroadcastManager.sendBroadcast(intent)
    }

    /**
     * Loads the raffle, looks up its winner by id (-1 when winner is null), writes that user into
     * the stored raffle, and then posts a notification titled with the first prize. An empty prize
     * list or any failed step ends in the error callback and posts nothing.
     */
    private fun prizeConfirmedOrgFlow(pushNotificationEntity: PushNotificationEntity): Disposable {
        return raffleRepository.getRaffle(pushNotificationEntity.raffleId)
                .subscribeOn(schedulers.ios)
                .checkOptionalAndGet()
                .flatMap({ raffleDto ->
                    accountRepository.getUserById(raffleDto.winner?.id ?: -1L).toMaybe()
                }, { raffleDto, userDto -> Pair(raffleDto, userDto) })
                .doOnSuccess({ pair ->
                    updateRaffleWinnerInDb(pair.first, pair.second)
                })
                .map { pair ->
                    NotificationBarViewModel(pair.first.id, pushNotificationEntity.id, pair.first.prizes[0].title, pushNotificationEntity.text)
                }
                .subscribe({ notification ->
                    fireNotification(Pair(notification, pushNotificationEntity))
                }, { e ->
                    Timber.e(e)
                })
    }

    /**
     * Mutates the passed raffle before saving it, so the same instance carries the new winner
     * afterwards.
     */
    private fun updateRaffleWinnerInDb(raffleDto: RaffleDto, userDto: UserDto) {
        raffleDto.winner = userDto
        raffleRepository.updateRaffleInDatabase(raffleDto)
    }

    /**
     * Handles a prize won notification: opens the raffle details and notifies the player.
     */
    private fun wonPrizeFlow(pushNotificationEntity: PushNotificationEntity): Disposable {
        // Cancels any pending scheduled notification for this push id and expiry time before the
        // raffle is fetched.
        notificationHelper.cancelNotificationScheduler(pushNotificationEntity.id.toInt(), pushNotificationEntity.expireTime)
        // The raffle is fetched from the API rather than the local store. The !! makes a response
        // without a raffle go to the error callback.
        return raffleRepository.fetchRaffle(pushNotificationEntity.raffleId)
                .subscribeOn(schedulers.ios)
                .map({ response ->
                    val raffleDto = RaffleDto.fromApiEntity(response.raffle!!)
                    val winner = raffleDto.winner
                    // A winner counts only when the raffle is FINALIZED and its winner id equals
                    // the logged-in user's id. A null winner or any other state gives false.
                    raffleDto.state == RaffleState.FINALIZED.name && winner != null && winner.id == accountRepository.getLoggedUserId()
                })
                .observeOn(schedulers.main)
                .subscribe({ isWinner ->
                    if (isWinner) {
                        // Both branches open a screen right away and also post a notification. The
                        // boolean decides whether the win screen or the plain detail screen is
                        // used for each.
                        startActivity(getWinRaffleDetailsActivityIntent(pushNotificationEntity.raffleId))
                        notifyClient(toNotificationViewModel(pushNotificationEntity), isWinner)
                    } else {
                        startActivity(getRaffleDetailsActivityIntent(pushNotificationEntity.raffleId))
                        notifyClient(toNotificationViewModel(pushNotificationEntity), isWinner)
                    }
                }, { e ->
                    Timber.e(e)
                })
    }

    private fun prizeNullifiedFlow(pushNotificationEntity: PushNotificationEntity): Disposable {
        // Removes the notification already shown under this push id first, so the new result does
        // not sit beside it.
        notificationManager.cancel(pushNotificationEntity.id.toInt())
        return raffleRepository.fetchRaffle(pushNotificationEntity.raffleId)
                .subscribeOn(schedulers.ios)
                .map { response ->
                    val raffleDto = RaffleDto.fromApiEntity(response.raffle!!)
                    val winner = raffleDto.winner
                    // Unlike wonPrizeFlow, raffle state is not checked here. Only a non-null
                    // winner matching the logged-in user makes isWinner true.
                    winner != null && winner.id == accountRepository.getLoggedUserId()
                }
                .observeOn(schedulers.main)
                .subscribe({ isWinner ->
                    showRaffleDetailsNotification(FlowResult.NULLIFIED, toNotificationViewModel(pushNotificationEntity), isWinner)
                }, { e ->
                    Timber.e(e)
                })
    }

    /**
     * Follows the same fetch-and-compare path as prizeNullifiedFlow but posts the CLAIM message
     * and cancels nothing first.
     */
    private fun prizeConfirmedFlow(pushNotificationEntity: PushNotificationEntity): Disposable {
        return raffleRepository.fetchRaffle(pushNotificationEntity.raffleId)
                .subscribeOn(schedulers.ios)
                .map { response ->
                    val raffleDto = RaffleDto.fromApiEntity(response.raffle!!)
                    val winner = raffleDto.winner
                    winner != null && winner.id == accountRepository.getLoggedUserId()
                }
                .observeOn(schedulers.main)
                .subscribe({ isWinner ->
                    val notification = toNotificationViewModel(pushNotificationEntity)
                    showRaffleDetailsNotification(FlowResult.CLAIM, notification, isWinner)
                }, { e ->
                    Timber.e(e)
                })
    }

    /**
     * Fire push notification. During tap on push notification user goes to [WinRaffleDetailActivity]
     * if he is the winner, otherwise to [RaffleDetailActivity].
     */
    internal fun notifyClient(notificationBar: NotificationBarViewModel, isWinner: Boolean) {
        // Each call takes a fresh request code with flags 0, so earlier notifications keep their
        // own PendingIntent and target raffle.
        val intent: Intent
        intent = if (!isWinner) {
            getRaffleDetailsActivityIntent(notificationBar.id)
        } else {
            getWinRaffleDetailsActivityIntent(notificationBar.id)
        }
        val taskStackBuilder = TaskStackBuilder.create(this).addNextIntentWithParentStack(intent)
        val contentIntent = taskStackBuilder.getPendingIntent(notificationHelper.getUniqueRequestCode(), 0)
        val contentText = "Tap on notification for claim it"

        val builder = getNotificationBuilder()
                .setSmallIcon(R.drawable.star_bg)
                .setContentTitle(notificationBar.title)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
        // notificationId, not the raffle id, sets the slot, so two pushes for one raffle with
        // different ids show as two notifications.
        notificationManager.notify(notificationBar.notificationId.toInt(), builder.build())
    }

    /**
     * Picks the target screen from isWinner and the title from flowResult, then posts under
     * notif.notificationId.
     */
    internal fun showRaffleDetailsNotification(flowResult: FlowResult, notif: NotificationBarViewModel,
                                               isWinner: Boolean) {
        val raffleDetailsIntent: Intent
        if (!isWinner) {
            raffleDetailsIntent = getRaffleDetailsActivityIntent(notif.id)
        } else {
            raffleDetailsIntent = getWinRaffleDetailsActivityIntent(notif.id)
        }
        val taskBuilder = TaskStackBuilder.create(this).addNextIntentWithParentStack(raffleDetailsIntent)
        // FLAG_ONE_SHOT lets the tap's PendingIntent fire only once. Together with auto-cancel,
        // the notification is meant to be used a single time.
        val intentNotification = taskBuilder.getPendingIntent(
                notificationHelper.getUniqueRequestCode(),
                PendingIntent.FLAG_ONE_SHOT)
        val builder = getNotificationBuilder()
                .setAutoCancel(true)
                .setOngoing(false)
                .setContentIntent(intentNotification)
                .setSmallIcon(R.drawable.star_bg)
                .setContentText("Tap on notification for see the details")

        when (flowResult) {
            InstaprizeFirebaseMessagingService.FlowResult.NULLIFIED -> builder.setContentTitle("You lost the prize - ${notif.title}")
            // Notifications built by toNotificationViewModel always have empty content, so in the
            // flows shown here the title is "You've confirmed your prize". The booth text appears
            // only for non-empty content.
            InstaprizeFirebaseMessagingService.FlowResult.CLAIM -> {
                val contentText = if (notif.content.isNotEmpty()) {
                    "You've confirmed your prize! Please head over to booth ${notif.content} to claim ${notif.title}"
                } else {
                    "You've confirmed your prize"
                }
                builder.setContentTitle(contentText)
            }
        }
        notificationManager.notify(notif.notificationId.toInt(), builder.build())
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required to start an activity from a Service context.
     * REORDER_TO_FRONT brings an existing instance of the screen forward instead of stacking
     * another copy.
     */
    internal fun getRaffleDetailsActivityIntent(raffleId: Long): Intent {
        val intent = RaffleDetailActivity.getIntent(applicationContext, raffleId)
        intent.action = "WIN"
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

    /**
     * Same action and flags as getRaffleDetailsActivityIntent, but targets
     * WinRaffleDetailActivity.
     */
    internal fun getWinRaffleDetailsActivityIntent(raffleId: Long): Intent {
        val intent = WinRaffleDetailActivity.getIntent(applicationContext, raffleId)
        intent.action = "WIN"
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

    /**
     * Every notification built here shares the default notification sound and auto-cancel. The
     * vibration pattern waits 200 ms, vibrates 700 ms, pauses 200 ms, then vibrates 700 ms again.
     */
    private fun getNotificationBuilder() = NotificationCompat.Builder(applicationContext, channelId)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setVibrate(longArrayOf(200, 700, 200, 700))
            .setAutoCancel(true)

    /**
     * Registers the channel with default importance and public lock-screen visibility. Its display
     * name is the simple class name "FirebaseMessagingService", and it returns the fixed channel
     * id.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(): String {
        val name = FirebaseMessagingService::class.java.simpleName
        val channel = NotificationChannel(RAFFLE_HUNTER, name, NotificationManager.IMPORTANCE_DEFAULT).apply {
            setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
        }
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        return RAFFLE_HUNTER
    }

    /**
     * A new Gson instance is created per message. Syntax errors propagate to the caller's catch
     * block.
     */
    private fun getNotification(notificationStringJson: String): PushNotificationEntity {
        return Gson().fromJson(notificationStringJson, PushNotificationEntity::class.java)
    }

    /**
     * Positional mapping: the raffle id becomes id, the push id becomes notificationId, the push
     * text becomes title, and content is left empty.
     */
    internal fun toNotificationViewModel(pushNotificationEntity: PushNotificationEntity): NotificationBarViewModel {
        return NotificationBarViewModel(pushNotificationEntity.raffleId, pushNotificationEntity.id, pushNotificationEntity.text, "")
    }

    /**
     * Selects the title wording in showRaffleDetailsNotification: NULLIFIED for a lost prize,
     * CLAIM for a confirmed one.
     */
    enum class FlowResult {
        CLAIM, NULLIFIED
    }

    companion object {
        /**
         * Used as both the channel id created on Android O and later and the id passed to every
         * NotificationCompat.Builder.
         */
        private const val RAFFLE_HUNTER: String = "RAFFLE_HUNTER"
    }
}
