/*
 * Compose content lambda that draws a single stored string through TextBridge.Text, with mode
 * deciding only its color; each branch first checks whether the group can be skipped.
 */
package keepalive.scheduler;


import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.keepalive.compose.bridge.ColorSchemeColors;
import app.keepalive.compose.bridge.TextBridge;

/**
 * Mode 0 draws the text in the color scheme's error color. Mode 1 and every other value draw it the
 * same way with color 0L.
 */
public final class TextLambda implements Function2 {
    /**
     * Set once at construction; branch 1 and the default branch hold the same code, so only 0 is
     * distinct.
     */
    public final int mode;
    /**
     * Drawn as is in every mode.
     */
    public final String text;

    public TextLambda(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                // Skips only when the low two bits of changedArg are 2 and the composer is
                // skipping; otherwise the text is drawn.
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The error color is looked up from LocalColorScheme, so it comes from
                    // whichever scheme is current where this lambda is composed.
                    CompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
                    long color = ColorSchemeColors.error((ColorScheme) ((ComposerImpl) composer).consume(localColorScheme));
                    // The looked-up color goes in the color argument; the other arguments match
                    // the plain branches.
                    TextBridge.Text(this.text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Same call as the error branch, but without a color value.
                    TextBridge.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Identical to mode 1, so any unknown mode still draws the text.
                    TextBridge.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
