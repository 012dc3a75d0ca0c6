/*
 * Groups the fixed strings for activity detail level, status and priority as constants under one
 * object.
 */
package life.league.healthjourney.experience.data.mapper

internal object HealthActivityNetworkValues {
    internal object DetailLevel {
        const val SIMPLE   = "Simple"
        const val STANDARD = "Standard"
        const val DETAILED = "Detailed"
    }

    /**
     * Status values are lowercase, while DetailLevel and Priority values are capitalised.
     */
    internal object Status {
        const val UPCOMING  = "upcoming"
        const val ACTIVE    = "active"
        const val COMPLETED = "completed"
        const val REMOVED   = "removed"
        const val EXPIRED   = "expired"
    }

    internal object Priority {
        const val HIGH   = "High"
        const val MEDIUM = "Medium"
        const val LOW    = "Low"
    }
}
