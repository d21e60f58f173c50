/*
 * Restart holder for HistoryComposables.HistoryTopBar. It stores the title, count, clear-button
 * flag, both callbacks and the changed flags. invoke reissues the call with the composer Compose
 * passes in and ignores the second argument.
 */
package app.keepalive.history;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.keepalive.compose.HistoryComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of HistoryComposables.HistoryTopBar.
 */
public final class HistoryTopBarUpdate implements Function2 {
    public final String title;
    public final int count;
    public final boolean showClear;
    public final Function0 onNavigateBack;
    public final Function0 onClearClick;
    public final int changed;

    public HistoryTopBarUpdate(String title, int count, boolean showClear, Function0 onNavigateBack, Function0 onClearClick, int changed) {
        this.title = title;
        this.count = count;
        this.showClear = showClear;
        this.onNavigateBack = onNavigateBack;
        this.onClearClick = onClearClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The | 1 marks the call as forced, so the restarted top bar redraws rather than skipping
        // even when its stored inputs look unchanged.
        HistoryComposables.HistoryTopBar(this.title, this.count, this.showClear, this.onNavigateBack, this.onClearClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
