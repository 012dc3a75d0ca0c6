/*
 * Generated Moshi adapter that converts between a JSON object and QuickActionMainPageAPIResponse.
 * fromJson reads only menu_items and skips every other key. A one-bit mask records whether
 * menu_items was seen and picks either the plain constructor or the reflective defaults
 * constructor. toJson always writes the menu_items array.
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuickActionMainPageAPIResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuickActionMainPageAPIResponse>() {
    /**
     * With a single name in the table, selectName returns 0 for menu_items and -1 for anything
     * else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("menu_items")
    private val listOfQuickActionMenuItemAPIResponseAdapter: JsonAdapter<List<QuickActionMenuItemAPIResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, QuickActionMenuItemAPIResponse::class.java),
            emptySet(),
            "menuItems",
        )
    @Volatile
    private var constructorRef: Constructor<QuickActionMainPageAPIResponse>? = null

    override fun fromJson(reader: JsonReader): QuickActionMainPageAPIResponse? {
        var menuItems: List<QuickActionMenuItemAPIResponse>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A menu_items value of JSON null throws via Util.unexpectedNull instead of
                    // becoming an empty list.
                    menuItems = listOfQuickActionMenuItemAPIResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "menuItems",
                        "menu_items",
                        reader,
                    )
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading menu_items turns -1 into 0xfffffffe and takes the direct constructor; if the key
        // is absent, mask0 stays -1 and the else branch runs.
        return if (mask0 == 0xfffffffe.toInt()) {
            QuickActionMainPageAPIResponse(
                menuItems = menuItems as List<QuickActionMenuItemAPIResponse>,
            )
        } else {
            // The synthetic (List, Int, marker) constructor is looked up by reflection on first
            // need and cached in the volatile constructorRef.
            val localConstructor: Constructor<QuickActionMainPageAPIResponse> = constructorRef
                ?: QuickActionMainPageAPIResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // With bit 0 still set, the null menuItems is ignored and the default empty list is
            // used, so an input of {} yields an object with no menu items.
            localConstructor.newInstance(
                menuItems,
                mask0,
                null,
            )
        }
    }

    /**
     * Null input is rejected, as in the detail adapter; a present value always produces an object
     * with one menu_items key.
     */
    override fun toJson(writer: JsonWriter, value_: QuickActionMainPageAPIResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("menu_items")
        listOfQuickActionMenuItemAPIResponseAdapter.toJson(writer, value_.menuItems)

        writer.endObject()
    }

    /**
     * 52 is the exact length of GeneratedJsonAdapter(QuickActionMainPageAPIResponse).
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("QuickActionMainPageAPIResponse")
        append(')')
    }
}
