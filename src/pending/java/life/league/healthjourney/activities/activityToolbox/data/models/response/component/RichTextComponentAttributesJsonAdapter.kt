package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import app.collections.NoAnnotations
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
   * Each name's index here is the branch number matched in fromJson, so reordering the names also
   * changes which branch handles each name.
   */
  private val options: JsonReader.Options = JsonReader.Options.a("richText", "styleModifiers")

  private val stringAdapter: JsonAdapter<String> = moshi.a<String>(String::class.java,
      NoAnnotations.INSTANCE, "richText")

  private val nullableRichTextStyleModifiersAdapter: JsonAdapter<RichTextStyleModifiers?> =
      moshi.a<RichTextStyleModifiers>(RichTextStyleModifiers::class.java, NoAnnotations.INSTANCE,
      "styleModifiers")

  /**
   * Looked up once and reused. Two threads racing here only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RichTextComponentAttributes>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RichTextComponentAttributes").append(')') }

  public override fun fromJson(reader: JsonReader): RichTextComponentAttributes {
    var richText: String? = null
    var styleModifiers: RichTextStyleModifiers? = null
    // All bits start set. Bit 1 stands for styleModifiers. richText has no default, so it gets no
    // bit.
    var mask0 = -1
    reader.d()
    while (reader.l()) {
      when (reader.s0(options)) {
        -1 -> {
          reader.u0()
          reader.v0()
        }
        0 -> richText = stringAdapter.fromJson(reader) ?: throw Util.m("richText", "richText",
            reader)
        1 -> {
          styleModifiers = nullableRichTextStyleModifiersAdapter.fromJson(reader)
          // An explicit null still clears the bit, so that null is kept rather than replaced by
          // the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.f()
    // Every defaulted property was present, so the primary constructor can be used directly
    if (mask0 == 0xfffffffd.toInt()) {
      return RichTextComponentAttributes(
        richText = richText ?: throw Util.g("richText", "richText", reader),
        styleModifiers = styleModifiers
      )
    }
    // Otherwise let the synthetic defaults constructor fill in the missing values
    val localConstructor = this.constructorRef ?:
        RichTextComponentAttributes::class.java.getDeclaredConstructor(String::class.java,
        RichTextStyleModifiers::class.java, Int::class.javaPrimitiveType, Util.c).also {
        this.constructorRef = it }
    // Bits still set in mask0 mark the arguments the constructor replaces with defaults. The last
    // argument is always null.
    return localConstructor.newInstance(
      richText ?: throw Util.g("richText", "richText", reader),
      styleModifiers,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RichTextComponentAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.x("richText")
    stringAdapter.toJson(writer, value_.richText)
    writer.x("styleModifiers")
    nullableRichTextStyleModifiersAdapter.toJson(writer, value_.styleModifiers)
    writer.g()
  }
}
