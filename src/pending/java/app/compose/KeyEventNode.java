/*
 * Turns key presses into clicks on top of Modifier2. onKeyUp looks up the released key's code in
 * pressedKeys. If the stored job is still active it is cancelled and the click fires; if the
 * stored job already finished, the click is suppressed; a key with no entry clicks directly.
 * clearPendingKeys runs on reset and on key cancellation; it cancels every job in pressedKeys and
 * then empties both maps.
 */
package app.compose;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import jobs.Task;
import keys.KeyEvents;
import pointer.PointerEvent;
import pointer.PointerInputNode;
import pointer.PointerInputs;
import semantics.SemanticsScope;

public final class KeyEventNode extends Modifier2 {
    public final androidx.collection.e0_2 pressedKeys;
    public final androidx.collection.e0_2 pendingKeys;

    /**
     * Both maps start empty and are keyed by the long codes from KeyEvents.getKey.
     */
    public KeyEventNode(MutableInteractionSource interactionSource, Function0 onClick) {
        super(interactionSource, null, false, true, null, null, onClick);
        androidx.collection.e0_2 emptyMap = androidx.collection.r_2.a;
        this.pressedKeys = new androidx.collection.e0_2();
        this.pendingKeys = new androidx.collection.e0_2();
    }

    @Override
    public final void onKeyUp(KeyEvent keyEvent) {
        long keyCode = KeyEvents.getKey(keyEvent);
        androidx.collection.e0_2 map = this.pressedKeys;
        Object pressed = map.e(keyCode);
        boolean skipClick = false;
        // The entry is removed in every case, so a second release of the same key with no new
        // press clicks without checking a job.
        if (pressed != null) {
            Task job = (Task) map.e(keyCode);
            if (job != null) {
                if (job.isActive()) {
                    job.cancel(null);
                } else {
                    skipClick = true;
                }
            }
            map.g(keyCode);
        }
        if (!skipClick) {
            this.onClick.invoke();
        }
    }

    public final void clearPendingKeys() {
        // Cancel the job of every pressed key, then clear the map
        androidx.collection.e0_2 map = this.pressedKeys;
        // Values sit in c at index group*8+slot, and each long of the metadata array a holds one
        // marker byte per slot, eight per group.
        Object[] values = map.c;
        long[] metadata = map.a;
        // With a metadata array of length 1, lastGroup is -1 and nothing is scanned.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Skip groups whose slots are all empty or deleted
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Groups before the last scan all 8 slots. For the last group, group-lastGroup
                    // is 0 and ~0 >>> 31 is 1, so it scans 7 slots and the loop breaks after it.
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // A full slot has its high bit clear
                        if ((word & 0xffL) < 128L) {
                            ((Task) values[(group << 3) + slot]).cancel(null);
                        }
                        // Shifts the next slot's marker into the low byte.
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // Empties pressedKeys after the cancellations, so a later key up finds no entry and clicks
        // directly.
        map.a();
        // Any stored pending entry fails here, then the map is cleared
        androidx.collection.e0_2 pending = this.pendingKeys;
        Object[] pendingValues = pending.c;
        long[] pendingMetadata = pending.a;
        int lastPendingGroup = pendingMetadata.length - 2;
        if (lastPendingGroup >= 0) {
            int group = 0;
            while (true) {
                long word = pendingMetadata[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slots = 8 - (~(group - lastPendingGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((word & 0xffL) < 128L) {
                            ((ChatViewModel) pendingValues[(group << 3) + slot]).getClass();
                            throw null;
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastPendingGroup) {
                    break;
                }
                group++;
            }
        }
        pending.a();
    }

    @Override
    public final void onReset() {
        // The superclass reset runs first, then both key maps are cleared.
        super.onReset();
        clearPendingKeys();
    }

    @Override
    public final void onCancelKeys() {
        clearPendingKeys();
    }

    @Override
    public final PointerInputNode createPointerInputNode() {
        // The returned pointer node gets an Easing built from 1 and this node.
        Easing handler = new Easing(1, this);
        PointerEvent emptyEvent = PointerInputs.EMPTY_EVENT;
        return new PointerInputNode(null, null, handler);
    }

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        long keyCode = KeyEvents.getKey(keyEvent);
        ChatViewModel resource = (ChatViewModel) this.pendingKeys.e(keyCode);
        return false;
    }

    @Override
    public final void applySemantics(SemanticsScope semantics) {
    }
}
