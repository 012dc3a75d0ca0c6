package life.league.featurehighlights.model

import layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import ui.Alignment
import ui.Alignment2

/**
 * Only title, description and imageDescription must be given. imageUrl may stay null and the rest
 * fall back to defaults.
 */
data class FeatureHighlight(
    val imageUrl: String? = null,
    val title: String,
    val description: String,
    val imageDescription: String,
    val alignment: Alignment2 = Alignment.standard,
    // Mask 3 keeps both paddings at their defaults.
    val paddingValues: PaddingValues = PaddingKt.createPaddingValues(0.0f, 0.0f, 3)
)
