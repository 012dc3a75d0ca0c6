package life.league.health.api

import app.collections.NoAnnotations
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import text.ToStringHelper

public class AssessmentsApiInterface_GetHealthProfileModuleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AssessmentsApiInterface.GetHealthProfileModule>() {
  /**
   * Unlike the onboarding and exit requests, this one reads and writes the plain "id" key. The 0
   * branch lines up with this name's position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      NoAnnotations.EMPTY, "id")

  /**
   * 68 equals the character count of this label.
   */
  public override fun toString(): String = ToStringHelper.build(68,
      "GeneratedJsonAdapter(AssessmentsApiInterface.GetHealthProfileModule)")

  public override fun fromJson(reader: JsonReader):
      AssessmentsApiInterface.GetHealthProfileModule {
    var id: String? = null
    reader.d()
    while (reader.l()) {
      when (reader.s0(options)) {
        -1 -> {
          reader.u0()
          reader.v0()
        }
        // An explicit null for id throws here instead of leaving it unset.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.m("id", "id", reader)
      }
    }
    reader.f()
    // A null id at this point means the key never appeared, which throws.
    return AssessmentsApiInterface.GetHealthProfileModule(
        id = id ?: throw Util.g("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: AssessmentsApiInterface.GetHealthProfileModule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.x("id")
    stringAdapter.toJson(writer, value_.id)
    writer.g()
  }
}
