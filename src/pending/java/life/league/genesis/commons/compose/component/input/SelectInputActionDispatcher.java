/*
 * Turns a stored d1_2 context and a one-argument callback into a no-argument Function0, so the
 * action can be handed to a click or dismiss slot and run later. When invoked, the kind chosen at
 * construction sends both values to one of ten helpers across the search bar, select input,
 * activity toolbox, goal progress, live chat, notification dialog and rewards group-section code.
 * Every branch passes context first and callback second, and returns the helper's result
 * unchanged.
 */
package life.league.genesis.commons.compose.component.input;

import app.data.store.d1_2;

import life.league.genesis.core.component.input.select.GenesisSelectInputKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputMultiSelectComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputPhoneNumberComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxProgressTrackerComponentKt;
import life.league.healthjourney.activities.legacy.ui.component.GoalProgressKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.components.GroupSectionKt;
import life.league.livechat.presentation.component.LiveChatSendMessageComponentKt;
import life.league.rewards.events.presentation.notification.NotificationDialogKt;

public final class SelectInputActionDispatcher implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 content;
    public final d1_2 context;

    /**
     * Takes the kind last; only 0 to 8 reach a specific helper, and any other value falls to the
     * group toggle.
     */
    public SelectInputActionDispatcher(kotlin.jvm.functions.Function1 content, d1_2 context, int kind) {
        this.kind = kind;
        this.content = content;
        this.context = context;
    }

    /**
     * Shortcut for the search bar: kind is fixed to 0, so the instance always calls
     * clearTextAction. The parameters come context first here, the reverse of the three-argument
     * form.
     */
    public SelectInputActionDispatcher(d1_2 context, kotlin.jvm.functions.Function1 content) {
        this.kind = 0;
        this.context = context;
        this.content = content;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return GenesisSearchBarKt.clearTextAction(context, content);
            case 1: {
                // The local final copies in this and later cases only alias the content field, so
                // each call is the same as passing content directly.
                final kotlin.jvm.functions.Function1 f0 = content;
                return GenesisSelectInputKt.onDismissMenu(context, f0);
            }
            case 2: {
                final kotlin.jvm.functions.Function1 f1 = content;
                return ActivityToolboxInputMultiSelectComponentKt.freeTextClear(context, f1);
            }
            case 3: {
                final kotlin.jvm.functions.Function1 f2 = content;
                return ActivityToolboxInputPhoneNumberComponentKt.clearPhoneNumber(context, f2);
            }
            case 4: {
                final kotlin.jvm.functions.Function1 f3 = content;
                return ActivityToolboxProgressTrackerComponentKt.invokeStoredInputCallback(context, f3);
            }
            case 5: {
                final kotlin.jvm.functions.Function1 f4 = content;
                return GoalProgressKt.invokeWithDialogValue(context, f4);
            }
            case 6: {
                final kotlin.jvm.functions.Function1 f5 = content;
                return LiveChatSendMessageComponentKt.sendCurrentText(context, f5);
            }
            case 7: {
                final kotlin.jvm.functions.Function1 f6 = content;
                return NotificationDialogKt.dismissSheetAndNotify(context, f6);
            }
            case 8: {
                final kotlin.jvm.functions.Function1 f7 = content;
                return NotificationDialogKt.seeMoreSheetAndNotify(context, f7);
            }
            default: {
                final kotlin.jvm.functions.Function1 f8 = content;
                return GroupSectionKt.invokeGroupToggle(context, f8);
            }
        }
    }
}
