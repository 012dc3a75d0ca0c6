/*
 * Packages the arguments of one composable call so it can run later as a Function2 that receives a
 * Composer and an Integer. A constructor captures the call's data, its enabled flag, its modifier
 * and the changed and default bit masks, and it either fixes the target index itself or takes it
 * from the caller. invoke() then switches on that index, casts the slots and forwards them, plus
 * its own two arguments, to one of eighteen static targets: seventeen named cases and a default.
 * All fields are final, so every invocation of one instance reaches the same target with the same
 * captured values.
 */
package app.compose.lambdas4;

import app.animation.SlideInOutAnimationState;
import androidx.compose.runtime.Composer;

import androidx.fragment.app.n1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import java.io.Serializable;
import java.time.LocalTime;
import java.util.Calendar;

import life.league.albertahealth.features.privacypolicy.renderer.ConsentManagementRenderer;
import life.league.carehome.presentation.compponents.tab.CareTabKt;
import life.league.dashboard.data.model.DashboardDrawables;
import life.league.dashboard.presentation.metrics.detail.model.MetricUIData;
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsScreenKt;
import life.league.dashboard.presentation.report.DateAndTimePickerViewKt;
import life.league.fhirquestionnaire.model.QuestionnaireItemComponent;
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse;
import life.league.fhirquestionnaire.validation.ValidationResult;
import life.league.fhirquestionnairegenesis.ui.compose.QuestionnaireInputItemKt;
import life.league.genesis.commons.compose.component.input.radio.GenesisBordedListTileKt;
import life.league.genesis.core.component.input.checkbox.GenesisCheckboxKt;
import life.league.genesis.core.component.modal.params.BottomSheetDefaults;
import life.league.genesis.core.component.modal.params.SheetState;
import life.league.genesis.core.component.tabs.GenesisTabLabelKt;
import life.league.genesis.core.component.tabs.params.GenesisTabColors;
import life.league.health.components.HealthProfileEmptyStateKt;
import life.league.health.model.profile.EmptyState;
import life.league.health.profile.assessment.ui.views.CrossSlideKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputTimeComponentKt;
import life.league.healthjourney.challenges.challenge.highlights.HighlightCardKt;
import life.league.healthjourney.challenges.challenge.leavechallenge.LeaveChallengeConfirmationBottomSheetScreenKt;
import life.league.healthjourney.challenges.challenge.repository.models.Challenge;
import life.league.healthjourney.challenges.challenge.team.invitefriends.TeamInviteFriendsScreenKt;
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightReaction;
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel;
import life.league.healthjourney.experience.presentation.history.view.StandaloneActivitiesCustomMasonryWidgetKt;
import life.league.healthjourney.programs.library.HealthProgramLibraryScreenKt;
import life.league.healthjourney.programs.library.HealthProgramLibraryViewModel;
import life.league.healthjourney.rewardsprogram.presentation.progress.components.GroupSectionKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.model.GroupSectionUIModel;
import life.league.homepage.contract.CareHomeTabBadge;

import screen.ScreenHost;

import state.ComposeState;

import androidx.compose.ui.Modifier;

/**
 * One class serves many composables. Three untyped data slots, a modifier slot and an enabled flag
 * are reinterpreted per switchIndex by the casts in invoke(). A constructor and the index it sets
 * must agree on the type stored in each slot. Otherwise the mismatch surfaces as a
 * ClassCastException only when the lambda is composed.
 */
