@file:JvmName("NativeCanvas")

package app.keepalive.compose

import android.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

/**
 * One shared Canvas, created once when this file's class loads.
 */
@JvmField
val emptyCanvas = Canvas()

/**
 * Throws ClassCastException when canvas is not an AndroidCanvas (nativeCanvas casts to that
 * Kotlin-internal class).
 */
fun nativeCanvasOf(canvas: androidx.compose.ui.graphics.Canvas): Canvas {
    return canvas.nativeCanvas
}
