/*
 * Click listener for the confirm and cancel actions of a bottom sheet, forwarding the fragment,
 * the sheet's builder and the clicked view to a HealthProfileFragment handler.
 */
package life.league.health.profile;

import android.view.View;

import life.league.genesis.commons.widget.dialog.BottomSheetDialog;

public final class HealthProfileSheetClickListener implements View.OnClickListener {
    public final int selector;
    public final HealthProfileFragment fragment;
    /**
     * The builder passed along to whichever handler runs.
     */
    public final BottomSheetDialog.Builder builder;

    public HealthProfileSheetClickListener(final HealthProfileFragment fragment, final BottomSheetDialog.Builder builder, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.builder = builder;
    }

    @Override
    public final void onClick(final View view) {
        // Selector 0 confirms; every other value, not only 1, cancels.
        switch (this.selector) {
            case 0:
                HealthProfileFragment.onSheetConfirmClick(this.fragment, this.builder, view);
                break;
            default:
                HealthProfileFragment.onSheetCancelClick(this.fragment, this.builder, view);
                break;
        }
    }
}
