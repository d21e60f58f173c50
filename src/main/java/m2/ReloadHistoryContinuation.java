package m2;

import V2.j0_2;

import Y2.O_2;

import app.ralrolia.keepsimalive.ui.history.HistoryViewModel;

import D2.Continuation;
import V2.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import app.keepalive.compose.SettingsUi;
import z2.Unit;

/**
 * Switches the history screen to a new filter and rebuilds its paging state and background work
 * from scratch.
 */
public final class ReloadHistoryContinuation extends F2.i_2 implements L2.e_2 {
    public final HistoryViewModel historyViewModel;
    public final int filter;

    public ReloadHistoryContinuation(int filter, Continuation continuation, HistoryViewModel historyViewModel) {
        super(2, continuation);
        this.historyViewModel = historyViewModel;
        this.filter = filter;
    }

    @Override
    public final Object e(Object o, Object o1) {
        ReloadHistoryContinuation continuation = (ReloadHistoryContinuation) f((Continuation) o1, (CoroutineScope) o);
        Unit unit = Unit.INSTANCE;
        continuation.j(unit);
        return unit;
    }

    @Override
    public final Continuation f(Continuation continuation, Object o) {
        return new ReloadHistoryContinuation(this.filter, continuation, this.historyViewModel);
    }

    @Override
    public final Object j(Object o) {
        SettingsUi.throwOnFailure(o);
        int filter = this.filter;
        Integer boxedFilter = filter;
        HistoryViewModel historyViewModel = this.historyViewModel;
        // Reset paging and restart the collectors for the new filter
        historyViewModel.currentFilter = boxedFilter;
        j0_2 loadMoreJob = historyViewModel.loadMoreJob;
        if (loadMoreJob != null) {
            // The pending load-more job is cleared before pageSize returns to 20. This keeps a
            // page fetched under the old filter from landing on the reset list.
            loadMoreJob.a(null);
        }
        historyViewModel.loadMoreJob = null;
        historyViewModel.pageSize = 20;
        HistoryUiState initialState = new HistoryUiState(historyViewModel.source.current(), 190, true);
        O_2 uiState = historyViewModel.uiState;
        uiState.getClass();
        // The reset state replaces uiState before the loads start, so old-filter entries are no
        // longer shown.
        uiState.k(null, initialState);
        V2.z_2.r(ViewModelKt.getViewModelScope(historyViewModel), null, null, new LoadHistoryContinuation(filter, null, historyViewModel), 3);
        j0_2 observeHistoryJob = historyViewModel.observeHistoryJob;
        // Each observer's previous job is handled before its field is overwritten, so each field
        // holds at most one job.
        if (observeHistoryJob != null) {
            observeHistoryJob.a(null);
        }
        historyViewModel.observeHistoryJob = V2.z_2.r(ViewModelKt.getViewModelScope(historyViewModel), null, null, new ObserveHistoryContinuation(filter, null, historyViewModel), 3);
        j0_2 observeSummaryJob = historyViewModel.observeSummaryJob;
        if (observeSummaryJob != null) {
            observeSummaryJob.a(null);
        }
        historyViewModel.observeSummaryJob = V2.z_2.r(ViewModelKt.getViewModelScope(historyViewModel), null, null, new ObserveSummaryContinuation(filter, null, historyViewModel), 3);
        return Unit.INSTANCE;
    }
}
