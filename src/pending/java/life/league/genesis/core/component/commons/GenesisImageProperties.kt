package life.league.genesis.core.component.commons

import g2.v_2
import x2.h_2
import x2.i_2
import z1.d_2
import z1.g_2
import z1.p_2
import androidx.compose.ui.Modifier as s

/**
 * Represents the properties for a Genesis image.
 *
 * This data class encapsulates various parameters used to customize the appearance
 * and behavior of a Genesis image, such as its source, modifier, alignment, scaling, and accessibility.
 *
 * @property imageRes The resource ID of the image to be displayed (e.g., an Android drawable resource).
 * @property modifier The modifier ([s]) to be applied to the image element.
 * @property alignment The alignment ([g_2]) of the image within its bounds.
 * @property contentScale The content scale ([i_2]) strategy
 * for how the image's intrinsic size is scaled to fit the image's bounds.
 * @property colorFilter An optional color filter ([v_2]) to be applied to the image.
 * If null, no color filter is applied.
 * @property contentDescription An optional description of the image,
 * used for accessibility services.
 */
data class GenesisImageProperties(
    val imageRes: Int,
    val modifier: s = p_2.a,
    val alignment: g_2 = d_2.h,
    val contentScale: i_2 = h_2.b,
    val colorFilter: v_2? = null,
    val contentDescription: String? = null,
)
