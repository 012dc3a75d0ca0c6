/*
 * Reads and writes UserGroupJson with the same mask scheme as the flags adapter. Each of the three
 * keys parsed clears one bit, unknown keys are skipped and a null value throws. A full mask of -8
 * uses the primary constructor. Otherwise the cached defaults constructor receives the mask, so
 * absent fields become empty strings.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserGroupJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UserGroupJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("group_id", "group_type", "role")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "groupId")
    @Volatile private var constructorRef: Constructor<UserGroupJson>? = null

    override fun toString() = "GeneratedJsonAdapter(UserGroupJson)"

    override fun fromJson(reader: JsonReader): UserGroupJson {
        // The locals start as null. When all bits are cleared, each one was assigned a non-null
        // value, so the !! at the return cannot fail.
        var groupId: String? = null; var groupType: String? = null; var role: String? = null
        reader.beginObject()
        // One bit per field; a cleared bit means the field was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "group_id", reader); mask = mask and 1.inv() }
                1 -> { groupType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupType", "group_type", reader); mask = mask and 2.inv() }
                2 -> { role = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role", reader); mask = mask and 4.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared. If role is missing, the bit worth 4 stays set, mask
        // is -4, and role falls back to an empty string.
        if (mask == -8) return UserGroupJson(groupId!!, groupType!!, role!!)
        // Some fields were missing: use the defaults-aware synthetic constructor
        val ctor = constructorRef ?: UserGroupJson::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Null locals for absent fields are passed as they are; the constructor uses the default
        // wherever the matching mask bit is set.
        return ctor.newInstance(groupId, groupType, role, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: UserGroupJson?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("group_id"); stringAdapter.toJson(writer, value_.groupId)
        writer.name("group_type"); stringAdapter.toJson(writer, value_.groupType)
        writer.name("role"); stringAdapter.toJson(writer, value_.role)
        writer.endObject()
    }
}
