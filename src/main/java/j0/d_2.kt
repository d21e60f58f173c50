@file:JvmName("d_2")

package j0

import android.graphics.Canvas

/**
 * One shared Canvas, created once when this file's class loads.
 */
@JvmField
val a = Canvas()

/**
 * Throws ClassCastException when canvas is not a c_2.
 */
fun a(canvas: s_2): Canvas {
    return (canvas as c_2).a
}
