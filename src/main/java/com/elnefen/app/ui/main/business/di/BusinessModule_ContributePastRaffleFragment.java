package com.elnefen.app.ui.main.business.di;

import android.support.v4.app.Fragment;

import com.elnefen.app.ui.raffle.business.list.past.PastRaffleFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BusinessModule_ContributePastRaffleFragment.PastRaffleFragmentSubcomponent.class)
public abstract class BusinessModule_ContributePastRaffleFragment {

  private BusinessModule_ContributePastRaffleFragment() {}

  /**
   * The class key ties this entry to exactly PastRaffleFragment; a second binding for that key
   * would fail at build time.
   */
  @Binds
  @IntoMap
  @FragmentKey(PastRaffleFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PastRaffleFragmentSubcomponent.Builder builder);

  /**
   * With no modules, its dependencies all come from the parent component.
   */
  @Subcomponent
  public interface PastRaffleFragmentSubcomponent extends AndroidInjector<PastRaffleFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PastRaffleFragment> {}
  }
}
