@file:JvmName("IconCache")

package app.keepalive.compose

import androidx.compose.ui.graphics.vector.ImageVector

// The icons the app's screens build once and then reuse: each stays null until its first build.

/** Icons.Filled.CleaningServices, built by HistoryScreenContent. */
@JvmField
var cleaningServices: ImageVector? = null

/** Icons.Filled.Schedule, built by SimSettingsComposables. */
@JvmField
var schedule: ImageVector? = null

/** Icons.Filled.Settings, built by SettingsIconLambda. */
@JvmField
var settings: ImageVector? = null
