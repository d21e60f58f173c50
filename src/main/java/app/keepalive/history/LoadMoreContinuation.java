/*
 * Coroutine body that decides whether to request the next history page. It launches a
 * RunCallbackContinuation in the captured scope to call onLoadMore only when three things hold:
 * nothing is loading, more pages exist, and the last visible index is at least items.size() - 2.
 * Otherwise it does nothing.
 */
package app.keepalive.history;

import androidx.compose.runtime.State;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * loading, canLoadMore and items are captured when this is created, and create passes the same values.
 * A run therefore never sees a later loading flag.
 */
public final class LoadMoreContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean loading;
    public final boolean canLoadMore;
    public final ArrayList items;
    public final CoroutineScope scope;
    public final State lastVisibleIndex;
    public final Function0 onLoadMore;

    public LoadMoreContinuation(boolean loading, boolean canLoadMore, ArrayList items, CoroutineScope scope, State lastVisibleIndex, Function0 onLoadMore, Continuation continuation) {
        super(2, continuation);
        this.loading = loading;
        this.canLoadMore = canLoadMore;
        this.items = items;
        this.scope = scope;
        this.lastVisibleIndex = lastVisibleIndex;
        this.onLoadMore = onLoadMore;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create ignores the scope passed in, so the copy keeps the captured scope and values. The
        // copy's invokeSuspend result is dropped.
        LoadMoreContinuation continuation = (LoadMoreContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadMoreContinuation(this.loading, this.canLoadMore, this.items, this.scope, this.lastVisibleIndex, this.onLoadMore, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Unit unit = Unit.INSTANCE;
        // Requests the next page once the list is scrolled close to its end
        if (!this.loading && this.canLoadMore) {
            // Example: with 20 items the threshold is 18, so index 17 returns and index 18 or 19
            // launches. An empty list gives a threshold of -2, so any index from -2 up launches a
            // load.
            if (((Number) this.lastVisibleIndex.getValue()).intValue() < this.items.size() - 2) {
                return unit;
            }
            // onLoadMore runs in a separately launched coroutine in this.scope, so this body
            // returns without waiting for it.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunCallbackContinuation(this.onLoadMore, null));
        }
        return unit;
    }
}
