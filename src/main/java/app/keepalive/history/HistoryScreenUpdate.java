/*
 * Captures the view model, SIM id, back callback and changed flags of one HistoryScreen call so
 * Compose can restart just that call. invoke replays it with the composer Compose supplies.
 */
package app.keepalive.history;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.keepalive.compose.HistoryComposables;
import app.ralrolia.keepsimalive.ui.history.HistoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of HistoryComposables.HistoryScreen.
 */
public final class HistoryScreenUpdate implements Function2 {
    public final HistoryViewModel viewModel;
    public final int simId;
    public final Function0 onNavigateBack;
    public final int changed;

    public HistoryScreenUpdate(HistoryViewModel viewModel, int simId, Function0 onNavigateBack, int changed) {
        this.viewModel = viewModel;
        this.simId = simId;
        this.onNavigateBack = onNavigateBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Bit 1 forces recomposition on the restart. The rest of the original flags pass through
        // updateChangedFlags before they are reused.
        HistoryComposables.HistoryScreen(this.viewModel, this.simId, this.onNavigateBack, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
