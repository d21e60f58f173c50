/*
 * Keeps the full argument list of one OptionPicker call and calls OptionPicker again with those
 * same values whenever Compose invokes it with a composer. All twelve fields are final and set
 * once in the constructor, so every replay gets the same title, items, callbacks and flags.
 */
package keepalive.scheduler;

import app.keepalive.components.OptionPickers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every OptionPicker argument and replays them on each call. Only changed is ORed with 1
 * and passed through updateChangedFlags; defaults goes through as the last argument, and the changed argument from the
 * caller is ignored.
 */
public final class OptionPickerUpdate implements Function2 {
    public final List items;
    public final int changed;
    public final int defaults;
    public final String title;
    public final String subtitle;
    public final boolean expanded;
    public final Function1 onExpandedChange;
    public final String testTag;
    public final Function2 leadingIcon;
    public final boolean isError;
    public final String errorText;
    public final Modifier modifier;

    /**
     * The parameter order follows OptionPicker's own order, from title to modifier, with the two
     * flag words at the end.
     */
    public OptionPickerUpdate(String title, String subtitle, List items, boolean expanded, Function1 onExpandedChange, String testTag, Function2 leadingIcon, boolean isError, String errorText, Modifier modifier, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.expanded = expanded;
        this.onExpandedChange = onExpandedChange;
        this.testTag = testTag;
        this.leadingIcon = leadingIcon;
        this.isError = isError;
        this.errorText = errorText;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags are reused rather than the caller's; for example, changed 0 becomes 1
        // before updateChangedFlags adjusts it.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The composer goes between modifier and the flags, so the callee receives the arguments
        // in the order of its signature.
        OptionPickers.OptionPicker(this.title, this.subtitle, this.items, this.expanded, this.onExpandedChange, this.testTag, this.leadingIcon, this.isError, this.errorText, this.modifier, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
