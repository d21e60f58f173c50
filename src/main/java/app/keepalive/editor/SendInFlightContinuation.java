package app.keepalive.editor;

import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Carries a suspended isSendInFlight call and only needs the resumed result.
 */
public final class SendInFlightContinuation extends ContinuationImpl {
    public final SimDetailViewModel viewModel;
    public int stateFlags;
    public Object result;
    public SendInFlightContinuation(SimDetailViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of stateFlags, then re-enters isSendInFlight with this same object.
        this.stateFlags |= Integer.MIN_VALUE;
        return viewModel.isSendInFlight(0, this);
    }
}
