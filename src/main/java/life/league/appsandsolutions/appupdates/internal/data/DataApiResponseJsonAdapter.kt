/*
 * Parses and writes the JSON object for DataApiResponse with Moshi, matching four field names
 * against a prebuilt options table. fromJson requires currentVersion and platform, and it records
 * in a bit mask whether id and type appeared. The mask then decides between the plain constructor
 * and a reflective defaults constructor. toJson writes all four fields in a fixed order and
 * rejects a null value.
 */
package life.league.appsandsolutions.appupdates.internal.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DataApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DataApiResponse>() {
  /**
   * The order of names here fixes the indices that selectName returns in fromJson: id is 0, type
   * is 1, currentVersion is 2 and platform is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "currentVersion", "platform")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "currentVersion")

  /**
   * The reflective defaults constructor is looked up on first need and then cached; Volatile makes
   * the reference visible across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DataApiResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "DataApiResponse" + ")"

  override fun fromJson(reader: JsonReader): DataApiResponse {
    val localConstructorRef = constructorRef
    // Bits are cleared for each optional property that was present in the JSON.
    var mask = -1
    var id: String? = null
    var type: String? = null
    var currentVersion: String? = null
    var platform: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names and their values are skipped, so extra fields never fail parsing.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // This clears bit 0 (-1 and -2 gives -2); once both id and type appear, the mask is -4.
          mask = mask and -2
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and -3
        }

        2 -> {
          currentVersion = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails here, at the reader's current path,
          // instead of later as a missing property.
          if (currentVersion == null) {
            throw Util.unexpectedNull("currentVersion", "currentVersion", reader)
          }
        }
        3 -> {
          platform = stringAdapter.fromJson(reader)
          if (platform == null) {
            throw Util.unexpectedNull("platform", "platform", reader)
          }
        }
      }
    }

    reader.endObject()
    // A mask of -4 means only bits 0 and 1 were cleared, so both optional fields were present and
    // the primary constructor can take every value directly.
    if (mask == -4) {
      if (currentVersion == null) {
        throw Util.missingProperty("currentVersion", "currentVersion", reader)
      } else if (platform == null) {
        throw Util.missingProperty("platform", "platform", reader)
      } else {
        return DataApiResponse(id, type, currentVersion, platform)
      }
    } else {
      // At least one optional field was absent. The synthetic constructor takes the mask as its
      // Int argument and uses the Kotlin default for each field whose bit is still set; for
      // example, mask -2 means type was missing.
      val constructor: Constructor<DataApiResponse> = localConstructorRef
          ?: DataApiResponse::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef = it }

      if (currentVersion == null) {
        throw Util.missingProperty("currentVersion", "currentVersion", reader)
      } else if (platform == null) {
        throw Util.missingProperty("platform", "platform", reader)
      } else {
        return constructor.newInstance(id, type, currentVersion, platform, mask, null)
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: DataApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("id")
      nullableStringAdapter.toJson(writer, value_.id)
      writer.name("type")
      nullableStringAdapter.toJson(writer, value_.type)
      writer.name("currentVersion")
      stringAdapter.toJson(writer, value_.currentVersion)
      writer.name("platform")
      stringAdapter.toJson(writer, value_.platform)
      writer.endObject()
    }
  }
}
