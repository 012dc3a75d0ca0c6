@file:JvmName("MasonryActionResultKt")

package life.league.masonry.engine.core.action

// =============================================================================
// Callback Extensions
// =============================================================================

/**
 * Executes the given callback if this is a Success, then returns this result.
 */
inline fun MasonryActionResult.onSuccess(block: (Map<String, Any>) -> Unit): MasonryActionResult {
    if (this is MasonryActionResult.Success) {
        // Because this is inline, block may return from the enclosing function, which skips the
        // rest of a chain.
        block(value)
    }
    // Returning this lets onSuccess, onFailure and onException be chained, and exactly one of them
    // runs its block.
    return this
}

/**
 * Executes the given callback if this is a Failure, then returns this result.
 */
inline fun MasonryActionResult.onFailure(block: (Map<String, Any>) -> Unit): MasonryActionResult {
    if (this is MasonryActionResult.Failure) {
        block(value)
    }
    return this
}

/**
 * Executes the given callback if this is an Exception, then returns this result.
 */
inline fun MasonryActionResult.onException(block: (Throwable) -> Unit): MasonryActionResult {
    if (this is MasonryActionResult.Exception) {
        block(throwable)
    }
    return this
}
