/*
 * Builds the application's Dagger component and sets up automatic injection for activities and
 * fragments as they are created. init builds the component from AppModule, registers a lifecycle
 * callback on the App, then injects the App itself. The callback injects each qualifying activity
 * in onActivityCreated. For support FragmentActivity instances it also registers a fragment
 * callback that injects Injectable fragments right before their onCreate runs.
 */
package com.elnefen.app.di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity

import com.elnefen.app.App
import com.elnefen.app.di.components.AppComponent
import com.elnefen.app.di.components.DaggerAppComponent
import com.elnefen.app.di.modules.AppModule

import dagger.android.AndroidInjection
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector

class AppInjector private constructor() {
    /**
     * No-op implementation of every activity callback, used as a delegate so that a subclass
     * overrides only the methods it needs.
     */
    class EmptyLifeDelegate : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        }

        override fun onActivityDestroyed(activity: Activity?) {
        }

        override fun onActivityPaused(activity: Activity?) {
        }

        override fun onActivityResumed(activity: Activity?) {
        }

        override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity?) {
        }

        override fun onActivityStopped(activity: Activity?) {
        }
    }

    /**
     * Kotlin class delegation forwards every callback except onActivityCreated to the no-op
     * delegate.
     */
    class ActivityLifeCycleDelegate : Application.ActivityLifecycleCallbacks by EmptyLifeDelegate() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            handleActivity(activity)
        }


        @Suppress("DEPRECATION")
        fun handleActivity(activity: Activity) {
            // Activities that are neither HasSupportFragmentInjector nor Injectable are not
            // injected at all.
            if (activity is HasSupportFragmentInjector || activity is Injectable) {
                AndroidInjection.inject(activity)
            }
            if (activity is FragmentActivity) {
                // The true flag passed after the callback makes it recursive, so fragments nested
                // inside other fragments are injected as well.
                activity.supportFragmentManager
                        .registerFragmentLifecycleCallbacks(object : android.support.v4.app.FragmentManager.FragmentLifecycleCallbacks() {
                            override fun onFragmentPreCreated(
                                    fm: android.support.v4.app.FragmentManager,
                                    fragment: Fragment,
                                    savedInstanceState: Bundle?
                            ) {
                                super.onFragmentPreCreated(fm, fragment, savedInstanceState)
                                if (fragment is Injectable) {
                                    AndroidSupportInjection.inject(fragment)
                                }
                            }
                        }, true)
            }
        }
    }

    companion object {
        fun init(app: App): AppComponent {
            val component = DaggerAppComponent
                    .builder()
                    .appModule(AppModule(app))
                    .build()


            // This must be registered before the first activity is created; an activity created
            // earlier would never reach handleActivity.
            app.registerActivityLifecycleCallbacks(ActivityLifeCycleDelegate())

            // The App is injected from the finished component, and that same component instance is
            // returned to the caller.
            component.inject(app)
            return component
        }
    }

}
