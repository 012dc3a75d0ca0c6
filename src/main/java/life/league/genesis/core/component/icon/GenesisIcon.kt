/*
 * Draws a drawable resource as a tinted Material 3 icon and renders themed previews of several
 * icon sets. GenesisIcon loads the resource into a painter, cleans up the content description and
 * passes both to Icon with a modifier chain that adds an optional size, a test tag and an
 * inspector hook. Each preview wraps a column composable in GenesisTheme with the theme supplied
 * by ThemePreviewProvider, so GenesisTheme.colors resolves against that theme.
 */
package life.league.genesis.core.component.icon

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.addSizeIfNeeded
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The default tint is read from GenesisTheme.colors when the call happens, so a caller outside a
 * GenesisTheme gets whatever that theme lookup yields there.
 */
@Composable
fun GenesisIcon(
    @DrawableRes resId: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: Dp? = null,
    color: Color = GenesisTheme.colors.onSurface.iconPrimary
) {
    // painterResource must run inside composition and resolves resId against the current
    // resources.
    val painter = painterResource(id = resId)
    // Blank descriptions are passed on as null
    val descriptionModifier = contentDescription?.trim().takeIf { !it.isNullOrEmpty() }
    // The caller's modifier comes first, then the size step, then the fixed "GenesisIcon" test tag
    // and the inspector, so every instance shares the same tag.
    Icon(
        painter = painter,
        contentDescription = descriptionModifier,
        modifier = modifier
            .addSizeIfNeeded(size)
            .setTestTagId("GenesisIcon")
            .debugWithGenesisCoreInspector("GenesisIcon"),
        tint = color
    )
}

/**
 * Each preview renders once for every theme that ThemePreviewProvider supplies.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewDescriptiveIcons(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // Shows MaterialDescriptive with the standard column layout.
    Web2MediaIconsColumn(
        title = "Descriptive",
        icons = MaterialDescriptive
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewInterfaceIcons(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    Web2MediaIconsColumn(
        title = "Interface",
        icons = MaterialInterface
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewInterfaceTinyIcons(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // Uses the same MaterialInterface set as PreviewInterfaceIcons, but lays it out with
    // Web2MediaTinyColumn.
    Web2MediaTinyColumn(
        title = "Interface Tiny",
        icons = MaterialInterface
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewStatusIcons(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    Web2MediaIconsColumn(
        title = "Status",
        icons = MaterialStatus
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewStatusTinyIcons(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // Uses the same MaterialStatus set as PreviewStatusIcons, but lays it out with
    // Web2MediaTinyColumn.
    Web2MediaTinyColumn(
        title = "Status Tiny",
        icons = MaterialStatus
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewBiometricIcons(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    Web2MediaIconsColumn(
        title = "Biometric Icons",
        icons = BiometricsIcons
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewCapabilityIcons(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // Shows CapabilityIcons with the standard column layout.
    Web2MediaIconsColumn(
        title = "Capability Icons",
        icons = CapabilityIcons
    )
}
