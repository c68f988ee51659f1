/*
 * Context and RecyclerView extensions for permission checks, appending timestamped lines to an
 * external log file, connectivity and swipe-to-refresh scroll handling.
 */
package com.elnefen.app.utils

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Environment
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.Calendar

import timber.log.Timber

fun Context.hasPermissions(vararg permissions: kotlin.String): Boolean {
    // Below API 23 permissions are granted at install, so there is nothing to check.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return true
    }

    // Returns false from the function at the first denied permission after logging it; no
    // arguments yields true.
    permissions
            .filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
            .forEach {
                Timber.v("Permission Not Granted: $it")
                return false
            }

    return true
}


fun Context.appendLog(text: kotlin.String, filename: kotlin.String) {
    // Files go to a Logs folder at the external storage root; mkdirs and createNewFile failures
    // are ignored.
    val logsDir = File(Environment.getExternalStorageDirectory(), "Logs")

    if(!logsDir.exists()) {
        logsDir.mkdirs()
    }

    val logFile = File(logsDir, filename)

    if (!logFile.exists()) {
        try {
            logFile.createNewFile()
        } catch (e: IOException) {
        }
    }

    try {
        // Append mode; use closes the writer. Each entry is a blank line, "<date> -> text", then
        // two newlines.
        BufferedWriter(FileWriter(logFile, true)).use { buf ->
            buf.newLine()
            val callendar = Calendar.getInstance()
            buf.append(callendar.time.toString()).append(" -> ").append(text)
            buf.newLine()
            buf.newLine()
        }
    } catch (e: IOException) {
    }
}

fun Context.isConnected(): Boolean {
    val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE)
                                            as ConnectivityManager

    // activeNetworkInfo is null when there is no default network, which counts as disconnected.
    val activeNetwork = connectivityManager.activeNetworkInfo
    return (activeNetwork != null && activeNetwork.isConnected)
}

fun RecyclerView.fixSwipeToRefresh(refreshLayout: SwipeRefreshLayout) : RecyclerViewSwipeToRefresh {
    val recyclerViewSwipeToRefresh = RecyclerViewSwipeToRefresh(refreshLayout)
    addOnScrollListener(recyclerViewSwipeToRefresh)
    return recyclerViewSwipeToRefresh
}
