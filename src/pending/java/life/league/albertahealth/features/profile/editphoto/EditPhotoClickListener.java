/*
 * Forwards each click to the static EditPhotoFragment.handleEditPhotoClick, passing along the
 * clicked view.
 */
package life.league.albertahealth.features.profile.editphoto;

import android.view.View;

public final class EditPhotoClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View view) {
		EditPhotoFragment.handleEditPhotoClick(view);
	}
}
