/*
 * Holds the arguments of one of six Compose UI calls so they can be replayed later as a
 * two-argument function. Each constructor stores a fixed kind number and spreads its arguments
 * across shared, untyped slots plus two captured change-bit ints. invoke switches on that kind,
 * casts each slot back to its type, and passes them in the original parameter order to the
 * matching recompose function, together with the composer and the int it receives. Because every
 * kind lays out the slots in its own way, a constructor and its case in invoke must be changed
 * together. All fields are final and are set only in the constructors.
 */
package app.lambdas;

import i0.a2_2;

import java.util.List;

import life.league.dashboard.data.model.DashboardDrawables;
import life.league.dashboard.presentation.alldata.components.AllRecordedDataViewKt;
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataState;
import life.league.genesis.commons.compose.component.card.ConfigurableHealthActivityCardKt;
import life.league.genesis.commons.compose.component.card.HealthActivityPoints;
import life.league.genesis.commons.compose.component.card.HealthActivityPriority;
import life.league.genesis.commons.compose.component.graph.GraphAxis;
import life.league.genesis.commons.compose.component.graph.GraphScale;
import life.league.genesis.commons.compose.component.graph.common.model.GraphHighlight;
import life.league.genesis.commons.compose.component.graph.rangegraph.GenesisRangeGraphKt;
import life.league.genesis.commons.compose.component.graph.rangegraph.RangeGraphColors;
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphSeries;
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor;
import life.league.genesis.core.component.flow.navigation.GenesisFlowNavigationKt;
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationBackground;
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationCTAProperties;
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationContainerWidthProperties;
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationDividerPosition;
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationProgressBarProperties;
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationSize;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.BiometricComponent;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxBiometricComponentKt;
import life.league.healthjourney.experience.contract.model.ExperienceDrawables;
import life.league.healthjourney.experience.contract.model.ExperienceSettings;
import life.league.healthjourney.experience.presentation.landing.view.JourneyExperienceLandingHeaderKt;
import life.league.healthjourney.experience.presentation.landing.viewmodels.JourneyExperienceLandingViewModel;
import life.league.rewards.RewardsViews;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.joda.time.LocalDate;

import s8.v_2;

import androidx.compose.ui.Modifier;

/**
 * Works as a Function2 whose two inputs are the composer and a per-call Integer; every other
 * argument comes from fields captured when the object is built.
 */
