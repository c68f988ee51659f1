/*
 * Wraps one SharedPreferences instance with typed getters and setters. RxSharedPreferences
 * observables read the same file, so writes made through the setters reach observers of that key.
 * Every write uses commit(), which blocks until the data is stored; the lint suppression covers
 * that. Missing keys give fixed defaults: null for strings, -1 for longs, 0 for ints and false for
 * booleans.
 */
package com.elnefen.app.model

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Observable
import timber.log.Timber

/**
 *  Used to store and retrieve data in Shared Preferences
 */
@SuppressLint("ApplySharedPref")
class SharedPreferenceStorage(private val sharedPreferences: SharedPreferences) {

    private val rxPreferences = RxSharedPreferences.create(sharedPreferences)

    fun getValue(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    /**
     * Passing null removes the key, so getValue returns null afterwards.
     */
    fun setValue(key: String, value: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.commit()
        Timber.d("value($value) for key $key saved")
    }

    fun setLongValue(key: String, value: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong(key, value)
        editor.commit()
        Timber.d("value($value) for key $key saved")
    }

    fun getLongValue(key: String): Long {
        return sharedPreferences.getLong(key, -1)
    }

    fun getIntValue(key: String): Int {
        return sharedPreferences.getInt(key, 0)
    }

    fun setIntValue(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).commit()
    }

    fun getObservableInt(key: String): Observable<Int> {
        return rxPreferences.getInteger(key, 0).asObservable()
    }

    fun getObservableBoolean(key: String): Observable<Boolean> {
        return rxPreferences.getBoolean(key).asObservable()
    }

    fun getObservableLong(key: String): Observable<Long> {
        return rxPreferences.getLong(key, -1).asObservable()
    }

    fun getBooleanValue(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    fun setBooleanValue(key: String, value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        editor.commit()
        Timber.d("value($value) for key $key saved")
    }

    fun isDefined(key: String): Boolean = sharedPreferences.contains(key)

    /**
     * Synchronously removes every key in the backing preferences file.
     */
    fun clear() {
        sharedPreferences.edit().clear().commit()
    }

    fun addValueToSet(key: String, value: String) {
        // Copies the stored set before adding because the instance returned by getStringSet must
        // not be modified. Adding a value that is already present leaves the set unchanged but
        // still rewrites it.
        val stringSet = sharedPreferences.getStringSet(key, setOf())!!.toMutableSet()
        stringSet.add(value)
        val editor = sharedPreferences.edit()
        editor.putStringSet(key, stringSet)
        editor.commit()
        Timber.d("value($value) for key $key saved")
    }

    fun observeStringSet(key: String): Observable<Set<String>> =
        rxPreferences.getStringSet(key).asObservable()
}
