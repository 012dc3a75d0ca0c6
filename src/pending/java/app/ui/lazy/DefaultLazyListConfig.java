/*
 * Holds one shared default LazyListLayoutInfo, built once when the class initializes. It uses
 * vertical orientation, default bounds, an empty item list and a scope over EmptyCoroutineContext.
 */
package app.ui.lazy;

import app.collections.EmptyLists;
import app.crop.util.BoundsModifiers;
import androidx.compose.foundation.gestures.Orientation;

import coroutines.EmptyCoroutineContext;

import flow.CallbackFlowKt;

import text.ItemSize;

import unit.BoundsSpec;

public abstract class DefaultLazyListConfig {
    public static final LazyListLayoutInfo DEFAULT_OPTIONS;

    static {
        LazySnapPolicy lazySnapPolicy = new LazySnapPolicy();
        Orientation orientation = Orientation.Vertical;
        BoundsSpec bounds = BoundsModifiers.defaultBounds();
        // The coroutine scope is created once, here, and every user of DEFAULT_OPTIONS sees that
        // same scope.
        LazyListLayoutInfo lazyListLayoutInfo = new LazyListLayoutInfo(null, 0, false, 0.0f, lazySnapPolicy, 0.0f, false, CallbackFlowKt.createScope(EmptyCoroutineContext.INSTANCE), bounds, 0, new ItemSize(7), new ItemSize(8), EmptyLists.INSTANCE, 0, 0, 0, orientation, 0, 0);
        DEFAULT_OPTIONS = lazyListLayoutInfo;
    }
}
