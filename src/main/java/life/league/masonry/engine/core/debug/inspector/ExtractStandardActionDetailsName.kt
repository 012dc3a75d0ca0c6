package life.league.masonry.engine.core.debug.inspector

import java.lang.reflect.Method

/** Converts action getter methods to action names. */
internal object ExtractStandardActionDetailsName : (Method) -> String {
    /**
     * The raw method name is used unchanged, with no prefix stripped.
     */
    override fun invoke(method: Method) = method.name
}
