/*
 * Implemented by the fragment component; Hilt_ProfileFragment.inject casts to it to inject
 * ProfileFragment.
 */
package life.league.albertahealth.features.profile.profile;

public interface ProfileFragment_GeneratedInjector {
   void injectProfileFragment(ProfileFragment fragment);
}
