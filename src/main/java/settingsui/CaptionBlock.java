/*
 * Captures the text and call flags when Caption registers its scope, so a later recomposition
 * calls Caption again with them.
 */
package settingsui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.keepalive.compose.SettingsUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SettingsUi.Caption: replays it with the captured text.
 */
public final class CaptionBlock implements Function2 {
    public final int changed;
    public final int kind;
    public final String text;

    public CaptionBlock(int changed, int kind, String text) {
        this.changed = changed;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The flags come from the captured changed value with its lowest bit set, which Compose
        // reads as a forced call; changedArg is not read.
        SettingsUi.Caption(this.text, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
