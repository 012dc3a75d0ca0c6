/*
 * Captures the arguments of one of nineteen composable calls in a single Function2 object and
 * replays that call when it is invoked with a Composer and an int. Each typed constructor fixes
 * kind and stores its arguments in the slots first through seventh, composer, changed and
 * changed2, in an order chosen for that kind. invoke switches on kind, casts each slot back to the
 * type its constructor accepted, and passes them to the matching renderer with the two invoke
 * arguments appended last. The slot mapping in a constructor and in its case must agree, because
 * the casts in invoke are the only check.
 */
package app.ui.composable;

import i0.a2_2;

import java.util.Date;
import java.util.Map;

import life.league.albertahealth.features.foundation.login.LoginScreenKt;
import life.league.albertahealth.features.foundation.login.LoginUiState;
import life.league.core.analytics.AnalyticsTracker;
import life.league.core.commonservices.LeagueUiServices;
import life.league.dashboard.masonry2.ChartDateFormatter;
import life.league.dashboard.masonry2.ChartDateParser;
import life.league.dashboard.masonry2.StringProvider;
import life.league.dashboard.masonry2.paginatedchart.data.MasonryPaginatedChartResponse;
import life.league.dashboard.masonry2.paginatedchart.ui.MasonryPaginatedChartViewKt;
import life.league.genesis.commons.compose.component.banner.NotificationBannerKt;
import life.league.genesis.commons.compose.component.card.ConfigurableHealthActivityCardKt;
import life.league.genesis.commons.compose.component.card.GenesisStatusBadgeOptions;
import life.league.genesis.commons.compose.component.card.HealthActivityPoints;
import life.league.genesis.commons.compose.component.card.HealthActivityPriority;
import life.league.genesis.commons.compose.component.card.HealthActivityTrackableData;
import life.league.genesis.commons.compose.component.card.MasonryCardContentKt;
import life.league.genesis.commons.compose.component.widget.GenesisCalendarViewKt;
import life.league.genesis.core.component.bar.GenesisTopAppBarKt;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarColors;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarScrollBehavior;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTitlePlacement;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTransparency;
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor;
import life.league.genesis.core.component.commons.GenesisDrawableSource;
import life.league.genesis.core.component.commons.GenesisImagePosition;
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle;
import life.league.genesis.core.component.tag.GenesisTagKt;
import life.league.genesis.core.component.tag.params.GenesisTagCategory;
import life.league.genesis.core.component.tag.params.GenesisTagEmphasis;
import life.league.genesis.core.component.tag.params.GenesisTagSize;
import life.league.genesis.recipes.masonry.component.MasonryExtraSmallCardKt;
import life.league.genesis.recipes.masonry.component.MasonrySmallCardImageProperties;
import life.league.genesis.recipes.masonry.component.MasonrySmallCardKt;
import life.league.health.outcomes.ui.OutcomeSuggestionsFragmentKt;
import life.league.health.outcomes.ui.OutcomesSuggestionsViewModel;
import life.league.health.profile.assessment.ui.views.AssessmentTopicScreenKt;
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemScreenKt;
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemViewModel;
import life.league.healthjourney.core.masonry.JourneyMasonryScreenKt;
import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties;
import life.league.masonry.engine.node.checkboxgroup.MasonryCheckboxGroupRendererKt;
import life.league.masonry.engine.node.checkboxgroup.MasonryCheckboxGroupRendererProperties;
import life.league.masonry.engine.node.checkboxgroup.MasonryCheckboxGroupValue;
import life.league.masonry.engine.node.textinput.MasonryFormTextInputRendererKt;
import life.league.masonry.engine.node.textinput.MasonryTextInputRendererProperties;
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics;
import life.league.masonry.legacy.store.WidgetList;
import life.league.masonry.legacy.usecases.MasonryListUseCase;
import life.league.masonry.network.parameters.MasonryRemoteParameters;
import life.league.rewards.achievements.presentation.achievementcelebration.AchievementCelebrationState;
import life.league.rewards.achievements.presentation.achievementcelebration.AchievementCelebrationViewKt;
import life.league.rewards.core.InternalRewardsDrawables;
import life.league.rewards.core.navigation.InternalRewardsNavigator;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

