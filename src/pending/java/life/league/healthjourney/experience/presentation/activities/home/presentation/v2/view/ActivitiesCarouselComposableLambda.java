/*
 * Packs the arguments of one of three composable calls into a single Function2, which is later
 * invoked with a composer and a changed-flags integer. The kind field picks the target: 0 is the
 * health activities carousel, 1 is the masonry sticky layout renderer block, and any other value
 * is the chips selection group update. payload and spacing are stored as Object and cast inside
 * invoke to the type the chosen target needs.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v2.view;

import i0.a2_2;

import java.util.List;

import life.league.livechat.presentation.component.chipscomponent.ChipsSelectionComponentKt;
import life.league.livechat.presentation.livechat.model.ChipsList;
import life.league.masonry.engine.node.properties.MasonryStickyLayoutRendererProperties;
import life.league.masonry.engine.node.renderer.MasonryStickyLayoutRendererKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ActivitiesCarouselComposableLambda implements Function2 {
    // Selects which composable body invoke() runs
    public final int kind;
    public final Object payload;
    public final Modifier properties;
    public final float scope;
    public final float offset;
    public final Object spacing;
    public final int index;
    public final int count;

    /**
     * The caller supplies kind, so payload must match that kind's cast in invoke (a List for 0, a
     * ChipsList for any value other than 0 or 1), or invoke throws ClassCastException; kind 1 is
     * built through the second constructor.
     */
    public ActivitiesCarouselComposableLambda(Object payload, Modifier properties, float scope, float offset, Function1 spacing, int index, int count, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.properties = properties;
        this.scope = scope;
        this.offset = offset;
        this.spacing = spacing;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                List list = (List) this.payload;
                // changed arrives boxed as an Integer and is unboxed here; a null value would
                // throw NullPointerException.
                return HealthActivitiesCarouselKt.carouselWithChangedFlags(list, this.properties, this.scope, this.offset, (Function1) this.spacing, this.index, this.count, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 1:
                a2_2 layoutPayload = (a2_2) this.payload;
                // For this kind the spacing field carries the renderer properties instead of a
                // Function1.
                MasonryStickyLayoutRendererProperties masonryStickyLayoutRendererProperties = (MasonryStickyLayoutRendererProperties) this.spacing;
                return MasonryStickyLayoutRendererKt.rendererLayoutBlock(this.scope, layoutPayload, this.offset, masonryStickyLayoutRendererProperties, this.properties, this.index, this.count, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            default:
                ChipsList chipsList = (ChipsList) this.payload;
                return ChipsSelectionComponentKt.updateChipsChoiceGroup(chipsList, this.properties, this.scope, this.offset, (Function1) this.spacing, this.index, this.count, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * Fixes kind to 1 and stores the masonry layout arguments in the same fields the other kinds
     * use, so invoke can read them back for rendererLayoutBlock.
     */
    public ActivitiesCarouselComposableLambda(float scope, a2_2 payload, float offset, MasonryStickyLayoutRendererProperties spacing, Modifier properties, int index, int count) {
        this.kind = 1;
        this.scope = scope;
        this.payload = payload;
        this.offset = offset;
        this.spacing = spacing;
        this.properties = properties;
        this.index = index;
        this.count = count;
    }
}
