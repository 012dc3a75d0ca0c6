package life.league.albertahealth.featureflags

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags

/**
 * The app's own flags; handed to the SDK with the other flag containers, so they can be read through
 * the feature flags repository and overridden in the developer tools.
 */
object AlbertaHealthFeatureFlags : FeatureFlags {
    /**
     * Gates the live chat tab, the live chat first-use modal and both chat initializers.
     */
    val isLiveChatEnabled: FeatureFlag<Boolean> = FeatureFlag.BooleanFeatureFlag(
        id = "rel_albertahealth_isLiveChatEnabled",
        name = "Live chat",
        description = "Enables live chat and its navigation tab",
        defaultValue = false,
    )

    /** The same flag for the callers that call it (the tab reads the property; the developer tools list the field). */
    @JvmName("liveChatEnabledFlag")
    fun isLiveChatEnabled() = isLiveChatEnabled
}
