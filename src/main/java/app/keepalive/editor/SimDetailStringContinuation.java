package app.keepalive.editor;

import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Carries a suspended retryPendingSend call. viewModelRef and deviceKey keep whatever that call
 * stored.
 */
public final class SimDetailStringContinuation extends ContinuationImpl {
    public final SimDetailViewModel viewModel;
    public int stateFlags;
    public Object result;
    public SimDetailViewModel viewModelRef;
    public String deviceKey;
    public SimDetailStringContinuation(SimDetailViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object invokeSuspend(Object p0) {
        this.result = p0;
        // Sets the top bit of stateFlags, then re-enters retryPendingSend with this same object.
        this.stateFlags |= Integer.MIN_VALUE;
        return viewModel.retryPendingSend(0, null, this);
    }
}
