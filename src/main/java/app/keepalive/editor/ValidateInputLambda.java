package app.keepalive.editor;

import D2.d_2;
import F2.i_2;
import L2.c_2;
import L2.e_2;
import Q.Z_2;
import Q.d0_2;
import U2.m_2;
import V2.x_2;
import app.keepalive.compose.h_2;
import app.keepalive.s_2;
import z2.n_2;

/** Reports the result of both input checks, then publishes. */
public final class ValidateInputLambda extends i_2 implements e_2 {

    public final e_2 onValidation;

    public final Z_2 timeoutState;

    public final Z_2 retryState;

    public final int interval;

    public final NumberDraft intervalDraft;

    public final NumberDraft timeoutDraft;

    public final NumberDraft retryDraft;

    public final NumberDraft pollDraft;

    public final c_2 onFailure;

    public final e_2 onResult;

    public final Z_2 intervalState;

    public final d0_2 pollState;

    public final d0_2 enabledState;

    public final Z_2 hostState;

    public final Z_2 portState;

    public final Z_2 tokenState;

    public final Z_2 lastState;

    public final d0_2 flagState;

    public ValidateInputLambda(e_2 onValidation, Z_2 timeoutState, Z_2 retryState, int interval, NumberDraft intervalDraft, NumberDraft timeoutDraft, NumberDraft retryDraft, NumberDraft pollDraft, c_2 onFailure, e_2 onResult, Z_2 intervalState, d0_2 pollState, d0_2 enabledState, Z_2 hostState, Z_2 portState, Z_2 tokenState, Z_2 lastState, d0_2 flagState, d_2 continuation) {
        this.onValidation = onValidation;
        this.timeoutState = timeoutState;
        this.retryState = retryState;
        this.interval = interval;
        this.intervalDraft = intervalDraft;
        this.timeoutDraft = timeoutDraft;
        this.retryDraft = retryDraft;
        this.pollDraft = pollDraft;
        this.onFailure = onFailure;
        this.onResult = onResult;
        this.intervalState = intervalState;
        this.pollState = pollState;
        this.enabledState = enabledState;
        this.hostState = hostState;
        this.portState = portState;
        this.tokenState = tokenState;
        this.lastState = lastState;
        this.flagState = flagState;
        super(2, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // obj must be an x_2 and obj2 a d_2; anything else throws ClassCastException before any
        // work is done.
        x_2 coroutineScope = (x_2) obj;
        d_2 continuation = (d_2) obj2;
        return ((ValidateInputLambda) f(continuation, coroutineScope)).j(n_2.a);
    }

    @Override
    public final d_2 f(d_2 continuation, Object obj) {
        // The copy keeps every captured value and takes only the new continuation; obj is ignored.
        e_2 onValidation = this.onValidation;
        Z_2 timeoutState = this.timeoutState;
        Z_2 retryState = this.retryState;
        int interval = this.interval;
        NumberDraft intervalDraft = this.intervalDraft;
        NumberDraft timeoutDraft = this.timeoutDraft;
        NumberDraft retryDraft = this.retryDraft;
        NumberDraft pollDraft = this.pollDraft;
        c_2 onFailure = this.onFailure;
        return new ValidateInputLambda(onValidation, timeoutState, retryState, interval, intervalDraft, timeoutDraft, retryDraft, pollDraft, onFailure, this.onResult, this.intervalState, this.pollState, this.enabledState, this.hostState, this.portState, this.tokenState, this.lastState, this.flagState, continuation);
    }

    @Override
    public final Object j(Object obj) {
        h_2.z(obj);
        float dimension = ScheduleFormUi.dimension;
        // Both states must hold Strings or the casts throw. The timeout flag is the negation of
        // s_2.j, so it is true when that check returns false.
        Boolean timeoutFlag = Boolean.valueOf(!s_2.j((String) this.timeoutState.getValue()));
        Boolean retryFlag = m_2.l0((String) this.retryState.getValue());
        // The two results go to onValidation before publishing, timeout first and retry second.
        this.onValidation.e(timeoutFlag, retryFlag);
        // Publishing runs whatever the two flags are; they do not stop this call.
        ScheduleFormUi.emitScheduleIfValid(this.interval, this.onFailure, this.onResult, this.intervalState, this.timeoutState, this.retryState, this.hostState, this.portState, this.tokenState, this.lastState, this.pollState, this.enabledState, this.flagState, this.intervalDraft, this.timeoutDraft, this.retryDraft, this.pollDraft);
        return n_2.a;
    }
}
