/*
 * Turns a paragraph style into theme values read inside composition: the link colour, the text
 * colour and a full text style. Each size and its subtle form share the same typography entry and
 * differ only in colour. toTextStyle takes its colour from toTextColor, so both functions must
 * group the variants the same way.
 */
package life.league.genesis.core.component.typography.paragraph.params

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme

/**
 * Plain variants get the primary action colour; every subtle variant falls to the subdued action
 * colour.
 */
@Composable
fun GenesisParagraphTextStyle.toActionColor() =
  when (this) {
    GenesisParagraphTextStyle.BASE,
    GenesisParagraphTextStyle.SMALL,
    GenesisParagraphTextStyle.X_SMALL -> {
      GenesisTheme.colors.interactive.actionPrimary
    }

    else -> {
      GenesisTheme.colors.interactive.actionSubdued
    }
  }

/**
 * The three subtle variants read subdued text and the rest read primary text, mirroring the
 * grouping in toActionColor.
 */
@Composable
fun GenesisParagraphTextStyle.toTextColor() =
  when (this) {
    GenesisParagraphTextStyle.BASE_SUBTLE,
    GenesisParagraphTextStyle.SMALL_SUBTLE,
    GenesisParagraphTextStyle.X_SMALL_SUBTLE -> {
      GenesisTheme.colors.onSurface.textSubdued
    }

    else -> {
      GenesisTheme.colors.onSurface.textPrimary
    }
  }

/**
 * Picks typography by size only, e.g. SMALL_SUBTLE gives bodyTwo, then copy overrides its colour
 * with textSubdued.
 */
@Composable
fun GenesisParagraphTextStyle.toTextStyle() =
  when (this) {
    GenesisParagraphTextStyle.BASE -> GenesisTheme.typography.bodyOne
    GenesisParagraphTextStyle.SMALL -> GenesisTheme.typography.bodyTwo
    GenesisParagraphTextStyle.X_SMALL -> GenesisTheme.typography.caption
    GenesisParagraphTextStyle.BASE_SUBTLE -> GenesisTheme.typography.bodyOne
    GenesisParagraphTextStyle.SMALL_SUBTLE -> GenesisTheme.typography.bodyTwo
    GenesisParagraphTextStyle.X_SMALL_SUBTLE -> GenesisTheme.typography.caption
  }.copy(color = toTextColor())
