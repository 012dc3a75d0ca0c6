package life.league.masonry.extension

import i0.a2_2
import i0.e_2
import z1.p_2
import androidx.compose.ui.Modifier as s

/**
 * Conditionally replaces the existing modifier with a new padded one if the provided
 * [padding] is not null. If [padding] is `null`, returns the original modifier.
 *
 */
internal fun s.replaceIfNeeded(padding: a2_2?) =
    padding?.let { insets -> e_2.D(insets, p_2.a) } ?: this

/**
 * Conditionally applies the given modifier to the
 * current modifier chain if the [condition] is true.
 *
 */
internal fun s.thenIf(condition: Boolean, modifier: s.() -> s) =
    if (condition) this.then(modifier(p_2.a)) else this

/**
 * Conditionally applies the given set of modifiers to the
 * current modifier chain if the [condition] is true.
 *
 */
internal fun s.thenIf(condition: Boolean, vararg modifier: s.() -> s) =
    when (condition) {
        true -> {
            val empty: s = p_2.a
            // Each lambda is applied to p_2.a rather than to this chain, so it builds only its own
            // links. The folded result is appended once, in argument order.
            modifier.fold(empty) { result, element -> result.then(element(empty)) }
                .run(::then)
        }
        false -> {
            this
        }
    }
