package com.elnefen.app.ui.main.business.di;

import android.support.v4.app.Fragment;

import com.elnefen.app.ui.raffle.business.admin.list.ongoing.OngoingAdminRaffleListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BusinessModule_ContributeOngoingAdminRaffleListFragment.OngoingAdminRaffleListFragmentSubcomponent.class)
public abstract class BusinessModule_ContributeOngoingAdminRaffleListFragment {

  private BusinessModule_ContributeOngoingAdminRaffleListFragment() {}

  /**
   * Dagger reads only the annotations here: the Builder becomes the map value under this
   * fragment's class key.
   */
  @Binds
  @IntoMap
  @FragmentKey(OngoingAdminRaffleListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OngoingAdminRaffleListFragmentSubcomponent.Builder builder);

  /**
   * Has no modules of its own, so each dependency it injects comes from the parent component.
   */
  @Subcomponent
  public interface OngoingAdminRaffleListFragmentSubcomponent extends AndroidInjector<OngoingAdminRaffleListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OngoingAdminRaffleListFragment> {}
  }
}
