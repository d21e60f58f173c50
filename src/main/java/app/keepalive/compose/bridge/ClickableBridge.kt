@file:JvmName("ClickableBridge")

package app.keepalive.compose.bridge

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

// Modifier.clickable(enabled, onClickLabel, role, onClick) is name-mangled (clickable-XHw0xAI, Role is a
// value class), so Java calls it through this. mask is the $default bit set of the call: bit 0
// enabled (true), bit 1 onClickLabel (null), bit 2 role (null).
@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.clickable(
        enabled = if (mask and 1 != 0) true else enabled,
        onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        role = if (mask and 4 != 0) null else role,
        onClick = onClick,
    )

// Every Java caller (RepeatSettingsCard, HistoryComposables, SettingsUi, HistoryContent) passes five
// arguments, (modifier, false, null, onClick, 7), with no role. Same mask bits.
@JvmName("clickable")
fun clickable(modifier: androidx.compose.ui.Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): androidx.compose.ui.Modifier =
    clickable(modifier, enabled, onClickLabel, null, onClick, mask or 4)
