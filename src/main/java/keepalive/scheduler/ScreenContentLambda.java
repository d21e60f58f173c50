package keepalive.scheduler;

import app.keepalive.compose.SettingsUi;
import app.keepalive.widgets.SectionCards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda with two shapes: the String constructor sets mode 0 and renders a LabeledValue, the
 * lambda constructor sets mode 1 and renders a SectionCard. labelOrContent and valueOrOnAction hold different
 * types in each mode, so every constructor must stay paired with its own switch branch.
 */
public final class ScreenContentLambda implements Function2 {
    public final int mode;
    public final int maxLinesOrTitleRes;
    public final int changedOrActionRes;
    public final Object labelOrContent;
    public final Object valueOrOnAction;
    public final int defaultsOrChanged;

    public ScreenContentLambda(int titleRes, int actionRes, Function2 content, Function0 onAction, int changed) {
        this.mode = 1;
        this.maxLinesOrTitleRes = titleRes;
        this.changedOrActionRes = actionRes;
        this.labelOrContent = content;
        this.valueOrOnAction = onAction;
        this.defaultsOrChanged = changed;
    }

    public ScreenContentLambda(String label, String value, int maxLines, int changed, int defaults) {
        this.mode = 0;
        this.labelOrContent = label;
        this.valueOrOnAction = value;
        this.maxLinesOrTitleRes = maxLines;
        this.changedOrActionRes = changed;
        this.defaultsOrChanged = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Mode 0 ORs 1 into changedOrActionRes, but mode 1 ORs it into defaultsOrChanged, so the field passed
                // through updateChangedFlags differs by branch.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedOrActionRes | 1);
                SettingsUi.LabeledValue((String) this.labelOrContent, (String) this.valueOrOnAction, this.maxLinesOrTitleRes, composer, updatedFlags, this.defaultsOrChanged);
                return Unit.INSTANCE;
            default:
                Composer cardComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int cardFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultsOrChanged | 1);
                SectionCards.SectionCard(this.maxLinesOrTitleRes, this.changedOrActionRes, (Function2) this.labelOrContent, (Function0) this.valueOrOnAction, cardComposer, cardFlags);
                return Unit.INSTANCE;
        }
    }
}
