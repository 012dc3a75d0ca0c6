/*
 * Turns drag gestures into selection updates for one selectable id held by a selection registry.
 * onStart records the pointer adjustment and start position and fires the registry's start
 * callback. onDrag adds up deltas and asks the registry to move the selection. onStop and onCancel
 * fire the end callback. The layout is fetched through the source function on every event, so a
 * detached or absent layout produces no updates.
 */
package ui.selection;

import geometry.Offset;

import gestures.DragObserver;

import layout.LayoutCoordinates;

import textselection.SelectionAdjustment;
import textselection.SelectionAdjustments;
import textselection.SelectionEndCallback;
import textselection.SelectionRegistries;
import textselection.SelectionRegistry;
import textselection.SelectionStartCallback;

public final class SelectionDragListener implements DragObserver {
    public final SelectionSourceFunction source;
    public final SelectionRegistry registrar;
    public final long selectableId;
    /**
     * lastPosition is the last position the registry accepted, and dragDelta is the movement since
     * then that it has not yet accepted.
     */
    public long lastPosition;
    public long dragDelta;
    public SelectionAdjustment pointerState;

    public SelectionDragListener(SelectionSourceFunction source, SelectionRegistry registrar, long selectableId) {
        this.source = source;
        this.registrar = registrar;
        this.selectableId = selectableId;
        this.lastPosition = 0L;
        this.dragDelta = 0L;
        this.pointerState = SelectionAdjustments.DEFAULT;
    }

    @Override
    public final void onStart(long position, SelectionAdjustment adjustment) {
        this.pointerState = adjustment;
        LayoutCoordinates layout = (LayoutCoordinates) this.source.invoke();
        SelectionRegistry reg = this.registrar;
        if (layout != null) {
            // A detached layout returns early and also skips the dragDelta reset below.
            if (!layout.isAttached()) {
                return;
            }
            SelectionAdjustment state = this.pointerState;
            SelectionStartCallback startCallback = reg.selectionStartCallback;
            if (startCallback != null) {
                startCallback.invoke(Boolean.TRUE, layout, new Offset(position), state);
            }
            this.lastPosition = position;
        }
        // This check runs even when the layout is null.
        if (SelectionRegistries.hasSelection(reg, this.selectableId)) {
            this.dragDelta = 0L;
        }
    }

    @Override
    public final void onStop() {
        long id = this.selectableId;
        SelectionRegistry reg = this.registrar;
        if (SelectionRegistries.hasSelection(reg, id)) {
            SelectionEndCallback endCallback = reg.selectionEndCallback;
            if (endCallback != null) {
                endCallback.invoke();
            }
        }
    }

    @Override
    public final void onUp() {
    }

    @Override
    public final void onDown() {
    }

    @Override
    public final void onDrag(long delta) {
        LayoutCoordinates layout = (LayoutCoordinates) this.source.invoke();
        if (layout != null && layout.isAttached()) {
            SelectionRegistry registry = this.registrar;
            if (SelectionRegistries.hasSelection(registry, this.selectableId)) {
                long totalDelta = Offset.plus(this.dragDelta, delta);
                this.dragDelta = totalDelta;
                long newPosition = Offset.plus(this.lastPosition, totalDelta);
                // Only an accepted update moves the base position and clears dragDelta; a rejected
                // one leaves the delta to keep adding up. Starting from (10,10), a rejected (2,0)
                // followed by an accepted (3,0) moves lastPosition to (15,10).
                if (registry.notifySelectionUpdate(layout, newPosition, this.lastPosition, this.pointerState, true)) {
                    this.lastPosition = newPosition;
                    this.dragDelta = 0L;
                }
            }
        }
    }

    /**
     * Behaves as onStop: the end callback fires only while the id still has a selection.
     */
    @Override
    public final void onCancel() {
        long id = this.selectableId;
        SelectionRegistry reg = this.registrar;
        if (SelectionRegistries.hasSelection(reg, id)) {
            SelectionEndCallback endCallback = reg.selectionEndCallback;
            if (endCallback != null) {
                endCallback.invoke();
            }
        }
    }
}
