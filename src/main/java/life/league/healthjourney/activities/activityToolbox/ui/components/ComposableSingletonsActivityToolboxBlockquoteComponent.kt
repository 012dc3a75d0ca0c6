/*
 * Renders ActivityToolboxBlockquoteComponent with a sample quote whose text uses <br><br> breaks
 * and an italic attribution.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.runtime.Composable

@Composable
fun blockquoteContent() {
    ActivityToolboxBlockquoteComponent(
        "This is a long and beautiful quote to be shown on the blockquote component.<br><br>Delightful some might say.<br><br><i>The author</i>"
    )
}
