/*
 * Replays one of nine composable restart calls that each take two Strings and a Modifier. A
 * constructor stores the selector, both strings, the modifier and two masks. invoke switches on
 * field and forwards text, value, modifier, changed, defaults, the Composer and the unboxed flags,
 * in that same order for every case. The three constructors fill identical fields and differ only
 * in argument order, and one of them fixes the selector.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;

import life.league.dashboard.masonry2.allrecordeddata.AllRecordedDataMasonryScreenKt;
import life.league.dashboard.presentation.aboutdatatype.component.AboutDataTypeViewKt;
import life.league.genesis.commons.compose.component.row.KeyValueRowKt;
import life.league.healthjourney.campaignoverview.components.header.CampaignOverviewHeaderViewKt;
import life.league.healthjourney.carelibrary.components.emptystate.EmptyStateHeadingViewKt;
import life.league.healthjourney.challenges.challenge.highlights.HighlightCardContentKt;
import life.league.healthjourney.challenges.challenge.landing.header.ChallengeLandingHeaderScreenKt;
import life.league.masonry.engine.core.debug.inspector.MasonryDebugRendererNotFoundKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Restart lambda for composables taking two strings and a modifier; {@code field} selects
 * which one is re-invoked.
 */
public final class TextViewInvoker implements Function2 {
    public final int changed;
    public final int defaults;
    /**
     * Selects the target: 0 through 7 each name one, and any other value, 8 included, falls to the
     * default MasonryDebugRendererNotFound restart.
     */
    public final int field;
    public final String value;
    /**
     * Always the first String argument of the target, with value second, whichever constructor
     * stored them.
     */
    public final String text;
    public final Modifier modifier;

    public TextViewInvoker(String text, String value, Modifier modifier, int changed, int defaults, int field) {
        this.field = field;
        this.text = text;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * flags must be a non-null Integer because it is unboxed for the call; changed and defaults
     * are passed through unmodified in every case.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.field) {
            case 0:
                return CampaignOverviewHeaderViewKt.restartCampaignOverviewHeaderText(this.text, this.value, this.modifier, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return EmptyStateHeadingViewKt.restartEmptyStateHeadingView(this.text, this.value, this.modifier, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return AllRecordedDataMasonryScreenKt.restartAllRecordedDataHeader(this.text, this.value, this.modifier, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                return AboutDataTypeViewKt.restartAboutDataTypeText(this.text, this.value, this.modifier, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 4:
                return KeyValueRowKt.restartKeyValueRow(this.text, this.value, this.modifier, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 5:
                return HighlightCardContentKt.restartHighlightCardHeading(this.text, this.value, this.modifier, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 6:
                return HighlightCardContentKt.restartHighlightCardDetail(this.text, this.value, this.modifier, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 7:
                return ChallengeLandingHeaderScreenKt.restartChallengeLandingHeaderText(this.text, this.value, this.modifier, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // Reached for 8 or for any other selector not listed above.
            default:
                return MasonryDebugRendererNotFoundKt.restartMasonryDebugRendererNotFound(this.text, this.value, this.modifier, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }

    /**
     * Takes the modifier between the two strings; the caller still chooses field.
     */
    public TextViewInvoker(String text, Modifier modifier, String value, int changed, int defaults, int field) {
        this.field = field;
        this.text = text;
        this.modifier = modifier;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes no selector and always sets field to 4, so every instance built here reaches
     * restartKeyValueRow with text first and value second.
     */
    public TextViewInvoker(Modifier modifier, String text, String value, int changed, int defaults) {
        this.field = 4;
        this.modifier = modifier;
        this.text = text;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }
}
