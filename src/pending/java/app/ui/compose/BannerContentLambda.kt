/*
 * Acts as a composable function object whose behaviour is fixed by kind. Kind 0 emits one layout
 * node directly through the composer, then fills it with the optional icons and the label. Any
 * other kind forwards all arguments to bannerContent and returns its result. Absent icons reach
 * NullChecks.layoutIcons as null slots rather than being skipped.
 */
package app.ui.compose

import life.league.healthjourney.challenges.components.bannerContent

/**
 * Kind 0 lays out the optional leading and trailing icons followed by [label] in a column;
 * any other kind delegates to the banner content.
 */
class BannerContentLambda(
    val leadingIcon: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    val trailingIcon: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    val label: (androidx.compose.runtime.Composer, Int) -> Unit,
    val kind: Int
) : (androidx.compose.runtime.Composer, Int) -> Any? {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int): Any? {
        when (kind) {
            0 -> {
                // The cast throws if the composer is not a j1.s.
                val impl = composer as j1.s
                // The guard receives the low bit of changed and whether its low two bits differ
                // from 2. When it returns false, only impl.T() runs and nothing is built.
                if (impl.Q(changed and 1, (changed and 3) != 2)) {
                    val measurePolicy = i0.z_2.a(i0.k_2.c, z1.d_2.p, impl, 0)
                    val compositeKeyHash = impl.T.hashCode()
                    val localMap = impl.l()
                    val modifier = z1.a_2.c(impl, z1.p_2.a)
                    val nodeFactory = z2.g_2.b
                    impl.d0()
                    // The node factory is passed on only when impl.S is true; otherwise impl.n0()
                    // runs instead.
                    if (impl.S) {
                        impl.k(nodeFactory)
                    } else {
                        impl.n0()
                    }
                    j1.t_2.G(impl, measurePolicy, z2.g_2.g)
                    j1.t_2.G(impl, localMap, z2.g_2.f)
                    val setCompositeKeyHash = z2.g_2.i
                    // The hash is written only when impl.S is true or impl.N() differs from it, so
                    // an unchanged hash skips the write.
                    if (impl.S || impl.N() != compositeKeyHash) {
                        cj.b.s(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                    }
                    j1.t_2.G(impl, modifier, z2.g_2.d)
                    val leading = this.leadingIcon
                    // Starts as null so that it stays null when trailingIcon is absent.
                    var trailingSlot: r1.d_2? = null
                    val leadingSlot: r1.d_2?
                    if (leading == null) {
                        // Both branches pass their own key to impl.Z and then call impl.p(false),
                        // so each Z call is paired with exactly one p call.
                        impl.Z(-97968969)
                        impl.p(false)
                        leadingSlot = null
                    } else {
                        impl.Z(-97968968)
                        leadingSlot = r1.e_2.d(1737550099, LeadingIconSlot(leading, 0), impl)
                        impl.p(false)
                    }
                    val trailing = this.trailingIcon
                    if (trailing == null) {
                        impl.Z(-97547524)
                    } else {
                        impl.Z(-97547523)
                        trailingSlot = r1.e_2.d(1265552690, LeadingIconSlot(trailing, 1), impl)
                    }
                    // One call closes whichever of the two trailing-icon Z branches ran.
                    impl.p(false)
                    NullChecks.layoutIcons(leadingSlot, trailingSlot, impl, 6)
                    // The label is emitted after the icon slots.
                    cj.b.u(0, label, impl, true)
                } else {
                    impl.T()
                }
                return Unit
            }
            else -> return bannerContent(leadingIcon, trailingIcon, label, composer, changed)
        }
    }
}
