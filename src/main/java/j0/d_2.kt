@file:JvmName("d_2")

package j0

import android.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

/**
 * One shared Canvas, created once when this file's class loads.
 */
@JvmField
val a = Canvas()

/**
 * Throws ClassCastException when canvas is not an AndroidCanvas (nativeCanvas casts to that
 * Kotlin-internal class).
 */
fun a(canvas: androidx.compose.ui.graphics.Canvas): Canvas {
    return canvas.nativeCanvas
}
