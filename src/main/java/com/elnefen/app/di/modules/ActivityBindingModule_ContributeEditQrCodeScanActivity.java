/*
 * Registers EditQrCodeScanActivity for injection. Its subcomponent combines EditQrCodeScanModule
 * with PlayerFragmentBuilderModule, which MainActivity's subcomponent also lists. Fragments hosted
 * by this activity can therefore be injected the same way as on the player screens.
 */
package com.elnefen.app.di.modules;

import android.app.Activity;

import com.elnefen.app.di.scope.ActivityScope;
import com.elnefen.app.ui.main.player.di.PlayerFragmentBuilderModule;
import com.elnefen.app.ui.scan.EditQrCodeScanActivity;
import com.elnefen.app.ui.scan.EditQrCodeScanModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributeEditQrCodeScanActivity.EditQrCodeScanActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeEditQrCodeScanActivity {
  private ActivityBindingModule_ContributeEditQrCodeScanActivity() {}

  /**
   * Maps EditQrCodeScanActivity.class to the subcomponent builder in the activity injector-factory
   * map.
   */
  @Binds
  @IntoMap
  @ActivityKey(EditQrCodeScanActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      EditQrCodeScanActivitySubcomponent.Builder builder);

  /**
   * Both modules share one activity scope. Removing PlayerFragmentBuilderModule would leave
   * fragments hosted here without injector factories from this subcomponent.
   */
  @ActivityScope
  @Subcomponent(modules = {
      EditQrCodeScanModule.class,
      PlayerFragmentBuilderModule.class
  })
  public interface EditQrCodeScanActivitySubcomponent extends AndroidInjector<EditQrCodeScanActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditQrCodeScanActivity> {
    }
  }
}
