/*
 * Stores one integer selector, one integer argument and one receiver object, and on invoke routes
 * to one of thirty composable functions, passing it the receiver, the integer argument, the
 * composer and the flags. Cases 2 and 5 render a lazy list item inline, while every other case
 * forwards straight to its target function. Because each case casts the receiver to its own type,
 * the receiver must match what the selector picks, or the cast fails with a ClassCastException.
 */
package app.screens;

import androidx.appcompat.widget.d0_2;

import common.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import intervals.Interval;

import java.util.Map;

import lambdas.ComposableLambdaImpl;

import app.ui.lazy.KeyedItemDescriptor;
import lazyitems.KeyedItemProvider;
import lazyitems.LazyItemScopeImpl;

import lazylist.LazyListInterval;
import lazylist.LazyListItemProvider;

import life.league.core.analytics.AnalyticsTracker;
import life.league.core.internal.featureflags.FeatureFlagWithValueState;
import life.league.core.internal.featureflags.FeatureFlagsFragmentKt;
import life.league.core.internal.featureflags.backend.BackendUserFeatureFlagsScreenKt;
import life.league.core.internal.featureflags.backend.BackendUserFeatureFlagsState;
import life.league.dashboard.presentation.alldata.components.AllRecordedDataViewKt;
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataMasonry2Data;
import life.league.dashboard.presentation.insights.component.AllInsightsViewKt;
import life.league.dashboard.presentation.insights.component.TrendingInfoViewKt;
import life.league.dashboard.presentation.insights.utils.DatapointInterval;
import life.league.dashboard.presentation.metrics.detail.model.MetricGraphInfo;
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsGraphViewKt;
import life.league.dashboard.presentation.view.DashboardContentViewKt;
import life.league.genesis.commons.compose.component.graph.rangegraph.GenesisRangeGraphToolTipKt;
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphTooltipInfo;
import life.league.genesis.commons.compose.component.row.ActionRowKt;
import life.league.genesis.commons.widget.dialog.OfflineDialog;
import life.league.genesis.commons.widget.input.DropDownSectionedInputRow;
import life.league.genesis.core.component.badge.GenesisBadgeKt;
import life.league.genesis.core.component.card.GenesisComposableCardKt;
import life.league.genesis.core.component.card.params.GenesisCardBodyMedia;
import life.league.genesis.core.component.card.params.GenesisCardMedia;
import life.league.genesis.core.component.flow.navigation.GenesisFlowNavigationKt;
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationCTAProperties;
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationProgressBarProperties;
import life.league.genesis.core.component.image.params.GenesisImageProperties;
import life.league.genesis.recipes.masonry.component.MasonryHeroBannerKt;
import life.league.genesis.recipes.masonry.component.MasonryHeroBannerTags;
import life.league.health.model.profile.Info;
import life.league.health.profile.dialog.ContentProviderInfoKt;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.BadgeComponent;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxBadgeComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxHeaderComponentKt;
import life.league.healthjourney.challenges.challenge.highlights.HighlightCardContentKt;
import life.league.healthjourney.challenges.challenge.landing.header.ChallengeLandingHeaderScreenKt;
import life.league.healthjourney.challenges.challenge.landing.header.ProgressCard;
import life.league.healthjourney.challenges.challenge.repository.models.ChallengePointsSystem;
import life.league.healthjourney.challenges.challenge.team.highlights.TeamHighlightTabContentKt;
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel;
import life.league.healthjourney.challenges.components.ChallengeAvatarImage;
import life.league.healthjourney.challenges.components.ChallengeAvatarImageKt;
import life.league.healthjourney.landing.presentation.components.goalcard.GoalCardUiModel;
import life.league.healthjourney.landing.presentation.components.goalcard.GoalCardViewKt;
import life.league.healthjourney.programs.EpoxyHealthProgramsCarousel;
import life.league.healthjourney.programs.EpoxyHealthProgramsCarousels;

import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;

/**
 * The selector, integer argument and receiver are final and set once in a constructor, so each
 * instance always makes the same call and only the composer and flags differ between invocations.
 */
public final class ComposableInvoker implements Function2 {
   /**
    * Selects the case in invoke: 0 through 28 each have their own branch, and any other value,
    * including 29 or a negative number, falls to the default branch.
    */
   public final int kind;
   /**
    * Forwarded as the integer argument of the chosen function; in cases 2 and 5 it is the global
    * item index within the lazy list.
    */
   public final int intArg;
   /**
    * Its type depends on the selector, for example a LazyListItemProvider for case 2 and a
    * KeyedItemProvider for case 5.
    */
   public final Object receiver;

