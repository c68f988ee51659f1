/*
 * Sends named analytics events with string properties to two services. Each public log or track
 * method builds a property map and hands it to send, which logs the event to Flurry and tracks it
 * in Mixpanel under the same name. initFlurry sets up the Flurry agent with the application
 * context. A Mixpanel instance is fetched for each event rather than kept in a field.
 */
package com.elnefen.app.utils

import android.app.Activity
import android.content.Context
import com.flurry.android.FlurryAgent
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

/**
 * Fire-and-forget analytics: every event goes to Flurry and to Mixpanel with the same name and
 * properties.
 */
object Analytics {

    /**
     * No project key or token ships with the code; the stand-ins keep the events locally.
     */
    private const val FLURRY_API_KEY = ""
    private const val MIXPANEL_TOKEN = ""

    /**
     * The constant's name is sent as the "screen" property, so renaming a constant changes the
     * reported value.
     */
    enum class ScreenView {
        ActivateDeactivateRaffle, AdminCreateRaffle, AdminEditRaffle, BusinessRaffleDetails,
        BusinessRaffles, CreatePrize, CreateRaffle, EditOrganization, EditPrize, EditRaffle,
        EditUserProfile, ExploreScreen, ForgotPassword, JoinRaffle, LogIn, MyRaffles, Notifications,
        PickupPrize, Prizes, RaffleDetails, SelectUser, SignUp
    }

    enum class Event { Login, SignUp, LocationPermissions }

    enum class AuthMethod { Email, Facebook, Google }

    enum class PermissionState { Granted, Denied }

    enum class LifeCycleState { Created, Joined, Claimed }

    fun initFlurry(context: Context) {
        FlurryAgent.init(context.applicationContext, FLURRY_API_KEY)
    }

    fun getMixpanelAnalytics(context: Context): MixpanelAPI =
            MixpanelAPI.getInstance(context.applicationContext, MIXPANEL_TOKEN)

    fun trackScreen(activity: Activity, screen: ScreenView) {
        send(activity, "Screen View", mapOf("screen" to screen.name))
    }

    fun logAuth(context: Context, userId: Long, event: Event, method: AuthMethod, userProps: Map<String, String>) {
        // With Kotlin's map plus, keys on the right win, so a "user_id" or "method" already in
        // userProps is replaced by these values.
        send(context, event.name, userProps + mapOf("user_id" to userId.toString(), "method" to method.name))
    }

    fun logRaffleDetails(context: Context, winner: Long, raffleId: Long, raffleTitle: String, winnerData: Map<String, String>) {
        send(context, "Raffle Details", winnerData + mapOf(
                "winner" to winner.toString(), "raffle_id" to raffleId.toString(), "raffle_title" to raffleTitle))
    }

    fun logPermissionState(context: Context, loggedUser: Long, permission: Event, permissionState: PermissionState,
                           additionalUserInfo: Map<String, String>) {
        send(context, permission.name, additionalUserInfo + mapOf(
                "user_id" to loggedUser.toString(), "state" to permissionState.name))
    }

    fun logRaffleState(context: Context, loggedUser: Long, state: LifeCycleState, userPayload: Map<String, String>) {
        // The event name comes from the state, so Claimed is sent as "Raffle Claimed".
        send(context, "Raffle ${state.name}", userPayload + mapOf("user_id" to loggedUser.toString()))
    }

    private fun send(context: Context, event: String, properties: Map<String, String>) {
        FlurryAgent.logEvent(event, properties)
        // JSONObject(properties) turns the string map into a JSON object, so both services get the
        // same keys and values.
        getMixpanelAnalytics(context).track(event, JSONObject(properties))
    }
}
