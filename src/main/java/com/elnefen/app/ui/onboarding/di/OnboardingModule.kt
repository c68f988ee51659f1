/*
 * Dagger module for the onboarding screen: it binds OnboardingActivity wherever an
 * AppCompatActivity is requested, and it declares the onboarding fragments that Dagger can inject.
 * Each @ContributesAndroidInjector method has Dagger generate a subcomponent for that fragment
 * type, so the fragment's @Inject fields are filled from this graph.
 */
package com.elnefen.app.ui.onboarding.di

import android.support.v7.app.AppCompatActivity

import com.elnefen.app.ui.onboarding.OnboardingActivity
import com.elnefen.app.ui.onboarding.forgotpsswd.ForgotPasswordFragment
import com.elnefen.app.ui.onboarding.login.LoginFragment
import com.elnefen.app.ui.onboarding.signup.business.BusinessSignUpFragment
import com.elnefen.app.ui.onboarding.signup.business.BusinessSignUpViaSocialsFragment
import com.elnefen.app.ui.onboarding.signup.shared.ChooseClientTypeFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface OnboardingModule {

    /**
     * Binding the concrete activity to its base type lets classes in this graph depend on
     * AppCompatActivity without knowing which activity hosts them.
     */
    @Binds
    fun provideAppCompatActivity(onboardingActivity: OnboardingActivity): AppCompatActivity

    /**
     * The return type is the only input here, and no extra modules are attached to this
     * subcomponent.
     */
    @ContributesAndroidInjector
    fun contributeLoginFragment(): LoginFragment

    @ContributesAndroidInjector
    fun contributeForgotPasswordFragment(): ForgotPasswordFragment

    @ContributesAndroidInjector
    fun contributeChooseClientTypeFragment(): ChooseClientTypeFragment

    @ContributesAndroidInjector
    fun contributeBusinessSignUpFragment(): BusinessSignUpFragment

    @ContributesAndroidInjector
    fun contributeBusinessSignUpViaSocialsFragment(): BusinessSignUpViaSocialsFragment

}
