package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.runtime.Composable
import life.league.dashboard.domain.model.Program

object `ComposableSingletons$DataTypeProgramsViewKt` {
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$383898935`: @Composable () -> Unit = @Composable {
        // Two programs with different points and activity counts show the list with more than one
        // entry.
        DataTypeProgramsView("Title", listOf(
            Program(programId = "1", name = "Program Name", description = "Description", availablePoints = 100, totalActivitiesCount = 3, imageUrl = "someimageurl"),
            Program(programId = "2", name = "Program Name 2", description = "Description 2", availablePoints = 20, totalActivitiesCount = 5, imageUrl = "someimageurl")
        ))
    }

    /**
     * A single program with availablePoints = 0 covers the zero-points case.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$973605864`: @Composable () -> Unit = @Composable {
        DataTypeProgramsView("Title", listOf(
            Program(programId = "1", name = "Program Name", description = "Description", availablePoints = 0, totalActivitiesCount = 5, imageUrl = "someimageurl"),
        ))
    }
}
