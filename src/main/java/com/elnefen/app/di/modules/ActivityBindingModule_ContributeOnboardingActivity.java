/*
 * Makes OnboardingActivity injectable through dagger.android. The module declares an ActivityScope
 * subcomponent that installs OnboardingModule. It binds that subcomponent's Builder into the map
 * of injector factories keyed by activity class, so injecting an OnboardingActivity looks up its
 * class, builds a subcomponent and fills the activity's fields.
 */
package com.elnefen.app.di.modules;

import android.app.Activity;

import com.elnefen.app.di.scope.ActivityScope;
import com.elnefen.app.ui.onboarding.OnboardingActivity;
import com.elnefen.app.ui.onboarding.di.OnboardingModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeOnboardingActivity {

    /**
     * The private constructor blocks instances, and the abstract declarations never need one.
     */
    private ActivityBindingModule_ContributeOnboardingActivity() {
    }

    /**
     * The Builder can serve as the map value because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(OnboardingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(OnboardingActivitySubcomponent.Builder builder);


    /**
     * this class is used to distinguish OnboardingActivity other declared dependencies from other activities
     */
    @ActivityScope
    @Subcomponent(modules = OnboardingModule.class)
    public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {

        /**
         * Create seeds the OnboardingActivity and then builds, so OnboardingModule can depend on
         * that activity.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OnboardingActivity> {
        }
    }
}
