/*
 * Exposes a transition animation's value as state. Each read first pushes the current segment's
 * target into the animation, along with its initial value while seeking, together with the spec
 * from transform. It then returns the animation's held value.
 */
package app.animation

import app.data.store.State2

class DerivedStateValue(
    val state: CompositionContext,
    val holder: TransitionAnimation,
    var transform: Function1<Any, Any>,
    read: Function1<Any, Any>
) : State2 {

    var reader: Function1<Any, Any> = read

    override val value: Any
        get() {
            this.update(this.state.transition.currentSegment())
            return this.holder.valueHolder.value
        }

    fun update(s: TransitionSegment) {
        val valueBeforeChange = reader.invoke(s.targetState())
        if (this.state.transition.isSeeking()) {
            holder.updateInitialAndTarget(reader.invoke(s.initialState()), valueBeforeChange, transform.invoke(s) as SelectionRange)
        } else {
            holder.updateTarget(valueBeforeChange, transform.invoke(s) as SelectionRange)
        }
    }
}
