/*
 * Wraps a selector number and one untyped target in a no-argument function, so one class can act
 * as many small callbacks. On each call, invoke casts target to the type its selector expects and
 * does one step. That step may fetch a system service or build an input connection, return an
 * iterator, run a Runnable or Callable, or build a serialization descriptor. It may also run a
 * lazy initializer, clear a cached value and invalidate a node, or convert a default size to
 * pixels. The instance holds only its two read-only fields, so each result depends on the selector
 * and on what the target holds when invoke runs.
 */
package app.animation

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.auth.SessionCredentials
import app.chat.ChatStreamEventActions
import app.chat.ChatStreamEventSerializer
import app.draw.DrawNode
import app.indicator.IndicatorSizes
import app.indicator.ProgressState
import app.input.InputState
import app.layout.Insets
import app.layout.InsetsLocals
import app.layout.InsetsNode
import app.layout.InsetsValues
import app.math.Interpolation
import app.modifier.CachedLayoutNode
import app.modifier.CachedValueNode
import app.node.NodeUtils
import app.screen.ScreenLifecycleActions
import app.screen.ScreenLifecycleOwner
import app.serialization.builders.DescriptorBuilders
import app.serialization.descriptors.DescriptorImpl
import app.serialization.descriptors.EventKind
import app.serialization.descriptors.ObjectKind
import app.serialization.descriptors.TypeDescriptor
import app.serialization.internal.DescriptorSupport
import app.serialization.internal.SingletonSerializer
import app.state.StateHolder
import app.state.StateReaders
import app.text.InputConnectionOwner
import app.text.InputViewHolder
import app.text.TextActions
import app.theme.ThemeScope
import app.theme.ThemeSizes
import app.theme.ThemeSpacing
import app.theme.ThemeValues
import app.units.DpValue
import app.units.PixelDensity
import io.sentry.i3_2
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import life.league.albertahealth.features.careservices.CareServicesFragment
import life.league.albertahealth.features.foundation.account.AccountSetupViewModel
import life.league.albertahealth.features.foundation.account.interactor.UserInfoRepository
import life.league.authentication.contract.credentials.CredentialsRepository
import life.league.core.internal.permission.PermissionFragment
import life.league.core.internal.pronoun.SelectPronounDialogFragment
import life.league.core.model.Environment
import life.league.core.util.SessionUtils

