/*
 * Registers how widget JSON is decoded and encoded: an enum adapter for LoaderType and a
 * polymorphic factory for BaseWidgetModel that picks a subtype from the object's "type" string.
 * Known labels come from MasonryWidgetType.remoteKey, the same labels the container-item factory
 * uses for its own base type. Any other label goes to a hand-written streaming adapter. That
 * adapter reads id, type, module, product_identifier, attributes and links into a
 * MasonryCustomWidgetModel and writes the same keys back, keeping attributes as raw JSON text. The
 * constants above the object index the option lists that adapter matches names against.
 */
package life.league.masonry.legacy.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

import life.league.core.json.ApplyCustomMoshiAdapters
import life.league.core.util.Log
import life.league.masonry.contract.data.MasonryWidgetType
import life.league.masonry.legacy.data.models.LoaderType
import life.league.masonry.legacy.data.models.widgets.BaseWidgetModel
import life.league.masonry.legacy.data.models.widgets.EmptyWidgetModel
import life.league.masonry.legacy.data.models.widgets.MasonryCarouselModel
import life.league.masonry.legacy.data.models.widgets.MasonryCustomWidgetAttributes
import life.league.masonry.legacy.data.models.widgets.MasonryCustomWidgetModel
import life.league.masonry.legacy.data.models.widgets.MasonryExtraSmallVisualModel
import life.league.masonry.legacy.data.models.widgets.MasonryHeroBannerModel
import life.league.masonry.legacy.data.models.widgets.MasonryImageFooterModel
import life.league.masonry.legacy.data.models.widgets.MasonryMetricCardModel
import life.league.masonry.legacy.data.models.widgets.MasonryNotificationBannerModel
import life.league.masonry.legacy.data.models.widgets.MasonryNotificationCardModel
import life.league.masonry.legacy.data.models.widgets.MasonryProgressBarModel
import life.league.masonry.legacy.data.models.widgets.MasonryProgressRingModel
import life.league.masonry.legacy.data.models.widgets.MasonrySectionHeaderModel
import life.league.masonry.legacy.data.models.widgets.MasonryStackModel
import life.league.masonry.legacy.data.models.widgets.MasonryTextCtaModel
import life.league.masonry.legacy.data.models.widgets.MasonryTextLargeVisualModel
import life.league.masonry.legacy.data.models.widgets.MasonryTextSmallVisualModel
import life.league.masonry.legacy.data.models.widgets.MasonryTwoUpCardModel
import life.league.masonry.legacy.data.models.widgets.MasonryWidgetActionsModel
import life.league.masonry.legacy.data.models.widgets.VersionOneCarouselModel
import life.league.masonry.legacy.data.models.widgets.VersionOneStackModel
import life.league.masonry.legacy.data.models.widgets.WidgetActionParams

import org.json.JSONException
import org.json.JSONObject

// Ignore unknown keys
private const val KEY_OPTION_UNKNOWN = -1

/**
 * These are the zero-based positions JsonReader.selectName returns for the three Options lists
 * below, so KEY_OPTION_ONE means "id" in keyOptions, "rel" in actionsKeys and "key" in
 * actionParamsKeys; reordering a list's names changes which branch each key takes.
 */
private const val KEY_OPTION_ONE = 0

private const val KEY_OPTION_TWO = 1

private const val KEY_OPTION_THREE = 2

private const val KEY_OPTION_FOUR = 3

private const val KEY_OPTION_FIVE = 4

private const val KEY_OPTION_SIX = 5

object MasonryWidgetMoshiAdapter : ApplyCustomMoshiAdapters {

