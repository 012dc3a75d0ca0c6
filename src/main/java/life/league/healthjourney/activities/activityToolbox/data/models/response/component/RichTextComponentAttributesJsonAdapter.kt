/*
 * Converts RichTextComponentAttributes to and from a JSON object with a required richText string
 * and an optional styleModifiers object, handing each value to an adapter obtained from the Moshi
 * instance. While reading, a bit mask records whether the defaulted styleModifiers key appeared,
 * and that mask decides between the primary constructor and a cached reflective defaults
 * constructor.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RichTextComponentAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RichTextComponentAttributes>() {
  /**
   * Index order matches the when branches in fromJson: 0 is richText and 1 is styleModifiers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("richText", "styleModifiers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "richText")

  private val nullableRichTextStyleModifiersAdapter: JsonAdapter<RichTextStyleModifiers?> =
      moshi.adapter<RichTextStyleModifiers>(RichTextStyleModifiers::class.java, emptySet(),
      "styleModifiers")

  /**
   * Looked up on the first fromJson call that needs it; concurrent first calls may each look it up
   * and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RichTextComponentAttributes>? = null

  /**
   * Capacity 49 is the exact length of GeneratedJsonAdapter(RichTextComponentAttributes): 21 + 27
   * + 1 characters.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RichTextComponentAttributes").append(')') }

  public override fun fromJson(reader: JsonReader): RichTextComponentAttributes {
    var richText: String? = null
    var styleModifiers: RichTextStyleModifiers? = null
    // Starts with all bits set; clearing bit 1 marks styleModifiers as read, so 0xfffffffd (binary
    // ...1101) means the key was present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for richText fails here, while an absent key fails only after
        // endObject.
        0 -> richText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("richText", "richText",
            reader)
        1 -> {
          styleModifiers = nullableRichTextStyleModifiersAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was present, so the primary constructor can be used directly
    if (mask0 == 0xfffffffd.toInt()) {
      return RichTextComponentAttributes(
        richText = richText ?: throw Util.missingProperty("richText", "richText", reader),
        styleModifiers = styleModifiers
      )
    }
    // Otherwise let the synthetic defaults constructor fill in the missing values
    val localConstructor = this.constructorRef ?:
        RichTextComponentAttributes::class.java.getDeclaredConstructor(String::class.java,
        RichTextStyleModifiers::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // When styleModifiers was absent the mask is still -1, so the defaults constructor applies the
    // class's own default for it; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
      richText ?: throw Util.missingProperty("richText", "richText", reader),
      styleModifiers,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RichTextComponentAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("richText")
    stringAdapter.toJson(writer, value_.richText)
    writer.name("styleModifiers")
    nullableRichTextStyleModifiersAdapter.toJson(writer, value_.styleModifiers)
    writer.endObject()
  }
}
