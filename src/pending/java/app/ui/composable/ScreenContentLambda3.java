/*
 * Stores the arguments of one of ten composable calls so that the same call can be made again
 * later with a fresh Composer and change value. Each constructor copies its nine object arguments
 * into the shared contextSlot fields. It puts its two trailing ints in contextSlot9 and
 * caretIndex, and fixes arity to the branch that invoke() will take. invoke() then casts the slots
 * back to the types that constructor stored. It forwards them in that constructor's own parameter
 * order, followed by the two ints, the Composer and the Integer change value. The constructor that
 * is called therefore decides both which function runs and how every slot must be read.
 */
package app.ui.composable;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import life.league.core.state.Store;
import life.league.dashboard.data.model.DashboardDrawables;
import life.league.dashboard.presentation.alldata.components.AllRecordedDataViewKt;
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataState;
import life.league.genesis.commons.compose.component.banner.Style;
import life.league.genesis.commons.compose.component.banner.TagBannerKt;
import life.league.genesis.core.component.bar.GenesisTopAppBarKt;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarColors;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarScrollBehavior;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTitlePlacement;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTransparency;
import life.league.genesis.core.component.card.GenesisComposableCardKt;
import life.league.genesis.core.component.card.params.GenesisCardBackgroundColor;
import life.league.genesis.core.component.card.params.GenesisCardBody;
import life.league.genesis.core.component.card.params.GenesisCardDismissConfig;
import life.league.genesis.core.component.card.params.GenesisCardMedia;
import life.league.genesis.core.component.flow.navigation.GenesisFlowNavigationKt;
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationBackground;
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationCTAProperties;
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationContainerWidthProperties;
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationDividerPosition;
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationProgressBarProperties;
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationSize;
import life.league.genesis.recipes.masonry.component.MasonryNotificationCardKt;
import life.league.healthjourney.challenges.challenge.landing.ChallengeLandingScreenKt;
import life.league.healthjourney.challenges.challenge.landing.ChallengeLandingViewModel;
import life.league.healthjourney.challenges.challenge.landing.details.ChallengeLandingDetailsViewModel;
import life.league.healthjourney.challenges.challenge.landing.footer.ChallengeLandingFooterViewModel;
import life.league.healthjourney.challenges.challenge.landing.header.ChallengeLandingHeaderViewModel;
import life.league.healthjourney.challenges.challenge.landing.leaderboard.ChallengeLandingLeaderboardViewModel;
import life.league.healthjourney.challenges.navigation.ChallengesNavigator;
import life.league.healthjourney.experience.presentation.progresstab.view.HealthActivitiesCustomMasonryWidgetsKt;
import life.league.livechat.configuration.LiveChatDrawables;
import life.league.livechat.presentation.component.LoadMessagesComponentKt;
import life.league.livechat.presentation.livechat.model.CardList;
import life.league.livechat.presentation.livechat.model.CardUI;
import life.league.livechat.presentation.livechat.model.MessageUIModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import state.LandingScreenState;

import androidx.compose.ui.Modifier;

