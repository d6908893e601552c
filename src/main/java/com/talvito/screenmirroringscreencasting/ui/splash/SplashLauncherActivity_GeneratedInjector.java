package com.talvito.screenmirroringscreencasting.ui.splash;

@SuppressWarnings({"unchecked", "cast"})
public interface SplashLauncherActivity_GeneratedInjector {
  // Fills SplashLauncherActivity's injected fields on an instance that already exists.
  void injectSplashLauncherActivity(SplashLauncherActivity splashLauncherActivity);
}
