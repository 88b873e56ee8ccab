/*
 * Declares one method through which a HomeActivity instance is handed over for injection.
 */
package com.ralretra.meteo;

public interface HomeActivity_GeneratedInjector {
    void injectHomeActivity(HomeActivity homeActivity);
}
