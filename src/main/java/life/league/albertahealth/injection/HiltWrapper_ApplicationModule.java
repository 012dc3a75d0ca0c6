/*
 * Declares an empty final class that holds nothing and does nothing.
 */
package life.league.albertahealth.injection;

public final class HiltWrapper_ApplicationModule {
}
