/*
 * Contributes one entry to the fragment-keyed injector map. The key is
 * BusinessSignUpViaSocialsFragment and the value is the Builder of a subcomponent that injects
 * that fragment. Listing the subcomponent in @Module is what puts it into the parent graph, so the
 * @Binds method has a Builder to bind.
 */
package com.elnefen.app.ui.onboarding.di;

import android.support.v4.app.Fragment;

import com.elnefen.app.ui.onboarding.signup.business.BusinessSignUpViaSocialsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OnboardingModule_ContributeBusinessSignUpViaSocialsFragment.BusinessSignUpViaSocialsFragmentSubcomponent.class)
@SuppressWarnings("checkstyle:LineLength")
public abstract class OnboardingModule_ContributeBusinessSignUpViaSocialsFragment {
  private OnboardingModule_ContributeBusinessSignUpViaSocialsFragment() {
  }

  @Binds
  @IntoMap
  @FragmentKey(BusinessSignUpViaSocialsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BusinessSignUpViaSocialsFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent is created per injection request through its Builder, seeded with the
   * fragment instance being injected.
   */
  @Subcomponent
  public interface BusinessSignUpViaSocialsFragmentSubcomponent extends AndroidInjector<BusinessSignUpViaSocialsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BusinessSignUpViaSocialsFragment> {
    }
  }
}
