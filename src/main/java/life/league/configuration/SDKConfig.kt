/*
 * Typed configuration keys. Each subclass fixes the value type T and carries a default of that
 * type, so readers such as LeagueSDKConfiguration.value return a T rather than an untyped value.
 */
package life.league.configuration

sealed class SDKConfig<T>(val key: String, val name: String, val default: T) {

        /**
         * Both name and the String default fall back to the text "Undefined"; the other subclasses
         * default to false, 0, 0f or an empty list.
         */
        class StringConfig(key: String, name: String = "Undefined", default: String = "Undefined") : SDKConfig<String>(key, name, default)
        class BooleanConfig(key: String, name: String = "Undefined", default: Boolean = false) : SDKConfig<Boolean>(key, name, default)
        class IntConfig(key: String, name: String = "Undefined", default: Int = 0) : SDKConfig<Int>(key, name, default)
        class FloatConfig(key: String, name: String = "Undefined", default: Float = 0f) : SDKConfig<Float>(key, name, default)
        class ListConfig(key: String, name: String = "Undefined", default: List<String> = emptyList()) : SDKConfig<List<String>>(key, name, default)

}
