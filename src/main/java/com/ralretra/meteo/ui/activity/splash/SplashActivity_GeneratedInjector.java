/*
 * Declares the one method through which a SplashActivity receives its injected members.
 */
package com.ralretra.meteo.ui.activity.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
