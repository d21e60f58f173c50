package app.keepalive.editor;

import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Carries a suspended skipPendingSend call. viewModelRef and deviceKey keep whatever that call
 * stored.
 */
public final class SkipPendingSendContinuation extends ContinuationImpl {
    public final SimDetailViewModel viewModel;
    public int stateFlags;
    public Object result;
    public SimDetailViewModel viewModelRef;
    public String deviceKey;
    public SkipPendingSendContinuation(SimDetailViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of stateFlags, then re-enters skipPendingSend with this same object.
        this.stateFlags |= Integer.MIN_VALUE;
        return viewModel.skipPendingSend(0, null, this);
    }
}
