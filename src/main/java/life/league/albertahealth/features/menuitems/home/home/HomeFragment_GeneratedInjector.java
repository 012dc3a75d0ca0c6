/*
 * Contract the fragment component implements so Hilt_HomeFragment.inject can populate a
 * HomeFragment's members.
 */
package life.league.albertahealth.features.menuitems.home.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
