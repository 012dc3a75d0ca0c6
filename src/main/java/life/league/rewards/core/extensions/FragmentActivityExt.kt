/*
 * Finds the innermost fragment manager reached through the activity's chain of primary navigation
 * fragments.
 */
package life.league.rewards.core.extensions

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

fun FragmentActivity.findDeepestFragmentManagerInFragmentsStack(): FragmentManager {
    val topLevelFragmentManager = supportFragmentManager
    // With no primary navigation fragment, the activity's own supportFragmentManager is returned.
    return topLevelFragmentManager.findChildFragmentManagerRecursively() ?: topLevelFragmentManager
}