// Runs one of several small actions, picked by [selector], on [target].
class DispatchingThunk(
    @JvmField val selector: Int,
    @JvmField val target: Any?,
) : Function0<Any?> {
    /**
     * Any selector outside 0 to 28 falls to the else branch and is treated as a
     * UserInfoRepository. A target whose type does not match its selector fails the cast with a
     * ClassCastException.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> AnimationContexts.fromContext((target as CoroutineScope).coroutineContext)
        // The service is looked up through the context of the holder's view, so that view must be
        // a View with a usable Context.
        1 -> ((target as InputViewHolder).view as View).context.getSystemService("input_method") as InputMethodManager
        2 -> {
            val owner = target as InputConnectionOwner
            // The false argument builds the connection without full editor support, as
            // BaseInputConnection defines that flag.
            BaseInputConnection(owner.view, false)
        }
        // Selectors 3 and 4 each return a fresh iterator over the array or iterable target.
        3 -> (target as Array<*>).iterator()
        4 -> (target as Iterable<*>).iterator()
        // Clears a field on the target and returns Unit, so the branch still yields a value.
        5 -> {
            (target as androidx.lifecycle.g_2).b_3 = null
            Unit
        }
        6 -> androidx.lifecycle.b1_2.l(target as androidx.lifecycle.o1_2)
        // Selector 7 discards any result and returns Unit. Selector 8 returns whatever call()
        // returns and lets its exception propagate.
        7 -> {
            (target as Runnable).run()
            Unit
        }
        8 -> (target as Callable<*>).call()
        9 -> {
            val serializer = target as ChatStreamEventSerializer
            // Builds the descriptor with an empty type parameter array and binds the target
            // serializer into the ChatStreamEventActions passed to the builder.
            DescriptorBuilders.build(
                "com.telus.health.chatbot.chatbotsdk.model.internal.ChatStreamEvent",
                EventKind.INSTANCE,
                arrayOf<TypeDescriptor>(),
                ChatStreamEventActions(serializer, 0),
            )
        }
        10 -> PermissionFragment.lazyInit(target as PermissionFragment)
        11 -> {
            val node = target as CachedValueNode
            // The cached value is dropped first, then the owning layout node is asked to
            // re-measure and re-place and the node to redraw. The next pass then recomputes
            // instead of reusing the old value, and the branch returns true.
            node.cachedValue = null
            NodeUtils.requireLayoutNode(node).invalidateMeasure()
            NodeUtils.requireLayoutNode(node).invalidatePlacement()
            NodeUtils.invalidateDraw(node)
            true
        }
        12 -> {
            val node = target as CachedLayoutNode
            // Same steps as selector 11, for a cached layout instead of a cached value.
            node.cachedLayout = null
            NodeUtils.requireLayoutNode(node).invalidateMeasure()
            NodeUtils.requireLayoutNode(node).invalidatePlacement()
            NodeUtils.invalidateDraw(node)
            true
        }
        13 -> SelectPronounDialogFragment.lazyInit(target as SelectPronounDialogFragment)
        14 -> {
            val node = target as InsetsNode
            // Reads the current LOCAL_INSETS value for this node. A null result clears both stored
            // fields; otherwise the four edges are copied into a new InsetsValues in left, top,
            // right, bottom order.
            val latest = NodeUtils.currentValueOf(node, InsetsLocals.LOCAL_INSETS) as Insets?
            node.insets = latest
            node.insetsValues = if (latest != null) {
                InsetsValues(latest.left, latest.top, latest.right, latest.bottom)
            } else {
                null
            }
            Unit
        }
        15 -> {
            val descriptor = target as DescriptorImpl
            // Passes the descriptor together with its own type parameter descriptors to
            // DescriptorSupport.compute and returns that result.
            DescriptorSupport.compute(descriptor, descriptor.typeParameterDescriptors)
        }
        // Selectors 16 and 17 convert a fixed default size to pixels using the density the target
        // provides.
        16 -> (target as ThemeScope).density().toPixels(ThemeSizes.DEFAULT)
        17 -> (target as PixelDensity).toPixels(ThemeSpacing.DEFAULT)
        18 -> (target as ThemeValues).lazyMap.value as Map<*, *>?
        19 -> StateReaders.read((target as StateHolder).state()) as InputState?
        20 -> {
            // Builds the kotlin.Unit descriptor as an object kind with no type parameters, binding
            // TextActions with code 14 and the target serializer.
            val serializer = target as SingletonSerializer
            DescriptorBuilders.build(
                "kotlin.Unit",
                ObjectKind.INSTANCE,
                arrayOf<TypeDescriptor>(),
                TextActions(14, serializer),
            )
        }
        21 -> {
            // Only a redraw is requested here; measure and placement are left alone, unlike
            // selectors 11 and 12.
            NodeUtils.invalidateDraw(target as DrawNode)
            Unit
        }
        22 -> (target as i3_2).q(":memory:")
        23 -> {
            val state = target as ProgressState
            // The interpolated size between IndicatorSizes.START and END, driven by the state's
            // current progress, is wrapped in a DpValue.
            DpValue(Interpolation.lerp(IndicatorSizes.START, IndicatorSizes.END, state.progress()))
        }
        24 -> {
            val owner = target as ScreenLifecycleOwner
            // Passes a ScreenLifecycleActions built with code 0 and the owner itself to the
            // owner's lifecycle, then returns Unit.
            owner.lifecycle.a(ScreenLifecycleActions(0, owner))
            Unit
        }
        25 -> {
            val holder = target as com.google.firebase.messaging.z_2
            // Builds SessionCredentials from four fields of the holder, each cast to the type the
            // constructor takes. A field holding another type fails the cast.
            SessionCredentials(
                holder.e as Context,
                holder.f as SessionUtils,
                holder.g as Environment,
                holder.h as CredentialsRepository,
            )
        }
        // Selector 26 returns the target unchanged.
        26 -> target
        // Selectors 10, 13, 27, 28 and the else branch each hand the target to its own class's
        // lazyInit and return that result.
        27 -> CareServicesFragment.lazyInit(target as CareServicesFragment)
        28 -> AccountSetupViewModel.lazyInit(target as AccountSetupViewModel)
        else -> UserInfoRepository.lazyInit(target as UserInfoRepository)
    }
}
