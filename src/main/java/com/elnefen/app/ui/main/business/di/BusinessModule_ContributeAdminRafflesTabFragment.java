package com.elnefen.app.ui.main.business.di;

import android.support.v4.app.Fragment;

import com.elnefen.app.ui.raffle.business.admin.AdminRafflesTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BusinessModule_ContributeAdminRafflesTabFragment.AdminRafflesTabFragmentSubcomponent.class)
public abstract class BusinessModule_ContributeAdminRafflesTabFragment {

  private BusinessModule_ContributeAdminRafflesTabFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(AdminRafflesTabFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AdminRafflesTabFragmentSubcomponent.Builder builder);

  /**
   * With no modules listed, it resolves everything from the parent component's bindings.
   */
  @Subcomponent
  public interface AdminRafflesTabFragmentSubcomponent extends AndroidInjector<AdminRafflesTabFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdminRafflesTabFragment> {}
  }
}
