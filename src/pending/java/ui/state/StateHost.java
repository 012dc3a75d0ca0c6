/*
 * Links a loader to composition. load runs a SuspendingAction under a TaskMutex, so loads on one
 * host are serialized. render reads the MutableState, which holds a CloseableScope or null. It
 * calls the source lambda only when a scope is present, and every path ends by registering a
 * ContentInvoker to restart it.
 */
package ui.state;

import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;
import app.data.store.ComposerUpdater;
import runtime.MutableState;
import runtime.RecomposeScope;
import app.ui.compose.SuspendingAction;

import sync.TaskMutex;

import intrinsics.CoroutineSingletons;

import coroutines.RequestSender;

import kotlin.jvm.functions.Function0;

import internal.ComposableLambdaImpl;

import kotlin.Unit;

public final class StateHost implements Loader {
    public final ComposableLambdaImpl source;
    public final TaskMutex cache;
    public final MutableState state;

    public StateHost(ComposableLambdaImpl source) {
        this.source = source;
        this.cache = new TaskMutex();
        this.state = ComposerUpdater.mutableStateOf(null);
    }

    @Override
    public final Object load(DataSource spec, RequestSender queue) {
        CloseableScope scope = new CloseableScope(spec);
        SuspendingAction attempt = new SuspendingAction(this, scope, null, 3);
        // A suspended mutate result is passed back unchanged so the caller suspends; any finished
        // result becomes Unit.
        Object result = TaskMutex.mutate(cache, attempt, queue);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final void render(Function0 content, Composer c, int flags) {
        ComposerImpl impl = (ComposerImpl) c;
        impl.startRestartGroup(723898654);
        // If this host is unchanged and flags is 2, changed is 16 | 2 = 18, and 18 & 0x13 = 18, so
        // shouldExecute gets false for its second argument.
        int changed = (impl.changed(this) ? 32 : 16) | flags;
        if (impl.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            Object value = state.getValue();
            CloseableScope scope = (CloseableScope) value;
            // With no scope yet, the group ends early with a restart registered, and source is
            // never invoked on this pass.
            if (scope == null) {
                RecomposeScope s = impl.endRestartGroup();
                if (s != null) s.updateBlock = new ContentInvoker(this, content, flags, 0);
                return;
            } else {
                source.invoke(scope, scope.owner, content, impl, 384);
            }
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope s = impl.endRestartGroup();
        if (s != null) s.updateBlock = new ContentInvoker(this, content, flags, 1);
    }
}
