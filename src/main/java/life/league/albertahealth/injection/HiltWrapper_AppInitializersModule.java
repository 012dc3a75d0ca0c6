/*
 * Empty final class: no members, no state and no behavior.
 */
package life.league.albertahealth.injection;

public final class HiltWrapper_AppInitializersModule {
}
