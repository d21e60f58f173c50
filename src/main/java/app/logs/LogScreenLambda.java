/*
 * Composes a screen body that receives content padding: a full-size box holding a vertically
 * scrolling column and a scroll indicator. The column shows a filter text field bound to
 * filterText, then a surface that lists entries through HistoryContent, which also gets the
 * context and clipboard. Node setup for the box and the column is spelled out as ComposerImpl
 * calls: start a reusable node, create or reuse it, apply the measure policy, composition locals,
 * key hash and modifier. Each node is closed later by endNode. The column is closed before the
 * box, and that order decides which node each child belongs to.
 */
package app.logs;



import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipboardManager;

import android.content.Context;

import app.keepalive.history.HistoryContent;
import app.keepalive.history.StateSetter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.keepalive.compose.ComposerSteps;
import app.keepalive.compose.bridge.ArrangementBridge;
import app.keepalive.compose.bridge.PaddingBridge;
import app.keepalive.compose.bridge.SurfaceBridge;

public final class LogScreenLambda implements Function3 {
    /**
     * Shared by the column's verticalScroll and the ScrollIndicator, so the indicator follows the
     * same scroll position the column uses.
     */
    public final ScrollState scrollState;
    /**
     * Read for the text field's value on each pass and handed to the remembered StateSetter.
     */
    public final MutableState filterText;
    public final Context context;
    /**
     * Passed unchanged to HistoryContent. invoke never reads it itself.
     */
    public final List entries;
    public final ClipboardManager clipboard;

    public LogScreenLambda(
        final ScrollState scrollState,
        final MutableState filterText,
        final Context context,
        final List entries,
        final ClipboardManager clipboard
    ) {
        this.scrollState = scrollState;
        this.filterText = filterText;
        this.context = context;
        this.entries = entries;
        this.clipboard = clipboard;
    }

    @Override
    public final Object invoke(final Object paddingArg, final Object composerArg, final Object changedArg) {
        final PaddingValues padding = (PaddingValues) paddingArg;
        final Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Throws before any composing work if padding is null.
        Intrinsics.checkNotNullParameter(padding, "padding");
        // If neither bit of 0x6 is set, bit 4 or bit 2 is filled in from changed(padding) before the
        // 0x13 skip test.
        if ((changed & 0x6) == 0x0) {
            if (((ComposerImpl) composer).changed(padding)) {
                changed |= 4;
            } else {
                changed |= 2;
            }
        }
        // Mask 0x13 keeps bits 0x1, 0x2 and 0x10. For example, a caller passing 0x10 with
        // unchanged padding gives 0x12, which skips when skipping is allowed. Changed padding
        // gives 0x14, masked to 0x10, so the body runs.
        if ((changed & 0x13) == 0x12 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            // Reused twice: wrapped with the received padding for the box, and as the base of the
            // column's inner padding, so both start from the full available size.
            final Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The padding received as paddingArg is applied on top of fill-max-size, so the box content
            // stays clear of it.
            final Modifier paddedModifier = PaddingKt.padding(fillMaxSize, padding);
            // The box lays out children from the top start, and false leaves its minimum
            // constraints unpropagated to them.
            final MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            final ComposerImpl composerImpl = (ComposerImpl) composer;
            final int hash = composerImpl.getCompoundKeyHash();
            final CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            final Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            final Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Opens the box node, which stays open until the final endNode, so everything emitted
            // before it, including the column, becomes a child of the box.
            composerImpl.startReusableNode();
            // On first composition a node is built from the ComposeUiNode constructor. On
            // recomposition the existing node is reused, and the apply calls below only update it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            }
            else {
                composerImpl.useNode();
            }
            final Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            composer.apply(boxPolicy, setPolicy);
            final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            composer.apply(locals, setLocals);
            final Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when the node is new or the remembered value differs from
            // hash. Otherwise the write is skipped.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), hash)) {
                ComposerSteps.setCompositeKeyHash(hash, composerImpl, hash, setHash);
            }
            final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            composer.apply(boxModifier, setModifier);
            final BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Padding of 16 is applied before verticalScroll, so it sits outside the scrolling
            // content rather than scrolling with it.
            final Modifier innerPadding = PaddingBridge.padding(fillMaxSize, 16);
            final ScrollState scrollState = this.scrollState;
            // Scrolling is enabled, uses no custom fling behavior and is not reversed.
            final Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(innerPadding, scrollState, true, null, false);
            final Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            // Column children are spaced by 8 and aligned to the start.
            final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementBridge.spacedBy(8), Alignment.Companion.getStart(), composer, 6);
            final int columnHash = composerImpl.getCompoundKeyHash();
            final CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            final Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            // Opens the column node inside the still-open box, with the same create-or-reuse step
            // as the box.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            }
            else {
                composerImpl.useNode();
            }
            composer.apply(columnPolicy, setPolicy);
            composer.apply(columnLocals, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnHash)) {
                ComposerSteps.setCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
            }
            composer.apply(columnModifier, setModifier);
            final MutableState filterState = this.filterText;
            // Reading the state during composition subscribes this lambda to it, so a change to
            // filterText recomposes the field with the new text.
            final String filterValue = (String) filterState.getValue();
            final Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // Fixed-key replace group whose slot stores the setter. It must be closed before the
            // text field is emitted so the slot layout stays stable.
            composerImpl.startReplaceGroup(-829456372);
            Object remembered = composerImpl.rememberedValue();
            // This setter has no change keys: it is created once, when the slot holds Composer.Empty,
            // and then reused for filterText.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new StateSetter(1, filterState);
                composerImpl.updateRememberedValue(remembered);
            }
            final Function1 onValueChange = (Function1) remembered;
            composerImpl.endReplaceGroup();
            final Context context = this.context;
            // The text field's two labels come from LabelContent modes 3 and 4; its value is read
            // from filterText on each pass.
            OutlinedTextFieldKt.OutlinedTextField(filterValue, onValueChange, fillMaxWidth, false, false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1180295134, true, new LabelContent(context, 3), composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1285465825, true, new LabelContent(context, 4), composer, 54), null, null, null, null, null, false, null, null, null,
                    true, 0, 0, null, null, null, composer, 14156208, 12582912, 0, 8257336);
            final CompositionLocal localShapes = ShapesKt.getLocalShapes();
            // The log list uses HistoryContent kind 1, with the same context and clipboard this lambda
            // was built with.
            SurfaceBridge.Surface(fillMaxWidth, ((Shapes) ((ComposerImpl) composer).consume(localShapes)).getMedium(), 0L, 0L, 1, 0.0F, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1505403523, true, new HistoryContent(this.entries, context, this.clipboard, 1), composer, 54), composer, 12607494, 108);
            // Closes the column node, so nothing emitted after this point lands in the scrolling
            // column.
            composerImpl.endNode();
            // Placed between the two endNode() calls, so it belongs to the outer box rather than the
            // scrolling column, and is aligned with Alignment.CenterEnd.
            components.LayoutUi.ScrollIndicator(scrollState, boxScope.align(Modifier.Companion, Alignment.Companion.getCenterEnd()), composer, 0);
            // Closes the box node opened first, ending this body's layout tree.
            composerImpl.endNode();
        }
        return Unit.INSTANCE;
    }
}
