/*
 * Previews GenesisImage in a full-size box filled with the theme's primary background colour, once
 * with a local icon resource and default properties and once with a blank URL and a person icon as
 * the placeholder painter. Both previews read colours and icons through GenesisTheme, so those
 * lookups only resolve to the given GDSTheme inside the GenesisTheme(theme) block.
 */
package life.league.genesis.core.component.image.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewGenesisImage(theme: GDSTheme) {
    // Every GenesisTheme.colors and GenesisTheme.icons lookup below must stay inside this block to
    // pick up the theme passed in.
    GenesisTheme(theme) {
        Box(modifier = Modifier.fillMaxSize().background(GenesisTheme.colors.surface.backgroundPrimary)) {
            GenesisImage(
                resId = GenesisTheme.icons.descriptive.faceId,
                properties = GenesisImageProperties()
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewGenesisRemoteImage(theme: GDSTheme) {
    GenesisTheme(theme) {
        Box(modifier = Modifier.fillMaxSize().background(GenesisTheme.colors.surface.backgroundPrimary)) {
            // Calls the URL overload of GenesisImage, with the placeholder painter set in its
            // properties.
            GenesisImage(
                imageUrl = "",
                properties = GenesisImageProperties(
                    imagePlaceHolder = painterResource(
                        GenesisTheme.icons.descriptive.person
                    )
                )
            )
        }
    }
}
