package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] implementation for [DashboardConfigRequestBody].
 *
 * This adapter is generated, so you should not modify this file directly.
 *
 * Source class: [DashboardConfigRequestBody]
 */
class DashboardConfigRequestBodyJsonAdapter(moshi: Moshi) :
  JsonAdapter<DashboardConfigRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "units"
      )

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val listOfUnitsResponseAdapter: JsonAdapter<List<UnitsResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UnitsResponse::class.java), emptySet(), "units")

  @Volatile
  private var constructorRef: Constructor<DashboardConfigRequestBody>? = null

  /**
   * The capacity is 21 for the prefix, 26 for the class name and 1 for ')', which makes 48.
   */
  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("DashboardConfigRequestBody").append(')')
  }

  override fun fromJson(reader: JsonReader): DashboardConfigRequestBody {
    // Bit 0 of mask0 stays set while "id" is unread, which tells the defaulting constructor to use
    // its default. Starting at -1 sets every bit.
    var mask0 = -1
    var id: String? = null
    var units: List<UnitsResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Don't need to check the type since we were promised that the 'id' field will be
          // declared.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // This clears bit 0 once "id" is read: -1 and 0xfffffffe gives -2.
          mask0 = 0xfffffffe.toInt() and mask0
        }
        1 -> {
          // Don't need to check the type since we were promised that the 'units' field will be
          // declared.
          units = listOfUnitsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("units", "units",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -2 means "id" was read, so the primary constructor can be called. "id" is non-null
    // here because bit 0 is cleared only after it is assigned.
    return if (mask0 == 0xfffffffe.toInt()) {
      DashboardConfigRequestBody(
          id = id as String,
          units = units ?: throw Util.missingProperty("units", "units", reader)
      ).let{it}
    } else {
      // The constructor does not have all the parameters use the constructor marked with
      // DefaultConstructorMarker.
      val localConstructor: Constructor<DashboardConfigRequestBody> = this.constructorRef ?:
          DashboardConfigRequestBody::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask makes the constructor substitute "" for "id", and the trailing null fills the
      // DefaultConstructorMarker slot.
      localConstructor.newInstance(
          id,
          units ?: throw Util.missingProperty("units", "units", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DashboardConfigRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
          "values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("units")
    listOfUnitsResponseAdapter.toJson(writer, value_.units)

    writer.endObject()
  }
}
