/*
 * Connects RaffleDetailActivity to dagger.android injection. An ActivityScope subcomponent
 * installing RaffleDetailModule is declared here. Its Builder goes into the multibound map of
 * injector factories keyed by RaffleDetailActivity.class, and the injector uses that entry to
 * build a subcomponent for each activity instance and inject it.
 */
package com.elnefen.app.di.modules;

import android.app.Activity;

import com.elnefen.app.di.scope.ActivityScope;
import com.elnefen.app.ui.raffle.player.detail.RaffleDetailActivity;
import com.elnefen.app.ui.raffle.player.detail.di.RaffleDetailModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_ContributeRaffleDetailActivity.RaffleDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeRaffleDetailActivity {

    /**
     * The module is abstract and stateless, so no instance is ever created.
     */
    private ActivityBindingModule_ContributeRaffleDetailActivity() {
    }

    /**
     * The Builder type is accepted here since AndroidInjector.Builder is itself an
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(RaffleDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(RaffleDetailActivitySubcomponent.Builder builder);


    /**
     * this class is used to distinguish RaffleDetailActivity other declared dependencies from other activities
     */
    @ActivityScope
    @Subcomponent(modules = RaffleDetailModule.class)
    public interface RaffleDetailActivitySubcomponent extends AndroidInjector<RaffleDetailActivity> {

        /**
         * Building seeds the RaffleDetailActivity first, making it injectable into
         * RaffleDetailModule bindings.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RaffleDetailActivity> {
        }
    }

}
