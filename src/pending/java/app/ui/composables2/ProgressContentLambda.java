/*
 * Bundles the captured arguments of four progress-related composable calls into one Function2,
 * whose kind number picks which target invoke calls. Each constructor fixes the kind at 0 to 3 and
 * stores seven values. invoke takes the Composer and an int flag word and forwards them after the
 * seven stored values, which reach the target in the order the constructor took them.
 */
package app.ui.composables2;

import androidx.compose.runtime.Composer;

import java.text.NumberFormat;

import life.league.genesis.core.component.progressbar.GenesisProgressBarKt;
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarColors;
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarSize;
import life.league.health.extensions.ImmutableList;
import life.league.health.model.profile.DimensionsOfHealth;
import life.league.health.model.profile.HealthProfile;
import life.league.health.profile.dimensions.HealthProfileComposeComponentsKt;
import life.league.healthjourney.activities.legacy.domain.models.CompletionMethod;
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;
import life.league.healthjourney.activities.legacy.ui.component.GoalProgressKt;
import life.league.healthjourney.activities.legacy.ui.component.MultiStepProgressPlusMinusListener;

import kotlin.jvm.functions.Function2;

import app.ui.progress.ProgressLayoutScope;

public final class ProgressContentLambda implements Function2 {
    public final int kind;
    /**
     * Field names do not fit every kind: label holds a String for kinds 0 and 2, the showDialog
     * callback for kind 1 and the HealthJourneyItemDetail for kind 3. format, counter and listener
     * likewise hold different types per kind.
     */
    public final Object label;
    public final Object format;
    public final Object counter;
    public final boolean enabled;
    public final float progress;
    public final Object listener;
    public final int index;

    /**
     * Kind 0: the scope is kept in format, colors in counter, size in listener and the string in
     * label, and case 0 reads them back in that same argument order.
     */
    public ProgressContentLambda(ProgressLayoutScope progressLayoutScope, GenesisProgressBarColors genesisProgressBarColors, GenesisProgressBarSize genesisProgressBarSize, boolean z, float f, String str, int i) {
        this.kind = 0;
        this.format = progressLayoutScope;
        this.counter = genesisProgressBarColors;
        this.listener = genesisProgressBarSize;
        this.enabled = z;
        this.progress = f;
        this.label = str;
        this.index = i;
    }

    /**
     * Kind 1: the showDialog callback is stored in label, so case 1 casts label to Function2.
     */
    public ProgressContentLambda(HealthProfile profile, DimensionsOfHealth dimensionsOfHealth, Function2 updateDimension, float f, boolean z, Function2 showDialog, int i) {
        this.kind = 1;
        this.format = profile;
        this.counter = dimensionsOfHealth;
        this.listener = updateDimension;
        this.progress = f;
        this.enabled = z;
        this.label = showDialog;
        this.index = i;
    }

    public ProgressContentLambda(String str, String str2, ImmutableList immutableList, boolean z, float f, Function2 function2, int i) {
        this.kind = 2;
        this.label = str;
        this.format = str2;
        this.counter = immutableList;
        this.enabled = z;
        this.progress = f;
        this.listener = function2;
        this.index = i;
    }

    /**
     * Kind 3 takes its arguments in a different order from the other constructors (format,
     * progress, counter, index, listener, item, enabled), and the default branch passes them on in
     * that same order.
     */
    public ProgressContentLambda(NumberFormat decimalFormat, float f, CompletionMethod.CounterMultiStep counterMultiStep, int i, MultiStepProgressPlusMinusListener listener, HealthJourneyItemDetail item, boolean z) {
        this.kind = 3;
        this.format = decimalFormat;
        this.progress = f;
        this.counter = counterMultiStep;
        this.index = i;
        this.listener = listener;
        this.label = item;
        this.enabled = z;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object arg1, Object obj) {
        // arg1 must be the Composer and obj a non-null Integer, which is unboxed; a null obj
        // throws NullPointerException.
        switch (this.kind) {
            case 0:
                return GenesisProgressBarKt.progressBarTrackContent((ProgressLayoutScope) this.format, (GenesisProgressBarColors) this.counter, (GenesisProgressBarSize) this.listener, this.enabled, this.progress, (String) this.label, this.index, (Composer) arg1, ((Integer) obj).intValue());
            case 1:
                return HealthProfileComposeComponentsKt.dimensionCardContent((HealthProfile) this.format, (DimensionsOfHealth) this.counter, (Function2) this.listener, this.progress, this.enabled, (Function2) this.label, this.index, (Composer) arg1, ((Integer) obj).intValue());
            case 2:
                return HealthProfileComposeComponentsKt.dimensionOptionsContent((String) this.label, (String) this.format, (ImmutableList) this.counter, this.enabled, this.progress, (Function2) this.listener, this.index, (Composer) arg1, ((Integer) obj).intValue());
            // Only kind 3 reaches here, because every constructor sets kind to 0, 1, 2 or 3 and
            // the field is final.
            default:
                return GoalProgressKt.multiStepCounterContent((NumberFormat) this.format, this.progress, (CompletionMethod.CounterMultiStep) this.counter, this.index, (MultiStepProgressPlusMinusListener) this.listener, (HealthJourneyItemDetail) this.label, this.enabled, (Composer) arg1, ((Integer) obj).intValue());
        }
    }
}
