/*
 * Supplies two composable bodies chosen by kind. Kind 0 is a copy icon button for a top app bar.
 * It remembers a SimActionCallback built from the log lines, context and clipboard, and it is
 * enabled only while the list is non-empty. The other kind runs inside BoxWithConstraints: it
 * converts the available width, picks how many columns fit, and emits a column of rows holding
 * twelve numbered filter chips. Each chip is selected when the set contains its number, and it
 * clicks through a remembered NumberClickLambda that wraps onSelect. Both paths compose only and
 * return Unit.
 */
package app.logs;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.unit.Density;

import android.content.Context;

import app.keepalive.ui.SimActionCallback;
import app.picker.NumberClickLambda;
import app.picker.NumberLabelLambda;
import app.picker.PickerLambdas;
import app.picker.PickerSizes;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.keepalive.compose.ComposerSteps;
import app.keepalive.compose.bridge.ArrangementBridge;
import app.keepalive.compose.bridge.ConstraintsBridge;
import app.keepalive.compose.bridge.DensityBridge;

/**
 * Two modes picked by the constructor. kind 0 pairs items with a List and clipboardOrOnSelect with a
 * ClipboardManager. kind 1 pairs items with a Set and clipboardOrOnSelect with a Function1. The casts in
 * invoke rely on this pairing.
 */
public final class LogViewerLambda implements Function3 {
    /**
     * Only 0 or 1, set by whichever constructor ran. The switch sends 1 to its default branch.
     */
    public final int kind;
    /**
     * A List of log lines for kind 0, and a Set of selected numbers for kind 1.
     */
    public final Collection items;
    public final Context context;
    /**
     * Holds the ClipboardManager for kind 0 and the selection callback for kind 1. invoke reads it
     * only through a cast.
     */
    public final Object clipboardOrOnSelect;

    public LogViewerLambda(final List list, final Context context, final ClipboardManager clipboard) {
        this.kind = 0;
        this.items = list;
        this.context = context;
        this.clipboardOrOnSelect = clipboard;
    }

    /**
     * For kind 1 the set is only queried with contains, and onSelect is only handed on to
     * NumberClickLambda.
     */
    public LogViewerLambda(final Set set, final Function1 onSelect, final Context context) {
        this.kind = 1;
        this.items = set;
        this.clipboardOrOnSelect = onSelect;
        this.context = context;
    }

