/*
 * Starts watching for activity-completion achievements in every activity that is created, and
 * shows a bottom sheet for each achievement the contract emits. When an activity is created, a
 * coroutine in that activity's lifecycle scope collects the contract's flow only while the
 * activity is at least STARTED. An activity that is not a FragmentActivity only leaves a warning
 * breadcrumb. All other lifecycle callbacks do nothing.
 */
package life.league.rewards.achievements.presentation

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import life.league.core.util.Log
import life.league.observability.model.BreadcrumbLevel
import life.league.rewards.achievements.domain.model.UserAchievement
import life.league.rewards.achievements.presentation.activitycompletion.ActivityCompletionBottomSheet
import life.league.rewards.core.contracts.RewardsFetchAndSyncAchievementsContract
import life.league.rewards.core.extensions.findDeepestFragmentManagerInFragmentsStack

class AchievementsLifecycleCallback(
    private val fetchAndSyncAchievements: RewardsFetchAndSyncAchievementsContract
) : Application.ActivityLifecycleCallbacks {

    private fun observeActivityCompletion(activity: Activity) {
        val fragmentActivity = activity as? FragmentActivity
        if (fragmentActivity == null) {
            Log.breadcrumb(
                BreadcrumbLevel.WARNING,
                "Rewards.Achievements",
                "Couldn't observe Activity Completion Achievements. Activity isn't of type FragmentActivity.",
                mapOf(
                    "module_name" to ":rewards:achievements",
                    "activity" to activity.javaClass.simpleName
                )
            )
            // The early return is needed because lifecycleScope, repeatOnLifecycle and fragment
            // managers all require a FragmentActivity.
            return
        }
        fragmentActivity.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collecting block when the activity drops below STARTED
            // and runs it again when the activity is started again. So no bottom sheet is shown
            // while the activity is stopped, and the flow is requested anew on each start.
            fragmentActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // When the contract returns null, the safe calls skip mapping and collecting, and
                // nothing happens until the next start.
                fetchAndSyncAchievements.observeActivityCompletion()
                    ?.map { it as UserAchievement }
                    ?.collect { userAchievement ->
                        showActivityCompletionBottomSheet(
                            activity = activity as FragmentActivity,
                            userAchievement = userAchievement
                        )
                    }
            }
        }
    }

    private fun showActivityCompletionBottomSheet(activity: FragmentActivity, userAchievement: UserAchievement) {
        // The sheet is shown on the fragment manager that
        // findDeepestFragmentManagerInFragmentsStack returns, under the tag
        // "Rewards.Achievements".
        ActivityCompletionBottomSheet.build(userAchievement)
            .show(
                activity.findDeepestFragmentManagerInFragmentsStack(),
                "Rewards.Achievements"
            )
    }

    /**
     * Every creation, including a recreation, starts a separate observer bound to that activity
     * instance.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        observeActivityCompletion(activity = activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // NO-OP.
    }

    override fun onActivityResumed(activity: Activity) {
        // NO-OP.
    }

    override fun onActivityPaused(activity: Activity) {
        // NO-OP.
    }

    override fun onActivityStopped(activity: Activity) {
        // NO-OP.
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // NO-OP.
    }

    override fun onActivityDestroyed(activity: Activity) {
        // NO-OP.
    }
}
