/*
 * Gives fragments a lazy ViewModel delegate that uses the rewards core component's factory.
 */
package life.league.rewards.core.injection

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import life.league.rewards.core.RewardsCore
import life.league.rewards.core.exceptions.RewardsNotInitializedException

inline fun <reified VM : ViewModel> Fragment.coreComponentViewModel(): Lazy<VM> {
    return viewModels {
        // This lambda runs when the ViewModel is first read. If RewardsCore has no component at
        // that moment, it throws RewardsNotInitializedException.
        coreComponent?.viewModelFactory ?: throw RewardsNotInitializedException()
    }
}

val coreComponent: RewardsCoreComponent?
    get() = RewardsCore.coreComponent
