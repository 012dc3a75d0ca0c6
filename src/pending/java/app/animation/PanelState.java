/*
 * Tracks a panel's loading and visibility flags plus a pending buffer of 16 slots, and drives a
 * composable Content that starts a keyed effect while either flag is true. Content remembers a
 * holder created with a null value once, then builds the g_2 effect body from that holder and this
 * instance, with this as the effect key. After the group ends, it stores j0_2 on the returned
 * holder so Content can be run again with the same $changed.
 */
package app.animation;

import app.animation.g_2;
import app.animation.j0_2;
import app.animation.k0_2;

public final class PanelState {
    public final l1.b pending = new l1.b(new k0_2[16]);
    public final j1.m1_2 isLoading = j1.t_2.A(Boolean.valueOf(false));
    /**
     * Long.MIN_VALUE is the starting sentinel, lower than any real time.
     */
    public long lastTime = Long.MIN_VALUE;
    public final j1.m1_2 isVisible = j1.t_2.A(Boolean.valueOf(true));

    public final void Content(androidx.compose.runtime.Composer $composer, int $changed) {
        j1.s $composer2 = (j1.s) $composer;
        $composer2.b0(-318043801);
        // The low bits come from h(this): with $changed 0 and h true, $dirty is 4, so ($dirty & 3)
        // != 2 holds.
        int $dirty = $changed | ($composer2.h(this) ? 4 : 2);
        if ($composer2.Q($dirty & 1, ($dirty & 3) != 2)) {
            Object objRememberedValue$iv = $composer2.N();
            // A new holder is created and stored through k0 only when the slot holds j1.m_2.a, so
            // later passes reuse the same holder.
            if (objRememberedValue$iv == j1.m_2.a) {
                Object st$iv2 = j1.t_2.A(null);
                $composer2.k0(st$iv2);
                objRememberedValue$iv = st$iv2;
            }
            j1.d1_2 st$iv3 = (j1.d1_2) objRememberedValue$iv;
            // The effect only runs while the panel is visible or loading.
            if (((Boolean) this.isVisible.getValue()).booleanValue() || ((Boolean) this.isLoading.getValue()).booleanValue()) {
                $composer2.Z(-144841960);
                boolean token$iv$iv = $composer2.h(this);
                Object rememberedValue$iv$iv = $composer2.N();
                // A fresh g_2 is built when h(this) is true or the slot holds j1.m_2.a; otherwise
                // the stored instance is reused.
                if (token$iv$iv || rememberedValue$iv$iv == j1.m_2.a) {
                    Object st$iv$iv2 = new g_2(st$iv3, this, null, 1);
                    $composer2.k0(st$iv$iv2);
                    rememberedValue$iv$iv = st$iv$iv2;
                }
                j1.t_2.g($composer2, this, (kotlin.jvm.functions.Function2) rememberedValue$iv$iv);
                $composer2.p(false);
            } else {
                // This branch opens and closes an empty group under its own key, so the two
                // branches use different group keys.
                $composer2.Z(-151918981);
                $composer2.p(false);
            }
        } else {
            $composer2.T();
        }
        j1.v1_2 endRestartGroup$iv = $composer2.s();
        // The returned holder may be null; when present, j0_2 receives this and the original
        // $changed rather than $dirty.
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.d = new j0_2(this, $changed);
        }
    }
}
