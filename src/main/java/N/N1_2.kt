@file:JvmName("N1_2")

package N

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

// N.N1_2 = material3 IconKt. The real Icon(ImageVector, ...) is Color-mangled (Icon-ww6aTOc), so Java calls
// N1_2.a(...) with the same parameters and defaults, tint passed as the packed Color long.

@Composable
fun a(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier? = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) {
    Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}
