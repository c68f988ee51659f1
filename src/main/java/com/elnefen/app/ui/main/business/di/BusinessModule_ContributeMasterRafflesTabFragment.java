package com.elnefen.app.ui.main.business.di;

import android.support.v4.app.Fragment;

import com.elnefen.app.ui.raffle.business.master.MasterRafflesTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BusinessModule_ContributeMasterRafflesTabFragment.MasterRafflesTabFragmentSubcomponent.class)
public abstract class BusinessModule_ContributeMasterRafflesTabFragment {

  private BusinessModule_ContributeMasterRafflesTabFragment() {}

  /**
   * The entry matches only this exact fragment class. Another module binding the same key would
   * break the Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(MasterRafflesTabFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MasterRafflesTabFragmentSubcomponent.Builder builder);

  /**
   * Without modules of its own, it relies entirely on the parent component's bindings.
   */
  @Subcomponent
  public interface MasterRafflesTabFragmentSubcomponent extends AndroidInjector<MasterRafflesTabFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MasterRafflesTabFragment> {}
  }
}
