/*
 * Previews six text-field states in a padded column: an empty field with a heading label, an empty
 * single-line field, a filled multi-line field capped at three lines, and then read-only, disabled
 * and error fields. The lambdas at the top supply the label, placeholder and error-message slots,
 * and each is its own val even where the text repeats. Every field gets a constant value, and each
 * change callback forwards the typed String to its own handler with an empty body. A second
 * preview wraps the same column in a Surface.
 */
package life.league.genesis.commons.compose.component.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

object ComposableSingletonsGenesisTextFieldKt {
  internal val headingLabel: @Composable () -> Unit = {
    Text("Heading")
  }

  internal val emptyPlaceholder: @Composable () -> Unit = {
    Text("Placeholder")
  }

  internal val singleLinePlaceholder: @Composable () -> Unit = {
    Text("Placeholder")
  }

  internal val readOnlyPlaceholder: @Composable () -> Unit = {
    Text("Placeholder")
  }

  internal val disabledPlaceholder: @Composable () -> Unit = {
    Text("Placeholder")
  }

  internal val errorPlaceholder: @Composable () -> Unit = {
    Text("Placeholder")
  }

  /**
   * Used as the errorMessage slot of the error field below; its text is the same as the
   * placeholders.
   */
  internal val errorSupportingText: @Composable () -> Unit = {
    Text("Placeholder")
  }

  internal val textFieldsPreview: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(GenesisTheme.spacing.one)) {
      GenesisTextField(
        value = "",
        onValueChange = { onTextFieldValueChangedA(it) },
        label = headingLabel,
        placeholder = emptyPlaceholder,
        singleLine = true
      )
      Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))
      GenesisTextField(
        value = "",
        onValueChange = { onTextFieldValueChangedB(it) },
        placeholder = singleLinePlaceholder,
        singleLine = true
      )
      Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))

      // The value holds two lines of text separated by a line break, which stays within the
      // maxLines cap of 3 since singleLine is false.
      GenesisTextField(
        value = "Filled out text\nMulti-line",
        onValueChange = { onTextFieldValueChangedC(it) },
        singleLine = false,
        maxLines = 3
      )
      Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))
      // Read-only and disabled are shown in separate fields, so the two states can be compared
      // side by side.
      GenesisTextField(
        value = "Read Only",
        onValueChange = { onTextFieldValueChangedD(it) },
        readOnly = true,
        placeholder = readOnlyPlaceholder,
        singleLine = true
      )
      Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))
      GenesisTextField(
        value = "Disabled",
        onValueChange = { onTextFieldValueChangedE(it) },
        enabled = false,
        placeholder = disabledPlaceholder,
        singleLine = true
      )
      Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))
      // Error field adds an error message, which no other field here passes.
      GenesisTextField(
        value = "Error",
        onValueChange = { onTextFieldValueChangedF(it) },
        readOnly = false,
        placeholder = errorPlaceholder,
        errorMessage = errorSupportingText,
        isError = true,
        singleLine = true
      )
    }
  }

  internal val textFieldSurfacePreview: @Composable () -> Unit = {
    Surface(content = textFieldsPreview)
  }

  /**
   * A composable that emits nothing; no preview in this object refers to it.
   */
  internal val emptyContent: @Composable () -> Unit = {}
  
  private fun onTextFieldValueChangedA(value: String) {
  }
  
  private fun onTextFieldValueChangedB(value: String) {
  }
  
  private fun onTextFieldValueChangedC(value: String) {
  }
  
  private fun onTextFieldValueChangedD(value: String) {
  }
  
  private fun onTextFieldValueChangedE(value: String) {
  }
  
  private fun onTextFieldValueChangedF(value: String) {
  }
}
