// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves: asks for
// Android runtime permissions through a headless support Fragment and hands the answer back as an
// Observable<Boolean>, true only when every asked permission is granted.
package com.tbruyelle.rxpermissions2

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxPermissions(activity: Activity) {

    private val activity = activity as FragmentActivity

    fun isGranted(permission: String): Boolean =
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /** Asks only when subscribed; emits once, then completes. */
    fun request(vararg permissions: String): Observable<Boolean> = Observable.defer {
        if (permissions.all { isGranted(it) }) Observable.just(true)
        else permissionsFragment().request(arrayOf(*permissions))
    }

    private fun permissionsFragment(): PermissionsFragment {
        val manager = activity.supportFragmentManager
        return manager.findFragmentByTag(TAG) as PermissionsFragment?
                ?: PermissionsFragment().also { manager.beginTransaction().add(it, TAG).commitAllowingStateLoss() }
    }

    class PermissionsFragment : Fragment() {
        private val results = mutableMapOf<Int, PublishSubject<Boolean>>()
        private val pending = mutableMapOf<Int, Array<String>>()
        private var nextCode = 1

        fun request(permissions: Array<String>): Observable<Boolean> {
            val code = nextCode++
            val subject = PublishSubject.create<Boolean>()
            results[code] = subject
            // Before the fragment is attached the request waits for onCreate.
            if (isAdded) requestPermissions(permissions, code) else pending[code] = permissions
            return subject
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            pending.forEach { (code, permissions) -> requestPermissions(permissions, code) }
            pending.clear()
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            val subject = results.remove(requestCode) ?: return
            subject.onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            subject.onComplete()
        }
    }

    private companion object {
        const val TAG = "RxPermissions"
    }
}
