/*
 * Registers the not-confirmed raffle detail screen as the AppCompatActivity that Dagger injects
 * wherever that screen's graph asks for one.
 */
package com.elnefen.app.ui.raffle.player.detail.di

import android.support.v7.app.AppCompatActivity
import com.elnefen.app.ui.raffle.player.detail.NotConfirmedRaffleDetailActivity
import dagger.Binds
import dagger.Module

@Module
interface NotConfirmedRaffleDetailModule {
    @Binds
    fun provideAppcompatActivity(activity: NotConfirmedRaffleDetailActivity): AppCompatActivity
}
