/*
 * A single Function2 class that stands in for thirty preview calls, chosen by lambdaId. Each
 * instance captures a GDSTheme and an int variant. invoke casts the composer to
 * androidx.compose.runtime.Composer and unboxes changedFlags as an Integer. It then calls the
 * chosen function with theme, variant, composer and flags in that order, and returns that
 * function's result. Ids 0 through 28 each map to one function; every other id falls to the
 * default.
 */
package life.league.albertahealth.features.foundation.allset;

import life.league.albertahealth.features.foundation.permissions.biometrics.BiometricPromptScreenKt;
import life.league.albertahealth.features.foundation.permissions.notification.PermissionNotificationScreenKt;
import life.league.albertahealth.features.modals.mychart.SSOConfirmationScreenKt;
import life.league.albertahealth.features.notifications.NotificationsScreenKt;
import life.league.albertahealth.features.profile.editpreferredname.EditPreferredNameScreenKt;
import life.league.albertahealth.features.profile.profile.ProfileScreenKt;
import life.league.albertahealth.features.settings.SettingsScreenKt;
import life.league.albertahealth.ui.uicomponents.ErrorScreenKt;
import life.league.albertahealth.ui.uicomponents.LoadingScreenKt;
import life.league.carecollections.presentation.landingpage.component.SimpleCardComponentKt;
import life.league.carecore.components.BookingExperienceFeedbackDialogKt;
import life.league.carecore.components.GenericErrorComposableKt;
import life.league.carecore.components.LoadingSpinnerKt;
import life.league.carehome.presentation.masonry.customrenderers.ChevronCardRendererKt;
import life.league.core.internal.environment.EnvironmentSwitcherFragmentKt;
import life.league.core.internal.featureflags.FeatureFlagDetailFragmentKt;
import life.league.core.internal.featureflags.FeatureFlagsFragmentKt;
import life.league.core.internal.featureflags.backend.BackendUserFeatureFlagsScreenKt;
import life.league.genesis.core.theme.GDSTheme;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int lambdaId;
    /**
     * Passed as the first argument to every target and never changed after construction.
     */
    public final GDSTheme theme;
    /**
     * Passed through as the second argument and not read or checked here, so every target receives
     * it as given.
     */
    public final int variant;

    /**
     * Unlike the other screen-content lambda class, this one has a single constructor, so there is
     * one argument order to keep.
     */
    public ScreenContentLambda(GDSTheme theme, int variant, int lambdaId) {
        this.lambdaId = lambdaId;
        this.theme = theme;
        this.variant = variant;
    }

    // lambdaId picks which screen function this shared lambda class stands for
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // A non-Integer or null changedFlags throws during the cast or the unboxing before any
        // target runs, whatever the id.
        switch (this.lambdaId) {
            // Ids 0 and 1 both call functions in AllSetScreenKt, the two-button and one-button
            // previews.
            case 0:
                return AllSetScreenKt.twoButtonsPreviewComposable(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            case 1:
                return AllSetScreenKt.oneButtonPreviewComposable(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            // Ids 2 through 8 each call one preview from a separate screen file: biometric prompt,
            // notification permission, SSO confirmation, notifications, edit preferred name,
            // profile and settings.
            case 2:
                return BiometricPromptScreenKt.invokeBiometricsPromptScreenPreview(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            case 3:
                return PermissionNotificationScreenKt.invokePreview(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            case 4:
                return SSOConfirmationScreenKt.previewLambda(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            case 5:
                return NotificationsScreenKt.renderContentScreenPreview(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            case 6:
                return EditPreferredNameScreenKt.previewEditPreferredNameScreen(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            case 7:
                return ProfileScreenKt.previewProfileScreen(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            case 8:
                return SettingsScreenKt.invokeSettingsScreenPreview(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            // Ids 9 through 11 all call ErrorScreenKt, in three variants: with a button, landscape
            // with a button, and without a button.
            case 9:
                return ErrorScreenKt.previewErrorScreenWithButton(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            case 10:
                return ErrorScreenKt.previewErrorScreenLandscapeWithButton(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            case 11:
                return ErrorScreenKt.previewErrorScreenWithoutButton(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            case 12:
                return LoadingScreenKt.previewLoadingScreen(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            // Ids 13 through 18 call functions from the care packages.
            // BookingExperienceFeedbackDialogKt appears twice, at 14 and 15.
            case 13:
                return SimpleCardComponentKt.genesisPreviewItem(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            case 14:
                return BookingExperienceFeedbackDialogKt.invokeContentPreview(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            case 15:
                return BookingExperienceFeedbackDialogKt.invokeContentWithImagePreview(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            case 16:
                return GenericErrorComposableKt.renderGenericErrorComposablePreview(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            case 17:
                return LoadingSpinnerKt.renderLoadingSpinnerPreview(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            case 18:
                return ChevronCardRendererKt.invokePreviewMasonryExtraSmallCard(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            // Ids 19 through 23 call functions from the environment switcher and feature flag
            // detail files. Ids 20 through 23 all call FeatureFlagDetailFragmentKt, with boolean
            // remote, boolean remote override, string and long previews.
            case 19:
                return EnvironmentSwitcherFragmentKt.updateEnvironmentSwitcherPreview(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            case 20:
                return FeatureFlagDetailFragmentKt.invokeFeatureFlagBooleanRemotePreview(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            case 21:
                return FeatureFlagDetailFragmentKt.invokeFeatureFlagBooleanRemoteOverridePreview(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            case 22:
                return FeatureFlagDetailFragmentKt.invokeFeatureFlagStringPreview(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            case 23:
                return FeatureFlagDetailFragmentKt.invokeFeatureFlagLongPreview(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            // Ids 24 and 25 call FeatureFlagsFragmentKt, first the empty preview and then the
            // filled preview.
            case 24:
                return FeatureFlagsFragmentKt.invokeEmptyFeatureFlagsPreview(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            case 25:
                return FeatureFlagsFragmentKt.invokeFeatureFlagsPreview(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            // Ids 26 through 28 and the default all call BackendUserFeatureFlagsScreenKt, so four
            // different ids lead into that one file.
            case 26:
                return BackendUserFeatureFlagsScreenKt.invokeErrorFeatureFlagsPreview(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            case 27:
                return BackendUserFeatureFlagsScreenKt.invokeBackendUserFeatureFlagsPreview(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            case 28:
                return BackendUserFeatureFlagsScreenKt.invokeEmptyBackendUserFeatureFlagsPreview(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            // Catches every id not listed above, including negative values and anything from 29
            // up. For example, id 40 calls invokeNotLoggedInPreview, just as id 29 would.
            default:
                return BackendUserFeatureFlagsScreenKt.invokeNotLoggedInPreview(this.theme, this.variant, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
        }
    }
}
