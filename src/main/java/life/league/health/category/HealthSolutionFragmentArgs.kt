/*
 * Carries two navigation arguments for a health solution screen, a category URL slug and a color
 * resource id, and converts them to and from a Bundle or a SavedStateHandle. Both readers check
 * each key, use the constructor defaults ("" and -1) when a key is absent, and throw
 * IllegalArgumentException when the slug key holds null. The writers store both values under the
 * same keys the readers look up, so a round trip keeps them.
 */
package life.league.health.category

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import androidx.navigation.NavArgs

data class HealthSolutionFragmentArgs(
    val healthSolutionCategoryUrlSlug: String = "",
    val colorResourceId: Int = -1
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HealthSolutionFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.setClassLoader(HealthSolutionFragmentArgs::class.java.classLoader)
            val __healthSolutionCategoryUrlSlug : String
            if (bundle.containsKey("health_solution_category_url_slug")) {
                __healthSolutionCategoryUrlSlug = bundle.getString("health_solution_category_url_slug") ?: throw IllegalArgumentException(
                        "Argument \"health_solution_category_url_slug\" is marked as non-null but was passed a null value.")
            } else {
                __healthSolutionCategoryUrlSlug = ""
            }
            val __colorResourceId : Int
            if (bundle.containsKey("color_resource_id")) {
                // getInt returns a primitive, so no null check is made here, unlike the
                // SavedStateHandle path.
                __colorResourceId = bundle.getInt("color_resource_id")
            } else {
                __colorResourceId = -1
            }
            return HealthSolutionFragmentArgs(__healthSolutionCategoryUrlSlug, __colorResourceId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HealthSolutionFragmentArgs {
            val __healthSolutionCategoryUrlSlug : String?
            if (savedStateHandle.contains("health_solution_category_url_slug")) {
                __healthSolutionCategoryUrlSlug = savedStateHandle.get<String?>("health_solution_category_url_slug")
                // A present key can still map to null, so null throws instead of falling back to
                // "".
                if (__healthSolutionCategoryUrlSlug == null) {
                    throw IllegalArgumentException("Argument \"health_solution_category_url_slug\" is marked as non-null but was passed a null value")
                }
            } else {
                __healthSolutionCategoryUrlSlug = ""
            }
            val __colorResourceId : Int?
            if (savedStateHandle.contains("color_resource_id")) {
                __colorResourceId = savedStateHandle.get<Int?>("color_resource_id")
                if (__colorResourceId == null) {
                    throw IllegalArgumentException("Argument \"color_resource_id\" of type integer does not support null values")
                }
            } else {
                __colorResourceId = -1
            }
            return HealthSolutionFragmentArgs(__healthSolutionCategoryUrlSlug, __colorResourceId)
        }
    }
    /**
     * Both keys are written even when they hold defaults, so fromBundle on this result takes the
     * containsKey branch for each.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("health_solution_category_url_slug", this.healthSolutionCategoryUrlSlug)
        __result.putInt("color_resource_id", this.colorResourceId)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("health_solution_category_url_slug", this.healthSolutionCategoryUrlSlug)
        __result.set("color_resource_id", this.colorResourceId)
        return __result
    }
}
