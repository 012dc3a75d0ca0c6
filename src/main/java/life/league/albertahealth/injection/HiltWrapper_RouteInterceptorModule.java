/*
 * Empty final class, with no state and no methods.
 */
package life.league.albertahealth.injection;

public final class HiltWrapper_RouteInterceptorModule {
}
