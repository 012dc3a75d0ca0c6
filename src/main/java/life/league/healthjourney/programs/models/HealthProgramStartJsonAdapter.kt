/*
 * Converts HealthProgramStart to and from a JSON object with the single key
 * content_for_users_state, using Moshi. fromJson reads that key through a nullable
 * FullScreenContent adapter and clears bit 0 of mask0 when the key appears. If the key was seen,
 * it calls the constructor directly; otherwise it calls the defaults constructor reflectively and
 * caches it in constructorRef. toJson always writes the key, even when its value is null.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HealthProgramStartJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthProgramStart>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content_for_users_state")

    private val nullableFullScreenContentAdapter: JsonAdapter<FullScreenContent?> =
        moshi.adapter(FullScreenContent::class.java, emptySet(), "contentForUsersState")

    @Volatile
    private var constructorRef: Constructor<HealthProgramStart>? = null

    /**
     * The capacity 40 is the exact length of "GeneratedJsonAdapter(HealthProgramStart)": 21 + 18 +
     * 1.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("HealthProgramStart").append(')') }

    override fun fromJson(reader: JsonReader): HealthProgramStart {
        reader.beginObject()
        var contentForUsersState: FullScreenContent? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears bit 0, so it produces a null property
                    // through the direct path. That is the same value the declared default gives
                    // when the key is missing.
                    contentForUsersState = nullableFullScreenContentAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means only bit 0 was cleared, that is, the key was present. With "{}" mask0
        // stays -1, and the reflective branch is taken.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return HealthProgramStart(
                contentForUsersState = contentForUsersState
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<HealthProgramStart> = this.constructorRef ?:
                HealthProgramStart::class.java.getDeclaredConstructor(FullScreenContent::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // With mask0 = -1, bit 0 is set, so the constructor uses the declared default null.
            // The trailing null fills the marker slot.
            return localConstructor.newInstance(
                contentForUsersState,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HealthProgramStart?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_for_users_state")
        nullableFullScreenContentAdapter.toJson(writer, value_.contentForUsersState)
        writer.endObject()
    }
}
