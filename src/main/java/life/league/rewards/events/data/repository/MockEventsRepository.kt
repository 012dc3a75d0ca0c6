/*
 * Stands in for a socket-backed repository by emitting made-up rewards updates on a timer.
 * listenToEvents ticks every ten seconds. On each tick it calls createApiResponse to build a fresh
 * UpdatesApiResponse.Data with one latest reward, one completed achievement and one updated
 * achievement. It then converts that data with toUpdates, the same conversion the socket-backed
 * repository applies.
 */
package life.league.rewards.events.data.repository

import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.core.util.Log
import life.league.rewards.events.data.models.AchievementApiResponse
import life.league.rewards.events.data.models.ImageApiResponse
import life.league.rewards.events.data.models.LatestRewardApiResponse
import life.league.rewards.events.data.models.UnitTypeResponse
import life.league.rewards.events.data.models.UpdatesApiResponse
import life.league.rewards.events.data.models.toUpdates
import life.league.rewards.events.domain.models.Updates
import life.league.rewards.events.domain.repository.EventsRepository

class MockEventsRepository : EventsRepository {

    /**
     * Shared by all instances, so the id sequence continues across instances and calls rather than
     * restarting.
     */
    private companion object {
        // Fixed seed so the mock ids are the same on every run
        val random = Random(123456)
    }

    /**
     * Each call draws two new ids from the shared random, so consecutive results carry different
     * ids while separate runs repeat the same sequence.
     */
    fun createApiResponse(): UpdatesApiResponse.Data {
        val latestReward = LatestRewardApiResponse(
            name = "Activity Completed",
            unit = UnitTypeResponse.REWARD_POINTS,
            value = 100,
        )
        // Only some fields are passed here, so the constructor's defaults fill the parameters left
        // out.
        val updatedAchievement = AchievementApiResponse(
            id = random.nextInt().toString(),
            description = "",
            group = "programs",
            name = "Get Moving with Exercise Snacks",
            image = ImageApiResponse(
                large = "https://rewards-cdn.example/media/exercise-snacks-flagged.png",
                medium = "https://rewards-cdn.example/media/exercise-snacks-unflagged.png",
                small = "https://rewards-cdn.example/media/exercise-snacks-gray.png"
            ),
            progress = AchievementApiResponse.Progress(
                current = 1,
                isCompleted = false,
                threshold = 8,
                title = "1/8 activities"
            ),
        )
        val completedAchievement = AchievementApiResponse(
            id = random.nextInt().toString(),
            group = "programs",
            name = "How to Use Wellbeat",
            image = ImageApiResponse(
                large = "https://rewards-cdn.example/media/how-to-use-flagged.png",
                medium = "https://rewards-cdn.example/media/how-to-use-unflagged.png",
                small = "https://rewards-cdn.example/media/how-to-use-gray.png"
            ),
            lastCompletedAt = "2021-03-22T09:35:53-05:00",
            celebrationSubtitle = "You're good!",
            celebrationTitle = "Nice work!",
            completions = 1,
            description = "Complete all activities in the How to Use Wellbeat Program to earn this achievement.",
            descriptionEarned = "You earned this achievement by completing the How to Use Wellbeat Program.",
            progress = AchievementApiResponse.Progress(
                current = 0,
                isCompleted = false,
                title = "0/10 activities",
                threshold = 10,
                message = "Complete all activities in the How to Use Wellbeat Program to earn this achievement."
            ),
            reward = AchievementApiResponse.Reward(
                unit = UnitTypeResponse.REWARD_POINTS,
                value = 2500,
            ),
            primaryCTATitle = "View the Reward Program ",
            primaryCTADestinationUrl = "/health-journey/reward-program/dyn-camp-K9QAuLEx9",
            secondaryCTATitle = "Back to Journey",
            secondaryCTADestinationUrl = "/health-journey"
        )
        // The updated list holds the same instance twice, so both entries share one id.
        return UpdatesApiResponse.Data(
            latestReward = latestReward,
            completed = arrayListOf(completedAchievement),
            updated = arrayListOf(updatedAchievement, updatedAchievement),
        )
    }

    override fun listenToEvents(): Flow<Updates> {
        // A cold flow: each collector starts its own loop, first emitting after ten seconds and
        // then every ten seconds (10 s, 20 s, 30 s and so on), until it cancels, which the
        // suspending delay honours.
        return flow {
            delay(10_000)
            while (true) {
                Log.d("Rewards.Events", "Received Mock Event")
                // Only a tick; the payload is built in map below.
                emit(Unit)
                delay(10_000)
            }
        }.map {
            // Rebuilt on every tick rather than reused, so every emission gets new ids.
            val apiResponse = createApiResponse()
            apiResponse.toUpdates()
        }
    }

}
