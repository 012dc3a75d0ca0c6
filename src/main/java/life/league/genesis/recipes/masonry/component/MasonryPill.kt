package life.league.genesis.recipes.masonry.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter

import life.league.genesis.core.component.badge.GenesisBadge
import life.league.genesis.core.component.badge.params.GenesisBadgeProperties
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme

import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * A composable that displays a pill-shaped badge with text content and an icon.
 *
 * @param text The string content to be displayed within the pill.
 * @param iconUrl The URL of the icon image displayed within the pill.
 * @param modifier The [Modifier] to be applied to the layout.
 * @param containerColor The background color of the pill.
 * @param textStyle The [GenesisTextStyle] for styling the text. Defaults to SMALL_EMPHASIZED.
 * @param placeholder An optional placeholder painter for the icon.
 * @param colorFilter An optional color filter to be applied to the icon.
 */
@Composable
fun MasonryPill(
  text: String,
  iconUrl: String,
  modifier: Modifier = Modifier,
  containerColor: Color = GenesisTheme.colors.decorative.brandSecondaryBright,
  textStyle: GenesisTextStyle = GenesisTextStyle.SMALL_EMPHASIZED,
  placeholder: Painter? = null,
  colorFilter: ColorFilter? = null,
) {
  // The shape always comes from the current theme; callers can change only the color and text
  // style.
  val properties = GenesisBadgeProperties(
    GenesisTheme.shapes.pill,
    containerColor,
    textStyle,
  )
  // The icon is drawn at a fixed 12 x 12 size.
  val imageProperties = GenesisImageProperties(
    imageColorFilter = colorFilter,
    imagePlaceHolder = placeholder,
    imageSize = DpSize(12.dp, 12.dp),
  )
  // The test tag is chained onto the caller's modifier, so the caller's modifiers still apply.
  // Every pill gets the same "MasonryPill" tag, so tests that find several pills must tell them
  // apart some other way.
  GenesisBadge(
    text,
    properties,
    modifier.setTestTagId("MasonryPill"),
    imageProperties,
    iconUrl,
  )
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewMasonryPill(
  theme: GDSTheme,
) {
  // Wrapping in GenesisTheme makes the default containerColor and the pill shape resolve against
  // the given theme, so each GDSTheme previews with its own colors.
  GenesisTheme(theme) {
    MasonryPill(text = "Masonry pill", iconUrl = "https://cdn.example/icon.png")
  }
}
