/*
 * Packages a deferred call as a Function0. Each instance stores a kind code and two untyped
 * arguments, and invoke switches on the code, casts the arguments to the types that branch
 * expects, and runs it. Most kinds forward to a named handler such as a click, dialog or storage
 * callback and return its result. Others work inline on connection, stream and state objects, such
 * as merging incoming settings under locks and scheduling a follow-up instance of kind 22. Because
 * the arguments are untyped, a mismatch between kind and argument types shows up only when invoke
 * runs.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v2.view

import app.collections.x_2
import android.content.Context
import androidx.appcompat.widget.d0_2
import androidx.compose.ui.platform.ComposeView
import app.data.store.d1_2
import app.data.store.g0_2
import java.io.IOException
import java.io.InputStream
import javax.net.ssl.HttpsURLConnection
import kotlin.jvm.internal.Ref
import life.league.albertahealth.features.privacypolicy.PrivacyPolicyViewModel
import life.league.albertahealth.features.privacypolicy.renderer.ConsentManagementData
import life.league.albertahealth.features.privacypolicy.renderer.ConsentManagementRenderer
import life.league.core.analytics.AnalyticsTracker
import life.league.core.state.Store
import life.league.genesis.commons.widget.dialog.BottomSheetDialog
import life.league.genesis.core.component.typography.params.LinkAnnotationKt
import life.league.healthjourney.history.contract.EmptyStateUi
import life.league.healthjourney.history.presentation.view.HistoryViewKt
import life.league.healthjourney.programs.details.HealthProgramDetailsFragment
import life.league.healthjourney.programs.details.HealthProgramDetailsViewModel
import life.league.healthjourney.programs.details.HealthProgramScreenKt
import life.league.healthjourney.programs.library.HealthProgramLibraryScreenKt
import life.league.healthjourney.programs.models.HealthProgram
import life.league.healthjourney.programs.models.HealthProgramDetails
import life.league.healthjourney.programs.models.HealthProgramsCategory
import life.league.healthjourney.programs.models.Modal
import life.league.healthjourney.programs.models.ProgramEnrollmentLimitDetails
import life.league.livechat.presentation.component.LiveChatSenderMessageKt
import life.league.livechat.presentation.livechat.LiveChatScreenKt
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.model.MessageUIModel
import life.league.masonry.contract.data.MasonryMetricCardData
import life.league.masonry.contract.data.MasonryProductCardData
import life.league.masonry.legacy.usecases.widgets.DisplayMetricCard
import life.league.masonry.legacy.usecases.widgets.DisplayProductCard
import life.league.rewards.RewardsViews
import life.league.rewards.achievements.data.model.Category
import life.league.rewards.achievements.presentation.viewallachievements.ViewAllAchievementsContentKt
import life.league.rewards.events.presentation.achievement.AchievementCelebrationKt
import life.league.server.storage.LeagueSDKConfigurationStorageImpl
import hex.l
import m0.w0_2
import mx.a0_2
import mx.w_2
import app.coroutines.p_2
import r0.k1_2
import r0.u0_2
import androidx.navigation.NavController
import dfd.chat.model.y_2
import ul.g_2

/**
 * Deferred call whose target is selected by [kind], applied to [primary] and [secondary].
 */
