/*
 * Compose restart lambda that calls DashboardScreen again with the view model, context, callbacks
 * and modifier captured when it was built. Each invocation uses the composer it is given.
 */
package app.keepalive.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.keepalive.compose.CollectKt;

import app.ralrolia.keepsimalive.ui.dashboard.DashboardViewModel;

/**
 * Content for dashboard.
 */
public final class DashboardContent implements Function2 {
    public final DashboardViewModel viewModel;
    public final Context context;
    public final Function0 onSettings;
    public final Function1 onSimClick;
    public final Modifier modifier;
    /**
     * These are the changed bits of the call this lambda restarts. The field itself is never
     * modified, so repeated invocations start from the same base value.
     */
    public final int flags;

    public DashboardContent(DashboardViewModel viewModel, Context context, Function0 onSettings, Function1 onSimClick, Modifier modifier, int flags) {
        this.viewModel = viewModel;
        this.context = context;
        this.onSettings = onSettings;
        this.onSimClick = onSimClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // getClass throws only when the second argument is null. flags gets its lowest bit set
        // before updateChangedFlags, and the other fields pass through unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The captured view model and context are passed as they were, so a restart renders with
        // the instances from construction time rather than fresh ones.
        CollectKt.DashboardScreen(this.viewModel, this.context, this.onSettings, this.onSimClick, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
