/*
 * Contract for view models that publish navigation as NavigationCommand events through navCommand.
 */
package life.league.core.navigation

import androidx.navigation.NavDirections
import androidx.annotation.Keep
import life.league.core.base.SingleLiveEvent

@Keep
interface NavViewModel {
     val navCommand: SingleLiveEvent<NavigationCommand>

    fun navigate(directions: NavDirections)
}
