/*
 * Routes a view click to one of three handlers that share an analytics tracker, the details view
 * model and a bottom sheet builder. The two delight handlers take two strings and a delight view
 * model. The connect-device handler takes a navigation controller, a devices navigator and a list.
 * Both sets of values live in the same untyped fields, first, second and third, and the type
 * decides how they are cast back.
 */
package life.league.healthjourney.programs.details;

import android.view.View;

import java.util.List;

import life.league.core.analytics.AnalyticsTracker;
import life.league.devicescontract.DevicesNavigator;
import life.league.genesis.commons.widget.dialog.BottomSheetDialog;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.delight.DelightViewModel;

import androidx.navigation.NavController;

public final class DelightDevicesClickListener
implements View.OnClickListener {
    // Selects which click handler this instance runs; the shared fields hold different types per handler.
    public final int type;
    public final AnalyticsTracker tracker;
    /**
     * These fields are untyped so the same slots can carry either handler's arguments; each
     * constructor shows which type it stores here.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final HealthProgramDetailsViewModel viewModel;
    public final BottomSheetDialog.Builder builder;

    /**
     * Stores the two strings and the delight view model in first, second and third, for the
     * primary delight handler (type 0) or the secondary one (type 1).
     */
    public DelightDevicesClickListener(AnalyticsTracker analyticsTracker, String firstText, String secondText, DelightViewModel delightViewModel, HealthProgramDetailsViewModel healthProgramDetailsViewModel, BottomSheetDialog.Builder builder, int type) {
        this.type = type;
        this.tracker = analyticsTracker;
        this.first = firstText;
        this.second = secondText;
        this.third = delightViewModel;
        this.viewModel = healthProgramDetailsViewModel;
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 falls out to onDelightPrimaryClick and type 1 runs onDelightSecondaryClick. Any
        // other value, including the 2 set by the six-argument constructor, runs
        // onConnectDeviceClick with the fields cast to the connect-device types.
        switch (this.type) {
            default: {
                // The argument order differs from the field order. The builder is passed before
                // second, the devices navigator, and third, the list, comes last before the view.
                HealthProgramScreenKt.onConnectDeviceClick(this.tracker, (NavController)this.first, this.builder, (DevicesNavigator)this.second, this.viewModel, (List)this.third, view);
                return;
            }
            case 1: {
                HealthProgramScreenKt.onDelightSecondaryClick(this.tracker, (String)this.first, (String)this.second, (DelightViewModel)this.third, this.viewModel, this.builder, view);
                return;
            }
            case 0: 
        }
        HealthProgramScreenKt.onDelightPrimaryClick(this.tracker, (String)this.first, (String)this.second, (DelightViewModel)this.third, this.viewModel, this.builder, view);
    }

    /**
     * Always sets type 2, so this instance only reaches the connect-device branch. It stores the
     * navigation controller in first, the devices navigator in second and the list in third,
     * matching the casts in that branch.
     */
    public DelightDevicesClickListener(AnalyticsTracker analyticsTracker, NavController source, BottomSheetDialog.Builder builder, DevicesNavigator devicesNavigator, HealthProgramDetailsViewModel healthProgramDetailsViewModel, List list) {
        this.type = 2;
        this.tracker = analyticsTracker;
        this.first = source;
        this.builder = builder;
        this.second = devicesNavigator;
        this.viewModel = healthProgramDetailsViewModel;
        this.third = list;
    }
}
