/*
 * Reads and writes WidgetDataRequest as JSON, requiring user_id, widget_id and version but letting
 * api_params be absent. When api_params is present, fromJson calls the normal constructor. When it
 * is absent, fromJson calls Kotlin's default-argument constructor through reflection with a bit
 * mask, so the declared empty-string default is applied.
 */
package life.league.masonry.legacy.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryAPI_WidgetDataRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryAPI.WidgetDataRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "widget_id", "version",
      "api_params")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "version")

  /**
   * Caches the reflective constructor and is volatile so other threads see it; a race only repeats
   * an identical lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryAPI.WidgetDataRequest>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("MasonryAPI.WidgetDataRequest").append(')') }

  override fun fromJson(reader: JsonReader): MasonryAPI.WidgetDataRequest {
    var userId: String? = null
    var widgetId: String? = null
    var version: Int? = null
    var params: String? = null
    // Bit mask of defaultable parameters still unset, starting as all ones; params is parameter
    // index 3, so reading it clears bit 3 and gives 0xfffffff7.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
            reader)
        1 -> widgetId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("widgetId", "widget_id",
            reader)
        2 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
        3 -> {
          params = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("params", "api_params", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Equality here means every defaultable parameter was read, so no default is needed; with
    // api_params absent, mask0 stays -1 and the else branch runs.
    if (mask0 == 0xfffffff7.toInt()) {
      return MasonryAPI.WidgetDataRequest(
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        widgetId = widgetId ?: throw Util.missingProperty("widgetId", "widget_id", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader),
        params = params as String
      )
    } else {
      // The parameter list is the four properties, then the Int mask and the marker that Kotlin
      // appends to its default-argument constructor.
      val localConstructor: Constructor<MasonryAPI.WidgetDataRequest> =
          this.constructorRef ?: MasonryAPI.WidgetDataRequest::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // params is null here when absent, and bit 3 still set in mask0 tells the constructor to
      // substitute the empty-string default.
      return localConstructor.newInstance(
          userId ?: throw Util.missingProperty("userId", "user_id", reader),
          widgetId ?: throw Util.missingProperty("widgetId", "widget_id", reader),
          version ?: throw Util.missingProperty("version", "version", reader),
          params,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes all four keys, including api_params even when it is empty.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryAPI.WidgetDataRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("widget_id")
    stringAdapter.toJson(writer, value_.widgetId)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.name("api_params")
    stringAdapter.toJson(writer, value_.params)
    writer.endObject()
  }
}
