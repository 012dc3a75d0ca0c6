/*
 * Supplies two composables: one that draws nothing and one that draws a loading skeleton built
 * from LoadingSurface placeholder bars inside a padded full-width column.
 */
package life.league.healthjourney.experience.presentation.programsandchallenges.landing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.experience.presentation.components.LoadingSurface

/**
 * Emits no UI at all, so the caller's slot takes no space.
 */
@Composable
internal fun emptyContent() { }

/**
 * The sizes of the three bars follow from the spacing values below, so changing those values
 * changes the skeleton's shape.
 */
@Composable
internal fun loadingSkeleton() {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(GenesisTheme.spacing.oneAndHalf)
  ) {
    // The first bar is one spacing unit high and spans 40 percent of the width.
    LoadingSurface(
      GenesisTheme.spacing.one,
      Modifier.fillMaxWidth(0.4f),
    )

    OneVerticalSpacer()

    // The second bar is the tallest, at three spacing units, and spans the full width.
    LoadingSurface(
      GenesisTheme.spacing.three,
      Modifier.fillMaxWidth(),
    )
    HalfVerticalSpacer()

    // The last bar is one and a half units high, and the half spacer after it leaves a gap below
    // the skeleton.
    LoadingSurface(
      GenesisTheme.spacing.oneAndHalf,
      Modifier.fillMaxWidth(),
    )
    HalfVerticalSpacer()
  }
}
