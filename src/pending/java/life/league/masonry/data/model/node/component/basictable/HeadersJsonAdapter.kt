package life.league.masonry.data.model.node.component.basictable

import app.collections.NoAnnotations
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HeadersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Headers>() {
    /**
     * Capacity 29 is the exact length: 20 for the prefix, 2 brackets and 7 for the class name.
     */
    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter")
        append('(')
        append("Headers")
        append(')')
    }

    /**
     * Index order here must match the when branches in fromJson. Reordering the names would route
     * keys to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",)
        
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        NoAnnotations, "id")

    
    override fun fromJson(reader: JsonReader): Headers {
        var id: String? = null
        var name: String? = null
        reader.d()
        while (reader.l()) {
            when (reader.s0(options)) {
                -1 -> {
                    reader.u0()
                    reader.v0()
                }
                // A present key with a null value throws here at once. A missing key is only
                // caught after the loop, when the object is built.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.m("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.m("name", "name", reader)
                
            }
        }
        reader.f()
        return Headers(
            id = id ?: throw Util.g("id", "id", reader),
            name = name ?: throw Util.g("name", "name", reader)
        )
    }

    /**
     * Null values are refused rather than written.
     */
    override fun toJson(writer: JsonWriter, value_: Headers?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.x("id")
        stringAdapter.toJson(writer, value_.id)
        writer.x("name")
        stringAdapter.toJson(writer, value_.name)
        writer.g()
    }
}
