/*
 * Keeps AllSetViewModel's full class name as a string, next to a static field of that type, for
 * the map key used by KeyModule.provide.
 */
package life.league.albertahealth.features.foundation.allset;

public final class AllSetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static AllSetViewModel keepFieldType;

    public static String lazyClassKeyName = "life.league.albertahealth.features.foundation.allset.AllSetViewModel";
}
