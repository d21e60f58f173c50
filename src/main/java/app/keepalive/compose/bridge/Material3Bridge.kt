@file:JvmName("Material3Bridge")

package app.keepalive.compose.bridge

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties
import app.ralrolia.keepsimalive.R

// material3 AlertDialog and HorizontalDivider take Color/Dp value classes (JVM names AlertDialog-Oix01E0,
// HorizontalDivider-9IZ8Weo), so Java calls them here with the same parameters and defaults: colours as
// packed Color longs, Dp values as their floats.

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier? = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape? = AlertDialogDefaults.shape,
    containerColor: Long = AlertDialogDefaults.containerColor.value.toLong(),
    iconContentColor: Long = AlertDialogDefaults.iconContentColor.value.toLong(),
    titleContentColor: Long = AlertDialogDefaults.titleContentColor.value.toLong(),
    textContentColor: Long = AlertDialogDefaults.textContentColor.value.toLong(),
    tonalElevation: Float = AlertDialogDefaults.TonalElevation.value,
    properties: DialogProperties? = DialogProperties(),
) {
    AlertDialog(
        onDismissRequest,
        confirmButton,
        modifier ?: Modifier,
        dismissButton,
        icon,
        title,
        text,
        shape ?: AlertDialogDefaults.shape,
        Color(containerColor.toULong()),
        Color(iconContentColor.toULong()),
        Color(titleContentColor.toULong()),
        Color(textContentColor.toULong()),
        Dp(tonalElevation),
        properties ?: DialogProperties(),
    )
}

@Composable
fun HorizontalDivider(
    modifier: Modifier? = Modifier,
    thickness: Float = DividerDefaults.Thickness.value,
    color: Long = DividerDefaults.color.value.toLong(),
) {
    HorizontalDivider(modifier ?: Modifier, Dp(thickness), Color(color.toULong()))
}

// The Save button of the settings retention editor (settingsui/SettingsScreenContent): material3 Button with
// its text. Every parameter after onClick and modifier takes Button's own default, so the placeholders Java
// passes for them are ignored.
@Composable
fun SaveButton(
    onClick: () -> Unit,
    modifier: Modifier,
    @Suppress("UNUSED_PARAMETER") enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") shape: Shape?,
    @Suppress("UNUSED_PARAMETER") colors: ButtonColors?,
    @Suppress("UNUSED_PARAMETER") elevation: ButtonElevation?,
    @Suppress("UNUSED_PARAMETER") border: BorderStroke?,
    @Suppress("UNUSED_PARAMETER") contentPadding: PaddingValues?,
    @Suppress("UNUSED_PARAMETER") interactionSource: MutableInteractionSource?,
) {
    Button(onClick, modifier) { Text(stringResource(R.string.action_save)) }
}
