/*
 * Reads and writes AuthInfo as a Moshi JSON object with seven string fields. Parsing matches keys
 * by their position in a fixed options list and records which fields appeared in a bitmask. It
 * then uses the plain constructor when all seven appeared, or else a reflective defaults
 * constructor that is cached after first use. Writing emits the same seven keys in a fixed order.
 */
package life.league.networking.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AuthInfo>() {

    /**
     * Positions here are the indexes selectName returns in fromJson, so reordering this list means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "session_id", "device_token", "jwt", "appVersion", "pushToken", "role", "user_id"
    )

    /**
     * One nullable String adapter serves all seven fields, so JSON null is accepted for each.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sessionId")

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(AuthInfo)") }

    override fun fromJson(reader: JsonReader): AuthInfo {
        reader.beginObject()

        var sessionId: String? = null
        var deviceToken: String? = null
        var jwt: String? = null
        var appVersion: String? = null
        var pushToken: String? = null
        var role: String? = null
        var userId: String? = null
        // Starts with all bits set, and each field read clears its own bit, so a bit still set
        // marks a field that was absent and needs its default.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { sessionId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 1.inv() }
                1 -> { deviceToken = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 2.inv() }
                2 -> { jwt = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 4.inv() }
                3 -> { appVersion = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 8.inv() }
                4 -> { pushToken = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 16.inv() }
                5 -> { role = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 32.inv() }
                6 -> { userId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 64.inv() }
            }
        }
        reader.endObject()

        // Clearing all seven low bits of -1 gives -128, meaning every field was present and no
        // defaults are needed.
        if (mask0 == -128) {
            return AuthInfo(
                sessionId = sessionId,
                deviceToken = deviceToken,
                jwt = jwt,
                appVersion = appVersion,
                pushToken = pushToken,
                role = role,
                userId = userId,
            )
        }

        // The synthetic constructor takes the values plus the mask and a marker, and fills the
        // still-set fields with defaults; concurrent first calls may each look it up and store an
        // equivalent reference.
        val constructor = this.constructorRef ?: AuthInfo::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

        // Example: a body holding only jwt leaves mask at -1 and 4.inv() = -5, so the other six
        // fields get their declared null defaults.
        return constructor.newInstance(sessionId, deviceToken, jwt, appVersion, pushToken, role, userId, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: AuthInfo?) {
        // Null is rejected here; nullSafe() handles null before this method is reached.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Each key is written even for a null value; whether a null name appears depends on the
        // writer's serializeNulls setting.
        writer.name("session_id"); nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.name("device_token"); nullableStringAdapter.toJson(writer, value_.deviceToken)
        writer.name("jwt"); nullableStringAdapter.toJson(writer, value_.jwt)
        writer.name("appVersion"); nullableStringAdapter.toJson(writer, value_.appVersion)
        writer.name("pushToken"); nullableStringAdapter.toJson(writer, value_.pushToken)
        writer.name("role"); nullableStringAdapter.toJson(writer, value_.role)
        writer.name("user_id"); nullableStringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<AuthInfo>? = null
}
