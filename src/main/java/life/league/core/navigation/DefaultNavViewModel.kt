/*
 * Publishes navigation as events: navigate wraps the directions in NavigationCommand.To and posts
 * them on navCommand for an observer.
 */
package life.league.core.navigation

import androidx.navigation.NavDirections
import androidx.annotation.Keep
import life.league.core.base.SingleLiveEvent

@Keep
class DefaultNavViewModel : NavViewModel {
    override val navCommand = SingleLiveEvent<NavigationCommand>()

    override fun navigate(directions: NavDirections) {
        navCommand.postValue(NavigationCommand.To(directions))
    }
}
