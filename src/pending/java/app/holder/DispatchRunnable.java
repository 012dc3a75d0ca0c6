/*
 * Stores a target object, an int value and a kind so that a later run applies that value to the
 * target in one of several ways. The value can be fed to an IntConsumer or IntSink, used to index
 * a player's entries before sending an analytics event, written into a player's state holder, or
 * used as the state a side sheet settles to. All fields are final, so one instance always repeats
 * the same action.
 */
package app.holder;

import android.os.Looper;
import android.view.View;

import app.analytics.EventDispatcher;
import app.callbacks.IndexedCallback;
import app.checks.ParcelUtils;
import app.media.LooperHandler;
import app.media.MediaConstants;
import app.media.StateHolder;
import app.player.PlayerHolder;
import app.player.PlayerImpl;
import app.player.TrackEntry;
import app.playback.IntSink;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.function.IntConsumer;

import life.league.genesis.commons.widget.dialog.DialogInsetsValueListener;

/** Runs one of several deferred actions on a target, chosen by {@code kind}. */
public final class DispatchRunnable implements Runnable {
    /**
     * 0 means IntConsumer, 1 PlayerImpl, 2 IntSink, 3 a wrapper holding a PlayerHolder, and any
     * other value a SideSheetBehavior; a target of the wrong type makes run throw
     * ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final int value;

    public DispatchRunnable(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = false;
        // Despite the local name, this is just the stored value, passed unchanged to whichever
        // branch runs.
        int orientation = this.value;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((IntConsumer) obj).accept(orientation);
                return;
            case 1:
                {
                    PlayerImpl player = (PlayerImpl) obj;
                    EventDispatcher dispatcher = player.analytics;
                    // Reads player.entries at the stored value, so that value must be a valid
                    // index or run throws ArrayIndexOutOfBoundsException before any event is sent.
                    int index = ((TrackEntry) player.entries[orientation].value).index;
                    // Event code 1033 is sent stamped with the dispatcher's own current time.
                    dispatcher.send(dispatcher.currentTime(), 1033, new IndexedCallback(18));
                    return;
                }
            case 2:
                ((IntSink) obj).onValue(orientation);
                return;
            case 3:
                {
                    PlayerHolder holder = (PlayerHolder) ((io.sentry.internal.debugmeta.c_2) obj).f;
                    String label = MediaConstants.NAME;
                    StateHolder stateHolder = holder.player.stateHolder;
                    DialogInsetsValueListener listener = new DialogInsetsValueListener(orientation, 3);
                    // Must be called on the looper that owns the state holder.
                    ParcelUtils.checkState(
                            Looper.myLooper() == ((LooperHandler) stateHolder.looperHandler).handler.getLooper() ? true : flag);
                    // The pending count goes up before the listener task is posted and before the
                    // state changes.
                    stateHolder.pendingCount++;
                    stateHolder.post(new io.sentry.cache.e_2(7, stateHolder, listener));
                    Integer old = (Integer) stateHolder.state;
                    // The stored int becomes the new state; the previous value read just above is
                    // not passed anywhere.
                    stateHolder.updateState(orientation);
                    return;
                }
            default:
                {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) obj;
                    View view = (View) sideSheetBehavior.viewRef.get();
                    // If the reference no longer yields a view, the runnable does nothing.
                    if (view != null) {
                        sideSheetBehavior.startSettling(view, orientation, false);
                    }
                    return;
                }
        }
    }

    /**
     * Always sets kind 1, so run sends the player analytics event; the boolean parameter is not
     * stored.
     */
    public DispatchRunnable(PlayerImpl player, int value, boolean unused) {
        this.kind = 1;
        this.target = player;
        this.value = value;
    }
}
