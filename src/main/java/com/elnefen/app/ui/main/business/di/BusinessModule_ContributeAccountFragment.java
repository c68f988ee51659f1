/*
 * Lets dagger.android inject BusinessAccountFragment, including its presenter field. It binds this
 * subcomponent's Builder into the map of injector factories keyed by fragment class, so a lookup
 * by that class builds a fresh subcomponent for each injection.
 */
package com.elnefen.app.ui.main.business.di;

import android.support.v4.app.Fragment;

import com.elnefen.app.ui.account.business.BusinessAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BusinessModule_ContributeAccountFragment.BusinessAccountFragmentSubcomponent.class)
public abstract class BusinessModule_ContributeAccountFragment {

  /**
   * The module only carries bindings, so it is never instantiated.
   */
  private BusinessModule_ContributeAccountFragment() {}

  /**
   * One factory per fragment class; a second binding for the same key in this map would fail the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(BusinessAccountFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BusinessAccountFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BusinessAccountFragmentSubcomponent extends AndroidInjector<BusinessAccountFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BusinessAccountFragment> {}
  }
}
