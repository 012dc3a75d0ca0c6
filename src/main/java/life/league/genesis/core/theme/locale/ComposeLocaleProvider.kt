/*
 * Gives Compose content a context, configuration and layout direction whose locale is limited to
 * what LocaleResolver supports. On each ON_RESUME the composable rereads the context locale and,
 * when it differs from the last one seen, bumps a counter. That counter keys the remembered
 * context, configuration and direction, so they are rebuilt only after a locale change or a new
 * context. An unsupported locale is replaced by LocaleResolver.getSupportedLocale, through a
 * wrapper around the host Activity when one is found and otherwise through
 * createConfigurationContext. The results override LocalContext, LocalConfiguration and
 * LocalLayoutDirection for the content.
 */
package life.league.genesis.core.theme.locale

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentSender
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import java.util.Locale
import life.league.locale.manager.LocaleResolver

@Composable
fun ComposeLocaleProvider(
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Serves only as a remember key: its value matters only in that it changes when the locale
    // does, for example 0 to 1 after the first change.
    val localeChanged = remember { mutableIntStateOf(0) }
    // Holds the last locale seen, so a resume without a locale change rebuilds nothing.
    val currentLocale = remember { mutableStateOf(context.getCurrentLocale()) }

    // Keyed on the lifecycle owner, so a new owner disposes the old observer and registers a fresh
    // one.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                val newLocale = context.getCurrentLocale()
                if (newLocale != currentLocale.value) {
                    currentLocale.value = newLocale
                    // Incrementing invalidates the three remember blocks below, which then
                    // recompute from the same base context.
                    localeChanged.intValue = localeChanged.intValue + 1
                }
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            // Removing the observer on dispose stops a composition that has left from receiving
            // lifecycle events.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    val localizedContext = remember(localeChanged.intValue, context) {
        createLocalizedContext(context)
    }

    val localizedConfiguration = remember(localeChanged.intValue, context) {
        createLocalizedConfiguration(context)
    }

    // Direction comes from LocaleResolver.getSupportedLocale rather than directly from the
    // context's own locale.
    val layoutDirection = remember(localeChanged.intValue, context) {
        context.getLayoutDirectionForLocale()
    }

    CompositionLocalProvider(
        LocalContext provides localizedContext,
        LocalConfiguration provides localizedConfiguration,
        LocalLayoutDirection provides layoutDirection,
    ) {
        content()
    }
}

/**
 * Returns the base context if its locale is supported,
 * otherwise a context wrapped with the supported locale
 */
private fun createLocalizedContext(baseContext: Context): Context {
    val currentLocale = baseContext.getCurrentLocale()

    // A supported locale keeps the original context, so no wrapper is created.
    return if (LocaleResolver.isLanguageSupported(currentLocale)) {
        baseContext
    } else {
        val supportedLocale = LocaleResolver.getSupportedLocale(baseContext)
        baseContext.wrapWithLocale(supportedLocale)
    }
}

/**
 * Gets the current active locale from context
 * Falls back to the default locale if the configuration has none
 */
private fun Context.getCurrentLocale(): Locale {
    // Get current locale from configuration
    return resources.configuration.locales[0] ?: Locale.getDefault()
}

/**
 * Wraps the context with the specified locale
 */
private fun Context.wrapWithLocale(locale: Locale): Context {
    // Works on a copy, so setLocale leaves this context's own resources configuration unchanged.
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)

    // An Activity found in the wrapper chain lets the result keep its theme and forward activity
    // starts.
    val activity = findActivity()

    return when {
        activity != null -> {
            val localizedContext = activity.createConfigurationContext(configuration)
            // Combines the localized resources with the activity's theme, while activity and
            // intent-sender starts are sent to the activity itself rather than to the
            // configuration context.
            object : ContextThemeWrapper(localizedContext, activity.theme) {
                // Reports the original context as base, so walking baseContext, as findActivity
                // does, still reaches the activity.
                override fun getBaseContext(): Context = this@wrapWithLocale
                override fun startActivity(intent: Intent) = activity.startActivity(intent)
                override fun startIntentSender(
                    intent: IntentSender,
                    fillInIntent: Intent?,
                    flagsMask: Int,
                    flagsValues: Int,
                    extraFlags: Int
                ) = activity.startIntentSender(intent, fillInIntent, flagsMask, flagsValues, extraFlags)

                override fun startActivity(intent: Intent, options: Bundle?) =
                    activity.startActivity(intent, options)

                override fun startIntentSender(
                    intent: IntentSender,
                    fillInIntent: Intent?,
                    flagsMask: Int,
                    flagsValues: Int,
                    extraFlags: Int,
                    options: Bundle?
                ) = activity.startIntentSender(
                    intent,
                    fillInIntent,
                    flagsMask,
                    flagsValues,
                    extraFlags,
                    options
                )
            }
        }

        else -> {
            // With no activity, a plain configuration context is returned, without the activity
            // theme or start forwarding.
            createConfigurationContext(configuration)
        }
    }
}

/**
 * Safely finds the Activity context from any context wrapper
 */
private fun Context.findActivity(): Activity? {
    var context = this
    // Unwraps ContextWrapper layers until an Activity is met; reaching a context that is not a
    // wrapper ends the walk with null.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/**
 * Gets the layout direction for the supported locale
 */
private fun Context.getLayoutDirectionForLocale(): LayoutDirection {
    val locale = LocaleResolver.getSupportedLocale(this)
    // TextUtils derives direction from the locale, so an Arabic locale, for example, gives RTL.
    val isRtl = TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL
    return if (isRtl) LayoutDirection.Rtl else LayoutDirection.Ltr
}

/**
 * Creates properly configured resource configuration
 */
private fun createLocalizedConfiguration(baseContext: Context): Configuration {
    val currentLocale = baseContext.getCurrentLocale()

    // Makes the same choice as createLocalizedContext, so the provided configuration and context
    // agree on the locale.
    val effectiveLocale = if (LocaleResolver.isLanguageSupported(currentLocale)) {
        currentLocale
    } else {
        LocaleResolver.getSupportedLocale(baseContext)
    }

    // Copies the base configuration and replaces only the locale; every other field is left as it
    // was.
    return Configuration(baseContext.resources.configuration).apply {
        setLocale(effectiveLocale)
    }
}
