/*
 * Registers the prize pickup screen as the AppCompatActivity that Dagger injects wherever that
 * screen's graph asks for one.
 */
package com.elnefen.app.ui.raffle.player.detail.di

import android.support.v7.app.AppCompatActivity
import com.elnefen.app.ui.raffle.player.detail.PlayerPickupPrizeActivity
import dagger.Binds
import dagger.Module

@Module
interface PlayerPickupPrizeModule {
    @Binds
    fun provideAppcompatActivity(activity: PlayerPickupPrizeActivity): AppCompatActivity
}
