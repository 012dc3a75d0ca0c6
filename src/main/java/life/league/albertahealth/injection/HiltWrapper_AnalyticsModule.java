/*
 * Declares an empty final class with no fields, methods or state.
 */
package life.league.albertahealth.injection;

public final class HiltWrapper_AnalyticsModule {
}
