/*
 * Lifecycle observer that links one key of a SavedStateRegistry to a result callback. On start it
 * registers a holder and delivers any value waiting for that key; on stop it removes the holder;
 * on destroy it unregisters the key.
 */
package savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import bundles.BundleHelper;

import contracts.StateFactory;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RestoreStateObserver implements LifecycleEventObserver {
    public final SavedStateRegistry registry;
    public final String key;
    public final NoOpCallback callback;
    public final StateFactory factory;

    public RestoreStateObserver(final SavedStateRegistry registry, final String key, final NoOpCallback callback, final StateFactory factory) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.factory = factory;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
        final Map<String, Object> restoredMap = registry.observers;
        if (Lifecycle.Event.ON_START == event) {
            final Bundle savedState = registry.savedState;
            final LinkedHashMap<String, Object> restored = registry.restored;

            // The holder is registered before pending values are delivered, and each delivery
            // removes its source entry first, so a value reaches the callback at most once per
            // source.
            restoredMap.put(key, new ObserverHolder(factory, callback));
            if (restored.containsKey(key)) {
                final Object value = restored.get(key);
                restored.remove(key);
                callback.onResult(value);
            }
            // A saved PendingRestore is rebuilt through the factory from its data and extra; both
            // this and an in-memory value can fire on the same start.
            final PendingRestore parcelable = (PendingRestore) BundleHelper.getParcelable(savedState, key, PendingRestore.class);
            if (parcelable != null) {
                savedState.remove(key);
                final Object o = factory.create(parcelable.data, parcelable.extra);
                callback.onResult(o);
            }
        } else if (Lifecycle.Event.ON_STOP == event) {
            restoredMap.remove(key);
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            registry.unregisterKey(key);
        }
    }
}
