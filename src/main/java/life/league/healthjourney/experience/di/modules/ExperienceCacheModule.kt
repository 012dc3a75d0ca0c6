/*
 * Hands out the experience feature's achievement, campaign, health-activity and
 * standalone-activity caches, each typed only as its interface so callers don't depend on the
 * implementation.
 */
package life.league.healthjourney.experience.di.modules

import life.league.healthjourney.experience.data.cache.AchievementCache
import life.league.healthjourney.experience.data.cache.AchievementCacheImpl
import life.league.healthjourney.experience.data.cache.CampaignCache
import life.league.healthjourney.experience.data.cache.CampaignCacheImpl
import life.league.healthjourney.experience.data.cache.HealthActivityCache
import life.league.healthjourney.experience.data.cache.HealthActivityCacheImpl
import life.league.healthjourney.experience.data.cache.StandaloneActivityCache
import life.league.healthjourney.experience.data.cache.StandaloneActivityCacheImpl

class ExperienceCacheModule {
    /**
     * Each Impl is referenced by name rather than constructed, so every call returns the same
     * shared instance and this module keeps no state of its own.
     */
    internal fun provideAchievementsCache():AchievementCache{
        return AchievementCacheImpl
    }
    internal fun provideCampaignsCache():CampaignCache{
        return CampaignCacheImpl
    }
    internal fun provideHealthActivitiesCache():HealthActivityCache{
        return HealthActivityCacheImpl
    }
    internal fun provideStandaloneActivitiesCache(): StandaloneActivityCache {
        return StandaloneActivityCacheImpl
    }
}
