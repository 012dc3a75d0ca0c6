/*
 * Maps each heading text style to a theme TextStyle whose color is already set. toTextStyle picks
 * the typography by size and then overrides its color with toTextColor, so each subtle variant
 * differs from its base size only in color. Both functions read GenesisTheme and are read-only
 * composables, so they must run inside composition.
 */
@file:JvmName("GenesisHeadingTextStyleKt")

package life.league.genesis.core.component.typography.heading.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
@ReadOnlyComposable
internal fun GenesisHeadingTextStyle.toTextColor(): Color {
   return when (this) {
      GenesisHeadingTextStyle.XX_LARGE_SUBTLE,
      GenesisHeadingTextStyle.X_LARGE_SUBTLE,
      GenesisHeadingTextStyle.LARGE_SUBTLE,
      GenesisHeadingTextStyle.MEDIUM_SUBTLE -> GenesisTheme.colors.onSurface.textSubdued

      else -> GenesisTheme.colors.onSurface.textPrimary
   }
}

@Composable
@ReadOnlyComposable
internal fun GenesisHeadingTextStyle.toTextStyle(): TextStyle {
   // Example: LARGE_SUBTLE takes headingThree, then the copy below sets its color to textSubdued.
   return when (this) {
      GenesisHeadingTextStyle.XX_LARGE -> GenesisTheme.typography.headingOne
      GenesisHeadingTextStyle.XX_LARGE_SUBTLE -> GenesisTheme.typography.headingOne
      GenesisHeadingTextStyle.X_LARGE -> GenesisTheme.typography.headingTwo
      GenesisHeadingTextStyle.X_LARGE_SUBTLE -> GenesisTheme.typography.headingTwo
      GenesisHeadingTextStyle.LARGE -> GenesisTheme.typography.headingThree
      GenesisHeadingTextStyle.LARGE_SUBTLE -> GenesisTheme.typography.headingThree
      GenesisHeadingTextStyle.MEDIUM -> GenesisTheme.typography.headingFour
      GenesisHeadingTextStyle.MEDIUM_SUBTLE -> GenesisTheme.typography.headingFour
   }.copy(color = toTextColor())
}
