/*
 * Prepares process-wide services when the application starts: Firebase, Paper storage, the
 * dependency graph, Timber logging through CrashlyticsTree, an uncaught-exception handler,
 * Crashlytics through Fabric, and Flurry analytics. onCreate runs these steps in a fixed order
 * because some depend on earlier ones. The exception handler is taken lazily from the DI
 * component, so it can only be resolved once initDI has run. App also acts as Dagger's activity
 * injector by returning the injected dispatcher.
 */
package com.elnefen.app

import android.app.Activity
import android.content.Context
import android.support.multidex.MultiDexApplication

import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore
import com.google.firebase.FirebaseApp
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.di.AppInjector
import com.elnefen.app.di.DI
import com.elnefen.app.system.ElnefenExceptionHandler
import com.elnefen.app.utils.Analytics
import com.elnefen.app.utils.CrashlyticsTree

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector

import io.fabric.sdk.android.Fabric
import io.paperdb.Paper

import javax.inject.Inject

import timber.log.Timber

class App : MultiDexApplication(), HasActivityInjector {

    /**
     * Lateinit, so reading it before injection has filled it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Activity>
    @Inject
    lateinit var schedulers: ISchedulers

    /**
     * Lazy, so the component is first queried in setDefaultExceptionHandler, which onCreate calls
     * only after initDI has run DI.init.
     */
    private val elnefenExceptionHandler: ElnefenExceptionHandler by lazy {
        DI.componentManager().appComponent().elnefenExceptionHandler
    }

    override fun activityInjector(): AndroidInjector<Activity> {
        return dispatchingAndroidInjector
    }

    override fun onCreate() {
        super.onCreate()

        FirebaseApp.initializeApp(this)
        // Must come before any Paper.book() call, such as the one in BasicStorage.clear.
        Paper.init(this)
        initDI()
        initTimber()
        // Replaces the JVM-wide default handler, so uncaught exceptions on any thread without its
        // own handler go to ElnefenExceptionHandler.
        setDefaultExceptionHandler()
        initCrashlytics()
        Fabric.with(this, Crashlytics())
        Analytics.initFlurry(this)
    }

    private fun initTimber() {
        Timber.plant(CrashlyticsTree())
    }

    private fun initDI() {
        DI.init(AppInjector.init(this))
    }

    private fun setDefaultExceptionHandler() {
        Thread.setDefaultUncaughtExceptionHandler(elnefenExceptionHandler)
    }

    private fun initCrashlytics() {
        // disabled(false) keeps Crashlytics reporting turned on in the core passed to Fabric.
        val core = CrashlyticsCore.Builder()
                .disabled(false)
                .build()

        Fabric.with(this, Crashlytics.Builder()
                .core(core)
                .build())
    }
}
