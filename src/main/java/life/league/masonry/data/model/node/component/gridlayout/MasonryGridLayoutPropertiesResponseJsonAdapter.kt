/*
 * Converts MasonryGridLayoutPropertiesResponse to and from JSON with Moshi. fromJson matches each
 * key against a fixed options table, hands the value to a per-type adapter, and records in a bit
 * mask which keys appeared. When all six keys appeared it calls the primary constructor directly.
 * Otherwise it calls the Kotlin default-argument constructor through reflection and caches that
 * constructor. toJson writes the same six keys in a fixed order.
 */
package life.league.masonry.data.model.node.component.gridlayout

import java.lang.reflect.Constructor

class MasonryGridLayoutPropertiesResponseJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<life.league.masonry.data.model.node.component.gridlayout.MasonryGridLayoutPropertiesResponse>() {
  /**
   * The key order fixes the indices that selectName returns: heading is 0 through
   * headerButtonLabel at 5. These indices match the when branches and the mask bits below.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("heading", "body", "columnCount", "spacing", "isSemanticList", "headerButtonLabel")

  /**
   * Reused for heading, body and headerButtonLabel.
   */
  private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java, emptySet(), "heading")

  /**
   * Reads the columnCount key, whose value is stored into the columns property.
   */
  private val intAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int> = moshi.adapter(kotlin.Int::class.java, emptySet(), "columns")

  /**
   * Kept separate so that an explicit JSON null for spacing is accepted instead of rejected.
   */
  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java, emptySet(), "spacing")

  private val booleanAdapter: com.squareup.moshi.JsonAdapter<kotlin.Boolean> = moshi.adapter(kotlin.Boolean::class.java, emptySet(), "isSemanticList")

  @Volatile
  private var constructorRef: Constructor<life.league.masonry.data.model.node.component.gridlayout.MasonryGridLayoutPropertiesResponse>? =
      null

  override fun toString(): kotlin.String =
      buildString(57) {
        append("GeneratedJsonAdapter(").append("MasonryGridLayoutPropertiesResponse").append(')')
      }

  /**
   * Reads one JSON object. Keys may come in any order, unknown keys are skipped, and a repeated
   * key overwrites the earlier value.
   */
  override fun fromJson(reader: com.squareup.moshi.JsonReader):
      life.league.masonry.data.model.node.component.gridlayout.MasonryGridLayoutPropertiesResponse {
    var heading: kotlin.String? = null
    var body: kotlin.String? = null
    // columns and isSemanticList start at 0 and false rather than null. They feed the
    // constructor's primitive int and boolean parameters, which cannot take null even when the
    // default value is used.
    var columns: kotlin.Int? = 0
    var spacing: kotlin.String? = null
    var isSemanticList: kotlin.Boolean? = false
    var headerButtonLabel: kotlin.String? = null
    // Each of the low six bits stands for one property and stays set while that property is
    // missing. Starting at -1 means every bit begins set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null property fails with an error naming both the Kotlin
          // property and the JSON key.
          heading = stringAdapter.fromJson(reader) ?:
              throw com.squareup.moshi.internal.Util.unexpectedNull("heading", "heading", reader)

          // Clears bit 0; the other branches clear bits 1 to 5 in options order.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          body = stringAdapter.fromJson(reader) ?:
              throw com.squareup.moshi.internal.Util.unexpectedNull("body", "body", reader)

          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          columns = intAdapter.fromJson(reader) ?:
              throw com.squareup.moshi.internal.Util.unexpectedNull("columns", "columnCount", reader)

          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // Only spacing accepts null. An explicit null still clears its bit, so the parsed null
          // is kept.
          spacing = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isSemanticList = booleanAdapter.fromJson(reader) ?:
              throw com.squareup.moshi.internal.Util.unexpectedNull("isSemanticList",
              "isSemanticList", reader)

          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          headerButtonLabel = stringAdapter.fromJson(reader) ?:
              throw
              com.squareup.moshi.internal.Util.unexpectedNull("headerButtonLabel", "headerButtonLabel",
              reader)

          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared, meaning every key was present and no
    // defaults are needed. Example: if only heading and columnCount were present, the mask is
    // 0xfffffffa. Bits 1, 3, 4 and 5 stay set, so the else branch defaults body, spacing,
    // isSemanticList and headerButtonLabel.
    if (mask0 == 0xffffffc0.toInt()) {
      return life.league.masonry.data.model.node.component.gridlayout.MasonryGridLayoutPropertiesResponse(
          heading = heading!!,
          body = body!!,
          columns = columns!!,
          spacing = spacing,
          isSemanticList = isSemanticList!!,
          headerButtonLabel = headerButtonLabel!!
      )
    } else {
      // The default-argument constructor takes the six values, then the Int mask, then a marker
      // parameter.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<life.league.masonry.data.model.node.component.gridlayout.MasonryGridLayoutPropertiesResponse>
          = this.constructorRef ?:
          life.league.masonry.data.model.node.component.gridlayout.MasonryGridLayoutPropertiesResponse::class.java.getDeclaredConstructor(kotlin.String::class.java,
          kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType, kotlin.String::class.java,
          kotlin.Boolean::class.javaPrimitiveType, kotlin.String::class.java,
          kotlin.Int::class.javaPrimitiveType,
          com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
              this@MasonryGridLayoutPropertiesResponseJsonAdapter.constructorRef = this
          }
      // Set mask bits make the constructor use the declared defaults and ignore the placeholder
      // values passed in. The final null fills the marker parameter.
      return localConstructor.newInstance(
          heading,
          body,
          columns,
          spacing,
          isSemanticList,
          headerButtonLabel,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all six keys in a fixed order, using the JSON name columnCount for columns.
   */
  override fun toJson(writer: com.squareup.moshi.JsonWriter,
      value_: life.league.masonry.data.model.node.component.gridlayout.MasonryGridLayoutPropertiesResponse?) {
    // Null objects are rejected here; callers that need null support must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    stringAdapter.toJson(writer, value_.heading)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("columnCount")
    intAdapter.toJson(writer, value_.columns)
    writer.name("spacing")
    nullableStringAdapter.toJson(writer, value_.spacing)
    writer.name("isSemanticList")
    booleanAdapter.toJson(writer, value_.isSemanticList)
    writer.name("headerButtonLabel")
    stringAdapter.toJson(writer, value_.headerButtonLabel)
    writer.endObject()
  }
}
