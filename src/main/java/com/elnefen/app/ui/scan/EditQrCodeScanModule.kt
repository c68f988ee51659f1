/*
 * Dagger module that binds EditQrCodeScanActivity as the AppCompatActivity in its injection graph.
 */
package com.elnefen.app.ui.scan

import android.support.v7.app.AppCompatActivity
import dagger.Binds
import dagger.Module

@Module
interface EditQrCodeScanModule {

    @Binds
    fun provideAppCompatActivity(activity: EditQrCodeScanActivity): AppCompatActivity

}
