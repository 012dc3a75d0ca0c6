/*
 * Declares the method through which the fragment's generated component fills a
 * FindSupportFragment.
 */
package life.league.albertahealth.features.findsupport;

public interface FindSupportFragment_GeneratedInjector {
    public void injectFindSupportFragment(FindSupportFragment fragment);
}
