/*
 * Lets one Function2 class stand for sixteen different composables. Each one takes the same
 * captured content callback and flags, plus the Composer and changed value that Compose passes to
 * invoke. The constructor fixes the variant. invoke casts its two arguments, then branches on that
 * variant to pick the screen function to re-run. No state is shared between instances, and every
 * field is final, so an instance always calls the same target with the same captured values.
 */
package ui.screen.bindings;

import life.league.albertahealth.features.about.AboutScreenKt;
import life.league.albertahealth.features.profile.profile.ProfileScreenKt;
import life.league.albertahealth.features.settings.SettingsScreenKt;
import life.league.appsandsolutions.appupdates.internal.presentation.recommendedUpdate.RecommendedUpdateScreenKt;
import life.league.carecollections.presentation.landingpage.CareCollectionLandPageScreenKt;
import life.league.carehome.presentation.submenu.SubMenuScreenKt;
import life.league.genesis.commons.compose.component.feedback.FeedbackViewComposeKt;
import life.league.genesis.commons.widget.dialog.ActionBottomSheetDialogKt;
import life.league.genesis.core.component.accessibility.ScreenReaderFocusDetectorKt;
import life.league.health.profile.dimensions.HealthProfileComposeComponentsKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.ActivityToolboxDetailsRouterKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.ActivityDeletedDialogKt;
import life.league.healthjourney.programs.library.HealthProgramLibraryScreenKt;
import life.league.livechat.presentation.landing.LiveChatLandingScreenKt;
import life.league.rewards.achievements.presentation.viewallachievements.ViewAllAchievementsContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class FeatureRouteLambda implements Function2 {
    // Selects which composable is re-invoked.
    public final int variant;
    /**
     * This callback is handed unchanged to whichever target the variant selects, as that target's
     * first argument.
     */
    public final Function0 content;
    /**
     * Captured flags are passed as the second argument to every target, ahead of the Composer.
     * They are separate from the per-call changed value that invoke receives.
     */
    public final int changedFlags;

    public FeatureRouteLambda(Function0 content, int changedFlags, int variant) {
        this.variant = variant;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // A local copy of the final field; reading it once keeps the switch on the value fixed at
        // construction.
        int variant = this.variant;
        // Both casts run before the switch, so a wrong argument type fails for every variant
        // alike. A null o1 throws NullPointerException when it is unboxed.
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // Variants 0 to 14 each map to exactly one target. For example, 4 re-runs
        // recommendedUpdateContent and 5 re-runs recommendedUpdateActions from the same screen
        // file. Any other value goes to the default branch, including 15, numbers above it and
        // negative numbers.
        switch (variant) {
            case 0:
                return FeedbackViewComposeKt.feedbackViewAction(content, changedFlags, composer, changed);
            case 1:
                return AboutScreenKt.aboutScreenContent(content, changedFlags, composer, changed);
            case 2:
                return ProfileScreenKt.recomposeGenderIdentityDisclaimer(content, changedFlags, composer, changed);
            case 3:
                return SettingsScreenKt.invokeSignOutItem(content, changedFlags, composer, changed);
            case 4:
                return RecommendedUpdateScreenKt.recommendedUpdateContent(content, changedFlags, composer, changed);
            case 5:
                return RecommendedUpdateScreenKt.recommendedUpdateActions(content, changedFlags, composer, changed);
            case 6:
                return CareCollectionLandPageScreenKt.invokeAppBar(content, changedFlags, composer, changed);
            case 7:
                return SubMenuScreenKt.updateAppBar(content, changedFlags, composer, changed);
            case 8:
                return ActionBottomSheetDialogKt.renderCloseButton(content, changedFlags, composer, changed);
            case 9:
                return ScreenReaderFocusDetectorKt.invokeScreenReaderFocusDetector(content, changedFlags, composer, changed);
            case 10:
                return HealthProfileComposeComponentsKt.recomposeErrorDialog(content, changedFlags, composer, changed);
            case 11:
                return ActivityToolboxDetailsRouterKt.unsupportedAppVersionContentWithState(content, changedFlags, composer, changed);
            case 12:
                return ActivityDeletedDialogKt.deletedDialogRecompose(content, changedFlags, composer, changed);
            case 13:
                return HealthProgramLibraryScreenKt.enrollmentLimitBanner(content, changedFlags, composer, changed);
            case 14:
                return LiveChatLandingScreenKt.renderErrorView(content, changedFlags, composer, changed);
            // This branch serves variant 15 and also every out-of-range value, so a mistyped
            // variant renders the achievements error section and raises no error.
            default:
                return ViewAllAchievementsContentKt.renderErrorSection(content, changedFlags, composer, changed);
        }
    }
}
