/*
 * Holds one composable lambda that renders AboutMeHomeScreenHeader with a sample user whose id is
 * empty, a false flag, default drawables, and null or empty-lambda arguments.
 */
package life.league.aboutme.presentation.home.compose

import androidx.compose.runtime.Composable
import life.league.aboutme.model.AboutMeDrawables
import life.league.aboutme.presentation.home.model.UserUIModel

internal object `ComposableSingletons$AboutMeHomeScreenHeaderKt` {

    internal val `lambda$_318117880`: @Composable () -> Unit = {
        AboutMeHomeScreenHeader(UserUIModel("", "Lorum epsum", 1200, true, true), false, AboutMeDrawables(), null, {}, null)
    }
}
