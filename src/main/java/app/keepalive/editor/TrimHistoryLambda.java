package app.keepalive.editor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

/** Caps flagState at maxCount and publishes again when it was above it. */
public final class TrimHistoryLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int maxCount;

    public final MutableIntState flagState;

    public final int interval;

    public final NumberDraft intervalDraft;

    public final NumberDraft timeoutDraft;

    public final NumberDraft retryDraft;

    public final NumberDraft pollDraft;

    public final Function1 onFailure;

    public final Function2 onResult;

    public final MutableState intervalState;

    public final MutableState timeoutState;

    public final MutableState retryState;

    public final MutableIntState pollState;

    public final MutableIntState enabledState;

    public final MutableState hostState;

    public final MutableState portState;

    public final MutableState tokenState;

    public final MutableState lastState;

    public TrimHistoryLambda(int maxCount, MutableIntState flagState, int interval, NumberDraft intervalDraft, NumberDraft timeoutDraft, NumberDraft retryDraft, NumberDraft pollDraft, Function1 onFailure, Function2 onResult, MutableState intervalState, MutableState timeoutState, MutableState retryState, MutableIntState pollState, MutableIntState enabledState, MutableState hostState, MutableState portState, MutableState tokenState, MutableState lastState, Continuation continuation) {
        super(2, continuation);
        this.maxCount = maxCount;
        this.flagState = flagState;
        this.interval = interval;
        this.intervalDraft = intervalDraft;
        this.timeoutDraft = timeoutDraft;
        this.retryDraft = retryDraft;
        this.pollDraft = pollDraft;
        this.onFailure = onFailure;
        this.onResult = onResult;
        this.intervalState = intervalState;
        this.timeoutState = timeoutState;
        this.retryState = retryState;
        this.pollState = pollState;
        this.enabledState = enabledState;
        this.hostState = hostState;
        this.portState = portState;
        this.tokenState = tokenState;
        this.lastState = lastState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation; anything else throws ClassCastException before any
        // work is done.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Each call runs invokeSuspend on a fresh copy built by create with the given continuation.
        return ((TrimHistoryLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int maxCount = this.maxCount;
        MutableIntState flagState = this.flagState;
        int interval = this.interval;
        NumberDraft intervalDraft = this.intervalDraft;
        NumberDraft timeoutDraft = this.timeoutDraft;
        NumberDraft retryDraft = this.retryDraft;
        NumberDraft pollDraft = this.pollDraft;
        Function1 onFailure = this.onFailure;
        return new TrimHistoryLambda(maxCount, flagState, interval, intervalDraft, timeoutDraft, retryDraft, pollDraft, onFailure, this.onResult, this.intervalState, this.timeoutState, this.retryState, this.pollState, this.enabledState, this.hostState, this.portState, this.tokenState, this.lastState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        float dimension = ScheduleFormUi.ROW_HEIGHT_DP;
        MutableIntState flagState = this.flagState;
        // Only a strictly greater value triggers this. With maxCount 5, a value of 7 is cut to 5
        // and published again, while 5 or less leaves the state alone and publishes nothing.
        if (flagState.getIntValue() > this.maxCount) {
            // The cap is applied before publishing, so the publish call is handed flagState
            // already holding maxCount.
            flagState.setIntValue(this.maxCount);
            NumberDraft intervalDraft = this.intervalDraft;
            NumberDraft timeoutDraft = this.timeoutDraft;
            NumberDraft retryDraft = this.retryDraft;
            NumberDraft pollDraft = this.pollDraft;
            ScheduleFormUi.emitScheduleIfValid(this.interval, this.onFailure, this.onResult, this.intervalState, this.timeoutState, this.retryState, this.hostState, this.portState, this.tokenState, this.lastState, this.pollState, this.enabledState, this.flagState, intervalDraft, timeoutDraft, retryDraft, pollDraft);
        }
        return Unit.INSTANCE;
    }
}
