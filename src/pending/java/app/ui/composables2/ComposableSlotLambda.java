/*
 * Packs one of twenty-five composable slot bodies into a single Function3 object: a kind number
 * picks the target, and up to three values captured at construction are handed to it together with
 * the three call arguments. A caller builds an instance through one of the constructors and later
 * invokes it, in most branches with a receiver scope, the Composer and an int flag word. invoke
 * unboxes that third argument and forwards everything to a static function elsewhere. Every field
 * is final, so one instance can be invoked any number of times with the same captured values.
 */
package app.ui.composables2;

import android.content.Context;

import app.ui.compose.SnackbarScope;

import androidx.compose.runtime.Composer;
import app.data.store.State2;
import app.data.store.StateValue;

import app.ui.layout.BoxScope;
import app.ui.layout.BoxWithConstraintsScope;
import app.ui.layout.Easing;
import app.ui.layout.LayoutScope;
import app.ui.layout.PaddingValues;

import app.ui.column.ColumnScopeInterface;

import app.ui.lazy.LazyItemScope;

import app.ui.painter.Painter;

import java.util.List;

import life.league.albertahealth.features.profile.profile.ProfileScreenKt;
import life.league.carehome.presentation.chatproviders.ChatProvidersScreenKt;
import life.league.carehome.presentation.masonry.customrenderers.ChevronCardRendererKt;
import life.league.core.observable.State;
import life.league.core.state.Store;
import life.league.dashboard.data.model.DashboardDrawables;
import life.league.dashboard.presentation.aboutdatatype.component.AboutDataTypeViewKt;
import life.league.dashboard.presentation.report.DateAndTimePickerViewKt;
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBarKt;
import life.league.genesis.commons.compose.component.button.GenesisButtonKt;
import life.league.genesis.commons.compose.component.input.DropdownItem;
import life.league.genesis.commons.compose.component.input.GenesisSectionedDropdownKt;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarScrollBehavior;
import life.league.genesis.core.component.image.GenesisImageKt;
import life.league.genesis.core.component.image.params.GenesisImageProperties;
import life.league.genesis.core.component.image.remote.ImageFetchResult;
import life.league.genesis.core.component.modal.ComposableSingletons$GenesisPopoverKt;
import life.league.genesis.core.component.modal.GenesisPopoverKt;
import life.league.genesis.core.component.modal.params.SheetState;
import life.league.genesis.core.component.progressbar.GenesisProgressBarKt;
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle;
import life.league.health.profile.assessment.ui.views.DropDownQuestionDataModel;
import life.league.health.profile.assessment.ui.views.DropDownQuestionViewKt;
import life.league.healthjourney.experience.domain.models.ProgramsAndChallengesStack;
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.state.HealthActivities;
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.view.ActivitiesTabCustomMasonryWidgetKt;
import life.league.healthjourney.experience.presentation.programsandchallenges.landing.ProgramsAndChallengesCustomMasonryWidget;
import life.league.healthjourney.experience.presentation.progresstab.view.HealthCampaignsCustomMasonryWidgetsKt;
import life.league.healthjourney.history.contract.ContentUi;
import life.league.healthjourney.history.contract.EmptyStateUi;
import life.league.healthjourney.history.presentation.state.model.HistoryScreenItem;
import life.league.healthjourney.history.presentation.view.HistoryViewKt;
import life.league.healthjourney.programs.library.component.HealthProgramCardKt;
import life.league.livechat.presentation.livechat.LiveChatScreenKt;
import life.league.livechat.presentation.livechat.model.LiveChatState;
import life.league.masonry.contract.data.MasonryExtraSmallVisualWidgetData;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.node.renderer.MasonryRootRenderer;
import life.league.rewards.core.InternalRewardsDrawables;
import life.league.rewards.events.presentation.moreprogress.MoreProgressKt;
import life.league.rewards.events.presentation.notification.NotificationDialogKt;
import life.league.rewards.events.presentation.notification.UpdatesUIModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.coroutines.CoroutineScope;

import app.navigation.HistoryNavigation;

import app.ui.content.ContentScale;

import app.ui.unit.LayoutDirection;

import app.ui.modifier.Modifier2;
import app.ui.modifier.PopoverSpec;

public final class ComposableSlotLambda implements Function3 {
    /**
     * Selects the invoke branch and never changes after construction; any value outside 0 to 23
     * falls through to the default branch.
     */
    public final int kind;
    /**
     * The captured values are typed only as Object and each branch casts them to its target's
     * parameter types, so a value of the wrong type fails with ClassCastException when invoked,
     * not when constructed.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixed to kind 1; stores its arguments in field order, which is the order in which case 1
     * passes first, second and third to programCardImage.
     */
    public ComposableSlotLambda(Float f, String str, ContentScale contentScale) {
        this.kind = 1;
        this.first = f;
        this.second = str;
        this.third = contentScale;
    }

