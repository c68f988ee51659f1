/*
 * Registers AddRaffleActivity with dagger-android injection. The @Binds @IntoMap method puts the
 * subcomponent's builder into the map of injector factories keyed by activity class. Injecting an
 * AddRaffleActivity therefore builds an activity-scoped subcomponent from the create-raffle module
 * and the fragment-builder module.
 */
package com.elnefen.app.di.modules;

import android.app.Activity;

import com.elnefen.app.di.scope.ActivityScope;
import com.elnefen.app.ui.create.AddRaffleActivity;
import com.elnefen.app.ui.create.di.CreateRaffleFragmentBuilderModule;
import com.elnefen.app.ui.create.di.CreateRaffleModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributeAddRaffleActivity.AddRaffleActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeAddRaffleActivity {
  /**
   * The private constructor stops the abstract module from being instantiated or subclassed
   * outside this class.
   */
  private ActivityBindingModule_ContributeAddRaffleActivity() {}

  /**
   * The map key is AddRaffleActivity.class. Any other binding with that key in the same graph
   * would be a duplicate-key error when Dagger builds the graph.
   */
  @Binds
  @IntoMap
  @ActivityKey(AddRaffleActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AddRaffleActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(modules = {
      CreateRaffleModule.class,
      CreateRaffleFragmentBuilderModule.class
  })
  public interface AddRaffleActivitySubcomponent extends AndroidInjector<AddRaffleActivity> {
    // The builder stays empty because AndroidInjector.Builder already supplies the seedInstance
    // and build steps that put the activity into the graph.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddRaffleActivity> {
    }
  }
}
