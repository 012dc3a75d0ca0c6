/*
 * Holds an optional campaign mode string in a serializable data class; it defaults to null.
 */
package life.league.healthjourney.activities.legacy.domain.models

import java.io.Serializable

data class CustomFields(
        val campaignMode: String? = null,
) : Serializable {
        companion object {
                private const val serialVersionUID: Long = 20004
        }
}
