/*
 * Holds three fixed composable lambdas, each of which shows one GenesisListActionItem inside a
 * Column. Each lambda is stored in a private field that is built once, when the object is first
 * used. An internal getter returns that stored instance. The three differ only in text, size,
 * icon, tint and chevron flag.
 */
package life.league.genesis.core.alpha.component.lineitem

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import life.league.genesis.core.alpha.component.lineitem.params.GenesisListActionItemSize
import life.league.genesis.core.theme.GenesisTheme

/**
 * The suppressions cover the backticked object name, the lambda_ style property names and members
 * with no visible caller.
 */
@Suppress("ClassName", "ObjectPropertyName", "PrivatePropertyName", "unused")
object `ComposableSingletons$GenesisListActionItemKt` {
  // Standard-sized item with a tinted error icon.
  private val lambda_513114430_field: @Composable () -> Unit = {
    Column {
      // Text and size are passed by position and the rest by name; the chevron is turned off
      // explicitly.
      GenesisListActionItem(
        "Lorem ipsum dolor sit amet.",
        GenesisListActionItemSize.STANDARD,
        icon = GenesisTheme.icons.status.errorStatusFilled,
        iconTint = GenesisTheme.colors.critical.icon,
        showChevron = false,
      )
    }
  }
  internal val `lambda$_513114430`: @Composable () -> Unit get() {
    return lambda_513114430_field
    }
  // Compact item with a tinted error icon.
  private val lambda_1809925820_field: @Composable () -> Unit = {
    Column {
      GenesisListActionItem(
        "Lorem ipsum dolor sit amet.",
        GenesisListActionItemSize.COMPACT,
        icon = GenesisTheme.icons.status.errorStatusFilled,
        iconTint = GenesisTheme.colors.critical.icon,
        showChevron = false,
      )
    }
  }
  internal val `lambda$_1809925820`: @Composable () -> Unit get() {
    return lambda_1809925820_field
    }
  // Compact item with a long text and a success icon.
  private val lambda_1384701365_field: @Composable () -> Unit = {
    Column {
      // Gives no iconTint or showChevron, so both keep GenesisListActionItem's own defaults.
      GenesisListActionItem(
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
        GenesisListActionItemSize.COMPACT,
        icon = GenesisTheme.icons.status.successStatusFilled,
      )
    }
  }
  internal val `lambda$_1384701365`: @Composable () -> Unit get() {
    return lambda_1384701365_field
    }
}
