@file:JvmName("k_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u

import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.ui.unit.round
import androidx.compose.ui.window.PopupPositionProvider

/**
 * u.k_2 = ContextMenuState.Status.Open. Its offset (Offset, mangled getter) rounded to an IntOffset builds the
 * ContextMenuPopupPositionProvider (constructor synthetic for Java), as ContextMenu does; Java calls k_2.a(status).
 */
fun a(status: Any): PopupPositionProvider =
    ContextMenuPopupPositionProvider((status as ContextMenuState.Status.Open).offset.round())
