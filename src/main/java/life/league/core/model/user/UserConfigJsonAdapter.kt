/*
 * Converts a UserConfig to and from a JSON object whose keys are snake_case names. fromJson walks
 * the object once, maps each key to an index through options, reads its value with one of three
 * delegate adapters and clears that index's bit in a mask. When the walk ends, the mask decides
 * the build path. If every key was seen, the primary constructor is called directly. Otherwise a
 * reflective defaults constructor is looked up once, cached in constructorRef, and given the mask.
 * toJson writes all sixteen keys in one fixed order.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "RedundantVisibilityModifier")
internal class UserConfigJsonAdapter(moshi: Moshi) : JsonAdapter<UserConfig>() {
  /**
   * The position of each name here is the index selectName returns, so it must match the when
   * branches in fromJson and the bit each branch clears. A new key needs its own index, branch and
   * bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hide_submit_claims",
      "claims_processed_externally", "show_health_at_work",
      "claims_assistant_skip_insurance_details_view", "show_benefit_summary",
      "hide_banking_info", "member_banking_info_types", "show_add_dependents_with_qle",
      "show_covid19_vaccine_page", "show_add_dependents_without_qle",
      "show_dependents_menu_item", "show_dependents_menu_item_indicator", "must_accept_terms",
      "terms_url", "marketplace_url", "enable_wallet_clinical_program")

  /**
   * One instance serves all thirteen Boolean properties, both when reading and when writing.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hideSubmitClaims")

  /**
   * Used only for member_banking_info_types, read as a JSON array of strings.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "bankingPaymentTypes")

  /**
   * Shared by terms_url and marketplace_url.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "termsUrl")

  /**
   * Caches the reflective constructor so getDeclaredConstructor runs at most once per adapter in
   * the usual case. If two threads race, both look it up and store equivalent results, and
   * Volatile makes the stored value visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<UserConfig>? = null

  /**
   * Fixed label only; it shows no field values.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("UserConfig").append(')') }

  public override fun fromJson(reader: JsonReader): UserConfig {
    // These starting values are placeholders. When a key is absent, its bit stays set and the
    // defaults constructor ignores the matching argument, using the property's declared default
    // instead.
    var hideSubmitClaims: Boolean? = false
    var areClaimsProcessedExternally: Boolean? = false
    var showHealthAtWork: Boolean? = false
    var claimsAssistantSkipInsuranceDetailsView: Boolean? = false
    var showBenefitSummary: Boolean? = false
    var hideBankingInfo: Boolean? = false
    var bankingPaymentTypes: List<String>? = null
    var showAddDependentsQle: Boolean? = false
    var showCovid19VaccinePage: Boolean? = false
    var showAddDependentsWithoutQle: Boolean? = false
    var showDependentsMenuItem: Boolean? = false
    var showDependentsIndicator: Boolean? = false
    var mustAcceptTerms: Boolean? = false
    var termsUrl: String? = null
    var marketplaceUrl: String? = null
    var isClinicalProgramsEnabled: Boolean? = false
    // Each bit that is cleared marks a property that was read from the JSON
    var mask0 = -1
    // Throws if the next token is not the start of an object, so a top-level array or primitive is
    // rejected before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of the key in options, or -1 for any key not listed there.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws rather than keeping the default, so a present key must
          // carry a real value. A repeated key overwrites the earlier value, and clearing the same
          // bit again changes nothing.
          hideSubmitClaims = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideSubmitClaims", "hide_submit_claims", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          areClaimsProcessedExternally = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areClaimsProcessedExternally", "claims_processed_externally", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          showHealthAtWork = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showHealthAtWork", "show_health_at_work", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          claimsAssistantSkipInsuranceDetailsView = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("claimsAssistantSkipInsuranceDetailsView", "claims_assistant_skip_insurance_details_view", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          showBenefitSummary = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showBenefitSummary", "show_benefit_summary", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          hideBankingInfo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideBankingInfo", "hide_banking_info", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          // A null array is rejected the same way as a null Boolean. An empty array is accepted
          // and clears bit 0x40.
          bankingPaymentTypes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankingPaymentTypes", "member_banking_info_types", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          showAddDependentsQle = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showAddDependentsQle", "show_add_dependents_with_qle", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          showCovid19VaccinePage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showCovid19VaccinePage", "show_covid19_vaccine_page", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          showAddDependentsWithoutQle = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showAddDependentsWithoutQle", "show_add_dependents_without_qle", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          showDependentsMenuItem = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showDependentsMenuItem", "show_dependents_menu_item", reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          showDependentsIndicator = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showDependentsIndicator", "show_dependents_menu_item_indicator", reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          mustAcceptTerms = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mustAcceptTerms", "must_accept_terms", reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          // A JSON null here throws, while an absent key leaves the value to the constructor
          // default.
          termsUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsUrl", "terms_url", reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          marketplaceUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketplaceUrl", "marketplace_url", reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          isClinicalProgramsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isClinicalProgramsEnabled", "enable_wallet_clinical_program", reader)
          mask0 = mask0 and 0x8000.inv()
        }
        -1 -> {
          // Both skips are needed, because skipping only the name would leave its value to be read
          // as the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Throws if the object is not closed here, which catches a truncated or malformed input.
    reader.endObject()
    // Sixteen keys clear the low sixteen bits, leaving 0xffff0000 (-65536). If only
    // hide_submit_claims is missing, mask0 is 0xffff0001, which fails this test and takes the
    // defaults path below.
    if (mask0 == 0xffff0000.toInt()) {
      // Every property was present, so the primary constructor can be called directly
      return UserConfig(
          hideSubmitClaims as Boolean,
          areClaimsProcessedExternally as Boolean,
          showHealthAtWork as Boolean,
          claimsAssistantSkipInsuranceDetailsView as Boolean,
          showBenefitSummary as Boolean,
          hideBankingInfo as Boolean,
          bankingPaymentTypes as List<String>,
          showAddDependentsQle as Boolean,
          showCovid19VaccinePage as Boolean,
          showAddDependentsWithoutQle as Boolean,
          showDependentsMenuItem as Boolean,
          showDependentsIndicator as Boolean,
          mustAcceptTerms as Boolean,
          termsUrl as String,
          marketplaceUrl as String,
          isClinicalProgramsEnabled as Boolean)
    }
    // Some properties were missing; let the synthetic defaults constructor fill them in
    val localConstructor: Constructor<UserConfig> = this.constructorRef
        ?: UserConfig::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            List::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 goes in as the defaults bitmask, and each set bit makes the constructor use that
    // parameter's declared default. The high sixteen bits, always still set, match no parameter.
    // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot. Any exception thrown by the
    // constructor comes out wrapped by reflection.
    return localConstructor.newInstance(
        hideSubmitClaims,
        areClaimsProcessedExternally,
        showHealthAtWork,
        claimsAssistantSkipInsuranceDetailsView,
        showBenefitSummary,
        hideBankingInfo,
        bankingPaymentTypes,
        showAddDependentsQle,
        showCovid19VaccinePage,
        showAddDependentsWithoutQle,
        showDependentsMenuItem,
        showDependentsIndicator,
        mustAcceptTerms,
        termsUrl,
        marketplaceUrl,
        isClinicalProgramsEnabled,
        mask0,
        null)
  }

  /**
   * Every property is written on each call, so the output always carries all sixteen keys whether
   * or not the value holds defaults.
   */
  public override fun toJson(writer: JsonWriter, value_: UserConfig?) {
    // A null UserConfig is refused here. Writing JSON null needs the nullSafe wrapper, which
    // handles null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hide_submit_claims")
    booleanAdapter.toJson(writer, value_.hideSubmitClaims)
    writer.name("claims_processed_externally")
    booleanAdapter.toJson(writer, value_.areClaimsProcessedExternally)
    writer.name("show_health_at_work")
    booleanAdapter.toJson(writer, value_.showHealthAtWork)
    writer.name("claims_assistant_skip_insurance_details_view")
    booleanAdapter.toJson(writer, value_.claimsAssistantSkipInsuranceDetailsView)
    writer.name("show_benefit_summary")
    booleanAdapter.toJson(writer, value_.showBenefitSummary)
    writer.name("hide_banking_info")
    booleanAdapter.toJson(writer, value_.hideBankingInfo)
    writer.name("member_banking_info_types")
    // The list is written as a JSON array of strings, the same shape fromJson reads back.
    listOfStringAdapter.toJson(writer, value_.bankingPaymentTypes)
    writer.name("show_add_dependents_with_qle")
    booleanAdapter.toJson(writer, value_.showAddDependentsQle)
    writer.name("show_covid19_vaccine_page")
    booleanAdapter.toJson(writer, value_.showCovid19VaccinePage)
    writer.name("show_add_dependents_without_qle")
    booleanAdapter.toJson(writer, value_.showAddDependentsWithoutQle)
    writer.name("show_dependents_menu_item")
    booleanAdapter.toJson(writer, value_.showDependentsMenuItem)
    writer.name("show_dependents_menu_item_indicator")
    booleanAdapter.toJson(writer, value_.showDependentsIndicator)
    writer.name("must_accept_terms")
    booleanAdapter.toJson(writer, value_.mustAcceptTerms)
    writer.name("terms_url")
    stringAdapter.toJson(writer, value_.termsUrl)
    writer.name("marketplace_url")
    stringAdapter.toJson(writer, value_.marketplaceUrl)
    writer.name("enable_wallet_clinical_program")
    booleanAdapter.toJson(writer, value_.isClinicalProgramsEnabled)
    // Closing the object here balances beginObject, so the writer's nesting stays correct for any
    // enclosing document.
    writer.endObject()
  }
}
