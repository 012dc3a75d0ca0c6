package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.runtime.Composable
import life.league.dashboard.domain.model.Program

object `ComposableSingletons$DataTypeProgramsViewKt` {
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$383898935`: @Composable () -> Unit = @Composable {
        // Two programs with different minutes and lesson counts show the list with more than one
        // entry.
        DataTypeProgramsView("Title", listOf(
            Program(id = "1", title = "Program Name", description = "Description", minutes = 100, lessons = 3, imageUrl = "someimageurl"),
            Program(id = "2", title = "Program Name 2", description = "Description 2", minutes = 20, lessons = 5, imageUrl = "someimageurl")
        ))
    }

    /**
     * A single program with minutes = 0 covers the zero-duration case.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$973605864`: @Composable () -> Unit = @Composable {
        DataTypeProgramsView("Title", listOf(
            Program(id = "1", title = "Program Name", description = "Description", minutes = 0, lessons = 5, imageUrl = "someimageurl"),
        ))
    }
}
