package app.keepalive.editor;

import app.keepalive.dao.SimConfig;
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Carries a suspended describeScheduleEnd call. viewModelRef and config keep whatever that call stored
 * in them.
 */
public final class ScheduleEndContinuation extends ContinuationImpl {
    public final SimDetailViewModel viewModel;
    public int stateFlags;
    public Object result;
    public SimDetailViewModel viewModelRef;
    public SimConfig config;
    public ScheduleEndContinuation(SimDetailViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of stateFlags, then re-enters describeScheduleEnd with this same object.
        this.stateFlags |= Integer.MIN_VALUE;
        return viewModel.describeScheduleEnd(null, this);
    }
}
