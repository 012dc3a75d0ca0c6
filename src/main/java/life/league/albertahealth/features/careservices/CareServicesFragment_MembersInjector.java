/*
 * Copies a LoginDelegate.Factory and a NavigationRouter from two Dagger providers into a
 * CareServicesFragment's fields. create stores the providers. Each injectMembers call then takes
 * one value from each provider and hands it to the static setters, which write straight into the
 * fragment's fields, so those fields cannot be private.
 */
package life.league.albertahealth.features.careservices;

import javax.inject.Provider;

import life.league.albertahealth.features.foundation.login.LoginDelegate;
import life.league.core.navigation.NavigationRouter;

import dagger.MembersInjector;

public final class CareServicesFragment_MembersInjector
implements MembersInjector {
    private final Provider navigationRouterProvider;
    private final Provider loginDelegateFactoryProvider;

    /**
     * Parameter order is login factory first, then router, while the field declarations list the
     * router first; create passes the arguments through in the same order.
     */
    private CareServicesFragment_MembersInjector(Provider loginDelegateFactoryProvider, Provider navigationRouterProvider) {
        this.loginDelegateFactoryProvider = loginDelegateFactoryProvider;
        this.navigationRouterProvider = navigationRouterProvider;
    }

    public void injectMembers(Object instance) {
        // Raw-type bridge: an argument that is not a CareServicesFragment fails here with a
        // ClassCastException.
        this.injectMembers((CareServicesFragment)instance);
    }

    public void injectMembers(CareServicesFragment careServicesFragment) {
        // Both providers are queried on every call, so whether repeated injections share instances
        // depends on how the providers are scoped.
        CareServicesFragment_MembersInjector.injectLoginDelegateFactory(careServicesFragment, (LoginDelegate.Factory)this.loginDelegateFactoryProvider.get());
        CareServicesFragment_MembersInjector.injectNavigationRouter(careServicesFragment, (NavigationRouter)this.navigationRouterProvider.get());
    }

    public static MembersInjector create(Provider loginDelegateFactoryProvider, Provider navigationRouterProvider) {
        return new CareServicesFragment_MembersInjector(loginDelegateFactoryProvider, navigationRouterProvider);
    }

    /**
     * Static so that a caller holding a factory can set the field without building an injector.
     */
    public static void injectLoginDelegateFactory(CareServicesFragment careServicesFragment, LoginDelegate.Factory factory) {
        careServicesFragment.loginDelegateFactory = factory;
    }

    public static void injectNavigationRouter(CareServicesFragment careServicesFragment, NavigationRouter navigationRouter) {
        careServicesFragment.navigationRouter = navigationRouter;
    }
}
