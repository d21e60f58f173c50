package app.keepalive.editor;

import L2.a;
import L2.c_2;
import L2.e_2;
import M2.g_2;
import M2.h_2;
import Q.Z_2;
import Q.d0_2;
import z2.n_2;

/** Function reference to the editor's publish step; every variant forwards the same captured values. */
public final class PublishCallback extends g_2 implements a {

    /**
     * Chooses the branch of a(). Every branch makes the same call, so any int, including values
     * outside 0 to 2, gives the same result.
     */
    public final int state;

    /**
     * Passed as the first argument of emitScheduleIfValid on every call.
     */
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

    public final d0_2 flagState;

    /**
     * The first two parameters are interval then state, the reverse of the field order. Both are
     * int, so swapping them at a call site still compiles and silently changes which value is
     * published.
     */
    public PublishCallback(int interval, int state, c_2 onFailure, e_2 onResult, Z_2 intervalState, Z_2 timeoutState, Z_2 retryState, Z_2 hostState, Z_2 portState, Z_2 tokenState, Z_2 lastState, d0_2 pollState, d0_2 enabledState, d0_2 flagState, NumberDraft intervalDraft, NumberDraft timeoutDraft, NumberDraft retryDraft, NumberDraft pollDraft) {
        // The name and descriptor are plain strings, so the compiler does not check them when the
        // publish step's parameters are renamed or reordered.
        super(0, h_2.class, "publish", "KeepaliveConfigEditor$publish(ILapp/example/keepsimalive/ui/simsettings/NumberDraft;Lapp/example/keepsimalive/ui/simsettings/NumberDraft;Lapp/example/keepsimalive/ui/simsettings/NumberDraft;Lapp/example/keepsimalive/ui/simsettings/NumberDraft;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function2;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;)V", 0);
        this.state = state;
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
        this.flagState = flagState;
    }

    @Override
    public final Object a() {
        // All four branches copy the same fields and make the same call. A change to one branch
        // must be made in all of them, or behaviour starts to depend on state.
        switch (this.state) {
            case 0: {
                Z_2 lastState = this.lastState;
                d0_2 flagState = this.flagState;
                int interval = this.interval;
                NumberDraft intervalDraft = this.intervalDraft;
                NumberDraft timeoutDraft = this.timeoutDraft;
                NumberDraft retryDraft = this.retryDraft;
                NumberDraft pollDraft = this.pollDraft;
                c_2 onFailure = this.onFailure;
                e_2 onResult = this.onResult;
                Z_2 intervalState = this.intervalState;
                Z_2 timeoutState = this.timeoutState;
                Z_2 retryState = this.retryState;
                d0_2 pollState = this.pollState;
                d0_2 enabledState = this.enabledState;
                // hostState, portState and tokenState are read straight from the fields rather
                // than from locals; the values are the same either way.
                ScheduleFormUi.emitScheduleIfValid(interval, onFailure, onResult, intervalState, timeoutState, retryState, hostState, portState, tokenState, lastState, pollState, enabledState, flagState, intervalDraft, timeoutDraft, retryDraft, pollDraft);
                // Always returns n_2.a; nothing from emitScheduleIfValid is passed back to the
                // caller.
                return n_2.a;
            }
            case 1: {
                Z_2 lastState = this.lastState;
                d0_2 flagState = this.flagState;
                int interval = this.interval;
                NumberDraft intervalDraft = this.intervalDraft;
                NumberDraft timeoutDraft = this.timeoutDraft;
                NumberDraft retryDraft = this.retryDraft;
                NumberDraft pollDraft = this.pollDraft;
                c_2 onFailure = this.onFailure;
                e_2 onResult = this.onResult;
                Z_2 intervalState = this.intervalState;
                Z_2 timeoutState = this.timeoutState;
                Z_2 retryState = this.retryState;
                d0_2 pollState = this.pollState;
                d0_2 enabledState = this.enabledState;
                ScheduleFormUi.emitScheduleIfValid(interval, onFailure, onResult, intervalState, timeoutState, retryState, hostState, portState, tokenState, lastState, pollState, enabledState, flagState, intervalDraft, timeoutDraft, retryDraft, pollDraft);
                return n_2.a;
            }
            case 2: {
                Z_2 lastState = this.lastState;
                d0_2 flagState = this.flagState;
                int interval = this.interval;
                NumberDraft intervalDraft = this.intervalDraft;
                NumberDraft timeoutDraft = this.timeoutDraft;
                NumberDraft retryDraft = this.retryDraft;
                NumberDraft pollDraft = this.pollDraft;
                c_2 onFailure = this.onFailure;
                e_2 onResult = this.onResult;
                Z_2 intervalState = this.intervalState;
                Z_2 timeoutState = this.timeoutState;
                Z_2 retryState = this.retryState;
                d0_2 pollState = this.pollState;
                d0_2 enabledState = this.enabledState;
                ScheduleFormUi.emitScheduleIfValid(interval, onFailure, onResult, intervalState, timeoutState, retryState, hostState, portState, tokenState, lastState, pollState, enabledState, flagState, intervalDraft, timeoutDraft, retryDraft, pollDraft);
                return n_2.a;
            }
            // Reached for any state other than 0, 1 or 2, including negatives, and behaves exactly
            // like the numbered cases.
            default: {
                Z_2 lastState = this.lastState;
                d0_2 flagState = this.flagState;
                int interval = this.interval;
                NumberDraft intervalDraft = this.intervalDraft;
                NumberDraft timeoutDraft = this.timeoutDraft;
                NumberDraft retryDraft = this.retryDraft;
                NumberDraft pollDraft = this.pollDraft;
                c_2 onFailure = this.onFailure;
                e_2 onResult = this.onResult;
                Z_2 intervalState = this.intervalState;
                Z_2 timeoutState = this.timeoutState;
                Z_2 retryState = this.retryState;
                d0_2 pollState = this.pollState;
                d0_2 enabledState = this.enabledState;
                ScheduleFormUi.emitScheduleIfValid(interval, onFailure, onResult, intervalState, timeoutState, retryState, hostState, portState, tokenState, lastState, pollState, enabledState, flagState, intervalDraft, timeoutDraft, retryDraft, pollDraft);
                return n_2.a;
            }
        }
    }
}
