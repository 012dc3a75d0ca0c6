/*
 * Packs thirty calls into one two-argument function object. The constructor fixes a branch number
 * and an int, and invoke routes both to the call that branch picks. Every branch passes the stored
 * int first and then forwards the two runtime arguments. In all but one branch those arguments are
 * cast to a Composer and an Integer; branch 11 casts the first to Integer and passes the second
 * untouched. Branches 0 to 28 each have their own case, and any other number falls through to the
 * default call, so an instance always reaches the same target.
 */
package life.league.genesis.commons.compose.component.button;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import life.league.genesis.commons.compose.component.card.MetricCardKt;
import life.league.genesis.commons.compose.component.header.PageHeaderKt;
import life.league.genesis.core.alpha.component.grid.GenesisGridKt;
import life.league.genesis.core.alpha.component.grid.GenesisLazyGridKt;
import life.league.genesis.core.component.image.GenesisImageMessageKt;
import life.league.genesis.core.component.input.select.GenesisSelectInputKt;
import life.league.genesis.core.component.modal.GenesisModalBottomSheetKt;
import life.league.genesis.recipes.masonry.component.MasonryBasicTableKt;
import life.league.health.profile.dialog.HealthProfileDialogViewKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputStringComponentKt;
import life.league.healthjourney.challenges.challenge.landing.details.ChallengeLandingDetailsScreenPreviewKt;
import life.league.healthjourney.challenges.challenge.leaderboard.components.PodiumKt;
import life.league.healthjourney.challenges.challenge.leaveteam.LeaveTeamSuccessBottomSheetDialogScreenKt;
import life.league.healthjourney.challenges.challenge.privacy.ChallengePrivacySettingsScreenKt;
import life.league.healthjourney.challenges.challenge.team.TeamCantJoinBottomSheetScreenKt;

/**
 * Both fields are final, so calling a different target means building a new instance rather than
 * changing this one.
 */
public final class ButtonContentLambda2 implements Function2 {
    /**
     * Values 0 to 28 each pick their own case; 29, any larger number and any negative number all
     * reach the default case, so each number must stay in step with the sites that build this
     * class.
     */
    public final int branch;
    /**
     * Passed unchanged as the first argument to every target; what it means is up to the target
     * that branch selects.
     */
    public final int value;

