/*
 * Retrofit endpoint that fetches notifications with a GET and emits one response.
 */
package com.elnefen.app.network

import com.elnefen.app.model.notifications.entities.NotificationsResponse

import io.reactivex.Single

import retrofit2.http.GET

interface INotificationsApi {
    @GET("v1/notifications")
    fun notifications(): Single<NotificationsResponse>
}
