package app.keepalive.history;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ralrolia.keepsimalive.ui.history.HistoryViewModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Switches the history screen to a new SIM and rebuilds its paging state and background work
 * from scratch.
 */
public final class ReloadHistoryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryViewModel historyViewModel;
    public final int simId;

    public ReloadHistoryContinuation(int simId, Continuation continuation, HistoryViewModel historyViewModel) {
        super(2, continuation);
        this.historyViewModel = historyViewModel;
        this.simId = simId;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ReloadHistoryContinuation continuation = (ReloadHistoryContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReloadHistoryContinuation(this.simId, continuation, this.historyViewModel);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int simId = this.simId;
        Integer boxedSimId = simId;
        HistoryViewModel historyViewModel = this.historyViewModel;
        // Reset paging and restart the collectors for the new SIM
        historyViewModel.currentSimId = boxedSimId;
        Job loadMoreJob = historyViewModel.loadMoreJob;
        if (loadMoreJob != null) {
            // The pending load-more job is cleared before pageSize returns to 20. This keeps a
            // page fetched under the old SIM from landing on the reset list.
            loadMoreJob.cancel(null);
        }
        historyViewModel.loadMoreJob = null;
        historyViewModel.pageSize = 20;
        HistoryUiState initialState = new HistoryUiState(historyViewModel.source.getHistoryRetentionDays(), 190, true);
        MutableStateFlow uiState = historyViewModel.uiState;
        uiState.getClass();
        // The reset state replaces uiState before the loads start, so old-SIM entries are no
        // longer shown.
        uiState.setValue(initialState);
        BuildersKt.launch(ViewModelKt.getViewModelScope(historyViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadHistoryContinuation(simId, null, historyViewModel));
        Job observeHistoryJob = historyViewModel.observeHistoryJob;
        // Each observer's previous job is handled before its field is overwritten, so each field
        // holds at most one job.
        if (observeHistoryJob != null) {
            observeHistoryJob.cancel(null);
        }
        historyViewModel.observeHistoryJob = BuildersKt.launch(ViewModelKt.getViewModelScope(historyViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveHistoryContinuation(simId, null, historyViewModel));
        Job observeSummaryJob = historyViewModel.observeSummaryJob;
        if (observeSummaryJob != null) {
            observeSummaryJob.cancel(null);
        }
        historyViewModel.observeSummaryJob = BuildersKt.launch(ViewModelKt.getViewModelScope(historyViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveSummaryContinuation(simId, null, historyViewModel));
        return Unit.INSTANCE;
    }
}
