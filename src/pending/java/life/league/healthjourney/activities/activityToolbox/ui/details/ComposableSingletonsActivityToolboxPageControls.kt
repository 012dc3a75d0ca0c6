/*
 * Holds one composable lambda that stacks seven ActivityToolboxPageControls in a Column, separated
 * by OneVerticalSpacer, with every callback left empty. The cases vary the first two numbers, the
 * "n of m" label and the button text, covering empty text, long text, a disabled state and a
 * single page.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import life.league.genesis.core.OneVerticalSpacer

object `ComposableSingletons$ActivityToolboxPageControlsKt` {
  internal var `lambda$_765462771`: @Composable () -> Unit = {
    Column {
      // The first argument 0 goes with the label "1 of 3", and the button text is empty.
      ActivityToolboxPageControls(
          0,
          3,
          "1 of 3",
          "",
          {},
          {},
      )
      OneVerticalSpacer()
      ActivityToolboxPageControls(
          1,
          3,
          "2 of 3",
          "GOT IT!",
          {},
          {},
      )
      OneVerticalSpacer()
      // Same page as above, with the buttons disabled
      ActivityToolboxPageControls(
          1,
          3,
          "2 of 3",
          "GOT IT!",
          {},
          {},
          isEnabled = false,
      )
      OneVerticalSpacer()
      ActivityToolboxPageControls(
          2,
          3,
          "3 of 3",
          "GOT IT!",
          {},
          {},
      )
      OneVerticalSpacer()
      // This repeats the previous last-page case with empty button text, so the two can be
      // compared.
      ActivityToolboxPageControls(
          2,
          3,
          "3 of 3",
          "",
          {},
          {},
      )
      OneVerticalSpacer()
      ActivityToolboxPageControls(
          2,
          3,
          "3 of 3",
          "Very Long Text",
          {},
          {},
      )
      OneVerticalSpacer()
      // With a total of one, this page is both the first and the last.
      ActivityToolboxPageControls(
          0,
          1,
          "1 of 1",
          "Very Long Text",
          {},
          {},
      )
    }
  }

  private set
}
