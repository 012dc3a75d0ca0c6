/*
 * Injection hook the generated component is cast to when Hilt_EditPhotoFragment injects its
 * fragment.
 */
package life.league.albertahealth.features.profile.editphoto;

public interface EditPhotoFragment_GeneratedInjector {
  void injectEditPhotoFragment(EditPhotoFragment editPhotoFragment);
}
