/*
 * Declares the method through which the fragment's generated component fills a
 * CareServicesFragment.
 */
package life.league.albertahealth.features.careservices;

public interface CareServicesFragment_GeneratedInjector {
    public void injectCareServicesFragment(CareServicesFragment fragment);
}
