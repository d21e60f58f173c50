package app.keepalive.editor;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/** Function reference to the editor's publish step; every variant forwards the same captured values. */
public final class PublishCallback extends FunctionReferenceImpl implements Function0 {

    /**
     * Chooses the branch of invoke(). Every branch makes the same call, so any int, including values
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

    public final MutableIntState flagState;

    /**
     * The first two parameters are interval then state, the reverse of the field order. Both are
     * int, so swapping them at a call site still compiles and silently changes which value is
     * published.
     */
    public PublishCallback(int interval, int state, Function1 onFailure, Function2 onResult, MutableState intervalState, MutableState timeoutState, MutableState retryState, MutableState hostState, MutableState portState, MutableState tokenState, MutableState lastState, MutableIntState pollState, MutableIntState enabledState, MutableIntState flagState, NumberDraft intervalDraft, NumberDraft timeoutDraft, NumberDraft retryDraft, NumberDraft pollDraft) {
        // The name and descriptor are plain strings, so the compiler does not check them when the
        // publish step's parameters are renamed or reordered.
        super(0, Intrinsics.Kotlin.class, "publish", "KeepaliveConfigEditor$publish(ILapp/example/keepsimalive/ui/simsettings/NumberDraft;Lapp/example/keepsimalive/ui/simsettings/NumberDraft;Lapp/example/keepsimalive/ui/simsettings/NumberDraft;Lapp/example/keepsimalive/ui/simsettings/NumberDraft;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function2;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;)V", 0);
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
    public final Object invoke() {
        // All four branches copy the same fields and make the same call. A change to one branch
        // must be made in all of them, or behaviour starts to depend on state.
        switch (this.state) {
            case 0: {
                MutableState lastState = this.lastState;
                MutableIntState flagState = this.flagState;
                int interval = this.interval;
                NumberDraft intervalDraft = this.intervalDraft;
                NumberDraft timeoutDraft = this.timeoutDraft;
                NumberDraft retryDraft = this.retryDraft;
                NumberDraft pollDraft = this.pollDraft;
                Function1 onFailure = this.onFailure;
                Function2 onResult = this.onResult;
                MutableState intervalState = this.intervalState;
                MutableState timeoutState = this.timeoutState;
                MutableState retryState = this.retryState;
                MutableIntState pollState = this.pollState;
                MutableIntState enabledState = this.enabledState;
                // hostState, portState and tokenState are read straight from the fields rather
                // than from locals; the values are the same either way.
                ScheduleFormUi.emitScheduleIfValid(interval, onFailure, onResult, intervalState, timeoutState, retryState, hostState, portState, tokenState, lastState, pollState, enabledState, flagState, intervalDraft, timeoutDraft, retryDraft, pollDraft);
                // Always returns Unit.INSTANCE; nothing from emitScheduleIfValid is passed back to the
                // caller.
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState lastState = this.lastState;
                MutableIntState flagState = this.flagState;
                int interval = this.interval;
                NumberDraft intervalDraft = this.intervalDraft;
                NumberDraft timeoutDraft = this.timeoutDraft;
                NumberDraft retryDraft = this.retryDraft;
                NumberDraft pollDraft = this.pollDraft;
                Function1 onFailure = this.onFailure;
                Function2 onResult = this.onResult;
                MutableState intervalState = this.intervalState;
                MutableState timeoutState = this.timeoutState;
                MutableState retryState = this.retryState;
                MutableIntState pollState = this.pollState;
                MutableIntState enabledState = this.enabledState;
                ScheduleFormUi.emitScheduleIfValid(interval, onFailure, onResult, intervalState, timeoutState, retryState, hostState, portState, tokenState, lastState, pollState, enabledState, flagState, intervalDraft, timeoutDraft, retryDraft, pollDraft);
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState lastState = this.lastState;
                MutableIntState flagState = this.flagState;
                int interval = this.interval;
                NumberDraft intervalDraft = this.intervalDraft;
                NumberDraft timeoutDraft = this.timeoutDraft;
                NumberDraft retryDraft = this.retryDraft;
                NumberDraft pollDraft = this.pollDraft;
                Function1 onFailure = this.onFailure;
                Function2 onResult = this.onResult;
                MutableState intervalState = this.intervalState;
                MutableState timeoutState = this.timeoutState;
                MutableState retryState = this.retryState;
                MutableIntState pollState = this.pollState;
                MutableIntState enabledState = this.enabledState;
                ScheduleFormUi.emitScheduleIfValid(interval, onFailure, onResult, intervalState, timeoutState, retryState, hostState, portState, tokenState, lastState, pollState, enabledState, flagState, intervalDraft, timeoutDraft, retryDraft, pollDraft);
                return Unit.INSTANCE;
            }
            // Reached for any state other than 0, 1 or 2, including negatives, and behaves exactly
            // like the numbered cases.
            default: {
                MutableState lastState = this.lastState;
                MutableIntState flagState = this.flagState;
                int interval = this.interval;
                NumberDraft intervalDraft = this.intervalDraft;
                NumberDraft timeoutDraft = this.timeoutDraft;
                NumberDraft retryDraft = this.retryDraft;
                NumberDraft pollDraft = this.pollDraft;
                Function1 onFailure = this.onFailure;
                Function2 onResult = this.onResult;
                MutableState intervalState = this.intervalState;
                MutableState timeoutState = this.timeoutState;
                MutableState retryState = this.retryState;
                MutableIntState pollState = this.pollState;
                MutableIntState enabledState = this.enabledState;
                ScheduleFormUi.emitScheduleIfValid(interval, onFailure, onResult, intervalState, timeoutState, retryState, hostState, portState, tokenState, lastState, pollState, enabledState, flagState, intervalDraft, timeoutDraft, retryDraft, pollDraft);
                return Unit.INSTANCE;
            }
        }
    }
}
