/*
 * Holds the callback PermissionFragment invokes on accept or decline; it starts as a no-op.
 */
package life.league.core.internal.permission

import androidx.lifecycle.ViewModel

class PermissionViewModel : ViewModel() {
    var onAction: ((yes: Boolean, no: Boolean) -> Unit)? = { _, _ -> }
}
