/*
 * Wraps three unrelated composable calls in one Kotlin Function2, so each can be passed around as
 * a two-argument lambda that takes a Composer and a changed value. Each constructor fixes variant
 * and stores its arguments in shared Object fields, so what those fields mean depends on the
 * variant. invoke switches on variant and casts the fields back to the types its constructor
 * stored. It then forwards them in that constructor's own parameter order, followed by the
 * Composer and the Integer.
 */
package app.ui.composable;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import k3.r0_2;

import life.league.genesis.commons.compose.component.banner.ActivityBannerKt;
import life.league.livechat.presentation.component.LiveChatTextClickableUrlKt;
import life.league.rewards.events.presentation.notification.NotificationDialogKt;
import life.league.rewards.events.presentation.notification.UpdatesUIModel;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

public final class BannerComposableLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Only the constructors set this, to 0, 1 or 2; the default branch of invoke serves 2.
     */
    public final int variant;
    /**
     * These are generic slots. first holds a Modifier for variants 0 and 1 and a ViewGroup for
     * variant 2. Variant 0 puts Strings in second, third and fourth. Variant 1 puts an r0_2, a
     * v3.l and a Function1 in those slots. Variant 2 puts a ComposeView, an UpdatesUIModel and a
     * Function1 in them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final long width;
    public final int flagA;
    public final int flagB;

    public final String label;

    public BannerComposableLambda(Modifier first, String label, String second, String third, String fourth, long width, int flagA, int flagB) {
        this.variant = 0;
        this.first = first;
        this.label = label;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.width = width;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    /**
     * The parameter order matches the argument order in case 1 of invoke: the String first, then
     * the Modifier, the r0_2, width, the v3.l and the Function1.
     */
    public BannerComposableLambda(String str, Modifier first, r0_2 second, long width, v3.l textStyleState, Function1 listener, int flagA, int flagB) {
        this.variant = 1;
        this.label = str;
        this.first = first;
        this.second = second;
        this.width = width;
        this.third = textStyleState;
        this.fourth = listener;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    /**
     * Stores the parent ViewGroup in first and the ComposeView in second; invoke forwards both
     * unchanged to redrawNotificationDialog.
     */
    public BannerComposableLambda(ViewGroup parent, ComposeView view, UpdatesUIModel model, Function1 consumer, long width, String str, int flagA, int flagB) {
        this.variant = 2;
        this.first = parent;
        this.second = view;
        this.third = model;
        this.fourth = consumer;
        this.width = width;
        this.label = str;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    /**
     * If the changed argument is not an Integer, the cast fails with ClassCastException, whichever
     * variant is active. A variant-0 instance gets the same cast failure if its slots hold objects
     * of the wrong type.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                String titleText = (String) this.second;
                String bgUrl = (String) this.third;
                String attrUrl = (String) this.fourth;
                return ActivityBannerKt.renderActivityBanner(
                        modifier,
                        this.label,
                        titleText,
                        bgUrl,
                        attrUrl,
                        this.width,
                        this.flagA,
                        this.flagB,
                        (androidx.compose.runtime.Composer) composerArg,
                        (Integer) changedArg
                );
            case 1:
                return LiveChatTextClickableUrlKt.clickableUrlTextLambda(
                        this.label,
                        (Modifier) this.first,
                        (r0_2) this.second,
                        this.width,
                        (v3.l) this.third,
                        (Function1) this.fourth,
                        this.flagA,
                        this.flagB,
                        (androidx.compose.runtime.Composer) composerArg,
                        (Integer) changedArg
                );
            default:
                return NotificationDialogKt.redrawNotificationDialog(
                        (ViewGroup) this.first,
                        (ComposeView) this.second,
                        (UpdatesUIModel) this.third,
                        (Function1) this.fourth,
                        this.width,
                        this.label,
                        this.flagA,
                        this.flagB,
                        (androidx.compose.runtime.Composer) composerArg,
                        (Integer) changedArg
                );
        }
    }
}
