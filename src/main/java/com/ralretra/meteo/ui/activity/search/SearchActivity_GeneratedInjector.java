/*
 * Declares the one method through which a SearchActivity receives its injected members.
 */
package com.ralretra.meteo.ui.activity.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
