@file:JvmName("TopAppBarBridge")

package app.keepalive.compose.bridge

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * material3 TopAppBar, whose JVM name is mangled (TopAppBar-GHTll3U) because expandedHeight is a Dp:
 * Java passes the Dp as its raw float. Same defaults as the real function, so the Compose compiler
 * gives this the same $composer, $changed, $default tail; scrollBehavior stays null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
) {
    TopAppBar(title, modifier, navigationIcon, actions, Dp(expandedHeight), windowInsets, colors)
}
