/*
 * Declares a Dagger subcomponent that injects BusinessSignUpFragment and binds its Builder, as an
 * AndroidInjector.Factory, into the map keyed by fragment class. A dagger.android dispatching
 * injector can then find the factory by the fragment's class and inject it. The private
 * constructor blocks instantiating this abstract module from outside.
 */
package com.elnefen.app.ui.onboarding.di;

import android.support.v4.app.Fragment;

import com.elnefen.app.ui.onboarding.signup.business.BusinessSignUpFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OnboardingModule_ContributeBusinessSignUpFragment.BusinessSignUpFragmentSubcomponent.class)
@SuppressWarnings("checkstyle:LineLength")
public abstract class OnboardingModule_ContributeBusinessSignUpFragment {
  private OnboardingModule_ContributeBusinessSignUpFragment() {
  }

  /**
   * Each key in this map may be bound only once. A second binding for BusinessSignUpFragment.class
   * makes the graph fail to build.
   */
  @Binds
  @IntoMap
  @FragmentKey(BusinessSignUpFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BusinessSignUpFragmentSubcomponent.Builder builder);

  /**
   * The inherited inject method fills the fragment's injectable members. The empty Builder takes
   * seedInstance and build from AndroidInjector.Builder.
   */
  @Subcomponent
  public interface BusinessSignUpFragmentSubcomponent extends AndroidInjector<BusinessSignUpFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BusinessSignUpFragment> {
    }
  }
}
