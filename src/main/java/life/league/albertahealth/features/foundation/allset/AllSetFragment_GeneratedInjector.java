/*
 * Hilt_AllSetFragment casts its component to this interface to inject an AllSetFragment.
 */
package life.league.albertahealth.features.foundation.allset;

public interface AllSetFragment_GeneratedInjector {
  void injectAllSetFragment(AllSetFragment allSetFragment);
}
