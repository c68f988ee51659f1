package com.elnefen.app.ui.main.business.di;

import android.support.v4.app.Fragment;

import com.elnefen.app.ui.raffle.business.admin.list.ended.EndedAdminRaffleListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BusinessModule_ContributeEndedAdminRaffleListFragment.EndedAdminRaffleListFragmentSubcomponent.class)
public abstract class BusinessModule_ContributeEndedAdminRaffleListFragment {

  private BusinessModule_ContributeEndedAdminRaffleListFragment() {}

  /**
   * The key is the fragment class, so this entry serves only that exact class and not its
   * subclasses or other fragments.
   */
  @Binds
  @IntoMap
  @FragmentKey(EndedAdminRaffleListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(EndedAdminRaffleListFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules, so all of its dependencies come from the parent component.
   */
  @Subcomponent
  public interface EndedAdminRaffleListFragmentSubcomponent extends AndroidInjector<EndedAdminRaffleListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EndedAdminRaffleListFragment> {}
  }
}
