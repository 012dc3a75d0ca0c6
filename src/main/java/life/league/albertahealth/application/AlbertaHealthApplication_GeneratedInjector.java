package life.league.albertahealth.application;

/**
 * Hilt_AlbertaHealthApplication.hiltInternalInject casts its generatedComponent() to this
 * interface, so the singleton component must implement it.
 */
public abstract interface AlbertaHealthApplication_GeneratedInjector {
  abstract void injectAlbertaHealthApplication(AlbertaHealthApplication albertaHealthApplication);
}