    override operator fun invoke(
        builder: Moshi.Builder,
        forLeagueApi: Boolean,
    ): Moshi.Builder = builder.apply {
        // Decodes LoaderType from its JSON string; a string that matches no constant becomes
        // LoaderType.None instead of throwing JsonDataException.
        add(LoaderType::class.java, EnumJsonAdapter.create(LoaderType::class.java).withUnknownFallback(LoaderType.None))
        // Dispatches on the "type" string across eighteen registered labels, with the Deprecated
        // carousel and stack labels mapped to their own version-one models. Rather than failing,
        // any label not listed here hands the whole object to the fallback adapter below.
        add(
            PolymorphicJsonAdapterFactory.of(BaseWidgetModel::class.java, "type")
                .withSubtype(MasonryTextSmallVisualModel::class.java, MasonryWidgetType.TextSmallVisual.remoteKey)
                .withSubtype(MasonryTextLargeVisualModel::class.java, MasonryWidgetType.TextLargeVisual.remoteKey)
                .withSubtype(MasonryTextCtaModel::class.java, MasonryWidgetType.TextWithButton.remoteKey)
                .withSubtype(MasonryImageFooterModel::class.java, MasonryWidgetType.ImageFooter.remoteKey)
                .withSubtype(MasonryExtraSmallVisualModel::class.java, MasonryWidgetType.ExtraSmallVisual.remoteKey)
                .withSubtype(MasonryNotificationBannerModel::class.java, MasonryWidgetType.NotificationBanner.remoteKey)
                .withSubtype(MasonryNotificationCardModel::class.java, MasonryWidgetType.NotificationCard.remoteKey)
                .withSubtype(MasonrySectionHeaderModel::class.java, MasonryWidgetType.SectionHeader.remoteKey)
                .withSubtype(MasonryProgressBarModel::class.java, MasonryWidgetType.ProgressBar.remoteKey)
                .withSubtype(MasonryTwoUpCardModel::class.java, MasonryWidgetType.TwoUpCard.remoteKey)
                .withSubtype(MasonryProgressRingModel::class.java, MasonryWidgetType.ProgressRing.remoteKey)
                .withSubtype(MasonryHeroBannerModel::class.java, MasonryWidgetType.HeroBanner.remoteKey)
                .withSubtype(MasonryMetricCardModel::class.java, MasonryWidgetType.MetricCard.remoteKey)
                .withSubtype(MasonryCarouselModel::class.java, MasonryWidgetType.Carousel.remoteKey)
                .withSubtype(VersionOneCarouselModel::class.java, MasonryWidgetType.DeprecatedCarousel.remoteKey)
                .withSubtype(MasonryStackModel::class.java, MasonryWidgetType.Stack.remoteKey)
                .withSubtype(VersionOneStackModel::class.java, MasonryWidgetType.DeprecatedStack.remoteKey)
                .withSubtype(EmptyWidgetModel::class.java, MasonryWidgetType.Hidden.remoteKey)
                .withFallbackJsonAdapter(object : JsonAdapter<Any>() {
                    // Options lists are encoded once and matched by selectName without building a
                    // String per key; their order fixes the KEY_OPTION indices, here id at 0
                    // through links at 5.
                    val keyOptions = JsonReader.Options.of(
                        "id",
                        "type",
                        "module",
                        "product_identifier",
                        "attributes",
                        "links"
                    )

                    // Keys of one entry in the links array; only positions 0 to 3 exist, so
                    // KEY_OPTION_FIVE and SIX never match here.
                    val actionsKeys = JsonReader.Options.of(
                        "rel",
                        "type",
                        "href",
                        "params"
                    )

                    val actionParamsKeys = JsonReader.Options.of(
                        "key",
                        "value"
                    )

                    // Reads the widget object in one pass and always returns a
                    // MasonryCustomWidgetModel. Any of the six keys that is absent keeps its
                    // default: an empty string, empty attributes or an empty action list. When a
                    // key repeats, the last occurrence wins. "type" is read again here, so the
                    // model keeps the unregistered label that caused the fallback.
                    override fun fromJson(reader: JsonReader): Any {
                        var id = ""
                        var type = ""
                        var moduleKey = ""
                        var productIdentifier = ""
                        var attributes = MasonryCustomWidgetAttributes()
                        var action: List<MasonryWidgetActionsModel> = emptyList()
                        reader.beginObject()

                        while (reader.hasNext()) {
                            when (reader.selectName(keyOptions)) {
                                // selectName returns -1 without consuming an unmatched name, so
                                // both the name and its value must be skipped, or the next read
                                // would land on the name.
                                KEY_OPTION_UNKNOWN -> {
                                    reader.skipName()
                                    reader.skipValue()
                                }
                                KEY_OPTION_ONE -> {
                                    // nextString accepts a string or a number token, giving a
                                    // number in its text form, but throws JsonDataException on
                                    // null, booleans, objects or arrays.
                                    id = reader.nextString().orEmpty()
                                }
                                KEY_OPTION_TWO -> {
                                    type = reader.nextString().orEmpty()
                                }
                                KEY_OPTION_THREE -> {
                                    moduleKey = reader.nextString().orEmpty()
                                }
                                KEY_OPTION_FOUR -> {
                                    productIdentifier = reader.nextString().orEmpty()
                                }
                                KEY_OPTION_FIVE -> {
                                    // attributes is kept as JSON text: readJsonValue turns an
                                    // object into a Map, which JSONObject re-serialises. Example:
                                    // {"title":"Hi"} becomes the string {"title":"Hi"}. An array,
                                    // string, number or null yields no Map and ends as an empty
                                    // string. A JSONException is logged and also gives an empty
                                    // string.
                                    attributes = MasonryCustomWidgetAttributes(
                                        jsonResponse = (reader.readJsonValue() as? Map<*,*>).let {
                                            if (it != null) {
                                                try {
                                                    JSONObject(it).toString()
                                                } catch (e: JSONException) {
                                                    Log.e("MasonryWidgetMoshiAdapter", "Failed to parse custom widget attributes)", e)
                                                    ""
                                                }
                                            } else {
                                                null
                                            }
                                        } ?: ""
                                    )
                                }
                                // links must be an array of objects: beginArray and beginObject
                                // throw JsonDataException on null or any other token. Each element
                                // becomes one MasonryWidgetActionsModel in array order, and an
                                // empty array gives an empty list.
                                KEY_OPTION_SIX -> {
                                    val actions: MutableList<MasonryWidgetActionsModel> = mutableListOf()

                                    reader.beginArray()
                                    while (reader.hasNext()) {
                                        reader.beginObject()

                                        // Reset for every link, so a key missing from one element
                                        // gives an empty string there rather than the previous
                                        // element's value.
                                        var rel = ""
                                        var htmlType = ""
                                        var href = ""
                                        val params: MutableList<WidgetActionParams> = mutableListOf()

                                        while (reader.hasNext()) {
                                            when (reader.selectName(actionsKeys)) {
                                                KEY_OPTION_UNKNOWN -> {
                                                    reader.skipName()
                                                    reader.skipValue()
                                                }
                                                // rel, type and href fill the model's first three
                                                // constructor arguments in that order; toJson reads
                                                // them back as actionKey, htmlType and linkUrl.
                                                KEY_OPTION_ONE -> {
                                                    rel = reader.nextString().orEmpty()
                                                }
                                                KEY_OPTION_TWO -> {
                                                    htmlType = reader.nextString().orEmpty()
                                                }
                                                KEY_OPTION_THREE -> {
                                                    href = reader.nextString().orEmpty()
                                                }
                                                // params is a nested array of key/value objects and
                                                // follows the same throwing rules for non-array and
                                                // non-object tokens as links.
                                                KEY_OPTION_FOUR -> {
                                                    reader.beginArray()

                                                    while (reader.hasNext()) {
                                                        reader.beginObject()

                                                        // Reset per param object, so a param lacking key or
                                                        // value is still added, with an empty string in its
                                                        // place.
                                                        var key = ""
                                                        var value = ""

                                                        while (reader.hasNext()) {
                                                            when (reader.selectName(actionParamsKeys)) {
                                                                KEY_OPTION_UNKNOWN -> {
                                                                    reader.skipName()
                                                                    reader.skipValue()
                                                                }
                                                                KEY_OPTION_ONE -> {
                                                                    key = reader.nextString().orEmpty()
                                                                }
                                                                KEY_OPTION_TWO -> {
                                                                    value = reader.nextString().orEmpty()
                                                                }
                                                            }
                                                        }

                                                        // Each endObject and endArray closes the level
                                                        // opened above it; leaving one out would put the
                                                        // reader in the wrong container for the next
                                                        // sibling.
                                                        reader.endObject()

                                                        params.add(WidgetActionParams(key, value))
                                                    }

                                                    reader.endArray()
                                                }
                                            }
                                        }

                                        reader.endObject()

                                        actions.add(MasonryWidgetActionsModel(rel, htmlType, href, params))
                                    }
                                    reader.endArray()

                                    // A second links key replaces the earlier list instead of
                                    // appending to it.
                                    action = actions
                                }
                            }
                        }

                        // Closes the widget object so the reader sits just past it for the
                        // enclosing array or object.
                        reader.endObject()

                        return MasonryCustomWidgetModel(
                            id,
                            type,
                            moduleKey,
                            productIdentifier,
                            attributes,
                            action
                        )
                    }

                    // Writes the same six keys fromJson reads, so a decoded model round-trips. The
                    // polymorphic factory adds no label for values routed to the fallback, so
                    // "type" is written here explicitly. The cast accepts only
                    // MasonryCustomWidgetModel and throws ClassCastException for any other
                    // unregistered subtype.
                    override fun toJson(writer: JsonWriter, widget: Any?) {
                        if (widget != null) {
                            val v = widget as MasonryCustomWidgetModel
                            writer.beginObject()
                            writer.name("id")
                            writer.value(v.id)
                            writer.name("type")
                            writer.value(v.type)
                            writer.name("module")
                            writer.value(v.moduleKey)
                            writer.name("product_identifier")
                            writer.value(v.productIdentifier)
                            writer.name("attributes")
                            // Empty or null attributes text is written as JSON null, which
                            // fromJson reads back as an empty string. Otherwise the stored text is
                            // copied unescaped through valueSink, so it must already be valid
                            // JSON, as text produced by fromJson is.
                            if (v.attributes.jsonResponse.isNullOrEmpty()) {
                                writer.nullValue()
                            } else {
                                writer.valueSink().use { it.writeUtf8(v.attributes.jsonResponse) }
                            }
                            writer.name("links")
                            // links is always written as an array, even when empty, because
                            // fromJson's beginArray rejects null.
                            writer.beginArray()

                            v.actions.forEach {
                                writer.beginObject()
                                writer.name("rel")
                                writer.value(it.actionKey)
                                writer.name("type")
                                writer.value(it.htmlType)
                                writer.name("href")
                                writer.value(it.linkUrl)
                                writer.name("params")

                                // params is likewise always an array, matching the nested
                                // beginArray in fromJson.
                                writer.beginArray()

                                it.params.forEach { params ->
                                    writer.beginObject()
                                    writer.name("key")
                                    writer.value(params.key)
                                    writer.name("value")
                                    writer.value(params.value)
                                    writer.endObject()
                                }

                                writer.endArray()

                                writer.endObject()
                            }

                            writer.endArray()
                            writer.endObject()
                        }
                    }

                })
        )
    }
}
