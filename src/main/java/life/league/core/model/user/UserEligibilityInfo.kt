/*
 * Eligibility result that defaults to eligible, reason code -1 and no description.
 */
package life.league.core.model.user

data class UserEligibilityInfo(
    val eligible: Boolean = true,
    val reasonCode: Int = -1,
    val reasonCodeDescription: String? = null,
)
