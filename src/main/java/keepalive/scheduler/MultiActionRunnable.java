/*
 * Zero-argument action whose behavior and target type are picked by mode. It reports false to a
 * callback, opens a fixed URI, finds the last visible list index, or calls a no-argument static
 * method and returns its String result. Callers must pair mode with the matching target type,
 * since invoke() casts target per branch.
 */
package keepalive.scheduler;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.platform.UriHandler;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.keepalive.jobs.ProcessNameLookup;

/**
 * Mode 0 invokes target with false. Mode 2 returns index from the item lastOrNull yields, or 0 when that item
 * is null. Mode 3 calls a static method.
 */
public final class MultiActionRunnable implements Function0 {
    public final int mode;
    public final Object target;

    public MultiActionRunnable(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((Function1) this.target).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((UriHandler) this.target).openUri("https://www.buymeacoffee.com/example-author");
                return Unit.INSTANCE;
            case 2:
                // Visible items come from the current layout info, so the index reflects the last
                // layout pass; an empty list yields 0.
                LazyListItemInfo item = (LazyListItemInfo) CollectionsKt.lastOrNull((List) ((LazyListState) this.target).getLayoutInfo().getVisibleItemsInfo());
                return item != null ? item.getIndex() : 0;
            default:
                Method method = (Method) this.target;
                Object result;
                try {
                    Object value = method.invoke(null, null);
                    // A non-String return, including null, becomes null.
                    result = value instanceof String ? (String) value : null;
                } catch (Throwable error) {
                    result = ResultKt.createFailure(error);
                }
                // A failed lookup yields null
                return (String) (!(result instanceof Result.Failure) ? result : null);
        }
    }

    public MultiActionRunnable(ProcessNameLookup lookup, Method method) {
        // Fixes mode 3, so invoke() takes the static-call branch with this method as target.
        this.mode = 3;
        this.target = method;
    }
}
