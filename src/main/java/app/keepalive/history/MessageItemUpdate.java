/*
 * One restart holder serves two composables that share a parameter list. kind picks MessageItem or
 * showMessageStatusDialog, and both get the same record, action and adjusted flags.
 */
package app.keepalive.history;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.keepalive.compose.HistoryComposables;
import app.keepalive.dao.SendHistoryEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of HistoryComposables.MessageItem (kind 0) and showMessageStatusDialog (kind 1).
 */
public final class MessageItemUpdate implements Function2 {
    public final SendHistoryEntity entry;
    /**
     * Passed straight through as the second argument, for the list item and for the dialog alike.
     */
    public final Function0 action;
    public final int changed;
    public final int kind;

    public MessageItemUpdate(SendHistoryEntity entry, Function0 action, int changed, int kind) {
        this.entry = entry;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Computed once before the branch, so the force bit is set and the stored flags are
        // rewritten whichever composable runs.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Only 0 selects MessageItem; every other kind value opens the status dialog.
        if (this.kind == 0) {
            HistoryComposables.MessageItem(this.entry, this.action, (Composer) composerArg, flags);
        } else {
            HistoryComposables.showMessageStatusDialog(this.entry, this.action, (Composer) composerArg, flags);
        }
        return Unit.INSTANCE;
    }
}
