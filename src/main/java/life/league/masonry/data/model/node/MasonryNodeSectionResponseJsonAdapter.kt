/*
 * Reads and writes MasonryNodeSectionResponse, in which id and name are required and nodes is
 * optional. fromJson records in a bit mask whether nodes appeared. If it did, the plain
 * constructor is called; if not, the default-argument constructor is found by reflection and
 * called, so items falls back to an empty list. toJson writes all three members.
 */
package life.league.masonry.data.model.node

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "PrivatePropertyName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class MasonryNodeSectionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryNodeSectionResponse>() {

  /**
   * Looked up on the first section without nodes and then reused. Volatile makes the stored value
   * visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryNodeSectionResponse>? = null

  /**
   * selectName returns 0, 1 or 2 for these names and -1 for any other name, which is then skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "nodes")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")
  private val listOfMasonryDataResponseAdapter: JsonAdapter<List<MasonryDataResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MasonryDataResponse::class.java), emptySet(), "items")

  override fun fromJson(reader: JsonReader): MasonryNodeSectionResponse {
    var id: String? = null
    var name: String? = null
    var items: List<MasonryDataResponse>? = null
    // All bits start set. Bit 2 (value 4) stands for items and is cleared only when nodes is read.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for id or name throws here, while an absent one throws only once the object
        // ends.
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        2 -> {
          items = listOfMasonryDataResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("items", "nodes",
              reader)
          // Parameter 2 (items) was present
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffb.toInt()) {
      MasonryNodeSectionResponse(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          items = items as List<MasonryDataResponse>
      )
    } else {
      // Reached only when nodes was absent. mask0 is then still -1, so the constructor ignores the
      // null passed for items and uses its emptyList default.
      val localConstructorRef = constructorRef ?: MasonryNodeSectionResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
          }
      localConstructorRef.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          items,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryNodeSectionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("nodes")
    listOfMasonryDataResponseAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(48) { append("GeneratedJsonAdapter").append('(').append("MasonryNodeSectionResponse").append(')') }
  }
}
