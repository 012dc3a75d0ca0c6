/*
 * Socket request bodies for AchievementsAPI: each data class passes its message type to
 * MessageRequest and holds a version that defaults to 1, and Moshi generates an adapter for each
 * so it can be turned into JSON.
 */
package life.league.rewards.achievements.data.api

import com.squareup.moshi.JsonClass

import life.league.networking.socket.MessageRequest

interface AchievementsApiInterface {

    @JsonClass(generateAdapter = true)
    data class FetchAllAchievements(val version: Int = 1) : MessageRequest("get_all_achievements")

    @JsonClass(generateAdapter = true)
    data class FetchAchievementInfoOnCompletion(val version: Int = 1) : MessageRequest("get_achievement_info_on_completion")

    @JsonClass(generateAdapter = true)
    data class FetchAchievementsProgress(val version: Int = 1) : MessageRequest("get_achievements_progress")

    @JsonClass(generateAdapter = true)
    data class FetchRecentlyEarnedAchievements(val version: Int = 1) : MessageRequest("get_recently_earned_achievements")
}
