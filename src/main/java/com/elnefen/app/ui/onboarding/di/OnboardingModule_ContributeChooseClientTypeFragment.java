/*
 * Makes ChooseClientTypeFragment injectable through dagger.android. The module registers a
 * subcomponent for the fragment and binds that subcomponent's Builder into the map keyed by
 * fragment class. A dispatching injector looks up entries in that map by the fragment's class.
 */
package com.elnefen.app.ui.onboarding.di;

import android.support.v4.app.Fragment;

import com.elnefen.app.ui.onboarding.signup.shared.ChooseClientTypeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OnboardingModule_ContributeChooseClientTypeFragment.ChooseClientTypeFragmentSubcomponent.class)
@SuppressWarnings("checkstyle:LineLength")
public abstract class OnboardingModule_ContributeChooseClientTypeFragment {
  private OnboardingModule_ContributeChooseClientTypeFragment() {
  }

  /**
   * The key class must exactly match the runtime class of the fragment being injected. Only one
   * binding per key is allowed.
   */
  @Binds
  @IntoMap
  @FragmentKey(ChooseClientTypeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ChooseClientTypeFragmentSubcomponent.Builder builder);

  /**
   * The Builder adds nothing to AndroidInjector.Builder; seeding it with the fragment and building
   * it produces the injector.
   */
  @Subcomponent
  public interface ChooseClientTypeFragmentSubcomponent extends AndroidInjector<ChooseClientTypeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChooseClientTypeFragment> {
    }
  }
}
