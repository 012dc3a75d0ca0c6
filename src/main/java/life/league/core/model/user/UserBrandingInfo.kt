package life.league.core.model.user

/**
 * Groups a user's branding text and logo URLs with eligibility, MFA and third-party administration
 * flags. Every field has a default, so an instance can be built with no arguments.
 */
data class UserBrandingInfo(
    val eligible: Boolean = true,
    val mfaEnrolled: Boolean = true,
    val brandingLogoUrl: String? = null ,
    val brandingLogoOptionalUrl: String? = null,
    val brandingName: String? = null,
    val brandingMessage: String? = null,
    val brandingKey: String? = null,
    val disclaimer: String? = null,
    val insuranceAdministeredByThirdParty: Boolean = false,
    val contentConfig: UserContentConfig = UserContentConfig(),
    val eligibilityInfo: UserEligibilityInfo = UserEligibilityInfo()
)
