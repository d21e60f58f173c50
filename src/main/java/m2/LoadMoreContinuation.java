package m2;

import Q.T0_2;

import java.util.ArrayList;

import D2.Continuation;
import V2.CoroutineScope;
import app.keepalive.compose.SettingsUi;
import z2.Unit;

/**
 * loading, canLoadMore and items are captured when this is created, and f copies the same values.
 * A run therefore never sees a later loading flag.
 */
public final class LoadMoreContinuation extends F2.i_2 implements L2.e_2 {
    public final boolean loading;
    public final boolean canLoadMore;
    public final ArrayList items;
    public final b3.e_2 scope;
    public final T0_2 lastVisibleIndex;
    public final L2.a onLoadMore;

    public LoadMoreContinuation(boolean loading, boolean canLoadMore, ArrayList items, b3.e_2 scope, T0_2 lastVisibleIndex, L2.a onLoadMore, Continuation continuation) {
        super(2, continuation);
        this.loading = loading;
        this.canLoadMore = canLoadMore;
        this.items = items;
        this.scope = scope;
        this.lastVisibleIndex = lastVisibleIndex;
        this.onLoadMore = onLoadMore;
    }

    @Override
    public final Object e(Object o, Object o1) {
        LoadMoreContinuation continuation = (LoadMoreContinuation) f((Continuation) o1, (CoroutineScope) o);
        Unit unit = Unit.INSTANCE;
        continuation.j(unit);
        return unit;
    }

    @Override
    public final Continuation f(Continuation continuation, Object o) {
        return new LoadMoreContinuation(this.loading, this.canLoadMore, this.items, this.scope, this.lastVisibleIndex, this.onLoadMore, continuation);
    }

    @Override
    public final Object j(Object o) {
        SettingsUi.throwOnFailure(o);
        Unit unit = Unit.INSTANCE;
        // Requests the next page once the list is scrolled close to its end
        if (!this.loading && this.canLoadMore) {
            // The next page is requested only when the last visible index reaches size minus 2.
            // With 20 items that means index 18 or 19. With an empty list the threshold is -2, so
            // any index passes.
            if (((Number) this.lastVisibleIndex.getValue()).intValue() < this.items.size() - 2) {
                return unit;
            }
            // The callback runs in its own coroutine launched in scope, not inline in this body.
            V2.z_2.r(this.scope, null, null, new RunCallbackContinuation(this.onLoadMore, null), 3);
        }
        return unit;
    }
}
