package app.keepalive.editor;

import D2.d_2;
import F2.i_2;
import L2.c_2;
import L2.e_2;
import Q.Z_2;
import Q.d0_2;
import V2.x_2;
import app.keepalive.compose.h_2;
import z2.n_2;

/** Caps flagState at maxCount and publishes again when it was above it. */
public final class TrimHistoryLambda extends i_2 implements e_2 {

    public final int maxCount;

    public final d0_2 flagState;

    public final int interval;

    public final NumberDraft intervalDraft;

    public final NumberDraft timeoutDraft;

    public final NumberDraft retryDraft;

    public final NumberDraft pollDraft;

    public final c_2 onFailure;

    public final e_2 onResult;

    public final Z_2 intervalState;

    public final Z_2 timeoutState;

    public final Z_2 retryState;

    public final d0_2 pollState;

    public final d0_2 enabledState;

    public final Z_2 hostState;

    public final Z_2 portState;

    public final Z_2 tokenState;

    public final Z_2 lastState;

    public TrimHistoryLambda(int maxCount, d0_2 flagState, int interval, NumberDraft intervalDraft, NumberDraft timeoutDraft, NumberDraft retryDraft, NumberDraft pollDraft, c_2 onFailure, e_2 onResult, Z_2 intervalState, Z_2 timeoutState, Z_2 retryState, d0_2 pollState, d0_2 enabledState, Z_2 hostState, Z_2 portState, Z_2 tokenState, Z_2 lastState, d_2 continuation) {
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
        super(2, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // obj must be an x_2 and obj2 a d_2; anything else throws ClassCastException before any
        // work is done.
        x_2 coroutineScope = (x_2) obj;
        d_2 continuation = (d_2) obj2;
        // Each call runs j on a fresh copy built by f with the given continuation.
        return ((TrimHistoryLambda) f(continuation, coroutineScope)).j(n_2.a);
    }

    @Override
    public final d_2 f(d_2 continuation, Object obj) {
        int maxCount = this.maxCount;
        d0_2 flagState = this.flagState;
        int interval = this.interval;
        NumberDraft intervalDraft = this.intervalDraft;
        NumberDraft timeoutDraft = this.timeoutDraft;
        NumberDraft retryDraft = this.retryDraft;
        NumberDraft pollDraft = this.pollDraft;
        c_2 onFailure = this.onFailure;
        return new TrimHistoryLambda(maxCount, flagState, interval, intervalDraft, timeoutDraft, retryDraft, pollDraft, onFailure, this.onResult, this.intervalState, this.timeoutState, this.retryState, this.pollState, this.enabledState, this.hostState, this.portState, this.tokenState, this.lastState, continuation);
    }

    @Override
    public final Object j(Object obj) {
        h_2.z(obj);
        float dimension = ScheduleFormUi.dimension;
        d0_2 flagState = this.flagState;
        // Only a strictly greater value triggers this. With maxCount 5, a value of 7 is cut to 5
        // and published again, while 5 or less leaves the state alone and publishes nothing.
        if (flagState.g() > this.maxCount) {
            // The cap is applied before publishing, so the publish call is handed flagState
            // already holding maxCount.
            flagState.h(this.maxCount);
            NumberDraft intervalDraft = this.intervalDraft;
            NumberDraft timeoutDraft = this.timeoutDraft;
            NumberDraft retryDraft = this.retryDraft;
            NumberDraft pollDraft = this.pollDraft;
            ScheduleFormUi.emitScheduleIfValid(this.interval, this.onFailure, this.onResult, this.intervalState, this.timeoutState, this.retryState, this.hostState, this.portState, this.tokenState, this.lastState, this.pollState, this.enabledState, this.flagState, intervalDraft, timeoutDraft, retryDraft, pollDraft);
        }
        return n_2.a;
    }
}
