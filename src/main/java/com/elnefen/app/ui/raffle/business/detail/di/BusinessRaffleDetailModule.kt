/*
 * Dagger module binding BusinessRaffleDetailActivity as the AppCompatActivity for this screen's
 * object graph.
 */
package com.elnefen.app.ui.raffle.business.detail.di

import android.support.v7.app.AppCompatActivity

import com.elnefen.app.ui.raffle.business.detail.BusinessRaffleDetailActivity

import dagger.Binds
import dagger.Module

@Module
interface BusinessRaffleDetailModule {

    @Binds
    fun provideAppcompatActivity(activity: BusinessRaffleDetailActivity): AppCompatActivity
}
