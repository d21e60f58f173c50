/*
 * Captures the arguments of one ContextMenu call so the runtime can rerun just that call; invoke
 * casts the composer it gets and replays the stored arguments.
 */
package app.keepalive.compose;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the context menu (HistoryComposables.ContextMenu): runs it again with the captured
 * arguments. kind only tells the two call sites apart.
 */
public final class ContextMenuRestart implements Function2 {
    public final ContextMenuState state;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final Function1 builder;
    /**
     * Captured changed mask; invoke sets bit 0 on it and runs it through updateChangedFlags.
     */
    public final int changed;
    public final int kind;

    public ContextMenuRestart(ContextMenuState state, Function0 onDismiss, Modifier modifier, Function1 builder, int changed, int kind) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.builder = builder;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The runtime's changedArg is not used; the captured mask is passed instead.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // ContextMenu takes modifier before builder, the same order the constructor stores them
        // in.
        HistoryComposables.ContextMenu(this.state, this.onDismiss, this.modifier, this.builder, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
