/*
 * Reads and writes MasonrySegmentedControlPropertiesResponse for Moshi, handing the strings and
 * the control list to child adapters created once from the Moshi instance. fromJson collects the
 * three fields as nullable locals and applies the class's defaults itself with elvis operators.
 * Because of that the primary constructor is enough, and no bitmask or defaults constructor is
 * needed. toJson does the reverse, writing the three keys in a fixed order.
 */
package life.league.masonry.data.model.node.component.segmentedcontrol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MasonrySegmentedControlPropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonrySegmentedControlPropertiesResponse>() {
    /**
     * selectName returns this list's index, 0 to 2, to match the when branches. It returns -1 for
     * unknown keys, which are then skipped along with their values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "defaultSelectedControlId", "controlList",
        "segmentedControlName"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "defaultSelectedControlId"
    )

    private val listOfSegmentedControlPropertiesResponseListItemAdapter:
            JsonAdapter<List<SegmentedControlPropertiesResponseListItem>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            SegmentedControlPropertiesResponseListItem::class.java
        ), emptySet(), "controlList"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "segmentedControlName"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(MasonrySegmentedControlPropertiesResponse)"

    override fun fromJson(reader: JsonReader): MasonrySegmentedControlPropertiesResponse {
        var defaultSelectedControlId: String? = null
        var controlList: List<SegmentedControlPropertiesResponseListItem>? = null
        var segmentedControlName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(
                options
            )) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A missing key leaves the local null, which later falls back to the empty-string
                // default. An explicit JSON null throws here instead.
                0 -> defaultSelectedControlId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "defaultSelectedControlId",
                        "defaultSelectedControlId", reader
                    )

                // The same rule as the id applies: an absent key becomes an empty list and an
                // explicit null throws. Each element is parsed by the item adapter Moshi supplies.
                1 -> controlList =
                    listOfSegmentedControlPropertiesResponseListItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "controlList", "controlList",
                            reader
                        )

                // An explicit null here is accepted and kept as null.
                2 -> segmentedControlName = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: an object holding only segmentedControlName produces an empty id, an empty list
        // and that name.
        return MasonrySegmentedControlPropertiesResponse(
            defaultSelectedControlId = defaultSelectedControlId ?: "",
            controlList = controlList ?: listOf(),
            segmentedControlName = segmentedControlName
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MasonrySegmentedControlPropertiesResponse?
    ) {
        // A null value is rejected rather than written, and wrapping the adapter with nullSafe()
        // allows it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("defaultSelectedControlId")
        stringAdapter.toJson(writer, value_.defaultSelectedControlId)
        writer.name("controlList")
        listOfSegmentedControlPropertiesResponseListItemAdapter.toJson(
            writer,
            value_.controlList
        )
        writer.name("segmentedControlName")
        nullableStringAdapter.toJson(writer, value_.segmentedControlName)
        writer.endObject()
    }
}
