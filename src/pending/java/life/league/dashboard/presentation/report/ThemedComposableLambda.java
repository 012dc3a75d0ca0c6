/*
 * Each instance fixes a theme, a variant and a kind when it is built. A caller then invokes it
 * with a composer and change flags, and invoke forwards all four values to one static preview
 * function chosen by kind. The targets span report metric views, settings, error screens, feature
 * highlights, questionnaire items, remote images and animation previews, and all of them take the
 * same four arguments. No state is shared between instances, and no field changes after
 * construction.
 */
package life.league.dashboard.presentation.report;

import androidx.compose.runtime.Composer;
import life.league.dashboard.presentation.settings.component.UnitSettingsScreenKt;
import life.league.featureflag.internal.ui.ErrorScreenKt;
import life.league.featurehighlights.ui.FeatureHighlightPageControlKt;
import life.league.featurehighlights.ui.FeatureHighlightScreenKt;
import life.league.fhirquestionnairegenesis.ui.compose.ErrorTextItemKt;
import life.league.fhirquestionnairegenesis.ui.compose.GroupItemKt;
import life.league.genesis.commons.compose.accompanist.RemoteImageKt;
import life.league.genesis.commons.compose.animations.FadeAnimationKt;
import life.league.genesis.commons.compose.animations.FadeInVerticalTranslationAnimationKt;
import life.league.genesis.commons.compose.animations.FadingTextKt;
import life.league.genesis.commons.compose.animations.HorizontalTranslationAnimationKt;
import life.league.genesis.commons.compose.animations.PulseAnimationKt;
import life.league.genesis.commons.compose.animations.ScaleInAnimationKt;
import life.league.genesis.commons.compose.animations.ShimmerAnimationKt;
import life.league.genesis.commons.compose.animations.VerticalTranslationAnimationKt;
import life.league.genesis.core.theme.GDSTheme;

import kotlin.jvm.functions.Function2;

/**
 * Renders one of several themed preview composables, chosen by kind. Every target gets the theme
 * and variant stored here, plus the composer and change flags from the caller.
 */
public final class ThemedComposableLambda implements Function2 {
    /**
     * Passed unchanged as the first argument to whichever preview the kind selects.
     */
    public final GDSTheme theme;
    /**
     * Passed unchanged as the second argument; nothing here reads or checks its value.
     */
    public final int variant;
    /**
     * Selects the branch in invoke; because it is final, a given instance always renders the same
     * preview.
     */
    public final int kind;

    /**
     * The fields are only stored here. Kind is not checked, so an out-of-range value only shows up
     * in invoke, as the fallback branch at the end.
     */
    public ThemedComposableLambda(GDSTheme theme, int variant, int kind) {
        // The order of these assignments has no effect: each field is final and set once, and none
        // is read before the constructor ends.
        this.kind = kind;
        this.theme = theme;
        this.variant = variant;
    }

    /**
     * Both arguments are cast inside each branch, so a composer that is not a Composer, or flags
     * that are not an Integer, throw ClassCastException at the call rather than when the instance
     * is built.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kinds 0 to 28 map one-to-one onto the cases below. Renumbering a case changes which
        // preview every existing instance with that kind renders.
        switch (this.kind) {
            case 0: {
                // Each result is returned unchanged. Nothing here is mutated by a call, so
                // invoking again renders the same preview with the same theme and variant.
                return PreviewReportMetricViewKt.previewNumericType(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
            // Kinds 0 and 1 are two report metric previews from the same file, numeric and
            // multiselect.
            case 1: {
                return PreviewReportMetricViewKt.previewMultiselectType(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
            case 2: {
                return RadioSelectionReportMetricViewKt.previewRadioSelectionReport(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
            // Kinds 3 to 6 are four banner bindings from one file: the plain banner, then the
            // empty, with-body and with-heading versions.
            case 3: {
                return ReportMetricInformationBannerKt.bindReportMetricInformationBannerView(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
            case 4: {
                return ReportMetricInformationBannerKt.bindReportMetricEmptyInformationBannerView(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
            case 5: {
                return ReportMetricInformationBannerKt.bindReportMetricInformationBannerViewWithBody(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
            case 6: {
                return ReportMetricInformationBannerKt.bindReportMetricInformationBannerViewWithHeading(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
            case 7: {
                return UnitSettingsScreenKt.unitsSettingViewPreviewRecomposed(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
            case 8: {
                // Kinds 8 to 13 come from other feature packages: an error screen, three feature
                // highlight previews and two questionnaire items.
                return ErrorScreenKt.errorScreenPreviewContent(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
            case 9: {
                return FeatureHighlightPageControlKt.showPageControlPreview(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
            case 10: {
                return FeatureHighlightScreenKt.previewFeatureHighlightItem(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
            case 11: {
                return FeatureHighlightScreenKt.previewFeatureHighlightScreenContent(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
            case 12: {
                return ErrorTextItemKt.invokeErrorTextPreview(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
            case 13: {
                return GroupItemKt.invokeHeaderViewItemPreview(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
            case 14: {
                // Kinds 14 and 15 are the two remote image previews, one for the image and one for
                // its content.
                return RemoteImageKt.recomposeRemoteImagePreview(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
            case 15: {
                return RemoteImageKt.recomposeRemoteImageContentPreview(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
            case 16: {
                // From kind 16 on, every target is an animation preview, mostly in pairs from one
                // file: fade out then fade in, bottom-to-top then top-to-bottom fade-in, and so
                // on.
                return FadeAnimationKt.previewFadeOut(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
            case 17: {
                return FadeAnimationKt.previewFadeIn(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
            case 18: {
                return FadeInVerticalTranslationAnimationKt.bottomToTopFadeInPreview(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
            case 19: {
                return FadeInVerticalTranslationAnimationKt.topToBottomFadeInPreview(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
            case 20: {
                return FadingTextKt.previewFadingText(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
            case 21: {
                return FadingTextKt.previewVerticalFadingText(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
            case 22: {
                // The horizontal pair runs right-to-left at 22, then left-to-right at 23.
                return HorizontalTranslationAnimationKt.rightToLeftPreviewAdapter(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
            case 23: {
                return HorizontalTranslationAnimationKt.leftToRightPreviewAdapter(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
            case 24: {
                // Kinds 24 and 27 are the only previews taken from their pulse and shimmer files.
                return PulseAnimationKt.finitePulsePreviewAdapter(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
            case 25: {
                return ScaleInAnimationKt.previewScaleIn(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
            case 26: {
                return ScaleInAnimationKt.previewScaleOut(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
            case 27: {
                return ShimmerAnimationKt.previewShimmeringAnimation(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
            case 28: {
                // Kind 28 is the top-to-bottom half of the vertical translation pair; its
                // bottom-to-top partner has no case number and is reached only through the
                // fallback.
                return VerticalTranslationAnimationKt.invokeTopToBottomPreview(this.theme, this.variant, (Composer)composer, (Integer)changed);
            }
        }
        // Every kind not matched above lands here, including 29, negatives and larger values. A
        // mistyped kind therefore renders this preview silently instead of failing.
        return VerticalTranslationAnimationKt.invokeBottomToTopPreview(this.theme, this.variant, (Composer)composer, (Integer)changed);
    }
}
