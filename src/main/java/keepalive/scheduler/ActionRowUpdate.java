/*
 * Keeps one ActionRow call's label, click action, icon and test tag in final fields set once by
 * the constructor, and draws that row again with the same values whenever Compose invokes it with
 * a composer.
 */
package keepalive.scheduler;

import app.keepalive.components.ActionRows;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures ActionRow arguments and replays them on every call. Only changed is ORed with 1 and
 * passed through updateChangedFlags; defaults is passed unchanged as the last argument.
 */
public final class ActionRowUpdate implements Function2 {
    public final ImageVector icon;
    public final int changed;
    public final int defaults;
    public final String label;
    public final Function0 onClick;
    public final String testTag;

    /**
     * The parameters come in ActionRow's own order, with the two flag words last; fields are only
     * assigned here, so each replay uses the same values.
     */
    public ActionRowUpdate(String label, Function0 onClick, ImageVector icon, String testTag, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.icon = icon;
        this.testTag = testTag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORing in 1 sets the lowest bit before updateChangedFlags adjusts the word; for example,
        // a stored changed of 6 becomes 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The composer Compose passes in goes before the flags, in the position ActionRow expects.
        ActionRows.ActionRow(this.label, this.onClick, this.icon, this.testTag, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
