/*
 * Turns a network Throwable into a message for the user: connection and I/O failures map to string
 * resources, and HTTP errors use the server's error text when there is one. Branch order matters
 * because UnknownHostException and InterruptedIOException, which includes SocketTimeoutException,
 * are IOExceptions and must match before the general IOException case.
 */
package com.elnefen.app.network

import android.content.Context
import com.google.gson.Gson
import com.elnefen.app.R
import com.elnefen.app.base.ErrorDto
import java.io.IOException
import java.io.InterruptedIOException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException

@Singleton
class ApiErrorParser @Inject constructor(
    private val context: Context,
    private val gson: Gson
) {

    fun parse(error: Throwable): String {
        return when (error) {
            is UnknownHostException -> context.getString(R.string.no_internet_connection)
            is InterruptedIOException -> context.getString(R.string.release_error_msg)
            is IOException -> context.getString(R.string.network_error)
            is HttpException -> parseHttpError(error)
            else -> context.getString(R.string.release_error_msg)
        }
    }

    private fun parseHttpError(httpException: HttpException): String {
        return try {
            // string() consumes the body, so it can be read only once; with no usable error text
            // the result is "500 : Internal Server Error", while a parse or read failure lands in
            // the catch as "500:Internal Server Error".
            val errorBody: String? = httpException.response().errorBody()?.string()
            val code: String = httpException.code().toString()
            val messageText: String = httpException.message()

            if (errorBody != null) {
                val errorDto: ErrorDto? = gson.fromJson(errorBody, ErrorDto::class.java)
                if (errorDto != null && !errorDto.error.isNullOrBlank()) {
                    errorDto.error
                } else {
                    "$code : $messageText"
                }
            } else {
                "$code : $messageText"
            }
        } catch (e: Exception) {
            "${httpException.code()}:${httpException.message()}"
        }
    }
}