public final class WelneRia implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 4 each have their own case, and any other value
     * falls into the default branch. Only the JourneyExperienceLandingHeader constructor sets 5,
     * so that value always lands in the default branch.
     */
    public final int kind;
    /**
     * The one String slot that keeps its type in every kind. It holds currentStepNumber in kind 0,
     * elevated in kind 1, title in kinds 2 and 4, contentDescription in kind 3 and text in kind 5.
     */
    public final String label;
    /**
     * first through seventh are reused by every kind with different meanings. Their type is
     * restored only by the casts in invoke, so a value stored in the wrong slot fails with a
     * ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Holds the Modifier in kinds 0, 2, 3, 4 and 5. In kind 1 it holds the onDismissCustomRanges
     * function instead, so code must not treat it as a Modifier without checking kind.
     */
    public final Object scope;
    /**
     * Holds title (0), onBackupClicked (1), subtitle (2), content (3), value (4) or padding (5).
     * Its position in the replayed call differs by kind.
     */
    public final Object eighth;
    /**
     * changed and changed1 are fixed at construction and forwarded unchanged to every recompose
     * call, ahead of the composer. They are separate from the Integer that invoke receives on each
     * call.
     */
    public final int changed;
    public final int changed1;

    // Kind 0: GenesisFlowNavigation invocation.
    //   p1=background, p2=dividerPosition, p3=navigationSize,
    //   p4=navigationContainerWidthProperties, p5=modifier,
    //   p6=navigationCTAProperties, p7=navigationSecondaryCTAProperties,
    //   p8=navigationProgressBarProperties, p9=currentStepNumber, p10=title
    public WelneRia(GenesisFlowNavigationBackground background,
                         GenesisFlowNavigationDividerPosition dividerPosition,
                         GenesisFlowNavigationSize navigationSize,
                         GenesisFlowNavigationContainerWidthProperties navigationContainerWidthProperties,
                         Modifier modifier,
                         GenesisFlowNavigationCTAProperties navigationCTAProperties,
                         GenesisFlowNavigationCTAProperties navigationSecondaryCTAProperties,
                         GenesisFlowNavigationProgressBarProperties navigationProgressBarProperties, String currentStepNumber, String title,
                         int changed, int changed1) {
        // currentStepNumber goes into label and title into eighth. Case 0 passes label and then
        // eighth, which restores the order currentStepNumber, title.
        this.kind = 0;
        this.first = background;
        this.second = dividerPosition;
        this.third = navigationSize;
        this.fourth = navigationContainerWidthProperties;
        this.scope = modifier;
        this.fifth = navigationCTAProperties;
        this.sixth = navigationSecondaryCTAProperties;
        this.seventh = navigationProgressBarProperties;
        this.label = currentStepNumber;
        this.eighth = title;
        this.changed = changed;
        this.changed1 = changed1;
    }

    // Kind 1: AllRecordedDataView invocation.
    //   p1=elevated, p2=state, p3=onQuickRangeSelected, p4=onCustomRangeSelected,
    //   p5=onDismissQuickRanges, p6=onDismissCustomRanges, p7=onCardSettings,
    //   p8=onDismissBottomsheet, p9=drawables, p10=onBackupClicked
    public WelneRia(String elevated, AllRecordedDataState state,
                         Function1 onQuickRangeSelected,
                         kotlin.jvm.functions.Function0 onCustomRangeSelected,
                         kotlin.jvm.functions.Function0 onDismissQuickRanges,
                         kotlin.jvm.functions.Function0 onDismissCustomRanges,
                         Function3 onCardSettings,
                         Function1 onDismissBottomsheet,
                         DashboardDrawables drawables,
                         Function1 onBackupClicked,
                         int changed, int changed1) {
        // Kind 1 fills all eight Object slots and scope with state, callbacks and drawables. Five
        // of them are function objects that differ only by arity, so swapping two same-arity slots
        // here would not fail any cast in invoke.
        this.kind = 1;
        this.label = elevated;
        this.first = state;
        this.second = onQuickRangeSelected;
        this.third = onCustomRangeSelected;
        this.fourth = onDismissQuickRanges;
        this.scope = onDismissCustomRanges;
        this.fifth = onCardSettings;
        this.sixth = onDismissBottomsheet;
        this.seventh = drawables;
        this.eighth = onBackupClicked;
        this.changed = changed;
        this.changed1 = changed1;
    }

    // Kind 2: ConfigurableHealthActivityCard invocation.
    public WelneRia(String title, kotlin.jvm.functions.Function0 onClick, Modifier modifier, GenesisCardColor cardColor, String subtitle,
                         String graphSummary, String achievedLabel, HealthActivityPriority priority, String achievedText, HealthActivityPoints points,
                         int changed, int changed1) {
        // The slots are not filled in parameter order. subtitle goes into eighth and modifier into
        // scope, and case 2 passes them third and fifth. For example, the call order title,
        // onClick, modifier, cardColor, subtitle becomes label, first, scope, second, eighth.
        this.kind = 2;
        this.label = title;
        this.first = onClick;
        this.scope = modifier;
        this.second = cardColor;
        this.eighth = subtitle;
        this.third = graphSummary;
        this.fourth = achievedLabel;
        this.fifth = priority;
        this.sixth = achievedText;
        this.seventh = points;
        this.changed = changed;
        this.changed1 = changed1;
    }

    // Kind 4: ActivityToolboxBiometricComponent invocation.
    public WelneRia(String title, Modifier modifier, String value, LocalDate date, String unit,
                         BiometricComponent.Status status, String statusText, String description, Function2 trailingContent, String contentDescription,
                         int changed, int changed1) {
        // value is kept in eighth and date in first. Case 4 passes them as the third and fourth
        // arguments, after modifier, so both sides must agree on this mapping.
        this.kind = 4;
        this.label = title;
        this.scope = modifier;
        this.eighth = value;
        this.first = date;
        this.second = unit;
        this.third = status;
        this.fourth = statusText;
        this.fifth = description;
        this.sixth = trailingContent;
        this.seventh = contentDescription;
        this.changed = changed;
        this.changed1 = changed1;
    }

    // Kind 5: JourneyExperienceLandingHeader invocation.
    public WelneRia(String text, Integer iconRes, JourneyExperienceLandingViewModel.HeaderContent headerContent,
                         ExperienceSettings settings, ExperienceDrawables drawables, RewardsViews rewardsViews,
                         v_2 state, Function1 onAction, Modifier modifier, a2_2 padding,
                         int changed, int changed1) {
        // Kind 5 is the only value this class stores that reaches invoke's default branch. iconRes
        // is stored as a boxed Integer and cast back to Integer, so a null icon passes through
        // unchanged.
        this.kind = 5;
        this.label = text;
        this.first = iconRes;
        this.second = headerContent;
        this.third = settings;
        this.fourth = drawables;
        this.fifth = rewardsViews;
        this.sixth = state;
        this.seventh = onAction;
        this.scope = modifier;
        this.eighth = padding;
        this.changed = changed;
        this.changed1 = changed1;
    }

    // Kind 3: GenesisRangeGraph invocation.
    public WelneRia(RangeGraphSeries[] rangeGraphSeries, GraphScale graphScale,
                         GraphAxis firstAxis, GraphAxis secondAxis,
                         String contentDescription,
                         Modifier modifier, GraphHighlight highlight,
                         RangeGraphColors colors,
                         List values,
                         Function3 content,
                         int changed, int changed1) {
        // The series array is kept as a single object in first and cast back to
        // RangeGraphSeries[]. Changing the array's elements before invoke would therefore change
        // what is replayed.
        this.kind = 3;
        this.first = rangeGraphSeries;
        this.second = graphScale;
        this.third = firstAxis;
        this.fourth = secondAxis;
        this.label = contentDescription;
        this.scope = modifier;
        this.fifth = highlight;
        this.sixth = colors;
        this.seventh = values;
        this.eighth = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    // Re-invokes the composable selected by kind with the captured arguments.
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Returns whatever the chosen recompose function returns. composer is cast to
        // androidx.compose.runtime.Composer and changedArg to Integer, so a caller that passes
        // other types gets a ClassCastException instead of a recomposition.
        switch (kind) {
            case 0:
                // Casts the slots back in the order set by the kind 0 constructor: first through
                // fourth, then scope as the modifier, then fifth through seventh, label and
                // eighth.
                return GenesisFlowNavigationKt.recomposeGenesisFlowNavigation(
                        (GenesisFlowNavigationBackground) first,
                        (GenesisFlowNavigationDividerPosition) second,
                        (GenesisFlowNavigationSize) third,
                        (GenesisFlowNavigationContainerWidthProperties) fourth,
                        (Modifier) scope,
                        (GenesisFlowNavigationCTAProperties) fifth,
                        (GenesisFlowNavigationCTAProperties) sixth,
                        (GenesisFlowNavigationProgressBarProperties) seventh,
                        label,
                        (String) eighth,
                        changed, changed1, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            // label comes first here because elevated was stored there. scope is cast to Function0
            // here, not to Modifier, which matches how the kind 1 constructor filled it.
            case 1:
                return AllRecordedDataViewKt.recomposeAllRecordedDataView(
                        label,
                        (AllRecordedDataState) first,
                        (Function1) second,
                        (kotlin.jvm.functions.Function0) third,
                        (kotlin.jvm.functions.Function0) fourth,
                        (kotlin.jvm.functions.Function0) scope,
                        (Function3) fifth,
                        (Function1) sixth,
                        (DashboardDrawables) seventh,
                        (Function1) eighth,
                        changed, changed1, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            // The Modifier from scope and the subtitle from eighth are placed between the slots
            // that hold the other arguments, which reverses the reordering done in the kind 2
            // constructor.
            case 2:
                return ConfigurableHealthActivityCardKt.recomposeConfigurableHealthActivityCard(
                        label,
                        (kotlin.jvm.functions.Function0) first,
                        (Modifier) scope,
                        (GenesisCardColor) second,
                        (String) eighth,
                        (String) third,
                        (String) fourth,
                        (HealthActivityPriority) fifth,
                        (String) sixth,
                        (HealthActivityPoints) seventh,
                        changed, changed1, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            // label is passed fifth as contentDescription, after the two axes, and eighth is cast
            // to Function3 as the content lambda.
            case 3:
                return GenesisRangeGraphKt.recomposeGenesisRangeGraph(
                        (RangeGraphSeries[]) first,
                        (GraphScale) second,
                        (GraphAxis) third,
                        (GraphAxis) fourth,
                        label,
                        (Modifier) scope,
                        (GraphHighlight) fifth,
                        (RangeGraphColors) sixth,
                        (List) seventh,
                        (Function3) eighth,
                        changed, changed1, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            // Uses the order label, scope, eighth, first. This puts title, modifier, value and
            // date back in their parameter order before the remaining slots follow in sequence.
            case 4:
                return ActivityToolboxBiometricComponentKt.recomposeActivityToolboxBiometricComponent(
                        label,
                        (Modifier) scope,
                        (String) eighth,
                        (LocalDate) first,
                        (String) second,
                        (BiometricComponent.Status) third,
                        (String) fourth,
                        (String) fifth,
                        (Function2) sixth,
                        (String) seventh,
                        changed, changed1, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            // Handles kind 5 and would also handle any other kind value, because no kind has an
            // explicit guard here.
            default:
                return JourneyExperienceLandingHeaderKt.recomposeJourneyExperienceLandingHeader(
                        label,
                        (Integer) first,
                        (JourneyExperienceLandingViewModel.HeaderContent) second,
                        (ExperienceSettings) third,
                        (ExperienceDrawables) fourth,
                        (RewardsViews) fifth,
                        (v_2) sixth,
                        (Function1) seventh,
                        (Modifier) scope,
                        (a2_2) eighth,
                        changed, changed1, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
        }
    }
}
