@file:JvmName("TextStyleBridge")

package app.keepalive.compose.bridge
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

// TextStyle.copy(...) takes Color/TextUnit value classes (JVM name copy-p1EtxEg) and its $default form is
// synthetic, so Java calls it through this short form: colour as a packed long, TextUnits as packed longs,
// textAlign as TextAlign's int, and mask the real copy's $default bits (bit 0 color, 1 fontSize,
// 2 fontWeight, 5 fontFamily, 7 letterSpacing, 15 textAlign, 17 lineHeight). The two trailing parameters
// are defaulted by every caller; they are not read.
fun copy(
    style: TextStyle,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textAlign: Int,
    lineHeight: Long,
    unused1: Any?,
    unused2: Any?,
    mask: Int,
): TextStyle = style.copy(
    color = if (mask and (1 shl 0) != 0) style.color else androidx.compose.ui.graphics.Color(color.toULong()),
    fontSize = if (mask and (1 shl 1) != 0) style.fontSize else textUnitOf(fontSize),
    fontWeight = if (mask and (1 shl 2) != 0) style.fontWeight else fontWeight,
    fontFamily = if (mask and (1 shl 5) != 0) style.fontFamily else fontFamily,
    letterSpacing = if (mask and (1 shl 7) != 0) style.letterSpacing else textUnitOf(letterSpacing),
    textAlign = if (mask and (1 shl 15) != 0) style.textAlign else textAlign(textAlign),
    lineHeight = if (mask and (1 shl 17) != 0) style.lineHeight else textUnitOf(lineHeight),
)

// TextAlign from its int (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End; its constructor is internal).
private fun textAlign(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
