package life.league.genesis.commons.compose.component.button

import androidx.compose.runtime.Composer
import androidx.lifecycle.v_2
import i0.j2_2
import app.data.store.d1_2
import k0.b
import kotlin.jvm.internal.y_2
import life.league.healthjourney.activities.legacy.ui.detail.dialog.multistep.stepItemContent

/**
 * Composable content shared by two screens: [kind] 0 draws a segmented button item,
 * any other value draws a step item of the multi-step health journey completion screen.
 */
class ButtonContentLambda private constructor(
    private val kind: Int,
    val index: Int,
    val state: d1_2,
    val target: Any?,
    val payload: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds kind 0. The ref and label are stored as target and payload, and invoke casts them
     * back, so they must keep this order.
     */
    constructor(index: Int, state: d1_2, ref: y_2, label: String) : this(0, index, state, ref, label)

    /**
     * Builds kind 1. The owner and items are stored as target and payload, and invoke casts them
     * back in the other branch.
     */
    constructor(state: d1_2, owner: v_2, items: List<*>, index: Int) : this(1, index, state, owner, items)

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? = when (kind) {
        // The casts hold only for the constructor that set kind. If p1, p2 or p3 do not match the
        // branch's expected types, invoke throws ClassCastException.
        0 -> drawItemContent(index, state, target as y_2, payload as String, p1 as j2_2, p2 as Composer, p3 as Int)
        else -> stepItemContent(state, target as v_2, payload as List<*>, index, p1 as b, p2 as Composer, p3 as Int)
    }
}
