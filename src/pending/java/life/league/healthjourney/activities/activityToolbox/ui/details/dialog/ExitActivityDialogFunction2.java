/*
 * Holds a dialog's callbacks, texts and options until it is called with a composer and a
 * changed-flags value, then forwards both, after the captured values, to one of two composable
 * bodies. All fields are final and set once in the constructor, so every call reuses the same
 * captured values.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details.dialog;

import k3.r0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import x3.f_2;

/**
 * Two-argument callback that passes the same ten captured dialog values to one of two
 * ExitActivityDialogKt targets, chosen by index.
 */
public final class ExitActivityDialogFunction2 implements Function2 {
    public final int index;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final String title;
    public final r0_2 style;
    public final String message;
    public final String confirmLabel;
    public final String dismissLabel;
    /**
     * Boxed, so unlike dismissible it can be null, and it is forwarded as the Integer object
     * rather than unboxed.
     */
    public final Integer iconRes;
    public final f_2 config;
    public final boolean dismissible;

    /**
     * No argument is checked here, so a null is stored and later passed on unchanged to whichever
     * target runs.
     */
    public ExitActivityDialogFunction2(Function0 onConfirm, Function0 onDismiss, String title, r0_2 style, String message, String confirmLabel, String dismissLabel, Integer iconRes, f_2 config, boolean dismissible, int index) {
        this.index = index;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.title = title;
        this.style = style;
        this.message = message;
        this.confirmLabel = confirmLabel;
        this.dismissLabel = dismissLabel;
        this.iconRes = iconRes;
        this.config = config;
        this.dismissible = dismissible;
    }

    /**
     * The two targets receive their arguments in the same order, so changing the order of the
     * fields here changes it for both.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Index 0 picks invokeExitActivityDialogContent and every other value picks
        // invokeLeaveActivityConfirmation. The second argument is unboxed, so a null there throws
        // NullPointerException.
        switch (index) {
            case 0:
                return ExitActivityDialogKt.invokeExitActivityDialogContent(this.onConfirm, this.onDismiss, this.title, this.style, this.message, this.confirmLabel, this.dismissLabel, this.iconRes, this.config, this.dismissible, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            default:
                return ExitActivityDialogKt.invokeLeaveActivityConfirmation(this.onConfirm, this.onDismiss, this.title, this.style, this.message, this.confirmLabel, this.dismissLabel, this.iconRes, this.config, this.dismissible, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
        }
    }
}
