/*
 * Routes a single two-argument invoke call to one of thirty fixed static targets, chosen by an
 * integer variant that is set once when the instance is built. Cases 0 through 28 are explicit,
 * and every other value takes the default branch. The instance holds no state but that number and
 * does no work of its own. invoke casts the arguments, makes one call and returns the target's
 * result. Most targets take a Composer and an Integer mask, but a few take Strings, an Integer
 * with a Map.Entry, or a Context with a Uri. The caller must therefore supply arguments that match
 * the variant it chose.
 */
package life.league.carehome.presentation.masonry.customrenderers;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

import life.league.core.internal.environment.ComposableSingletons$EnvironmentSwitcherFragmentKt;
import life.league.core.internal.featureflags.ComposableSingletons$FeatureFlagDetailFragmentKt;
import life.league.core.internal.featureflags.ComposableSingletons$FeatureFlagsFragmentKt;
import life.league.core.internal.featureflags.backend.BackendUserFeatureFlagsScreenKt;
import life.league.core.internal.featureflags.backend.ComposableSingletons$BackendUserFeatureFlagsFragmentKt;
import life.league.core.internal.featureflags.backend.ComposableSingletons$BackendUserFeatureFlagsScreenKt;
import life.league.core.standalonesdk.CoreConfigurationExtensionKt;
import life.league.core.util.SessionUtils;
import life.league.dashboard.presentation.aboutdatatype.component.ComposableSingletons$AboutDataTypeModalViewKt;
import life.league.dashboard.presentation.aboutdatatype.component.ComposableSingletons$DataTypeProgramsViewKt;
import life.league.dashboard.presentation.aboutdatatype.component.ComposableSingletons$HealthLiteracyCardViewKt;
import life.league.dashboard.presentation.aboutdatatype.component.ComposableSingletons$MetricDetailsEmptyAndErrorStateViewKt;
import life.league.dashboard.presentation.alldata.components.ComposableSingletons$AllRecordedDataItemPreviewKt;

import kotlin.jvm.functions.Function2;

/**
 * One shared invoke implementation for unrelated call sites. The variant fixed at construction
 * picks the target, and the two arguments are cast to whatever that target expects.
 */
public final class ComposableFunctionDispatcher implements Function2 {
    /**
     * The only field, and final, so every invoke on one instance reaches the same target. Two
     * instances built with the same number behave identically.
     */
    public final int variant;

    /**
     * Any int is accepted here with no range check. A value outside 0 to 28 is not rejected at
     * construction and only shows its effect when invoke picks the default branch.
     */
    public ComposableFunctionDispatcher(int i) {
        this.variant = i;
    }

    /**
     * Nothing is done before or after the selected call, so the returned object is whatever that
     * target returns, including null if it returns null.
     */
    @Override // ol.n_2
    public final Object invoke(Object obj, Object obj2) {
        // The casts are unchecked, so arguments of the wrong type for the chosen variant throw
        // ClassCastException at call time. A null obj2 in the Integer-taking cases throws
        // NullPointerException on intValue(). Variant numbers are positional: renumbering cases or
        // inserting one in the middle redirects every existing constructor call that used a later
        // number.
        switch (this.variant) {
            case 0:
                return ((ChevronCardRenderer.Companion) null).getDefaultTextPadding((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 1:
                // Cases 0 and 1 are the only ones tied to the chevron card code in this package.
                // Every later case calls into holders imported from other packages.
                return ComposableSingletons$ChevronCardRendererKt.chevronCardContent((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // Cases 2 and 3 both call the environment switcher holder. They do not share an
            // argument shape, so a caller cannot swap one number for the other without changing
            // what it passes.
            case 2:
                return ComposableSingletons$EnvironmentSwitcherFragmentKt.switcherScreen((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 3:
                // Variant 3 takes two Strings instead of the j1.n_2 and Integer pair used by most
                // cases.
                return ComposableSingletons$EnvironmentSwitcherFragmentKt.selectEnvironment((String) obj, (String) obj2);
            // Cases 4 to 7 call four members of the same feature flag detail holder in turn. Each
            // passes the composer and the unboxed mask straight through without reading either
            // one.
            case 4:
                return ComposableSingletons$FeatureFlagDetailFragmentKt.detailTitle((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return ComposableSingletons$FeatureFlagDetailFragmentKt.detailNavigationIcon((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return ComposableSingletons$FeatureFlagDetailFragmentKt.detailActions((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return ComposableSingletons$FeatureFlagDetailFragmentKt.detailContent((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return ComposableSingletons$FeatureFlagsFragmentKt.flagsTitle((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return ComposableSingletons$FeatureFlagsFragmentKt.flagsContent((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 10:
                // Variant 10 takes an Integer and a Map.Entry without unboxing, so a null obj
                // reaches invokeLazyColumnKey unchanged.
                return BackendUserFeatureFlagsScreenKt.invokeLazyColumnKey((Integer) obj, (Map.Entry) obj2);
            // Cases 11 to 16 all pass the composer and mask unchanged. Case 11 calls the backend
            // flags fragment holder, and 12 to 16 call five members of the backend flags screen
            // holder.
            case 11:
                return ComposableSingletons$BackendUserFeatureFlagsFragmentKt.composeFeatureFlagsFragment((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return ComposableSingletons$BackendUserFeatureFlagsScreenKt.fullFlagsScreenPreview((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return ComposableSingletons$BackendUserFeatureFlagsScreenKt.loggedInScreenPreview((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return ComposableSingletons$BackendUserFeatureFlagsScreenKt.defaultScreenPreview((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return ComposableSingletons$BackendUserFeatureFlagsScreenKt.errorScreenPreview((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return ComposableSingletons$BackendUserFeatureFlagsScreenKt.filterPlaceholderPreview((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 17:
                // Variants 17 and 18 take a Context and a Uri.
                return CoreConfigurationExtensionKt.handleIgnoredUri((Context) obj, (Uri) obj2);
            // Case 18 has the same Context and Uri shape as case 17. A call site written for one
            // still compiles and runs with the other number, but it reaches a different handler.
            case 18:
                return SessionUtils.noOpNavigation((Context) obj, (Uri) obj2);
            // Cases 19 to 26 call four dashboard holders: two for the data type views, three for
            // the literacy card, and two for the empty and error states.
            case 19:
                return ComposableSingletons$AboutDataTypeModalViewKt.aboutDataTypeContent((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return ComposableSingletons$DataTypeProgramsViewKt.programsHeader((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return ComposableSingletons$DataTypeProgramsViewKt.programsContent((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return ComposableSingletons$HealthLiteracyCardViewKt.literacyCardTitle((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return ComposableSingletons$HealthLiteracyCardViewKt.literacyCardBody((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return ComposableSingletons$HealthLiteracyCardViewKt.literacyCardIcon((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return ComposableSingletons$MetricDetailsEmptyAndErrorStateViewKt.errorStateContent((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return ComposableSingletons$MetricDetailsEmptyAndErrorStateViewKt.emptyStateContent((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // Cases 27, 28 and the default all call the same recorded data holder. A target added
            // as variant 29 without its own case would run recordedItemEmptyPreview and raise no
            // error.
            case 27:
                return ComposableSingletons$AllRecordedDataItemPreviewKt.recordedItemPreview((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return ComposableSingletons$AllRecordedDataItemPreviewKt.recordedItemListPreview((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // Every variant outside 0 to 28, negative values included, falls through to
            // recordedItemEmptyPreview instead of failing, so a mistyped number goes unreported.
            default:
                return ComposableSingletons$AllRecordedDataItemPreviewKt.recordedItemEmptyPreview((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
