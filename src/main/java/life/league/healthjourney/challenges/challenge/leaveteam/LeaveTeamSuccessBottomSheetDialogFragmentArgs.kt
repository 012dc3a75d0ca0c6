package life.league.healthjourney.challenges.challenge.leaveteam

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the leave-team success sheet: the name of the team just left, written by
 * LeaveTeamConfirmationBottomSheetDialogFragmentDirections.leaveTeamSuccessFragment under "teamName".
 */
data class LeaveTeamSuccessBottomSheetDialogFragmentArgs(
    val teamName: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("teamName", this.teamName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("teamName", this.teamName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LeaveTeamSuccessBottomSheetDialogFragmentArgs {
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
            return LeaveTeamSuccessBottomSheetDialogFragmentArgs(__teamName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LeaveTeamSuccessBottomSheetDialogFragmentArgs {
            val __teamName : String?
            if (savedStateHandle.contains("teamName")) {
                __teamName = savedStateHandle["teamName"]
                if (__teamName == null) {
                    throw IllegalArgumentException("Argument \"teamName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"teamName\" is missing and does not have an android:defaultValue")
            }
            return LeaveTeamSuccessBottomSheetDialogFragmentArgs(__teamName)
        }
    }
}
