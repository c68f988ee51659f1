/*
 * Registers NotConfirmedRaffleDetailActivity for injection. Its class key maps to the builder of a
 * subcomponent whose only module is NotConfirmedRaffleDetailModule. Each injected activity gets
 * its own activity-scoped graph, and anything not bound in that module comes from the parent
 * component.
 */
package com.elnefen.app.di.modules;

import android.app.Activity;

import com.elnefen.app.di.scope.ActivityScope;
import com.elnefen.app.ui.raffle.player.detail.NotConfirmedRaffleDetailActivity;
import com.elnefen.app.ui.raffle.player.detail.di.NotConfirmedRaffleDetailModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributeNotConfirmedRaffleDetailActivity.NotConfirmedRaffleDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeNotConfirmedRaffleDetailActivity {
  private ActivityBindingModule_ContributeNotConfirmedRaffleDetailActivity() {}

  /**
   * Stores the subcomponent builder as the injector factory under
   * NotConfirmedRaffleDetailActivity.class.
   */
  @Binds
  @IntoMap
  @ActivityKey(NotConfirmedRaffleDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      NotConfirmedRaffleDetailActivitySubcomponent.Builder builder);

  /**
   * Scoped bindings in NotConfirmedRaffleDetailModule last for one activity's subcomponent.
   */
  @ActivityScope
  @Subcomponent(modules = NotConfirmedRaffleDetailModule.class)
  public interface NotConfirmedRaffleDetailActivitySubcomponent extends AndroidInjector<NotConfirmedRaffleDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotConfirmedRaffleDetailActivity> {
    }
  }
}
