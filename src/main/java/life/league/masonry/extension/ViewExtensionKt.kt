package life.league.masonry.extension

import android.view.View
import androidx.navigation.findNavController
import life.league.masonry.engine.core.logger.MasonryLogger

/**
 * Safely retrieves the NavController associated with this [View], logging an error
 * if it cannot be found.
 *
 */
internal fun View.findNavControllerOrNull() =
    try {
        // Only IllegalStateException becomes a logged null; any other exception still reaches the
        // caller.
        findNavController()
    } catch (illegalStateException: IllegalStateException) {
        MasonryLogger.e("ViewExtension", "NavController not found for the given view.", illegalStateException)
        null
    }
