/*
 * Routes one captured label to one of twenty-three text-rendering helpers, chosen by id, behind
 * the Function3 shape of scope, composer and changed. Most branches cast scope to the layout scope
 * type their helper expects, unbox changed as an Integer and return whatever the helper returns.
 * Branch 0 works inline: it renders the label through ShimmerOverlayKt.text when the composer's Q
 * call returns true, and otherwise calls T. Label and id are set once and read on every invoke.
 */
package app.ui.compose;

import life.league.carecollections.presentation.detail.component.CareCollectionScreenKt;
import life.league.carehome.presentation.carehome.CareHomeToolbarColumnForScreenshotKt;
import life.league.dashboard.presentation.aboutdatatype.component.MetricDetailsEmptyAndErrorStateViewKt;
import life.league.genesis.commons.compose.component.banner.ActivityBannerKt;
import life.league.genesis.commons.compose.component.card.FocusAreaCardKt;
import life.league.genesis.commons.compose.component.card.ProgressCardKt;
import life.league.genesis.commons.compose.component.carousel.VerticalListKt;
import life.league.genesis.commons.compose.component.header.AvatarHeaderKt;
import life.league.genesis.commons.compose.component.header.PageHeaderKt;
import life.league.genesis.commons.compose.component.input.GenesisDropDownKt;
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemScreenKt;
import life.league.healthjourney.challenges.components.PageSectionKt;
import life.league.healthjourney.challenges.components.ScreensKt;
import life.league.healthjourney.genesis.card.AchievementsRowKt;
import life.league.healthjourney.history.presentation.view.HistoryViewKt;
import life.league.healthjourney.programs.component.CobrandingBannerKt;
import life.league.healthjourney.programs.library.HealthProgramLibraryScreenKt;
import life.league.healthjourney.programs.library.component.StackedActionCardKt;

public final class ComponentRouter implements kotlin.jvm.functions.Function3 {
    /**
     * Values 0 to 21 have explicit branches, and any other value reaches the default
     * AchievementsRowKt.textContent branch.
     */
    public final int id;
    /**
     * Passed unchanged to whichever branch runs, and the router itself never checks it for null.
     */
    public final String label;

