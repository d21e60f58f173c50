@file:JvmName("TextBridge")

package app.keepalive.compose.bridge

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// material3 Text(String, ...) takes Color/TextUnit value classes (JVM name Text--4IGK_g), so Java calls
// TextBridge.Text(...) with the same parameters and defaults, the value classes passed raw: color as the packed Color
// long, fontSize/letterSpacing/lineHeight as packed TextUnit longs (type in the high 32 bits: 0 Unspecified,
// 1 Sp, 2 Em; float bits low), overflow as the TextOverflow int (1 Clip, 2 Ellipsis, 3 Visible). The nullable
// FontStyle?/TextAlign? parameters would mangle the name, hence @JvmName.

@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier? = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = LocalTextStyle.current,
) {
    Text(
        text,
        modifier ?: Modifier,
        Color(color.toULong()),
        textUnitOf(fontSize),
        fontStyle,
        fontWeight,
        fontFamily,
        textUnitOf(letterSpacing),
        textDecoration,
        textAlign,
        textUnitOf(lineHeight),
        textOverflowOf(overflow),
        softWrap,
        maxLines,
        minLines,
        onTextLayout,
        style ?: LocalTextStyle.current,
    )
}

internal fun textUnitOf(packed: Long): TextUnit = when (packed ushr 32) {
    1L -> Float.fromBits(packed.toInt()).sp
    2L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

internal fun textOverflowOf(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}
