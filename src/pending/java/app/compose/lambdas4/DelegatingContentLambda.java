/*
 * Packs the arguments of one of nine composable calls into a single Function2, so the call can be
 * replayed later with a fresh Composer and changed-flags Integer. Each constructor fixes
 * dispatchKind and spreads its arguments over four untyped Object slots, a callback, a boolean and
 * two ints. invoke() casts the slots back to the types its branch expects and passes them in that
 * call's own order. Which slot holds which argument differs per constructor, so a constructor and
 * its invoke branch must be changed together.
 */
package app.compose.lambdas4;

import androidx.compose.runtime.Composer;

import text.TextFieldState;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lang.Function;

import life.league.aboutme.model.AboutMeDrawables;
import life.league.aboutme.presentation.home.compose.AboutMeHomeScreenHeaderKt;
import life.league.aboutme.presentation.home.model.UserUIModel;
import life.league.albertahealth.domain.models.UserUiModel;
import life.league.albertahealth.features.foundation.account.AccountSetupScreenKt;
import life.league.dashboard.data.model.DashboardDrawables;
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsScreenKt;
import life.league.dashboard.presentation.report.DateAndTimePickerViewKt;
import life.league.genesis.commons.compose.component.input.DropdownItem;
import life.league.genesis.commons.compose.component.input.GenesisSectionedDropdownKt;
import life.league.genesis.core.alpha.component.segmentedcontrol.GenesisSegmentedControlItemKt;
import life.league.genesis.core.alpha.component.segmentedcontrol.params.GenesisSegmentedControlItemColors;
import life.league.genesis.core.component.tabs.GenesisTabRowKt;
import life.league.genesis.core.component.tabs.params.GenesisTabColors;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxProgressTrackerComponentKt;
import life.league.livechat.presentation.component.LiveChatMessageInputKt;
import life.league.rewards.RewardsViews;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import points.PointsPillState;

import androidx.compose.ui.Modifier;

/**
 * Every branch unboxes the second invoke argument with intValue(), so anything but an Integer
 * there fails before the target composable runs.
 */
