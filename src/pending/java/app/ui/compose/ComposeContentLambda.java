/*
 * Forms a chain of nested content lambdas that ends in drawing a card. Branch 0 picks an alpha of
 * 1.0 or 0.87 and passes it, with a wrapped id 1 instance, to j1.t_2.a. Branch 1 passes the body
 * style and a wrapped id 2 instance to ShimmerOverlayKt.provideStyle. Branch 2 calls CardRenderer.
 * Each level hands the same content and modifier down by building a new instance with the next id,
 * and any other id calls renderWithContent directly.
 */
package app.ui.compose;

public final class ComposeContentLambda implements kotlin.jvm.functions.Function2 {
    public final int id;
    public final kotlin.jvm.functions.Function2 content;
    public final r1.d_2 modifier;

    public ComposeContentLambda(kotlin.jvm.functions.Function2 content, r1.d_2 modifier, int id) {
        this.id = id;
        this.content = content;
        this.modifier = modifier;
    }

    /**
     * Always produces id 3, which reaches the default branch, and the third parameter is
     * discarded. The two constructors are told apart only by whether the modifier or the content
     * comes first.
     */
    public ComposeContentLambda(r1.d_2 modifier, kotlin.jvm.functions.Function2 content, int ignored) {
        this.id = 3;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer node = (androidx.compose.runtime.Composer) composer;
        Integer flags = (Integer) changed;
        switch (this.id) {
            case 0: {
                int value = flags;
                j1.s impl = (j1.s) node;
                // Q gets bit 0 of flags and whether the low two bits differ from 2. For example,
                // flags 2 gives (0, false) so T runs, and flags 3 gives (1, true).
                if (impl.Q(value & 1, (value & 3) != 2)) {
                    j1.c0_2 alphaLocal = WelneRiaHolder.composableWrapper;
                    long color = ((g2.u_2) impl.j(LocalOffsets.defaultOffsetLocal)).a;
                    // full alpha when the color's luminance matches the theme, otherwise 0.87
                    j1.t_2.a(alphaLocal.a((((MaterialColors) impl.j(ThemeStateKey.colorsLocal)).isLight() ? g2.e0_2.s(color) > 0.5 : g2.e0_2.s(color) < 0.5) ? 1.0F : 0.87F), r1.e_2.d(1236486620, new ComposeContentLambda(this.content, this.modifier, 1), impl), impl, 56);
                } else {
                    impl.T();
                }
                return zk.b0_2.a;
            }
            case 1: {
                int value = flags;
                j1.s impl = (j1.s) node;
                if (impl.Q(value & 1, (value & 3) != 2)) {
                    ShimmerOverlayKt.provideStyle(((Typography) impl.j(ThemeTokenKeys.typographyLocal)).bodyStyle, r1.e_2.d(1789628237, new ComposeContentLambda(this.content, this.modifier, 2), impl), impl, 48);
                } else {
                    impl.T();
                }
                return zk.b0_2.a;
            }
            case 2: {
                int value = flags;
                j1.s impl = (j1.s) node;
                if (impl.Q(value & 1, (value & 3) != 2)) {
                    // A null content selects CardRenderer.render with only the modifier, and
                    // otherwise renderWithContent is called. Each path passes its own integer to Z
                    // and closes with p(false).
                    if (this.content == null) {
                        impl.Z(1845819398);
                        CardRenderer.render(this.modifier, impl, 0);
                        impl.p(false);
                    } else {
                        impl.Z(1845823628);
                        CardRenderer.renderWithContent(this.modifier, this.content, impl, 0);
                        impl.p(false);
                    }
                } else {
                    impl.T();
                }
                return zk.b0_2.a;
            }
            default: {
                // Unlike ids 0 to 2 there is no Q check, so the call runs on every invoke, and the
                // incoming flags are replaced by j1.t_2.J(1).
                CardRenderer.renderWithContent(this.modifier, this.content, node, j1.t_2.J(1));
                return zk.b0_2.a;
            }
        }
    }
}
