/*
 * Four callbacks over one TextActionModeController, picked by index. Index 0 runs a task on the
 * host view's thread, 1 and 2 refresh the current ActionMode, and any other index shows the
 * selection menu and returns a SelectionSignal. The controller builds indexes 0 to 2 for itself,
 * and rememberTextActionController uses index 3 as its effect.
 */
package app.selection;

import app.data.store.ClickHandler;
import app.flows.SelectionHandle;
import app.flows.SelectionSignal;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ActionModeHandler implements Function1 {
    public final int actionIndex;
    public final TextActionModeController controller;

    public ActionModeHandler(TextActionModeController textActionModeController, int i) {
        this.actionIndex = i;
        this.controller = textActionModeController;
    }

    @Override
    public final Object invoke(Object arg1) {
        switch (this.actionIndex) {
            case 0: {
                Function0 task = (Function0) arg1;
                View view = this.controller.hostView;
                Handler handler = view.getHandler();
                // Runs the task directly when already on the view's thread, otherwise posts it there.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    // Also reached when the view has no handler and the calling thread has no
                    // Looper, since both sides are then null.
                    task.invoke();
                } else {
                    Handler viewHandler = view.getHandler();
                    // When the view has no handler, the task is not run at all.
                    if (viewHandler != null) {
                        viewHandler.post(new SelectionHandle(task, 6));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ActionMode actionMode = this.controller.actionMode;
                // Nothing happens while no ActionMode is stored.
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ActionMode actionMode2 = this.controller.actionMode;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                }
                return Unit.INSTANCE;
            }
            default: {
                ClickHandler clickHandler = (ClickHandler) arg1;
                TextActionModeController controller = this.controller;
                // Shows the menu first, then returns a SelectionSignal built around the same
                // controller.
                controller.selectionMenu.show();
                return new SelectionSignal(10, controller);
            }
        }
    }
}
