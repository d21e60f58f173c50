@file:JvmName("m_2")

package z

import androidx.compose.foundation.lazy.LazyListLayoutInfo

// z.m_2 = androidx.compose.foundation.lazy.LazyListLayoutInfo. Its viewportSize getter returns an IntSize
// (getViewportSize-YbymL2g, mangled), so Java reads the packed size here: width in the high 32 bits, height
// in the low 32 bits, as `layoutInfo.d()` read it.
fun d(info: LazyListLayoutInfo): Long {
    val size = info.viewportSize
    return (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
}
