/*
 * Declares the one method through which a HomeFragment receives its injected members.
 */
package com.ralretra.meteo.ui.fragment.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
