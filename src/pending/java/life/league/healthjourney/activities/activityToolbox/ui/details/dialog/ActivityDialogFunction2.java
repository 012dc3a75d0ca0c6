/*
 * Packs the arguments of one of three composable calls into a single Function2, so the same call
 * can be replayed later with a Composer and an Integer of changed flags. Two constructors fill one
 * shared set of fields. The first takes an explicit index and the arguments of a leave-activity
 * confirmation screen. The second fixes the index at 2 and takes the arguments of an achievements
 * section. invoke switches on the index and casts each Object field back to the type that branch's
 * target expects.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details.dialog;

import java.util.List;

import k3.r0_2;

import life.league.core.analytics.AnalyticsTracker;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.leave.LeaveActivityConfirmationScreenKt;
import life.league.rewards.achievements.data.model.ToolTip;
import life.league.rewards.achievements.presentation.components.AchievementsSectionKt;
import life.league.rewards.core.InternalRewardsDrawables;
import life.league.rewards.core.InternalRewardsSettings;
import life.league.rewards.core.navigation.InternalRewardsNavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s8.v_2;

import x3.f_2;

import androidx.compose.ui.Modifier;

public final class ActivityDialogFunction2 implements Function2 {
    public final Modifier modifier;
    public final String screenTitle;
    /**
     * Typed as Object because the slot is shared: under index 0 or 1 it holds the onConfirm
     * Function0, and under index 2 it holds the item List.
     */
    public final Object items;
    public final Object tracker;
    public final Object destination;
    public final boolean enabled;
    public final Object toolTip;
    public final Object actions;
    public final Object drawables;
    public final Object settings;
    public final Object navigator;
    /**
     * These three flag words are handed unchanged to the target call, ahead of the Composer and
     * the changed value that arrive through invoke.
     */
    public final int changedBits;
    public final int changedBits1;
    public final int changedBits2;
    /**
     * Selects the branch in invoke: 0 and 1 pick one of the two confirmation screens, and every
     * other value takes the achievements branch.
     */
    public final int index;

    /**
     * Stores each argument in a slot named after the achievements layout, for example style in
     * drawables and message in destination. Cases 0 and 1 in invoke read the slots back in this
     * same order, so the two must change together.
     */
    public ActivityDialogFunction2(Function0 onConfirm, Function0 onDismiss, Modifier modifier, String title, r0_2 style, String message, String confirmLabel, String dismissLabel, Integer iconRes, f_2 config, boolean dismissible, int changed, int changed1, int defaults, int index) {
        this.index = index;
        this.items = onConfirm;
        this.tracker = onDismiss;
        this.modifier = modifier;
        this.screenTitle = title;
        this.drawables = style;
        this.destination = message;
        this.toolTip = confirmLabel;
        this.actions = dismissLabel;
        this.settings = iconRes;
        this.navigator = config;
        this.enabled = dismissible;
        this.changedBits = changed;
        this.changedBits1 = changed1;
        this.changedBits2 = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int i = this.index;
        // The second argument must be an Integer, because every branch unboxes it with intValue;
        // anything else fails the cast.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        switch (i) {
            case 0:
                // Cases 0 and 1 pass identical arguments and differ only in which screen function
                // receives them.
                return ExitActivityDialogKt.invokeLeaveActivityConfirmationScreen((Function0) this.items, (Function0) this.tracker, this.modifier, this.screenTitle, (r0_2) this.drawables, (String) this.destination, (String) this.toolTip, (String) this.actions, (Integer) this.settings, (f_2) this.navigator, this.enabled, this.changedBits, this.changedBits1, this.changedBits2, composer, ((Integer) changedObject).intValue());
            case 1:
                return LeaveActivityConfirmationScreenKt.invokeLeaveActivityConfirmationScreen((Function0) this.items, (Function0) this.tracker, this.modifier, this.screenTitle, (r0_2) this.drawables, (String) this.destination, (String) this.toolTip, (String) this.actions, (Integer) this.settings, (f_2) this.navigator, this.enabled, this.changedBits, this.changedBits1, this.changedBits2, composer, ((Integer) changedObject).intValue());
            default:
                // Here items is read as a List, tracker as an AnalyticsTracker and destination as
                // a Function1, which matches the field layout of the second constructor.
                return AchievementsSectionKt.invokeAchievementsSection(this.screenTitle, (List) this.items, (AnalyticsTracker) this.tracker, (Function1) this.destination, this.modifier, this.enabled, (ToolTip) this.toolTip, (v_2) this.actions, (InternalRewardsDrawables) this.drawables, (InternalRewardsSettings) this.settings, (InternalRewardsNavigator) this.navigator, this.changedBits, this.changedBits1, this.changedBits2, composer, ((Integer) changedObject).intValue());
        }
    }

    /**
     * Always sets index 2, so invoke reaches the default branch, and the field casts there match
     * the types stored here.
     */
    public ActivityDialogFunction2(String screenTitle, List items, AnalyticsTracker tracker, Function1 destination, Modifier modifier, boolean enabled, ToolTip toolTip, v_2 actions, InternalRewardsDrawables drawables, InternalRewardsSettings settings, InternalRewardsNavigator navigator, int changedBits, int changedBits1, int changedBits2) {
        this.index = 2;
        this.screenTitle = screenTitle;
        this.items = items;
        this.tracker = tracker;
        this.destination = destination;
        this.modifier = modifier;
        this.enabled = enabled;
        this.toolTip = toolTip;
        this.actions = actions;
        this.drawables = drawables;
        this.settings = settings;
        this.navigator = navigator;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
        this.changedBits2 = changedBits2;
    }
}
