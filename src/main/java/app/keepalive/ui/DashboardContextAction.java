/*
 * Callback that refreshes permissions: every kind calls refreshPermissions on the stored view
 * model with the stored context. Kinds differ only in the argument they expect. Kinds 0, 1 and 2
 * take a Boolean that is unboxed and ignored, and any other kind takes an ActivityResult. A null
 * argument throws in each branch before the refresh runs.
 */
package app.keepalive.ui;

import android.content.Context;

import androidx.activity.result.ActivityResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ralrolia.keepsimalive.ui.dashboard.DashboardViewModel;

/**
 * Callbacks that refresh the dashboard permissions.
 */
public final class DashboardContextAction implements Function1 {
    public final int kind;
    public final DashboardViewModel viewModel;
    public final Context context;

    /**
     * Here kind is the last parameter, unlike its place among the fields.
     */
    public DashboardContextAction(DashboardViewModel viewModel, Context context, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.kind) {
            case 0:
                ((Boolean) result).booleanValue();
                viewModel.refreshPermissions(this.context);
                return Unit.INSTANCE;
            case 1:
                ((Boolean) result).booleanValue();
                viewModel.refreshPermissions(this.context);
                return Unit.INSTANCE;
            case 2:
                ((Boolean) result).booleanValue();
                viewModel.refreshPermissions(this.context);
                return Unit.INSTANCE;
            default:
                // The default kind requires a non-null ActivityResult argument. Every kind ends by
                // refreshing permissions with the stored context.
                Intrinsics.checkNotNullParameter((ActivityResult) result, "it");
                viewModel.refreshPermissions(this.context);
                return Unit.INSTANCE;
        }
    }
}
