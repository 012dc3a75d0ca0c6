/*
 * Adapts four composable renderers that share one parameter shape (text, modifier, onClick,
 * changed, defaults) to Kotlin's two-argument function form, where the caller supplies the
 * Composer and an int. Variant picks the target: 0 the blockquote component, 1
 * renderCareCollections, 2 renderMasonryContent, and any other value
 * renderJourneyActivitiesTabScreen. The second constructor fixes variant at 3, so its instances
 * always reach the default branch.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.healthjourney.carelibrary.carecollection.viewall.presentation.ViewAllCareCollectionsScreenKt;
import life.league.healthjourney.carelibrary.topic.presentation.CareLibraryTopicScreenKt;
import life.league.healthjourney.experience.presentation.activities.home.presentation.v3.tab.JourneyActivitiesTabScreenKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ActivityToolboxBlockRenderer implements Function2 {
    public final int variant;
    public final String text;
    public final Modifier modifier;
    public final Function1 onClick;
    /**
     * changed and defaults are fixed at construction and passed on unchanged, alongside the int
     * supplied at call time.
     */
    public final int changed;
    public final int defaults;

    public ActivityToolboxBlockRenderer(String text, Modifier modifier, Function1 onClick, int changed, int defaults, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casts are unchecked: a first argument that is not a Composer throws ClassCastException,
        // and a null second argument throws NullPointerException on unboxing.
        switch (this.variant) {
            case 0:
                return ActivityToolboxBlockquoteComponentKt.invokeBlockquoteComponent(this.text, this.modifier, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ViewAllCareCollectionsScreenKt.renderCareCollections(this.text, this.modifier, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return CareLibraryTopicScreenKt.renderMasonryContent(this.text, this.modifier, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return JourneyActivitiesTabScreenKt.renderJourneyActivitiesTabScreen(this.text, this.modifier, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Takes onClick first and no variant parameter. The values land in the same fields, so invoke
     * behaves exactly as if the first constructor had been given variant 3.
     */
    public ActivityToolboxBlockRenderer(Function1 onClick, String text, Modifier modifier, int changed, int defaults) {
        this.variant = 3;
        this.onClick = onClick;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
