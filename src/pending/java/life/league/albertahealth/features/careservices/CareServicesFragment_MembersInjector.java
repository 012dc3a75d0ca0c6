package life.league.albertahealth.features.careservices;

import kk.e_2;

import life.league.albertahealth.features.foundation.login.LoginDelegate;
import life.league.core.navigation.NavigationRouter;

import zj.b;

/**
 * Fills the fragment's fields by direct assignment, so loginDelegateFactory and navigationRouter
 * must stay visible to this package.
 */
public final class CareServicesFragment_MembersInjector
implements b {
    private final e_2 navigationRouterProvider;
    private final e_2 loginDelegateFactoryProvider;

    /**
     * The login delegate provider comes first and the router provider second, and create keeps
     * that order.
     */
    private CareServicesFragment_MembersInjector(e_2 loginDelegateFactoryProvider, e_2 navigationRouterProvider) {
        this.loginDelegateFactoryProvider = loginDelegateFactoryProvider;
        this.navigationRouterProvider = navigationRouterProvider;
    }

    /**
     * An instance that is not a CareServicesFragment throws ClassCastException here.
     */
    public void injectMembers(Object instance) {
        this.injectMembers((CareServicesFragment)instance);
    }

    public void injectMembers(CareServicesFragment careServicesFragment) {
        // Each injection calls get() on both providers, so every pass assigns fresh results to
        // both fields.
        CareServicesFragment_MembersInjector.injectLoginDelegateFactory(careServicesFragment, (LoginDelegate.Factory)this.loginDelegateFactoryProvider.get());
        CareServicesFragment_MembersInjector.injectNavigationRouter(careServicesFragment, (NavigationRouter)this.navigationRouterProvider.get());
    }

    public static b create(e_2 loginDelegateFactoryProvider, e_2 navigationRouterProvider) {
        return new CareServicesFragment_MembersInjector(loginDelegateFactoryProvider, navigationRouterProvider);
    }

    public static void injectLoginDelegateFactory(CareServicesFragment careServicesFragment, LoginDelegate.Factory factory) {
        careServicesFragment.loginDelegateFactory = factory;
    }

    public static void injectNavigationRouter(CareServicesFragment careServicesFragment, NavigationRouter navigationRouter) {
        careServicesFragment.navigationRouter = navigationRouter;
    }
}
