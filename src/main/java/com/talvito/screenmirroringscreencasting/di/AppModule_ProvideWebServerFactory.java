package com.talvito.screenmirroringscreencasting.di;

import com.talvito.screenmirroringscreencasting.utils.MyServerKotlin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * create() returns one shared factory, but every get() asks the module for a server again.
 */
public final class AppModule_ProvideWebServerFactory implements Factory<MyServerKotlin> {
  @Override
  public MyServerKotlin get() {
    return provideWebServer();
  }

  public static AppModule_ProvideWebServerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyServerKotlin provideWebServer() {
    // A null server throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWebServer());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideWebServerFactory INSTANCE = new AppModule_ProvideWebServerFactory();
  }
}
