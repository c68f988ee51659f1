/*
 * Registers Dagger Android injectors for the player account, scan and camera permission fragments.
 * Each abstract @ContributesAndroidInjector method makes Dagger generate a subcomponent that
 * injects that fragment type.
 */
package com.elnefen.app.ui.main.player.di

import com.elnefen.app.ui.account.player.PlayerAccountFragment
import com.elnefen.app.ui.scan.ScanFragment
import com.elnefen.app.ui.system.CameraPermissionFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PlayerFragmentBuilderModule {

    @ContributesAndroidInjector
    abstract fun contributePlayerAccountFragment(): PlayerAccountFragment

    @ContributesAndroidInjector
    abstract fun contributeScanFragment(): ScanFragment

    @ContributesAndroidInjector
    abstract fun contributeCameraFragment(): CameraPermissionFragment
}
