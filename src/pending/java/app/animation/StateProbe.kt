/*
 * caseIndex 0 is true unless the current state equals the target with the start time at
 * Long.MIN_VALUE, or while seeking; other values return the total duration.
 */
package app.animation

class StateProbe(val owner: AnimationTransition, val caseIndex: Int) : Function0<Any> {

    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> !(owner.currentStateHolder.value == owner.targetState() && owner.startTimeHolder.longValue() == Long.MIN_VALUE) || owner.seekingHolder.value as Boolean
            else -> owner.computeTotalDuration()
        }
    }
}
