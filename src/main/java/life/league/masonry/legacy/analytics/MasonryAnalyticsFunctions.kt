/*
 * Builds analytics events for on-screen widget interactions and hands them to an AnalyticsTracker.
 * Each public wrapper turns one widget's fields into key/value pairs and passes them to
 * trackMasonryEvent, which adds the three shared context keys, drops null values and sends a
 * single event. Every wrapper here sends the same event name, "button clicked", so the widget and
 * the action are told apart only by property values such as "detail". There is no shared state,
 * and callers need no set order of calls.
 */
package life.league.masonry.legacy.analytics

import life.league.core.analytics.AnalyticsTracker
import life.league.analytics.common.AnalyticsEventDataImpl

/**
 * Shared keys go into the map first and the varargs are spread after them, so a parameter reusing
 * a key such as "screen_name" replaces the shared value; the mutable map keeps insertion order, so
 * the key stays in its first position but takes the later value. Null values are filtered out
 * before the non-null assertion, which is why the !! in mapValues cannot throw. Every wrapper in
 * this file passes only non-null types, so the filter only drops anything when trackMasonryEvent
 * is called directly with nullable values.
 */
public fun trackMasonryEvent(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, eventName: String, vararg parameters: Pair<String, Any?>) {
    val properties = mutableMapOf("product_area" to productArea, "sub_product_area" to configKey, "screen_name" to screenName, *parameters)
    analyticsTracker.track(AnalyticsEventDataImpl(eventName, properties.filterValues { it != null }.mapValues { it.value!! }))
}

/**
 * detail is built by getWidgetDetailString, which gives "carousel_header_button" here. The button
 * label goes under sub_detail. The full list of item names goes under carousel_array as an Array,
 * alongside its count.
 */
public fun masonryCarouselHeaderButtonClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, buttonText: String, carouselHeader: String, carouselItemCount: Int, linkUrl: String, carouselItemNames: Array<String>) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to getWidgetDetailString("carousel", "header_button"),
        "sub_detail" to buttonText,
        "carousel_name" to carouselHeader,
        "carousel_num_resources" to carouselItemCount,
        "link_url" to linkUrl,
        "carousel_array" to carouselItemNames
    )
}

/**
 * detail is a fixed phrase rather than a widget_button string. The tapped item's position goes
 * under carousel_index and its type under component_detail, so one carousel event carries both the
 * item and the whole carousel context.
 */
public fun masonryCarouselItemClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, itemName: String, itemSubtitle: String, itemIndex: Int, itemType: String, carouselHeader: String, carouselItemCount: Int, linkUrl: String, carouselItemNames: Array<String>) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to "select item from carousel",
        "sub_detail" to itemName,
        "text_detail" to itemSubtitle,
        "carousel_index" to itemIndex,
        "carousel_name" to carouselHeader,
        "carousel_num_resources" to carouselItemCount,
        "component_detail" to itemType,
        "link_url" to linkUrl,
        "carousel_array" to carouselItemNames
    )
}

/**
 * Same keys as the header button event; only detail differs, "carousel_primary_button", so that
 * value alone separates the two carousel buttons.
 */
public fun masonryCarouselPrimaryButtonClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, buttonText: String, carouselHeader: String, carouselItemCount: Int, linkUrl: String, carouselItemNames: Array<String>) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to getWidgetDetailString("carousel", "primary_button"),
        "sub_detail" to buttonText,
        "carousel_name" to carouselHeader,
        "carousel_num_resources" to carouselItemCount,
        "link_url" to linkUrl,
        "carousel_array" to carouselItemNames
    )
}

/**
 * Sends no sub_detail: the title and description go under text_detail and text_sub_detail.
 */
public fun masonryExtraSmallCardClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, title: String, productIdentifier: String, description: String, linkUrl: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to "text_with_xsmall_image",
        "text_detail" to title,
        "text_sub_detail" to description,
        "link_url" to linkUrl
    )
}