public final class ScreenContentLambda implements Function2
{
    // Selects which composable invoke() calls
    public final int switchIndex;
    /**
     * Passed unchanged to every target, always just ahead of the Composer and the Integer that
     * invoke() receives.
     */
    public final int changedBits;
    /**
     * Every constructor takes it right after changedBits. It is the last parameter of the
     * fixed-index constructors and the second-to-last of those that take caseIndex.
     */
    public final int defaultBits;
    /**
     * Every branch forwards enabled as a plain boolean, and only its position in the argument list
     * changes. It is second in case 0 and fifth in cases 4 and 5, for example.
     */
    public final boolean enabled;
    /**
     * The three data slots carry different types per case; the cast in the selected branch is the
     * only contract for each.
     */
    public final Object tertiaryData;
    /**
     * Declared as Object rather than Modifier2 because case 2 stores a Function1 here and case 6 a
     * SheetState. Every other case casts it to Modifier2.
     */
    public final Object modifier;
    /**
     * Cast to a different type per case, such as String in cases 0, 1, 2, 6, 11 and 16. Case 7
     * alone forwards it uncast, as Object.
     */
    public final Object primaryData;
    /**
     * Holds a Function0 callback in cases 1, 9, 10, 11, 12 and the default. Other cases store
     * other types here, such as an Integer in case 14 and a LocalTime in case 8.
     */
    public final Object secondaryData;

