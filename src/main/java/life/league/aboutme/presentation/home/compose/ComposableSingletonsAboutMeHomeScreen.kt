/*
 * Holds four composable lambdas, each created once as a field of this object so every caller
 * shares the same instance. One draws the About Me home title, and three render AboutMeHomeScreen
 * with a loaded sample user, an empty list, default drawables, even tab distribution and empty or
 * null callbacks. The three screen lambdas differ only in the sixth argument and the seventh,
 * which is a deeplink string or null.
 */
package life.league.aboutme.presentation.home.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.flow.MutableStateFlow
import life.league.aboutme.R
import life.league.aboutme.model.AboutMeDrawables
import life.league.aboutme.presentation.home.AboutMeHomeState
import life.league.aboutme.presentation.home.model.UserUIModel
import life.league.core.observable.Loaded
import life.league.genesis.core.component.tabs.params.GenesisTabDistribution
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle

internal object `ComposableSingletons$AboutMeHomeScreenKt` {

    /**
     * The heading semantics let accessibility services announce the title as a heading.
     */
    internal val `lambda$_2048693360`: @Composable () -> Unit = {
        GenesisText(stringResource(R.string.about_me_home_title), Modifier.semantics { heading() }, GenesisTextStyle.BASE_EMPHASIZED)
    }

    /**
     * This variant passes a non-null deeplink string.
     */
    internal val `lambda$_1997301790`: @Composable () -> Unit = {
        AboutMeHomeScreen(MutableStateFlow(AboutMeHomeState(Loaded(UserUIModel("someid", "name", 1200, true, false)), emptyList())), null, true, false, true, true, "some deeplink", {}, AboutMeDrawables(), GenesisTabDistribution.DistributeEvenly, null)
    }

    /**
     * Same as the previous lambda, but with null in the deeplink position.
     */
    internal val `lambda$_962060353`: @Composable () -> Unit = {
        AboutMeHomeScreen(MutableStateFlow(AboutMeHomeState(Loaded(UserUIModel("someid", "name", 1200, true, false)), emptyList())), null, true, false, true, true, null, {}, AboutMeDrawables(), GenesisTabDistribution.DistributeEvenly, null)
    }

    /**
     * Same as the previous lambda, but the sixth argument is false.
     */
    internal val `lambda$2140807249`: @Composable () -> Unit = {
        AboutMeHomeScreen(MutableStateFlow(AboutMeHomeState(Loaded(UserUIModel("someid", "name", 1200, true, false)), emptyList())), null, true, false, true, false, null, {}, AboutMeDrawables(), GenesisTabDistribution.DistributeEvenly, null)
    }
}
