/*
 * Converts MasonryBasicTablePropertiesResponse to and from JSON, handing each field to a Moshi
 * adapter built once per adapter instance. fromJson records in a bit mask which of the two
 * defaulted fields appeared. If both appeared, it calls the primary constructor directly.
 * Otherwise it calls the Kotlin synthetic default constructor, found by reflection and cached in
 * constructorRef, so absent fields take their declared defaults. toJson passes all five fields to
 * the writer.
 */
package life.league.masonry.data.model.node.component.basictable

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryBasicTablePropertiesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryBasicTablePropertiesResponse>() {
    public override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter")
        append('(')
        append("MasonryBasicTablePropertiesResponse")
        append(')')
    }

    /**
     * selectName returns the position of a key in this list, so 0 is tableName and 4 is rows,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tableName",
                    "hasBorder",
                    "headerBackgroundColor",
                    "headers",
                    "rows",
                    )
        
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "tableName")
        
    /**
     * javaObjectType selects the boxed Boolean, so a JSON null is accepted instead of being
     * rejected as a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasBorder")
        
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "headerBackgroundColor")
        
    private val listOfHeadersAdapter: JsonAdapter<List<Headers>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Headers::class.java),
        emptySet(), "headers")
        
    private val listOfRowsAdapter: JsonAdapter<List<Rows>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Rows::class.java),
        emptySet(), "rows")

    
    public override fun fromJson(reader: JsonReader): MasonryBasicTablePropertiesResponse? {
        var tableName: String? = null
        var hasBorder: Boolean? = null
        var headerBackgroundColor: String? = null
        var headers: List<Headers>? = null
        var rows: List<Rows>? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> tableName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tableName", "tableName", reader)
                1 -> {
                    hasBorder = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 1, since hasBorder is the second constructor parameter. The bit
                    // is cleared even when the JSON value is null, so an explicit null replaces
                    // the default true.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    headerBackgroundColor = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2 for headerBackgroundColor, the third parameter. -1 and
                    // 0xfffffffd and 0xfffffffb gives 0xfffffff9.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> headers = listOfHeadersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headers", "headers", reader)
                4 -> rows = listOfRowsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows", "rows", reader)
                
            }
        }
        reader.endObject()
        // 0xfffffff9 means both defaulted fields were present, so no defaults are needed. For
        // example, JSON with only tableName, headers and rows leaves mask0 at -1 and takes the
        // else branch.
        if (mask0 == 0xfffffff9.toInt()) {
             return MasonryBasicTablePropertiesResponse(
                tableName = tableName ?: throw Util.missingProperty("tableName", "tableName",
                        reader),
                hasBorder = hasBorder,
                headerBackgroundColor = headerBackgroundColor,
                headers = headers ?: throw Util.missingProperty("headers", "headers", reader),
                rows = rows ?: throw Util.missingProperty("rows", "rows", reader)
            )
        } else {
            // The synthetic default constructor fills in the parameters that were absent.
            val localConstructor: Constructor<MasonryBasicTablePropertiesResponse> =
                this.constructorRef ?: MasonryBasicTablePropertiesResponse::class.java.getDeclaredConstructor(
                    String::class.java, Boolean::class.javaObjectType, String::class.java,
                    List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Bits still set in mask0 tell the synthetic constructor which positions to replace
            // with defaults. Bits 1 and 2 substitute true and "secondary" for the nulls passed
            // here. The trailing null fills the marker parameter.
            @Suppress("UNCHECKED_CAST")
            return localConstructor.newInstance(
                tableName ?: throw Util.missingProperty("tableName", "tableName", reader),
                hasBorder,
                headerBackgroundColor,
                headers ?: throw Util.missingProperty("headers", "headers", reader),
                rows ?: throw Util.missingProperty("rows", "rows", reader),
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: MasonryBasicTablePropertiesResponse?)
            {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tableName")
        stringAdapter.toJson(writer, value_.tableName)
        writer.name("hasBorder")
        // A null hasBorder is handed to the nullable adapter rather than skipped. Whether a JSON
        // null then appears depends on the writer's serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value_.hasBorder)
        writer.name("headerBackgroundColor")
        nullableStringAdapter.toJson(writer, value_.headerBackgroundColor)
        writer.name("headers")
        listOfHeadersAdapter.toJson(writer, value_.headers)
        writer.name("rows")
        listOfRowsAdapter.toJson(writer, value_.rows)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<MasonryBasicTablePropertiesResponse>? = null
}
