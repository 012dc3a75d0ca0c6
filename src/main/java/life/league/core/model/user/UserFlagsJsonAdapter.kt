/*
 * Reads and writes UserFlags JSON by hand, matching the five keys through a JsonReader.Options
 * table. fromJson parses each known key into a local, clears that field's bit in a mask and skips
 * unknown keys. Once the object closes, the mask decides whether to call the primary constructor
 * or the Kotlin defaults constructor, which is looked up by reflection and cached in
 * constructorRef. toJson always writes all five keys in the same order.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserFlagsJsonAdapter(moshi: Moshi) : JsonAdapter<UserFlags>() {
    /**
     * Option indices 0 to 4 follow this key order, and the when in fromJson depends on it, so
     * reordering the keys means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "mobile_enrollment", "manage_dependent_v2", "modular_flex_enrolment",
        "enable_health_profile", "wearables_cloud_devices_enabled",
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isMobileEnrollment")
    @Volatile private var constructorRef: Constructor<UserFlags>? = null

    override fun toString() = "GeneratedJsonAdapter(UserFlags)"

    override fun fromJson(reader: JsonReader): UserFlags {
        var mobile = false; var md2 = false; var flex = false
        var profile = false; var wearable = false
        reader.beginObject()
        // One bit per field; a cleared bit means the field was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any flag throws instead of falling back to the default.
                0 -> { mobile = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMobileEnrollment", "mobile_enrollment", reader); mask = mask and 1.inv() }
                1 -> { md2 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isManageDependentV2", "manage_dependent_v2", reader); mask = mask and 2.inv() }
                2 -> { flex = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isModularFlexEnrollment", "modular_flex_enrolment", reader); mask = mask and 4.inv() }
                3 -> { profile = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHealthProfileEnabled", "enable_health_profile", reader); mask = mask and 8.inv() }
                4 -> { wearable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isWearableCloudDevicesEnabled", "wearables_cloud_devices_enabled", reader); mask = mask and 16.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, meaning every key was seen. If only
        // mobile_enrollment was present, mask is -2 and the reflective path runs.
        if (mask == -32) return UserFlags(mobile, md2, flex, profile, wearable)
        // Some fields were missing: use the defaults-aware synthetic constructor
        val ctor = constructorRef ?: UserFlags::class.java.getDeclaredConstructor(
            java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE,
            java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The mask tells the synthetic constructor which arguments to replace with their defaults;
        // the trailing null fills its marker parameter.
        return ctor.newInstance(mobile, md2, flex, profile, wearable, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: UserFlags?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("mobile_enrollment"); booleanAdapter.toJson(writer, value_.isMobileEnrollment)
        writer.name("manage_dependent_v2"); booleanAdapter.toJson(writer, value_.isManageDependentV2)
        writer.name("modular_flex_enrolment"); booleanAdapter.toJson(writer, value_.isModularFlexEnrollment)
        writer.name("enable_health_profile"); booleanAdapter.toJson(writer, value_.isHealthProfileEnabled)
        writer.name("wearables_cloud_devices_enabled"); booleanAdapter.toJson(writer, value_.isWearableCloudDevicesEnabled)
        writer.endObject()
    }
}
