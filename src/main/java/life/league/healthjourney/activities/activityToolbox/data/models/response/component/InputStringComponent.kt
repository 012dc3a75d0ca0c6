package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.squareup.moshi.JsonClass
import java.util.Locale
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputStringComponent as DomainInputStringComponent

@JsonClass(generateAdapter = true)
data class InputStringComponent(
  override val id: String? = "",
  override val componentType: ActivityToolboxComponent.ComponentType = ActivityToolboxComponent.ComponentType.INPUT_STRING,
  override val componentAttributes: InputStringComponentAttributes,
  override val componentStorageSources: List<Any>? = null
) : ActivityToolboxInputComponent {

  /**
   * The if yields a Triple of options, selected region and answer text. For TEL, an answer like
   * "+1 416-555-0123" gives the region libphonenumber assigns and the national number
   * "4165550123". Other types get no options, a null region and the raw answer.
   */
  override fun toDomain(): DomainInputStringComponent {
    val answer = componentAttributes.answer
    val type = DomainInputStringComponent.InputType.from(componentAttributes.type)
    val (countryCodes, countryIsoCode, answerText) = if (type == DomainInputStringComponent.InputType.TEL) {
      val (countryIsoCode, nationalNumber) = parseE164PhoneNumber(answer)
      Triple(cachedCountryCodeOptions, countryIsoCode, nationalNumber ?: "")
    } else {
      Triple(emptyList(), null, answer ?: "")
    }
    return DomainInputStringComponent(
      storageSources = componentStorageSources,
      componentId = id ?: "",
      answer = answerText,
      prefix = componentAttributes.prefix ?: "",
      suffix = componentAttributes.suffix ?: "",
      altText = componentAttributes.altText ?: "",
      placeholder = componentAttributes.placeholder ?: "",
      type = type,
      inputMethod = DomainInputStringComponent.InputMethodType.from(componentAttributes.inputMethod),
      validation = componentAttributes.validation.toDomain(),
      selectedCountryIsoCode = countryIsoCode,
      countryCodeOptions = countryCodes
    )
  }

  /**
   * Both fields are null for a blank input, and the region is null whenever parsing fails.
   */
  data class ParsedPhoneNumber(val countryIsoCode: String?, val nationalNumber: String?)

  private fun parseE164PhoneNumber(phoneNumber: String?): ParsedPhoneNumber {
    if (phoneNumber.isNullOrBlank()) return ParsedPhoneNumber(null, null)
    return try {
      val phoneUtil = PhoneNumberUtil.getInstance()
      val parsed = phoneUtil.parse(phoneNumber, "CA")
      val countryIsoCode = phoneUtil.getRegionCodeForNumber(parsed)
      val nationalNumber = phoneUtil.getNationalSignificantNumber(parsed)
      ParsedPhoneNumber(countryIsoCode, nationalNumber)
    } catch (e: NumberParseException) {
      // Fall back to the digits only when the number cannot be parsed
      val cleanedNumber = phoneNumber.toCharArray().filter { it.isDigit() }.joinToString("")
      ParsedPhoneNumber(null, cleanedNumber.takeIf { it.isNotEmpty() })
    }
  }

  companion object {
    /**
     * Country code options for all supported regions, sorted by calling code and then
     * by country name; computed once when first accessed.
     */
    private val cachedCountryCodeOptions: List<DomainInputStringComponent.CountryCodeOption> by lazy {
      val phoneUtil = PhoneNumberUtil.getInstance()
      val supportedRegions = phoneUtil.supportedRegions

      val codeOptions = supportedRegions.map { regionCode ->
        val countryCode = phoneUtil.getCountryCodeForRegion(regionCode)
        // English is fixed so the country names, and the order they set, do not depend on the
        // device locale.
        val country = Locale.Builder()
          .setLanguage(Locale.ENGLISH.language)
          .setRegion(regionCode)
          .build()
          .displayCountry
        Triple(regionCode, countryCode, country)
      }.sortedWith(compareBy({ it.second }, { it.third }))

      codeOptions.map { (regionCode, countryCode, country) ->
        DomainInputStringComponent.CountryCodeOption(
          code = "+$countryCode",
          countryName = country,
          countryIsoCode = regionCode,
        )
      }
    }

    /**
     * TEL answers prefer formattedPhoneNumber and fall back to the plain answer only when it is
     * null.
     */
    fun fromDomain(input: DomainInputStringComponent): InputStringComponent {
      return InputStringComponent(
        id = input.componentId,
        componentStorageSources = input.storageSources,
        componentAttributes = InputStringComponentAttributes(
          prefix = input.prefix,
          suffix = input.suffix,
          altText = input.altText,
          placeholder = input.placeholder,
          answer = if (input.type == DomainInputStringComponent.InputType.TEL) {
             input.formattedPhoneNumber ?: input.answer
          } else {
             input.answer
          },
          type = DomainInputStringComponent.InputType.toString(input.type),
          inputMethod = DomainInputStringComponent.InputMethodType.toString(input.inputMethod),
          validation = InputStringComponentAttributes.Validation(
            characterLimit = input.validation.characterLimit,
            required = input.validation.required,
            editable = input.validation.editable,
            customWarning = input.validation.customWarning
          )
        )
      )
    }
  }
}
