/*
 * Declares a module that adds one entry to a multibound map of injector factories keyed by
 * fragment class. The entry maps MapFragment to the builder of a dedicated subcomponent, so a
 * dispatching injector can look up MapFragment and build an injector for it.
 */
package com.elnefen.app.ui.main.map.di;

import android.support.v4.app.Fragment;

import com.elnefen.app.ui.main.map.MapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {MapModule_ContributeMapFragment.MapFragmentSubcomponent.class})
public abstract class MapModule_ContributeMapFragment {
    // The private constructor blocks instantiation, since the module only carries abstract
    // bindings.
    private MapModule_ContributeMapFragment() {
    }

    // @IntoMap with @FragmentKey places this builder under MapFragment.class. A second binding for
    // the same key would be a duplicate map entry.
    @Binds
    @IntoMap
    @FragmentKey(MapFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MapFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
        /**
         * Supplies the builder that the map entry above points to, for creating a MapFragment
         * injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MapFragment> {
        }
    }
}
