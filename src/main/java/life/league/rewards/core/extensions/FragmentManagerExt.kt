/*
 * Follows primary navigation fragments down through their child managers to reach the deepest
 * level that holds fragments.
 */
package life.league.rewards.core.extensions

import androidx.fragment.app.FragmentManager

fun FragmentManager.findChildFragmentManagerRecursively(): FragmentManager? {
    val topFragmentManager = primaryNavigationFragment?.childFragmentManager
    val deeperFragmentManager = topFragmentManager?.findChildFragmentManagerRecursively()
    // A deeper manager is used only if it holds fragments. Otherwise the nearer child manager is
    // returned, even when empty, or null when there is no primary fragment.
    return if (deeperFragmentManager?.fragments?.isNotEmpty() == true)
        deeperFragmentManager
    else topFragmentManager
}
