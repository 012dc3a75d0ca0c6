/*
 * Opens the badge detail sheet for one achievement from a context that is a FragmentActivity,
 * passing along an optional nav controller.
 */
@file:JvmName("BadgeDetailBottomSheetKt")

package life.league.rewards.achievements.presentation.badgedetail

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import life.league.rewards.achievements.data.model.AchievementDetail

/**
 * The context is cast directly, so any context that is not a FragmentActivity throws
 * ClassCastException here.
 */
fun showBadgeDetails(context: Context, badge: AchievementDetail, navController: NavController?) {
    BadgeDetailBottomSheet.Builder()
        .setNavController(navController)
        .show(
            fragmentManager = (context as FragmentActivity).supportFragmentManager,
            achievementDetail = badge,
        )
}
