/*
 * Registers a subcomponent able to inject ForgotPasswordFragment and binds its Builder into the
 * fragment-class-keyed AndroidInjector.Factory map. A dispatching injector uses that map to find
 * the factory matching the fragment's class. The private constructor keeps the abstract module
 * from being instantiated outside this class.
 */
package com.elnefen.app.ui.onboarding.di;

import android.support.v4.app.Fragment;

import com.elnefen.app.ui.onboarding.forgotpsswd.ForgotPasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OnboardingModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.class)
@SuppressWarnings("checkstyle:LineLength")
public abstract class OnboardingModule_ContributeForgotPasswordFragment {
  private OnboardingModule_ContributeForgotPasswordFragment() {
  }

  /**
   * The Builder is exposed under the wildcard factory type so every fragment entry fits one map
   * value type. A repeated key fails the build.
   */
  @Binds
  @IntoMap
  @FragmentKey(ForgotPasswordFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ForgotPasswordFragmentSubcomponent.Builder builder);

  /**
   * The injector this produces fills the injectable members of the fragment it was seeded with.
   */
  @Subcomponent
  public interface ForgotPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForgotPasswordFragment> {
    }
  }
}
