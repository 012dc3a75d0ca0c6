/*
 * Builds the list of landing tabs to show from a remote JSON config that names tab keys. invoke
 * returns a cold flow that, on each collection, reads the config string, parses it with the Moshi
 * adapter, maps known names to tabs and emits one list. A parse failure or a null parse result
 * falls back to every tab in enum order, while unknown names are logged and dropped.
 */
package life.league.healthjourney.experience.domain.usecases

import com.squareup.moshi.JsonClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.json.MoshiJsonAdapter
import life.league.healthjourney.experience.featureflags.ExperienceFeatureFlags
import life.league.healthjourney.experience.presentation.landing.view.JourneyExperienceLandingTab
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceError

class FetchAvailableTabsUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val jsonAdapter: MoshiJsonAdapter,
) {

    /**
     * Shape of the remote config: tabs holds lowercase tab keys, and duplicate keys collapse
     * because it is a set.
     */
    @JsonClass(generateAdapter = true)
    data class AvailableTabsConfig(
        val tabs: Set<String>
    )

    private fun getAvailableJourneyExperienceTabsFromConfig(): Flow<List<JourneyExperienceLandingTab>> = flow {
        val fetchedConfigString = featureFlagsRepository.getValue(ExperienceFeatureFlags.availableJourneyExperienceTabs)

        /**
         * Example: {"tabs":["progress","foo"]} yields [PROGRESS] with one log entry for foo, while
         * malformed JSON yields all entries.
         */
        val tabsConfig = runCatching {
            jsonAdapter.fromStandardJson(AvailableTabsConfig::class.java, fetchedConfigString)
        }.fold(
            onSuccess ={ config ->
                 config?.toJourneyExperienceLandingTabs() ?: JourneyExperienceLandingTab.entries
            },
            onFailure = { error ->
                logJourneyExperienceError(
                    tag = TAG,
                    e = error,
                    message = "Failed to parse Journey Experience Tabs from remote config",
                )

                JourneyExperienceLandingTab.entries
            }
        )

        emit(tabsConfig)
    }

    operator fun invoke(): Flow<List<JourneyExperienceLandingTab>> = getAvailableJourneyExperienceTabsFromConfig()

    private fun AvailableTabsConfig.toJourneyExperienceLandingTabs(): List<JourneyExperienceLandingTab> {
        // Output order follows the set's iteration order, not enum order, and a config whose names
        // are all unknown yields an empty list rather than the fallback.
        val allowedTabs = tabs.mapNotNull { tabName ->
            when (tabName) {
                "explore" -> JourneyExperienceLandingTab.EXPLORE
                "progress" -> JourneyExperienceLandingTab.PROGRESS
                "history" -> JourneyExperienceLandingTab.HISTORY
                "activities" -> JourneyExperienceLandingTab.ACTIVITIES
                else -> {
                    logJourneyExperienceError(
                        tag = TAG,
                        e = null,
                        message = "Found unknown tab: $tabName",
                    )
                    null
                }
            }
        }

        return allowedTabs
    }

    private companion object {
        private const val TAG = "FetchAvailableTabsUseCase"
    }
}
