/*
 * Lets WinRaffleDetailActivity be injected through dagger.android. A subcomponent with
 * WinRaffleDetailModule and ActivityScope is declared, and its Builder is bound into the
 * injector-factory map under WinRaffleDetailActivity.class. On injection the map lookup yields
 * this builder, which receives the activity, builds the subcomponent and injects it.
 */
package com.elnefen.app.di.modules;

import android.app.Activity;

import com.elnefen.app.di.scope.ActivityScope;
import com.elnefen.app.ui.raffle.player.detail.WinRaffleDetailActivity;
import com.elnefen.app.ui.raffle.player.detail.di.WinRaffleDetailModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_ContributeWinRaffleDetailActivity.WinRaffleDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeWinRaffleDetailActivity {

    /**
     * Only the abstract binding is used, so the constructor stays private.
     */
    private ActivityBindingModule_ContributeWinRaffleDetailActivity() {
    }

    /**
     * This entry maps WinRaffleDetailActivity's class to its subcomponent builder; removing it
     * leaves the activity without an injector.
     */
    @Binds
    @IntoMap
    @ActivityKey(WinRaffleDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(WinRaffleDetailActivitySubcomponent.Builder builder);


    /**
     * this class is used to distinguish WinRaffleDetailActivity other declared dependencies from other activities
     */
    @ActivityScope
    @Subcomponent(modules = WinRaffleDetailModule.class)
    public interface WinRaffleDetailActivitySubcomponent extends AndroidInjector<WinRaffleDetailActivity> {

        /**
         * The seeded activity instance becomes a binding available to WinRaffleDetailModule for
         * the lifetime of the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WinRaffleDetailActivity> {
        }
    }

}
