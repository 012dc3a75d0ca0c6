/*
 * Declares the app's core flags; the repository collects them by reflection over this object's
 * fields.
 */
package life.league.core.featureflags

object CoreFeatureFlags : FeatureFlags {

    /**
     * Defaults to true, so portrait is locked unless a local or remote value overrides it.
     */
    val rotationLockEnabled = FeatureFlag.BooleanFeatureFlag(
        id = "rotation_lock_enabled",
        name = "Portrait Rotation Lock",
        description = "Locks the app in portrait mode (for the best results background/foreground the app after changing)",
        defaultValue = true
    )
}
