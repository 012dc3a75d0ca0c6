package life.league.masonry.extension

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

/**
 * Conditionally replaces the existing modifier with a new padded one if the provided
 * [padding] is not null. If [padding] is `null`, returns the original modifier.
 *
 */
internal fun Modifier.replaceIfNeeded(padding: PaddingValues?) =
    padding?.let { insets -> Modifier.padding(insets) } ?: this

/**
 * Conditionally applies the given modifier to the
 * current modifier chain if the [condition] is true.
 *
 */
internal fun Modifier.thenIf(condition: Boolean, modifier: Modifier.() -> Modifier) =
    if (condition) this.then(modifier(Modifier)) else this

/**
 * Conditionally applies the given set of modifiers to the
 * current modifier chain if the [condition] is true.
 *
 */
internal fun Modifier.thenIf(condition: Boolean, vararg modifier: Modifier.() -> Modifier) =
    when (condition) {
        true -> {
            val empty: Modifier = Modifier
            // Each lambda is applied to an empty Modifier rather than to this chain, so it builds only its own
            // links. The folded result is appended once, in argument order.
            modifier.fold(empty) { result, element -> result.then(element(empty)) }
                .run(::then)
        }
        false -> {
            this
        }
    }
