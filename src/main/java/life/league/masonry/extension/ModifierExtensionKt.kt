package life.league.masonry.extension

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier as s

/**
 * Conditionally replaces the existing modifier with a new padded one if the provided
 * [padding] is not null. If [padding] is `null`, returns the original modifier.
 *
 */
internal fun s.replaceIfNeeded(padding: PaddingValues?) =
    padding?.let { insets -> s.padding(insets) } ?: this

/**
 * Conditionally applies the given modifier to the
 * current modifier chain if the [condition] is true.
 *
 */
internal fun s.thenIf(condition: Boolean, modifier: s.() -> s) =
    if (condition) this.then(modifier(s)) else this

/**
 * Conditionally applies the given set of modifiers to the
 * current modifier chain if the [condition] is true.
 *
 */
internal fun s.thenIf(condition: Boolean, vararg modifier: s.() -> s) =
    when (condition) {
        true -> {
            val empty: s = s
            // Each lambda is applied to an empty Modifier rather than to this chain, so it builds only its own
            // links. The folded result is appended once, in argument order.
            modifier.fold(empty) { result, element -> result.then(element(empty)) }
                .run(::then)
        }
        false -> {
            this
        }
    }
