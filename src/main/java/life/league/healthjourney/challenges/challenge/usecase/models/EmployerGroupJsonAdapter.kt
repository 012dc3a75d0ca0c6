/*
 * Reads and writes EmployerGroup JSON through Moshi and hands the nested group value to a Group
 * adapter. While reading, a bit mask records whether the group key was seen. If it was, the
 * primary constructor is used; if not, a cached reflective constructor that applies defaults is
 * used.
 */
package life.league.healthjourney.challenges.challenge.usecase.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmployerGroupJsonAdapter(moshi: Moshi) : JsonAdapter<EmployerGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("group")

    private val nullableGroupAdapter: JsonAdapter<Group?> =
            moshi.adapter(Group::class.java, emptySet(), "group")

    @Volatile
    private var constructorRef: Constructor<EmployerGroup>? = null

    override fun fromJson(reader: JsonReader): EmployerGroup {
        var group: Group? = null
        // All bits set means no parameter has been read yet, and a cleared bit marks one that was
        // supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    group = nullableGroupAdapter.fromJson(reader)

                    mask0 = mask0 and 0x1.inv()
                }

                -1 -> {
                    // Keys other than group are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask with only bit 0 cleared means group was present, even if its JSON value was null.
        if (mask0 == 0xfffffffe.toInt()) {
            return EmployerGroup(group = group)
        } else {
            // The constructor is looked up once and cached in the volatile field, and the mask
            // tells it to use the default for group.
            val localConstructor = this.constructorRef ?: EmployerGroup::class.java.getDeclaredConstructor(Group::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            val `value` = localConstructor.newInstance(group, mask0, null)

            return `value`
        }
    }

    override fun toJson(writer: JsonWriter, `value`: EmployerGroup?) {
        if (`value` == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("group")
        nullableGroupAdapter.toJson(writer, `value`.group)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("EmployerGroup").append(')')
    }
}
