package com.elnefen.app.ui.main.business.di;

import android.support.v4.app.Fragment;

import com.elnefen.app.ui.raffle.business.master.list.ongoing.OngoingMasterRaffleListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BusinessModule_ContributeOngoingMasterRaffleListFragment.OngoingMasterRaffleListFragmentSubcomponent.class)
public abstract class BusinessModule_ContributeOngoingMasterRaffleListFragment {

  private BusinessModule_ContributeOngoingMasterRaffleListFragment() {}

  /**
   * There is one entry per fragment class; a duplicate key in this map fails the Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(OngoingMasterRaffleListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OngoingMasterRaffleListFragmentSubcomponent.Builder builder);

  /**
   * Declares no modules, so it can inject only what the parent component already binds.
   */
  @Subcomponent
  public interface OngoingMasterRaffleListFragmentSubcomponent extends AndroidInjector<OngoingMasterRaffleListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OngoingMasterRaffleListFragment> {}
  }
}