public final class DelegatingContentLambda implements Function2 {
    // Selects which composable invoke() forwards the captured arguments to.
    public final int dispatchKind;
    /**
     * The meaning of these slots depends on dispatchKind; for example, first holds the item list
     * for kind 5 but the tab colors for kind 0. A mismatch between what a constructor stores and
     * what invoke casts shows up only as a ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Holds a Function1 for kind 4 and a Function0 for every other kind, so each branch casts it
     * separately.
     */
    public final Function callback;
    /**
     * Passed to every target, but at a different position in each argument list.
     */
    public final boolean flag;
    /**
     * changed and changedBits go through unaltered as the two int arguments just before the
     * Composer; only the final int comes from the invoke call itself.
     */
    public final int changed;
    public final int changedBits;

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        // Each constructor fixes the key: kinds 0 to 7 have their own case, and kind 8, set by the
        // segmented-control constructor, is served by default.
        switch (dispatchKind) {
            case 0:
                // Kind 0: the modifier sits in third while the tab colors and interaction source
                // use first and second, matching the constructor that sets kind 0.
                return GenesisTabRowKt.genesisTabRow(flag, (Function0) callback, (Modifier) third, (GenesisTabColors) first, (MutableInteractionSource) second, (Function3) fourth, changed, changedBits, (Composer) composerArgument, ((Integer) changedArgument).intValue());
            case 1:
                // Kind 1: the user model is kept in third, which leaves first and second for the
                // drawables and rewards views.
                return AboutMeHomeScreenHeaderKt.drawPointsPill((UserUIModel) third, (Function0) callback, (AboutMeDrawables) first, (RewardsViews) second, (PointsPillState) fourth, flag, changed, changedBits, (Composer) composerArgument, ((Integer) changedArgument).intValue());
            case 2:
                // Kind 2: second and fourth both hold Function1 values, so swapping them in the
                // constructor would still pass both casts; only the stored order tells them apart.
                return AccountSetupScreenKt.invokeBody((Modifier) third, (UserUiModel) first, (Function1) second, (Function1) fourth, flag, (Function0) callback, changed, changedBits, (Composer) composerArgument, ((Integer) changedArgument).intValue());
            case 3:
                // Kind 3: two Function0 values are passed, callback before second, the same order
                // as the constructor's callback and secondCallback.
                return MetricDetailsScreenKt.topAppBarContent((String) first, flag, (Function0) callback, (Function0) second, (Modifier) third, (DashboardDrawables) fourth, changed, changedBits, (Composer) composerArgument, ((Integer) changedArgument).intValue());
            case 4:
                // Kind 4: callback is cast to Function1 here, and the date, locale and zone come
                // from first, second and fourth.
                return DateAndTimePickerViewKt.recomposeDateAndTimePickerView((Function1) callback, (Modifier) third, (Date) first, flag, (Locale) second, (ZoneId) fourth, changed, changedBits, (Composer) composerArgument, ((Integer) changedArgument).intValue());
            case 5:
                // Kind 5: flag goes first, then the list from first and the DropdownItem from
                // second.
                return GenesisSectionedDropdownKt.sectionedDropdownRecompose(flag, (List) first, (DropdownItem) second, (Function0) callback, (Modifier) third, (Function2) fourth, changed, changedBits, (Composer) composerArgument, ((Integer) changedArgument).intValue());
            case 6:
                // Kind 6: three strings sit in first, second and fourth and are passed in that
                // order, with flag between the second and third.
                return ActivityToolboxProgressTrackerComponentKt.invokeManualInputBottomSheet((Function1) third, (Function0) callback, (String) first, (String) second, flag, (String) fourth, changed, changedBits, (Composer) composerArgument, ((Integer) changedArgument).intValue());
            case 7:
                // Kind 7: the Function1 in third is passed before the one in first.
                return LiveChatMessageInputKt.liveChatMessageInputAdapter((Function1) third, (Function1) first, (Function0) callback, (TextFieldState) second, flag, (String) fourth, changed, changedBits, (Composer) composerArgument, ((Integer) changedArgument).intValue());
            default:
                // Only kind 8 reaches this branch; the colors in fourth are passed before the
                // interaction source in second.
                return GenesisSegmentedControlItemKt.renderSegmentedControlItem((String) first, flag, (Function0) callback, (Modifier) third, (GenesisSegmentedControlItemColors) fourth, (MutableInteractionSource) second, changed, changedBits, (Composer) composerArgument, ((Integer) changedArgument).intValue());
        }
    }

    /**
     * Builds kind 5. Here, as in every constructor, the parameter order follows the target call's
     * argument order, not the slot names.
     */
    public DelegatingContentLambda(boolean flag, List items, DropdownItem dropdownItem, Function0 callback, Modifier modifier, Function2 content, int changed, int changedBits) {
        this.dispatchKind = 5;
        this.flag = flag;
        this.first = items;
        this.second = dropdownItem;
        this.callback = callback;
        this.third = modifier;
        this.fourth = content;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Builds kind 0; its parameters arrive in the same order invoke passes them on.
     */
    public DelegatingContentLambda(boolean flag, Function0 callback, Modifier modifier, GenesisTabColors genesisTabColors, MutableInteractionSource interactionSource, Function3 content, int changed, int changedBits) {
        this.dispatchKind = 0;
        this.flag = flag;
        this.callback = callback;
        this.third = modifier;
        this.first = genesisTabColors;
        this.second = interactionSource;
        this.fourth = content;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Builds kind 1; the user model goes to third.
     */
    public DelegatingContentLambda(UserUIModel userUIModel, Function0 callback, AboutMeDrawables aboutMeDrawables, RewardsViews rewardsViews, PointsPillState pointsPillState, boolean flag, int changed, int changedBits) {
        this.dispatchKind = 1;
        this.third = userUIModel;
        this.callback = callback;
        this.first = aboutMeDrawables;
        this.second = rewardsViews;
        this.fourth = pointsPillState;
        this.flag = flag;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Builds kind 2; userCallback goes to second and integerCallback to fourth, which is also the
     * order invoke passes them.
     */
    public DelegatingContentLambda(Modifier modifier, UserUiModel userUiModel, Function1 userCallback, Function1 integerCallback, boolean flag, Function0 callback, int changed, int changedBits) {
        this.dispatchKind = 2;
        this.third = modifier;
        this.first = userUiModel;
        this.second = userCallback;
        this.fourth = integerCallback;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Builds kind 3; text goes to first and secondCallback to second.
     */
    public DelegatingContentLambda(String text, boolean flag, Function0 callback, Function0 secondCallback, Modifier modifier, DashboardDrawables dashboardDrawables, int changed, int changedBits) {
        this.dispatchKind = 3;
        this.first = text;
        this.flag = flag;
        this.callback = callback;
        this.second = secondCallback;
        this.third = modifier;
        this.fourth = dashboardDrawables;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Builds kind 4, the only kind whose callback is a Function1.
     */
    public DelegatingContentLambda(Function1 callback, Modifier modifier, Date date, boolean flag, Locale locale, ZoneId zoneId, int changed, int changedBits) {
        this.dispatchKind = 4;
        this.callback = callback;
        this.third = modifier;
        this.first = date;
        this.flag = flag;
        this.second = locale;
        this.fourth = zoneId;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Builds kind 6; valueCallback goes to third, so all three strings fit in first, second and
     * fourth.
     */
    public DelegatingContentLambda(Function1 valueCallback, Function0 callback, String firstText, String secondText, boolean flag, String thirdText, int changed, int changedBits) {
        this.dispatchKind = 6;
        this.third = valueCallback;
        this.callback = callback;
        this.first = firstText;
        this.second = secondText;
        this.flag = flag;
        this.fourth = thirdText;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Builds kind 7; firstCallback goes to third and secondCallback to first, so invoke still
     * passes firstCallback first.
     */
    public DelegatingContentLambda(Function1 firstCallback, Function1 secondCallback, Function0 callback, TextFieldState textFieldState, boolean flag, String text, int changed, int changedBits) {
        this.dispatchKind = 7;
        this.third = firstCallback;
        this.first = secondCallback;
        this.callback = callback;
        this.second = textFieldState;
        this.flag = flag;
        this.fourth = text;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Builds kind 8, which has no case label and is handled by the default branch.
     */
    public DelegatingContentLambda(String text, boolean flag, Function0 callback, Modifier modifier, GenesisSegmentedControlItemColors genesisSegmentedControlItemColors, MutableInteractionSource interactionSource, int changed, int changedBits) {
        this.dispatchKind = 8;
        this.first = text;
        this.flag = flag;
        this.callback = callback;
        this.third = modifier;
        this.fourth = genesisSegmentedControlItemColors;
        this.second = interactionSource;
        this.changed = changed;
        this.changedBits = changedBits;
    }
}
