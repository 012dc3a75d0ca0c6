/*
 * Reads and writes the Validation block of an input string component as a JSON object with Moshi.
 * fromJson matches keys against four options and requires required and editable to be present and
 * non-null. It builds the object through the primary constructor, or through the synthetic
 * defaults constructor cached in constructorRef when customWarning is absent. toJson writes all
 * four keys in order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputStringComponentAttributes_ValidationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputStringComponentAttributes.Validation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("characterLimit", "required",
      "editable", "customWarning")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "characterLimit")

  /**
   * Shared by required and editable, which are primitive booleans in the constructor and so cannot
   * take null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "required")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customWarning")

  @Volatile
  private var constructorRef: Constructor<InputStringComponentAttributes.Validation>? = null

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("InputStringComponentAttributes.Validation").append(')') }

  override
      fun fromJson(reader: JsonReader): InputStringComponentAttributes.Validation {
    reader.beginObject()
    var characterLimit: Int? = null
    var required: Boolean? = null
    var editable: Boolean? = null
    var customWarning: String? = null
    // Each cleared bit marks a defaulted parameter that was read from the JSON
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> characterLimit = nullableIntAdapter.fromJson(reader)
        // A literal null fails at once, while a key left out fails after endObject through
        // missingProperty.
        1 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
            "required", reader)
        2 -> editable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editable",
            "editable", reader)
        3 -> {
          customWarning = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
      }
    }
    reader.endObject()
    // Example: {"required":true,"editable":false} leaves the mask at -1, so the synthetic
    // constructor fills customWarning with its default null. Adding "customWarning" clears bit 3
    // and selects this branch.
    if (mask == (1 shl 3).inv()) {
      // Every defaulted parameter was present, so the primary constructor is enough
      return InputStringComponentAttributes.Validation(
        characterLimit = characterLimit,
        required = required ?: throw Util.missingProperty("required", "required", reader),
        editable = editable ?: throw Util.missingProperty("editable", "editable", reader),
        customWarning = customWarning
      )
    }
    // Otherwise the synthetic constructor fills in the defaults named by the mask
    val localConstructor: Constructor<InputStringComponentAttributes.Validation> =
        this.constructorRef
        ?: InputStringComponentAttributes.Validation::class.java.getDeclaredConstructor(
            Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the constructor which defaults to apply, and null fills the final marker
    // argument.
    return localConstructor.newInstance(
      characterLimit,
      required ?: throw Util.missingProperty("required", "required", reader),
      editable ?: throw Util.missingProperty("editable", "editable", reader),
      customWarning,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: InputStringComponentAttributes.Validation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("characterLimit")
    nullableIntAdapter.toJson(writer, value_.characterLimit)
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.name("editable")
    booleanAdapter.toJson(writer, value_.editable)
    writer.name("customWarning")
    nullableStringAdapter.toJson(writer, value_.customWarning)
    writer.endObject()
  }
}