    @Override
    public final Object invoke(final Object receiverArg, final Object composerArg, final Object changedArg) {
        final Unit unit = Unit.INSTANCE;
        final Context context = this.context;
        // Composer.Empty marks a remember slot that has never been written. Each remember step
        // below compares against it to decide whether to build a fresh value.
        final Object empty = Composer.Companion.getEmpty();
        final Object clipboardOrOnSelect = this.clipboardOrOnSelect;
        final Collection items = this.items;
        final Modifier.Companion modifier = Modifier.Companion;
        switch (this.kind) {
            case 0: {
                final RowScope rowScope = (RowScope) receiverArg;
                final Composer composer = (Composer) composerArg;
                final int changedFlags = ((Number) changedArg).intValue();
                // Throws when the receiver is null, before any composing work.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                // Skip check for mode 0: with the 0x11 bits equal to 16 and getSkipping() true,
                // skipToGroupEnd() runs and nothing is emitted.
                if ((changedFlags & 0x11) == 16) {
                    final ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                final Collection logLines = (List) items;
                // An empty list disables the button, so the copy callback cannot be clicked when
                // there is nothing to copy.
                final boolean enabled = !logLines.isEmpty();
                // Tags the button with a fixed string so UI tests can find it.
                final Modifier copyModifier = TestTagKt.testTag(modifier, "log_viewer_copy");
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                // Fixed-key replace group that holds the change checks and the remembered
                // callback. It is closed before the button is emitted.
                composerImpl.startReplaceGroup(-1383823941);
                // changedInstance compares against the last stored value by identity, so a new
                // list instance with equal contents still counts as changed.
                final boolean contextChanged = composerImpl.changedInstance(context);
                final ClipboardManager clipboard = (ClipboardManager) clipboardOrOnSelect;
                // The remembered SimActionCallback is rebuilt when context, clipboard or logLines
                // change, or when the slot still holds Composer.Empty, so it never captures stale
                // values.
                final boolean changed = contextChanged | composerImpl.changedInstance(clipboard) | composerImpl.changedInstance(logLines);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new SimActionCallback(logLines, context, clipboard, 1);
                    composerImpl.updateRememberedValue(remembered);
                }
                final Function0 copyAction = (Function0) remembered;
                composerImpl.endReplaceGroup();
                // Label content comes from LabelContent mode 2.
                IconButtonKt.IconButton(copyAction, copyModifier, enabled, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(352729527, true, new LabelContent(context, 2), composerImpl, 54), composerImpl, 196656, 24);
                return unit;
            }
            default: {
                final BoxWithConstraintsScope box = (BoxWithConstraintsScope) receiverArg;
                final Composer composer = (Composer) composerArg;
                // Mutable because the box's change bits may be added below before the skip test.
                int changedFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(box, "$this$BoxWithConstraints");
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                // If neither bit of 0x6 is set, bit 4 or bit 2 is filled in from changed(box) before the
                // skip test below reads them.
                if ((changedFlags & 0x6) == 0x0) {
                    if (composerImpl.changed(box)) {
                        changedFlags |= 4;
                    } else {
                        changedFlags |= 2;
                    }
                }
                // With a caller mask of 0x10, an unchanged box gives 0x12 and skips when allowed.
                // A changed box gives 0x14, masked to 0x10, so the grid is rebuilt.
                if ((changedFlags & 0x13) == 0x12 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    final CompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
                    // Available width is read from the box constraints and converted through the local density
                    // before it is compared with minCellWidth.
                    final float width = DensityBridge.toDp((Density) composerImpl.consume(localDensity), ConstraintsBridge.maxWidth(box));
                    // Largest column count (a divisor of 12) whose cells still reach the minimum width
                    int fittingColumns = 1;
                    // Candidates run from most to fewest, so the first that fits wins and the loop
                    // stops. For example, width 300 with a minimum of 72 fails at 6 (50 each) and
                    // passes at 4 (75 each), giving 4 columns. If even 1 fails, fittingColumns
                    // keeps its initial 1.
                    for (int candidate : new int[] { 6, 4, 3, 2, 1 }) {
                        if (Float.compare(width / candidate, PickerSizes.minCellWidth) >= 0) {
                            fittingColumns = candidate;
                            break;
                        }
                    }
                    final int columns = fittingColumns;
                    final Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    // One spacing value serves the column and every row, so vertical and
                    // horizontal gaps between chips match.
                    final float spacing = 8;
                    final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementBridge.spacedBy(spacing), Alignment.Companion.getStart(), composerImpl, 6);
                    final int hash = composerImpl.getCompoundKeyHash();
                    final CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    final Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    final Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Opens the outer column node. It stays open across all rows and is closed by
                    // the last endNode.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    composerImpl.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composerImpl.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    final Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), hash)) {
                        ComposerSteps.setCompositeKeyHash(hash, composerImpl, hash, setHash);
                    }
                    composerImpl.apply(columnModifier, ComposeUiNode.Companion.getSetModifier());
                    // Fixed-key replace group around the row loop, closed after the last row,
                    // before the column node ends.
                    composerImpl.startReplaceGroup(1653141210);
                    // Each candidate count divides 12, so rows * columns is always exactly 12
                    // cells. Example: 4 columns give 3 rows.
                    final int rows = 12 / columns;
                    // Each pass opens its own Row node with the same spacing and top alignment,
                    // and closes it before the next row begins.
                    for (int row = 0; row < rows; ++row) {
                        final Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
                        final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementBridge.spacedBy(spacing), Alignment.Companion.getTop(), composerImpl, 6);
                        final int rowHash = composerImpl.getCompoundKeyHash();
                        final CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        final Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        final Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(rowFactory);
                        }
                        else {
                            composerImpl.useNode();
                        }
                        composerImpl.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        composerImpl.apply(rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        final Function2 setRowHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowHash)) {
                            ComposerSteps.setCompositeKeyHash(rowHash, composerImpl, rowHash, setRowHash);
                        }
                        composerImpl.apply(rowModifier, ComposeUiNode.Companion.getSetModifier());
                        // Group around one row's chips, closed before that row's node ends.
                        composerImpl.startReplaceGroup(-1493833993);
                        for (int column = 0; column < columns; ++column) {
                            // Numbers run 1..12 in row order. Example: 4 columns, row = 2, column = 3
                            // gives 2 * 4 + 3 + 1 = 12.
                            final int number = row * columns + column + 1;
                            final Integer boxedNumber = number;
                            final Set selected = (Set) items;
                            // Both this check and the next line test the same number, so
                            // isSelected and the leading icon always agree: a selected chip shows
                            // PickerLambdas.selectedIcon and an unselected one shows none.
                            final boolean isSelected = selected.contains(boxedNumber);
                            final ComposableLambda leadingIcon = selected.contains(Integer.valueOf(number)) ? PickerLambdas.selectedIcon : null;
                            // Every chip in a row gets weight 1 with fill true, so the chips split
                            // the row width evenly.
                            final Modifier fillModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                            composerImpl.startReplaceGroup(-1493828199);
                            final Function1 onSelect = (Function1) clipboardOrOnSelect;
                            // The click lambda is rebuilt only when onSelect or number changes, or
                            // when the slot still holds Composer.Empty.
                            final boolean changed = composerImpl.changed(onSelect) | composerImpl.changed(number);
                            Object remembered = composerImpl.rememberedValue();
                            if (changed || remembered == empty) {
                                // Built with this cell's number, so each chip has its own click
                                // lambda that reports that number through onSelect.
                                remembered = new NumberClickLambda(number, 1, onSelect);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            final Function0 onClick = (Function0) remembered;
                            composerImpl.endReplaceGroup();
                            // The FilterChip call passes the constant $default 4048 (enabled, trailingIcon, shape, colors,
                            // elevation, border, interactionSource take their defaults).
                            ChipKt.FilterChip(isSelected, onClick, (Function2) ComposableLambdaKt.rememberComposableLambda(843170166, true, new NumberLabelLambda(context, number), composerImpl, 54), fillModifier, false, (Function2) leadingIcon, null, null, null, null, null, null, composerImpl, 384, 0, 4048);
                        }
                        // Closes this row's chip group and then its Row node, in the reverse of
                        // the order they were opened.
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                    }
                    // Closes the row-loop group and then the outer column node, in the reverse of
                    // the order they were opened.
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                }
                return unit;
            }
        }
    }
}
