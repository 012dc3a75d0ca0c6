package life.league.masonry.engine.core.debug.inspector

import java.lang.reflect.Method

/** Keeps only action getter methods. */
internal object ExtractStandardActionDetailsFilter : (Method) -> Boolean {
    /**
     * Used as a predicate; isActionGetter alone decides which methods count.
     */
    override fun invoke(method: Method) = method.isActionGetter()
}
