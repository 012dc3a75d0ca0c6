/*
 * Builds the JSON body for a profile update from a User. The lists ethnicity, race, phone numbers,
 * emergency contacts, custom fields and locations, and the strings language, orientation and phone
 * number, are added only when non-empty. Names, birth date, gender identities, pronouns, sex,
 * marketing opt-in, avatar, locale and notification preferences are always written, with empty
 * arrays where needed. Terms and conditions are added only when present.
 */
@file:JvmName("JSON_UserKt")

package life.league.core.json

import life.league.core.model.user.User
import life.league.core.model.user.Location
import life.league.core.util.DateUtils

import org.json.JSONArray
import org.json.JSONObject

fun User.toSetProfileJSONObject(): JSONObject {
    return JSONObject().also { jsonObject ->
        jsonObject.put("first_name", firstName)
        jsonObject.put("last_name", lastName)
        jsonObject.put("preferred_first_name", preferredFirstName)

        // Gender identities and pronouns are collected here and put later. Unlike ethnicity and
        // race, they are sent even when empty.
        val genderIdentity = JSONArray()
        genderIdentities.forEach {
            genderIdentity.put(it)
        }

        val pronoun = JSONArray()
        pronouns.forEach {
            pronoun.put(it)
        }
        // When ethnicity is empty the "ethnicity" key is left out entirely, rather than sent as an
        // empty array.
        if (ethnicity.isNotEmpty()) {
            val etnicc = JSONArray()
            ethnicity.forEach {
                etnicc.put(it)
            }
            jsonObject.put("ethnicity", etnicc)
        }
        if (race.isNotEmpty()) {
            // This local race hides the property, so the loop has to read this.race. Here this is
            // the User, because the lambda parameter is jsonObject.
            val race = JSONArray()
            this.race.forEach {
                race.put(it)
            }
            jsonObject.put("race", race)
        }
        if (this.phoneNumbers.isNotEmpty()) {
            val phoneNumbers = JSONArray()
            this.phoneNumbers.forEach { phone ->
                val phoneJson = JSONObject()
                // Entries are nested objects with camelCase keys such as countryCode, while the
                // top-level keys are snake_case.
                phoneJson.put("number", phone.phoneNumber)
                phoneJson.put("countryCode", phone.countryCode)
                phoneJson.put("description", phone.description)
                phoneNumbers.put(phoneJson)
            }
            jsonObject.put("phone_numbers", phoneNumbers)
        }
        if (this.emergencyContacts.isNotEmpty()) {
            val emergencyContacts = JSONArray()
            this.emergencyContacts.forEach { emergency ->
                val contactJson = JSONObject()
                contactJson.put("countryCode", emergency.countryCode)
                contactJson.put("name", emergency.name)
                // The contact's phoneNumber property is sent under "number", the same key that
                // phone entries use.
                contactJson.put("number", emergency.phoneNumber)
                contactJson.put("relationship", emergency.relationship)
                emergencyContacts.put(contactJson)
            }
            jsonObject.put("emergency_contacts", emergencyContacts)
        }
        if (this.customFields.isNotEmpty()) {
            val customArray = JSONArray()
            this.customFields.forEach { custom ->
                val customJson = JSONObject()
                customJson.put("name", custom.name)
                customJson.put("value", custom.value)
                customArray.put(customJson)
            }
            jsonObject.put("custom_fields", customArray)
        }
        if (languagePreference.isNotEmpty()) jsonObject.put("language_preference", languagePreference)
        if (sexualOrientation.isNotEmpty()) jsonObject.put("sexual_orientation", sexualOrientation)
        // Date of birth and the terms acceptance date go through different DateUtils formatters.
        jsonObject.put("date_of_birth", DateUtils.getISO8601DateStringWithChangingTimeZone(dateOfBirth))
        jsonObject.put("gender_identity", genderIdentity)
        jsonObject.put("pronouns", pronoun)
        jsonObject.put("sex", sex)
        jsonObject.put("opted_into_marketing_communications", optedIntoMarketingCommunications)

        // The single phone_number is sent only when non-empty, separately from the phone_numbers
        // array.
        if (phoneNumber.isNotEmpty()) jsonObject.put("phone_number", phoneNumber)
        // Locations are skipped only when the list is exactly one Location.EMPTY. An empty list
        // still writes an empty "locations" array, and a list of EMPTY plus another location
        // writes both entries.
        if (locations != listOf(Location.EMPTY)) {
            val locations = JSONArray()
            this.locations.forEach { location ->
                val locationJson = JSONObject()
                locationJson.put("type", location.type)
                locationJson.put("address1", location.address1)
                locationJson.put("address2", location.address2)
                locationJson.put("city", location.city)
                locationJson.put("province", location.province)
                locationJson.put("country", location.country)
                // postalCode is sent under the key "postal", and isDefault and effective_date use
                // mixed casing.
                locationJson.put("postal", location.postalCode)
                locationJson.put("state", location.state)
                locationJson.put("isDefault", location.isDefault)
                locationJson.put("effective_date", location.effectiveDate)
                locations.put(locationJson)
            }
            jsonObject.put("locations", locations)
        }

        // The avatar is always sent as a nested object that holds only image_id.
        val avatar = JSONObject()
        avatar.put("image_id", avatarImageId)
        jsonObject.put("avatar", avatar)
        jsonObject.put("locale", locale)

        val notifications = JSONObject()
        // The flag is inverted for the server: optedIntoSmsCommunications true sends disable_sms
        // false.
        notifications.put("disable_sms", !optedIntoSmsCommunications)
        jsonObject.put("notification_preferences", notifications)

        // member_terms_and_conditions is written only when termsAndConditions is non-null.
        termsAndConditions?.let { termsAndConditions ->
            val terms = JSONObject()
            terms.put("date_accepted", DateUtils.getISO8601DateString(termsAndConditions.dateAccepted))
            terms.put("version", termsAndConditions.version)
            terms.put("ip_address", termsAndConditions.ipAddress)
            jsonObject.put("member_terms_and_conditions", terms)
        }
    }
}
