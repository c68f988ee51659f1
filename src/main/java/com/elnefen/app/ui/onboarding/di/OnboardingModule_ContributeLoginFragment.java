/*
 * Binds a LoginFragment subcomponent's Builder into the map of AndroidInjector factories keyed by
 * fragment class. This lets a dispatching injector inject LoginFragment by looking up its class.
 */
package com.elnefen.app.ui.onboarding.di;

import android.support.v4.app.Fragment;

import com.elnefen.app.ui.onboarding.login.LoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OnboardingModule_ContributeLoginFragment.LoginFragmentSubcomponent.class)
@SuppressWarnings("checkstyle:LineLength")
public abstract class OnboardingModule_ContributeLoginFragment {
  private OnboardingModule_ContributeLoginFragment() {
  }

  /**
   * The key fixes the lookup to LoginFragment.class itself. A second binding under that key is
   * rejected when the graph is built.
   */
  @Binds
  @IntoMap
  @FragmentKey(LoginFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Builder builder);

  /**
   * Builder and inject come from AndroidInjector, so this subcomponent declares no members of its
   * own.
   */
  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginFragment> {
    }
  }
}