    /**
     * Constructors that take caseIndex leave the case choice to the caller. Their parameter order
     * only picks which slot each value lands in.
     */
    public ScreenContentLambda(Object primaryData, Object secondaryData, Object tertiaryData, boolean enabled,
                               Modifier modifier, int changedBits, int defaultBits, int caseIndex)
    {
        // Because modifier is typed Modifier in this overload, it suits cases that cast the
        // modifier slot back to Modifier. The three data parameters accept any object, so nothing
        // about them is checked until invoke() runs.
        this.switchIndex = caseIndex;
        this.primaryData = primaryData;
        this.secondaryData = secondaryData;
        this.tertiaryData = tertiaryData;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public ScreenContentLambda(Object primaryData, boolean enabled, Object secondaryData, Modifier modifier, Object tertiaryData, int changedBits, int defaultBits, int caseIndex)
    {
        // Differs from the previous overload only in where enabled and modifier sit among the
        // parameters, and that difference is what lets Java tell the two apart.
        this.switchIndex = caseIndex;
        this.primaryData = primaryData;
        this.enabled = enabled;
        this.secondaryData = secondaryData;
        this.modifier = modifier;
        this.tertiaryData = tertiaryData;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Stores the Function0 in secondaryData and the ComposeState in tertiaryData. The caseIndex
     * given must cast those slots to these types.
     */
    public ScreenContentLambda(Object primaryData, boolean enabled, Function0 data, ComposeState composeState, Modifier modifier, int changedBits, int defaultBits, int caseIndex)
    {
        // The typed parameters only narrow what callers may pass. The fields themselves stay
        // Object, so invoke() still relies on its casts.
        this.switchIndex = caseIndex;
        this.primaryData = primaryData;
        this.enabled = enabled;
        this.secondaryData = data;
        this.tertiaryData = composeState;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * primaryData is stored from a Serializable, and the Function0 goes to tertiaryData.
     */
    public ScreenContentLambda(Modifier modifier, Serializable primaryData, boolean enabled, Object secondaryData, Function0 data, int changedBits, int defaultBits, int caseIndex)
    {
        // This layout fits case 16, for example. That case casts primaryData to String,
        // secondaryData to CareHomeTabBadge, tertiaryData to Function0 and the modifier slot to
        // Modifier.
        this.switchIndex = caseIndex;
        this.modifier = modifier;
        this.primaryData = primaryData;
        this.enabled = enabled;
        this.secondaryData = secondaryData;
        this.tertiaryData = data;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes index 7, the cross-slide case. primaryData stays untyped because that target receives
     * it as Object without a cast.
     */
    public ScreenContentLambda(Object primaryData, Modifier modifier, SlideInOutAnimationState secondaryData, boolean enabled, Function3 tertiaryData, int changedBits, int defaultBits)
    {
        // The parameters arrive in the same order in which case 7 passes them to its target, so
        // reading one beside the other shows each slot's role.
        this.switchIndex = 7;
        this.primaryData = primaryData;
        this.modifier = modifier;
        this.secondaryData = secondaryData;
        this.enabled = enabled;
        this.tertiaryData = tertiaryData;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * The only caseIndex overload whose modifier parameter is Object. It is therefore the one that
     * can put a non-Modifier value in that slot, as case 4 needs when it casts modifier to
     * Function1.
     */
    public ScreenContentLambda(Object primaryData, Object secondaryData, Object modifier, Object tertiaryData, boolean enabled, int changedBits, int defaultBits, int caseIndex)
    {
        this.switchIndex = caseIndex;
        this.primaryData = primaryData;
        this.secondaryData = secondaryData;
        this.modifier = modifier;
        this.tertiaryData = tertiaryData;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes index 2. The Function1 goes into the modifier slot, which case 2 casts back to
     * Function1.
     */
    public ScreenContentLambda(String primaryData, MetricUIData secondaryData, boolean enabled, Function1 modifier, DashboardDrawables tertiaryData, int changedBits, int defaultBits)
    {
        // The parameter order mirrors case 2's call: primaryData, secondaryData, enabled,
        // modifier, then tertiaryData.
        this.switchIndex = 2;
        this.primaryData = primaryData;
        this.secondaryData = secondaryData;
        this.enabled = enabled;
        this.modifier = modifier;
        this.tertiaryData = tertiaryData;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes index 6. The SheetState goes into the modifier slot, and the BottomSheetDefaults is
     * passed as the first argument of the call.
     */
    public ScreenContentLambda(BottomSheetDefaults secondaryData, SheetState modifier, Function0 tertiaryData, String primaryData, boolean enabled, int changedBits, int defaultBits)
    {
        // As in case 6, the order is secondaryData, modifier, tertiaryData, primaryData, then
        // enabled, which matches the target's argument list.
        this.switchIndex = 6;
        this.secondaryData = secondaryData;
        this.modifier = modifier;
        this.tertiaryData = tertiaryData;
        this.primaryData = primaryData;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes index 15, the group section case.
     */
    public ScreenContentLambda(GroupSectionUIModel primaryData, Function1 secondaryData, Modifier modifier, boolean enabled, Function3 tertiaryData, int changedBits, int defaultBits)
    {
        // The order matches case 15's call exactly, so the Function3 lands in tertiaryData and the
        // Function1 in secondaryData.
        this.switchIndex = 15;
        this.primaryData = primaryData;
        this.secondaryData = secondaryData;
        this.modifier = modifier;
        this.enabled = enabled;
        this.tertiaryData = tertiaryData;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes index 8, the time input case.
     */
    public ScreenContentLambda(Function0 primaryData, LocalTime secondaryData, boolean enabled, Function2 tertiaryData, Modifier modifier, int changedBits, int defaultBits)
    {
        // Matches case 8's call order. The Function0 in primaryData is passed first and the
        // Function2 in tertiaryData fourth.
        this.switchIndex = 8;
        this.primaryData = primaryData;
        this.secondaryData = secondaryData;
        this.enabled = enabled;
        this.tertiaryData = tertiaryData;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes index 1, the bordered list tile case.
     */
    public ScreenContentLambda(Modifier modifier, boolean enabled, Function0 secondaryData, String primaryData, String tertiaryData, int changedBits, int defaultBits)
    {
        // The modifier comes first to match case 1, whose target takes it before the enabled flag,
        // the Function0 and the two strings.
        this.switchIndex = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.secondaryData = secondaryData;
        this.primaryData = primaryData;
        this.tertiaryData = tertiaryData;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Both arguments are cast on every branch. o1 must be a Composer, and o2 must be an Integer,
     * which is passed on boxed rather than unboxed.
     */
    @Override
    public final Object invoke(Object o1, Object o2)
    {
        // Indices 0 to 16 are named. Any other value, negatives included, takes the empty-state
        // branch. Each case reorders the stored fields to fit its target's parameter list, so
        // enabled and modifier sit at different positions from call to call.
        switch (this.switchIndex)
        {
            // No constructor fixes index 0. This branch is reached only through a caseIndex
            // constructor that stores a String, a MutableInteractionSource and a GenesisTabColors
            // in the three data slots.
            case 0:
                return GenesisTabLabelKt.GenesisTabLabel2((String) this.primaryData, this.enabled, (MutableInteractionSource) this.secondaryData,
                        (Modifier) this.modifier, (GenesisTabColors) this.tertiaryData, this.changedBits, this.defaultBits, (Composer) o1, (Integer) o2);

            case 1:
                return GenesisBordedListTileKt.recomposeBordedListTile((Modifier) this.modifier,
                        this.enabled, (Function0) this.secondaryData,
                        (String) this.primaryData, (String) this.tertiaryData,
                        this.changedBits, this.defaultBits, (Composer) o1, (Integer) o2);

            // Reached with typed fields through the constructor that fixes index 2, which stores
            // in the modifier slot the Function1 that is cast back here.
            case 2:
                return MetricDetailsScreenKt.recomposeMetricDetails((String) this.primaryData, (MetricUIData) this.secondaryData, this.enabled,
                        (Function1) this.modifier, (DashboardDrawables) this.tertiaryData,
                        this.changedBits, this.defaultBits, (Composer) o1, (Integer) o2);

            // primaryData is cast to Function0 and passed first, and enabled and modifier follow
            // the three data slots.
            case 3:
                // In this case secondaryData must hold a Function3 and tertiaryData a Calendar,
                // unlike most other cases, where those slots hold Function0 callbacks.
                return DateAndTimePickerViewKt.recomposeDateAndTimePicker(
                        (Function0) this.primaryData, (Function3) this.secondaryData,
                        (Calendar) this.tertiaryData, this.enabled,
                        (Modifier) this.modifier, this.changedBits, this.defaultBits, (Composer) o1, (Integer) o2);

            // Like case 2, this branch casts the modifier slot to Function1, so a caller must use
            // the caseIndex constructor whose modifier parameter is Object. enabled is passed
            // after all four slots.
            case 4:
                return QuestionnaireInputItemKt.recomposeQuestionnaireInputItem((QuestionnaireItemComponent) this.primaryData,
                        (QuestionnaireResponse.QuestionnaireResponseItemComponent) this.secondaryData, (Function1) this.modifier,
                        (ValidationResult) this.tertiaryData, this.enabled, this.changedBits, this.defaultBits, (Composer) o1, (Integer) o2);

            // Three slots must each hold a Function2, and the modifier sits between the second and
            // the third of them in the call.
            case 5:
                return GenesisCheckboxKt.recomposeCheckbox((Function2) this.primaryData,
                        (Function2) this.secondaryData, (Modifier) this.modifier,
                        (Function2) this.tertiaryData, this.enabled, this.changedBits, this.defaultBits, (Composer) o1, (Integer) o2);

            case 6:
                // The BottomSheetDefaults in secondaryData is passed as the first argument to the
                // static call.
                return BottomSheetDefaults.recomposeSheetContent((BottomSheetDefaults) this.secondaryData, (SheetState) this.modifier,
                        (Function0) this.tertiaryData, (String) this.primaryData, this.enabled, this.changedBits, this.defaultBits, (Composer) o1, (Integer) o2);

            // primaryData is forwarded without a cast, so whatever object was stored reaches the
            // target unchanged.
            case 7:
                return CrossSlideKt.recomposeCrossSlide(this.primaryData, (Modifier) this.modifier, (SlideInOutAnimationState) this.secondaryData,
                        this.enabled, (Function3) this.tertiaryData, this.changedBits, this.defaultBits, (Composer) o1, (Integer) o2);

            case 8:
                return ActivityToolboxInputTimeComponentKt.recomposeInputTimeComponent((Function0) this.primaryData, (LocalTime) this.secondaryData,
                        this.enabled, (Function2) this.tertiaryData, (Modifier) this.modifier, this.changedBits, this.defaultBits, (Composer) o1, (Integer) o2);

            // Cases 9, 10 and 11 share one layout: primaryData, enabled, two Function0 callbacks
            // from secondaryData and tertiaryData, then modifier. Only primaryData's type differs
            // between them.
            case 9:
                return HighlightCardKt.recomposeHighlightReaction(
                        (HighlightReaction) this.primaryData, this.enabled, (Function0) this.secondaryData,
                        (Function0) this.tertiaryData, (Modifier) this.modifier, this.changedBits, this.defaultBits, (Composer) o1, (Integer) o2);

            // Here primaryData must be a Challenge.Type. Otherwise this case matches case 9 slot
            // for slot.
            case 10:
                return LeaveChallengeConfirmationBottomSheetScreenKt.recomposeLeaveChallengeConfirmation(
                        (Challenge.Type) this.primaryData, this.enabled, (Function0) this.secondaryData, (Function0) this.tertiaryData,
                        (Modifier) this.modifier, this.changedBits, this.defaultBits, (Composer) o1, (Integer) o2);

            case 11:
                return TeamInviteFriendsScreenKt.recomposeTeamInviteFriends((String) this.primaryData, this.enabled,
                        (Function0) this.secondaryData, (Function0) this.tertiaryData,
                        (Modifier) this.modifier, this.changedBits, this.defaultBits, (Composer) o1, (Integer) o2);

            // Same order as cases 9 to 11, except that tertiaryData must be a Function1 instead of
            // a Function0.
            case 12:
                return StandaloneActivitiesCustomMasonryWidgetKt.recomposeHealthActivity(
                        (HealthActivityUiModel) this.primaryData, this.enabled, (Function0) this.secondaryData, (Function1) this.tertiaryData,
                        (Modifier) this.modifier, this.changedBits, this.defaultBits, (Composer) o1, (Integer) o2);

            // secondaryData and tertiaryData hold a ScreenHost and an n1_2 here rather than
            // callbacks, and enabled is passed after them.
            case 13:
                return HealthProgramLibraryScreenKt.recomposeHealthProgramLibraryScreen((HealthProgramLibraryViewModel) this.primaryData,
                        (ScreenHost) this.secondaryData, (n1_2) this.tertiaryData,
                        this.enabled, (Modifier) this.modifier, this.changedBits, this.defaultBits, (Composer) o1, (Integer) o2);

            // primaryData is cast to ConsentManagementRenderer and passed as the first argument of
            // that class's static call.
            case 14:
                // secondaryData is cast to Integer here. Storing another type under index 14
                // throws on composition.
                return ConsentManagementRenderer.recomposeConsentManagement((ConsentManagementRenderer) this.primaryData,
                        this.enabled, (Integer) this.secondaryData, (Modifier) this.modifier,
                        (Function0) this.tertiaryData, this.changedBits, this.defaultBits, (Composer) o1, (Integer) o2);

            // Fixed by its own constructor, whose parameter order matches this call, so the
            // Function3 is passed last before the bit masks.
            case 15:
                return GroupSectionKt.recomposeGroupSection((GroupSectionUIModel) this.primaryData,
                        (Function1) this.secondaryData, (Modifier) this.modifier, this.enabled,
                        (Function3) this.tertiaryData, this.changedBits, this.defaultBits, (Composer) o1, (Integer) o2);

            // Reached only through a caseIndex constructor. The modifier is passed first, then the
            // String in primaryData, enabled, the CareHomeTabBadge and the Function0.
            case 16:
                return CareTabKt.recomposeCareTab((Modifier) this.modifier, (String) this.primaryData, this.enabled,
                        (CareHomeTabBadge) this.secondaryData, (Function0) this.tertiaryData, this.changedBits, this.defaultBits, (Composer) o1, (Integer) o2);

            // An index of 17 or -1, for example, lands here. A mistyped index therefore shows up
            // as a ClassCastException from the first cast that does not fit, starting with the
            // modifier, and primaryData must be an EmptyState.
            default:
                return HealthProfileEmptyStateKt.recomposeHealthProfileEmptyState((Modifier) this.modifier,
                        (EmptyState) this.primaryData, this.enabled,
                        (Function0) this.secondaryData, (Function0) this.tertiaryData,
                        this.changedBits, this.defaultBits, (Composer) o1, (Integer) o2);
        }
    }
}