    /**
     * Parameters come value first and branch second; both are ints, so swapping them at a call
     * site still compiles but picks another target.
     */
    public ButtonContentLambda2(int value, int branch) {
        this.branch = branch;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input0, Object input1) {
        // The casts run inside each case, so runtime arguments of the wrong type throw
        // ClassCastException there, before the target is entered.
        switch (this.branch) {
            case 0: {
                return PillButtonKt.callPillButtonLeadingTrailingIcon(
                        this.value, (Composer) input0, (Integer) input1);
            }
            case 1: {
                return PillButtonKt.callPillButtonLeadingIcon(
                        this.value, (Composer) input0, (Integer) input1);
            }
            case 2: {
                return MetricCardKt.renderMetricCardPreview(
                        this.value, (Composer) input0, (Integer) input1);
            }
            case 3: {
                return PageHeaderKt.invokeBottomArcContent(
                        this.value, (Composer) input0, (Integer) input1);
            }
            // Branches 4 to 6 call three layouts of the same grid holder, while branch 7 uses its
            // lazy counterpart.
            case 4: {
                return GenesisGridKt.previewSingleColumnGridLayout(
                        this.value, (Composer) input0, (Integer) input1);
            }
            case 5: {
                return GenesisGridKt.previewLayoutModifier(
                        this.value, (Composer) input0, (Integer) input1);
            }
            case 6: {
                return GenesisGridKt.previewGridLayout(
                        this.value, (Composer) input0, (Integer) input1);
            }
            case 7: {
                return GenesisLazyGridKt.invokeGenesisLazyGridLayoutPreview(
                        this.value, (Composer) input0, (Integer) input1);
            }
            // Branches 8 to 10 pick three card functions from one image-message holder and differ
            // only in which one is called.
            case 8: {
                return GenesisImageMessageKt.invokeAchievementCard(
                        this.value, (Composer) input0, (Integer) input1);
            }
            case 9: {
                return GenesisImageMessageKt.invokeGenesisTextCard(
                        this.value, (Composer) input0, (Integer) input1);
            }
            case 10: {
                return GenesisImageMessageKt.invokeRegisteredNurseCard(
                        this.value, (Composer) input0, (Integer) input1);
            }
            // The first runtime argument is cast to Integer rather than Composer here, and the
            // second is forwarded with no cast at all, so this branch accepts an item of any type.
            case 11: {
                // Not a composable: receives an index and an item
                return GenesisSelectInputKt.optionKey(
                        this.value, (Integer) input0, input1);
            }
            case 12: {
                return GenesisModalBottomSheetKt.sheetContent(
                        this.value, (Composer) input0, (Integer) input1);
            }
            case 13: {
                return MasonryBasicTableKt.tableRowDividerContent(
                        this.value, (Composer) input0, (Integer) input1);
            }
            case 14: {
                return HealthProfileDialogViewKt.errorMessage(
                        this.value, (Composer) input0, (Integer) input1);
            }
            case 15: {
                return ActivityToolboxInputStringComponentKt.emailIconContent(
                        this.value, (Composer) input0, (Integer) input1);
            }
            case 16: {
                return ActivityToolboxInputStringComponentKt.editIconContent(
                        this.value, (Composer) input0, (Integer) input1);
            }
            // Branches 17 through 25 all route into one preview holder, each picking a different
            // content variant with identical arguments.
            case 17: {
                return ChallengeLandingDetailsScreenPreviewKt.previewNoFaqContent(
                        this.value, (Composer) input0, (Integer) input1);
            }
            case 18: {
                return ChallengeLandingDetailsScreenPreviewKt.previewNoTeamBannerContent(
                        this.value, (Composer) input0, (Integer) input1);
            }
            case 19: {
                return ChallengeLandingDetailsScreenPreviewKt.previewMinimalContent(
                        this.value, (Composer) input0, (Integer) input1);
            }
            case 20: {
                return ChallengeLandingDetailsScreenPreviewKt.previewPlainTextOnlyContent(
                        this.value, (Composer) input0, (Integer) input1);
            }
            case 21: {
                return ChallengeLandingDetailsScreenPreviewKt.previewContent(
                        this.value, (Composer) input0, (Integer) input1);
            }
            case 22: {
                return ChallengeLandingDetailsScreenPreviewKt.previewMix2Content(
                        this.value, (Composer) input0, (Integer) input1);
            }
            case 23: {
                return ChallengeLandingDetailsScreenPreviewKt.previewMix1Content(
                        this.value, (Composer) input0, (Integer) input1);
            }
            case 24: {
                return ChallengeLandingDetailsScreenPreviewKt.previewNoTopPaddingContent(
                        this.value, (Composer) input0, (Integer) input1);
            }
            case 25: {
                return ChallengeLandingDetailsScreenPreviewKt.previewNoAchievementContent(
                        this.value, (Composer) input0, (Integer) input1);
            }
            case 26: {
                return PodiumKt.podiumStepPositionLabelContent(
                        this.value, (Composer) input0, (Integer) input1);
            }
            case 27: {
                return LeaveTeamSuccessBottomSheetDialogScreenKt.invokePreviewLambda(
                        this.value, (Composer) input0, (Integer) input1);
            }
            case 28: {
                return ChallengePrivacySettingsScreenKt.invokeChallengePrivacySettingsScreenPreview(
                        this.value, (Composer) input0, (Integer) input1);
            }
            // Catches branch 29 and every number not listed above, so a mistyped branch still runs
            // this preview instead of failing.
            default: {
                return TeamCantJoinBottomSheetScreenKt.updateDialogScreenPreview(
                        this.value, (Composer) input0, (Integer) input1);
            }
        }
    }
}
