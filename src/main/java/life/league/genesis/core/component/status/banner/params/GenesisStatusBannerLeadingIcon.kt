/*
 * Bundles a leading icon's kind, its string value, and optional accessibility text and override.
 */
package life.league.genesis.core.component.status.banner.params

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

data class GenesisStatusBannerLeadingIcon(
    val type: GenesisLeadingIconType,
    val value: String,
    val contentDescription: String? = null,
    val defaultIconOverride: Int? = null
) {
    companion object {
        /**
         * A fixed 24 by 24 dp size, shared by every instance.
         */
        val SIZE = DpSize(24.dp, 24.dp)
    }
}
