/*
 * Captures one View and on each invoke passes it to one of two view helpers picked by classId: 0
 * calls isInScrollableContainer and any other value calls resetToGone. The helper's result is
 * returned.
 */
package life.league.genesis.commons.compose.modifier;

import android.view.View;

import life.league.genesis.commons.extension.ViewExtensionKt;

// Shared view lambda; classId selects which view helper is called.
public final class ViewTappableLambda implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final View $view;

    public ViewTappableLambda(View view, int classId) {
        this.classId = classId;
        this.$view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return TappableKt.isInScrollableContainer(this.$view);
            default:
                return ViewExtensionKt.resetToGone(this.$view);
        }
    }
}
