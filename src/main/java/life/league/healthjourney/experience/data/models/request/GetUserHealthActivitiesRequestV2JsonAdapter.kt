/*
 * Reads and writes GetUserHealthActivitiesRequestV2 as JSON with Moshi. fromJson reads each known
 * key through its per-type adapter and clears a bit in mask0 for each property that has a default.
 * The mask then picks how the object is built: the plain constructor when every defaulted key was
 * seen, otherwise the reflective constructor that takes the mask and fills in defaults, which is
 * found once and cached in constructorRef. toJson writes every property in a fixed order.
 */
package life.league.healthjourney.experience.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class GetUserHealthActivitiesRequestV2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetUserHealthActivitiesRequestV2>() {
  /**
   * Key order here sets the indices that selectName returns: 0 version, 1 activity_statuses, 2
   * date, 3 limit, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version", "activity_statuses",
      "date", "limit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "activityStatuses")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "date")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "limit")

  /**
   * Volatile so a constructor found on one thread is seen by others; if two threads race, each may
   * repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetUserHealthActivitiesRequestV2>? = null

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter")
      append('(')
      append("GetUserHealthActivitiesRequestV2")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): GetUserHealthActivitiesRequestV2 {
    // The 0 is a placeholder: when version is absent, bit 0 stays set and the defaults constructor
    // uses the declared default 2 instead.
    var version_: Int? = 0
    var activityStatuses: List<String>? = null
    var date: Long? = null
    var limit: Int? = null
    // All bits start set. Bits 0, 1 and 3 stand for version, activityStatuses and limit, and a
    // cleared bit means that key was read. date has no bit because it has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            version_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
                reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }

        1 -> {
            activityStatuses = nullableListOfStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }

        2 -> date = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)

        3 -> {
            limit = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
          }

        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // 0xfffffff4 is -1 with bits 0, 1 and 3 cleared. Example: if limit is missing, mask0 ends as
    // 0xfffffffc, so the code falls through to the reflective path and limit gets its default.
    if (mask0 == 0xfffffff4.toInt()) {
      // All parameters with defaults were present, we can call the constructor
      return GetUserHealthActivitiesRequestV2(
          version = version_!!,
          activityStatuses = activityStatuses,
          date = date ?: throw Util.missingProperty("date", "date", reader),
          limit = limit
      )
    }

    @Suppress("UNCHECKED_CAST")
    val constructorRef = this.constructorRef ?:
        GetUserHealthActivitiesRequestV2::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, List::class.java, Long::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return constructorRef.newInstance(
        version_,
        activityStatuses,
        date ?: throw Util.missingProperty("date", "date", reader),
        limit,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetUserHealthActivitiesRequestV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.name("activity_statuses")
    nullableListOfStringAdapter.toJson(writer, value_.activityStatuses)
    writer.name("date")
    longAdapter.toJson(writer, value_.date)
    writer.name("limit")
    nullableIntAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }
}
