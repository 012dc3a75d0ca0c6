/*
 * A consent payload with the disclaimer text, its version, and whether consent is required.
 */
package life.league.albertahealth.features.privacypolicy.renderer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentManagementData(
    val currentConsentDisclaimer: String,
    val currentConsentVersion: String,
    val userRequiresConsent: Boolean,
)
