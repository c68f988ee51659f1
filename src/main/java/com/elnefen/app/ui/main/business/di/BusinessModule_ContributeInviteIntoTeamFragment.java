package com.elnefen.app.ui.main.business.di;

import android.support.v4.app.Fragment;

import com.elnefen.app.ui.account.team.InviteToTeamFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BusinessModule_ContributeInviteIntoTeamFragment.InviteToTeamFragmentSubcomponent.class)
public abstract class BusinessModule_ContributeInviteIntoTeamFragment {

  private BusinessModule_ContributeInviteIntoTeamFragment() {}

  /**
   * Keyed by the fragment class; a second binding for the same key in this map would fail at build
   * time.
   */
  @Binds
  @IntoMap
  @FragmentKey(InviteToTeamFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(InviteToTeamFragmentSubcomponent.Builder builder);

  /**
   * No modules are attached here, so everything it injects must already be bound in the parent
   * component.
   */
  @Subcomponent
  public interface InviteToTeamFragmentSubcomponent extends AndroidInjector<InviteToTeamFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InviteToTeamFragment> {}
  }
}
