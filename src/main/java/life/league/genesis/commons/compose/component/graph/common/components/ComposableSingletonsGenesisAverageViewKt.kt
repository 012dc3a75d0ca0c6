/*
 * Defines two sample layouts for GenesisAverageView, each stacking two views on the theme's
 * primary background with a spacer between them. The first passes a view title and plain
 * measurements with no icons. The second gives each GenesisAverage its own icon and title and
 * passes no view title. All values and units are fixed strings.
 */
package life.league.genesis.commons.compose.component.graph.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverage
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverageList
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

/**
 * Each property holds a composable lambda that takes no parameters, so it can be invoked directly
 * to draw its layout.
 */
object ComposableSingletonsGenesisAverageViewKt {
  // Steps and height averages with a title
  internal val `lambda$-1699111902`: @Composable () -> Unit = {
    Column(modifier = Modifier.background(GenesisTheme.colors.surface.backgroundPrimary)) {
      // Passes one average holding a single measurement, so one value is shown with its unit.
      GenesisAverageView(
        GenesisAverageList(
          listOf(GenesisAverage(measurements = listOf(GenesisMeasurement("2000", "Steps"))))
        ),
        title = "Average"
      )
      OneVerticalSpacer()
      // Passes two measurements in one average to form a compound reading, feet plus inches.
      GenesisAverageView(
        GenesisAverageList(
          listOf(
            GenesisAverage(
              measurements = listOf(
                GenesisMeasurement("5", "feet"),
                GenesisMeasurement("4", "inch")
              )
            )
          )
        ),
        title = "Average"
      )
    }
  }

  // Blood pressure and sleep averages with icons and labels
  internal val `lambda$-1522471626`: @Composable () -> Unit = {
    Column(modifier = Modifier.background(GenesisTheme.colors.surface.backgroundPrimary)) {
      // Passes two averages in one list, each with its own icon and title. Their values are ranges
      // written as strings.
      GenesisAverageView(
        GenesisAverageList(
          listOf(
            GenesisAverage(
              icon = GenesisTheme.icons.descriptive.heartFilled,
              title = "Systolic",
              measurements = listOf(GenesisMeasurement("110-118", "mmHg"))
            ),
            GenesisAverage(
              icon = GenesisTheme.icons.descriptive.pillFilled,
              title = "Diastolic",
              measurements = listOf(GenesisMeasurement("50-79", "mmHg"))
            )
          )
        )
      )
      OneVerticalSpacer()
      // Combines both patterns, so each titled average holds two measurements, hours and minutes.
      GenesisAverageView(
        GenesisAverageList(
          listOf(
            GenesisAverage(
              icon = GenesisTheme.icons.descriptive.heartFilled,
              title = "Deep Sleep",
              measurements = listOf(
                GenesisMeasurement("2", "hr"),
                GenesisMeasurement("30", "min")
              )
            ),
            GenesisAverage(
              icon = GenesisTheme.icons.descriptive.pillFilled,
              title = "REM",
              measurements = listOf(
                GenesisMeasurement("3", "hr"),
                GenesisMeasurement("10", "min")
              )
            )
          )
        )
      )
    }
  }
}
