/*
 * Models the user branding and eligibility payload and maps it to the app-facing UserBrandingInfo
 * through toUserBrandingInfo. The converter flattens the nested branding, messaging and qualifier
 * objects. When any of these is null, the fields taken from it become null, and
 * insuranceAdministeredByThirdParty falls back to false. Content and eligibility settings are
 * copied into their own user-level types.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so a JSON object missing a key still builds, with eligible and
 * mfaEnrolled becoming true. An explicit JSON null for the three nullable objects gives null
 * rather than the default instance.
 */
@JsonClass(generateAdapter = true)
data class UserBrandingInfoResponse(

  @Json(name = "eligible")
  val eligible: Boolean = true,

  @Json(name = "mfa_enrolled")
  val mfaEnrolled: Boolean = true,

  @Json(name = "branding_info")
  val brandingInfo: BrandingInfo? = BrandingInfo(),

  @Json(name = "app_messaging")
  val appMessaging: AppMessaging? = AppMessaging(),

  @Json(name = "qualifiers")
  val qualifiers: Qualifiers? = Qualifiers(),

  @Json(name = "content_config")
  val contentConfig: ContentConfig = ContentConfig(),

  @Json(name = "eligibility_info")
  val eligibilityInfo: EligibilityInfo = EligibilityInfo()
)

// converters
fun UserBrandingInfoResponse.toUserBrandingInfo() =
  UserBrandingInfo(
    eligible = eligible,
    mfaEnrolled = mfaEnrolled,
    brandingLogoUrl = brandingInfo?.brandingLogoUrl,
    brandingLogoOptionalUrl = brandingInfo?.brandingLogoOptionalUrl,
    brandingName = brandingInfo?.brandingName,
    brandingMessage = brandingInfo?.brandingMessage,
    brandingKey = brandingInfo?.brandingKey,
    disclaimer = appMessaging?.disclaimer,
    insuranceAdministeredByThirdParty = qualifiers?.insuranceAdministeredByThirdParty ?: false,
    contentConfig = UserContentConfig(
      benefits = contentConfig.benefits,
      getCare = contentConfig.getCare,
      home = contentConfig.home,
      journey = contentConfig.journey,
      support = contentConfig.support
    ),
    eligibilityInfo = UserEligibilityInfo(
      eligible = eligibilityInfo.eligible,
      reasonCode = eligibilityInfo.reasonCode,
      reasonCodeDescription = eligibilityInfo.reasonCodeDescription
    )
  )
