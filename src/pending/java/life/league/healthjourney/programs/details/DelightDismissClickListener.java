/*
 * Handles a view click in one of two ways, picked by the type. Type 0 casts the four stored
 * objects to a tracker, a delight view model, a details view model and a builder, and forwards
 * them to the delight dismiss handler. Any other type uses them for a selection step that rebuilds
 * parameters on a host object, may record a label, and dismisses a dialog.
 */
package life.league.healthjourney.programs.details;

import android.view.View;

import bg.e_2;

import c7.k_2;

import i6.p0_2;
import i6.v0_2;
import i6.w0_2;

import life.league.core.analytics.AnalyticsTracker;
import life.league.genesis.commons.widget.dialog.BottomSheetDialog;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.delight.DelightViewModel;

import p6.x_2;

import pf.g0_2;

import r8.g_2;
import r8.p_2;

public final class DelightDismissClickListener
implements View.OnClickListener {
    // Selects which click handler this instance runs; the fields hold different types per handler.
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DelightDismissClickListener(Object first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            default: {
                g_2 owner = (g_2)this.first;
                p0_2 controller = (p0_2)this.second;
                v0_2 group = (v0_2)this.third;
                p_2 item = (p_2)this.fourth;
                e_2 commandSource = (e_2)controller;
                // When G0(29) returns false on the second object, the break skips everything after
                // it, so the parameters are not changed and the dialog is not dismissed.
                if (!commandSource.G0(29)) break;
                x_2 playerHost = (x_2)commandSource;
                k_2 params = (k_2)playerHost.q1();
                // The builder is seeded from the current parameters, so only the two values set
                // next change before the result is applied back through D1.
                c7.j_2 paramsBuilder = new c7.j_2(params);
                paramsBuilder.e(new w0_2(group, g0_2.D(item.b)));
                paramsBuilder.j(item.a.b.c, false);
                playerHost.D1(paramsBuilder.a());
                String label = item.c;
                // The label is written into slot 1 of the array only when the owner's c field is
                // 0. For other values the label is dropped, but the dismiss below still runs.
                switch (owner.c) {
                    case 0:
                        owner.d.p.b[1] = label;
                        break;
                    default:
                        break;
                }
                owner.b.u.dismiss();
                break;
            }
            // Reached only for type 0, since it is the only case label. It is the last case, so it
            // needs no break.
            case 0: {
                HealthProgramScreenKt.onDelightDismissClick((AnalyticsTracker)this.first, (DelightViewModel)this.second, (HealthProgramDetailsViewModel)this.third, (BottomSheetDialog.Builder)this.fourth, view);
            }
        }
    }
}
