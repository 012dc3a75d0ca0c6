/*
 * Ties text selection UI to a host View. It holds the current ActionMode, a snapshot observer for
 * the selection menu whose tasks run on the view's thread, and handlers that refresh the
 * ActionMode. load collects the latest requests from its queue using a SuspendingAction over the
 * given DataSource.
 */
package app.selection;

import android.view.ActionMode;
import android.view.View;

import app.compose.RequestQueue;
import app.ui.compose.SuspendingAction;

import intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

import ui.state.DataSource;
import ui.state.Loader;

import util.SnapshotObserver;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextActionModeController implements Loader {
    /**
     * Handlers 1 and 2 read this field and do nothing while it is null.
     */
    public ActionMode actionMode;
    public final SnapshotObserver selectionMenu;
    public androidx.fragment.app.d_2 dialogHost;
    public final RequestQueue pendingRequests;
    public final ActionModeHandler invalidateAction;
    public final ActionModeHandler invalidateRectAction;
    public Runnable pendingInvalidate;
    public final View hostView;
    public final Function1 onEvent;
    public final Function0 onDismiss;

    public TextActionModeController(View view, Function1 function1, Function0 function0) {
        this.hostView = view;
        this.onEvent = function1;
        this.onDismiss = function0;
        this.pendingRequests = new RequestQueue();
        // The menu observer gets handler 0, so its tasks run on the host view's thread or are
        // posted there.
        this.selectionMenu = new SnapshotObserver(new ActionModeHandler(this, 0));
        this.invalidateAction = new ActionModeHandler(this, 1);
        this.invalidateRectAction = new ActionModeHandler(this, 2);
    }

    @Override // ui.state.Loader
    public final Object load(DataSource dataSource, SuspendLambda continuation) {
        SuspendingAction suspendingAction = new SuspendingAction(this, dataSource, null, 2);
        Object collectLatest = RequestQueue.collectLatest(this.pendingRequests, suspendingAction, continuation);
        // Returns the suspension marker when collectLatest suspended, so the caller suspends too.
        // Any other result becomes Unit.
        return collectLatest == CoroutineSingletons.COROUTINE_SUSPENDED ? collectLatest : Unit.INSTANCE;
    }
}
