package life.league.networking.rest.jsonapi

import com.squareup.moshi.Json
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.full.findAnnotation
import life.league.networking.rest.jsonapi.model.JsonApiObject
import sm.b

internal val <T : Any> KClass<T>.jsonApiType: String?
    get() = findAnnotation<JsonApiObject>()?.type

internal fun <T, V : Any> KProperty<T>.getJsonName(
    cls: KClass<V>
): String {

    val name = this.name

    var jsonNameAnnotatedOnProperty: String? = null
    // If several constructors annotate the same-named parameter, the last one visited wins.
    var jsonNameAnnotatedOnConstructorParam: String? = null

    // Look for a @Json name on a same-named parameter of the class's constructors
    cls.constructors.forEach { constructor ->
        constructor.parameters
            .find { param -> param.name == name }
            ?.findAnnotation<Json>()
            ?.name
            ?.let { jsonNameAnnotatedOnConstructorParam = it }
    }

    // didn't find the property annotation on the constructor param?
    // Try looking at the property annotation
    if (jsonNameAnnotatedOnConstructorParam == null) {
        jsonNameAnnotatedOnProperty = b.l(this)
            ?.getDeclaredAnnotation(Json::class.java)
            ?.name
    }

    return jsonNameAnnotatedOnConstructorParam ?: jsonNameAnnotatedOnProperty ?: name
}
