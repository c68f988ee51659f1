/*
 * Supplies the application-wide Dagger bindings: local storages, schedulers, repositories, helpers
 * and the network interceptor, all built from the single Context passed to the constructor. Every
 * provider is marked Singleton, so each object is created on first request and then shared by the
 * component and the activity subcomponents beneath it. Repositories receive storages and APIs
 * provided here, by DataModule, or by the NetworkModule it includes. Named preference files keep
 * auth and basic data apart, while app settings use the default preferences file.
 */
package com.elnefen.app.di.modules

import android.content.Context
import android.preference.PreferenceManager
import com.elnefen.app.application.BasicStorage
import com.elnefen.app.application.IBasicStorage
import com.elnefen.app.base.AppSchedulers
import com.elnefen.app.base.ISchedulers
import com.elnefen.app.model.SharedPreferenceStorage
import com.elnefen.app.model.account.AccountRepository
import com.elnefen.app.model.map.IMapRepository
import com.elnefen.app.model.map.MapRepository
import com.elnefen.app.model.notifications.storage.INotificationStorage
import com.elnefen.app.model.notifications.storage.NotificationStorage
import com.elnefen.app.model.onboarding.OnboardingRepository
import com.elnefen.app.model.onboarding.api.IOnboardingApi
import com.elnefen.app.model.raffles.RaffleStorage
import com.elnefen.app.model.raffles.RafflesRepository
import com.elnefen.app.model.user.AuthStorage
import com.elnefen.app.model.user.IAuthStorage
import com.elnefen.app.model.user.IUserDataStorage
import com.elnefen.app.model.user.UserDataStorage
import com.elnefen.app.network.IAccountApi
import com.elnefen.app.network.IRafflesApi
import com.elnefen.app.network.UnauthorizedInterceptor
import com.elnefen.app.notifications.NotificationHelper
import com.elnefen.app.notifications.NotificationHelperImpl
import com.elnefen.app.repository.AppSettingsManager
import com.elnefen.app.repository.PrizeRepository
import com.elnefen.app.system.LogoutInteractor
import com.elnefen.app.system.ElnefenExceptionHandler
import com.elnefen.app.utils.BitmapUtils
import com.elnefen.app.utils.ResourceUtil
import com.elnefen.app.utils.TimeUtil
import com.elnefen.app.utils.Toaster
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

@Module(includes = [DataModule::class])
class AppModule(val context: Context) {

    /**
     * File names passed to getSharedPreferences; renaming one points the storage at a new, empty
     * file, so values saved under the old name would no longer be read.
     */
    companion object {
        private const val AUTH_STORAGE = "AUTH_STORAGE"
        private const val BASIC_STORAGE = "BASIC_STORAGE"
        private const val NOTIFICATIONS_STORAGE = "NOTIFICATION_STORAGE"
    }

    @Provides
    @Singleton
    fun provideAuthStorage(): IAuthStorage {
        val sharedPreferences =
            context.getSharedPreferences(AUTH_STORAGE, Context.MODE_PRIVATE)
        val sharedPreferenceStorage = SharedPreferenceStorage(sharedPreferences)
        return AuthStorage(sharedPreferenceStorage)
    }

    @Provides
    @Singleton
    fun provideToaster(): Toaster {
        return Toaster(context)
    }

    @Provides
    @Singleton
    fun provideBasicStorage(): IBasicStorage {
        // A separate file from the auth data, so keys written by BasicStorage cannot collide with
        // those of AuthStorage.
        val sharedPreferences =
            context.getSharedPreferences(BASIC_STORAGE, Context.MODE_PRIVATE)
        val sharedPreferenceStorage = SharedPreferenceStorage(sharedPreferences)
        return BasicStorage(sharedPreferenceStorage)
    }

    @Provides
    @Singleton
    fun provideRaffleStorage(): RaffleStorage = RaffleStorage()

    @Provides
    @Singleton
    fun provideUserDataStorage(): IUserDataStorage = UserDataStorage()

    @Provides
    @Singleton
    fun provideSchedulers(): ISchedulers = AppSchedulers()

    /**
     * Exposes the constructor context to the graph, so providers that take a Context parameter,
     * such as BitmapUtils, TimeUtil and AppSettingsManager, receive this same object.
     */
    @Provides
    @Singleton
    fun provideContext(): Context = context

    @Provides
    @Singleton
    fun provideResourceUtil(): ResourceUtil = ResourceUtil(context)

    /**
     * The return type is inferred as the concrete OnboardingRepository, so consumers must inject
     * that class; the same holds for AccountRepository and UnauthorizedInterceptor below.
     */
    @Singleton
    @Provides
    fun provideOnboardingRepository(
        authStorage: IAuthStorage,
        onboardingApi: IOnboardingApi,
        basicStorage: IBasicStorage,
        schedulers: ISchedulers,
        resourceProvider: ResourceUtil
    ) = OnboardingRepository(authStorage, onboardingApi, basicStorage, schedulers, resourceProvider)

    @Singleton
    @Provides
    fun provideReactiveLocationProvider(
    ): ReactiveLocationProvider = ReactiveLocationProvider(context)

    /**
     * PrizeRepository comes from DataModule as a singleton, so the map repository shares that
     * instance and its PrizeStorage with every other user.
     */
    @Singleton
    @Provides
    fun provideMapRepository(
        reactiveLocationProvider: ReactiveLocationProvider,
        raffleStorage: RaffleStorage,
        rafflesRepository: RafflesRepository,
        prizeRepository: PrizeRepository,
        rafflesApi: IRafflesApi
    ): IMapRepository = MapRepository(reactiveLocationProvider, raffleStorage, rafflesRepository, prizeRepository, rafflesApi)

    @Singleton
    @Provides
    fun provideAccountRepository(
        accountApi: IAccountApi,
        basicStorage: IBasicStorage,
        userDataStorage: IUserDataStorage
    ) = AccountRepository(accountApi, basicStorage, userDataStorage)

    @Singleton
    @Provides
    fun provideNotificationsStorage(): INotificationStorage = NotificationStorage()

    @Singleton
    @Provides
    fun provideUnauthorizedInterceptor(
        logoutInteractor: LogoutInteractor
    ) = UnauthorizedInterceptor(context, logoutInteractor)

    @Singleton
    @Provides
    fun provideInstaprizeExceptionHandler(
        basicStorage: IBasicStorage
    ): ElnefenExceptionHandler {
        // Reads whatever default handler is installed when this provider first runs; because the
        // binding is a singleton, later changes to the default are not seen by the returned
        // handler.
        val oldDefaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        return ElnefenExceptionHandler(basicStorage, oldDefaultExceptionHandler)
    }

    @Singleton
    @Provides
    fun provideBitmapUtils(context: Context): BitmapUtils = BitmapUtils(context)

    @Singleton
    @Provides
    fun provideTimeUtil(context: Context): TimeUtil = TimeUtil(context)

    @Provides
    @Singleton
    fun provideAppSettingsManager(context: Context): AppSettingsManager {
        // Uses the app's default preferences file, distinct from the named files above.
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        return AppSettingsManager(defaultSharedPreferences)
    }

    @Provides
    @Singleton
    fun provideNotificationHelper(): NotificationHelper = NotificationHelperImpl(context)
}
