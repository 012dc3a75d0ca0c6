/*
 * Sets a FindSupportFragment's NavigationRouter from a Dagger provider. create stores the
 * provider; each injectMembers call takes a fresh value from it and passes it to the static
 * setter, which writes the fragment's field directly.
 */
package life.league.albertahealth.features.findsupport;

import javax.inject.Provider;

import life.league.core.navigation.NavigationRouter;

import dagger.MembersInjector;

public final class FindSupportFragment_MembersInjector
implements MembersInjector {
    private final Provider navigationRouterProvider;

    private FindSupportFragment_MembersInjector(Provider navigationRouterProvider) {
        this.navigationRouterProvider = navigationRouterProvider;
    }

    public void injectMembers(Object instance) {
        // Raw-type bridge: an argument that is not a FindSupportFragment throws a
        // ClassCastException here.
        this.injectMembers((FindSupportFragment)instance);
    }

    public void injectMembers(FindSupportFragment findSupportFragment) {
        // The provider is asked on every injection, so instance sharing follows the provider's
        // scope.
        FindSupportFragment_MembersInjector.injectNavigationRouter(findSupportFragment, (NavigationRouter)this.navigationRouterProvider.get());
    }

    public static MembersInjector create(Provider navigationRouterProvider) {
        return new FindSupportFragment_MembersInjector(navigationRouterProvider);
    }

    public static void injectNavigationRouter(FindSupportFragment findSupportFragment, NavigationRouter navigationRouter) {
        findSupportFragment.navigationRouter = navigationRouter;
    }
}
