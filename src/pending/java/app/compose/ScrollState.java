/*
 * Keeps a scroll position in observable int states and exposes it through ScrollableDragger. Drags
 * and scrollBy go to a DraggableState whose consumer is a ScrollConsumer over this object. Two
 * derived states recompute whether scrolling forward or backward is possible from animatedOffset
 * and maxOffset.
 */
package app.compose;

import app.adapter.DelegatingAdapter;
import app.animation.SessionFactory;
import app.compose.lambdas.IndexedLambda;
import app.data.store.ComposerUpdater;
import app.data.store.DerivedState;
import app.data.store.IntState;
import app.gesture.state.DraggableState;
import app.gesture.state.ScrollAnimations;
import app.gesture.state.ScrollableDragger;
import app.permission.ComposablePreviewDispatcher;

import continuations.ContinuationImpl;
import continuations.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import interaction.InteractionSourceImpl;
import intrinsics.CoroutineSingletons;

public final class ScrollState implements ScrollableDragger {
    public final IntState animatedOffset;
    public final IntState rawTarget;
    public final IntState velocity;
    public final InteractionSourceImpl scrollRange;
    public final IntState maxOffset;
    public float offset;
    public final DraggableState scrollMotion;
    public final DerivedState canScrollForward;
    public final DerivedState canScrollBackward;
    /**
     * Shared by every instance and built once when the class loads.
     */
    public static final DelegatingAdapter scrollSpec = new DelegatingAdapter(
            new ComposablePreviewDispatcher(16), new IndexedLambda(12)
    );

    public ScrollState(int initialOffset) {
        this.animatedOffset = new IntState(initialOffset);
        this.rawTarget = new IntState(0);
        this.velocity = new IntState(0);
        this.scrollRange = new InteractionSourceImpl();
        // Starts at Integer.MAX_VALUE, so the forward check holds for any offset until a real
        // maximum is stored.
        this.maxOffset = new IntState(Integer.MAX_VALUE);
        this.scrollMotion = new DraggableState(new ScrollConsumer(this, 0));
        // Index 0 yields the forward check (offset below maxOffset), and index 1 the backward
        // check (offset above 0).
        this.canScrollForward = ComposerUpdater.derive(new CanScrollCheck(this, 0));
        this.canScrollBackward = ComposerUpdater.derive(new CanScrollCheck(this, 1));
    }

    @Override
    public final Object drag(MutatePriority mutatePriority, Function2 block, ContinuationImpl $completion) {
        Object result = this.scrollMotion.drag(mutatePriority, block, $completion);
        // The suspension marker is returned unchanged so the caller suspends; any finished result
        // becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
            return result;
        return Unit.INSTANCE;
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.scrollMotion.isScrollInProgress();
    }
    @Override
    public final boolean canScroll() {
        // Reads the state built from index 1, true once the offset is above 0; canFling reads the
        // index 0 state.
        return (Boolean) this.canScrollBackward.getValue();
    }

    @Override
    public final boolean canFling() {
        return (Boolean) this.canScrollForward.getValue();
    }

    @Override
    public final float scrollBy(float offset) {
        return this.scrollMotion.scrollBy(offset);
    }

    public final Object animateScrollBy(int offset, SessionFactory sessionFactory, SuspendLambda $completion) {
        // The argument is a target position: with animatedOffset at 120 and a target of 300, the
        // animation runs by 180, and a lower target gives a negative delta.
        Object result = ScrollAnimations.animateBy(this, offset - this.animatedOffset.getInt(), sessionFactory, $completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