// One recompose callback shared by several composables; arity selects which one invoke() calls again.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ScreenContentLambda3 implements Function2 {
    // Despite its name this is not a parameter count, since every branch passes thirteen
    // arguments; it only picks the switch branch in invoke(). Constructors set values 0 through 9,
    // and 9 has no case label of its own, so it is handled by the default branch.
    public final int arity;

    // Nine untyped slots shared by every constructor, so what a slot holds depends on arity. For
    // example, contextSlot6 holds a Modifier for most constructors but a MessageUIModel when arity
    // is 8 and an AllRecordedDataState when arity is 3. Each slot is read back only by the branch
    // whose constructor filled it, which is what keeps the casts in invoke() valid.
    public final Object contextSlot0;
    public final Object contextSlot1;
    public final Object contextSlot2;
    public final Object contextSlot3;
    public final Object contextSlot4;
    public final Object contextSlot5;
    public final Object contextSlot6;
    public final Object contextSlot7;
    public final Object contextSlot8;
    // First trailing int, filled from each constructor's tenth parameter and passed unchanged by
    // invoke() just before caretIndex.
    public final int contextSlot9;

    // Second trailing int, taken from each constructor's last parameter and forwarded right after
    // contextSlot9; this class never reads or changes either int itself.
    public final int caretIndex;

    // Captures the arguments for healthActivitiesSection, writing slots 0 to 8 in plain parameter
    // order. The Integer is held as an Object and cast back to Integer in invoke(), not unboxed
    // here.
    public ScreenContentLambda3(
        String childrenCountIsGreaterThan,
        String oldIfTrue,
        String dumpState,
        Store divider,
        List flagsBinding,
        Function1 snapshotFlagsBits,
        Modifier dispatchBody,
        Integer latestVisibleOffset,
        Function0 computeDirectContentLayoutArgs,
        int onDismiss,
        int onOptInClicked
    ) {
        // Nine matches no case label in invoke(), so this constructor's call runs from the default
        // branch.
        arity = 9;
        contextSlot0 = childrenCountIsGreaterThan;
        contextSlot1 = oldIfTrue;
        contextSlot2 = dumpState;
        contextSlot3 = divider;
        contextSlot4 = flagsBinding;
        contextSlot5 = snapshotFlagsBits;
        contextSlot6 = dispatchBody;
        contextSlot7 = latestVisibleOffset;
        contextSlot8 = computeDirectContentLayoutArgs;
        contextSlot9 = onDismiss;
        caretIndex = onOptInClicked;
    }

    // Captures the arguments for showReceiverMessageRecomposed. The MessageUIModel goes into
    // contextSlot6, where most other constructors keep a Modifier, so only branch 8 may read that
    // slot as a message.
    public ScreenContentLambda3(
        MessageUIModel message,
        String firstText,
        LiveChatDrawables drawables,
        String secondText,
        CardUI card,
        CardList cardList,
        Function1 cardPredicate,
        Function1 onCard,
        Function1 onText,
        int changed,
        int defaults
    ) {
        arity = 8;
        contextSlot6 = message;
        contextSlot0 = firstText;
        contextSlot3 = drawables;
        contextSlot1 = secondText;
        contextSlot2 = card;
        contextSlot8 = cardList;
        contextSlot4 = cardPredicate;
        contextSlot5 = onCard;
        contextSlot7 = onText;
        contextSlot9 = changed;
        caretIndex = defaults;
    }

    // Captures the arguments for invokeMasonryNotificationCard. The six String parameters fill
    // slots 0 through 5 and the Modifier takes slot 6, so invoke() reads slot 6 third to keep the
    // call's parameter order. Because six slots share one type, swapping two of them would still
    // cast cleanly but pass the texts in the wrong places.
    public ScreenContentLambda3(
        String breadcrumbName,
        String name,
        Modifier button,
        String width,
        String availableEntryAggregation,
        String modifier,
        String dancingBallTargetTimeline,
        Function0 tintModifier,
        Function1 posFilter,
        int dropType,
        int suggestedNodeUnderFingerPosition
    ) {
        arity = 6;
        contextSlot0 = breadcrumbName;
        contextSlot1 = name;
        contextSlot6 = button;
        contextSlot2 = width;
        contextSlot3 = availableEntryAggregation;
        contextSlot4 = modifier;
        contextSlot5 = dancingBallTargetTimeline;
        contextSlot8 = tintModifier;
        contextSlot7 = posFilter;
        contextSlot9 = dropType;
        caretIndex = suggestedNodeUnderFingerPosition;
    }

    // Captures the arguments for renderChallengeLandingScreen. The leaderboard view model goes to
    // contextSlot8 and the navigator to contextSlot7. invoke() reads slot 8 fifth and slot 7
    // eighth, so the screen function still receives them in this parameter order.
    public ScreenContentLambda3(
        String e,
        ChallengeLandingViewModel windowFlagsUpdate,
        ChallengeLandingHeaderViewModel partition,
        ChallengeLandingDetailsViewModel latencyLog,
        ChallengeLandingLeaderboardViewModel onInviteFriendsClicked,
        ChallengeLandingFooterViewModel root,
        LandingScreenState shouldWriteMergedConfiguration,
        ChallengesNavigator cmd,
        Modifier event,
        int key,
        int message
    ) {
        arity = 7;
        contextSlot0 = e;
        contextSlot3 = windowFlagsUpdate;
        contextSlot1 = partition;
        contextSlot2 = latencyLog;
        contextSlot8 = onInviteFriendsClicked;
        contextSlot4 = root;
        contextSlot5 = shouldWriteMergedConfiguration;
        contextSlot7 = cmd;
        contextSlot6 = event;
        contextSlot9 = key;
        caretIndex = message;
    }

    // Captures the arguments for TagBannerRecomposeFull. The three Function3 parameters land in
    // slots 4, 5 and 7, and since they share a type only slot order keeps them apart. invoke()
    // passes them as 4, 5, 7, so they arrive in the positions given here.
    public ScreenContentLambda3(
        Modifier set,
        Style selectedSymbol,
        String equals,
        String orientation,
        String htmlReplaceBlock,
        Function0 entitySetupType,
        Function3 entityRoot,
        Function3 ownerDocument,
        Function3 setDocType,
        int fetchBounds,
        int Canvas
    ) {
        arity = 0;
        contextSlot6 = set;
        contextSlot3 = selectedSymbol;
        contextSlot0 = equals;
        contextSlot1 = orientation;
        contextSlot2 = htmlReplaceBlock;
        contextSlot8 = entitySetupType;
        contextSlot4 = entityRoot;
        contextSlot5 = ownerDocument;
        contextSlot7 = setDocType;
        contextSlot9 = fetchBounds;
        caretIndex = Canvas;
    }

    // Captures the progress-bar variant of the flow navigation call. Java tells it apart from the
    // next constructor by the first parameter's type, GenesisFlowNavigationBackground here and
    // String there. The two CTA properties share a type and go to slots 8 and 4, which invoke()
    // reads in that order.
    public ScreenContentLambda3(
        GenesisFlowNavigationBackground onPrimaryCtaClick,
        GenesisFlowNavigationSize onSecondaryCtaClick,
        GenesisFlowNavigationProgressBarProperties primaryCtaProperties,
        Modifier subscribeFor_loading_result,
        String secondaryCtaProperties,
        GenesisFlowNavigationCTAProperties label,
        GenesisFlowNavigationCTAProperties footerModifier,
        GenesisFlowNavigationDividerPosition invertedAL,
        GenesisFlowNavigationContainerWidthProperties horizontalPadding,
        int isColor,
        int keyLineColor
    ) {
        arity = 1;
        contextSlot3 = onPrimaryCtaClick;
        contextSlot1 = onSecondaryCtaClick;
        contextSlot2 = primaryCtaProperties;
        contextSlot6 = subscribeFor_loading_result;
        contextSlot0 = secondaryCtaProperties;
        contextSlot8 = label;
        contextSlot4 = footerModifier;
        contextSlot5 = invertedAL;
        contextSlot7 = horizontalPadding;
        contextSlot9 = isColor;
        caretIndex = keyLineColor;
    }

    // Captures the label variant of the flow navigation call. The first String takes contextSlot0
    // and the second String contextSlot1; the casts would still succeed if the two slots were
    // exchanged, so only this mapping keeps the texts in order.
    public ScreenContentLambda3(
        String cont,
        GenesisFlowNavigationBackground localStartOrigin,
        GenesisFlowNavigationSize localEndOrigin,
        Modifier prepareRect,
        String localEndDirection,
        GenesisFlowNavigationCTAProperties prepareOrigin,
        GenesisFlowNavigationCTAProperties prepareDirection,
        GenesisFlowNavigationDividerPosition linesToUpdate,
        GenesisFlowNavigationContainerWidthProperties fixTagToModel,
        int cost,
        int propagate
    ) {
        arity = 2;
        contextSlot0 = cont;
        contextSlot3 = localStartOrigin;
        contextSlot2 = localEndOrigin;
        contextSlot6 = prepareRect;
        contextSlot1 = localEndDirection;
        contextSlot8 = prepareOrigin;
        contextSlot4 = prepareDirection;
        contextSlot5 = linesToUpdate;
        contextSlot7 = fixTagToModel;
        contextSlot9 = cost;
        caretIndex = propagate;
    }

    // Captures the arguments for loadedViewContent. Five callbacks are spread over slots 8, 3, 1,
    // 2 and 7, with Function0 and Function1 types repeated among them. invoke() reads them in
    // exactly that order to deliver each callback to its own parameter.
    public ScreenContentLambda3(
        String deleteFilterVersion,
        AllRecordedDataState year,
        Function0 month,
        Function1 selectedTab,
        Function0 resolveInfo,
        Function3 dataLoaded,
        Function1 setIndicatorState,
        DashboardDrawables injectPool,
        Function1 title,
        int nodePool,
        int titleColor
    ) {
        arity = 3;
        contextSlot0 = deleteFilterVersion;
        contextSlot6 = year;
        contextSlot8 = month;
        contextSlot3 = selectedTab;
        contextSlot1 = resolveInfo;
        contextSlot4 = dataLoaded;
        contextSlot2 = setIndicatorState;
        contextSlot5 = injectPool;
        contextSlot7 = title;
        contextSlot9 = nodePool;
        caretIndex = titleColor;
    }

    // Captures the arguments for genesisTopAppBarWithModifier. Three Function2 values sit in slots
    // 3, 2 and 8 and a Function3 in slot 4. invoke() reads them as 3, then 2, 4 and 8 between the
    // other slots, which reproduces this parameter order.
    public ScreenContentLambda3(
        Function2 language,
        Modifier users,
        GenesisTopAppBarTransparency parentIssue,
        GenesisTopAppBarTitlePlacement statusFragment,
        Function2 assignee,
        Function3 extraContent,
        Function2 otherContent,
        GenesisTopAppBarColors colors,
        GenesisTopAppBarScrollBehavior scrollBehavior,
        int childrenMovedTo,
        int passesTheResolutionOf
    ) {
        arity = 4;
        contextSlot3 = language;
        contextSlot6 = users;
        contextSlot0 = parentIssue;
        contextSlot1 = statusFragment;
        contextSlot2 = assignee;
        contextSlot4 = extraContent;
        contextSlot8 = otherContent;
        contextSlot5 = colors;
        contextSlot7 = scrollBehavior;
        contextSlot9 = childrenMovedTo;
        caretIndex = passesTheResolutionOf;
    }

    // Captures the arguments for composeGenesisCard. The String comes last among the objects yet
    // is stored in contextSlot0, so invoke() reads slot 0 ninth. The MutableInteractionSource
    // reference is kept as given in slot 5.
    public ScreenContentLambda3(
        Modifier hangingLine,
        GenesisCardBackgroundColor properties,
        GenesisCardMedia breadcrumbs,
        GenesisCardBody width,
        GenesisCardDismissConfig trackingBreadcrumb,
        MutableInteractionSource boxEmpty,
        Function0 logInfo,
        Function1 logWarning,
        String systems,
        int onTabSelected,
        int UNKNOWN_VALUES
    ) {
        arity = 5;
        contextSlot6 = hangingLine;
        contextSlot3 = properties;
        contextSlot1 = breadcrumbs;
        contextSlot2 = width;
        contextSlot4 = trackingBreadcrumb;
        contextSlot5 = boxEmpty;
        contextSlot8 = logInfo;
        contextSlot7 = logWarning;
        contextSlot0 = systems;
        contextSlot9 = onTabSelected;
        caretIndex = UNKNOWN_VALUES;
    }

    // Casts the incoming composer to Composer and changed to Integer; any other runtime type
    // throws ClassCastException. It returns whatever the selected function returns. All slots are
    // final, so repeated calls reuse the same captured arguments and only these two values differ
    // between calls.
    @Override
    public Object invoke(Object composer, Object changed) {
        // For example, an instance built by the TagBanner constructor has arity 0 and runs case 0,
        // reading slots 6, 3, 0, 1, 2, 8, 4, 5, 7, the exact order in which that constructor wrote
        // them.
        switch (arity) {
            case 0: {
                return TagBannerKt.TagBannerRecomposeFull((Modifier) contextSlot6, (Style) contextSlot3, (String) contextSlot0, (String) contextSlot1, (String) contextSlot2, (Function0) contextSlot8, (Function3) contextSlot4, (Function3) contextSlot5, (Function3) contextSlot7, contextSlot9, caretIndex, (Composer) composer, (Integer) changed);
            }
            // Arity 1 comes only from the constructor whose first parameter is a
            // GenesisFlowNavigationBackground. Slot 0 holds its String and is passed fifth here.
            case 1: {
                return GenesisFlowNavigationKt.renderGenesisFlowNavigationWithProgressBar((GenesisFlowNavigationBackground) contextSlot3, (GenesisFlowNavigationSize) contextSlot1, (GenesisFlowNavigationProgressBarProperties) contextSlot2, (Modifier) contextSlot6, (String) contextSlot0, (GenesisFlowNavigationCTAProperties) contextSlot8, (GenesisFlowNavigationCTAProperties) contextSlot4, (GenesisFlowNavigationDividerPosition) contextSlot5, (GenesisFlowNavigationContainerWidthProperties) contextSlot7, contextSlot9, caretIndex, (Composer) composer, (Integer) changed);
            }
            // Arity 2 comes only from the constructor whose first parameter is a String. Slot 2
            // holds the GenesisFlowNavigationSize here, whereas branch 1 reads it from slot 1.
            case 2: {
                return GenesisFlowNavigationKt.renderGenesisFlowNavigationWithLabel((String) contextSlot0, (GenesisFlowNavigationBackground) contextSlot3, (GenesisFlowNavigationSize) contextSlot2, (Modifier) contextSlot6, (String) contextSlot1, (GenesisFlowNavigationCTAProperties) contextSlot8, (GenesisFlowNavigationCTAProperties) contextSlot4, (GenesisFlowNavigationDividerPosition) contextSlot5, (GenesisFlowNavigationContainerWidthProperties) contextSlot7, contextSlot9, caretIndex, (Composer) composer, (Integer) changed);
            }
            // Slot 6 is cast to AllRecordedDataState here, not to Modifier, because the arity-3
            // constructor stored the state there.
            case 3: {
                return AllRecordedDataViewKt.loadedViewContent((String) contextSlot0, (AllRecordedDataState) contextSlot6, (Function0) contextSlot8, (Function1) contextSlot3, (Function0) contextSlot1, (Function3) contextSlot4, (Function1) contextSlot2, (DashboardDrawables) contextSlot5, (Function1) contextSlot7, contextSlot9, caretIndex, (Composer) composer, (Integer) changed);
            }
            case 4: {
                return GenesisTopAppBarKt.genesisTopAppBarWithModifier((Function2) contextSlot3, (Modifier) contextSlot6, (GenesisTopAppBarTransparency) contextSlot0, (GenesisTopAppBarTitlePlacement) contextSlot1, (Function2) contextSlot2, (Function3) contextSlot4, (Function2) contextSlot8, (GenesisTopAppBarColors) contextSlot5, (GenesisTopAppBarScrollBehavior) contextSlot7, contextSlot9, caretIndex, (Composer) composer, (Integer) changed);
            }
            // Slot 0 is read last among the object arguments, matching the card constructor, which
            // took the String as its ninth parameter.
            case 5: {
                return GenesisComposableCardKt.composeGenesisCard((Modifier) contextSlot6, (GenesisCardBackgroundColor) contextSlot3, (GenesisCardMedia) contextSlot1, (GenesisCardBody) contextSlot2, (GenesisCardDismissConfig) contextSlot4, (MutableInteractionSource) contextSlot5, (Function0) contextSlot8, (Function1) contextSlot7, (String) contextSlot0, contextSlot9, caretIndex, (Composer) composer, (Integer) changed);
            }
            case 6: {
                return MasonryNotificationCardKt.invokeMasonryNotificationCard((String) contextSlot0, (String) contextSlot1, (Modifier) contextSlot6, (String) contextSlot2, (String) contextSlot3, (String) contextSlot4, (String) contextSlot5, (Function0) contextSlot8, (Function1) contextSlot7, contextSlot9, caretIndex, (Composer) composer, (Integer) changed);
            }
            // The Modifier comes from slot 6 but is passed as the ninth object argument, because
            // the landing-screen constructor took it last.
            case 7: {
                return ChallengeLandingScreenKt.renderChallengeLandingScreen((String) contextSlot0, (ChallengeLandingViewModel) contextSlot3, (ChallengeLandingHeaderViewModel) contextSlot1, (ChallengeLandingDetailsViewModel) contextSlot2, (ChallengeLandingLeaderboardViewModel) contextSlot8, (ChallengeLandingFooterViewModel) contextSlot4, (LandingScreenState) contextSlot5, (ChallengesNavigator) contextSlot7, (Modifier) contextSlot6, contextSlot9, caretIndex, (Composer) composer, (Integer) changed);
            }
            case 8: {
                return LoadMessagesComponentKt.showReceiverMessageRecomposed((MessageUIModel) contextSlot6, (String) contextSlot0, (LiveChatDrawables) contextSlot3, (String) contextSlot1, (CardUI) contextSlot2, (CardList) contextSlot8, (Function1) contextSlot4, (Function1) contextSlot5, (Function1) contextSlot7, contextSlot9, caretIndex, (Composer) composer, (Integer) changed);
            }
            // Reached for arity 9, which only the first constructor sets. Slots are read 0 through
            // 8 in order because that constructor stored them that way, and slot 7 is cast to
            // Integer rather than unboxed.
            default: {
                return HealthActivitiesCustomMasonryWidgetsKt.healthActivitiesSection((String) contextSlot0, (String) contextSlot1, (String) contextSlot2, (Store) contextSlot3, (List) contextSlot4, (Function1) contextSlot5, (Modifier) contextSlot6, (Integer) contextSlot7, (Function0) contextSlot8, contextSlot9, caretIndex, (Composer) composer, (Integer) changed);
            }
        }
    }
}
