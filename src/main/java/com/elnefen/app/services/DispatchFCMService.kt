/*
 * Relays Firebase Cloud Messaging callbacks to several FirebaseMessagingService instances kept in
 * one list, so each handler sees every new token and incoming message. The list is filled once at
 * construction, and callbacks reach the delegates in the order they were added. Before each
 * forwarded call, reflection sets the delegate's base context field to this service.
 */
package com.elnefen.app.services

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mixpanel.android.mpmetrics.MixpanelFCMMessagingService
import java.lang.reflect.Field

class DispatchFCMService : FirebaseMessagingService() {
    private val services = mutableListOf<FirebaseMessagingService>()

    override fun onNewToken(token: String?) {
        services.forEach {
            injectContext(it)
            it.onNewToken(token)
        }
    }

    /**
     * The same message object goes to each delegate in turn, so a delegate that throws stops the
     * rest from getting it.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        services.forEach {
            injectContext(it)
            it.onMessageReceived(remoteMessage)
        }
    }

    private fun delegate(action: FCMAction<FirebaseMessagingService>) {
        services.forEach { service ->
            action.run(service)
        }
    }

    // The delegate services are created by hand and have no base context, so this service's one is set into them
    private fun injectContext(service: FirebaseMessagingService) {
        setField(service, "mBase", this)
    }

    /**
     * Returns true only when a field with this exact name is found and written, and false when the
     * class chain has no such field or the write is refused.
     */
    private fun setField(targetObject: Any, fieldName: String, fieldValue: Any?): Boolean {
        var field: Field?
        try {
            field = targetObject.javaClass.getDeclaredField(fieldName)
        } catch (e: NoSuchFieldException) {
            field = null
        }

        var superClass = targetObject.javaClass.superclass
        // Walks up the superclasses until a declaring class is found. If the field is already
        // found, the loop ends without moving on, and it stops at the top of the chain.
        while (field == null && superClass != null) {
            try {
                field = superClass.getDeclaredField(fieldName)
            } catch (e: NoSuchFieldException) {
                superClass = superClass.superclass
            }

        }

        if (field == null) {
            return false
        }
        field.isAccessible = true
        try {
            field.set(targetObject, fieldValue)
            return true
        } catch (e: IllegalAccessException) {
            return false
        }

    }

    interface FCMAction<in T> {
        fun run(arg: T)
    }

    /**
     * The Instaprize handler is added first, so it gets each callback before Mixpanel's handler.
     */
    init {
        services.add(InstaprizeFirebaseMessagingService())
        services.add(MixpanelFCMMessagingService())
    }
}
