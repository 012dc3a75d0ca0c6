/*
 * A single Function0 that returns one of many zero-argument static values, chosen by index, and
 * stores no argument. Indices 0 to 11 read login screen values, 12 and 13 the biometric prompt,
 * and 14 to 16 the notification permission screen. Later indices read other screens. Any other
 * index returns SettingsScreenKt.rememberSignOutDialogState. Because only the index is kept, two
 * dispatchers with the same index make the same call.
 */
package life.league.albertahealth.features.foundation.login;

import life.league.albertahealth.features.foundation.permissions.biometrics.ComposableSingletons$BiometricPromptScreenKt;
import life.league.albertahealth.features.foundation.permissions.notification.ComposableSingletons$PermissionNotificationScreenKt;
import life.league.albertahealth.features.modals.mychart.SSOConfirmationScreenKt;
import life.league.albertahealth.features.notifications.ComposableSingletons$NotificationsScreenKt;
import life.league.albertahealth.features.profile.editpreferredname.ComposableSingletons$EditPreferredNameScreenKt;
import life.league.albertahealth.features.profile.profile.ComposableSingletons$ProfileScreenKt;
import life.league.albertahealth.features.profile.profile.ProfileScreenKt;
import life.league.albertahealth.features.settings.ComposableSingletons$SettingsScreenKt;
import life.league.albertahealth.features.settings.SettingsScreenKt;

public final class ComposableSingletonDispatcher implements kotlin.jvm.functions.Function0 {

    /**
     * Fixed at construction and not validated. An unknown index is not caught; it simply reaches
     * the default branch when invoke runs.
     */
    public final int index;

    public ComposableSingletonDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Each branch returns whatever its static accessor yields, typed as Object.
        switch (this.index) {
            case 0:
                // The login cases are not in name order. For example, index 0 reads
                // errorEmptyAction6 while index 4 reads errorEmptyAction0. Callers rely on these
                // exact numbers, so reordering the cases changes which value they receive.
                return ComposableSingletons$LoginScreenKt.errorEmptyAction6();
            case 1:
                return ComposableSingletons$LoginScreenKt.loadedEmptyAction2();
            case 2:
                return ComposableSingletons$LoginScreenKt.loadedEmptyAction3();
            case 3:
                return ComposableSingletons$LoginScreenKt.loadedEmptyAction4();
            case 4:
                return ComposableSingletons$LoginScreenKt.errorEmptyAction0();
            case 5:
                return ComposableSingletons$LoginScreenKt.errorEmptyAction1();
            case 6:
                return ComposableSingletons$LoginScreenKt.errorEmptyAction2();
            case 7:
                return ComposableSingletons$LoginScreenKt.errorEmptyAction3();
            case 8:
                return ComposableSingletons$LoginScreenKt.errorEmptyAction4();
            case 9:
                return ComposableSingletons$LoginScreenKt.errorEmptyAction5();
            case 10:
                return ComposableSingletons$LoginScreenKt.loadedEmptyAction0();
            case 11:
                return ComposableSingletons$LoginScreenKt.loadedEmptyAction1();
            case 12:
                return ComposableSingletons$BiometricPromptScreenKt.emptyNestedAction();
            case 13:
                return ComposableSingletons$BiometricPromptScreenKt.emptyAction();
            case 14:
                return ComposableSingletons$PermissionNotificationScreenKt.emptyContentZero();
            case 15:
                return ComposableSingletons$PermissionNotificationScreenKt.emptyContentOne();
            case 16:
                return ComposableSingletons$PermissionNotificationScreenKt.emptyContentTwo();
            case 17:
                // Cases 17 and 18 read from SSOConfirmationScreenKt itself rather than from a
                // ComposableSingletons holder.
                return SSOConfirmationScreenKt.noOpUnitCallback();
            case 18:
                return SSOConfirmationScreenKt.noOpUnitLambda();
            case 19:
                return ComposableSingletons$NotificationsScreenKt.emptyAction0();
            case 20:
                return ComposableSingletons$NotificationsScreenKt.emptyAction1();
            case 21:
                return ComposableSingletons$NotificationsScreenKt.emptyAction2();
            case 22:
                return ComposableSingletons$NotificationsScreenKt.emptyAction3();
            case 23:
                return ComposableSingletons$NotificationsScreenKt.emptyAction4();
            case 24:
                return ComposableSingletons$EditPreferredNameScreenKt.emptyAction();
            case 25:
                return ComposableSingletons$ProfileScreenKt.emptyPreviewContent();
            case 26:
                return ProfileScreenKt.onNoOpClick();
            case 27:
                return ComposableSingletons$SettingsScreenKt.noOpAction();
            case 28:
                return ComposableSingletons$SettingsScreenKt.noOpCallback();
            // Any index outside 0 to 28, such as 29 or -1, lands here.
            default:
                return SettingsScreenKt.rememberSignOutDialogState();
        }
    }
}
