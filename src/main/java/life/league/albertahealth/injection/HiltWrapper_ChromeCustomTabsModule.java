/*
 * An empty final class with no fields, methods or constructors.
 */
package life.league.albertahealth.injection;

public final class HiltWrapper_ChromeCustomTabsModule {
}
