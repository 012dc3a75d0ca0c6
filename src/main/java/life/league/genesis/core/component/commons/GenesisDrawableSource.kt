package life.league.genesis.core.component.commons

import androidx.compose.ui.graphics.painter.Painter

/**
 * Sealed, so implementations are confined to this module and package, and a when over it can be
 * exhaustive without an else branch. Each variant is a data class, so sources with equal fields
 * compare and hash equal. FromUrl's fallbacks default to null.
 */
sealed interface GenesisDrawableSource {
    /**
     * Represents an image source from a local Android drawable resource.
     * @param resourceId The resource ID of the drawable (e.g., R.drawable.my_image).
     */
    data class FromResource(
        /** The resource ID of the drawable. */
        val resourceId: Int
    ) : GenesisDrawableSource

    /**
     * Represents an image source loaded from a URL.
     * @param url The URL of the image to load.
     * @param fallbackPainter An optional painter used as a fallback.
     * @param fallbackAltText Optional alternative text used as a fallback.
     */
    data class FromUrl(
        /** The URL of the image to load. */
        val url: String,
        /** Optional painter used as a fallback. */
        val fallbackPainter: Painter? = null,
        /** Optional alternative text used as a fallback. */
        val fallbackAltText: String? = null,
    ) : GenesisDrawableSource

    /**
     * Represents an image source from an already loaded painter.
     * @param painter The painter to display.
     */
    data class FromPainter(
        /** The painter to display. */
        val painter: Painter,
    ) : GenesisDrawableSource

    /**
     * Represents an emoji to be displayed as an image.
     * @param emoji The emoji string to display.
     */
    data class FromEmoji(
        /** The emoji string to display. */
        val emoji: String,
    ) : GenesisDrawableSource
}
