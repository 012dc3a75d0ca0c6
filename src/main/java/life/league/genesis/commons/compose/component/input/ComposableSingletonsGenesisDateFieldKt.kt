/*
 * Holds preview composables that lay out three date fields in a padded column: one with no preset
 * date, one seeded with a fixed calendar date, and one flagged as an error. A second preview wraps
 * that column in a Surface. Each field's change callback unwraps the nullable Date with let, so a
 * null value never reaches the handlers, and each handler has an empty body.
 */
package life.league.genesis.commons.compose.component.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.util.Calendar
import java.util.Date
import life.league.genesis.core.theme.GenesisTheme

object ComposableSingletonsGenesisDateFieldKt {
  internal val dateFieldsPreview: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(GenesisTheme.spacing.one)) {
      val spacing = GenesisTheme.spacing
      GenesisDateField(
        onValueChanges = { it?.let { date -> onDefaultDateChange(date) } },
        modifier = Modifier.padding(bottom = spacing.one),
        title = "Default"
      )
      // Calendar.getInstance starts at the current moment, and set(year, month, day) replaces only
      // those three fields, so the time of day stays as it is now. The month argument is
      // zero-based, so 3 is the fourth month.
      val initialDate = Calendar.getInstance().apply {
        set(2022, 3, 19)
      }.time
      GenesisDateField(
        onValueChanges = { it?.let { date -> onInitialDateChange(date) } },
        modifier = Modifier.padding(bottom = spacing.one),
        title = "Initial Date",
        defaultDate = initialDate
      )
      GenesisDateField(
        onValueChanges = { it?.let { date -> onErrorDateChange(date) } },
        modifier = Modifier.padding(bottom = spacing.one),
        title = "Error",
        isError = true
      )
    }
  }

  internal val dateFieldSurfacePreview: @Composable () -> Unit = {
    Surface(content = dateFieldsPreview)
  }

  private fun onDefaultDateChange(date: Date) {
  }
  
  private fun onInitialDateChange(date: Date) {
  }
  
  private fun onErrorDateChange(date: Date) {
  }
}
