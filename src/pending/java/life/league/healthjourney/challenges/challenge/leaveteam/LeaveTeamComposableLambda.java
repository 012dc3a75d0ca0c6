/*
 * Packs up to five captured values, two int flags and a kind number into one Function2 that
 * forwards a Composer and call-time flags to one of many rendering functions. A constructor fills
 * the five Object slots, each constructor with its own mapping from parameter position to slot,
 * and several constructors fix kind themselves. invoke() takes a Composer and boxed Integer flags,
 * casts the slots back to the types the chosen kind needs, and calls that target with the five
 * values, then changed and defaults, then the Composer and the unboxed flags. All fields are final
 * and set once, so a lambda re-runs the same target with the same values each time. The caller's
 * choice of constructor and kind must agree with what the matching case casts.
 */
package life.league.healthjourney.challenges.challenge.leaveteam;

import android.content.Context;

import foundation.PaddingValues;

import java.util.List;

import androidx.compose.ui.text.input.TextFieldValue;

import life.league.core.analytics.AnalyticsTracker;
import life.league.core.navigation.NavigationRouter;
import life.league.core.state.Store;
import life.league.genesis.commons.compose.component.text.IconTextKt;
import life.league.genesis.core.component.input.hint.GenesisInputHintKt;
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle;
import life.league.healthjourney.challenges.challenge.signup.ChallengeSignUpFlowViewModel;
import life.league.healthjourney.challenges.challenge.signup.completion.ChallengeSignUpCompletionScreenKt;
import life.league.healthjourney.challenges.challenge.signup.completion.ChallengeSignUpCompletionViewModel;
import life.league.healthjourney.challenges.challenge.signup.privacypolicy.ChallengeSignUpPrivacyPolicyScreenKt;
import life.league.healthjourney.challenges.challenge.signup.privacypolicy.ChallengeSignUpPrivacyPolicyViewModel;
import life.league.healthjourney.challenges.challenge.team.createjoin.CreateOrJoinTeamScreenKt;
import life.league.healthjourney.challenges.challenge.team.existingteam.SearchExistingTeamScreenKt;
import life.league.healthjourney.challenges.challenge.team.existingteam.SearchExistingTeamScreenUiState;
import life.league.healthjourney.challenges.challenge.team.success.TeamCreatedScreenKt;
import life.league.healthjourney.challenges.challenge.team.success.TeamCreatedUiState;
import life.league.healthjourney.challenges.components.CardsKt;
import life.league.healthjourney.challenges.components.ChallengeAvatarImage;
import life.league.healthjourney.challenges.components.ChallengeAvatarImageKt;
import life.league.healthjourney.experience.presentation.achievements.view.AchievementsListViewKt;
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.view.ActivitiesTabCustomMasonryWidgetKt;
import life.league.healthjourney.experience.presentation.activities.home.presentation.v3.list.JourneyActivitiesListScreenKt;
import life.league.healthjourney.experience.presentation.campaigns.view.CampaignsListViewKt;
import life.league.healthjourney.experience.presentation.history.view.StandaloneActivitiesListViewKt;
import life.league.healthjourney.experience.presentation.programsandchallenges.landing.ProgramsAndChallengesCustomMasonryWidget;
import life.league.healthjourney.experience.presentation.progresstab.view.HealthCampaignsCustomMasonryWidgetsKt;
import life.league.masonry.contract.data.MasonryCustomWidgetData;
import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties;
import life.league.masonry.engine.core.state.MasonryModalState;
import life.league.masonry.engine.core.state.MasonryStateController;
import life.league.masonry.engine.node.renderer.shared.MasonryFormFieldKt;
import life.league.masonry.engine.ui.modal.MasonryModalKt;
import life.league.masonry.engine.ui.utils.ImmutableMap;
import life.league.rewards.achievements.data.model.AchievementDetail;
import life.league.rewards.achievements.data.model.Category;
import life.league.rewards.achievements.presentation.badgedetail.BadgeDetailViewKt;
import life.league.rewards.achievements.presentation.recentlyearned.RecentlyEarnedAchievementsKt;
import life.league.rewards.achievements.presentation.viewallachievements.ViewAllAchievementsContentKt;
import life.league.rewards.core.InternalRewardsDrawables;
import life.league.rewards.core.InternalRewardsRaws;
import life.league.rewards.core.navigation.InternalRewardsNavigator;
import life.league.rewards.events.presentation.achievement.AchievementCelebrationDetailKt;
import life.league.rewards.events.presentation.achievement.AchievementCelebrationState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

