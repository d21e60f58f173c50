/*
 * Zero-argument navigation callbacks on a shared NavHostController. Kind 0 opens settings, kind 2
 * opens the log viewer, and every other kind goes back through navigateBack, including the 1, 3, 4
 * and 5 that ScreenComposables passes.
 */
package navgraph;

import androidx.navigation.NavHostController;

import helpers.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationActions implements Function0 {
    public final NavHostController $navController;

    public NavigationActions(NavHostController navController, int kind) {
        this.kind = kind;
        this.$navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                AppHelpers.navigateTo($navController, "settings");
                return Unit.INSTANCE;
            case 1:
                AppHelpers.navigateBack($navController);
                return Unit.INSTANCE;
            case 2:
                AppHelpers.navigateTo($navController, "log_viewer");
                return Unit.INSTANCE;
            case 3:
                AppHelpers.navigateBack($navController);
                return Unit.INSTANCE;
            case 4:
                AppHelpers.navigateBack($navController);
                return Unit.INSTANCE;
            default:
                AppHelpers.navigateBack($navController);
                return Unit.INSTANCE;
        }
    }


    /**
     * ScreenComposables uses 0 for the dashboard, 1 for settings, 3 for the log viewer, 4 for SIM
     * detail and 5 for history.
     */
    public final int kind;
}
