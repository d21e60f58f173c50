/*
 * Holds every argument of one ContextMenuArea call so the Compose runtime can run that call again
 * alone when its scope is invalidated; invoke replays the arguments with the composer the runtime
 * passes in.
 */
package app.keepalive.compose;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the context menu area (HistoryComposables.ContextMenuArea): runs it again with the captured
 * arguments.
 */
public final class ContextMenuAreaRestart implements Function2 {
    public final ContextMenuState state;
    public final Function0 onDismiss;
    public final Function1 builder;
    public final Modifier modifier;
    public final boolean enabled;
    public final ComposableLambda content;
    /**
     * The caller's changed mask, captured as it was; invoke sets bit 0 on it and runs it through
     * RecomposeScopeImplKt.updateChangedFlags before passing it on.
     */
    public final int changed;

    public ContextMenuAreaRestart(ContextMenuState state, Function0 onDismiss, Function1 builder, Modifier modifier, boolean enabled, ComposableLambda content, int changed) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.builder = builder;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    /**
     * changedArg from the runtime is ignored: only the captured mask reaches ContextMenuArea.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The composer arrives as Object through Function2 and is cast back; the argument order
        // here is ContextMenuArea's, not the constructor's.
        HistoryComposables.ContextMenuArea(this.state, this.onDismiss, this.builder, this.modifier, this.enabled, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Function2 must return an Object, so the Unit singleton stands in for no result.
        return Unit.INSTANCE;
    }
}
