/*
 * Turns a two-argument call of a composer and an Integer into a call to one of four composable
 * targets, chosen by the kind fixed when the object is built. The stored slots p1 to p5, enabled
 * and changed are only cast when invoke runs. A slot holding the wrong type for its kind therefore
 * fails with ClassCastException on the call, not in the constructor. Kind 0 calls LabeledValueCard
 * with a recomputed changed value and returns b0_2.a, while the other kinds return whatever their
 * target returns.
 */
package app.compose2;

import app.data.store.t_2;

import life.league.dashboard.domain.model.ValueField;
import life.league.dashboard.presentation.report.ReportMetricViewKt;
import life.league.healthjourney.experience.contract.model.ExperienceDrawables;
import life.league.healthjourney.experience.presentation.landing.view.JourneyExperienceLandingHeaderKt;
import life.league.masonry.legacy.ui.widget.ProgressRingCardKt;
import life.league.rewards.RewardsViews;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import s8.v_2;

import androidx.compose.ui.Modifier;

import zk.b0_2;

/**
 * Takes a composer and flags. kind selects which composable is called with the stored values. Only
 * kinds 0 and 1 have their own constructors; kind 2 and default need the eight-argument one.
 */
public final class ComposableContentLambda implements Function2 {
    /**
     * Values other than 0, 1 and 2, negatives included, reach the default ProgressRingCardKt
     * branch.
     */
    public final int kind;
    /**
     * What p1 to p5 hold depends on kind: kind 0 keeps text, colors, modifier, content and onClick
     * in them, kind 2 keeps a Function1 in p1, and the default branch needs all five to be
     * Strings.
     */
    public final Object p1;
    public final Object p2;
    public final Object p3;
    public final boolean enabled;
    public final Object p4;
    public final Object p5;
    /**
     * Kind 0 does not pass this unchanged. It sets bit 0 first and hands the result to t_2.J, so a
     * stored 6 goes in as 7.
     */
    public final int changed;

    /**
     * The parameter order p1, p2, p3, enabled, p4, p5, changed matches the argument order of
     * JourneyExperienceLandingHeaderKt.e and ProgressRingCardKt.b, so kind 2 and default instances
     * can pass their values straight through.
     */
    public ComposableContentLambda(Object p1, Object p2, Object p3, boolean enabled, Object p4, Object p5, int changed, int kind) {
        this.kind = kind;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.enabled = enabled;
        this.p4 = p4;
        this.p5 = p5;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o0, Object o1) {
        switch (this.kind) {
            case 0: {
                var text = (String) this.p1;
                var colors = (ContextMenuColors) this.p2;
                var modifier = (Modifier) this.p3;
                var content = (Function3) this.p4;
                var onClick = (kotlin.jvm.functions.Function0) this.p5;
                var composer = (androidx.compose.runtime.Composer) o0;
                ((Integer) o1).getClass();

                // Re-run with the "force recompose" bit set
                int updatedChanged = t_2.J(this.changed | 1);
                // Here enabled is passed second, right after text, unlike its position in the main
                // constructor.
                ComposableLayoutHelpers.LabeledValueCard(text, this.enabled, colors, modifier, content, onClick, composer, updatedChanged);
                return b0_2.a;
            }
            case 1: {
                var valueField = (ValueField) this.p2;
                var p1 = (String) this.p1;
                var p3 = (String) this.p3;
                var p5 = (kotlin.jvm.functions.Function0) this.p5;
                var p4 = (Function2) this.p4;
                var composer = (androidx.compose.runtime.Composer) o0;
                // Unboxing makes a null o1 throw NullPointerException here, and also in kind 2 and
                // the default branch.
                int flags = (Integer) o1;

                // Kinds 1 to 3 forward both the stored changed flags and the incoming flags to
                // their target.
                return ReportMetricViewKt.f(this.enabled, valueField, p1, p3, p5, p4, this.changed, composer, flags);
            }
            case 2: {
                var p1 = (Function1) this.p1;
                var p2 = (ExperienceDrawables) this.p2;
                var p3 = (Integer) this.p3;
                var p4 = (RewardsViews) this.p4;
                var p5 = (v_2) this.p5;
                var composer = (androidx.compose.runtime.Composer) o0;
                int flags = (Integer) o1;

                return JourneyExperienceLandingHeaderKt.e(p1, p2, p3, this.enabled, p4, p5, this.changed, composer, flags);
            }
            // Because of the String casts, an eight-argument instance with an unlisted kind must
            // hold Strings in every slot.
            default: {
                var p1 = (String) this.p1;
                var p2 = (String) this.p2;
                var p3 = (String) this.p3;
                var p4 = (String) this.p4;
                var p5 = (String) this.p5;
                var composer = (androidx.compose.runtime.Composer) o0;
                int flags = (Integer) o1;

                return ProgressRingCardKt.b(p1, p2, p3, this.enabled, p4, p5, this.changed, composer, flags);
            }
        }
    }

    /**
     * LabeledValueCard builds this kind 0 form so it can be called again with the same arguments
     * and $changed.
     */
    public ComposableContentLambda(String text, boolean enabled, ContextMenuColors colors, Modifier modifier, Function3 content, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.kind = 0;
        this.p1 = text;
        this.enabled = enabled;
        this.p2 = colors;
        this.p3 = modifier;
        this.p4 = content;
        this.p5 = onClick;
        this.changed = changed;
    }

    /**
     * Parameters follow the order ReportMetricViewKt.f takes them, so the fields are assigned out
     * of numeric order.
     */
    public ComposableContentLambda(boolean enabled, ValueField valueField, String p1, String p3, kotlin.jvm.functions.Function0 p5, Function2 p4, int changed) {
        this.kind = 1;
        this.enabled = enabled;
        this.p2 = valueField;
        this.p1 = p1;
        this.p3 = p3;
        this.p5 = p5;
        this.p4 = p4;
        this.changed = changed;
    }
}
