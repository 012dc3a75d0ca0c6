/*
 * Holds app-wide constant values: the notification channel id, external web addresses, onboarding
 * layout ratios and identifiers for content and namespaces.
 */
package life.league.albertahealth.core.resources

/**
 * The notification channel initializer uses this id when it creates the channel.
 */
const val BAPTISTHEALTH_GCM_CHANNEL_ID = "albertahealth_gcm_channel"
const val PROVIDE_FEEDBACK_URL = "https://extranet.example/opinio6/s?s=68037"
const val TERMS_OF_SERVICE_URL = "https://portal.example/Pages/Terms-Conditions.aspx"
const val SIGN_UP_URL = "https://account.example/ui/sign-in/create-new-account"
/**
 * Both onboarding values are fractions, not pixel sizes.
 */
const val ONBOARDING_SCREENS_TOP_SPACER_RATIO = 0.24f
const val ONBOARDING_SCREENS_IMAGE_WIDTH_RATIO = 0.53f
const val MASONRY_TELUS_NAMESPACE = "telus_abhealth"
const val FEATURE_HIGHLIGHTS_ID = "2ZLRa8H3PYF2LxsFViJzSy"

/** Path of the identity provider's sign-out page. */
const val IDP_SIGN_OUT_PATH = "/sign-out"
