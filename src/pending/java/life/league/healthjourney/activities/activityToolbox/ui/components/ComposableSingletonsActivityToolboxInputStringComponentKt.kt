/*
 * Holds composable lambdas that draw ActivityToolboxInputStringComponent in fixed sample states:
 * empty with a placeholder, prefix and suffix combinations, multiline text with and without the
 * icon, an error message, and the EMAIL input type. Three lambdas lay their samples out in a
 * Column padded and spaced by 10 dp. The other two only call EmailIcon or EditIcon. Every sample
 * passes a literal text and an empty update, so this code discards any edit.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputStringComponent

/**
 * Because these are vals on an object, each lambda is built once and then reused by every caller.
 */
internal object ComposableSingletonsActivityToolboxInputStringComponentKt {
  internal val `lambda$1593429409`: @Composable () -> Unit = {
        EmailIcon()
      }
  internal val `lambda$975918122`: @Composable () -> Unit = {
        EditIcon()
      }
  /**
   * Covers the layout variants, moving from an empty field to prefix-only, suffix-only, both
   * affixes and multiline.
   */
  internal val `lambda$1600099085`: @Composable () -> Unit = {
        Column(
              modifier = Modifier.padding(10.dp),
              verticalArrangement = Arrangement.spacedBy(10.dp),
              content = @Composable() fun ColumnScope.() {
                // The text is empty here, so this is the sample where placeholderText can appear.
                ActivityToolboxInputStringComponent(
                      text = "",
                      update = {},
                      placeholderText = "Enter text here...",
                  )

                ActivityToolboxInputStringComponent(
                      text = "Some text",
                      update = {},
                      suffix = "suffix",
                  )

                ActivityToolboxInputStringComponent(
                      text = "Some text",
                      update = {},
                      suffix = "suffix",
                      prefix = "prefix",
                  )

                ActivityToolboxInputStringComponent(
                      text = "Some text",
                      update = {},
                      prefix = "prefix",
                  )

                // With singleLine = false, the embedded \n breaks let the value span three lines.
                ActivityToolboxInputStringComponent(
                      text = "A multiline text\ncan be displayed \nin here",
                      update = {},
                      singleLine = false,
                  )

                // This matches the sample above except that icon = false, which isolates the
                // effect of the icon flag.
                ActivityToolboxInputStringComponent(
                      text = "A multiline text without the icon\ncan also be displayed \nin here",
                      update = {},
                      singleLine = false,
                      icon = false,
                  )
              })
      }
  /**
   * Pairs errorText with an empty value and a placeholder, so the error state is shown with no
   * input.
   */
  internal val `lambda$2065416460`: @Composable () -> Unit = {
        Column(
              modifier = Modifier.padding(10.dp),
              verticalArrangement = Arrangement.spacedBy(10.dp),
              content = @Composable() fun ColumnScope.() {
                ActivityToolboxInputStringComponent(
                      text = "",
                      update = {},
                      placeholderText = "Enter text here...",
                      errorText = "Error message",
                  )
              })
      }
  /**
   * The only sample that sets type, here to InputStringComponent.InputType.EMAIL, while every
   * other argument stays at the empty-placeholder case.
   */
  internal val `lambda$1631590962`: @Composable () -> Unit = {
        Column(
              modifier = Modifier.padding(10.dp),
              verticalArrangement = Arrangement.spacedBy(10.dp),
              content = @Composable() fun ColumnScope.() {
                ActivityToolboxInputStringComponent(
                      text = "",
                      update = {},
                      placeholderText = "Enter text here...",
                      type = InputStringComponent.InputType.EMAIL,
                  )
              })
      }
}
