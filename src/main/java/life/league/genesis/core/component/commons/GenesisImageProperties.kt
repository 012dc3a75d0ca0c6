package life.league.genesis.core.component.commons

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

/**
 * Represents the properties for a Genesis image.
 *
 * This data class encapsulates various parameters used to customize the appearance
 * and behavior of a Genesis image, such as its source, modifier, alignment, scaling, and accessibility.
 *
 * @property imageRes The resource ID of the image to be displayed (e.g., an Android drawable resource).
 * @property modifier The modifier ([Modifier]) to be applied to the image element.
 * @property alignment The alignment ([Alignment]) of the image within its bounds.
 * @property contentScale The content scale ([ContentScale]) strategy
 * for how the image's intrinsic size is scaled to fit the image's bounds.
 * @property colorFilter An optional color filter ([ColorFilter]) to be applied to the image.
 * If null, no color filter is applied.
 * @property contentDescription An optional description of the image,
 * used for accessibility services.
 */
data class GenesisImageProperties(
    val imageRes: Int,
    val modifier: Modifier = Modifier,
    val alignment: Alignment = Alignment.Center,
    val contentScale: ContentScale = ContentScale.Fit,
    val colorFilter: ColorFilter? = null,
    val contentDescription: String? = null,
)
