package com.elnefen.app.ui.main.business.di;

import android.support.v4.app.Fragment;

import com.elnefen.app.ui.raffle.business.list.active.ActiveRaffleFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BusinessModule_ContributeActiveRaffleFragment.ActiveRaffleFragmentSubcomponent.class)
public abstract class BusinessModule_ContributeActiveRaffleFragment {

  private BusinessModule_ContributeActiveRaffleFragment() {}

  /**
   * The map key is the fragment class, so two modules contributing the same class would clash at
   * build time.
   */
  @Binds
  @IntoMap
  @FragmentKey(ActiveRaffleFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ActiveRaffleFragmentSubcomponent.Builder builder);

  /**
   * It declares no modules of its own, so it can only draw on bindings from its parent component.
   */
  @Subcomponent
  public interface ActiveRaffleFragmentSubcomponent extends AndroidInjector<ActiveRaffleFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ActiveRaffleFragment> {}
  }
}
