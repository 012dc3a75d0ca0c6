/*
 * Reads and writes UserBrandingInfoResponse as a JSON object with seven snake_case keys,
 * delegating booleans and nested objects to adapters fetched from Moshi once at construction.
 * fromJson records in a bit mask which keys appeared. When all seven appeared it calls the primary
 * constructor; otherwise it reflects the Kotlin default-argument constructor, caches it in
 * constructorRef, and passes the mask so absent properties take their declared defaults. toJson
 * always writes every key in the order of the options table.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class UserBrandingInfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserBrandingInfoResponse>() {
  /**
   * A key's index here is both its branch in fromJson and its bit in the mask, so reordering this
   * table breaks both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eligible", "mfa_enrolled",
      "branding_info", "app_messaging", "qualifiers", "content_config", "eligibility_info")

  /**
   * This single Boolean adapter serves both eligible and mfa_enrolled.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "eligible")

  private val nullableBrandingInfoAdapter: JsonAdapter<BrandingInfo?> =
      moshi.adapter(BrandingInfo::class.java, emptySet(), "brandingInfo")

  private val nullableAppMessagingAdapter: JsonAdapter<AppMessaging?> =
      moshi.adapter(AppMessaging::class.java, emptySet(), "appMessaging")

  private val nullableQualifiersAdapter: JsonAdapter<Qualifiers?> =
      moshi.adapter(Qualifiers::class.java, emptySet(), "qualifiers")

  /**
   * This adapter and the next are typed non-null, so fromJson rejects a JSON null for
   * content_config or eligibility_info.
   */
  private val contentConfigAdapter: JsonAdapter<ContentConfig> =
      moshi.adapter(ContentConfig::class.java, emptySet(), "contentConfig")

  private val eligibilityInfoAdapter: JsonAdapter<EligibilityInfo> =
      moshi.adapter(EligibilityInfo::class.java, emptySet(), "eligibilityInfo")

  /**
   * Holds the reflected default-argument constructor once found, and is volatile so a reference
   * stored by one thread is seen by others. Threads racing on first use may each look it up and
   * store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<UserBrandingInfoResponse>? = null

  public override fun fromJson(reader: JsonReader): UserBrandingInfoResponse {
    var eligible: Boolean = false
    var mfaEnrolled: Boolean = false
    var brandingInfo: BrandingInfo? = null
    var appMessaging: AppMessaging? = null
    var qualifiers: Qualifiers? = null
    var contentConfig: ContentConfig? = null
    var eligibilityInfo: EligibilityInfo? = null
    // Starts with all bits set, and each property read clears its bit, from eligible at bit 0 to
    // eligibility_info at bit 6. A bit still set tells the default constructor to use that
    // parameter's default.
    var mask1: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws a JsonDataException naming both the property and the key, instead
          // of storing null into a Boolean.
          eligible = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("eligible", "eligible",
              reader)
          mask1 = mask1 and 0xfffffffe.toInt()

        }
        1 -> {
          mfaEnrolled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("mfaEnrolled",
              "mfa_enrolled", reader)
          mask1 = mask1 and 0xfffffffd.toInt()

        }
        2 -> {
          // A JSON null is kept and its bit is still cleared, so the result holds null rather than
          // BrandingInfo(). The same holds for app_messaging and qualifiers.
          brandingInfo = nullableBrandingInfoAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        3 -> {
          appMessaging = nullableAppMessagingAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()

        }
        4 -> {
          qualifiers = nullableQualifiersAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        5 -> {
          contentConfig = contentConfigAdapter.fromJson(reader) ?: throw
              unexpectedNull("contentConfig", "content_config", reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        6 -> {
          eligibilityInfo = eligibilityInfoAdapter.fromJson(reader) ?: throw
              unexpectedNull("eligibilityInfo", "eligibility_info", reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so reading continues at the next
          // key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 means bits 0 to 6 are all clear, so every key appeared. For example, a body with
    // only eligible and content_config clears bits 0 and 5, leaving 0xffffffde, and takes the
    // reflective path.
    return if (mask1 == 0xffffff80.toInt()) {
      // Both !! hold because reaching this branch means bits 5 and 6 were cleared, and those
      // branches throw rather than store null.
      UserBrandingInfoResponse(
          eligible = eligible,
          mfaEnrolled = mfaEnrolled,
          brandingInfo = brandingInfo,
          appMessaging = appMessaging,
          qualifiers = qualifiers,
          contentConfig = contentConfig!!,
          eligibilityInfo = eligibilityInfo!!
      )
    } else {
      @Suppress("UNCHECKED_CAST") run { 
        // Reuses the cached constructor or looks up the one taking the seven properties plus an
        // Int mask and a marker parameter.
        val localConstructor: Constructor<UserBrandingInfoResponse> =
            this.constructorRef ?: UserBrandingInfoResponse::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            BrandingInfo::class.java, AppMessaging::class.java, Qualifiers::class.java,
            ContentConfig::class.java, EligibilityInfo::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
        // In the example above, mfaEnrolled becomes true, the three nullable objects get default
        // instances and eligibilityInfo gets EligibilityInfo(). The trailing null fills the marker
        // parameter.
        localConstructor.newInstance(
            eligible, mfaEnrolled, brandingInfo, appMessaging, qualifiers, contentConfig,
            eligibilityInfo, mask1, null)
      }
    }
  }

  /**
   * Writes all seven keys every time, leaving the output for null nested objects to their
   * adapters. A null value itself is refused rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: UserBrandingInfoResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eligible")
    booleanAdapter.toJson(writer, value_.eligible)
    writer.name("mfa_enrolled")
    booleanAdapter.toJson(writer, value_.mfaEnrolled)
    writer.name("branding_info")
    nullableBrandingInfoAdapter.toJson(writer, value_.brandingInfo)
    writer.name("app_messaging")
    nullableAppMessagingAdapter.toJson(writer, value_.appMessaging)
    writer.name("qualifiers")
    nullableQualifiersAdapter.toJson(writer, value_.qualifiers)
    writer.name("content_config")
    contentConfigAdapter.toJson(writer, value_.contentConfig)
    writer.name("eligibility_info")
    eligibilityInfoAdapter.toJson(writer, value_.eligibilityInfo)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the adapted type, and 46 is only the builder's initial capacity.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("UserBrandingInfoResponse").append(')') }
}
