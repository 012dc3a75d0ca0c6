/*
 * Carries the four navigation arguments of the masonry fragment and moves them into and out of a
 * Bundle or a SavedStateHandle under fixed snake_case keys. Both writers store every field. Both
 * readers fall back to the constructor defaults (backend version 2, empty strings) when a key is
 * missing. They throw IllegalArgumentException when a string key is present with a null value.
 * Keys must match across all four methods, or a round trip falls back to defaults without an
 * error.
 */
package life.league.masonry.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults are repeated as literal fallbacks in both readers, so a change here must be made
 * there too.
 */
data class MasonryFragmentArgs(
    val backendVersion: Int = 2,
    val configKey: String = "",
    val analyticsCustomScreenName: String = "",
    val analyticsCustomProductArea: String = ""
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Stored as a primitive int, so the bundle never holds null for this key.
        __result.putInt("backend_version", this.backendVersion)
        __result.putString("config_key", this.configKey)
        __result.putString("analytics_custom_screen_name", this.analyticsCustomScreenName)
        __result.putString("analytics_custom_product_area", this.analyticsCustomProductArea)
        return __result
    }

    /**
     * Writes the same keys as toBundle, so fromSavedStateHandle reads every field back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["backend_version"] = this.backendVersion
        __result["config_key"] = this.configKey
        __result["analytics_custom_screen_name"] = this.analyticsCustomScreenName
        __result["analytics_custom_product_area"] = this.analyticsCustomProductArea
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MasonryFragmentArgs {
            // Set before any get call, so the bundle unparcels its contents with this class's
            // loader.
            bundle.setClassLoader(MasonryFragmentArgs::class.java.classLoader)
            val __backendVersion : Int
            if (bundle.containsKey("backend_version")) {
                // getInt returns a primitive, so there is no null check here, unlike the string
                // fields.
                __backendVersion = bundle.getInt("backend_version")
            } else {
                __backendVersion = 2
            }
            val __configKey : String?
            if (bundle.containsKey("config_key")) {
                __configKey = bundle.getString("config_key")
                // A key that is present but null is an error, not a reason to use the default. For
                // example, {"config_key": null} throws, while a bundle without the key gives "".
                if (__configKey == null) {
                    throw IllegalArgumentException("Argument \"config_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                __configKey = ""
            }
            val __analyticsCustomScreenName : String?
            if (bundle.containsKey("analytics_custom_screen_name")) {
                __analyticsCustomScreenName = bundle.getString("analytics_custom_screen_name")
                if (__analyticsCustomScreenName == null) {
                    throw IllegalArgumentException("Argument \"analytics_custom_screen_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                __analyticsCustomScreenName = ""
            }
            val __analyticsCustomProductArea : String?
            if (bundle.containsKey("analytics_custom_product_area")) {
                __analyticsCustomProductArea = bundle.getString("analytics_custom_product_area")
                if (__analyticsCustomProductArea == null) {
                    throw IllegalArgumentException("Argument \"analytics_custom_product_area\" is marked as non-null but was passed a null value.")
                }
            } else {
                __analyticsCustomProductArea = ""
            }
            // Arguments are positional, so their order must follow the declaration:
            // backendVersion, configKey, screen name, then product area.
            return MasonryFragmentArgs(__backendVersion, __configKey, __analyticsCustomScreenName, __analyticsCustomProductArea)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MasonryFragmentArgs {
            // Nullable because the handle may hold an explicit null. Unlike the Bundle path, a
            // null backend_version throws here.
            val __backendVersion : Int?
            if (savedStateHandle.contains("backend_version")) {
                __backendVersion = savedStateHandle["backend_version"]
                if (__backendVersion == null) {
                    throw IllegalArgumentException("Argument \"backend_version\" of type integer does not support null values")
                }
            } else {
                __backendVersion = 2
            }
            val __configKey : String?
            if (savedStateHandle.contains("config_key")) {
                __configKey = savedStateHandle["config_key"]
                if (__configKey == null) {
                    throw IllegalArgumentException("Argument \"config_key\" is marked as non-null but was passed a null value")
                }
            } else {
                __configKey = ""
            }
            val __analyticsCustomScreenName : String?
            if (savedStateHandle.contains("analytics_custom_screen_name")) {
                __analyticsCustomScreenName = savedStateHandle["analytics_custom_screen_name"]
                if (__analyticsCustomScreenName == null) {
                    throw IllegalArgumentException("Argument \"analytics_custom_screen_name\" is marked as non-null but was passed a null value")
                }
            } else {
                __analyticsCustomScreenName = ""
            }
            val __analyticsCustomProductArea : String?
            if (savedStateHandle.contains("analytics_custom_product_area")) {
                __analyticsCustomProductArea = savedStateHandle["analytics_custom_product_area"]
                if (__analyticsCustomProductArea == null) {
                    throw IllegalArgumentException("Argument \"analytics_custom_product_area\" is marked as non-null but was passed a null value")
                }
            } else {
                __analyticsCustomProductArea = ""
            }
            // Same positional order as fromBundle, so both readers build identical objects from
            // identical keys.
            return MasonryFragmentArgs(__backendVersion, __configKey, __analyticsCustomScreenName, __analyticsCustomProductArea)
        }
    }
}
