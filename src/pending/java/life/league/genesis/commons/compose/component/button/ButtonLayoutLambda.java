/*
 * Holds the arguments of a scoped content block, either the circle button content or the masonry
 * vertical layout stack, and replays it as a Function3 taking a scope, a composer and flags. The
 * first constructor sets kind 0 and the second sets kind 1. invoke casts the Object-typed content,
 * label and innerContent fields and the scope argument back to the types that kind uses. enabled
 * and spacing are primitives and pass through unchanged.
 */
package life.league.genesis.commons.compose.component.button;

import app.ui.compose.v0_2;

import i0.a2_2;
import i0.b0_2;
import i0.j2_2;

import life.league.masonry.engine.node.properties.MasonryVerticalLayoutRendererProperties;
import life.league.masonry.engine.node.renderer.MasonryVerticalLayoutRendererKt;

// Shared scoped content lambda for the circle button and the masonry vertical layout; kind selects the target.
public final class ButtonLayoutLambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final boolean enabled;
    public final Object content;
    public final float spacing;
    public final Object label;
    public final Object innerContent;

    /**
     * Kind 0 constructor: label is a String and innerContent a Function3, and both are forwarded
     * to the circle button content after spacing.
     */
    public ButtonLayoutLambda(v0_2 content, boolean enabled, float spacing, String label, kotlin.jvm.functions.Function3 innerContent) {
        this.kind = 0;
        this.content = content;
        this.enabled = enabled;
        this.spacing = spacing;
        this.label = label;
        this.innerContent = innerContent;
    }

    /**
     * Kind 1 constructor takes spacing last, and invoke forwards it in that same last position,
     * unlike kind 0 where spacing follows enabled.
     */
    public ButtonLayoutLambda(MasonryVerticalLayoutRendererProperties content, boolean enabled, a2_2 label, x3.m_2 innerContent, float spacing) {
        this.kind = 1;
        this.content = content;
        this.enabled = enabled;
        this.label = label;
        this.innerContent = innerContent;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        switch (kind) {
            case 0:
                {
                    v0_2 content = (v0_2) this.content;
                    String label = (String) this.label;
                    kotlin.jvm.functions.Function3 innerContent = (kotlin.jvm.functions.Function3) this.innerContent;
                    // The scope argument is cast to a different type for each kind, so passing the
                    // other kind's scope throws ClassCastException.
                    j2_2 scope = (j2_2) scopeObj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    return CircleButtonKt.circleButtonContent(content, enabled, spacing, label, innerContent, scope, composer, flags);
                }
            default:
                {
                    MasonryVerticalLayoutRendererProperties content = (MasonryVerticalLayoutRendererProperties) this.content;
                    a2_2 label = (a2_2) this.label;
                    x3.m_2 innerContent = (x3.m_2) this.innerContent;
                    b0_2 scope = (b0_2) scopeObj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    return MasonryVerticalLayoutRendererKt.renderStackItems(content, enabled, label, innerContent, spacing, scope, composer, flags);
                }
        }
    }
}
