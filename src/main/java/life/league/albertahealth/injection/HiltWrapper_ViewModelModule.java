/*
 * Declares an empty final class with no fields or methods.
 */
package life.league.albertahealth.injection;

public final class HiltWrapper_ViewModelModule {
}
