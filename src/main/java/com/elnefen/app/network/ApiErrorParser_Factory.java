/*
 * Creates an ApiErrorParser from a Context provider and a Gson provider, resolving both on every
 * get call and passing them to the parser constructor, context first.
 */
package com.elnefen.app.network;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiErrorParser_Factory implements Factory<ApiErrorParser> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public ApiErrorParser_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiErrorParser get() {
    return new ApiErrorParser(contextProvider.get(), gsonProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it stores the providers without calling
   * them.
   */
  public static ApiErrorParser_Factory create(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new ApiErrorParser_Factory(contextProvider, gsonProvider);
  }
}
