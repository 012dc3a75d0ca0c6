/*
 * Pairs a caption with an image id; both fields are module-internal.
 */
package life.league.health.model.assessmentmodels

data class CaptionedImages(internal val caption: String,
                           internal val imageId: String)
