/*
 * Reads and writes MasonryTabsPropertiesResponse as JSON. tabList is decoded element by element
 * through a list adapter, and the three string fields share one string adapter. fromJson fills
 * locals key by key, records in mask0 which of the four defaulted fields were present, and then
 * chooses a constructor; toJson writes all four keys. An explicit JSON null for any field throws
 * even though each field has a default, because only a missing key triggers the default.
 */
package life.league.masonry.data.model.node.component.tabs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryTabsPropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryTabsPropertiesResponse>() {
    @Volatile
    private var constructorRef: Constructor<MasonryTabsPropertiesResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("tabList", "defaultSelectedTabId", "tabListName", "tabDistribution")

    /**
     * Requests an adapter for a list whose element type is MasonryNodeTabListItemResponse, so each
     * tab entry is decoded by the adapter Moshi returns for that class.
     */
    private val listOfMasonryNodeTabListItemResponseAdapter: JsonAdapter<List<MasonryNodeTabListItemResponse>> = moshi.adapter<List<MasonryNodeTabListItemResponse>>(Types.newParameterizedType(MutableList::class.java, MasonryNodeTabListItemResponse::class.java), emptySet(), "tabList")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "defaultSelectedTabId")

    override fun toString(): String = "GeneratedJsonAdapter(MasonryTabsPropertiesResponse)"

    override fun fromJson(reader: JsonReader): MasonryTabsPropertiesResponse {
        var tabList: List<MasonryNodeTabListItemResponse>? = null
        var defaultSelectedTabId: String? = null
        var tabListName: String? = null
        var tabDistribution: String? = null
        // Bits 0 to 3 match tabList, defaultSelectedTabId, tabListName and tabDistribution in that
        // order; each bit is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tabList = listOfMasonryNodeTabListItemResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabList", "tabList", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    defaultSelectedTabId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultSelectedTabId", "defaultSelectedTabId", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    tabListName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabListName", "tabListName", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    tabDistribution = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabDistribution", "tabDistribution", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits were cleared, so every field was present and no
        // defaults are needed. If only tabList and tabDistribution appear, mask0 is 0xfffffff6;
        // bits 1 and 2 stay set, and the other path gives those two fields empty strings.
        return if (mask0 == 0xfffffff0.toInt()) {
            MasonryTabsPropertiesResponse(
                tabList = tabList!!,
                defaultSelectedTabId = defaultSelectedTabId!!,
                tabListName = tabListName!!,
                tabDistribution = tabDistribution!!,
            )
        } else {
            // The parameters are the four fields, then the int mask and the default-constructor
            // marker, which matches the shape of Kotlin's default-argument constructor; it is
            // looked up once and cached in constructorRef.
            val localConstructor: Constructor<MasonryTabsPropertiesResponse> = this.constructorRef ?: MasonryTabsPropertiesResponse::class.java.getDeclaredConstructor(MutableList::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(tabList, defaultSelectedTabId, tabListName, tabDistribution, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryTabsPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("tabList")
        listOfMasonryNodeTabListItemResponseAdapter.toJson(writer, value_.tabList)
        writer.name("defaultSelectedTabId")
        stringAdapter.toJson(writer, value_.defaultSelectedTabId)
        writer.name("tabListName")
        stringAdapter.toJson(writer, value_.tabListName)
        writer.name("tabDistribution")
        stringAdapter.toJson(writer, value_.tabDistribution)
        writer.endObject()
    }
}
