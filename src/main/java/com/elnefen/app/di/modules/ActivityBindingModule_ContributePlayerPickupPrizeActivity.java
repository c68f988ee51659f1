/*
 * Registers PlayerPickupPrizeActivity for dagger.android injection. A subcomponent holding
 * PlayerPickupPrizeModule, scoped with ActivityScope, has its Builder placed into the
 * injector-factory map under the PlayerPickupPrizeActivity class key. When the activity is
 * injected, that entry is found, a fresh subcomponent is built around the activity instance, and
 * its members are injected.
 */
package com.elnefen.app.di.modules;

import android.app.Activity;

import com.elnefen.app.di.scope.ActivityScope;
import com.elnefen.app.ui.raffle.player.detail.PlayerPickupPrizeActivity;
import com.elnefen.app.ui.raffle.player.detail.di.PlayerPickupPrizeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_ContributePlayerPickupPrizeActivity.PlayerPickupPrizeActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributePlayerPickupPrizeActivity {

    /**
     * This module has no state and is never instantiated.
     */
    private ActivityBindingModule_ContributePlayerPickupPrizeActivity() {
    }

    /**
     * Without this map entry, injecting PlayerPickupPrizeActivity would find no factory for its
     * class.
     */
    @Binds
    @IntoMap
    @ActivityKey(PlayerPickupPrizeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(PlayerPickupPrizeActivitySubcomponent.Builder builder);


    /**
     * this class is used to distinguish PlayerPickupPrizeActivity other declared dependencies from other activities
     */
    @ActivityScope
    @Subcomponent(modules = PlayerPickupPrizeModule.class)
    public interface PlayerPickupPrizeActivitySubcomponent extends AndroidInjector<PlayerPickupPrizeActivity> {

        /**
         * The inherited create call seeds the activity before building, so module bindings may
         * take PlayerPickupPrizeActivity as a dependency.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PlayerPickupPrizeActivity> {
        }
    }
}
