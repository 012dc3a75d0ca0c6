/*
 * Response body that carries the submit result under a single data key.
 */
package life.league.masonry.data.model.action.submitform

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonrySubmitFormResponse(val data: MasonrySubmitFormDataResponse)
