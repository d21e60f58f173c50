@file:JvmName("LazyListBridge")

package app.keepalive.compose.bridge

import androidx.compose.foundation.lazy.LazyListLayoutInfo

// LazyListLayoutInfo's viewportSize getter returns an IntSize (getViewportSize-YbymL2g, mangled), so Java
// reads the packed size here: width in the high 32 bits, height in the low 32 bits.
fun viewportSize(info: LazyListLayoutInfo): Long {
    val size = info.viewportSize
    return (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
}
