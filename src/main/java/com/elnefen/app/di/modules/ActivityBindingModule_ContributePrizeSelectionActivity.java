/*
 * Wires PrizeSelectionActivity into dagger.android injection. Its ActivityScope subcomponent
 * combines three modules: PrizeFragmentContributor, PrizePermissionModule and
 * CreateRaffleFragmentBuilderModule. The subcomponent's Builder is bound into the injector-factory
 * map keyed by PrizeSelectionActivity.class, so injecting that activity picks this builder, seeds
 * it with the activity and injects from bindings drawn from all three modules.
 */
package com.elnefen.app.di.modules;

import android.app.Activity;

import com.elnefen.app.di.scope.ActivityScope;
import com.elnefen.app.ui.create.di.CreateRaffleFragmentBuilderModule;
import com.elnefen.app.ui.prize.PrizeFragmentContributor;
import com.elnefen.app.ui.prize.PrizePermissionModule;
import com.elnefen.app.ui.prize.PrizeSelectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_ContributePrizeSelectionActivity.PrizeSelectionActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributePrizeSelectionActivity {

    /**
     * The private constructor prevents instantiation, because only abstract declarations live
     * here.
     */
    private ActivityBindingModule_ContributePrizeSelectionActivity() {
    }

    /**
     * The ActivityKey decides which activity class this factory serves, and a second entry for the
     * same key would clash in the map.
     */
    @Binds
    @IntoMap
    @ActivityKey(PrizeSelectionActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(PrizeSelectionActivitySubcomponent.Builder builder);


    /**
     * this class is used to distinguish PrizeSelectionActivity other declared dependencies from other activities
     */
    @ActivityScope
    @Subcomponent(modules =
            {
                    PrizeFragmentContributor.class,
                    PrizePermissionModule.class,
                    CreateRaffleFragmentBuilderModule.class
            })
    public interface PrizeSelectionActivitySubcomponent extends AndroidInjector<PrizeSelectionActivity> {

        // ActivityScope bindings from the three modules are cached per built subcomponent, which
        // means one cache for each injected activity.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PrizeSelectionActivity> {
        }
    }
}
