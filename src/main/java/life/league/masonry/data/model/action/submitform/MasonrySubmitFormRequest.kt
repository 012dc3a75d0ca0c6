/*
 * Request body that nests the form data under a single data key.
 */
package life.league.masonry.data.model.action.submitform

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonrySubmitFormRequest(val data: MasonrySubmitFormData)
