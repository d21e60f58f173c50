/*
 * Keeps the arguments of one HistoryComposables.HistoryList call so Compose can restart that call
 * alone when its scope is invalidated. invoke repeats the call with the composer it is given and
 * ignores its own changed argument.
 */
package app.keepalive.history;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.keepalive.compose.HistoryComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of HistoryComposables.HistoryList.
 */
public final class HistoryListUpdate implements Function2 {
    public final List history;
    public final Function1 onItemClicked;
    public final Function0 onLoadMore;
    public final boolean isLoading;
    public final boolean hasMore;
    /**
     * The caller's LazyListState is passed back as the same object, so a restart keeps the same
     * scroll state.
     */
    public final LazyListState listState;
    /**
     * Changed flags of the original call, one word covering all six value parameters.
     */
    public final int changed;

    public HistoryListUpdate(List history, Function1 onItemClicked, Function0 onLoadMore, boolean isLoading, boolean hasMore, LazyListState listState, int changed) {
        this.history = history;
        this.onItemClicked = onItemClicked;
        this.onLoadMore = onLoadMore;
        this.isLoading = isLoading;
        this.hasMore = hasMore;
        this.listState = listState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // ORing in 1 forces the restarted list to recompose instead of skipping.
        // updateChangedFlags then adjusts the remaining stored bits before they are reused.
        HistoryComposables.HistoryList(this.history, this.onItemClicked, this.onLoadMore, this.isLoading, this.hasMore, this.listState, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
