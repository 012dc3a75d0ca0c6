/*
 * Lists each widget kind the masonry layout can receive and pairs every constant with the string
 * that identifies it in JSON. Moshi matches incoming strings against the @Json names exactly, and
 * remoteKey exposes the same string to Kotlin code.
 */
package life.league.masonry.contract.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class MasonryWidgetType(val remoteKey: String) {
    @Json(name = "welcome_banner")
    WelcomeHeader(remoteKey = "welcome_banner"),

    @Json(name = "text_with_small_image")
    TextSmallVisual(remoteKey = "text_with_small_image"),

    @Json(name = "text_with_large_image")
    TextLargeVisual(remoteKey = "text_with_large_image"),

    @Json(name = "text_with_button")
    TextWithButton(remoteKey = "text_with_button"),

    @Json(name = "image_footer")
    ImageFooter(remoteKey = "image_footer"),

    @Json(name = "xs_visual_card")
    ExtraSmallVisual(remoteKey = "xs_visual_card"),

    @Json(name = "notification_banner")
    NotificationBanner(remoteKey = "notification_banner"),

    @Json(name = "notification_card")
    NotificationCard(remoteKey = "notification_card"),

    @Json(name = "section_header")
    SectionHeader(remoteKey = "section_header"),

    @Json(name = "progress_bar")
    ProgressBar(remoteKey = "progress_bar"),

    @Json(name = "2_up_card")
    TwoUpCard(remoteKey = "2_up_card"),

    @Json(name = "progress_ring")
    ProgressRing(remoteKey = "progress_ring"),

    /**
     * Matching is case-sensitive, and the keys mix styles, so "heroBanner" would not match
     * "hero_banner".
     */
    @Json(name = "heroBanner")
    HeroBanner(remoteKey = "heroBanner"),

    /**
     * The keys "carousel" and "genericCarousel" decode to two separate constants.
     */
    @Json(name = "carousel")
    DeprecatedCarousel(remoteKey = "carousel"),

    @Json(name = "genericCarousel")
    Carousel(remoteKey = "genericCarousel"),

    @Json(name = "productCard")
    ProductCard(remoteKey = "productCard"),

    @Json(name = "stack")
    Stack(remoteKey = "stack"),

    @Json(name = "vertical_stack_xs")
    DeprecatedStack(remoteKey = "vertical_stack_xs"),

    @Json(name = "hidden")
    Hidden(remoteKey = "hidden"),

    @Json(name = "metricCard")
    MetricCard(remoteKey = "metricCard"),

    // Has no @Json mapping, so Moshi never decodes a value to it
    Unknown(remoteKey = "custom"),
}
