/*
 * Wraps RxPermissions so callers can ask for or check location, camera and external storage read
 * or write access by purpose rather than by manifest string. Request methods return the library's
 * Observable of the user's answer, and check methods return the library's current granted state at
 * once.
 */
package com.elnefen.app.model.permissions

import android.Manifest

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable

class PermissionChecker(private val rxPermissions: RxPermissions) {

    /**
     * Coarse and fine location are requested together, so the library emits true only when both
     * are granted.
     */
    fun requestLocationsPermission(): Observable<Boolean> =
            rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    fun requestPhotoPermission(): Observable<Boolean> =
            rxPermissions.request(Manifest.permission.CAMERA)

    /**
     * Only fine location is checked here, not coarse.
     */
    fun isLocationGranted() = rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)

    fun isCameraGranted() = rxPermissions.isGranted(Manifest.permission.CAMERA)

    fun isExternalStorageReadPermissionGranted() = rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)

    fun requestExternalStorageReadPermission(): Observable<Boolean> =
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)

    fun isExternalStorageWritePermissionGranted() = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun requestExternalStorageWritePermission(): Observable<Boolean> =
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
