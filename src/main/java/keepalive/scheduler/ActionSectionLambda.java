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
 * Mode 0 renders a LabeledIconButton and mode 1 an EditableField. action, content and extra change
 * type with the mode, so the casts in invoke() hold only for the constructor that set that mode.
 */
public final class ActionSectionLambda implements Function2 {
    public final int mode;
    public final Object action;
    public final Object content;
    public final boolean enabled;
    public final String text;
    public final Object extra;
    public final int changed;

    public ActionSectionLambda(Function0 action, Modifier modifier, boolean enabled, String text, ImageVector icon, int changed) {
        this.mode = 0;
        this.action = action;
        this.content = modifier;
        this.enabled = enabled;
        this.text = text;
        this.extra = icon;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ImageVector icon = (ImageVector) this.extra;
                IconButtons.LabeledIconButton((Function0) this.action, (Modifier) this.content, this.enabled, this.text, icon, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // In mode 1, action holds the second string and extra the third, matching the
                // field order of the mode 1 constructor.
                SettingsUi.SwitchItem(this.text, (String) this.action, this.enabled, (Function1) this.content, (String) this.extra, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }

    public ActionSectionLambda(String text, String secondText, boolean enabled, Function1 callback, String thirdText, int changed) {
        this.mode = 1;
        this.text = text;
        this.action = secondText;
        this.enabled = enabled;
        this.content = callback;
        this.extra = thirdText;
        this.changed = changed;
    }
}
