package app.keepalive.editor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.keepalive.SimUtils;
import kotlin.Unit;

/** Reports the result of both input checks, then publishes. */
public final class ValidateInputLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function2 onValidation;

    public final MutableState timeoutState;

    public final MutableState retryState;

    public final int interval;

    public final NumberDraft intervalDraft;

    public final NumberDraft timeoutDraft;

    public final NumberDraft retryDraft;

    public final NumberDraft pollDraft;

    public final Function1 onFailure;

    public final Function2 onResult;

    public final MutableState intervalState;

    public final MutableIntState pollState;

    public final MutableIntState enabledState;

    public final MutableState hostState;

    public final MutableState portState;

    public final MutableState tokenState;

    public final MutableState lastState;

    public final MutableIntState flagState;

    public ValidateInputLambda(Function2 onValidation, MutableState timeoutState, MutableState retryState, int interval, NumberDraft intervalDraft, NumberDraft timeoutDraft, NumberDraft retryDraft, NumberDraft pollDraft, Function1 onFailure, Function2 onResult, MutableState intervalState, MutableIntState pollState, MutableIntState enabledState, MutableState hostState, MutableState portState, MutableState tokenState, MutableState lastState, MutableIntState flagState, Continuation continuation) {
        super(2, continuation);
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
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation; anything else throws ClassCastException before any
        // work is done.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return ((ValidateInputLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps every captured value and takes only the new continuation; obj is ignored.
        Function2 onValidation = this.onValidation;
        MutableState timeoutState = this.timeoutState;
        MutableState retryState = this.retryState;
        int interval = this.interval;
        NumberDraft intervalDraft = this.intervalDraft;
        NumberDraft timeoutDraft = this.timeoutDraft;
        NumberDraft retryDraft = this.retryDraft;
        NumberDraft pollDraft = this.pollDraft;
        Function1 onFailure = this.onFailure;
        return new ValidateInputLambda(onValidation, timeoutState, retryState, interval, intervalDraft, timeoutDraft, retryDraft, pollDraft, onFailure, this.onResult, this.intervalState, this.pollState, this.enabledState, this.hostState, this.portState, this.tokenState, this.lastState, this.flagState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        float dimension = ScheduleFormUi.ROW_HEIGHT_DP;
        // Both states must hold Strings or the casts throw. The timeout flag is the negation of
        // SimUtils.isValidPhoneNumber, so it is true when that check returns false.
        Boolean timeoutFlag = Boolean.valueOf(!SimUtils.isValidPhoneNumber((String) this.timeoutState.getValue()));
        Boolean retryFlag = StringsKt.isBlank((String) this.retryState.getValue());
        // The two results go to onValidation before publishing, timeout first and retry second.
        this.onValidation.invoke(timeoutFlag, retryFlag);
        // Publishing runs whatever the two flags are; they do not stop this call.
        ScheduleFormUi.emitScheduleIfValid(this.interval, this.onFailure, this.onResult, this.intervalState, this.timeoutState, this.retryState, this.hostState, this.portState, this.tokenState, this.lastState, this.pollState, this.enabledState, this.flagState, this.intervalDraft, this.timeoutDraft, this.retryDraft, this.pollDraft);
        return Unit.INSTANCE;
    }
}
