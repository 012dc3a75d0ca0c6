/*
 * Declares one method through which a component injects an AlbertaHealthActivity.
 */
package life.league.albertahealth.features;

public abstract interface AlbertaHealthActivity_GeneratedInjector {
  abstract void injectAlbertaHealthActivity(AlbertaHealthActivity activity);
}
