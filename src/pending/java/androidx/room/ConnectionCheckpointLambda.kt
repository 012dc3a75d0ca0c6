/*
 * Bundles four unrelated suspend actions into one function object, and the dispatch code fixed at
 * construction picks which one runs. Code 0 runs a database write and checkpoint on the connection
 * passed in. Code 1 emits a delayed press for a clickable node. Code 2 animates visibility and
 * then runs a callback. Any other code releases or cancels a stored press. Each branch casts the
 * untyped fields back, so the constructor used must supply the types that branch expects.
 */
package androidx.room

import animation.Animatable
import animation.AnimationSpec
import foundation.ClickableNode
import foundation.tapIndicationDelay
import interaction.CancelInteraction
import interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import interaction.PressInteraction
import interaction.ReleaseInteraction
import kotlinx.coroutines.delay
import runtime.MutableState
import sqlite.execSql

class ConnectionCheckpointLambda private constructor(
    private val dispatch: Int,
    private val target: Any?,
    private val flag: Boolean,
    private val first: Any?,
    private val second: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Fixes code 2 with the animatable as target, visible as flag, the spec as first and the
     * finish callback as second.
     */
    constructor(
        animatable: Animatable,
        visible: Boolean,
        animationSpec: AnimationSpec,
        onFinished: () -> Unit,
    ) : this(2, animatable, visible, animationSpec, onFinished)

    /**
     * Fixes code 1, and the arguments are stored out of order: held becomes flag, press becomes
     * first and node becomes second.
     */
    constructor(
        interactionSource: MutableInteractionSource,
        press: PressInteraction,
        held: Boolean,
        node: ClickableNode,
    ) : this(1, interactionSource, held, press, node)

    /**
     * Leaves target null, so it only suits codes whose branch never reads target, that is 0 and 3
     * or above.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, dispatch: Int) :
        this(dispatch, null, flag, first, second)

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(p1: Any?) {
        when (dispatch) {
            0 -> {
                val database = first as RoomDatabase
                val connection = p1 as n0_2

                if (!connection.b()) {
                    database.invalidationTracker.a()
                }
                // The table names in second must be an Array<String>, and they are passed with
                // flag into d0_2 under IMMEDIATE mode.
                connection.a(m0_2.IMMEDIATE, d0_2(flag, second as Array<String>, null))
                // Checkpoint and vacuum only once no transaction is open.
                if (connection.b()) {
                    return
                }
                // The FULL checkpoint runs before VACUUM, and both run on the same connection that
                // was passed in as p1.
                connection.execSql("PRAGMA wal_checkpoint(FULL)")
                connection.execSql("VACUUM")
                val tracker = database.invalidationTracker
                tracker.c.e(tracker.f, tracker.g)
            }
            1 -> {
                val press = first as PressInteraction
                val node = second as ClickableNode

                // The emit follows the delay, so cancelling during the delay emits nothing and
                // leaves both node fields unchanged.
                delay(tapIndicationDelay)
                (target as MutableInteractionSource).emit(press)
                if (flag) {
                    node.heldPressInteraction = press
                } else {
                    node.pressInteraction = press
                }
            }
            2 -> {
                (target as Animatable).animateTo(if (flag) 1.0f else 0.0f, first as AnimationSpec)
                (second as () -> Unit).invoke()
            }
            else -> {
                val state = first as MutableState
                val press = state.value as PressInteraction?

                if (press != null) {
                    val interactionSource = second as MutableInteractionSource?
                    val interaction: Interaction =
                        if (flag) ReleaseInteraction(press) else CancelInteraction(press)
                    interactionSource?.emit(interaction)
                    // The state is cleared even when the source is null, so a stored press can be
                    // dropped without any emission.
                    state.value = null
                }
            }
        }
    }
}
