/*
 * Describes the one navigation step from the leave-team confirmation to the success screen,
 * passing the team name in a NavDirections under the key "teamName".
 */
package life.league.healthjourney.challenges.challenge.leaveteam

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.healthjourney.R

public class LeaveTeamConfirmationBottomSheetDialogFragmentDirections private constructor() {
    public data class LeaveTeamSuccessFragment(
        public val teamName: String
    ) : NavDirections {
        public override val actionId: Int = R.id.leaveTeamSuccessFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("teamName", this.teamName)
                return result
            }
    }

    public companion object {
        public fun leaveTeamSuccessFragment(teamName: String): NavDirections =
                LeaveTeamSuccessFragment(teamName)
    }
}
