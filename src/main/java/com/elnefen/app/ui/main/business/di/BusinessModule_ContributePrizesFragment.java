package com.elnefen.app.ui.main.business.di;

import android.support.v4.app.Fragment;

import com.elnefen.app.ui.prize.list.PrizesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BusinessModule_ContributePrizesFragment.PrizesFragmentSubcomponent.class)
public abstract class BusinessModule_ContributePrizesFragment {

  private BusinessModule_ContributePrizesFragment() {}

  /**
   * Keyed by the fragment class, so a duplicate entry in this map would fail the build.
   */
  @Binds
  @IntoMap
  @FragmentKey(PrizesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PrizesFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules, so it uses the parent component's bindings.
   */
  @Subcomponent
  public interface PrizesFragmentSubcomponent extends AndroidInjector<PrizesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrizesFragment> {}
  }
}
