/*
 * Composable content that draws the settings gear icon with a localized description. Each call
 * first lets Compose skip when the changed bits allow it and the composer is skipping. Otherwise
 * it takes the ImageVector from IconCache.settings, building the vector from path commands and
 * storing it on first use. It then draws the vector through IconBridge.Icon, using the
 * settings_title string as the description.
 */
package app.keepalive.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.res.StringResources_androidKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ralrolia.keepsimalive.R;
import app.keepalive.compose.IconCache;
import app.keepalive.compose.bridge.ColorBridge;
import app.keepalive.compose.bridge.IconBridge;
import app.keepalive.compose.bridge.SolidColorBridge;
import app.keepalive.compose.bridge.VectorBridge;

/**
 * Content for settings icon.
 */
public final class SettingsIconLambda implements Function2 {
    /**
     * The lambda keeps no state, so a single shared instance serves every caller.
     */
    public static final SettingsIconLambda EMPTY = new SettingsIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skipping is considered only when bits 0 and 1 equal exactly 2. For example, changed 2
        // may skip, but 3, where a restart has set bit 0, or 0 always draws.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Before returning, skipToGroupEnd moves the composer past this group's content.
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The first call builds the vector and stores it in IconCache.settings, and later calls reuse the
        // cached instance. Any change to the path data below takes effect only when that cache is
        // empty.
        ImageVector imageVector = IconCache.settings;
        if (imageVector == null) {
            // The builder is named Filled.Settings and sized 24 by 24. The last argument is passed
            // to VectorBridge.builder as it stands.
            ImageVector.Builder imageVectorBuilder = VectorBridge.builder("Filled.Settings", 24.0f, 24.0f, false, 96);
            int fillType = VectorKt.getDefaultFillType();
            SolidColor solidColor = SolidColorBridge.solidColor(ColorBridge.Black);
            PathBuilder pathBuilder = new PathBuilder();
            // The first group starts at 19.14, 12.94 and returns there before close(). The second
            // group starts at 12, 15.6 and ends at the same point before its own close().
            pathBuilder.moveTo(19.14f, 12.94f);
            pathBuilder.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
            pathBuilder.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
            pathBuilder.lineToRelative(2.03f, -1.58f);
            pathBuilder.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
            pathBuilder.lineToRelative(-1.92f, -3.32f);
            pathBuilder.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
            pathBuilder.lineToRelative(-2.39f, 0.96f);
            pathBuilder.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
            // Absolute and relative commands are interleaved. Editing one relative step shifts
            // every later point until the next absolute call; for example, lineTo(14.4, 2.81)
            // re-anchors the pen whatever came before.
            pathBuilder.lineTo(14.4f, 2.81f);
            pathBuilder.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
            pathBuilder.horizontalLineToRelative(-3.84f);
            pathBuilder.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
            pathBuilder.lineTo(9.25f, 5.35f);
            pathBuilder.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
            pathBuilder.lineTo(5.24f, 5.33f);
            pathBuilder.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
            pathBuilder.lineTo(2.74f, 8.87f);
            pathBuilder.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
            pathBuilder.lineToRelative(2.03f, 1.58f);
            pathBuilder.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
            // reflectiveCurveToRelative mirrors the second control point of the preceding curve to
            // form its first one. It therefore depends on the curve command just before it.
            pathBuilder.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f);
            pathBuilder.lineToRelative(-2.03f, 1.58f);
            pathBuilder.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
            pathBuilder.lineToRelative(1.92f, 3.32f);
            pathBuilder.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
            pathBuilder.lineToRelative(2.39f, -0.96f);
            pathBuilder.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
            pathBuilder.lineToRelative(0.36f, 2.54f);
            pathBuilder.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
            pathBuilder.horizontalLineToRelative(3.84f);
            pathBuilder.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
            pathBuilder.lineToRelative(0.36f, -2.54f);
            pathBuilder.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
            pathBuilder.lineToRelative(2.39f, 0.96f);
            pathBuilder.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
            pathBuilder.lineToRelative(1.92f, -3.32f);
            pathBuilder.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
            pathBuilder.lineTo(19.14f, 12.94f);
            pathBuilder.close();
            // The second subpath is a circle of radius 3.6 around 12, 12, made of four quarter
            // curves. It starts at 12, 15.6, since 12 + 3.6 = 15.6, and passes 8.4, 12, then 12,
            // 8.4, then 15.6, 12.
            pathBuilder.moveTo(12.0f, 15.6f);
            pathBuilder.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
            pathBuilder.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);
            pathBuilder.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);
            pathBuilder.reflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f);
            pathBuilder.close();
            // The path gets a solid colour built from Color.Black (ColorBridge.Black).
            VectorBridge.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColor);
            // The cache is written only after build returns. If building throws,
            // IconCache.settings stays null and the next call tries again.
            imageVector = imageVectorBuilder.build();
            IconCache.settings = imageVector;
        }
        // The description string is resolved on every call, unlike the cached vector, so a locale
        // change updates the text without rebuilding the icon.
        IconBridge.Icon(imageVector, StringResources_androidKt.stringResource(R.string.settings_title, composer, 0), null, 0L, composer, 0, 12);
        return Unit.INSTANCE;
    }
}
