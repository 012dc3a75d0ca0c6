/*
 * Describes one highlight page: its text, an optional image URL, and how the image is aligned and
 * padded.
 */
package life.league.featurehighlights.model

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment

data class FeatureHighlight(
    val imageUrl: String? = null,
    val title: String,
    val description: String,
    val imageDescription: String,
    val alignment: Alignment = Alignment.Center,
    val paddingValues: PaddingValues = PaddingValues()
)
