/*
 * Stores the arguments of one of three composable calls so they can run later as a Function2
 * taking a composer and changed flags. Each constructor fixes kind and what the Object fields
 * style and shape hold. invoke casts those fields back before calling FormFieldRenderer.render,
 * MutableStateHolder.renderSurface or ImageRenderer.render. In every branch the incoming changed
 * value is unboxed and dropped, and stored flags are used instead.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import app.data.store.ComposerUpdater;
import app.compose.BorderStroke;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import graphics.TextStyle2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class FormFieldLambda implements Function2 {
    public final int kind;
    /**
     * Holds a TextStyle2 for kinds 0 and 1, and a ComposableLambdaImpl for kind 2.
     */
    public final Object style;
    public final Modifier modifier;
    public final long primaryColor;
    public final long secondaryColor;
    /**
     * Holds a ComposableLambdaImpl for kinds 0 and 2, and a BorderStroke for kind 1.
     */
    public final Object shape;
    public final float alpha;
    public final Function2 content;
    public final int flags;
    public final int changed;

    /**
     * Kind 0: the arguments for FormFieldRenderer.render.
     */
    public FormFieldLambda(Modifier modifier, Function2 content,
                           TextStyle2 style, long primaryColor,
                           long secondaryColor, float alpha,
                           ComposableLambdaImpl shape, int flags, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = content;
        this.style = style;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.alpha = alpha;
        this.shape = shape;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Kind 1: the arguments for MutableStateHolder.renderSurface, with a BorderStroke as shape.
     */
    public FormFieldLambda(Modifier modifier, TextStyle2 style,
                           long primaryColor, long secondaryColor,
                           BorderStroke shape, float alpha,
                           Function2 content, int flags, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.style = style;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.shape = shape;
        this.alpha = alpha;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Kind 2: flags leads the parameter list, and both slot lambdas are ComposableLambdaImpl.
     */
    public FormFieldLambda(int flags, Modifier modifier, long primaryColor,
                           long secondaryColor, float alpha,
                           ComposableLambdaImpl shape, Function2 content,
                           ComposableLambdaImpl style, int changed) {
        this.kind = 2;
        this.flags = flags;
        this.modifier = modifier;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.alpha = alpha;
        this.shape = shape;
        this.content = content;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                TextStyle2 textStyle = (TextStyle2)this.style;
                ComposableLambdaImpl shapeLambda = (ComposableLambdaImpl)this.shape;
                Composer composer = (Composer)p1;
                ((Number)p2).intValue();
                // Kinds 0 and 1 set bit 0 of flags and pass it through updateChangedFlags, while
                // changed goes through as stored. For example, flags 0 becomes
                // updateChangedFlags(1).
                FormFieldRenderer.render(
                        this.modifier,
                        this.content,
                        textStyle,
                        this.primaryColor,
                        this.secondaryColor,
                        this.alpha,
                        shapeLambda,
                        composer,
                        ComposerUpdater.updateChangedFlags(this.flags | 1),
                        this.changed
                );
                return Unit.INSTANCE;
            }
            case 1: {
                TextStyle2 textStyle = (TextStyle2)this.style;
                BorderStroke border = (BorderStroke)this.shape;
                Composer composer = (Composer)p1;
                ((Number)p2).intValue();
                MutableStateHolder.renderSurface(
                        this.modifier,
                        textStyle,
                        this.primaryColor,
                        this.secondaryColor,
                        border,
                        this.alpha,
                        this.content,
                        composer,
                        ComposerUpdater.updateChangedFlags(this.flags | 1),
                        this.changed
                );
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 or 1 reaches this branch.
                ComposableLambdaImpl shapeLambda = (ComposableLambdaImpl)this.shape;
                ComposableLambdaImpl styleLambda = (ComposableLambdaImpl)this.style;
                Composer composer = (Composer)p1;
                ((Number)p2).intValue();
                // Here the roles swap: flags goes in raw as the first argument, and changed with
                // bit 0 set becomes the updated flag value. For example, changed 4 reaches
                // updateChangedFlags as 5.
                ImageRenderer.render(
                        this.flags,
                        this.modifier,
                        this.primaryColor,
                        this.secondaryColor,
                        this.alpha,
                        shapeLambda,
                        this.content,
                        styleLambda,
                        composer,
                        ComposerUpdater.updateChangedFlags(this.changed | 1)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
