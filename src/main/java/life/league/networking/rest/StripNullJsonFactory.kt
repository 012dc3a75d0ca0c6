/*
 * Moshi adapter factory that wraps the next adapter for every type. When reading, a JSON object
 * has its null-valued entries removed before the next adapter parses it, so {"a":1,"b":null}
 * arrives as {"a":1} and b is treated as absent. Any other JSON value is handed over unchanged,
 * and writing goes straight to the next adapter.
 */
package life.league.networking.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.EOFException
import java.lang.reflect.Type

@PublishedApi
internal class StripNullJsonFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation?>, moshi: Moshi): JsonAdapter<*>? {

        // Asking for the adapter after this factory keeps the factory from wrapping its own output
        // again.
        val delegate = moshi.nextAdapter<Any>(this, type, annotations)

        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? {
                // We will only go about stripping nulls for objects and not for arrays.
                // For arrays, an exception will be thrown which we will handle and delegate further.
                try {
                    val jsonValue = reader.readJsonValue()
                    try {
                        // Values that are not objects, such as arrays or strings, fail this cast
                        // and are parsed as read in the catch below.
                        val kvp = jsonValue as Map<String, Any?>
                        val jkvp = mutableMapOf<String, Any?>()

                        kvp.forEach { (k, v) ->
                            if (v != null) {
                                jkvp.put(k, v)
                            }
                        }

                        return delegate.fromJsonValue(jkvp)
                    } catch (e : Exception) {
                        return delegate.fromJsonValue(jsonValue)
                    }
                } catch (e : EOFException) {
                    // Reached when the reader ends before a value; the next adapter then reads
                    // from the same reader.
                    return delegate.fromJson(reader)
                }
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                delegate.toJson(writer, value)
            }
        }
    }
}
