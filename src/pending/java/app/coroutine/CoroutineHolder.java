/*
 * Bundles an owner scope, a key, three Function3 callbacks, a Marker context and a suspend lambda,
 * plus mutable result and label slots. dispose releases whatever result holds: a TagColors is
 * released with the label and the owner scope's context, any other Disposable is disposed, and
 * anything else, including null, is left alone.
 */
package app.coroutine;

import app.continuation.SuspendLambda;

import app.function.Function3;

import app.lifecycle.Disposable;

import app.tags.TagColors;

import app.marker.Marker;

public final class CoroutineHolder {
    public final SuspendScope owner;
    public final Object key;
    public final Function3 first;
    public final Function3 second;
    public final Object context;
    public final SuspendLambda block;
    public final Function3 receiver;
    public Object result;
    public int label;

    public CoroutineHolder(SuspendScope owner, Object generationChange, Function3 onCreate, Function3 onDismiss, Marker initialState, SuspendLambda updateState, Function3 clientOrLauncher) {
        this.owner = owner;
        this.key = generationChange;
        this.first = onCreate;
        this.second = onDismiss;
        this.context = initialState;
        this.block = updateState;
        this.receiver = clientOrLauncher;
        // Starts at -1; dispose passes this value to TagColors.release.
        this.label = -1;
    }

    public final void dispose() {
        Object obj = this.result;
        // A TagColors result returns here, so it is never also disposed as a Disposable.
        if (obj instanceof TagColors) {
            ((TagColors) obj).release(this.label, this.owner.context);
            return;
        }
        Disposable disposable = obj instanceof Disposable ? (Disposable) obj : null;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
