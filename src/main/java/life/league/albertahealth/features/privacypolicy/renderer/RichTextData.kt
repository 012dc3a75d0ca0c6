/*
 * Holds the HTML text that RichTextRenderer displays. Moshi generates its JSON adapter.
 */
package life.league.albertahealth.features.privacypolicy.renderer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RichTextData(
    val text: String
)
