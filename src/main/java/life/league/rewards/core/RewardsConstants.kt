/*
 * Gathers fixed strings shared across rewards code: the shared preferences file name, a tenant id,
 * and module path and tag names.
 */
package life.league.rewards.core

public object RewardsConstants {
    public const val SHARED_PREFERENCES_FILENAME: String = "life.league.rewards"

    public const val TENANT_ID_PCH: String = "pchealth"

    /**
     * The module and tag constants come in matching sets of four: core, main, achievements and
     * events.
     */
    public const val MODULE_CORE: String = ":rewards:core"
    public const val MODULE_MAIN: String = ":rewards:main"
    public const val MODULE_ACHIEVEMENTS: String = ":rewards:achievements"
    public const val MODULE_EVENTS: String = ":rewards:events"

    public const val TAG_CORE: String = "Rewards.Core"
    public const val TAG_MAIN: String = "Rewards.Main"
    public const val TAG_ACHIEVEMENTS: String = "Rewards.Achievements"
    public const val TAG_EVENTS: String = "Rewards.Events"
}
