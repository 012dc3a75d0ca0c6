/*
 * Acts as a composable function object with two kinds that nest. Kind 0 reads the Typography
 * stored under ThemeStateKey and hands its button style to TextComponent, together with a new kind
 * 1 instance that shares the same padding and content. Kind 1 emits one layout node, which gets a
 * minimum size of ButtonSizes.MinWidth by MinHeight and the given padding, and runs content inside
 * it. Both kinds cast the composer to j1.s, and both fall back to impl.T() when the guard on
 * changed fails.
 */
package app.ui.compose

/**
 * Kind 0 provides the button text style around kind 1, which lays out [content] in a row
 * with a minimum size, padded by [contentPadding].
 */
class ComposableContentLambda(
    val contentPadding: i0.a2_2,
    val content: (i0.k2_2, androidx.compose.runtime.Composer, Int) -> Unit,
    val kind: Int
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        val impl = composer as j1.s
        when (kind) {
            0 -> {
                if (impl.Q(changed and 1, (changed and 3) != 2)) {
                    // The cast to Typography throws if the value stored under ThemeStateKey is of
                    // another type.
                    TextComponent(
                        (impl.j(ThemeStateKey) as Typography).button,
                        r1.e_2.d(165539859, ComposableContentLambda(contentPadding, content, 1), impl),
                        impl,
                        48
                    )
                } else {
                    impl.T()
                }
            }
            else -> {
                if (impl.Q(changed and 1, (changed and 3) != 2)) {
                    val minWidth = ButtonSizes.MinWidth
                    val minHeight = ButtonSizes.MinHeight
                    val sizedModifier = androidx.compose.foundation.layout.b.a(z1.p_2.a, minWidth, minHeight)
                    // The padding is chained onto the sized modifier, so the resolved modifier
                    // carries both the minimum size and the padding.
                    val paddedModifier = i0.e_2.D(contentPadding, sizedModifier)
                    val measurePolicy = i0.g2_2.a(i0.k_2.e, z1.d_2.n, impl, 54)
                    val compositeKeyHash = impl.T.hashCode()
                    val localMap = impl.l()
                    val modifier = z1.a_2.c(impl, paddedModifier)
                    val nodeFactory = z2.g_2.b
                    impl.d0()
                    if (impl.S) {
                        impl.k(nodeFactory)
                    } else {
                        impl.n0()
                    }
                    j1.t_2.G(impl, measurePolicy, z2.g_2.g)
                    j1.t_2.G(impl, localMap, z2.g_2.f)
                    val setCompositeKeyHash = z2.g_2.i
                    if (impl.S || impl.N() != compositeKeyHash) {
                        cj.b.s(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                    }
                    j1.t_2.G(impl, modifier, z2.g_2.d)
                    // Content runs with i0.k2_2.a as its scope and 6 as its changed value.
                    content(i0.k2_2.a, impl, 6)
                    // Called only after content returns, so everything content emits falls between
                    // impl.d0() and this call.
                    impl.p(true)
                } else {
                    impl.T()
                }
            }
        }
    }
}