    /**
     * General constructor for the other kinds. Its first argument goes to second and its second
     * argument to first, and most branches mirror this by passing second before first, so the
     * target receives the values in constructor argument order: new ComposableSlotLambda(scope,
     * sheetState, callback, 2) makes case 2 call profileSheetContent(scope, sheetState, callback,
     * ...).
     */
    public ComposableSlotLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
    }

    /**
     * Fixed to kind 16; contentUi goes to third and str to second, and case 16 reads them back as
     * first, third, second, so historyItemContent still gets historyItem, contentUi, str in
     * constructor order.
     */
    public ComposableSlotLambda(HistoryScreenItem.HistoryItem historyItem, ContentUi contentUi, String str) {
        this.kind = 16;
        this.first = historyItem;
        this.third = contentUi;
        this.second = str;
    }

    @Override // app.functions.Function3
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // In every branch but case 6, arg3 is unboxed with intValue, so a null third argument
        // throws NullPointerException; arg1 is cast to whatever scope or value type the chosen
        // target takes as its receiver.
        switch (this.kind) {
            case 0:
                // Passes the two strings as second then first, so a caller that constructed with
                // (a, b, style, 0) gets a as the first string argument of progressBarLabelContent.
                return GenesisProgressBarKt.progressBarLabelContent((String) this.second, (String) this.first, (GenesisTextStyle) this.third, (BoxWithConstraintsScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 1:
                return HealthProgramCardKt.programCardImage((Float) this.first, (String) this.second, (ContentScale) this.third, (LayoutScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 2:
                return ProfileScreenKt.profileSheetContent((CoroutineScope) this.second, (SheetState) this.first, (Function0) this.third, (LayoutScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 3:
                // Here the first call argument is cast to Class rather than to a layout scope.
                return ChatProvidersScreenKt.chatProvidersContent((State) this.second, (Function0) this.first, (Function1) this.third, (Class) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 4:
                return ChevronCardRendererKt.chevronCardContent((MasonryExtraSmallVisualWidgetData) this.second, (PaddingValues) this.first, (Painter) this.third, (LayoutScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 5:
                return AboutDataTypeViewKt.aboutDataTypeContent((StateValue) this.second, (Function0) this.first, (DashboardDrawables) this.third, (BoxScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 6:
                // The only branch without a Composer: all three call arguments are passed on as
                // boxed Integer objects without unboxing, after the callback and the two state
                // values.
                return DateAndTimePickerViewKt.onDatePicked((Function1) this.second, (StateValue) this.first, (StateValue) this.third, (Integer) arg1, (Integer) arg2, (Integer) arg3);
            case 7:
                return GenesisTopAppBarKt.topAppBarContent((Function3) this.second, (Function3) this.first, (Function2) this.third, (BoxScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 8:
                // Unlike the other branches, a captured value (first) supplies the BoxScope, and
                // the first call argument is a Boolean.
                return GenesisButtonKt.buttonContent((Function3) this.second, (BoxScope) this.first, (State2) this.third, (Boolean) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 9:
                return GenesisSectionedDropdownKt.sectionedDropdownMenu((List) this.second, (DropdownItem) this.first, (Function2) this.third, (LayoutScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 10:
                return life.league.genesis.core.component.bar.GenesisTopAppBarKt.scrollingTopAppBarContent((GenesisTopAppBarScrollBehavior) this.second, (GenesisTopAppBarScrollBehavior) this.first, (StateValue) this.third, (BoxScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 11:
                return GenesisImageKt.imageFetchContent((Function1) this.second, (GenesisImageProperties) this.first, (Modifier2) this.third, (ImageFetchResult) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 12:
                return ComposableSingletons$GenesisPopoverKt.popoverSheetContent((CoroutineScope) this.second, (SheetState) this.first, (StateValue) this.third, (LayoutScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 13:
                return GenesisPopoverKt.popoverContent((Easing) this.second, (PopoverSpec) this.first, (Function3) this.third, (LayoutScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 14:
                return DropDownQuestionViewKt.dropDownQuestionContent((DropDownQuestionDataModel) this.second, (StateValue) this.first, (Function1) this.third, (LayoutScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 15:
                return ActivitiesTabCustomMasonryWidgetKt.healthActivitiesContent((Function0) this.second, (Function1) this.first, (Function1) this.third, (HealthActivities) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 16:
                return HistoryViewKt.historyItemContent((HistoryScreenItem.HistoryItem) this.first, (ContentUi) this.third, (String) this.second, (BoxScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 17:
                return HistoryViewKt.emptyStateFooterButton((EmptyStateUi.Footer.Button) this.second, (Context) this.first, (HistoryNavigation) this.third, (LayoutScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 18:
                return LiveChatScreenKt.liveChatContent((LiveChatState) this.second, (CoroutineScope) this.first, (Store) this.third, (SnackbarScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 19:
                // Cases 19 and 20 pass the captured renderer held in first to the static
                // renderRootContent of a same-named class in two packages; only the kind number
                // decides which one runs.
                return MasonryRootRenderer.renderRootContent((MasonryNode) this.second, (life.league.masonry.engine.node.renderer.MasonryRootRenderer) this.first, (LayoutDirection) this.third, (ColumnScopeInterface) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 20:
                return life.league.masonry.engine.node.renderer.legacy.MasonryRootRenderer.renderRootContent((MasonryNode) this.second, (life.league.masonry.engine.node.renderer.legacy.MasonryRootRenderer) this.first, (LayoutDirection) this.third, (ColumnScopeInterface) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 21:
                return MoreProgressKt.moreProgressItem((InternalRewardsDrawables) this.second, (Function1) this.first, (Function0) this.third, (LazyItemScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 22:
                return NotificationDialogKt.notificationDialogContent((UpdatesUIModel) this.second, (Function1) this.first, (StateValue) this.third, (LayoutScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 23:
                return ProgramsAndChallengesCustomMasonryWidget.programsAndChallengesContent((Modifier2) this.second, (Function2) this.first, (Function1) this.third, (ProgramsAndChallengesStack) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            // Reached for kind 24 and for any other value not listed above, since the general
            // constructor accepts any int as the kind.
            default:
                return HealthCampaignsCustomMasonryWidgetsKt.healthCampaignsContent((Function2) this.second, (Function1) this.first, (Function1) this.third, (List) arg1, (Composer) arg2, ((Integer) arg3).intValue());
        }
    }
}