   /**
    * The selector always comes last; this overload takes the integer before the receiver.
    */
   public ComposableInvoker(int intArg, Object receiver, int kind) {
      this.kind = kind;
      this.intArg = intArg;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // For most cases the result is whatever the target function returns; cases 2 and 5 return
      // Unit.INSTANCE themselves.
      switch(this.kind) {
      case 0:
         // Cases 0, 14 and 26 pass the integer argument before the receiver, matching those
         // functions' parameter order, while the other forwarding cases pass the receiver first.
         return GenesisBadgeKt.genesisBadgeImageFromResource(this.intArg, (GenesisImageProperties)this.receiver, (Composer)composerArg, (Integer)flagsArg);
      case 1:
         return GoalCardViewKt.invokeLeadingContent((GoalCardUiModel)this.receiver, this.intArg, (Composer)composerArg, (Integer)flagsArg);
      case 2: {
         // Lazy list item: find the interval holding the index and render it with the index relative to its start
         LazyListItemProvider provider = (LazyListItemProvider)this.receiver;
         // Unboxing the flags object here throws a NullPointerException if it is null.
         int flags = (Integer)flagsArg;
         // changed is false only when the low two bits equal exactly 2: flags 2 gives false, while
         // 0, 1 and 3 give true.
         boolean changed = (flags & 3) != 2;
         ComposerImpl composer = (ComposerImpl)composerArg;
         // The item body runs only when shouldRender agrees; otherwise the else branch skips the
         // rest of the group, so nothing is rendered.
         if (composer.shouldRender(flags & 1, changed)) {
            d0_2 intervals = provider.intervalContent.intervals;
            int index = this.intArg;
            Interval interval = intervals.k(index);
            // Subtracting the interval's start converts the global index to a position inside that
            // interval; for example, index 7 in an interval starting at 5 gives local index 2.
            int localIndex = index - interval.startIndex;
            ((LazyListInterval)interval.value).item.invoke(provider.itemScope, localIndex, composer, 0);
         } else {
            // Skipping to the group end keeps the composer's position consistent when the item
            // body is not run.
            composer.skipToGroupEnd();
         }
         // Unit.INSTANCE is returned on both paths, so callers get the same result whether or not
         // the item was rendered.
         return Unit.INSTANCE;
      }
      case 3:
         return GenesisFlowNavigationKt.renderButtonLayout((GenesisFlowNavigationCTAProperties)this.receiver, this.intArg, (Composer)composerArg, (Integer)flagsArg);
      case 4:
         return GenesisFlowNavigationKt.renderProgressBarLayout((GenesisFlowNavigationProgressBarProperties)this.receiver, this.intArg, (Composer)composerArg, (Integer)flagsArg);
      case 5: {
         // Keyed lazy item: same lookup, rendered in the shared item scope
         KeyedItemProvider provider = (KeyedItemProvider)this.receiver;
         int flags = (Integer)flagsArg;
         // Same flag test as case 2: only a low two-bit value of 2 makes changed false.
         boolean changed = (flags & 3) != 2;
         ComposerImpl composer = (ComposerImpl)composerArg;
         // As in case 2, the item body runs only when shouldRender returns true, and the else
         // branch otherwise skips the group.
         if (composer.shouldRender(flags & 1, changed)) {
            d0_2 intervals = provider.content.intervals;
            int index = this.intArg;
            Interval interval = intervals.k(index);
            // The local index is the global index minus the interval's start, as in case 2; for
            // example, index 12 in an interval starting at 10 gives 2.
            int localIndex = index - interval.startIndex;
            // This item content is read from a KeyedItemDescriptor and is always called with the
            // shared LazyItemScopeImpl.INSTANCE, not with a scope taken from the provider as in
            // case 2.
            ComposableLambdaImpl itemContent = ((KeyedItemDescriptor)interval.value).itemContent;
            Integer boxedIndex = localIndex;
            // This case passes 6 as the item's flags, while case 2 passes 0.
            Integer itemFlags = 6;
            itemContent.invoke(LazyItemScopeImpl.INSTANCE, boxedIndex, composer, itemFlags);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      case 6:
         return FeatureFlagsFragmentKt.invokeValueIconAt((FeatureFlagWithValueState)this.receiver, this.intArg, (Composer)composerArg, (Integer)flagsArg);
      case 7:
         return BackendUserFeatureFlagsScreenKt.invokeBackendUserFeatureFlagsContent((BackendUserFeatureFlagsState)this.receiver, this.intArg, (Composer)composerArg, (Integer)flagsArg);
      case 8:
         // The receiver here is a single Map.Entry, one feature flag entry, so one instance is
         // needed for each entry shown.
         return BackendUserFeatureFlagsScreenKt.invokeFeatureFlagItem((Map.Entry)this.receiver, this.intArg, (Composer)composerArg, (Integer)flagsArg);
      case 9:
         return AllRecordedDataViewKt.masonryContent((AllRecordedDataMasonry2Data)this.receiver, this.intArg, (Composer)composerArg, (Integer)flagsArg);
      case 10:
         return AllInsightsViewKt.insightHeaderViewContent((DatapointInterval)this.receiver, this.intArg, (Composer)composerArg, (Integer)flagsArg);
      case 11:
         // The receiver is a boxed Double and is cast, not converted, so a Float or Integer stored
         // here fails the cast.
         return TrendingInfoViewKt.renderTrendingInfo((Double)this.receiver, this.intArg, (Composer)composerArg, (Integer)flagsArg);
      case 12:
         return MetricDetailsGraphViewKt.metricDetailsGraphView((MetricGraphInfo)this.receiver, this.intArg, (Composer)composerArg, (Integer)flagsArg);
      case 13:
         return DashboardContentViewKt.renderStaticContent((AnalyticsTracker)this.receiver, this.intArg, (Composer)composerArg, (Integer)flagsArg);
      case 14:
         return GenesisRangeGraphToolTipKt.invokeRangeGraphTooltipIcon(this.intArg, (RangeGraphTooltipInfo)this.receiver, (Composer)composerArg, (Integer)flagsArg);
      case 15:
         return ActionRowKt.invokeActionRowContent((Function3)this.receiver, this.intArg, (Composer)composerArg, (Integer)flagsArg);
      case 16:
         return OfflineDialog.renderErrorScreen((OfflineDialog)this.receiver, this.intArg, (Composer)composerArg, (Integer)flagsArg);
      case 17:
         return DropDownSectionedInputRow.renderContent((DropDownSectionedInputRow)this.receiver, this.intArg, (Composer)composerArg, (Integer)flagsArg);
      case 18:
         return GenesisComposableCardKt.composeCardMedia((GenesisCardMedia)this.receiver, this.intArg, (Composer)composerArg, (Integer)flagsArg);
      case 19:
         return GenesisComposableCardKt.composeBodyMedia((GenesisCardBodyMedia)this.receiver, this.intArg, (Composer)composerArg, (Integer)flagsArg);
      case 20:
         return MasonryHeroBannerKt.invokeMasonryHeroBannerTagsRow((MasonryHeroBannerTags)this.receiver, this.intArg, (Composer)composerArg, (Integer)flagsArg);
      case 21:
         return ContentProviderInfoKt.invokeContentProviderInfo((Info)this.receiver, this.intArg, (Composer)composerArg, (Integer)flagsArg);
      case 22:
         return ActivityToolboxBadgeComponentKt.invokePreviewBadgeComponent((BadgeComponent.StyleModifiers)this.receiver, this.intArg, (Composer)composerArg, (Integer)flagsArg);
      case 23:
         // The receiver must be a boxed Float; a Double would fail the cast.
         return ActivityToolboxHeaderComponentKt.invokeCircularProgress((Float)this.receiver, this.intArg, (Composer)composerArg, (Integer)flagsArg);
      case 24:
         return HighlightCardContentKt.renderHighlightCard((HighlightCardUiModel)this.receiver, this.intArg, (Composer)composerArg, (Integer)flagsArg);
      case 25:
         return ChallengeLandingHeaderScreenKt.invokeChallengeProgressCard((ProgressCard)this.receiver, this.intArg, (Composer)composerArg, (Integer)flagsArg);
      case 26:
         return TeamHighlightTabContentKt.totalPointsCardBody(this.intArg, (ChallengePointsSystem)this.receiver, (Composer)composerArg, (Integer)flagsArg);
      case 27:
         return ChallengeAvatarImageKt.avatarImageContent((ChallengeAvatarImage)this.receiver, this.intArg, (Composer)composerArg, (Integer)flagsArg);
      case 28:
         return EpoxyHealthProgramsCarousel.recompose((EpoxyHealthProgramsCarousel)this.receiver, this.intArg, (Composer)composerArg, (Integer)flagsArg);
      // Every selector value not matched above ends up here, so an out-of-range selector still
      // makes a call and casts the receiver to EpoxyHealthProgramsCarousels.
      default:
         return EpoxyHealthProgramsCarousels.invokeContent((EpoxyHealthProgramsCarousels)this.receiver, this.intArg, (Composer)composerArg, (Integer)flagsArg);
      }
   }

   /**
    * Same fields as the first constructor, but with the receiver first; the selector is still the
    * last argument in both overloads.
    */
   public ComposableInvoker(Object receiver, int intArg, int kind) {
      this.kind = kind;
      this.receiver = receiver;
      this.intArg = intArg;
   }
}