class ThunkInvoker(

    val kind: Int,
    val primary: Any?,
    val secondary: Any?

) : Function0<Any?> {

    /**
     * Shortcut for the metric-card deeplink case. It fixes kind to 12 and takes the card data
     * first, so ThunkInvoker(data, onClick) later runs DisplayMetricCard.onDeeplinkClicked(data,
     * onClick) with the arguments in that same order.
     */
    constructor(secondary: MasonryMetricCardData, primary: Function1<*, Unit>) : this(
        kind = 12,
        primary = primary,
        secondary = secondary
    )

    /**
     * Branches that return pass back their own value. Kinds 20, 21, 22, 26 and 27 fall out of the
     * when and return Unit. Casts are not checked against the kind, so building an instance with
     * the wrong argument types fails only when it is invoked, with ClassCastException.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            // Kinds 0 through 17, 24 and 25 forward to a named handler, casting primary and
            // secondary to its parameter types and returning its result.
            0 -> return ActivitiesTabCustomMasonryWidget.onExploreLibraryClicked(
                this.primary as Function1<*, *>,
                this.secondary as ActivitiesTabCustomMasonryWidget,
            )
            1 -> return HistoryViewKt.footerClick(
                this.primary as EmptyStateUi.Footer,
                this.secondary as NavController,
            )
            2 -> return HealthProgramDetailsFragment.onShowErrorDialog(
                this.primary as ComposeView,
                this.secondary as HealthProgramDetailsFragment,
            )
            3 -> return HealthProgramScreenKt.onCloseDeviceUnsupported(
                this.primary as Function0<Unit>,
                this.secondary as HealthProgramDetailsViewModel,
            )
            4 -> return HealthProgramScreenKt.invokeProgramClick(
                this.primary as Function1<String, Unit>,
                this.secondary as HealthProgramDetails,
            )
            5 -> return HealthProgramScreenKt.cancelNoDataDialog(
                this.primary as AnalyticsTracker,
                this.secondary as BottomSheetDialog.Builder,
            )
            6 -> return HealthProgramLibraryScreenKt.invokeProgramClick(
                this.primary as Function1<HealthProgram, Unit>,
                this.secondary as HealthProgram,
            )
            7 -> return HealthProgramLibraryScreenKt.invokeCobrandingClick(
                this.primary as Function2<Modal, String, Unit>,
                this.secondary as Modal,
            )
            8 -> return HealthProgramLibraryScreenKt.invokeEnrollmentLimitClick(
                this.primary as Function1<ProgramEnrollmentLimitDetails, Unit>,
                this.secondary as ProgramEnrollmentLimitDetails,
            )
            9 -> return HealthProgramLibraryScreenKt.invokeCategoryClick(
                this.primary as Function1<HealthProgram, Unit>,
                this.secondary as HealthProgramsCategory,
            )
            10 -> return LiveChatSenderMessageKt.invokeMessageStateAction(
                this.primary as Function2<*, *, *>,
                this.secondary as MessageUIModel,
            )
            11 -> return LiveChatScreenKt.onEndChatConfirmed(
                this.primary as Store<*, *>,
                this.secondary as LiveChatState,
            )
            // Unlike the other forwarding kinds, secondary is passed first here, which matches the
            // order the convenience constructor takes.
            12 -> return DisplayMetricCard.onDeeplinkClicked(
                this.secondary as MasonryMetricCardData,
                this.primary as Function1<String, Unit>,
            )
            13 -> return DisplayProductCard.onItemClick(
                this.primary as Function1<String, Unit>,
                this.secondary as MasonryProductCardData,
            )
            14 -> return RewardsViews.onPointsInfoClick(
                this.primary as NavController,
                this.secondary as RewardsViews,
            )
            15 -> return ViewAllAchievementsContentKt.openCategoryToolTip(
                this.primary as Category,
                this.secondary as Context,
            )
            16 -> return AchievementCelebrationKt.onCloseClick(
                this.primary as Function3<*, *, *, *>,
                this.secondary as ac.v_2,
            )
            17 -> return LeagueSDKConfigurationStorageImpl.createLocalStorage(
                this.primary as Context,
                this.secondary as LeagueSDKConfigurationStorageImpl,
            )
            // Calls a on primary with secondary cast to String and returns that result.
            18 -> return (this.primary as l).a(this.secondary as String)
            // Returns a new w0_2 built from primary, x_2.d and secondary, in that order.
            19 -> return w0_2(
                this.primary as w1.f_2,
                x_2.d,
                this.secondary as w1.d_2,
            )
            20 -> {
                val connection = this.primary as mx.o_2
                val stream = this.secondary as w_2
                try {
                    // Hands the stream to the connection's d listener through c.
                    connection.d.c(stream)
                } catch (e: IOException) {
                    // On an IOException the failure is logged at level 4 with the connection's f
                    // in the message. Then stream.e is called with PROTOCOL_ERROR, and a second
                    // IOException from that call is swallowed, so this kind never throws
                    // IOException out of invoke.
                    px.e_2.a.i(4, "Http2Connection.Listener failure for " + connection.f, e)
                    try {
                        stream.e(mx.b.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
            }
            21 -> {
                val reader = this.primary as dm.f_2
                val incoming = this.secondary as a0_2
                // merged is held in an ObjectRef so that the kind-22 follow-up created below reads
                // the same combined object that gets stored into connection.v.
                val merged = Ref.ObjectRef<a0_2>()
                val connection = reader.e as mx.o_2
                val delta: Long
                val streamsToUpdate: Array<w_2>?
                synchronized(connection.A) {
                    synchronized(connection) {
                        val previous = connection.v
                        val combined = a0_2()
                        combined.b(previous)
                        combined.b(incoming)
                        merged.element = combined
                        // delta is the change in a() caused by the merge. For example,
                        // previous.a() of 100 and combined.a() of 160 give a delta of 60, and each
                        // stream snapshotted below gains 60 in h.
                        delta = combined.a().toLong() - previous.a()
                        // Streams are copied to an array inside the lock and adjusted only after
                        // both locks are released. No copy is made when delta is 0 or the e map is
                        // empty.
                        streamsToUpdate = if (delta != 0L && !connection.e.isEmpty()) {
                            connection.e.values.toTypedArray()
                        } else {
                            null
                        }
                        connection.v = merged.element
                        // Passes a kind-22 invoker holding the connection and the merged ref to
                        // ix.c_2.b while the connection lock is still held, after v already holds
                        // the merged value.
                        ix.c_2.b(connection.m, connection.f + " onSettings", 0L, ThunkInvoker(22, connection, merged), 6)
                    }
                    try {
                        connection.A.a(merged.element)
                    } catch (e: IOException) {
                        val errorCode = mx.b.PROTOCOL_ERROR
                        // If A.a fails with an IOException, connection.a receives PROTOCOL_ERROR
                        // for both error-code arguments together with the exception.
                        connection.a(errorCode, errorCode, e)
                    }
                }
                // Every open stream's write window moves by the change in the initial window size
                if (streamsToUpdate != null) {
                    for (stream in streamsToUpdate) {
                        synchronized(stream) {
                            stream.h += delta
                            // notifyAll runs only when h grows, so threads waiting on this
                            // stream's monitor are woken only then; a negative delta just lowers
                            // h.
                            if (delta > 0L) {
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
            }
            22 -> {
                val connection = this.primary as mx.o_2
                // Runs as the follow-up scheduled by kind 21, passing the connection and the
                // merged value read from the ref to connection.d.b.
                connection.d.b(
                    connection,
                    (this.secondary as Ref.ObjectRef<*>).element as a0_2,
                )
            }
            23 -> {
                val state = this.primary as g0_2<*>
                val owner = this.secondary as n0.a0_2
                val value = state.value as n0.o_2
                // Wraps the g_2 held in owner.d.f together with the state's current value in a
                // d0_2, then returns a new p_2 built from owner, that value and the wrapper.
                val wrapper = d0_2((owner.d.f as m0.g0_2).value as g_2, value)
                return p_2(owner, value, wrapper)
            }
            24 -> return ConsentManagementRenderer.agreeConsent(
                this.primary as PrivacyPolicyViewModel,
                this.secondary as ConsentManagementData,
            )
            25 -> return LinkAnnotationKt.runCustomAccessibilityAction(
                this.primary as Function1<*, *>,
                this.secondary as k3.e_2,
            )
            26 -> {
                try {
                    (this.primary as InputStream).close()
                } catch (ignored: Throwable) {
                }
                // Closing and disconnecting sit in separate try blocks, so a failure while closing
                // the stream still lets the disconnect run. Every Throwable from either step is
                // discarded.
                try {
                    (this.secondary as HttpsURLConnection).disconnect()
                } catch (ignored: Throwable) {
                }
            }
            27 -> {
                val newValue = this.primary as p3.w_2
                val state = this.secondary as d1_2<Any?>
                // state is written only when b or c differs from the current value, so an equal
                // pair leaves state untouched.
                if (!(newValue.b == (state.value as p3.w_2).b && newValue.c == (state.value as p3.w_2).c)) {
                    state.setValue(newValue)
                }
            }
            28 -> {
                // A null transformer skips all work, and secondary is returned unchanged.
                val transformer = this.primary as k1_2?
                var result = this.secondary as k3.g_2?
                if (transformer != null) {
                    val actions = transformer.c
                    val transformed: k3.g_2?
                    if (actions.isEmpty()) {
                        transformed = transformer.b_3
                    } else {
                        val scope = u0_2(transformer.b_3)
                        for (index in 0 until actions.size) {
                            (actions[index] as Function1<Any?, Any?>).invoke(scope)
                        }
                        transformed = scope.b
                    }
                    // The transformed value is stored back into b_3 even when null, while the
                    // returned result falls back to secondary in that case. For example, empty
                    // actions with b_3 null return secondary and leave b_3 null.
                    transformer.b_3 = transformed
                    if (transformed != null) {
                        result = transformed
                    }
                }
                return result
            }
            else -> {
                // Any kind outside 0 through 28 lands here and requires primary to be a String. It
                // returns that string followed by an arrow, FAILED, and y_2.NETWORK_ERROR in
                // parentheses.
                return "${this.primary as String} \u2192 FAILED (${y_2.NETWORK_ERROR})"
            }
        }
        return Unit
    }
}
