package life.league.masonry.engine.core.debug.inspector

/**
 * Screen space, in pixels, reserved by a debug label overlay.
 */
internal data class DebugLabelReservation(
    val topPx: Int,
    val bottomPx: Int,
    val rightPx: Int
)
