/*
 * Opens a tracer transaction when a fragment from a traced package attaches, and finishes it once
 * that fragment's view is first laid out after a resume. The attach step checks the package prefix
 * and the mapping looked up for the class, then stores the token with a weak reference to its
 * fragment. The resume step installs a one-shot layout listener. That listener finishes the token
 * only if the same fragment still owns it. Both steps share one token and fragment pair, so only
 * the latest traced attach is tracked.
 */
package life.league.observability.instrumentation.callbacks

import android.content.Context
import android.view.View
import java.lang.ref.WeakReference
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import life.league.observability.constant.ObservabilityConstants
import life.league.observability.instrumentation.operation.ObservabilityOperation
import life.league.observability.mapping.domain.DomainMapper
import life.league.observability.mapping.transaction.TransactionMapAction
import life.league.observability.mapping.transaction.TransactionMapping
import life.league.observability.mapping.transaction.containsType
import life.league.observability.tracer.ObservabilityTracerService
import life.league.observability.transactions.ObservabilityTransactionToken

class ObservabilityFragmentLifecycleCallback(
    private val observabilityTracer: ObservabilityTracerService
) : FragmentManager.FragmentLifecycleCallbacks() {
    /**
     * Null until a traced attach, and again once its transaction is finished. Each later traced
     * attach overwrites it.
     */
    private var parentToken: ObservabilityTransactionToken? = null

    /**
     * The fragment whose attach started parentToken.
     */
    private var parentFragment: WeakReference<Fragment>? = null

    override fun onFragmentAttached(fragmentManager: FragmentManager, fragment: Fragment, context: Context) {
        super.onFragmentAttached(fragmentManager, fragment, context)
        val className = fragment.javaClass.name
        // A fragment whose id is 0 is skipped, such as one added without a container or layout id.
        // So is any class whose fully qualified name starts with none of the listed prefixes.
        if (
            fragment.id != 0 &&
            ObservabilityConstants.fragmentTracingPackages.any { className.startsWith(it) }
        ) {
            val mapValue = TransactionMapping.getMapValue(
                fragment.javaClass.simpleName,
                ObservabilityOperation.OPERATION_TRANSACTION_FRAGMENT.operation,
                true,
                DomainMapper.getDomainFromClass(fragment.javaClass)
            )
            // An IGNORE action in the mapping suppresses tracing and leaves any earlier token and
            // fragment in place.
            if (!mapValue.actions.containsType(TransactionMapAction.ActionType.IGNORE)) {
                parentToken = observabilityTracer.startTransaction(
                    mapValue.transactionName,
                    mapValue.operation,
                    mapValue.attachToGlobalScope,
                    mapValue.transactionTags,
                    mapValue.eventExtras
                )
                parentFragment = WeakReference(fragment)
            }
        }
    }

    override fun onFragmentResumed(fragmentManager: FragmentManager, fragment: Fragment) {
        super.onFragmentResumed(fragmentManager, fragment)

        // Finish the fragment transaction once its view has been laid out for the first time.
        fragment.view?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener first makes it fire once per registration, and post runs
                // the finish after the current layout pass. Example: A attaches, then B attaches
                // and overwrites the pair. A's layout finds B stored and does nothing, while B's
                // layout finishes B's token.
                view.removeOnLayoutChangeListener(this)
                view.post {
                    if (parentFragment?.get() === fragment) {
                        parentToken?.let {
                            observabilityTracer.tryFinishTransaction(it)
                        }
                        // Clearing both makes a later layout of the same fragment a no-op until
                        // another traced attach.
                        parentToken = null
                        parentFragment = null
                    }
                }
            }
        })
    }
}
