/*
 * Emits, inside a row scope, a delete IconButton tagged history_clear, whose content lambda draws
 * the filled Delete icon with the history_clear string as its description. invoke returns at once
 * when Compose reports the inputs unchanged and skipping is allowed. Otherwise it opens a replace
 * group, adds the button only while visible is true, and closes the group, so a hidden button
 * emits nothing.
 */
package app.keepalive.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ralrolia.keepsimalive.R;

import keepalive.scheduler.MultiModeComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Top bar action of the history screen (kind 1): the clear icon, shown only while the list has records, runs onClick
 * (which opens the clear confirm dialog).
 */
public final class ClearCallback implements Function3 {
    public final boolean visible;
    public final Function0 onClick;
    public final int kind;

    public ClearCallback(boolean visible, Function0 onClick, int kind) {
        this.visible = visible;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body is skipped only when the masked flags equal exactly 16, meaning bit 4 is set
        // and bit 0 is clear, and the composer allows skipping. For example, 0x10 skips, while
        // 0x11 and 0x01 both recompose.
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The replace group brackets the optional button, so toggling visible changes only this
        // group's content.
        composer.startReplaceGroup(-1906407417);
        if (this.visible) {
            String description = StringResources_androidKt.stringResource(R.string.history_clear, composer, 0);
            Function2 icon = ComposableLambdaKt.rememberComposableLambda(1418227431, true, new MultiModeComposableLambda(DeleteKt.getDelete(Icons.Filled.INSTANCE), 0, description), composer, 54);
            // onClick goes straight to the button, so each tap runs the caller's action.
            IconButtonKt.IconButton(this.onClick, TestTagKt.testTag(Modifier.Companion, "history_clear"), false, null, null, icon, composer, 196656, 28);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
