package com.elnefen.app.ui.main.player.di;

import android.support.v4.app.Fragment;

import com.elnefen.app.ui.account.feedback.FeedbackFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that declares a subcomponent for FeedbackFragment and puts that subcomponent's
 * builder into the map of fragment injector factories under the fragment's class, so
 * dagger.android's dispatching injector can inject it. The private constructor keeps the module
 * from being instantiated.
 */
@dagger.Module(subcomponents = HomeModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.class)
public abstract class HomeModule_ContributeFeedbackFragment {

  private HomeModule_ContributeFeedbackFragment() {}

  /**
   * AndroidInjector.Builder implements AndroidInjector.Factory, so the builder itself serves as
   * the factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(FeedbackFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FeedbackFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface FeedbackFragmentSubcomponent extends AndroidInjector<FeedbackFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FeedbackFragment> {}
  }
}
