/*
 * Holds the captured arguments of one composable call and, when invoked with a Composer and a
 * flags value, calls the composable again with those same arguments. switchId chooses which of 24
 * targets runs: case 0 calls ClickableComposables.ClickableContent directly, cases 1 through 22
 * hand off to named helper functions, and the default branch covers every other id. The
 * constructors differ only in parameter order and all fill the same seven fields. Some
 * constructors also fix switchId to a constant. Each stored value must have the type that its case
 * casts it to.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import k3.r0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import l2.a_2;
import life.league.aboutme.model.AboutMeDrawables;
import life.league.aboutme.presentation.home.compose.AboutMeHomeScreenHeaderKt;
import life.league.aboutme.presentation.home.model.UserUIModel;
import life.league.albertahealth.ui.uicomponents.TextFieldsKt;
import life.league.carecollections.presentation.detail.component.CareCollectionRecommendedSolutionKt;
import life.league.carecollections.presentation.detail.component.CareCollectionSolutionKt;
import life.league.carecollections.presentation.detail.model.RecommendedSolutionUiModel;
import life.league.carecollections.presentation.detail.model.SolutionUiModel;
import life.league.core.model.user.User;
import life.league.genesis.commons.compose.component.input.radio.GenesisBordedListTileKt;
import life.league.genesis.core.component.card.GenesisComposableCardKt;
import life.league.genesis.core.component.card.params.GenesisCardBody;
import life.league.genesis.core.component.image.GenesisImageKt;
import life.league.genesis.core.component.image.params.GenesisImageProperties;
import life.league.genesis.core.component.input.radio.GenesisRadioButtonKt;
import life.league.genesis.core.component.status.badge.GenesisStatusBadgeKt;
import life.league.genesis.core.component.status.params.GenesisStatus;
import life.league.health.model.assessmentmodels.AssessmentContentModel;
import life.league.health.profile.assessment.ui.AssessmentQuestionFragmentKt;
import life.league.health.profile.dimensions.HealthProfileComposeComponentsKt;
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemScreenKt;
import life.league.healthjourney.challenges.challenge.landing.leaderboard.ChallengeLandingLeaderboardScreenKt;
import life.league.healthjourney.challenges.challenge.privacy.ChallengePrivacySettingsScreenKt;
import life.league.healthjourney.challenges.challenge.team.invitefriends.TeamInviteFriendsScreenKt;
import life.league.healthjourney.challenges.challenge.team.invitefriends.TeamInviteFriendsViewModel;
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardUiModel;
import life.league.healthjourney.experience.domain.models.Campaign;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.content.HealthActivityCardEyebrowContentKt;
import life.league.healthjourney.history.presentation.view.HistoryViewKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.RewardsProgramProgressTabContentKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.components.ActivityItemKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.components.GroupSectionKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.components.TierSectionKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.model.ActivityUIModel;
import life.league.healthjourney.rewardsprogram.presentation.progress.model.GroupSectionUIModel;
import life.league.healthjourney.rewardsprogram.presentation.progress.model.HealthCampaignUIModel;
import life.league.healthjourney.rewardsprogram.presentation.progress.model.TierSectionUIModel;
import life.league.masonry.engine.node.button.MasonryButtonRendererKt;
import life.league.masonry.engine.node.button.MasonryButtonRendererProperties;
import s8.v_2;
import zk.e_2;

public final class ComposeSwitchLambda2 implements Function2 {
    // Selects which composable this shared lambda class restarts.
    public final int switchId;
    /**
     * First captured argument. Its type depends on switchId: for example, Function0 in case 0,
     * GenesisStatus in case 1, String in cases 4, 10 and 15, and a view model in case 16.
     */
    public final Object arg0;
    /**
     * Despite its name, this is not always a Modifier. Case 4 casts it to String, cases 8, 19 and
     * 20 cast it to Function1, and case 10 casts it to r0_2.
     */
    public final Object modifier;
    /**
     * Passed unchanged to every target. Its position in the argument list differs from case to
     * case.
     */
    public final boolean flag;
    /**
     * Third captured argument. In cases 12, 14, 16, 17, 18 and 21 it carries the model object,
     * while arg0 carries a callback or a view model.
     */
    public final Object arg2;
    /**
     * Case 0 sets the lowest bit of this value and passes it through updateChangedFlags. Every
     * other case passes it through raw, next to the integer flags received by invoke.
     */
    public final int changed;
    /**
     * Passed through unchanged in every case, including case 0.
     */
    public final int changed2;

    /**
     * Its parameter order (arg0, modifier, flag, arg2) follows case 0 and cases 19 and 20. The
     * caller supplies switchId.
     */
    public ComposeSwitchLambda2(Object arg0, Object modifier, boolean flag, Object arg2, int changed, int changed2, int switchId) {
        this.switchId = switchId;
        this.arg0 = arg0;
        this.modifier = modifier;
        this.flag = flag;
        this.arg2 = arg2;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // For example, switchId 2 calls invokeEmptyBorderTile with modifier, flag, arg0 as a
        // Function0 and arg2 as a Function3. switchId 12 instead reads the User from arg2 and the
        // callback from arg0.
        switch (this.switchId) {
            case 0:
                // This is the only case that calls the composable itself and supplies its own Unit
                // result instead of returning the helper's value.
                ClickableComposables.ClickableContent((Function0) this.arg0, (Modifier) this.modifier, this.flag, (Function2) this.arg2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
                return Unit.INSTANCE;
            case 1:
                // From here on, each case returns whatever its helper returns. Each helper
                // receives changed and changed2 as stored, plus the invocation's flags.
                return GenesisStatusBadgeKt.invokeGenesisStatusBadge((GenesisStatus) this.arg0, (String) this.arg2, (Modifier) this.modifier, this.flag, this.changed, this.changed2, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return GenesisBordedListTileKt.invokeEmptyBorderTile((Modifier) this.modifier, this.flag, (Function0) this.arg0, (Function3) this.arg2, this.changed, this.changed2, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                return AboutMeHomeScreenHeaderKt.userProfileImageContent(this.flag, (UserUIModel) this.arg0, (AboutMeDrawables) this.arg2, (Modifier) this.modifier, this.changed, this.changed2, (Composer) composer, ((Integer) flags).intValue());
            case 4:
                // Here both arg0 and modifier are read as Strings.
                return TextFieldsKt.invokeTextFieldWithLabel((String) this.arg0, (String) this.modifier, (Function1) this.arg2, this.flag, this.changed, this.changed2, (Composer) composer, ((Integer) flags).intValue());
            case 5:
                return CareCollectionRecommendedSolutionKt.invokeRecommendedSolutionCard(this.flag, (RecommendedSolutionUiModel) this.arg0, (Modifier) this.modifier, (Function1) this.arg2, this.changed, this.changed2, (Composer) composer, ((Integer) flags).intValue());
            case 6:
                return CareCollectionSolutionKt.recomposeSolution((SolutionUiModel) this.arg0, this.flag, (Modifier) this.modifier, (Function1) this.arg2, this.changed, this.changed2, (Composer) composer, ((Integer) flags).intValue());
            case 7:
                return GenesisComposableCardKt.composeBodyHeader((GenesisCardBody) this.arg0, this.flag, (Modifier) this.modifier, (Function2) this.arg2, this.changed, this.changed2, (Composer) composer, ((Integer) flags).intValue());
            case 8:
                // Unlike case 7, this case reads arg2 as a Function2 and the modifier field as a
                // Function1.
                return GenesisComposableCardKt.composeBodyPrimarySection((GenesisCardBody) this.arg0, this.flag, (Function2) this.arg2, (Function1) this.modifier, this.changed, this.changed2, (Composer) composer, ((Integer) flags).intValue());
            case 9:
                return GenesisImageKt.invokeBaseGenesisImage((a_2) this.arg0, (Modifier) this.modifier, this.flag, (GenesisImageProperties) this.arg2, this.changed, this.changed2, (Composer) composer, ((Integer) flags).intValue());
            case 10:
                // The modifier field is cast to r0_2 here, not to Modifier.
                return GenesisRadioButtonKt.invokeLabeledRadioButton((String) this.arg0, this.flag, (r0_2) this.modifier, (Function1) this.arg2, this.changed, this.changed2, (Composer) composer, ((Integer) flags).intValue());
            case 11:
                return AssessmentQuestionFragmentKt.invokeAssessmentQuestionContent(this.flag, (AssessmentContentModel) this.arg0, (Modifier) this.modifier, (Function2) this.arg2, this.changed, this.changed2, (Composer) composer, ((Integer) flags).intValue());
            case 12:
                return HealthProfileComposeComponentsKt.recomposeDisplayUser((User) this.arg2, this.flag, (Function0) this.arg0, (Modifier) this.modifier, this.changed, this.changed2, (Composer) composer, ((Integer) flags).intValue());
            case 13:
                return HealthJourneyItemScreenKt.showHelpfulTips((HealthJourneyItemDetail) this.arg0, this.flag, (Function2) this.arg2, (Modifier) this.modifier, this.changed, this.changed2, (Composer) composer, ((Integer) flags).intValue());
            case 14:
                return ChallengeLandingLeaderboardScreenKt.forwardLoadedLeaderboardContent((LeaderboardUiModel) this.arg2, this.flag, (Function0) this.arg0, (Modifier) this.modifier, this.changed, this.changed2, (Composer) composer, ((Integer) flags).intValue());
            case 15:
                return ChallengePrivacySettingsScreenKt.invokeSwitchWithTitle((String) this.arg0, this.flag, (Function1) this.arg2, (Modifier) this.modifier, this.changed, this.changed2, (Composer) composer, ((Integer) flags).intValue());
            case 16:
                return TeamInviteFriendsScreenKt.renderScreen((TeamInviteFriendsViewModel) this.arg0, this.flag, (v_2) this.arg2, (Modifier) this.modifier, this.changed, this.changed2, (Composer) composer, ((Integer) flags).intValue());
            case 17:
                return HistoryViewKt.historyScreen((v_2) this.arg2, (Modifier) this.modifier, this.flag, (Function0) this.arg0, this.changed, this.changed2, (Composer) composer, ((Integer) flags).intValue());
            case 18:
                return MasonryButtonRendererKt.recomposeGenesisButton((MasonryButtonRendererProperties) this.arg2, (Modifier) this.modifier, this.flag, (Function0) this.arg0, this.changed, this.changed2, (Composer) composer, ((Integer) flags).intValue());
            case 19:
                // Cases 19 and 20 both read the modifier field as a Function1 and place flag
                // third.
                return RewardsProgramProgressTabContentKt.drawComponentCallback((HealthCampaignUIModel) this.arg0, (Function1) this.modifier, this.flag, (Function3) this.arg2, this.changed, this.changed2, (Composer) composer, ((Integer) flags).intValue());
            case 20:
                return ActivityItemKt.activityItemRecompose((ActivityUIModel) this.arg0, (Function1) this.modifier, this.flag, (v_2) this.arg2, this.changed, this.changed2, (Composer) composer, ((Integer) flags).intValue());
            case 21:
                return GroupSectionKt.invokeHeader((GroupSectionUIModel) this.arg2, (Modifier) this.modifier, (Function0) this.arg0, this.flag, this.changed, this.changed2, (Composer) composer, ((Integer) flags).intValue());
            case 22:
                return TierSectionKt.tierSectionRecompose((TierSectionUIModel) this.arg0, this.flag, (Modifier) this.modifier, (Function3) this.arg2, this.changed, this.changed2, (Composer) composer, ((Integer) flags).intValue());
            // Any switchId outside 0 to 22, including negative values, falls through to the
            // eyebrow content.
            default:
                return HealthActivityCardEyebrowContentKt.composeEyebrowContent(this.flag, (String) this.arg0, (Campaign.Type) this.arg2, (Modifier) this.modifier, this.changed, this.changed2, (Composer) composer, ((Integer) flags).intValue());
        }
    }

    /**
     * Its parameter order (arg2, Modifier, flag, Function0 arg0) matches the argument order of
     * cases 17 and 18.
     */
    public ComposeSwitchLambda2(Object arg2, Modifier modifier, boolean flag, Function0 arg0, int changed, int changed2, int switchId) {
        this.switchId = switchId;
        this.arg2 = arg2;
        this.modifier = modifier;
        this.flag = flag;
        this.arg0 = arg0;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Its parameter order (arg0, flag, arg2, modifier) matches cases 13, 15 and 16.
     */
    public ComposeSwitchLambda2(Object arg0, boolean flag, Object arg2, Object modifier, int changed, int changed2, int switchId) {
        this.switchId = switchId;
        this.arg0 = arg0;
        this.flag = flag;
        this.arg2 = arg2;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Its parameter order (arg2, flag, Function0 arg0, Modifier) matches cases 12 and 14.
     */
    public ComposeSwitchLambda2(Object arg2, boolean flag, Function0 arg0, Modifier modifier, int changed, int changed2, int switchId) {
        this.switchId = switchId;
        this.arg2 = arg2;
        this.flag = flag;
        this.arg0 = arg0;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Its parameter order (arg0, flag, modifier, arg2) matches cases 6, 7, 10 and 22. Only arg2
     * has a fixed parameter type, e_2.
     */
    public ComposeSwitchLambda2(Object arg0, boolean flag, Object modifier, e_2 arg2, int changed, int changed2, int switchId) {
        this.switchId = switchId;
        this.arg0 = arg0;
        this.flag = flag;
        this.modifier = modifier;
        this.arg2 = arg2;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Always selects case 2, so the caller passes no switchId.
     */
    public ComposeSwitchLambda2(Modifier modifier, boolean flag, Function0 arg0, Function3 arg2, int changed, int changed2) {
        this.switchId = 2;
        this.modifier = modifier;
        this.flag = flag;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Its parameter order (flag, arg0, arg2, Modifier) matches case 3 and the default branch.
     */
    public ComposeSwitchLambda2(boolean flag, Object arg0, Object arg2, Modifier modifier, int changed, int changed2, int switchId) {
        this.switchId = switchId;
        this.flag = flag;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Its parameter order (flag, arg0, Modifier, e_2 arg2) matches cases 5 and 11.
     */
    public ComposeSwitchLambda2(boolean flag, Object arg0, Modifier modifier, e_2 arg2, int changed, int changed2, int switchId) {
        this.switchId = switchId;
        this.flag = flag;
        this.arg0 = arg0;
        this.modifier = modifier;
        this.arg2 = arg2;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Fixes switchId at 4. The second String goes into the modifier field because case 4 reads
     * that field as a String.
     */
    public ComposeSwitchLambda2(String arg0, String modifier, Function1 arg2, boolean flag, int changed, int changed2) {
        this.switchId = 4;
        this.arg0 = arg0;
        this.modifier = modifier;
        this.arg2 = arg2;
        this.flag = flag;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Fixes switchId at 1, the status badge case.
     */
    public ComposeSwitchLambda2(GenesisStatus arg0, String arg2, Modifier modifier, boolean flag, int changed, int changed2) {
        this.switchId = 1;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Fixes switchId at 21. The group model goes into arg2 and the Function0 into arg0, matching
     * that case's casts.
     */
    public ComposeSwitchLambda2(GroupSectionUIModel arg2, Modifier modifier, Function0 arg0, boolean flag, int changed, int changed2) {
        this.switchId = 21;
        this.arg2 = arg2;
        this.modifier = modifier;
        this.arg0 = arg0;
        this.flag = flag;
        this.changed = changed;
        this.changed2 = changed2;
    }
}
