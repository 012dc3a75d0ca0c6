/*
 * Converts QuickActionsAPIResponse to and from JSON, handing the single quick_actions_main_page
 * value to Moshi's adapter for QuickActionMainPageAPIResponse. Because that property is required,
 * fromJson tells a missing key apart from a null value and fails on either.
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuickActionsAPIResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuickActionsAPIResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "quick_actions_main_page"
    )

    private val quickActionMainPageAPIResponseAdapter: JsonAdapter<QuickActionMainPageAPIResponse> = moshi.adapter<QuickActionMainPageAPIResponse>(
        QuickActionMainPageAPIResponse::class.java, emptySet(), "quickActionMainPage"
    )

    override fun fromJson(reader: JsonReader): QuickActionsAPIResponse {
        reader.beginObject()
        // Nullable so that, after the loop, null means the key never appeared.
        var quickActionMainPage: QuickActionMainPageAPIResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null value throws unexpectedNull at once.
                0 -> quickActionMainPage = quickActionMainPageAPIResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quickActionMainPage", "quick_actions_main_page", reader
                    )
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key reaches this point still null and throws missingProperty, so parsing {}
        // fails; if the key repeats, the last value wins.
        return QuickActionsAPIResponse(
            quickActionMainPage = quickActionMainPage ?: throw Util.missingProperty(
                "quickActionMainPage",
                "quick_actions_main_page", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuickActionsAPIResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quick_actions_main_page")
        quickActionMainPageAPIResponseAdapter.toJson(writer, value_.quickActionMainPage)
        writer.endObject()
    }

    override fun toString(): String {
        // 45 = 21 for the prefix, 23 for the class name and 1 for ')'.
        return buildString(45) {
            append("GeneratedJsonAdapter(")
            append("QuickActionsAPIResponse")
            append(')')
        }
    }
}
