/*
 * Wraps one of a widget stack's two actions as a no-argument Kotlin function that holds only the
 * downstream action and the stack's widget model. invoke runs runPrimaryAction for kind 0 and
 * runSecondaryAction for any other kind, passing both values in the same order.
 */
package life.league.masonry.legacy.usecases.widgets;

import life.league.masonry.legacy.data.models.DisplayMasonryWidget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs one of the widget stack's two actions, chosen by kind.
public final class WidgetStackInvoker implements Function0 {
    public final int kind;
    public final Function1 action;
    public final DisplayMasonryWidget.StackWidget widget;

    public WidgetStackInvoker(Function1 action, DisplayMasonryWidget.StackWidget stackWidget, int kind) {
        this.kind = kind;
        this.action = action;
        this.widget = stackWidget;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            return DisplayWidgetStack.runSecondaryAction(this.action, this.widget);
        }
        return DisplayWidgetStack.runPrimaryAction(this.action, this.widget);
    }
}
