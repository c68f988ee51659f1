package com.elnefen.app.ui.main.player.di;

import android.support.v4.app.Fragment;

import com.elnefen.app.ui.raffle.business.master.list.ended.EndedMasterRaffleListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that declares a subcomponent for EndedMasterRaffleListFragment and puts that
 * subcomponent's builder into the map of fragment injector factories under the fragment's class,
 * so dagger.android's dispatching injector can inject it. The private constructor keeps the module
 * from being instantiated.
 */
@dagger.Module(subcomponents = HomeModule_ContributeEndedMasterRaffleListFragment.EndedMasterRaffleListFragmentSubcomponent.class)
public abstract class HomeModule_ContributeEndedMasterRaffleListFragment {

  private HomeModule_ContributeEndedMasterRaffleListFragment() {}

  /**
   * AndroidInjector.Builder implements AndroidInjector.Factory, so the builder itself serves as
   * the factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(EndedMasterRaffleListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(EndedMasterRaffleListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface EndedMasterRaffleListFragmentSubcomponent extends AndroidInjector<EndedMasterRaffleListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EndedMasterRaffleListFragment> {}
  }
}
