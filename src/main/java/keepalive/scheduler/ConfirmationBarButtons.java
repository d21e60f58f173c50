/*
 * Draws a two-button confirmation bar as a Compose content lambda. invoke() either skips the whole
 * group or emits one row node by hand, filling in its measure policy, composition locals, key hash
 * and modifier. It then composes a cancel TextButton and a save Button inside that node before
 * closing it. The enabled flag only changes the save button's colors, which are built inside one
 * of two replace groups with distinct keys.
 */
package keepalive.scheduler;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.keepalive.compose.ComposerSteps;
import app.keepalive.compose.bridge.ArrangementBridge;
import app.keepalive.compose.bridge.ButtonColorsBridge;
import app.keepalive.compose.bridge.ColorBridge;
import app.keepalive.compose.bridge.ColorSchemeColors;
import app.keepalive.compose.bridge.PaddingBridge;

/**
 * Full-width row padded 16 horizontally and 12 vertically, holding one button for onCancel and one
 * for onSave. Each button has weight 1, so the two split the width evenly.
 */
public final class ConfirmationBarButtons implements Function2 {
    /**
     * Called by the first, text-style button.
     */
    public final Function0 onCancel;
    /**
     * Only picks which replace group builds the save button's colors.
     */
    public final boolean enabled;
    /**
     * Called by the second, filled Button.
     */
    public final Function0 onSave;

    public ConfirmationBarButtons(Function0 onCancel, Function0 onSave, boolean enabled) {
        this.onCancel = onCancel;
        this.enabled = enabled;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl composerImpl;
        // Skips only when the low two bits of changedArg are 2 and the composer reports it may
        // skip; the ComposerImpl cast happens only when the first test passes.
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Padded row holding two buttons that share the width equally
            Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            float horizontalPadding = 16;
            // 12 serves as both the top and bottom padding and, through spacedBy below, as the gap
            // between the two buttons.
            float verticalPadding = 12;
            Modifier paddedModifier = PaddingBridge.padding(fillElement, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            // Children are laid out with a fixed 12 gap and aligned to the top.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ArrangementBridge.spacedBy(verticalPadding), Alignment.Companion.getTop(), composer, 6);
            ComposerImpl rowComposer = (ComposerImpl) composer;
            // Key hash, local map and materialized modifier are all read before the node opens and
            // are applied to it afterwards.
            int compositeKey = rowComposer.getCompoundKeyHash();
            CompositionLocalMap localMap = rowComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // startReusableNode() opens the row node, which is created through createNode(nodeFactory)
            // or reused through useNode() depending on getInserting(). The final endNode() closes it,
            // so every step in between must keep its order.
            rowComposer.startReusableNode();
            if (rowComposer.getInserting()) {
                rowComposer.createNode(nodeFactory);
            } else {
                rowComposer.useNode();
            }
            // These apply() calls must follow createNode() or useNode(), since they write into the
            // node just opened.
            composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // compositeKey is written only when inserting or the stored value differs from it.
            if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), compositeKey)) {
                ComposerSteps.setCompositeKeyHash(compositeKey, rowComposer, compositeKey, setCompositeKey);
            }
            composer.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // Weight 1 with fill true, matched by the second button, gives each button half of the
            // width left after the 12 gap. For a 360 wide row with 16 side padding, that is (360 -
            // 32 - 12) / 2 = 158 each.
            Modifier firstWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            Function3 firstContent = ButtonContents.primary;
            // Cancel button: onCancel with the primary content lambda and default colors.
            ButtonKt.TextButton(this.onCancel, firstWeight, false, null, null, null, null, null, null, firstContent, composer, 805306368, 508);
            ButtonColors buttonColors;
            // These colors apply only to the second button. When disabled, the container uses the
            // scheme's onSurface at 12% alpha and the content uses it at 38%, and the other two colors
            // stay unspecified. Each branch needs its own startReplaceGroup() key.
            if (this.enabled) {
                // Each branch's own group key keeps its slot contents apart when enabled flips.
                rowComposer.startReplaceGroup(-568578582);
                PaddingValues defaults = ButtonDefaults.INSTANCE.getContentPadding();
                CompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
                // Enabled: the default button colors built from the current color scheme,
                // unchanged.
                buttonColors = ButtonDefaults.INSTANCE.getDefaultButtonColors$material3_release((ColorScheme) ((ComposerImpl) composer).consume(localColorScheme));
                rowComposer.endReplaceGroup();
            } else {
                rowComposer.startReplaceGroup(-568482110);
                PaddingValues defaults = ButtonDefaults.INSTANCE.getContentPadding();
                CompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
                ComposerImpl colorComposer = (ComposerImpl) composer;
                long containerColor = ColorBridge.withAlpha(0.12F, ColorSchemeColors.onSurface((ColorScheme) colorComposer.consume(localColorScheme)));
                long contentColor = ColorBridge.withAlpha(0.38F, ColorSchemeColors.onSurface((ColorScheme) colorComposer.consume(localColorScheme)));
                long unspecified = ColorBridge.Unspecified;
                // Starts from the scheme's default colors and overrides them through
                // ButtonColorsBridge.copy with the four values above.
                buttonColors = ButtonColorsBridge.copy(ButtonDefaults.INSTANCE.getDefaultButtonColors$material3_release((ColorScheme) rowComposer.consume(localColorScheme)), containerColor, contentColor, unspecified, unspecified);
                rowComposer.endReplaceGroup();
            }
            Modifier secondWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            Function3 secondContent = ButtonContents.secondary;
            // Save button: onSave, the colors chosen above and the secondary content lambda.
            ButtonKt.Button(this.onSave, secondWeight, false, null, buttonColors, null, null, null, null, secondContent, composer, 805306368, 492);
            // Both buttons are composed before this, so they become children of the row.
            rowComposer.endNode();
        }
        // Returns Unit on both the skip and the compose path.
        return Unit.INSTANCE;
    }
}
