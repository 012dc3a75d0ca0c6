package life.league.healthjourney.challenges.challenge.team.settings;

import life.league.healthjourney.challenges.challenge.team.success.ComposableSingletons$TeamCreatedScreenKt;
import life.league.healthjourney.challenges.components.ComposableSingletons$BannerKt;
import life.league.healthjourney.challenges.components.ComposableSingletons$CardsKt;
import life.league.healthjourney.challenges.components.ComposableSingletons$GenericErrorScreenKt;
import life.league.healthjourney.challenges.components.ComposableSingletons$HealthProgramCardKt;
import life.league.healthjourney.challenges.components.ComposableSingletons$PageLoadErrorItemUiKt;
import life.league.healthjourney.challenges.components.ComposableSingletons$PageSectionKt;
import life.league.healthjourney.challenges.components.ComposableSingletons$ScreensKt;
import life.league.healthjourney.challenges.components.GenericErrorScreenKt;
import life.league.healthjourney.experience.contract.model.ExperienceSettings;

import kotlin.jvm.functions.Function0;

/**
 * This is a zero-argument supplier. switchIndex picks one of 29 named values, and the result of
 * that call is returned as is.
 */
public final class TeamSettingsPreviewSupplier
implements Function0 {
    /**
     * Indexes 0 to 28 are named. Any other value, including a negative or a mistyped index,
     * quietly yields ExperienceSettings.alwaysFalse() from the default branch rather than failing.
     */
    public final int switchIndex;

    public TeamSettingsPreviewSupplier(int n) {
        this.switchIndex = n;
    }

    /**
     * invoke takes no arguments, so unlike the sibling classes no cast or unboxing can throw here.
     * Only the chosen target call can.
     */
    @Override
    public final Object invoke() {
        int n = this.switchIndex;
        // Each branch returns directly, so the case order does not matter. Only case 0 leaves the
        // switch.
        switch (n) {
            default: {
                return ExperienceSettings.alwaysFalse();
            }
            case 28: {
                return ExperienceSettings.alwaysFalseSecond();
            }
            case 27: {
                return GenericErrorScreenKt.retryCountState();
            }
            case 26: {
                return ComposableSingletons$ScreensKt.onScreenActionNoOp();
            }
            case 25: {
                return ComposableSingletons$PageSectionKt.onSectionActionNoOp();
            }
            case 24: {
                return ComposableSingletons$PageLoadErrorItemUiKt.onDismissNoOp();
            }
            case 23: {
                return ComposableSingletons$PageLoadErrorItemUiKt.onRetryNoOp();
            }
            case 22: {
                return ComposableSingletons$HealthProgramCardKt.onProgramCardClickNoOp();
            }
            case 21: {
                return ComposableSingletons$GenericErrorScreenKt.onBackNoOp();
            }
            case 20: {
                return ComposableSingletons$GenericErrorScreenKt.onRetryNoOp();
            }
            case 19: {
                return ComposableSingletons$CardsKt.onCardClickNoOp();
            }
            case 18: {
                return ComposableSingletons$BannerKt.onBannerClickNoOp();
            }
            case 17: {
                return ComposableSingletons$TeamCreatedScreenKt.onCloseNoOp();
            }
            case 16: {
                return ComposableSingletons$TeamCreatedScreenKt.onInviteNoOp();
            }
            case 15: {
                return ComposableSingletons$TeamCreatedScreenKt.onDoneNoOp();
            }
            case 14: {
                return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt.onRemoveMemberNoOp();
            }
            case 13: {
                return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt.onPrivacyToggleNoOp();
            }
            case 12: {
                return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt.onSaveNoOp();
            }
            case 11: {
                return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt.onBackNoOp();
            }
            case 10: {
                return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt.onRetryNoOp();
            }
            case 9: {
                return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt.onCancelNoOp();
            }
            case 8: {
                return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt.onConfirmNoOp();
            }
            case 7: {
                return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt.onShareNoOp();
            }
            case 6: {
                return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt.onCopyLinkNoOp();
            }
            case 5: {
                return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt.onInviteNoOp();
            }
            case 4: {
                return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt.onDeleteTeamNoOp();
            }
            case 3: {
                return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt.onLeaveTeamNoOp();
            }
            case 2: {
                return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt.onEditTeamPhotoNoOp();
            }
            case 1: {
                return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt.onEditTeamNameNoOp();
            }
            // Case 0 is empty and drops out of the switch to onDismissNoOp below. It must stay the
            // last label, or it would fall into whatever body follows it.
            case 0: 
        }
        return ComposableSingletons$TeamSettingsBottomScreenPreviewsKt.onDismissNoOp();
    }
}