    /**
     * Takes label before id, the reverse of the field order.
     */
    public ComponentRouter(String label, int id) {
        this.id = id;
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.id) {
            case 0: {
                // Unboxing changed throws NullPointerException if it is null and
                // ClassCastException if it is not an Integer.
                int flags = (Integer) changed;
                j1.s impl = (j1.s) composer;
                // Q gets bit 0 of flags and whether bits 0 and 4 together differ from 16. For
                // example, flags 16 gives (0, false), flags 17 gives (1, true) and flags 0 gives
                // (0, true).
                if (impl.Q(flags & 1, (flags & 0x11) != 16)) {
                    // Only the label and impl carry real values here, and every other parameter
                    // gets null, 0 or false.
                    ShimmerOverlayKt.text(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 131070);
                } else {
                    // Runs only when Q returns false, so nothing is rendered in that pass, yet
                    // zk.b0_2.a is still returned.
                    impl.T();
                }
                return zk.b0_2.a;
            }
            case 1: {
                // The scope cast must match the helper: this branch uses i0.j2_2, while others use
                // i0.b0_2, i0.v_2, i0.x_2 or k0.b. A caller that passes the wrong scope type for
                // the id gets ClassCastException.
                return ActivityBannerKt.textContent(this.label, ((i0.j2_2)scope), ((androidx.compose.runtime.Composer)composer), (Integer) changed);
            }
            case 2: {
                return CobrandingBannerKt.textContent(this.label, ((i0.j2_2)scope), ((androidx.compose.runtime.Composer)composer), (Integer) changed);
            }
            case 3: {
                return StackedActionCardKt.textContent(this.label, ((i0.b0_2)scope), ((androidx.compose.runtime.Composer)composer), (Integer) changed);
            }
            case 4: {
                // Ids 4 and 20 are the only ones that cast scope to k0.b.
                return CareCollectionScreenKt.itemContent(this.label, ((k0.b)scope), ((androidx.compose.runtime.Composer)composer), (Integer) changed);
            }
            case 5: {
                // The only branch that casts scope to i0.x_2.
                return CareHomeToolbarColumnForScreenshotKt.textContent(this.label, ((i0.x_2)scope), ((androidx.compose.runtime.Composer)composer), (Integer) changed);
            }
            case 6: {
                // Ids 6 and 7 use the same helper file and the same i0.j2_2 scope, one for the
                // title slot and one for the message slot.
                return MetricDetailsEmptyAndErrorStateViewKt.titleContent(this.label, ((i0.j2_2)scope), ((androidx.compose.runtime.Composer)composer), (Integer) changed);
            }
            case 7: {
                return MetricDetailsEmptyAndErrorStateViewKt.messageContent(this.label, ((i0.j2_2)scope), ((androidx.compose.runtime.Composer)composer), (Integer) changed);
            }
            case 8: {
                return FocusAreaCardKt.textContent(this.label, ((i0.v_2)scope), ((androidx.compose.runtime.Composer)composer), (Integer) changed);
            }
            case 9: {
                return ProgressCardKt.titleContent(this.label, ((i0.b0_2)scope), ((androidx.compose.runtime.Composer)composer), (Integer) changed);
            }
            case 10: {
                return ProgressCardKt.descriptionContent(this.label, ((i0.b0_2)scope), ((androidx.compose.runtime.Composer)composer), (Integer) changed);
            }
            case 11: {
                return VerticalListKt.textContent(this.label, ((i0.b0_2)scope), ((androidx.compose.runtime.Composer)composer), (Integer) changed);
            }
            case 12: {
                return AvatarHeaderKt.textContent(this.label, ((i0.b0_2)scope), ((androidx.compose.runtime.Composer)composer), (Integer) changed);
            }
            case 13: {
                return PageHeaderKt.textContent(this.label, ((i0.v_2)scope), ((androidx.compose.runtime.Composer)composer), (Integer) changed);
            }
            case 14: {
                return GenesisDropDownKt.textContent(this.label, ((i0.j2_2)scope), ((androidx.compose.runtime.Composer)composer), (Integer) changed);
            }
            case 15: {
                return HealthJourneyItemScreenKt.textContent(this.label, ((i0.j2_2)scope), ((androidx.compose.runtime.Composer)composer), (Integer) changed);
            }
            case 16: {
                return PageSectionKt.textContent(this.label, ((i0.j2_2)scope), ((androidx.compose.runtime.Composer)composer), (Integer) changed);
            }
            case 17: {
                return ScreensKt.textContent(this.label, ((i0.j2_2)scope), ((androidx.compose.runtime.Composer)composer), (Integer) changed);
            }
            case 18: {
                // Ids 18 and 19 share HistoryViewKt and an i0.b0_2 scope, splitting header and
                // section content.
                return HistoryViewKt.headerContent(this.label, ((i0.b0_2)scope), ((androidx.compose.runtime.Composer)composer), (Integer) changed);
            }
            case 19: {
                return HistoryViewKt.sectionContent(this.label, ((i0.b0_2)scope), ((androidx.compose.runtime.Composer)composer), (Integer) changed);
            }
            case 20: {
                return HealthProgramLibraryScreenKt.itemContent(this.label, ((k0.b)scope), ((androidx.compose.runtime.Composer)composer), (Integer) changed);
            }
            case 21: {
                return AchievementsRowKt.labelContent(this.label, ((i0.v_2)scope), ((androidx.compose.runtime.Composer)composer), (Integer) changed);
            }
            default: {
                // Taken for id 22 and for any id outside 0 to 21. It casts scope to i0.b0_2, while
                // id 21, on the same file, expects i0.v_2.
                return AchievementsRowKt.textContent(this.label, ((i0.b0_2)scope), ((androidx.compose.runtime.Composer)composer), (Integer) changed);
            }
        }
    }
}
