/*
 * Declares the one method the component uses to inject an AlbertaHealthNavHostFragment.
 */
package life.league.albertahealth.features.navhost;

public interface AlbertaHealthNavHostFragment_GeneratedInjector {
  void injectAlbertaHealthNavHostFragment(AlbertaHealthNavHostFragment fragment);
}
