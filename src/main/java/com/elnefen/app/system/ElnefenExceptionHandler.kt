package com.elnefen.app.system

import com.elnefen.app.application.IBasicStorage
import java.lang.Thread.UncaughtExceptionHandler

/**
 * Wraps the default {@link UncaughtExceptionHandler} and adds some extra info to the message of the exception.
 *
 * @param defaultHandler The default uncaught exception handler; a host such as Robolectric may have none.
 */
class ElnefenExceptionHandler(
        basicStorage: IBasicStorage,
        private val defaultHandler: UncaughtExceptionHandler?
) : UncaughtExceptionHandler {

    /**
     * Lazy, so client info is read from storage only on the first crash, not when the handler is
     * built.
     */
    private val clientInfoIdToEmail: Pair<Long, String> by lazy { basicStorage.clientInfo }

    override fun uncaughtException(thread: Thread, e: Throwable) {
        val message = buildCustomMessage(e)
        // The original is kept as the cause, so the default handler still reports its stack trace.
        val newException = Exception(message, e)
        defaultHandler?.uncaughtException(thread, newException)
    }


    private fun buildCustomMessage(e: Throwable): String {
        return StringBuilder()
                .append("\nException class: ").append(e.javaClass.simpleName).append(", \n")
                .append("Exception message: ").append(e.message).append(", \n")
                .append("UserId: ").append(clientInfoIdToEmail.first).append(", \n")
                .append("Email: ").append(clientInfoIdToEmail.second).append(", \n")
                .append("Debug build: ").append(false.toString().toUpperCase())
                .toString()
    }
}
