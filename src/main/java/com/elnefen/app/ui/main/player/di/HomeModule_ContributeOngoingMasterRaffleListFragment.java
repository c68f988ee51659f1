package com.elnefen.app.ui.main.player.di;

import android.support.v4.app.Fragment;

import com.elnefen.app.ui.raffle.business.master.list.ongoing.OngoingMasterRaffleListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that declares a subcomponent for OngoingMasterRaffleListFragment and puts that
 * subcomponent's builder into the map of fragment injector factories under the fragment's class,
 * so dagger.android's dispatching injector can inject it. The private constructor keeps the module
 * from being instantiated.
 */
@dagger.Module(subcomponents = HomeModule_ContributeOngoingMasterRaffleListFragment.OngoingMasterRaffleListFragmentSubcomponent.class)
public abstract class HomeModule_ContributeOngoingMasterRaffleListFragment {

  private HomeModule_ContributeOngoingMasterRaffleListFragment() {}

  /**
   * AndroidInjector.Builder implements AndroidInjector.Factory, so the builder itself serves as
   * the factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(OngoingMasterRaffleListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OngoingMasterRaffleListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface OngoingMasterRaffleListFragmentSubcomponent extends AndroidInjector<OngoingMasterRaffleListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OngoingMasterRaffleListFragment> {}
  }
}
