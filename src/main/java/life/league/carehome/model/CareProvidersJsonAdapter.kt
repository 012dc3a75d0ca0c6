/*
 * Moshi JSON adapter for CareProviders. It reads the two known keys with list adapters and skips
 * any other key. Keys missing from the input become empty lists, and an explicit null throws.
 * toJson always writes both keys.
 */
package life.league.carehome.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CareProvidersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CareProviders>() {
    /**
     * The index order here must match the selectName branches below: 0 is salesforce_chats, 1 is
     * specialties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("salesforce_chats", "specialties")

    private val listOfSalesforceChatsAdapter: JsonAdapter<List<SalesforceChats>> =
            moshi.adapter<List<SalesforceChats>>(Types.newParameterizedType(List::class.java,
                    SalesforceChats::class.java), emptySet(), "salesforceChats")

    private val listOfSpecialtiesAdapter: JsonAdapter<List<Specialties>> =
            moshi.adapter<List<Specialties>>(Types.newParameterizedType(List::class.java,
                    Specialties::class.java), emptySet(), "specialties")

    override fun toString(): String = "GeneratedJsonAdapter(CareProviders)"

    /**
     * Duplicate keys are allowed, and the last value read wins; for example, two specialties
     * entries keep the second list.
     */
    override fun fromJson(reader: JsonReader): CareProviders {
        var salesforceChats: List<SalesforceChats>? = null
        var specialties: List<Specialties>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a present key fails here instead of falling back to an empty
                // list.
                0 -> salesforceChats = listOfSalesforceChatsAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("salesforceChats", "salesforce_chats", reader)
                1 -> specialties = listOfSpecialtiesAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("specialties", "specialties", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader lined up with the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which becomes an empty list here,
        // matching the data class defaults.
        return CareProviders(
                salesforceChats = salesforceChats ?: emptyList(),
                specialties = specialties ?: emptyList()
        )
    }

    override fun toJson(writer: JsonWriter, value_: CareProviders?) {
        // A null value is refused; only the nullSafe() wrapper writes JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("salesforce_chats")
        listOfSalesforceChatsAdapter.toJson(writer, value_.salesforceChats)
        writer.name("specialties")
        listOfSpecialtiesAdapter.toJson(writer, value_.specialties)
        writer.endObject()
    }
}
