/*
 * Builds the app's networking graph for Dagger: a Gson that uses snake_case field names, two
 * OkHttp clients that add an Authorization header from IAuthStorage to each request, and two
 * Retrofit instances on the same server URL. The two Retrofit instances differ only in their
 * client. The default Retrofit backs the raffles, account and notifications APIs. The named
 * onboarding Retrofit backs IOnboardingApi, and its client has no UnauthorizedInterceptor. An
 * ActionCable Consumer is built from a socket URL derived from the server URL, and companion
 * constants tie each named provider to its injection sites.
 */
package com.elnefen.app.di.modules

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.elnefen.app.application.IBasicStorage
import com.elnefen.app.di.DI
import com.elnefen.app.model.onboarding.api.IOnboardingApi
import com.elnefen.app.model.user.IAuthStorage
import com.elnefen.app.network.IAccountApi
import com.elnefen.app.network.INotificationsApi
import com.elnefen.app.network.IRafflesApi
import com.elnefen.app.network.UnauthorizedInterceptor
import com.elnefen.app.vendor.actioncable.ActionCable
import com.elnefen.app.vendor.actioncable.Consumer
import dagger.Module
import dagger.Provides
import java.net.URI
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

  @Provides
  @Singleton
  fun provideGson(): Gson {
    val builder = GsonBuilder()
    // Maps camelCase properties to snake_case JSON keys, so serverUrl is read and written as
    // server_url.
    builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
    return builder.create()
  }

  @Provides
  @Singleton
  fun provideStethoInterceptor(): Interceptor = StethoInterceptor()

  @Provides
  @Singleton
  fun provideOkHttpClient(stethoInterceptor: Interceptor,
      authStorage: IAuthStorage,
      unauthorizedInterceptor: UnauthorizedInterceptor): OkHttpClient {
    val loggingInterceptor = HttpLoggingInterceptor()
    // Level NONE keeps the logging interceptor in the chain but logs nothing; raising the level
    // here turns request logging on.
    loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE;

    // Application interceptors run in the order they were added, so the Authorization header is
    // set before logging runs, and the network interceptors (Stetho, then UnauthorizedInterceptor)
    // see the request with the header already on it.
    return OkHttpClient.Builder()
        .addInterceptor(object : Interceptor {
          override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // The header is recomputed for every request, so a token saved to authStorage after
            // the client is built is used on the next call.
            val authHeader = getAuthHeader(chain, authStorage)
            val modifiedRequest = request.newBuilder()
                .addHeader("Authorization", authHeader)
                .build()
            return chain.proceed(modifiedRequest)
          }
        })
        .writeTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .connectTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(loggingInterceptor)
        .addNetworkInterceptor(stethoInterceptor)
        .addNetworkInterceptor(unauthorizedInterceptor)
        .build()
  }

  @Named(ONBOARDING_RETROFIT_HTTP_CLIENT)
  @Provides
  @Singleton
  fun provideOnboardingOkHttpClient(stethoInterceptor: Interceptor,
      authStorage: IAuthStorage): OkHttpClient {
    val loggingInterceptor = HttpLoggingInterceptor()
    loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE;

    return OkHttpClient.Builder()
        .addInterceptor(object : Interceptor {
          override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val authHeader = getAuthHeader(chain, authStorage)
            val modifiedRequest = request.newBuilder()
                .addHeader("Authorization", authHeader)
                .build()
            return chain.proceed(modifiedRequest)
          }
        })
        .writeTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .connectTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(loggingInterceptor)
        .addNetworkInterceptor(stethoInterceptor)
        .build()
  }

  // Login requests use basic auth, every other request the stored token.
  private fun getAuthHeader(chain: Interceptor.Chain, authStorage: IAuthStorage): String {
    val path = chain.request().url().encodedPath()
    // Matches the substring anywhere in the encoded path, so /api/login and /users/login_history
    // both get Basic, while /api/raffles gets "Token token=" plus the token.
    val isLogin = path.contains("login")
    return if (isLogin) "${"Basic "}${authStorage.getToken()}" else "${"Token token="}${authStorage.getToken()}"
  }

  @Provides
  @Singleton
  fun provideRetrofit(
      gson: Gson,
      okHttpClient: OkHttpClient,
      basicStorage: IBasicStorage): Retrofit {
    return Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .baseUrl(basicStorage.serverUrl)
        .client(okHttpClient)
        .build()
  }

  @Named(ONBOARDING_RETROFIT)
  @Provides
  @Singleton
  fun provideOnboardingRetrofit(
      gson: Gson,
      @Named(ONBOARDING_RETROFIT_HTTP_CLIENT) okHttpClient: OkHttpClient,
      basicStorage: IBasicStorage): Retrofit {
    return Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .baseUrl(basicStorage.serverUrl)
        .client(okHttpClient)
        .build()
  }


  @Named(SERVER_URL)
  @Provides
  @Singleton
  fun provideServerUrl(
      basicStorage: IBasicStorage): String = basicStorage.serverUrl


  @Named(SERVER_SOCKET_URL)
  @Provides
  @Singleton
  fun provideServerSocketUrl(): String {
    // Reads serverUrl through the DI component manager rather than from an injected parameter.
    val serverUrl = DI.componentManager().appComponent().serverUrl
    return serverUrl.replace("https", "wss") + "wscable"
  }

  /**
   * Uses the onboarding Retrofit, so these requests go through the client without
   * UnauthorizedInterceptor.
   */
  @Provides
  @Singleton
  fun provideOnboardingApi(@Named(ONBOARDING_RETROFIT) retrofit: Retrofit): IOnboardingApi =
      retrofit.create(IOnboardingApi::class.java)

  @Provides
  @Singleton
  fun provideRafflesApi(retrofit: Retrofit): IRafflesApi =
      retrofit.create(IRafflesApi::class.java)

  @Provides
  @Singleton
  fun provideAccountApi(retrofit: Retrofit): IAccountApi = retrofit.create(IAccountApi::class.java)

  @Provides
  @Singleton
  fun provideNotificationsApi(retrofit: Retrofit): INotificationsApi = retrofit.create(INotificationsApi::class.java)

  @Provides
  @Singleton
  fun provideRxSocketConsumer(@Named(SERVER_SOCKET_URL) serverSocketUri: String): Consumer {
    val uri = URI(serverSocketUri)
    val options = Consumer.Options()
    options.reconnection = false
    options.headers = mapOf("Origin" to "wss://" + uri.host)
    return ActionCable.createConsumer(uri, options)
  }

  companion object {
    const val ONBOARDING_RETROFIT = "ONBOARDING_RETROFIT"
    const val ONBOARDING_RETROFIT_HTTP_CLIENT = "ONBOARDING_RETROFIT_HTTP_CLIENT"
    const val SERVER_URL = "SERVER_URL"
    const val SERVER_SOCKET_URL = "SERVER_SOCKET_URL"
  }

}