/**
 * Unlike the carousel buttons, the button label goes under text_detail rather than sub_detail.
 * detail resolves to "hero_banner_primary_button".
 */
public fun masonryHeroBannerButtonClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, buttonText: String, linkUrl: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to getWidgetDetailString("hero_banner", "primary_button"),
        "text_detail" to buttonText,
        "link_url" to linkUrl,
    )
}

/**
 * Sends only metric_type on top of the shared keys, with no product_identifier, detail or
 * link_url, so these events can be told apart only by metric_type and the context keys.
 */
public fun masonryMetricCardClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, detail: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "metric_type" to detail
    )
}

/**
 * Adds no detail key, so it carries the same keys as masonryNotificationCardClicked below; only
 * the content of the shared keys can set them apart.
 */
public fun masonryNotificationBannerClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, title: String, description: String, linkUrl: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "text_detail" to title,
        "text_sub_detail" to description,
        "link_url" to linkUrl
    )
}

/**
 * Although this reports a dismissal, it uses the same "button clicked" event name, and the dismiss
 * action shows only in detail. The deeplink parameter is sent under link_url.
 */
public fun masonryNotificationBannerDismissed(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, title: String, description: String, deeplink: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to "notification_banner_dismiss_button",
        "text_detail" to title,
        "text_sub_detail" to description,
        "link_url" to deeplink
    )
}

/**
 * Same key set as masonryNotificationBannerClicked, including having no detail key.
 */
public fun masonryNotificationCardClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, heading: String, subHeading: String, linkUrl: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "text_detail" to heading,
        "text_sub_detail" to subHeading,
        "link_url" to linkUrl
    )
}

/**
 * Progress values arrive as already formatted strings and are passed through unchanged. Only
 * progressPercent is numeric. This is the only progress event that also reports
 * remaining_progress.
 */
public fun masonryProgressBarCardClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, eyebrow: String, currentProgress: String, maximumProgress: String, remainingProgress: String, progressPercent: Int, linkUrl: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to "progress_bar",
        "text_detail" to eyebrow,
        "current_progress" to currentProgress,
        "maximum_progress" to maximumProgress,
        "remaining_progress" to remainingProgress,
        "progress_percent" to progressPercent,
        "link_url" to linkUrl
    )
}

/**
 * Same keys as the progress bar event apart from remaining_progress, which this one has no
 * parameter for. detail is "progress_ring".
 */
public fun masonryProgressRingCardClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, eyebrow: String, currentProgress: String, maximumProgress: String, progressPercent: Int, linkUrl: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to "progress_ring",
        "text_detail" to eyebrow,
        "current_progress" to currentProgress,
        "maximum_progress" to maximumProgress,
        "progress_percent" to progressPercent,
        "link_url" to linkUrl
    )
}

/**
 * Mirrors masonryCarouselItemClicked but uses stack_-prefixed keys for index, name, count and the
 * name array. stackTitle comes before itemName in the parameter list, while the carousel version
 * takes the header later, so positional calls must follow each signature.
 */
public fun masonryStackItemClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, stackTitle: String, itemName: String, itemSubtitle: String, itemIndex: Int, itemType: String, stackItemCount: Int, linkUrl: String, stackItemNames: Array<String>) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to "select item from stack",
        "component_detail" to itemType,
        "sub_detail" to itemName,
        "text_detail" to itemSubtitle,
        "stack_index" to itemIndex,
        "stack_name" to stackTitle,
        "stack_num_resources" to stackItemCount,
        "link_url" to linkUrl,
        "stack_array" to stackItemNames
    )
}

/**
 * The button label goes under text_detail and the card description under text_sub_detail.
 */
public fun masonryTextButtonCardWidgetClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, buttonText: String, description: String, linkUrl: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to "text_with_button_primary_button",
        "text_detail" to buttonText,
        "text_sub_detail" to description,
        "link_url" to linkUrl
    )
}

/**
 * Dismissals are recorded under the shared "button clicked" name. detail
 * "text_with_button_dismiss_button" is what marks the dismiss, and deeplink is sent as link_url.
 */
