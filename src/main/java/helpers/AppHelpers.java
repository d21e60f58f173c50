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
    public static void content(int changed, Composer parentComposer) {
        Composer composer = parentComposer.startRestartGroup(-1437310531);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            composer.startReplaceGroup(-1129537470);
            boolean changedController = composer.changedInstance(navController);
            Object builder = composer.rememberedValue();
            // The graph builder is made again only for another nav controller.
            if (changedController || builder == Composer.Companion.getEmpty()) {
                builder = new AppNavGraph(navController, 0);
                composer.updateRememberedValue(builder);
            }
            composer.endReplaceGroup();
            // Mask 1020 leaves modifier, alignment, route and the four transitions and the size
            // transform at their defaults.
            NavHostKt.NavHost(navController, "dashboard", null, null, null, null, null, null, null, null, (Function1) builder, composer, 48, 0, 1020);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContent(changed));
        }
    }
}
