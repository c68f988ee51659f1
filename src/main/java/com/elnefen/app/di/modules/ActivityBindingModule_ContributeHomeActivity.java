/*
 * Registers MainActivity, the class bound under the home-activity module name, for injection. Its
 * subcomponent combines the home, player fragment-builder and map modules into one activity-scoped
 * graph. A new graph is built for each injected MainActivity instance.
 */
package com.elnefen.app.di.modules;

import android.app.Activity;

import com.elnefen.app.di.scope.ActivityScope;
import com.elnefen.app.ui.main.map.di.MapModule;
import com.elnefen.app.ui.main.player.MainActivity;
import com.elnefen.app.ui.main.player.di.HomeModule;
import com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributeHomeActivity.MainActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeHomeActivity {
  private ActivityBindingModule_ContributeHomeActivity() {}

  /**
   * The key is MainActivity.class. The module's name does not affect which activity this factory
   * serves.
   */
  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Builder builder);

  /**
   * Three modules feed one scope, so a type bound in more than one of them would be a duplicate
   * binding.
   */
  @ActivityScope
  @Subcomponent(modules = {
      HomeModule.class,
      PlayerFragmentBuilderModule.class,
      MapModule.class
  })
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
    }
  }
}
