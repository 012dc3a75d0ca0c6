/*
 * Bundles the arguments of one of five composables so they can be replayed later as a Function2 of
 * a Composer and an Integer changed value. Each constructor stores its arguments in shared slot
 * fields and fixes kind. invoke switches on kind, casts the slots back to the types that target
 * expects, and forwards them with the composer and changed value. The same slot holds different
 * types per kind: for example, $contentPadding is a Modifier for kinds 0, 1, 3 and 4 but a List
 * for kind 2. So kind and slot contents must agree, or the casts in invoke throw
 * ClassCastException.
 */
package life.league.genesis.commons.compose.component.carousel;

import java.util.List;

import life.league.genesis.commons.compose.component.header.AvatarHeaderKt;
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel;
import life.league.healthjourney.experience.presentation.activities.home.presentation.v3.ActivityCardWidgetKt;
import life.league.masonry.engine.core.debug.MasonryDebugManager;
import life.league.masonry.engine.core.debug.inspector.MasonryNodeTreeGraphKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

public final class CarouselCardLambda implements Function2 {
    // Selects which target function invoke() forwards to; the Object fields hold different types per kind.
    public final int kind;
    /**
     * Holds a Modifier for kinds 0, 1, 3 and 4, and a List of nodes for kind 2.
     */
    public final Object $contentPadding;
    public final int $yearRaw;
    /**
     * Holds the second Modifier for kind 0, a value cast to l2.a_2 for kind 1, the visualizer for
     * kind 2, the first action for kind 3 and the card model for kind 4.
     */
    public final Object $data;
    /**
     * Holds a Function3 for kinds 0 and 4, a String for kinds 1 and 2, and the second Function0
     * for kind 3.
     */
    public final Object $header;
    /**
     * Holds a Function3 for kind 0, a String for kind 1, a Function1 for kind 2, and a Function0
     * for kinds 3 and 4.
     */
    public final Object $content;
    /**
     * $height, $yearRaw and $model2 keep fixed types and are passed in every branch. $yearRaw and
     * $model2 always come just before the composer, while the position of $height in the target
     * call differs by kind.
     */
    public final float $height;
    public final int $model2;

    /**
     * Fixes kind 2, so invoke routes to the Masonry node tree graph; the List goes into the
     * $contentPadding slot and the visualizer into $data, matching the casts in case 2.
     */
    public CarouselCardLambda(List nodes, int yearRaw, MasonryDebugManager.MasonryVisualizer visualizer, String header, Function1 content, float height, int model2) {
        this.kind = 2;
        this.$contentPadding = nodes;
        this.$yearRaw = yearRaw;
        this.$data = visualizer;
        this.$header = header;
        this.$content = content;
        this.$height = height;
        this.$model2 = model2;
    }

    /**
     * composerArg must be a Composer and changedArg a non-null Integer; unboxing a null changedArg
     * throws NullPointerException before the target is called.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.$contentPadding;
                Modifier modifier2 = (Modifier) this.$data;
                Function3 header = (Function3) this.$header;
                Function3 content = (Function3) this.$content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                return VerticalListKt.recomposeVerticalList(modifier, modifier2, this.$height, header, content, this.$yearRaw, this.$model2, composer, intValue);
            }
            case 1: {
                Modifier modifier = (Modifier) this.$contentPadding;
                l2.a_2 painter = (l2.a_2) this.$data;
                String title = (String) this.$header;
                String subtitle = (String) this.$content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                return AvatarHeaderKt.recomposeAvatarHeader(modifier, painter, this.$height, title, subtitle, this.$yearRaw, this.$model2, composer, intValue);
            }
            case 2: {
                List list = (List) this.$contentPadding;
                MasonryDebugManager.MasonryVisualizer masonryVisualizer = (MasonryDebugManager.MasonryVisualizer) this.$data;
                String label = (String) this.$header;
                Function1 callback = (Function1) this.$content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                return MasonryNodeTreeGraphKt.recomposeMasonryNodeTreeGraph(list, this.$yearRaw, masonryVisualizer, label, callback, this.$height, this.$model2, composer, intValue);
            }
            case 3: {
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.$data;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.$header;
                kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) this.$content;
                Modifier modifier = (Modifier) this.$contentPadding;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                return MasonryNodeTreeGraphKt.recomposeTreeGraphControls(firstAction, secondAction, thirdAction, this.$height, modifier, this.$yearRaw, this.$model2, composer, intValue);
            }
            // Reached for kind 4 and for any kind outside 0 to 3. For example, the general
            // constructor given kind 7 would still cast $data to HealthActivityCardUiModel here.
            default: {
                HealthActivityCardUiModel healthActivityCardUiModel = (HealthActivityCardUiModel) this.$data;
                Modifier modifier = (Modifier) this.$contentPadding;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.$content;
                Function3 header = (Function3) this.$header;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                return ActivityCardWidgetKt.recomposeActivityCardWidget(healthActivityCardUiModel, this.$height, modifier, onClick, header, this.$yearRaw, this.$model2, composer, intValue);
            }
        }
    }

    /**
     * Fixes kind 4; the card model goes into $data and the click handler into $content, matching
     * the casts in the default branch.
     */
    public CarouselCardLambda(HealthActivityCardUiModel model, float height, Modifier modifier, kotlin.jvm.functions.Function0 onClick, Function3 header, int yearRaw, int model2) {
        this.kind = 4;
        this.$data = model;
        this.$height = height;
        this.$contentPadding = modifier;
        this.$content = onClick;
        this.$header = header;
        this.$yearRaw = yearRaw;
        this.$model2 = model2;
    }

    /**
     * Fixes kind 3; the three actions fill $data, $header and $content in that order, which is the
     * order invoke passes them on.
     */
    public CarouselCardLambda(kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, float height, Modifier modifier, int yearRaw, int model2) {
        this.kind = 3;
        this.$data = firstAction;
        this.$header = secondAction;
        this.$content = thirdAction;
        this.$height = height;
        this.$contentPadding = modifier;
        this.$yearRaw = yearRaw;
        this.$model2 = model2;
    }

    /**
     * The only constructor that can produce kinds 0 and 1. The caller must pass a kind and slot
     * values that match the casts of that branch, since nothing here checks them.
     */
    public CarouselCardLambda(Modifier contentPadding, Object data, float height, Object header, Object content, int yearRaw, int model2, int kind) {
        this.kind = kind;
        this.$contentPadding = contentPadding;
        this.$data = data;
        this.$height = height;
        this.$header = header;
        this.$content = content;
        this.$yearRaw = yearRaw;
        this.$model2 = model2;
    }
}
