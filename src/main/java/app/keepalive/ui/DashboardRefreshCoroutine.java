/*
 * Runs a dashboard refresh as a coroutine body that never suspends. invoke makes a fresh instance
 * through create, bound to the same view model and context, and runs invokeSuspend on it at once,
 * so each launch gets its own continuation while all launches share the view model's state.
 */
package app.keepalive.ui;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.ralrolia.keepsimalive.ui.dashboard.DashboardViewModel;

// Coroutine that refreshes the dashboard view model for the given context.
public final class DashboardRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardViewModel viewModel;
    public final Context context;

    public DashboardRefreshCoroutine(DashboardViewModel viewModel, Context context, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // create ignores the scope value and builds a new instance, so the scope is never stored
        // and only the completion differs between runs.
        DashboardRefreshCoroutine coroutine = (DashboardRefreshCoroutine) create(
            coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is dropped because the body always finishes
        // synchronously with Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DashboardRefreshCoroutine(
            viewModel, context, completion);
    }

    /**
     * Permissions are refreshed before the refreshSims call. The body never suspends and
     * always returns the unit value.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows only when result holds a failure; the Unit passed from invoke
        // never does, so this is a no-op on that path.
        ResultKt.throwOnFailure(result);
        viewModel.refreshPermissions(context);
        viewModel.refreshSims();
        return Unit.INSTANCE;
    }
}
