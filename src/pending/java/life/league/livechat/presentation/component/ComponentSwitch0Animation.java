/*
 * Defers a call to LiveChatThinkingAnimationKt.resolveIndicatorScale using four values captured at
 * construction, so the scale is computed only when invoke runs.
 */
package life.league.livechat.presentation.component;

import ab.LoadedStateLambda;
import ab.LoadedStateLambdaImpl;

import kotlin.jvm.functions.Function0;

public final class ComponentSwitch0Animation implements Function0<Object> {
    public final boolean enabled;
    public final cb.Flow state;
    public final float progress;
    public final LoadedStateLambda spec;

    /**
     * Accepts the spec as LoadedStateLambdaImpl but stores it as LoadedStateLambda, so invoke sees
     * only the wider type.
     */
    public ComponentSwitch0Animation(boolean enabled, cb.Flow state, float progress, LoadedStateLambdaImpl spec) {
        this.enabled = enabled;
        this.state = state;
        this.progress = progress;
        this.spec = spec;
    }

    @Override
    public final Object invoke() {
        float progress = this.progress;
        LoadedStateLambda spec = this.spec;
        boolean enabled = this.enabled;
        cb.Flow state = this.state;
        // The fields are final, so every call computes from the same four inputs. They are passed
        // in the order enabled, state, progress, spec.
        return LiveChatThinkingAnimationKt.resolveIndicatorScale(enabled, state, progress, spec);
    }
}
