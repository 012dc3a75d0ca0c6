/*
 * Adapts a fragment, a shared reference and a selector into a no-argument function. Selector 0
 * calls onChangeUnitsClick, and any other value calls onAppsDevicesClick.
 */
package life.league.health.profile

import kotlin.jvm.internal.Ref

class HealthProfileFragmentCallback(val fragment: HealthProfileFragment, val argument: Ref.ObjectRef<*>, val selector: Int) :
    () -> Unit {
    override fun invoke(): Unit =
        when (selector) {
            0 -> HealthProfileFragment.onChangeUnitsClick(fragment, argument)
            else -> HealthProfileFragment.onAppsDevicesClick(fragment, argument)
        }
}
