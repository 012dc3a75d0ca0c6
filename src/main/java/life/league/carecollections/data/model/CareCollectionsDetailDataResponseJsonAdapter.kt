/*
 * Converts CareCollectionsDetailDataResponse to and from JSON through Moshi. The four String
 * fields share one adapter, and solutions is decoded by a list adapter built for
 * CareCollectionsSolutionsResponse elements. Reading walks the object once, matching keys by their
 * position in the options table, skipping unknown keys and clearing one mask bit per field found.
 * A mask showing every field present goes to the plain constructor. Any other mask, together with
 * nulls for the absent fields, is passed to a cached reflective defaults constructor. Writing
 * emits all five keys in declaration order.
 */
package life.league.carecollections.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated implementation of [CareCollectionsDetailDataResponse].
 */
public class CareCollectionsDetailDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CareCollectionsDetailDataResponse>() {
  /**
   * The set of options for selecting keys from incoming Json data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
      "image", "description", "solutions")

  /**
   * A non-null `String` adapter, used for non-nullable properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * A non-null adapter for a list of [CareCollectionsSolutionsResponse],
   * used for non-nullable properties.
   */
  private val listOfCareCollectionsSolutionsResponseAdapter: JsonAdapter<List<CareCollectionsSolutionsResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CareCollectionsSolutionsResponse::class.java), emptySet(), "solutions")

  /**
   * A [Constructor] for the generated class, or null if we have not invoked it yet.
   */
  @Volatile
  private var constructorRef: Constructor<CareCollectionsDetailDataResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CareCollectionsDetailDataResponse)"

  override fun fromJson(reader: JsonReader): CareCollectionsDetailDataResponse {
    var id: String? = null
    var title: String? = null
    var image: String? = null
    var description: String? = null
    var solutions: List<CareCollectionsSolutionsResponse>? = null
    // Bits 0 to 4 follow id, title, image, description and solutions; a bit still set after the
    // loop means that key never appeared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      val selected = reader.selectName(options)
      when (selected) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and (1.inv())
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
              reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          // An explicit JSON null for solutions throws, while an absent key falls back to the
          // empty-list default.
          solutions = listOfCareCollectionsSolutionsResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("solutions", "solutions", reader)
          mask = mask and (1 shl 4).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has the low five bits clear, meaning all five fields were read.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters present, invoke the constructor.
      return CareCollectionsDetailDataResponse(
          id = id!!,
          title = title!!,
          image = image!!,
          description = description!!,
          solutions = solutions!!
      )
    }

    // If solutions is absent, for instance, the mask is 0xfffffff0, so only bit 4 is set and the
    // defaults constructor substitutes listOf(). The lookup uses raw List because the parameter
    // type is erased, and the result is kept in the volatile field so later reads skip reflection.
    val localConstructor = this.constructorRef ?:
        CareCollectionsDetailDataResponse::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        List::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        id,
        title,
        image,
        description,
        solutions,
        mask,
        /* DefaultConstructorMarker */ null)
  }

  /**
   * A null value throws; callers who want null output must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CareCollectionsDetailDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("image")
    this.stringAdapter.toJson(writer, value_.image)
    writer.name("description")
    this.stringAdapter.toJson(writer, value_.description)
    writer.name("solutions")
    this.listOfCareCollectionsSolutionsResponseAdapter.toJson(writer, value_.solutions)
    writer.endObject()
  }
}
