package com.elnefen.app.ui.main.business.di;

import android.support.v4.app.Fragment;

import com.elnefen.app.ui.organization.manage.ManageOrganizationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BusinessModule_ContributeManageOrganizationFragment.ManageOrganizationFragmentSubcomponent.class)
public abstract class BusinessModule_ContributeManageOrganizationFragment {

  private BusinessModule_ContributeManageOrganizationFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ManageOrganizationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ManageOrganizationFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules, so it draws every dependency from its parent component.
   */
  @Subcomponent
  public interface ManageOrganizationFragmentSubcomponent extends AndroidInjector<ManageOrganizationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ManageOrganizationFragment> {}
  }
}
