/*
 * Declares an empty final class carrying no members or behavior.
 */
package life.league.albertahealth.injection;

public final class HiltWrapper_LeagueSdkModule {
}
