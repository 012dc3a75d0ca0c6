/*
 * Connects the fragment_edit_photo layout to typed fields for a crop view, a control panel, a
 * progress overlay, and apply and cancel labels. inflate() builds the view tree, and bind()
 * resolves the five children by id in a fixed order, then wraps them together with the root cast
 * to FrameLayout. Any missing child stops bind() with a NullPointerException that names it.
 */
package life.league.albertahealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.canhub.cropper.CropImageView;

import life.league.albertahealth.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentEditPhotoBinding {
  private final FrameLayout rootView;

  public final CropImageView cropImageView;

  public final LinearLayout llControlPanel;

  public final FrameLayout progressBar;

  public final TextView tvApply;

  public final TextView tvCancel;

  private FragmentEditPhotoBinding(FrameLayout rootView, CropImageView cropImageView,
      LinearLayout llControlPanel, FrameLayout progressBar, TextView tvApply, TextView tvCancel) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.llControlPanel = llControlPanel;
    this.progressBar = progressBar;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is attached afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPhotoBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the failure path can name the missing view. Lookups run in
    // this order: crop view, control panel, progress bar, apply, cancel; the first null ends the
    // block.
    int id;
    missingId: {
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.llControlPanel;
      LinearLayout llControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (llControlPanel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new FragmentEditPhotoBinding((FrameLayout) rootView, cropImageView, llControlPanel,
          progressBar, tvApply, tvCancel);
    }
    // getResourceName gives the full "package:type/entry" form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
