/*
 * Maps an integer fixed at construction to one value fetched from a static accessor, so one
 * no-argument function class can stand in for many different suppliers. A caller builds an
 * instance with a number and later calls invoke, which switches on that number and returns the
 * matching entry. The selector is the only state, and the class itself mutates nothing. Except for
 * the branch that allocates, each call delegates to a static accessor, so whether repeated calls
 * share an object depends on that accessor.
 */
package app.ui.lambdas2;

import app.ui.lazy.y_2;

import life.league.aboutme.configuration.AboutMeSettings;
import life.league.aboutme.presentation.home.AboutMeMetricsTab;
import life.league.aboutme.presentation.home.compose.ComposableSingletons$AboutMeHomeScreenHeaderKt;
import life.league.aboutme.presentation.home.compose.ComposableSingletons$Masonry2AboutMeMetricsScreenKt;
import life.league.albertahealth.application.AlbertaHealthApplication;
import life.league.albertahealth.features.about.ComposableSingletons$AboutScreenKt;
import life.league.albertahealth.features.accountdeletion.ComposableSingletons$AccountDeletionScreenKt;
import life.league.albertahealth.features.foundation.account.AccountSetupScreenKt;
import life.league.albertahealth.features.foundation.account.ComposableSingletons$AccountSetupScreenKt;
import life.league.albertahealth.features.foundation.allset.ComposableSingletons$AllSetScreenKt;
import life.league.genesis.commons.compose.component.input.radio.ComposableSingletons$GenesisSelectableListTileKt;
import life.league.genesis.core.component.flow.navigation.ComposableSingletons$GenesisFlowNavigationKt;
import life.league.genesis.core.component.tabs.previews.ComposableSingletons$PreviewGenesisTabRowKt;

import kotlin.jvm.functions.Function0;

// Returns one of several screens' default values or composable singletons, picked by the selector.
public final class AboutMeSingletonSupplier implements Function0 {
    /**
     * Fixed at construction, and each value maps to one fixed branch below.
     */
    public final int selector;

    /**
     * Any int is accepted without checking, and an unknown value surfaces only when invoke runs.
     * For example, new AboutMeSingletonSupplier(42).invoke() falls through to the default branch
     * and returns the one-button services no-op from the all-set screen.
     */
    public AboutMeSingletonSupplier(int i) {
        this.selector = i;
    }

    /**
     * The result is typed only as Object, so each caller must cast it to whatever its chosen
     * branch yields. A mismatched cast fails at the caller, not inside this method.
     */
    @Override
    public final Object invoke() {
        // Values group as follows: 0-1 selectable list tile, 2-9 flow navigation, 10-12 tab row
        // previews, 13 a new y_2, 14-16 about-me defaults, 17-18 about-me screens, 19 the
        // application's log-out reason, and 20 onward the about, account deletion, account setup
        // and all-set screens. Renumbering a case changes what every caller holding that value
        // receives.
        switch (this.selector) {
            // Every accessor runs when invoke is called, not at construction, so each call returns
            // what the accessor gives at that moment.
            case 0:
                return ComposableSingletons$GenesisSelectableListTileKt.emptySelectableAction2();
            case 1:
                return ComposableSingletons$GenesisSelectableListTileKt.emptySelectableAction3();
            case 2:
                return ComposableSingletons$GenesisFlowNavigationKt.emptyLambda0();
            case 3:
                return ComposableSingletons$GenesisFlowNavigationKt.emptyLambda1();
            case 4:
                return ComposableSingletons$GenesisFlowNavigationKt.emptyLambda2();
            case 5:
                return ComposableSingletons$GenesisFlowNavigationKt.emptyLambda3();
            case 6:
                return ComposableSingletons$GenesisFlowNavigationKt.emptyLambda4();
            case 7:
                return ComposableSingletons$GenesisFlowNavigationKt.emptyLambda5();
            case 8:
                return ComposableSingletons$GenesisFlowNavigationKt.emptyLambda6();
            case 9:
                return ComposableSingletons$GenesisFlowNavigationKt.emptyLambda7();
            case 10:
                return ComposableSingletons$PreviewGenesisTabRowKt.tabRowPreviewDefault();
            case 11:
                return ComposableSingletons$PreviewGenesisTabRowKt.tabRowPreviewCompact();
            case 12:
                return ComposableSingletons$PreviewGenesisTabRowKt.tabRowPreviewExpanded();
            case 13:
                // This is the only branch that allocates. Each call returns a new y_2, so two
                // calls never return the same instance.
                return new y_2(0, 0);
            case 14:
                return AboutMeSettings.defaultShowPointsPillChevron$masonry_aboutme_release();
            case 15:
                return AboutMeSettings.defaultSettingValue();
            case 16:
                return AboutMeMetricsTab.createDefaultRemoteParameters$masonry_aboutme_release();
            case 17:
                return ComposableSingletons$AboutMeHomeScreenHeaderKt.emptyHeaderContent();
            case 18:
                return ComposableSingletons$Masonry2AboutMeMetricsScreenKt.emptyBottomSheetContent();
            case 19:
                // This is the only branch that reads from the application class rather than from a
                // screen or component holder.
                return AlbertaHealthApplication.userLogOutReason();
            case 20:
                return ComposableSingletons$AboutScreenKt.emptyContent();
            case 21:
                return ComposableSingletons$AccountDeletionScreenKt.noOpAction();
            case 22:
                return ComposableSingletons$AccountDeletionScreenKt.noOpCallback();
            case 23:
                // This is the one account-setup entry taken from the screen's own file rather than
                // from its singletons holder. It is also the only accessor in the switch named as
                // creating something, besides the explicit allocation for 13.
                return AccountSetupScreenKt.createPhotoSheetState();
            case 24:
                return ComposableSingletons$AccountSetupScreenKt.noOpCallback();
            case 25:
                return ComposableSingletons$AccountSetupScreenKt.noOpAction();
            case 26:
                return ComposableSingletons$AllSetScreenKt.noOpExploreClickTwoButtons();
            case 27:
                return ComposableSingletons$AllSetScreenKt.noOpServicesClickTwoButtons();
            case 28:
                // Selector 28 and the default branch are neighbours on the all-set screen, so 28
                // yields the one-button explore no-op while 29 or any higher value yields the
                // one-button services no-op.
                return ComposableSingletons$AllSetScreenKt.noOpExploreClickOneButton();
            // Every value outside 0-28, negatives included, lands here.
            default:
                return ComposableSingletons$AllSetScreenKt.noOpServicesClickOneButton();
        }
    }
}
