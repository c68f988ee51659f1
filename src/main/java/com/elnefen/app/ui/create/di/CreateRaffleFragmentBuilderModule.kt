/*
 * Dagger module that generates subcomponents so AddOrUpdatePrizeDialogFragment and
 * CameraPermissionFragment can receive field injection through the Android injector.
 */
package com.elnefen.app.ui.create.di

import com.elnefen.app.ui.raffle.raffles.AddOrUpdatePrizeDialogFragment
import com.elnefen.app.ui.system.CameraPermissionFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CreateRaffleFragmentBuilderModule {
    @ContributesAndroidInjector
    abstract fun contributeAddPrizeFragment() : AddOrUpdatePrizeDialogFragment
    @ContributesAndroidInjector
    abstract fun contributeCameraFragment() : CameraPermissionFragment

}
