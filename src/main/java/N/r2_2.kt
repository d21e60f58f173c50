@file:JvmName("r2_2")

package N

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

// N.r2_2 holds material3 composables R8 gathered in one class. The two below are Color/Dp-mangled in the real
// library (AlertDialog-Oix01E0, HorizontalDivider-9IZ8Weo), so Java calls them here with the same parameters
// and defaults: colours as packed Color longs, Dp values as their floats. (r2_2.b/g/h are called directly as
// ButtonKt.Button / IconButtonKt.IconButton / ButtonKt.TextButton, see the registry.)

@Composable
fun a(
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
fun f(
    modifier: Modifier? = Modifier,
    thickness: Float = DividerDefaults.Thickness.value,
    color: Long = DividerDefaults.color.value.toLong(),
) {
    HorizontalDivider(modifier ?: Modifier, Dp(thickness), Color(color.toULong()))
}

// r2_2.e is the Save button of the settings retention editor (settingsui/SettingsScreenContent): an R8 copy of
// material3 Button with its text folded in. R8 dropped the constant $default (every parameter after onClick and
// modifier defaulted), so the placeholders Java passes are ignored and Button's own defaults apply.
@Composable
fun e(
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
