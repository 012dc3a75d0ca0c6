/*
 * Declares one method through which a component injects an AboutFragment.
 */
package life.league.albertahealth.features.about;

public abstract interface AboutFragment_GeneratedInjector {
  abstract void injectAboutFragment(AboutFragment aboutFragment);
}
