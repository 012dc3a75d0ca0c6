/*
 * Wraps an index, a nav host state and a tab item into a two-argument function that, when invoked
 * with a Composer and an int changed value, renders one of two bottom navigation pieces.
 */
package life.league.albertahealth.features.navhost;

import androidx.compose.runtime.Composer;

import life.league.albertahealth.features.navhost.provider.TabNavItem;

import kotlin.jvm.functions.Function2;

// Composable content for a bottom navigation tab; mode selects which content function is called.
public final class NavHostBottomNavContent implements Function2 {

    public final int index;

    public final AlbertaHealthNavHostState navState;
    public final int mode;

    public final TabNavItem tabItem;

    public NavHostBottomNavContent(int index, AlbertaHealthNavHostState navHostState, TabNavItem tabNavItem) {
        this.mode = 0;
        this.index = index;
        this.navState = navHostState;
        this.tabItem = tabNavItem;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Mode 0 calls bottomNavTabContent and every other value calls bottomNavItemContent; the
        // arguments must be a Composer and a non-null Integer, or the cast or unboxing throws.
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (mode) {
            case 0:
                return NavHostBottomNavigationKt.bottomNavTabContent(index, navState, tabItem, composer, changed);
            default:
                return NavHostBottomNavigationKt.bottomNavItemContent(index, navState, tabItem, composer, changed);
        }
    }

    /**
     * Differs from the first constructor only in argument order and sets mode 1, so it selects
     * bottomNavItemContent.
     */
    public NavHostBottomNavContent(TabNavItem tabNavItem, int index, AlbertaHealthNavHostState navHostState) {
        this.mode = 1;
        this.tabItem = tabNavItem;
        this.index = index;
        this.navState = navHostState;
    }
}
