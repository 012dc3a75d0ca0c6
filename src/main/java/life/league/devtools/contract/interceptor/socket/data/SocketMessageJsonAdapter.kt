/*
 * Moshi adapter that reads and writes SocketMessage as a JSON object with keys message_type and
 * info, handing each value to a string or map adapter taken from the supplied Moshi. While
 * reading, a bit mask records which defaulted parameters were supplied, and that mask decides
 * between the plain constructor and Kotlin's synthetic defaults constructor.
 */
package life.league.devtools.contract.interceptor.socket.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class SocketMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocketMessage>() {
    /**
     * The name order here fixes the indices 0 and 1 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message_type", "info")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "messageType"
    )

    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                Any::class.java
            ), emptySet(), "info"
        )

    /**
     * Caches the reflectively found defaults constructor; volatile so a lookup by one thread is
     * seen by others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SocketMessage>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("SocketMessage")
        append(')')
    }

    @Suppress("DuplicatedCode")
    override fun fromJson(reader: JsonReader): SocketMessage {
        // All bits start set, meaning every defaulted parameter is missing; bit 1 stands for info.
        var mask0 = -1
        reader.beginObject()
        var messageType: String? = null
        var info: Map<String, Any?>? = null
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped; a repeated key simply overwrites the earlier
            // value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    messageType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "messageType",
                        "message_type", reader
                    )
                }
                1 -> {
                    info = this.mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info",
                        "info", reader)
                    // Clearing bit 1 marks info as supplied, so a full object leaves the mask at
                    // 0xfffffffd.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffd.toInt()) {
            messageType ?: throw Util.missingProperty("messageType", "message_type", reader)
            return SocketMessage(
                messageType,
                info as Map<String, Any?>
            )
        }
        // Reached only when info was absent, e.g. {"message_type":"x"}: the mask stays -1 and info
        // is null, so the synthetic constructor substitutes the empty-map default.
        val constructorRef = this.constructorRef
            ?: SocketMessage::class.java.getDeclaredConstructor(
                String::class.java,
                MutableMap::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        messageType ?: throw Util.missingProperty("messageType", "message_type", reader)
        return constructorRef.newInstance(
            messageType,
            info,
            mask0,
            null
        )
    }

    @Suppress("DuplicatedCode")
    override fun toJson(writer: JsonWriter, value_: SocketMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message_type")
        this.stringAdapter.toJson(writer, value_.messageType)
        writer.name("info")
        this.mapOfStringNullableAnyAdapter.toJson(writer, value_.info)
        writer.endObject()
    }
}