/**
 * Every field is final, so one instance replays the same call with the same captured values each
 * time invoke runs.
 */
public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 17 have their own case, and every other value,
     * including the 18 set by one constructor, falls through to updateJourneyMasonryScreen.
     */
    public final int kind;
    /**
     * These are untyped argument slots whose contents depend on kind. For example, first is a
     * Function2 for kind 6 but a String for kind 7, so read the matching constructor before
     * changing any cast that uses a slot.
     */
    public final Object first;
    /**
     * Despite its name, this slot never receives a Composer from any constructor, because the
     * Composer arrives as invoke's first argument. Every kind stores a Modifier here except kind
     * 10, which stores an OutcomesSuggestionsViewModel.
     */
    public final Object composer;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Both ints are captured at construction and passed unchanged to the target, changed before
     * changed2. They sit just ahead of the Composer and the int that invoke itself receives.
     */
    public final int changed;
    public final int changed2;

    /**
     * This is the only constructor that takes kind as a parameter. Cases 6 and 7 read exactly
     * these slot types, and first is left as Object so it can carry either the Function2 that case
     * 6 casts or the String that case 7 casts. For any other kind, invoke casts these slots to
     * that kind's types and throws ClassCastException when a stored non-null value does not fit.
     */
    public ScreenContentLambda(Object first, Modifier composer, GenesisTopAppBarTransparency second, GenesisTopAppBarTitlePlacement third, kotlin.jvm.functions.Function2 fourth, kotlin.jvm.functions.Function3 fifth, GenesisTopAppBarColors sixth, GenesisTopAppBarScrollBehavior seventh, int changed, int changed2, int kind) {
        this.kind = kind;
        this.first = first;
        this.composer = composer;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Expects the Composer as obj and a boxed int as obj2. obj2 is read through Number.intValue,
     * so any Number works, but an obj that is not a Composer fails its cast. The selected target's
     * return value is handed back unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case restores the argument order its constructor took. Trace for kind 8: new
        // ScreenContentLambda("a", "b", pos, "c", "d", x, f, m, 3, 0) stores pos in fifth, x in
        // seventh and f in sixth. Then invoke(c, 1) calls recomposeExtraSmallCard("a", "b", pos,
        // "c", "d", x, f, m, 3, 0, c, 1).
        switch (this.kind) {
            // Arguments follow the kind-0 constructor's order exactly, so the String kept in
            // fourth is passed after the two Function0 values held in fifth and sixth.
            case 0:
                return NotificationBannerKt.recomposeNotificationBanner((Modifier) this.composer, (String) this.first, (String) this.second, (String) this.third, (kotlin.jvm.functions.Function0) this.fifth, (kotlin.jvm.functions.Function0) this.sixth, (String) this.fourth, (l2.a_2) this.seventh, this.changed, this.changed2, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            // All six callbacks share the Function0 type. A swapped slot would still compile and
            // run but would wire a callback to the wrong parameter, so only the kind-1
            // constructor's order keeps them matched.
            case 1:
                return LoginScreenKt.invokeLoginScreen((Modifier) this.composer, (LoginUiState) this.first, (kotlin.jvm.functions.Function0) this.fifth, (kotlin.jvm.functions.Function0) this.sixth, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.seventh, this.changed, this.changed2, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            // The slots are unpacked into named locals before the call. The Function3 comes from
            // seventh but is passed fifth, ahead of the two Function0 callbacks, which matches the
            // kind-2 constructor.
            case 2: {
                MasonryPaginatedChartResponse response = (MasonryPaginatedChartResponse) this.first;
                ChartDateParser chartDateParser = (ChartDateParser) this.second;
                ChartDateFormatter chartDateFormatter = (ChartDateFormatter) this.third;
                StringProvider stringProvider = (StringProvider) this.fourth;
                kotlin.jvm.functions.Function3 loadPredictedResponse = (kotlin.jvm.functions.Function3) this.seventh;
                kotlin.jvm.functions.Function0 onError = (kotlin.jvm.functions.Function0) this.fifth;
                kotlin.jvm.functions.Function0 onExpanded = (kotlin.jvm.functions.Function0) this.sixth;
                Modifier modifier = (Modifier) this.composer;
                return MasonryPaginatedChartViewKt.recomposePaginatedChart(response, chartDateParser, chartDateFormatter, stringProvider, loadPredictedResponse, onError, onExpanded, modifier, this.changed, this.changed2, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            }
            // The card's Modifier goes fourth and the String from second goes sixth, following the
            // kind-3 constructor rather than slot order.
            case 3:
                return ConfigurableHealthActivityCardKt.recomposeConfigurableHealthActivityCard((String) this.first, (HealthActivityTrackableData) this.third, (kotlin.jvm.functions.Function0) this.fifth, (Modifier) this.composer, (GenesisCardColor) this.fourth, (String) this.second, (HealthActivityPriority) this.sixth, (HealthActivityPoints) this.seventh, this.changed, this.changed2, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            // fifth holds a boxed Integer rather than an int, so the cast accepts a null that the
            // constructor received, and that null reaches recomposeCardContent as is.
            case 4:
                return MasonryCardContentKt.recomposeCardContent((Modifier) this.composer, (Integer) this.fifth, (String) this.first, (String) this.second, (String) this.third, (String) this.fourth, (String) this.sixth, (GenesisStatusBadgeOptions) this.seventh, this.changed, this.changed2, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            // Two slots hold Modifiers: composer goes first and first goes second. Exchanging them
            // would still type-check, so the kind-5 constructor's order is the only guard.
            case 5:
                return GenesisCalendarViewKt.recomposeCalendarView((Modifier) this.composer, (Modifier) this.first, (Date) this.second, (Date) this.third, (Function1) this.fourth, (Function1) this.fifth, (kotlin.jvm.functions.Function2) this.sixth, (ac.v_2) this.seventh, this.changed, this.changed2, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            // Shares every slot with case 7 except first, which is cast to Function2 here for a
            // composable title.
            case 6:
                return GenesisTopAppBarKt.recomposeTopAppBarWithContentTitle((kotlin.jvm.functions.Function2) this.first, (Modifier) this.composer, (GenesisTopAppBarTransparency) this.second, (GenesisTopAppBarTitlePlacement) this.third, (kotlin.jvm.functions.Function2) this.fourth, (kotlin.jvm.functions.Function3) this.fifth, (GenesisTopAppBarColors) this.sixth, (GenesisTopAppBarScrollBehavior) this.seventh, this.changed, this.changed2, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            // Same layout as case 6, but first is cast to String. An instance built with kind 7
            // whose first is a Function2 therefore fails here.
            case 7:
                return GenesisTopAppBarKt.recomposeTopAppBarWithTextTitle((String) this.first, (Modifier) this.composer, (GenesisTopAppBarTransparency) this.second, (GenesisTopAppBarTitlePlacement) this.third, (kotlin.jvm.functions.Function2) this.fourth, (kotlin.jvm.functions.Function3) this.fifth, (GenesisTopAppBarColors) this.sixth, (GenesisTopAppBarScrollBehavior) this.seventh, this.changed, this.changed2, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            // fifth carries a GenesisImagePosition and sixth a Function1, and the Modifier comes
            // last before the ints.
            case 8:
                return MasonryExtraSmallCardKt.recomposeExtraSmallCard((String) this.first, (String) this.second, (GenesisImagePosition) this.fifth, (String) this.third, (String) this.fourth, (l2.a_2) this.seventh, (Function1) this.sixth, (Modifier) this.composer, this.changed, this.changed2, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            // Mirrors case 8 with MasonrySmallCardImageProperties in fifth and a Function2 in
            // seventh, again passed in the kind-9 constructor's order.
            case 9:
                return MasonrySmallCardKt.invokeImageMessageWithFlags((String) this.first, (String) this.second, (MasonrySmallCardImageProperties) this.fifth, (String) this.third, (String) this.fourth, (Function1) this.sixth, (kotlin.jvm.functions.Function2) this.seventh, (Modifier) this.composer, this.changed, this.changed2, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            // This is the one case whose composer slot is a view model instead of a Modifier. The
            // Function0 in fifth is passed before the Function2 in fourth.
            case 10:
                return OutcomeSuggestionsFragmentKt.recomposeOutcomeSuggestions((OutcomesSuggestionsViewModel) this.composer, (String) this.first, (Function1) this.second, (Function1) this.third, (kotlin.jvm.functions.Function0) this.fifth, (kotlin.jvm.functions.Function2) this.fourth, (Function1) this.sixth, (Function1) this.seventh, this.changed, this.changed2, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            // The six String slots are passed in the kind-11 constructor's order, skipping fifth.
            // The Function0 from fifth then goes last before the ints.
            case 11:
                return AssessmentTopicScreenKt.recomposeTopicScreen((Modifier) this.composer, (String) this.first, (String) this.second, (String) this.third, (String) this.fourth, (String) this.sixth, (String) this.seventh, (kotlin.jvm.functions.Function0) this.fifth, this.changed, this.changed2, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            // The String in first is passed seventh, after the callbacks and just before the
            // Modifier, because the kind-12 constructor takes it in that position.
            case 12:
                return HealthJourneyItemScreenKt.recomposeHealthJourneyItemScreen((HealthJourneyItemDetail) this.second, (HealthJourneyItemViewModel.HealthJourneyItemViewState) this.third, (kotlin.jvm.functions.Function2) this.fourth, (kotlin.jvm.functions.Function0) this.fifth, (kotlin.jvm.functions.Function2) this.sixth, (Function1) this.seventh, (String) this.first, (Modifier) this.composer, this.changed, this.changed2, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            // The Function0 kept in fifth is passed after the Modifier, last before the ints, as
            // the kind-13 constructor orders it.
            case 13:
                return MasonryCheckboxGroupRendererKt.renderFormField((MasonryCheckboxGroupRendererProperties) this.first, (MasonryFormFieldProperties) this.second, (GenesisStatusMessageStyle) this.third, (e2.z_2) this.fourth, (MasonryCheckboxGroupValue) this.sixth, (Function1) this.seventh, (Modifier) this.composer, (kotlin.jvm.functions.Function0) this.fifth, this.changed, this.changed2, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            // The String in first is passed fourth, between the status message style and the
            // e2.z_2 value, matching the kind-14 constructor.
            case 14:
                return MasonryFormTextInputRendererKt.recomposeTextInputFormField((MasonryTextInputRendererProperties) this.second, (MasonryFormFieldProperties) this.third, (GenesisStatusMessageStyle) this.fourth, (String) this.first, (e2.z_2) this.sixth, (kotlin.jvm.functions.Function0) this.fifth, (Function1) this.seventh, (Modifier) this.composer, this.changed, this.changed2, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            // A MasonryListUseCase instance is passed as an ordinary argument to the static
            // redisplayLoadedList. The Function2 in seventh follows the Modifier.
            case 15:
                return MasonryListUseCase.redisplayLoadedList((MasonryListUseCase) this.first, (WidgetList) this.second, (MasonryScreenAnalytics) this.third, (kotlin.jvm.functions.Function2) this.fourth, (Function1) this.fifth, (a2_2) this.sixth, (Modifier) this.composer, (kotlin.jvm.functions.Function2) this.seventh, this.changed, this.changed2, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            // The Modifier is passed third and the two Function0 values come before the drawables
            // and navigator held in third and fourth.
            case 16:
                return AchievementCelebrationViewKt.recomposeAchievementCelebration((AchievementCelebrationState) this.first, (AnalyticsTracker) this.second, (Modifier) this.composer, (kotlin.jvm.functions.Function0) this.fifth, (kotlin.jvm.functions.Function0) this.sixth, (InternalRewardsDrawables) this.third, (InternalRewardsNavigator) this.fourth, (s8.v_2) this.seventh, this.changed, this.changed2, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            // The String in second goes last, after the g2.u_2 value in seventh, matching the
            // kind-17 constructor.
            case 17:
                return GenesisTagKt.genesisTagStringEntry((String) this.first, (Modifier) this.composer, (GenesisDrawableSource) this.third, (GenesisTagSize) this.fourth, (GenesisTagEmphasis) this.fifth, (GenesisTagCategory) this.sixth, (g2.u_2) this.seventh, (String) this.second, this.changed, this.changed2, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            // Reached by kind 18 and by any kind not matched above, such as a value passed to the
            // generic constructor outside 0 to 17. In that case the slots are cast to this call's
            // types.
            default:
                return JourneyMasonryScreenKt.updateJourneyMasonryScreen((String) this.first, (LeagueUiServices) this.second, (Modifier) this.composer, (MasonryScreenAnalytics) this.third, (Function1) this.fourth, (MasonryRemoteParameters) this.fifth, (Map) this.sixth, (a2_2) this.seventh, this.changed, this.changed2, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        }
    }

    /**
     * Kind 8: parameters map to slots in the same order that case 8 passes them on, so the mapping
     * reads straight across.
     */
    public ScreenContentLambda(String first, String second, GenesisImagePosition fifth, String third, String fourth, l2.a_2 seventh, Function1 sixth, Modifier composer, int changed, int changed2) {
        this.kind = 8;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
        this.sixth = sixth;
        this.composer = composer;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 9 uses the same slot pattern as kind 8. Its Function1 sits in sixth and its Function2
     * in seventh.
     */
    public ScreenContentLambda(String first, String second, MasonrySmallCardImageProperties fifth, String third, String fourth, Function1 sixth, kotlin.jvm.functions.Function2 seventh, Modifier composer, int changed, int changed2) {
        this.kind = 9;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.composer = composer;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 18 has no case of its own and is served by the default branch of invoke. The Map in
     * sixth is stored as the reference passed in.
     */
    public ScreenContentLambda(String first, LeagueUiServices second, Modifier composer, MasonryScreenAnalytics third, Function1 fourth, MasonryRemoteParameters fifth, Map sixth, a2_2 seventh, int changed, int changed2) {
        this.kind = 18;
        this.first = first;
        this.second = second;
        this.composer = composer;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 3: the second String parameter comes sixth in the list but is stored in second, which
     * case 3 then passes sixth again.
     */
    public ScreenContentLambda(String first, HealthActivityTrackableData third, kotlin.jvm.functions.Function0 fifth, Modifier composer, GenesisCardColor fourth, String second, HealthActivityPriority sixth, HealthActivityPoints seventh, int changed, int changed2) {
        this.kind = 3;
        this.first = first;
        this.third = third;
        this.fifth = fifth;
        this.composer = composer;
        this.fourth = fourth;
        this.second = second;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 17: the trailing String parameter is stored in second, and case 17 passes it last.
     */
    public ScreenContentLambda(String first, Modifier composer, GenesisDrawableSource third, GenesisTagSize fourth, GenesisTagEmphasis fifth, GenesisTagCategory sixth, g2.u_2 seventh, String second, int changed, int changed2) {
        this.kind = 17;
        this.first = first;
        this.composer = composer;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.second = second;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 2: the Function3 parameter is stored in seventh, and case 2 reads it from there into
     * loadPredictedResponse.
     */
    public ScreenContentLambda(MasonryPaginatedChartResponse first, ChartDateParser second, ChartDateFormatter third, StringProvider fourth, kotlin.jvm.functions.Function3 seventh, kotlin.jvm.functions.Function0 fifth, kotlin.jvm.functions.Function0 sixth, Modifier composer, int changed, int changed2) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
        this.fifth = fifth;
        this.sixth = sixth;
        this.composer = composer;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 10 stores the view model in composer, which no other constructor does.
     */
    public ScreenContentLambda(OutcomesSuggestionsViewModel composer, String first, Function1 second, Function1 third, kotlin.jvm.functions.Function0 fifth, kotlin.jvm.functions.Function2 fourth, Function1 sixth, Function1 seventh, int changed, int changed2) {
        this.kind = 10;
        this.composer = composer;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 12 takes the String seventh and stores it in first, while the detail and view state
     * occupy second and third.
     */
    public ScreenContentLambda(HealthJourneyItemDetail second, HealthJourneyItemViewModel.HealthJourneyItemViewState third, kotlin.jvm.functions.Function2 fourth, kotlin.jvm.functions.Function0 fifth, kotlin.jvm.functions.Function2 sixth, Function1 seventh, String first, Modifier composer, int changed, int changed2) {
        this.kind = 12;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.first = first;
        this.composer = composer;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 13: the Function0 parameter comes after the Modifier and is stored in fifth.
     */
    public ScreenContentLambda(MasonryCheckboxGroupRendererProperties first, MasonryFormFieldProperties second, GenesisStatusMessageStyle third, e2.z_2 fourth, MasonryCheckboxGroupValue sixth, Function1 seventh, Modifier composer, kotlin.jvm.functions.Function0 fifth, int changed, int changed2) {
        this.kind = 13;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.composer = composer;
        this.fifth = fifth;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 14: the String parameter is fourth in the list and stored in first, while the renderer
     * properties go into second.
     */
    public ScreenContentLambda(MasonryTextInputRendererProperties second, MasonryFormFieldProperties third, GenesisStatusMessageStyle fourth, String first, e2.z_2 sixth, kotlin.jvm.functions.Function0 fifth, Function1 seventh, Modifier composer, int changed, int changed2) {
        this.kind = 14;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.sixth = sixth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.composer = composer;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 15: the Function2 after the Modifier is stored in seventh, and the a2_2 value is stored
     * in sixth.
     */
    public ScreenContentLambda(MasonryListUseCase first, WidgetList second, MasonryScreenAnalytics third, kotlin.jvm.functions.Function2 fourth, Function1 fifth, a2_2 sixth, Modifier composer, kotlin.jvm.functions.Function2 seventh, int changed, int changed2) {
        this.kind = 15;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.composer = composer;
        this.seventh = seventh;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 16: the two Function0 callbacks go into fifth and sixth, and the drawables and
     * navigator into third and fourth.
     */
    public ScreenContentLambda(AchievementCelebrationState first, AnalyticsTracker second, Modifier composer, kotlin.jvm.functions.Function0 fifth, kotlin.jvm.functions.Function0 sixth, InternalRewardsDrawables third, InternalRewardsNavigator fourth, s8.v_2 seventh, int changed, int changed2) {
        this.kind = 16;
        this.first = first;
        this.second = second;
        this.composer = composer;
        this.fifth = fifth;
        this.sixth = sixth;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 4: the Integer is stored in fifth, which keeps the six String-or-badge slots in a
     * contiguous order apart from it.
     */
    public ScreenContentLambda(Modifier composer, Integer fifth, String first, String second, String third, String fourth, String sixth, GenesisStatusBadgeOptions seventh, int changed, int changed2) {
        this.kind = 4;
        this.composer = composer;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 11 holds six Strings and a Function0 in fifth. It differs from the kind-0 constructor
     * in parameter types, so overload resolution keeps the two apart.
     */
    public ScreenContentLambda(Modifier composer, String first, String second, String third, String fourth, String sixth, String seventh, kotlin.jvm.functions.Function0 fifth, int changed, int changed2) {
        this.kind = 11;
        this.composer = composer;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.fifth = fifth;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 0: the fourth String parameter comes after the two Function0 callbacks and is stored in
     * fourth, which case 0 reproduces.
     */
    public ScreenContentLambda(Modifier composer, String first, String second, String third, kotlin.jvm.functions.Function0 fifth, kotlin.jvm.functions.Function0 sixth, String fourth, l2.a_2 seventh, int changed, int changed2) {
        this.kind = 0;
        this.composer = composer;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.fourth = fourth;
        this.seventh = seventh;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 1: all six callbacks are Function0, and their slot assignment must stay in step with
     * case 1 because the types alone do not catch a mix-up.
     */
    public ScreenContentLambda(Modifier composer, LoginUiState first, kotlin.jvm.functions.Function0 fifth, kotlin.jvm.functions.Function0 sixth, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third, kotlin.jvm.functions.Function0 fourth, kotlin.jvm.functions.Function0 seventh, int changed, int changed2) {
        this.kind = 1;
        this.composer = composer;
        this.first = first;
        this.fifth = fifth;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 5: both the composer and first slots receive Modifiers, and the two Dates go into
     * second and third in the order given.
     */
    public ScreenContentLambda(Modifier composer, Modifier first, Date second, Date third, Function1 fourth, Function1 fifth, kotlin.jvm.functions.Function2 sixth, ac.v_2 seventh, int changed, int changed2) {
        this.kind = 5;
        this.composer = composer;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
        this.changed2 = changed2;
    }
}
