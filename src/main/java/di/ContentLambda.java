/*
 * Compose content bodies chosen by variant. Variant 0 draws the app's content through AppHelpers,
 * and any other variant draws a full-size Surface whose content is ComposeConstants.appContent, so
 * the surface variant nests the app variant. Both variants skip their group when the composer
 * allows it.
 */
package di;

import helpers.AppHelpers;


import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.keepalive.compose.bridge.SurfaceBridge;

public final class ContentLambda implements Function2 {
    /**
     * 0 selects the app content, and any other value selects the surface wrapper.
     */
    public final int variant;
    public static final ContentLambda INSTANCE = new ContentLambda(0);
    public static final ContentLambda SURFACE_INSTANCE = new ContentLambda(1);

    public ContentLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (this.variant) {
            case 0:
                // composerArg must be the composer, and changedArg an Integer-like Number of which only the low
                // two bits are tested.
                final Composer composer = (Composer) composerArg;
                // Skips the group when the composer reports nothing has changed.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppHelpers.content(0, composer);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                final Composer surfaceComposer = (Composer) composerArg;
                // Same skip test as variant 0. With changed bits 2 and a skipping composer nothing
                // is drawn, while with changed bits 0 the Surface is emitted.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) surfaceComposer).getSkipping()) {
                    // The modifier fills the parent's maximum size.
                    SurfaceBridge.Surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, 0L, 0L, 0.0f, 0.0f, null, (Function2) ComposeConstants.appContent, surfaceComposer, 12582918, 126);
                } else {
                    ((ComposerImpl) surfaceComposer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
