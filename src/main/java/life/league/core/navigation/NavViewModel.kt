package life.league.core.navigation

import androidx.navigation.NavDirections
import androidx.annotation.Keep as InjectableAnnotation
import life.league.core.base.SingleLiveEvent

/**
 * Exposes navigation as commands on navCommand for observers to act on.
 */
@InjectableAnnotation
interface NavViewModel {
     val navCommand: SingleLiveEvent<NavigationCommand>

    fun navigate(directions: NavDirections)
}
