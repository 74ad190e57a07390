/*
 * Dagger factory that builds a RequestInterceptor from a GlobalHttpHandler provider.
 */
package com.jess.arms.http;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestInterceptor_Factory implements Factory<RequestInterceptor> {
  private final Provider<GlobalHttpHandler> handlerProvider;

  public RequestInterceptor_Factory(Provider<GlobalHttpHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public RequestInterceptor get() {
    // Asks the provider for a handler on every call and returns a new interceptor each time, with
    // no caching here.
    return new RequestInterceptor(handlerProvider.get());
  }

  public static Factory<RequestInterceptor> create(Provider<GlobalHttpHandler> handlerProvider) {
    return new RequestInterceptor_Factory(handlerProvider);
  }
}