public fun masonryTextWithButtonDismissed(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, title: String, description: String, deeplink: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to "text_with_button_dismiss_button",
        "text_detail" to title,
        "text_sub_detail" to description,
        "link_url" to deeplink
    )
}

/**
 * detail is the fixed "text_with_large_image". The matching dismiss event below appends
 * "_dismiss_button" to the same text.
 */
public fun masonryTextWithLargeVisualClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, headerText: String, bodyText: String, linkUrl: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to "text_with_large_image",
        "text_detail" to headerText,
        "text_sub_detail" to bodyText,
        "link_url" to linkUrl
    )
}

/**
 * Same key set as the large-visual click, so the detail suffix is the only field that separates a
 * dismiss from a tap.
 */
public fun masonryTextWithLargeVisualDismissed(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, title: String, description: String, deeplink: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to "text_with_large_image_dismiss_button",
        "text_detail" to title,
        "text_sub_detail" to description,
        "link_url" to deeplink
    )
}

/**
 * detail is the fixed "text_with_small_image". Its dismiss counterpart below uses the same keys
 * with a longer detail.
 */
public fun masonryTextWithSmallVisualClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, headerText: String, bodyText: String, linkUrl: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to "text_with_small_image",
        "text_detail" to headerText,
        "text_sub_detail" to bodyText,
        "link_url" to linkUrl
    )
}

/**
 * The deeplink parameter is sent under link_url, and detail carries the "_dismiss_button" suffix.
 */
public fun masonryTextWithSmallVisualDismissed(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, title: String, description: String, deeplink: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to "text_with_small_image_dismiss_button",
        "text_detail" to title,
        "text_sub_detail" to description,
        "link_url" to deeplink
    )
}

/**
 * The card's position within its pair goes under container_index rather than a widget-specific
 * index key.
 */
public fun masonryTwoUpSmallCardClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, title: String, description: String, index: Int, linkUrl: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to "2_up_card_button",
        "text_detail" to title,
        "text_sub_detail" to description,
        "link_url" to linkUrl,
        "container_index" to index
    )
}

/**
 * buttonText comes before productIdentifier in this signature, the reverse of most wrappers, so
 * positional arguments must be ordered with care. The label is sent as sub_detail, and detail
 * resolves to "welcome_banner_header_button".
 */
public fun masonryWelcomeBannerHeaderButtonClicked(analyticsTracker: AnalyticsTracker,configKey: String, screenName: String, productArea: String, buttonText: String, productIdentifier: String, linkUrl: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to getWidgetDetailString("welcome_banner", "header_button"),
        "link_url" to linkUrl,
        "sub_detail" to buttonText
    )
}

/**
 * Same parameter order as the header button, but the label goes under text_detail rather than
 * sub_detail. detail resolves to "welcome_banner_primary_button".
 */
public fun masonryWelcomeBannerPrimaryButtonClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, buttonText: String, productIdentifier: String, linkUrl: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to getWidgetDetailString("welcome_banner", "primary_button"),
        "link_url" to linkUrl,
        "text_detail" to buttonText
    )
}

/**
 * Item names are taken as a List rather than an Array, and they go under the same carousel_array
 * key. scrollDirection is put straight into detail, so a value of "left" gives "scroll carousel
 * left". No link_url is sent.
 */
public fun trackMasonryCarouselScroll(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, carouselHeader: String, carouselItemCount: Int, carouselItemNames: List<String>, scrollDirection: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to "scroll carousel $scrollDirection",
        "carousel_name" to carouselHeader,
        "carousel_num_resources" to carouselItemCount,
        "carousel_array" to carouselItemNames
    )
}

/**
 * Joins the two parts with an underscore, for example ("hero_banner", "primary_button") gives
 * "hero_banner_primary_button". Neither part is checked, so an empty part still leaves the
 * separator in place.
 */
private fun getWidgetDetailString(widgetType: String, buttonType: String) = "${widgetType}_$buttonType"
