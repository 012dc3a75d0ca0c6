/*
 * Reads and writes MasonryResponse, whose JSON needs a data object and may carry links. fromJson
 * reads both and clears bit 1 of a mask when links appears. Afterwards, that mask chooses either
 * the direct constructor or the cached reflective default-argument constructor.
 */
package life.league.masonry.data.model.node

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "PrivatePropertyName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class MasonryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryResponse>() {

  /**
   * Set on the first response without links and reused afterwards. Volatile makes it visible
   * across threads.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("data", "links")
  private val masonryDataResponseAdapter: JsonAdapter<MasonryDataResponse> =
      moshi.adapter(MasonryDataResponse::class.java, emptySet(), "data")
  private val nullableMasonryNodeLinksResponseAdapter: JsonAdapter<MasonryNodeLinksResponse?> =
      moshi.adapter(MasonryNodeLinksResponse::class.java, emptySet(), "links")

  override fun fromJson(reader: JsonReader): MasonryResponse {
    var data_: MasonryDataResponse? = null
    var links: MasonryNodeLinksResponse? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // data must be a non-null object. A JSON null throws here, and an absent data throws after
        // the object closes.
        0 -> data_ = masonryDataResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        // Null links are accepted, and reading the key still clears the bit, so an explicit null
        // takes the direct constructor path.
        1 -> {
          links = nullableMasonryNodeLinksResponseAdapter.fromJson(reader)
          // Parameter 1 (links) was present
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"data":{…},"links":null} gives 0xfffffffd and a direct call with links null.
    // {"data":{…}} keeps mask0 at -1 and goes down the reflective path, where the default null
    // applies.
    return if (mask0 == 0xfffffffd.toInt()) {
      MasonryResponse(
          data = data_ ?: throw Util.missingProperty("data_", "data", reader),
          links = links
      )
    } else {
      val localConstructorRef = constructorRef ?: MasonryResponse::class.java.getDeclaredConstructor(
        MasonryDataResponse::class.java,
        MasonryNodeLinksResponse::class.java, 
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
      localConstructorRef.newInstance(
          data_ ?: throw Util.missingProperty("data_", "data", reader),
          links,
          mask0,
          null
      )
    }
  }

  /**
   * Both members are always named. links goes through the nullable adapter, so a null value is
   * passed to it rather than rejected.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    masonryDataResponseAdapter.toJson(writer, value_.data)
    writer.name("links")
    nullableMasonryNodeLinksResponseAdapter.toJson(writer, value_.links)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(37) {
      append("GeneratedJsonAdapter").append('(').append("MasonryResponse").append(')') 
    }
  }
}
