/*
 * Opens a new tooltip bottom sheet, with no tag, on the activity's support fragment manager.
 */
@file:JvmName("ToolTipBottomSheetKt")

package life.league.rewards.achievements.presentation.tooltip

import android.content.Context
import androidx.fragment.app.FragmentActivity
import life.league.rewards.achievements.data.model.ToolTip

fun openToolTip(context: Context, toolTip: ToolTip) {
    val bottomSheet = ToolTipBottomSheet.Builder()
    // Throws ClassCastException unless context is a FragmentActivity.
    val fragmentManager = (context as FragmentActivity).supportFragmentManager
    bottomSheet.show(fragmentManager, null, toolTip)
}
