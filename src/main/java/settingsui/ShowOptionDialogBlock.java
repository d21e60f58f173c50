/*
 * Stores one ShowOptionDialog call: the title and confirm ids, the day count, both callbacks and
 * the call flags. Compose can then call it again unchanged when its scope recomposes.
 */
package settingsui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.keepalive.compose.SettingsUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SettingsUi.ShowOptionDialog: replays it with the captured arguments.
 */
public final class ShowOptionDialogBlock implements Function2 {
    public final int titleRes;
    public final int confirmRes;
    public final int days;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final int changed;

    public ShowOptionDialogBlock(int titleRes, int confirmRes, int days, Function0 onDismiss, Function0 onConfirm, int changed) {
        this.titleRes = titleRes;
        this.confirmRes = confirmRes;
        this.days = days;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The replay passes the captured values in their original order and forces the call by
        // setting the lowest changed bit; changedArg plays no part.
        SettingsUi.ShowOptionDialog(this.titleRes, this.confirmRes, this.days, this.onDismiss, this.onConfirm, (Composer) composerArg,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
