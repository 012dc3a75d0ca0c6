/*
 * Maps MasonryContainerItemModel.MasonryContainerHeroBannerModel onto a JSON object holding
 * attributes and traits. While reading, attributes must appear, traits may be left out, unknown
 * keys are skipped, and a JSON null for either key throws. Whether traits was seen picks either
 * the direct constructor or the reflective one that fills in defaults. Writing always emits both
 * keys, attributes first.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class MasonryContainerItemModel_MasonryContainerHeroBannerModelJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryContainerItemModel.MasonryContainerHeroBannerModel>() {
    /**
     * These names must stay in the order of the when branches, since selectName reports the
     * matching index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attributes", "traits")
    private val masonryHeroBannerAttributesAdapter: JsonAdapter<MasonryHeroBannerAttributes> = moshi.adapter(MasonryHeroBannerAttributes::class.java, emptySet(), "remoteAttributes")
    private val heroBannerTraitsAdapter: JsonAdapter<HeroBannerTraits> = moshi.adapter(HeroBannerTraits::class.java, emptySet(), "remoteTraits")
    @Volatile
    private var constructorRef: Constructor<MasonryContainerItemModel.MasonryContainerHeroBannerModel>? = null

    override fun toString(): String = buildString(79) { append("GeneratedJsonAdapter(MasonryContainerItemModel.MasonryContainerHeroBannerModel)") }

    override fun fromJson(reader: JsonReader): MasonryContainerItemModel.MasonryContainerHeroBannerModel {
        reader.beginObject()
        var remoteAttributes: MasonryHeroBannerAttributes? = null
        var remoteTraits: HeroBannerTraits? = null
        // Each set bit marks a defaulted constructor parameter that was not read
        var mask0 = -1
        while (reader.hasNext()) when (reader.selectName(this.options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            // No default exists for attributes, so reading it leaves the mask untouched.
            0 -> remoteAttributes = this.masonryHeroBannerAttributesAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("remoteAttributes", "attributes", reader)
            1 -> {
                remoteTraits = this.heroBannerTraitsAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("remoteTraits", "traits", reader)
                // Clearing 0x02 records that the second constructor parameter, traits, was
                // supplied.
                mask0 = mask0 and 0x00000002.inv()
            }
        }
        reader.endObject()
        // All defaulted parameters were present, so the primary constructor can be used
        if (mask0 == 0xfffffffd.toInt()) {
            // Mask 0xfffffffd is -1 minus bit 1, which means traits was present, so the as-cast
            // cannot see null.
            return MasonryContainerItemModel.MasonryContainerHeroBannerModel(
                remoteAttributes = remoteAttributes ?: throw com.squareup.moshi.internal.Util.missingProperty("remoteAttributes", "attributes", reader),
                remoteTraits = remoteTraits as HeroBannerTraits
            )
        }
        // traits was missing, so look up once and reuse the constructor whose extra int and marker
        // parameters let it apply the default traits for the bit still set in mask0.
        val localConstructorRef = this.constructorRef
            ?: 
        MasonryContainerItemModel.MasonryContainerHeroBannerModel::class.java.getDeclaredConstructor(MasonryHeroBannerAttributes::class.java, HeroBannerTraits::class.java, kotlin.Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // attributes still throws missingProperty if absent; the null traits passed here is
        // overridden by the default.
        return localConstructorRef.newInstance(
            remoteAttributes ?: throw com.squareup.moshi.internal.Util.missingProperty("remoteAttributes", "attributes", reader),
            remoteTraits,
            mask0,
            null
        )
    }

    /**
     * Writes remoteAttributes and remoteTraits directly, so a traits value that came from the
     * default is written out too.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryContainerItemModel.MasonryContainerHeroBannerModel?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("attributes")
        this.masonryHeroBannerAttributesAdapter.toJson(writer, value_.remoteAttributes)
        writer.name("traits")
        this.heroBannerTraitsAdapter.toJson(writer, value_.remoteTraits)
        writer.endObject()
    }
}
