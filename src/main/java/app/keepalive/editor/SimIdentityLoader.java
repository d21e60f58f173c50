/*
 * Runs as a coroutine body that, given a context and a SIM slot index, returns
 * SimUtils.loadSimInfo for that slot. invoke builds a fresh copy through create and starts it with
 * Unit.
 */
package app.keepalive.editor;

import android.content.Context;
import android.content.SharedPreferences;
import app.keepalive.SimUtils;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SimIdentityLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    private final Context context;
    private final int slotIndex;

    public SimIdentityLoader(Context context, int slotIndex, Continuation<Object> completion) {
        super(2, completion);
        this.context = context;
        this.slotIndex = slotIndex;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows at once if the coroutine was resumed with a failed Result.
        ResultKt.throwOnFailure(result);
        Context context = this.context;
        Object sharedPreferences;
        try {
            sharedPreferences = context.getSharedPreferences("sim_identity_cache", Context.MODE_PRIVATE);
        } catch (Throwable e) {
            sharedPreferences = ResultKt.createFailure(e);
        }
        SharedPreferences preferences = (SharedPreferences) (sharedPreferences instanceof Result.Failure ? null
                : sharedPreferences);
        // No suspension point is reached, so the loaded value is returned directly as the
        // coroutine's result.
        return SimUtils.loadSimInfo(context, slotIndex);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<Object> continuation) {
        return ((SimIdentityLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object scopeArg, Continuation<?> completion) {
        // The scope argument is ignored; only the captured context and slotIndex carry over to the
        // new instance.
        return new SimIdentityLoader(context, slotIndex, (Continuation<Object>) completion);
    }
}
