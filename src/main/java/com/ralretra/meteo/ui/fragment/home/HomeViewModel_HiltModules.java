/*
 * Registers HomeViewModel with Hilt through two Dagger modules. BindsModule maps the view model
 * into a ViewModel map under its fully qualified name, and KeyModule adds that same name to a
 * string set.
 */
package com.ralretra.meteo.ui.fragment.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralretra.meteo.ui.fragment.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule exactly, or the key set and the map entry stop
      // matching.
      return "com.ralretra.meteo.ui.fragment.home.HomeViewModel";
    }
  }
}
