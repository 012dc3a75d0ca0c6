/*
 * Reads and writes CareCollectionTopic as a JSON object with keys id, title, order and icon
 * through Moshi. fromJson reads each known key into a local and skips unknown keys. It also
 * records in a bit mask which keys arrived. When all four arrive it calls the primary constructor
 * directly. Otherwise it calls Kotlin's default-arguments constructor by reflection, so missing
 * fields get their declared defaults. toJson writes all four keys, and both directions share the
 * String and Int adapters fetched from Moshi at construction.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CareCollectionTopicJsonAdapter(moshi: Moshi) : JsonAdapter<CareCollectionTopic>() {
  /**
   * Key order fixes the indexes that selectName returns: 0 id, 1 title, 2 order, 3 icon, so
   * reordering these keys means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "title", "order", "icon")

  /**
   * This one String adapter is used for id, title and icon alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Looked up for the primitive int type, so order reads and writes as a plain JSON number.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "order")

  @Volatile
  private var constructorRef: Constructor<CareCollectionTopic>? = null

  /**
   * Capacity 41 is the exact length of the string built here.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CareCollectionTopic").append(')') 
   } 

  override fun fromJson(reader: JsonReader): CareCollectionTopic = run {
    var id: String? = null
    var title: String? = null
    // The 0 here only initialises the nullable local; if the key is absent its mask bit stays set
    // and the constructor uses the declared default -1 instead.
    var order: Int? = 0
    var icon: String? = null
    // A bit stays set while its property is missing, so the default constructor fills it in
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed name and value together so the loop stays aligned on the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present key holding JSON null is rejected here rather than defaulted; only an absent
          // key falls back to the default.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
              "id", reader)
          // Each branch clears its own bit: 1 for id, 2 title, 4 order, 8 icon.
          mask = mask and 1.inv()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order",
              "order", reader)
          mask = mask and 4.inv()
        }
        3 -> {
          icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
              "icon", reader)
          mask = mask and 8.inv()
        }
      }
    }
    reader.endObject()
    // All four keys present clears the low four bits, leaving 0xfffffff0. Example:
    // {"id":"a","title":"b"} leaves -1 & ~1 & ~2 = 0xfffffffc, which fails this test and takes the
    // reflective path with order and icon defaulted.
    if (mask == 0xfffffff0.toInt()) {
      // These casts hold because a cleared bit means its local was assigned a non-null value.
      return CareCollectionTopic(
          id = id as String,
          title = title as String,
          order = order!!,
          icon = icon as String
      )
    }
    // The parameter list is the four properties plus the int mask and the marker class that
    // Kotlin's default-arguments constructor takes.
    val localConstructor = this.constructorRef ?:
        CareCollectionTopic::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
            String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
    // The trailing null fills the marker slot; values passed for absent keys (null strings, order
    // 0) are ignored because their mask bits tell the constructor to use defaults.
    return localConstructor.newInstance(
        id,
        title,
        order,
        icon,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CareCollectionTopic?) {
    // Null input throws instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, defaults included, so reading this output back takes the
    // direct-constructor path.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }
}
