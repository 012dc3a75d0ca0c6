package life.league.rewards.achievements.injection

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import life.league.rewards.achievements.RewardsAchievements

/**
 * Returns the achievements component held by [RewardsAchievements].
 */
internal val achievementsComponent: RewardsAchievementsComponent
    get() = RewardsAchievements.achievementsComponent

/**
 * Obtains a ViewModel instance by applying rewards viewModelFactory inside a Fragment.
 *
 * Similar to [viewModels], but scoped part by the rewards capabilities.
 */
internal inline fun <reified VM : ViewModel> Fragment.achievementsComponentViewModel() =
    viewModels<VM> { achievementsComponent.viewModelFactory }

/**
 * Obtains a ViewModel instance by applying rewards viewModelFactory inside a Composable.
 *
 * Similar to [viewModel], but scoped part by the rewards capabilities.
 */
@Composable
internal inline fun <reified VM : ViewModel> achievementsComponentViewModel(): VM {
    // The component is read from RewardsAchievements on every call, so it must already be set
    // before any composable using this runs.
    val factory = achievementsComponent.viewModelFactory
    // Throws IllegalStateException with the message below when the composition has no
    // ViewModelStoreOwner, instead of falling back to another owner.
    return viewModel(
        factory = factory,
        viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
    )
}
