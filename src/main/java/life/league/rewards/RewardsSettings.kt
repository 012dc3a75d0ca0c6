/*
 * Holds the rewards display options: how many columns the achievements grid uses (three by
 * default) and whether the points-pill info is enabled (off by default).
 */
package life.league.rewards

data class RewardsSettings(
    val achievementsColumnsLayout: AchievementsColumnsLayout = AchievementsColumnsLayout.THREE_COLUMNS,
    val enablePointsPillInfo: Boolean = false,
) {

    enum class AchievementsColumnsLayout(internal val columns: Int) {
        TWO_COLUMNS(2),
        THREE_COLUMNS(3)
    }
}
