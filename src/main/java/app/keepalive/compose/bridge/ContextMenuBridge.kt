@file:JvmName("ContextMenuBridge")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.keepalive.compose.bridge

import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.ui.unit.round
import androidx.compose.ui.window.PopupPositionProvider

/**
 * The popup position of an open ContextMenuState.Status: its offset (Offset, mangled getter) rounded to an
 * IntOffset builds the ContextMenuPopupPositionProvider (constructor synthetic for Java), as ContextMenu does.
 */
fun popupPositionProvider(status: Any): PopupPositionProvider =
    ContextMenuPopupPositionProvider((status as ContextMenuState.Status.Open).offset.round())
