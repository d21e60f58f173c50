package helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function1;

import navgraph.AppNavGraph;
import navgraph.ScreenContent;

/**
 * The app's root composable and the two navigation moves its screens make.
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    public static void navigateTo(NavHostController navController, String route) {
        navController.navigate(route);
    }

    public static void navigateBack(NavHostController navController) {
        navController.popBackStack();
    }

    /**
     * A nav controller and the NavHost over AppNavGraph's destinations, starting at the dashboard.
     * ScreenContent is its restart lambda.
     */
    public static void content(int changed, Composer composer) {
        Composer composer2 = composer.startRestartGroup(-1437310531);
        if (changed == 0 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer2, 0);
            composer2.startReplaceGroup(-1129537470);
            boolean changedController = composer2.changedInstance(navController);
            Object builder = composer2.rememberedValue();
            // The graph builder is made again only for another nav controller.
            if (changedController || builder == Composer.Companion.getEmpty()) {
                builder = new AppNavGraph(navController, 0);
                composer2.updateRememberedValue(builder);
            }
            composer2.endReplaceGroup();
            // Mask 1020 leaves modifier, alignment, route and the four transitions and the size
            // transform at their defaults.
            NavHostKt.NavHost(navController, "dashboard", null, null, null, null, null, null, null, null, (Function1) builder, composer2, 48, 0, 1020);
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContent(changed));
        }
    }
}
