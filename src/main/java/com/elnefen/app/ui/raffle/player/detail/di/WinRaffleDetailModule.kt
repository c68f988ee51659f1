/*
 * Registers the winning raffle detail screen as the AppCompatActivity that Dagger injects wherever
 * that screen's graph asks for one.
 */
package com.elnefen.app.ui.raffle.player.detail.di

import android.support.v7.app.AppCompatActivity
import com.elnefen.app.ui.raffle.player.detail.WinRaffleDetailActivity
import dagger.Binds
import dagger.Module

@Module
interface WinRaffleDetailModule {
    @Binds
    fun provideAppcompatActivity(activity: WinRaffleDetailActivity): AppCompatActivity
}
