/*
 * Lists the widget kinds the API can send. With generateAdapter set to false, Moshi's built-in
 * enum handling maps each constant to the snake_case string in its @Json annotation. remoteKey
 * holds a separate readable label that this mapping does not use.
 */
package life.league.carehome.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Enum representing the types of widgets available in the API.
 */
@JsonClass(generateAdapter = false)
enum class HomeWidgetType(val remoteKey: String) {
    @Json(name = "promotion_banner")
    PromotionBanner("Promotion Banner"),
    @Json(name = "text_with_small_image")
    TextSmallVisual("Text with Small Image"),
    @Json(name = "appointment_card")
    AppointmentCard("Appointment Card"),
    @Json(name = "header")
    Header("Header"),
    @Json(name = "text_with_button")
    TextWithButton("Text with Button"),
    @Json(name = "vertical_stack")
    VerticalStack("Vertical Stack"),
    @Json(name = "carousel")
    Carousel("Health Journey")
}
