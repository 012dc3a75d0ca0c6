/*
 * Defines the solo and group challenge list tabs, each carrying the string resource id of its
 * title.
 */
package life.league.healthjourney.challenges.challenge.list

import androidx.annotation.StringRes
import life.league.healthjourney.R

enum class ChallengeTypeTab(@StringRes val tabTitle: Int) {
    SOLO(tabTitle = R.string.challenge_solo_tab_name),
    GROUP(tabTitle = R.string.challenge_group_tab_name);
}