import navigation.NavigationController;

import layout.ContentScale;

import pager.PagerState;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import state.ComposeState;

/**
 * Restart lambda shared by several composables; {@link #kind} selects which one is invoked
 * and how the five stored arguments are passed to it.
 */
public final class LeaveTeamComposableLambda
implements Function2 {
    /**
     * Values 0 to 23 each select a case in invoke(). Any other value, negatives included, falls
     * through to the health-campaigns widget at the end.
     */
    public final int kind;
    /**
     * The five slots are typed Object, and each kind expects particular types in particular slots.
     * A mismatch only shows up in invoke(), as a ClassCastException.
     */
    public final Object first;
    /**
     * Holds a NavigationController for kinds 0, 1, 2, 14, 17 and 18. The other kinds keep a Store,
     * a callback, a String or another per-kind value here.
     */
    public final Object second;
    /**
     * Kinds 0 to 7, 10, 15, 16 and 21 all cast this slot to Function0. The rest read other types
     * from it, such as a String for kinds 8 and 20 or widget data in the fall-through branch.
     */
    public final Object third;
    /**
     * Holds the widest spread of types: a Store for kind 10 and the fall-through branch, and a
     * Context for kind 18. The other kinds read anything from a function type to a ContentScale,
     * ImmutableMap or TextFieldValue.
     */
    public final Object fourth;
    /**
     * Cast to Modifier by every kind except 14 and 18, and by the fall-through branch as well.
     */
    public final Object fifth;
    /**
     * changed and defaults are captured once and forwarded unchanged on every invoke(). They are
     * passed alongside the flags supplied at call time.
     */
    public final int changed;
    /**
     * Both ints are fixed at construction, so re-running the lambda cannot change them; only the
     * flags given to invoke() differ between calls.
     */
    public final int defaults;

    /**
     * Stores the five values in declared slot order, and the caller supplies kind.
     */
    public LeaveTeamComposableLambda(Object first, Object second, Object third, Object fourth, Modifier fifth, int changed, int defaults, int kind) {
        // kind comes from the caller here, so the caller must pick a kind whose case casts first
        // through fifth to the types actually passed. Nothing checks this until invoke().
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        // fifth is typed Modifier in this signature, so a lambda built here holds a Modifier in
        // fifth. That fits every kind except 14 and 18.
        this.fifth = fifth;
        // changed becomes the sixth argument of every target call and defaults the seventh, ahead
        // of the Composer and the flags.
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The third positional argument lands in fourth and the Function0 in third. This is the slot
     * layout kinds 1, 3, 6 and 7 read.
     */
    public LeaveTeamComposableLambda(Object first, Object second, Object fourth, Function0 third, Modifier fifth, int changed, int defaults, int kind) {
        // Parameter order here equals the order kinds 1, 3, 6 and 7 pass the slots on: first,
        // second, fourth, third, fifth. Each value therefore keeps its position from construction
        // to the target call.
        this.kind = kind;
        this.first = first;
        this.second = second;
        // fourth holds what kinds 1, 3, 6 and 7 cast to NavigationRouter, Integer,
        // ChallengeAvatarImage and Function2 respectively.
        this.fourth = fourth;
        // Typed Function0 in this signature, the type each of those four kinds casts third back
        // to.
        this.third = third;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second positional argument lands in third and the NavigationController in second. fifth
     * is Object here, and kinds 14 and 18 keep a Context or an InternalRewardsNavigator there
     * rather than a Modifier2.
     */
    public LeaveTeamComposableLambda(Object first, Object third, NavigationController second, Object fourth, Object fifth, int changed, int defaults, int kind) {
        // This is the only constructor whose fifth parameter is not typed Modifier. Its parameter
        // order equals the call order of kinds 14 and 18: first, third, second, fourth, fifth.
        this.kind = kind;
        this.first = first;
        // third becomes the CoroutineScope for kind 14 or the Category for kind 18.
        this.third = third;
        // Both kinds cast second to NavigationController, the one slot where their types agree.
        this.second = second;
        // fourth is a Function1 for kind 14 and a Context for kind 18.
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The Modifier2 is the third positional argument but lands in fifth. The next two arguments go
     * to third and fourth, the layout kinds 15, 19, 20 and 22 read.
     */
    public LeaveTeamComposableLambda(Object first, Object second, Modifier fifth, Object third, Object fourth, int changed, int defaults, int kind) {
        // Parameter order equals the order kinds 15, 19, 20 and 22 pass the slots on: first,
        // second, the Modifier, third, fourth. Values flow through with their positions unchanged.
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        // third is cast to Function0 by kind 15, InternalRewardsDrawables by 19, String by 20 and
        // List by 22.
        this.third = third;
        // fourth is cast to Function2 by kind 15, InternalRewardsRaws by 19, PaddingValues by 20
        // and TextFieldValue by 22.
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The Modifier2 is the second positional argument but lands in fifth. Store, Function2 and
     * ComposeState then fill second, third and fourth.
     */
    public LeaveTeamComposableLambda(Object first, Modifier fifth, Store second, Function2 third, ComposeState fourth, int changed, int defaults, int kind) {
        // Parameter order equals the call order of kinds 9, 12 and 23: first, the Modifier, then
        // second, third and fourth. Those kinds cast second to Store and third to Function2, the
        // types this signature fixes.
        this.kind = kind;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Always kind 17. The AnalyticsTracker goes to third and the NavigationController to second,
     * matching the reads in case 17.
     */
    public LeaveTeamComposableLambda(List first, AnalyticsTracker third, Modifier fifth, NavigationController second, InternalRewardsNavigator fourth, int changed, int defaults) {
        // Parameter order equals the argument order case 17 uses, so each value keeps its position
        // from construction to the target call.
        this.kind = 17;
        this.first = first;
        this.third = third;
        this.fifth = fifth;
        this.second = second;
        // fourth keeps the InternalRewardsNavigator, which case 17 passes last among the five
        // values.
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Always kind 2. The flow view model goes to fourth and the NavigationController to second.
     */
    public LeaveTeamComposableLambda(ChallengeSignUpPrivacyPolicyViewModel first, ChallengeSignUpFlowViewModel fourth, NavigationController second, Function0 third, Modifier fifth, int changed,
            int defaults) {
        // The parameters appear in exactly the order case 2 passes them on: view model, flow view
        // model, NavigationController, callback, Modifier.
        this.kind = 2;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        // third receives the callback, which case 2 forwards as the fourth argument, after the
        // NavigationController.
        this.third = third;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Always kind 5. The three callbacks arrive in third, fourth, second order, the same order
     * case 5 passes them on.
     */
    public LeaveTeamComposableLambda(TeamCreatedUiState first, Function0 third, Function0 fourth, Function0 second, Modifier fifth, int changed, int defaults) {
        // As with the other fixed-kind constructors, parameter order equals the order case 5
        // passes the values on.
        this.kind = 5;
        // first holds the TeamCreatedUiState; apart from the Modifier, every other slot is a
        // Function0.
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Always kind 21. The Function0 lands in third and the drawables in fourth, the reverse of
     * their positional order.
     */
    public LeaveTeamComposableLambda(AchievementDetail first, AnalyticsTracker second, Modifier fifth, InternalRewardsDrawables fourth, Function0 third, int changed, int defaults) {
        // Parameter order equals case 21's call order: detail, tracker, Modifier, drawables,
        // callback.
        this.kind = 21;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.fourth = fourth;
        // third gets the Function0, which case 21 passes last among the five values.
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The Store goes to fourth and the Modifier2 to fifth. Kind 10 and the fall-through branch
     * both read fifth before fourth.
     */
    public LeaveTeamComposableLambda(Function1 first, Function1 second, Object third, Modifier fifth, Store fourth, int changed, int defaults, int kind) {
        // Parameter order equals the call order of kind 10 and of the fall-through branch. Both
        // pass the Modifier fourth and the Store last.
        this.kind = kind;
        this.first = first;
        this.second = second;
        // third is typed Object; kind 10 casts it to Function0 and the fall-through branch to
        // MasonryCustomWidgetData.
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Always kind 13. The Modifier2 comes first, and case 13 also passes it first.
     */
    public LeaveTeamComposableLambda(Modifier fifth, Store first, Function2 second, Integer third, Function3 fourth, int changed, int defaults) {
        // Here too the parameter order is the target's argument order, with the Store, two
        // function values and the Integer following the Modifier.
        this.kind = 13;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        // The Integer reaches the target as an Integer object; this class never unboxes it.
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * invoke() keeps no state of its own: it reads the final fields, casts them per kind and
     * returns the target's result unchanged. For each kind, a constructor exists whose parameter
     * order matches the call. For example, the kind 13 constructor takes (Modifier, Store,
     * Function2, Integer, Function3), and case 13 calls its target with exactly that sequence.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Each case reorders the slots to fit its target's parameter list, which often differs
        // from field order. Changing a constructor's slot mapping without updating the matching
        // case swaps arguments.
        switch (this.kind) {
            // The slots pass through in field order, matching the parameter order of the first
            // constructor.
            case 0: {
                LeaveTeamViewModel viewModel = (LeaveTeamViewModel)this.first;
                NavigationController navController = (NavigationController)this.second;
                Function0 firstAction = (Function0)this.third;
                Function0 secondAction = (Function0)this.fourth;
                Modifier modifier = (Modifier)this.fifth;
                Composer composer = (Composer)composerValue;
                // Unboxing throws NullPointerException if the second argument is null.
                int changedFlags = (Integer)changedValue;
                return LeaveTeamConfirmationBottomSheetScreenKt.recomposeLeaveTeamConfirmationBottomSheetScreen(viewModel, navController, firstAction, secondAction, modifier, this.changed, this.defaults, composer, changedFlags);
            }
            // Reads the layout of the constructor whose third parameter is a Function0: router in
            // fourth, callback in third.
            case 1: {
                ChallengeSignUpCompletionViewModel viewModel = (ChallengeSignUpCompletionViewModel)this.first;
                NavigationController navController = (NavigationController)this.second;
                NavigationRouter router = (NavigationRouter)this.fourth;
                // The target takes fourth (the router) before third (the action).
                Function0 action = (Function0)this.third;
                Modifier modifier = (Modifier)this.fifth;
                Composer composer = (Composer)composerValue;
                int changedFlags = (Integer)changedValue;
                return ChallengeSignUpCompletionScreenKt.recomposeChallengeSignUpCompletionScreen(viewModel, navController, router, action, modifier, this.changed, this.defaults, composer, changedFlags);
            }
            // Needs the flow view model in fourth, which is where the fixed kind 2 constructor
            // puts it.
            case 2: {
                ChallengeSignUpPrivacyPolicyViewModel viewModel = (ChallengeSignUpPrivacyPolicyViewModel)this.first;
                // The flow view model, stored in fourth, is passed second, ahead of the
                // NavigationController from second.
                ChallengeSignUpFlowViewModel flowViewModel = (ChallengeSignUpFlowViewModel)this.fourth;
                NavigationController navController = (NavigationController)this.second;
                Function0 action = (Function0)this.third;
                Modifier modifier = (Modifier)this.fifth;
                Composer composer = (Composer)composerValue;
                int changedFlags = (Integer)changedValue;
                return ChallengeSignUpPrivacyPolicyScreenKt.recomposeChallengeSignUpPrivacyPolicyScreen(viewModel, flowViewModel, navController, action, modifier, this.changed, this.defaults, composer, changedFlags);
            }
            case 3: {
                // A null slot passes any of these casts and reaches the target as null. Only a
                // non-null value of another type throws ClassCastException.
                String hashedEmailId = (String)this.first;
                String eventData = (String)this.second;
                Integer keyboardOptions = (Integer)this.fourth;
                Function0 keyboardColors = (Function0)this.third;
                Modifier keyboardActions = (Modifier)this.fifth;
                Composer composer = (Composer)composerValue;
                int changedFlags = (Integer)changedValue;
                // The Integer in fourth is passed before the Function0 in third.
                return CreateOrJoinTeamScreenKt.recomposeCreateOrJoinTeamScreen(hashedEmailId, eventData, keyboardOptions, keyboardColors, keyboardActions, this.changed, this.defaults, composer, changedFlags);
            }
            // The five slots go out in field order. second and fourth must both be Function1, and
            // third a Function0.
            case 4: {
                SearchExistingTeamScreenUiState brush = (SearchExistingTeamScreenUiState)this.first;
                Function1 keyboardOptions = (Function1)this.second;
                Function0 keyboardActions = (Function0)this.third;
                Function1 shape = (Function1)this.fourth;
                Modifier border = (Modifier)this.fifth;
                Composer composer = (Composer)composerValue;
                int changedFlags = (Integer)changedValue;
                return SearchExistingTeamScreenKt.screenContent(brush, keyboardOptions, keyboardActions, shape, border, this.changed, this.defaults, composer, changedFlags);
            }
            // first is cast to TeamCreatedUiState, and the other four slots to three Function0
            // callbacks and a Modifier.
            case 5: {
                TeamCreatedUiState modifier = (TeamCreatedUiState)this.first;
                Function0 onProgressTabClicked = (Function0)this.third;
                Function0 onGoToTeamHomeClicked = (Function0)this.fourth;
                Function0 onMyChallengesClicked = (Function0)this.second;
                Modifier placeholder = (Modifier)this.fifth;
                Composer composer = (Composer)composerValue;
                int changedFlags = (Integer)changedValue;
                // The callbacks go out in third, fourth, second order.
                return TeamCreatedScreenKt.recomposeTeamCreatedContent(modifier, onProgressTabClicked, onGoToTeamHomeClicked, onMyChallengesClicked, placeholder, this.changed, this.defaults, composer, changedFlags);
            }
            // Differs from case 7 only in how fourth is cast (ChallengeAvatarImage here, Function2
            // there) and in which CardsKt function is called.
            case 6: {
                Function2 state = (Function2)this.first;
                Function2 onClick = (Function2)this.second;
                ChallengeAvatarImage modifier = (ChallengeAvatarImage)this.fourth;
                Function0 placeholder = (Function0)this.third;
                Modifier contentDescription = (Modifier)this.fifth;
                Composer composer = (Composer)composerValue;
                int changedFlags = (Integer)changedValue;
                // fourth is passed before third, and case 7 does the same.
                return CardsKt.clickableCard(state, onClick, modifier, placeholder, contentDescription, this.changed, this.defaults, composer, changedFlags);
            }
            // Same slot order as case 6, with fourth cast to Function2.
            case 7: {
                Function2 state = (Function2)this.first;
                Function2 onClick = (Function2)this.second;
                Function2 modifier = (Function2)this.fourth;
                Function0 placeholder = (Function0)this.third;
                Modifier contentDescription = (Modifier)this.fifth;
                Composer composer = (Composer)composerValue;
                int changedFlags = (Integer)changedValue;
                return CardsKt.recomposeClickableCard(state, onClick, modifier, placeholder, contentDescription, this.changed, this.defaults, composer, changedFlags);
            }
            // Straight slot order: a String in first, an Integer in second, a String in third and
            // a ContentScale in fourth.
            case 8: {
                String imageFile = (String)this.first;
                Integer backgroundImageError = (Integer)this.second;
                String logoImageError = (String)this.third;
                ContentScale contentScale = (ContentScale)this.fourth;
                Modifier modifier = (Modifier)this.fifth;
                Composer composer = (Composer)composerValue;
                int changedFlags = (Integer)changedValue;
                return ChallengeAvatarImageKt.localImageFileRecompose(imageFile, backgroundImageError, logoImageError, contentScale, modifier, this.changed, this.defaults, composer, changedFlags);
            }
            // Needs widget data in first, a Store in second and a Function2 in third, the types
            // the Store-in-second constructor fixes for second and third.
            case 9: {
                MasonryCustomWidgetData modifier = (MasonryCustomWidgetData)this.first;
                Store contentDescription = (Store)this.second;
                Function2 error = (Function2)this.third;
                Function4 innerBorder = (Function4)this.fourth;
                Modifier placeholder = (Modifier)this.fifth;
                Composer composer = (Composer)composerValue;
                int changedFlags = (Integer)changedValue;
                // fifth is passed second, ahead of second through fourth, and case 12 does the
                // same. fourth must be a Function4 here, but a Function3 in case 12.
                return AchievementsListViewKt.updateAchievementsListView(modifier, placeholder, contentDescription, error, innerBorder, this.changed, this.defaults, composer, changedFlags);
            }
            // Reads the same slot types as the fall-through branch except third, which is a
            // Function0 here.
            case 10: {
                Function1 header = (Function1)this.first;
                Function1 state = (Function1)this.second;
                Function0 modifier = (Function0)this.third;
                Modifier type = (Modifier)this.fifth;
                Store placeholder = (Store)this.fourth;
                Composer composer = (Composer)composerValue;
                int changedFlags = (Integer)changedValue;
                // fifth is passed before fourth.
                return ActivitiesTabCustomMasonryWidgetKt.rerenderActivitiesTabContent(header, state, modifier, type, placeholder, this.changed, this.defaults, composer, changedFlags);
            }
            // Passes the slots in field order: two Strings, two Function1 values, then the
            // Modifier.
            case 11: {
                String header = (String)this.first;
                String state = (String)this.second;
                Function1 modifier = (Function1)this.third;
                Function1 type = (Function1)this.fourth;
                Modifier placeholder = (Modifier)this.fifth;
                Composer composer = (Composer)composerValue;
                int changedFlags = (Integer)changedValue;
                return JourneyActivitiesListScreenKt.invokeJourneyActivitiesListScreenMasonryContent(header, state, modifier, type, placeholder, this.changed, this.defaults, composer, changedFlags);
            }
            // Mirrors case 9 slot for slot, except that fourth is cast to Function3 and a
            // different list view is called.
            case 12: {
                MasonryCustomWidgetData modifier = (MasonryCustomWidgetData)this.first;
                Store contentDescription = (Store)this.second;
                Function2 error = (Function2)this.third;
                Function3 innerBorder = (Function3)this.fourth;
                Modifier placeholder = (Modifier)this.fifth;
                Composer composer = (Composer)composerValue;
                int changedFlags = (Integer)changedValue;
                return CampaignsListViewKt.invokeCampaignsListView(modifier, placeholder, contentDescription, error, innerBorder, this.changed, this.defaults, composer, changedFlags);
            }
            // Matches the fixed kind 13 constructor's layout, with the Modifier in fifth and the
            // Integer in third.
            case 13: {
                Modifier method = (Modifier)this.fifth;
                Store items = (Store)this.first;
                Function2 modifier = (Function2)this.second;
                Integer imageUrl = (Integer)this.third;
                Function3 uri = (Function3)this.fourth;
                Composer composer = (Composer)composerValue;
                int changedFlags = (Integer)changedValue;
                // fifth comes first here, before first through fourth.
                return StandaloneActivitiesListViewKt.StandaloneActivitiesListView2(method, items, modifier, imageUrl, uri, this.changed, this.defaults, composer, changedFlags);
            }
            // A non-Composer first argument throws ClassCastException at the Composer cast, as it
            // does in every case.
            case 14: {
                MasonryStateController context = (MasonryStateController)this.first;
                NavigationController type = (NavigationController)this.second;
                Context name = (Context)this.fifth;
                CoroutineScope scope = (CoroutineScope)this.third;
                Function1 description = (Function1)this.fourth;
                Composer composer = (Composer)composerValue;
                int changedFlags = (Integer)changedValue;
                // The target takes the scope from third before the NavigationController from
                // second. fifth holds a Context and is passed last.
                return MasonryStateController.callInitialize(context, scope, type, description, name, this.changed, this.defaults, composer, changedFlags);
            }
            // Casts first to MasonryFormFieldProperties, second to GenesisStatusMessageStyle,
            // third to Function0 and fourth to Function2.
            case 15: {
                MasonryFormFieldProperties properties = (MasonryFormFieldProperties)this.first;
                GenesisStatusMessageStyle description = (GenesisStatusMessageStyle)this.second;
                Modifier error = (Modifier)this.fifth;
                Function0 tooltipDescription = (Function0)this.third;
                Function2 validationError = (Function2)this.fourth;
                Composer composer = (Composer)composerValue;
                int changedFlags = (Integer)changedValue;
                // fifth is passed third, and cases 19, 20 and 22 do the same.
                return MasonryFormFieldKt.renderMasonryFormField(properties, description, error, tooltipDescription, validationError, this.changed, this.defaults, composer, changedFlags);
            }
            // Field order again: controller, modal state, Function0, ImmutableMap, Modifier.
            case 16: {
                MasonryStateController customContent = (MasonryStateController)this.first;
                MasonryModalState modifier = (MasonryModalState)this.second;
                Function0 state = (Function0)this.third;
                ImmutableMap onShowLogo = (ImmutableMap)this.fourth;
                Modifier onHide = (Modifier)this.fifth;
                Composer composer = (Composer)composerValue;
                int changedFlags = (Integer)changedValue;
                return MasonryModalKt.recomposeMasonryModal(customContent, modifier, state, onShowLogo, onHide, this.changed, this.defaults, composer, changedFlags);
            }
            // For example, the kind 17 constructor given (list, tracker, modifier, nav, navigator)
            // stores nav in second and tracker in third. This case hands them back as list,
            // tracker, modifier, nav, navigator.
            case 17: {
                List onRemindersClick = (List)this.first;
                AnalyticsTracker onSettingsClick = (AnalyticsTracker)this.third;
                Modifier placeholder = (Modifier)this.fifth;
                NavigationController painter = (NavigationController)this.second;
                InternalRewardsNavigator contentDescription = (InternalRewardsNavigator)this.fourth;
                Composer composer = (Composer)composerValue;
                int changedFlags = (Integer)changedValue;
                // The order is first, third, fifth, second, fourth, and the constructor that fixes
                // kind 17 fills the slots to match.
                return RecentlyEarnedAchievementsKt.updateRecentlyEarnedAchievements(onRemindersClick, onSettingsClick, placeholder, painter, contentDescription, this.changed, this.defaults, composer, changedFlags);
            }
            // Needs a non-Modifier value in fifth, which only the constructor taking a
            // NavigationController as its third parameter accepts.
            case 18: {
                String state = (String)this.first;
                Category categoryName = (Category)this.third;
                NavigationController contentDescription = (NavigationController)this.second;
                Context navigator = (Context)this.fourth;
                InternalRewardsNavigator modifier = (InternalRewardsNavigator)this.fifth;
                Composer composer = (Composer)composerValue;
                int changedFlags = (Integer)changedValue;
                // No Modifier2 is passed here. fourth holds a Context and fifth an
                // InternalRewardsNavigator.
                return ViewAllAchievementsContentKt.renderEmptySection(state, categoryName, contentDescription, navigator, modifier, this.changed, this.defaults, composer, changedFlags);
            }
            // Follows the shared layout of kinds 15, 20 and 22: the Modifier goes out third, and
            // the drawables and raws from third and fourth follow it.
            case 19: {
                AchievementCelebrationState state = (AchievementCelebrationState)this.first;
                PagerState errorMessage = (PagerState)this.second;
                Modifier placeholder = (Modifier)this.fifth;
                InternalRewardsDrawables description = (InternalRewardsDrawables)this.third;
                InternalRewardsRaws onClick = (InternalRewardsRaws)this.fourth;
                Composer composer = (Composer)composerValue;
                int changedFlags = (Integer)changedValue;
                return AchievementCelebrationDetailKt.achievementCelebrationDetail(state, errorMessage, placeholder, description, onClick, this.changed, this.defaults, composer, changedFlags);
            }
            // The String in third and the PaddingValues in fourth follow the Modifier.
            case 20: {
                Function2 onPerformAction = (Function2)this.first;
                Function2 imageVector = (Function2)this.second;
                Modifier imageLabel = (Modifier)this.fifth;
                String layoutDirection = (String)this.third;
                PaddingValues enablePadding = (PaddingValues)this.fourth;
                Composer composer = (Composer)composerValue;
                int changedFlags = (Integer)changedValue;
                return IconTextKt.iconTextContent(onPerformAction, imageVector, imageLabel, layoutDirection, enablePadding, this.changed, this.defaults, composer, changedFlags);
            }
            // Values leave in the same order the kind 21 constructor received them: detail,
            // tracker, Modifier, drawables, callback.
            case 21: {
                AchievementDetail modifier = (AchievementDetail)this.first;
                AnalyticsTracker state = (AnalyticsTracker)this.second;
                Modifier description = (Modifier)this.fifth;
                InternalRewardsDrawables error = (InternalRewardsDrawables)this.fourth;
                Function0 brush = (Function0)this.third;
                Composer composer = (Composer)composerValue;
                int changedFlags = (Integer)changedValue;
                // fourth is passed before third.
                return BadgeDetailViewKt.renderBadgeDetailView(modifier, state, description, error, brush, this.changed, this.defaults, composer, changedFlags);
            }
            // Casts first to String, second to Function1, third to List and fourth to
            // TextFieldValue, around the Modifier from fifth.
            case 22: {
                String keyboardOptions = (String)this.first;
                Function1 horizontal = (Function1)this.second;
                Modifier state = (Modifier)this.fifth;
                List placeholder = (List)this.third;
                TextFieldValue contentDescription = (TextFieldValue)this.fourth;
                Composer composer = (Composer)composerValue;
                int changedFlags = (Integer)changedValue;
                return GenesisInputHintKt.invokeGenesisInputHintWithLinks(keyboardOptions, horizontal, state, placeholder, contentDescription, this.changed, this.defaults, composer, changedFlags);
            }
            // Needs the widget in first. The Store, Function2 and Function1 that follow the
            // Modifier keep field order.
            case 23: {
                ProgramsAndChallengesCustomMasonryWidget widget = (ProgramsAndChallengesCustomMasonryWidget)this.first;
                Modifier modifier = (Modifier)this.fifth;
                Store store = (Store)this.second;
                Function2 content = (Function2)this.third;
                Function1 handler = (Function1)this.fourth;
                Composer composer = (Composer)composerValue;
                int changedFlags = (Integer)changedValue;
                // fifth is passed second, directly after the widget.
                return ProgramsAndChallengesCustomMasonryWidget.recomposeContent(widget, modifier, store, content, handler, this.changed, this.defaults, composer, changedFlags);
            }
        }
        // Reached for any kind outside 0 to 23. It expects Function1 values in first and second,
        // widget data in third, a Store in fourth and a Modifier2 in fifth.
        Function1 firstHandler = (Function1)this.first;
        // For example, kind 24 or -1 reaches these casts. The layout mirrors kind 10, except that
        // third holds widget data instead of a Function0.
        Function1 secondHandler = (Function1)this.second;
        MasonryCustomWidgetData widget = (MasonryCustomWidgetData)this.third;
        Modifier modifier = (Modifier)this.fifth;
        Store store = (Store)this.fourth;
        Composer composer = (Composer)composerValue;
        // The caller's flags are unboxed here and travel as the final argument, after the
        // Composer.
        int changedFlags = (Integer)changedValue;
        return HealthCampaignsCustomMasonryWidgetsKt.recomposeHealthCampaignsWidget(firstHandler, secondHandler, widget, modifier, store, this.changed, this.defaults, composer, changedFlags);
    }
}
