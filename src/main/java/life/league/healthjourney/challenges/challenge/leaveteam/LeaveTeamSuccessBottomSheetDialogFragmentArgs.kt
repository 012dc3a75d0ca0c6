/*
 * Holds the leave-team success sheet's single argument and rebuilds it from a navigation Bundle.
 * fromBundle accepts the bundle only when "teamName" is present and holds a non-null string.
 * Otherwise it throws IllegalArgumentException, since the argument has no default value.
 */
package life.league.healthjourney.challenges.challenge.leaveteam

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the leave-team success sheet: the name of the team just left, written by
 * LeaveTeamConfirmationBottomSheetDialogFragmentDirections.leaveTeamSuccessFragment under "teamName".
 */
data class LeaveTeamSuccessBottomSheetDialogFragmentArgs(
    val teamName: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LeaveTeamSuccessBottomSheetDialogFragmentArgs {
            // Sets the bundle's class loader before any value is read from it.
            bundle.setClassLoader(LeaveTeamSuccessBottomSheetDialogFragmentArgs::class.java.classLoader)
            val __teamName : String?
            if (bundle.containsKey("teamName")) {
                __teamName = bundle.getString("teamName")
                if (__teamName == null) {
                    throw IllegalArgumentException("Argument \"teamName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"teamName\" is missing and does not have an android:defaultValue")
            }
            // Reached only with a non-null team name, so the constructor gets a String.
            return LeaveTeamSuccessBottomSheetDialogFragmentArgs(__teamName)
        }
    }
}
