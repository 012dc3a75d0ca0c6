/*
 * Shows ProgramLimitComponent with sample limit text and an empty click handler for previewing.
 */
package life.league.healthjourney.experience.presentation.activities.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// Leave for compose preview
@Composable
@Suppress("unused")
fun renderProgramLimitPreview() {
    // remember keeps the same empty lambda across recompositions.
    val onClick = remember { {} }
    ProgramLimitComponent(
        maxProgramLabel = "You\u2019ve reached your program limit. Complete an active program before adding a new one.",
        limitProgramLabel = "Learn why",
        action = onClick
    )
}
