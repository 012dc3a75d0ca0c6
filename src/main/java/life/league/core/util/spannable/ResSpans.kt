package life.league.core.util.spannable

import android.content.Context
import android.text.SpannableStringBuilder

/**
 * Spannable text built with access to the context's resources; Context.resSpans fills it.
 */
class ResSpans(val context: Context) : SpannableStringBuilder()
