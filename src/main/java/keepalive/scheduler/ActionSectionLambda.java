/*
 * Stores the arguments of one of two settings composables and replays them when invoked as a
 * Compose content lambda with a composer and a changed mask. Each constructor fixes mode and fills
 * the shared fields in its own order. invoke() then switches on mode, casts the fields back and
 * forwards them, with the stored changed mask, to LabeledIconButton or SwitchItem.
 */
package keepalive.scheduler;

import app.keepalive.compose.SettingsUi;
import app.keepalive.widgets.IconButtons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 renders a LabeledIconButton and mode 1 a SwitchItem. onClickOrDescription, modifierOrOnCheckedChange and iconOrTestTag change
 * type with the mode, so the casts in invoke() hold only for the constructor that set that mode.
 */
public final class ActionSectionLambda implements Function2 {
    /**
     * 0 comes from the icon-button constructor and 1 from the switch constructor; invoke() treats
     * any value other than 0 as the switch.
     */
    public final int mode;
    public final Object onClickOrDescription;
    public final Object modifierOrOnCheckedChange;
    public final boolean enabledOrChecked;
    public final String text;
    public final Object iconOrTestTag;
    /**
     * Changed mask captured at construction; invoke() uses this rather than the value of
     * changedArg.
     */
    public final int changed;

    /**
     * Icon-button shape: enabled goes into enabledOrChecked and the ImageVector into
     * iconOrTestTag.
     */
    public ActionSectionLambda(Function0 onClick, Modifier modifier, boolean enabled, String text, ImageVector icon, int changed) {
        this.mode = 0;
        this.onClickOrDescription = onClick;
        this.modifierOrOnCheckedChange = modifier;
        this.enabledOrChecked = enabled;
        this.text = text;
        this.iconOrTestTag = icon;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Sets the lowest bit of the stored mask before updateChangedFlags, so a stored
                // mask of 4 goes in as 5.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ImageVector icon = (ImageVector) this.iconOrTestTag;
                IconButtons.LabeledIconButton((Function0) this.onClickOrDescription, (Modifier) this.modifierOrOnCheckedChange, this.enabledOrChecked, this.text, icon, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer switchComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int switchFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // In mode 1, onClickOrDescription holds the second string and iconOrTestTag the third, matching the
                // field order of the mode 1 constructor.
                SettingsUi.SwitchItem(this.text, (String) this.onClickOrDescription, this.enabledOrChecked, (Function1) this.modifierOrOnCheckedChange, (String) this.iconOrTestTag, switchComposer, switchFlags);
                return Unit.INSTANCE;
        }
    }

    public ActionSectionLambda(String label, String description, boolean checked, Function1 onCheckedChange, String testTag, int changed) {
        this.mode = 1;
        this.text = label;
        this.onClickOrDescription = description;
        this.enabledOrChecked = checked;
        this.modifierOrOnCheckedChange = onCheckedChange;
        this.iconOrTestTag = testTag;
        this.changed = changed;
    }
}
