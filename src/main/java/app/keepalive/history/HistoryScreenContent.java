/*
 * Renders two Compose bodies from one Function3. The first is the history screen: a padded
 * full-size column that may show a retention cleanup card, followed by a spinner, an empty message
 * or a scrollable history list, each read from the HistoryUiState held in a MutableState. The
 * second is a configuration summary card: a header row with a title and two icon buttons, then
 * labeled name, phone and schedule values. The schedule text is built from the SimConfig with
 * localized strings and plurals. Both bodies open layout nodes with startReusableNode and close
 * them with endNode in reverse order of opening.
 */
package app.keepalive.history;



import android.content.Context;
import android.content.res.Resources;
import android.icu.text.ListFormatter;
import android.os.Build;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import app.ralrolia.keepsimalive.R;
import app.ralrolia.keepsimalive.ui.history.HistoryViewModel;

import app.keepalive.dao.SimConfig;

import java.time.LocalDate;
import java.time.Month;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.keepalive.compose.ComposerSteps;
import app.keepalive.compose.IconCache;
import app.keepalive.compose.bridge.ArrangementBridge;
import app.keepalive.compose.bridge.ColorBridge;
import app.keepalive.compose.bridge.ColorSchemeColors;
import app.keepalive.compose.bridge.PaddingBridge;
import app.keepalive.compose.bridge.ProgressIndicatorBridge;
import app.keepalive.compose.bridge.SizeBridge;
import app.keepalive.compose.bridge.SolidColorBridge;
import app.keepalive.compose.bridge.TextBridge;
import app.keepalive.compose.bridge.VectorBridge;

/**
 * One class carries two unrelated composable bodies, chosen by kind. Kind 0, from the first
 * constructor, lays out the history screen inside the padding it receives. Kind 1, from the second
 * constructor, fills a card with a SimConfig summary. The five fields are shared, so each
 * name gives its kind 0 role, then its kind 1 role: ui state or SimConfig, entry state or
 * Context, view model or edit action, and history items or reset action.
 */
public final class HistoryScreenContent implements Function3 {
    /**
     * Holds 0 or 1. The switch in invoke sends 0 to the history screen body and every other value,
     * including the 1 set by the second constructor, to the card body.
     */
    public final int kind;
    public final Object uiStateOrConfig;
    public final Object viewModelOrEditAction;
    public final Object itemsOrResetAction;
    public final Object entryStateOrContext;

    /**
     * Kind 0 constructor. uiState is read with getValue on every invocation, so the screen follows
     * its current HistoryUiState, while historyItems is only tested for emptiness.
     */
    public HistoryScreenContent(MutableState uiState, HistoryViewModel viewModel, ArrayList historyItems, MutableState entryState) {
        this.kind = 0;
        this.uiStateOrConfig = uiState;
        this.viewModelOrEditAction = viewModel;
        this.itemsOrResetAction = historyItems;
        this.entryStateOrContext = entryState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        // Fields are copied into locals once, and each branch then casts them to the type its kind
        // stores.
        Object entryStateOrContext = this.entryStateOrContext;
        Object uiStateOrConfig = this.uiStateOrConfig;
        Object itemsOrResetAction = this.itemsOrResetAction;
        Object viewModelOrEditAction = this.viewModelOrEditAction;
        switch (this.kind) {
            case 0:
                {
                    PaddingValues padding = (PaddingValues) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(padding, "padding");
                    // Skip recomposition when the padding is unchanged and the composer allows skipping
                    if ((((6 & changed) == 0 ? changed | (((ComposerImpl) composer).changed(padding) ? 4 : 2) : changed) & 0x13) == 18) {
                        ComposerImpl skipComposer = (ComposerImpl) composer;
                        if (skipComposer.getSkipping()) {
                            skipComposer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Kept in a local because each of the three inner boxes further down reuses it
                    // as its own size modifier.
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    Modifier paddedModifier = PaddingKt.padding(fillMaxSize, padding);
                    // The column stacks its children from the top and aligns them to the start;
                    // the policy, key hash, locals and materialized modifier are all gathered
                    // before the node is opened so the apply calls can write them into it.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the outer column node. On first composition a new layout node is made
                    // with the factory; otherwise the existing node is reused. The apply calls
                    // that follow update whichever node is current, and the endNode just before
                    // the final return closes it.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // These four setters are fetched once and reused for every nested box and row
                    // opened later in this branch.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    composer.apply(columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    composer.apply(localMap, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash is written only when the node is new or the remembered
                    // value differs from it, so an unchanged key costs no update on recomposition.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        ComposerSteps.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    composer.apply(materializedModifier, setModifier);
                    // The cleanup card sits in its own replace group. When retentionDays moves
                    // between positive and zero or below, its slots are inserted or removed as one
                    // unit without disturbing the groups after it.
                    composerImpl.startReplaceGroup(1329914850);
                    State screenState = (MutableState) uiStateOrConfig;
                    int retentionDays = ((HistoryUiState) screenState.getValue()).historyRetentionDays;
                    // Composer's marker for a remembered slot that has never been filled; the
                    // callback slots below compare against it.
                    Object emptyValue = Composer.Companion.getEmpty();
                    HistoryViewModel model = (HistoryViewModel) viewModelOrEditAction;
                    // Retention of zero or less shows no card, but the replace group around this
                    // check still opens and closes, so the slot layout after it stays aligned.
                    if (retentionDays > 0) {
                        // Cached CleaningServices icon, built on first use
                        ImageVector cleaningIcon = IconCache.cleaningServices;
                        if (cleaningIcon == null) {
                            // A 24 by 24 viewport. The path below is filled black through a solid
                            // brush, and the built vector is stored in IconCache.cleaningServices,
                            // so later compositions reuse it instead of rebuilding.
                            ImageVector.Builder iconBuilder = VectorBridge.builder("Filled.CleaningServices", 24.0f, 24.0f, false, 96);
                            int fillType = VectorKt.getDefaultFillType();
                            SolidColor fillBrush = SolidColorBridge.solidColor(ColorBridge.Black);
                            PathBuilder path = new PathBuilder();
                            path.moveTo(16.0f, 11.0f);
                            path.horizontalLineToRelative(-1.0f);
                            path.verticalLineTo(3.0f);
                            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            path.horizontalLineToRelative(-2.0f);
                            path.curveTo(9.9f, 1.0f, 9.0f, 1.9f, 9.0f, 3.0f);
                            path.verticalLineToRelative(8.0f);
                            path.horizontalLineTo(8.0f);
                            path.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                            path.verticalLineToRelative(7.0f);
                            path.horizontalLineToRelative(18.0f);
                            path.verticalLineToRelative(-7.0f);
                            path.curveTo(21.0f, 13.24f, 18.76f, 11.0f, 16.0f, 11.0f);
                            path.close();
                            path.moveTo(19.0f, 21.0f);
                            path.horizontalLineToRelative(-2.0f);
                            path.verticalLineToRelative(-3.0f);
                            path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                            path.verticalLineToRelative(3.0f);
                            path.horizontalLineToRelative(-2.0f);
                            path.verticalLineToRelative(-3.0f);
                            path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                            path.verticalLineToRelative(3.0f);
                            path.horizontalLineTo(9.0f);
                            path.verticalLineToRelative(-3.0f);
                            path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                            path.verticalLineToRelative(3.0f);
                            path.horizontalLineTo(5.0f);
                            path.verticalLineToRelative(-5.0f);
                            path.curveToRelative(0.0f, -1.65f, 1.35f, -3.0f, 3.0f, -3.0f);
                            path.horizontalLineToRelative(8.0f);
                            path.curveToRelative(1.65f, 0.0f, 3.0f, 1.35f, 3.0f, 3.0f);
                            path.verticalLineTo(21.0f);
                            path.close();
                            VectorBridge.addPath(iconBuilder, path.getNodes(), fillBrush);
                            ImageVector builtIcon = iconBuilder.build();
                            IconCache.cleaningServices = builtIcon;
                            cleaningIcon = builtIcon;
                        }
                        ImageVector icon = cleaningIcon;
                        Object[] formatArgs = new Object[1];
                        // All four card strings are resolved through the composer, so they follow
                        // configuration changes such as locale.
                        String title = StringResources_androidKt.stringResource(R.string.history_cleanup_title, composer, 0);
                        // Retention is read from state again and mapped by daysToLabelRes to a
                        // string resource, whose text becomes the single format argument of the
                        // subtitle.
                        formatArgs[0] = StringResources_androidKt.stringResource(app.keepalive.compose.SettingsUi.daysToLabelRes(((HistoryUiState) screenState.getValue()).historyRetentionDays), composer, 0);
                        String subtitle = StringResources_androidKt.stringResource(R.string.settings_history_auto_cleanup_enabled, formatArgs, composer, 0);
                        String actionLabel = StringResources_androidKt.stringResource(R.string.action_run_cleanup_now, composer, 0);
                        // The cleanup callback is remembered under this group and rebuilt only
                        // when the view model instance changes. actionCard therefore receives the
                        // same lambda across recompositions.
                        composerImpl.startReplaceGroup(1329933362);
                        boolean modelChanged = composerImpl.changedInstance(model);
                        Object cleanupSlot = composerImpl.rememberedValue();
                        if (modelChanged || cleanupSlot == emptyValue) {
                            cleanupSlot = new HistoryViewModelAction(model, 2);
                            composerImpl.updateRememberedValue(cleanupSlot);
                        }
                        Function0 runCleanup = (Function0) cleanupSlot;
                        composerImpl.endReplaceGroup();
                        // The remembered HistoryViewModelAction built with 2 is what actionCard
                        // gets as its action.
                        app.keepalive.compose.SettingsCards.actionCard(icon, title, subtitle, actionLabel, runCleanup, "run_cleanup_now", null, composer, 196608, 64);
                    }
                    composerImpl.endReplaceGroup();
                    // Three exclusive branches follow, each in a replace group with its own key:
                    // loading wins over everything, then the empty message, then the list. The
                    // distinct keys make a switch between branches replace the old content instead
                    // of reusing its slots.
                    boolean isLoading = ((HistoryUiState) screenState.getValue()).isLoading;
                    Alignment center = Alignment.Companion.getCenter();
                    if (isLoading) {
                        composerImpl.startReplaceGroup(-1721554937);
                        // The spinner box fills the column's space and centers its one child, with
                        // min constraints not propagated to it.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int boxKeyHash = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        composer.apply(boxPolicy, setMeasurePolicy);
                        composer.apply(boxLocalMap, setLocalMap);
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                            ComposerSteps.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                        }
                        composer.apply(boxModifier, setModifier);
                        // A circular progress indicator with all default arguments, centered by
                        // the enclosing box.
                        ProgressIndicatorBridge.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else if (((ArrayList) itemsOrResetAction).isEmpty()) {
                        composerImpl.startReplaceGroup(-1721252005);
                        // Built the same way as the spinner box: full size, content centered.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int boxKeyHash = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        composer.apply(boxPolicy, setMeasurePolicy);
                        composer.apply(boxLocalMap, setLocalMap);
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                            ComposerSteps.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                        }
                        composer.apply(boxModifier, setModifier);
                        // The empty message is styled from the composition: bodyMedium from
                        // LocalTypography and the onSurfaceVariant colour from LocalColorScheme,
                        // both read with consume at this point of the tree.
                        String emptyText = StringResources_androidKt.stringResource(R.string.history_empty, composer, 0);
                        CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        ComposerImpl textComposer = (ComposerImpl) composer;
                        androidx.compose.ui.text.TextStyle bodyStyle = ((Typography) textComposer.consume(typographyLocal)).getBodyMedium();
                        TextBridge.Text(emptyText, null, ColorSchemeColors.onSurfaceVariant((ColorScheme) textComposer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, bodyStyle, composer, 0, 0, 65530);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1720722742);
                        // Created in the list branch and passed to both HistoryList and
                        // ScrollIndicator, so the indicator tracks the same scroll position the
                        // list uses.
                        LazyListState scrollState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
                        // TopStart lets the list lay out from the top-left corner, while the
                        // indicator sets its own placement through boxScope.align.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int boxKeyHash = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        composer.apply(boxPolicy, setMeasurePolicy);
                        composer.apply(boxLocalMap, setLocalMap);
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                            ComposerSteps.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                        }
                        composer.apply(boxModifier, setModifier);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        // The rows shown are the state's history list, read on each composition.
                        List history = ((HistoryUiState) screenState.getValue()).history;
                        composerImpl.startReplaceGroup(2121258119);
                        // Unlike the other callbacks, this slot has no key. It is filled only
                        // while empty, so the StateSetter keeps the state object from the first
                        // composition even if a different one is passed later.
                        Object itemCallbackSlot = composerImpl.rememberedValue();
                        if (itemCallbackSlot == emptyValue) {
                            itemCallbackSlot = new StateSetter(0, (MutableState) entryStateOrContext);
                            composerImpl.updateRememberedValue(itemCallbackSlot);
                        }
                        Function1 itemCallback = (Function1) itemCallbackSlot;
                        composerImpl.endReplaceGroup();
                        // The load-more callback follows the same keyed pattern as the cleanup
                        // one: rebuilt only when the view model instance changes, here with 3, and
                        // passed as HistoryList's third argument.
                        composerImpl.startReplaceGroup(2121260108);
                        boolean modelChanged = composerImpl.changedInstance(model);
                        Object loadMoreSlot = composerImpl.rememberedValue();
                        if (modelChanged || loadMoreSlot == emptyValue) {
                            loadMoreSlot = new HistoryViewModelAction(model, 3);
                            composerImpl.updateRememberedValue(loadMoreSlot);
                        }
                        Function0 loadMore = (Function0) loadMoreSlot;
                        composerImpl.endReplaceGroup();
                        // isLoadingMore and hasMore are read from the current state on every
                        // composition, next to the remembered callbacks and the shared scroll
                        // state.
                        app.keepalive.compose.HistoryComposables.HistoryList(history, itemCallback, loadMore, ((HistoryUiState) screenState.getValue()).isLoadingMore, ((HistoryUiState) screenState.getValue()).hasMore, scrollState, composer, 48);
                        // Placed at the vertical center of the box's end edge. Because it is
                        // emitted after the list in the same box, it is drawn on top of it.
                        app.keepalive.compose.SettingsUi.ScrollIndicator(scrollState, boxScope.align(Modifier.Companion, Alignment.Companion.getCenterEnd()), composer, 0);
                        // Closes the list box. The endNode after the if chain closes the outer
                        // column opened at the start of this branch.
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endNode();
                    return unit;
                }
            default:
                {
                    ColumnScope cardScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    // Unlike kind 0, the composer is never asked whether the receiver changed;
                    // only the caller's bits decide. With bit 16 set and bit 1 clear, a skipping
                    // composer jumps to the group end.
                    if ((changed & 0x11) == 16) {
                        ComposerImpl skipComposer = (ComposerImpl) composer;
                        if (skipComposer.getSkipping()) {
                            skipComposer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The content column is inset by 16. It holds the header row, a spacer and
                    // three labeled values, and the last endNode in this branch closes it.
                    Modifier paddedModifier = PaddingBridge.padding(modifierCompanion, 16);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    composer.apply(columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    composer.apply(localMap, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        ComposerSteps.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    composer.apply(materializedModifier, setModifier);
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // SpaceBetween puts the title at the start and the button row at the end of
                    // the full-width row, with both vertically centered.
                    MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
                    int headerKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    composer.apply(headerRowPolicy, setMeasurePolicy);
                    composer.apply(headerLocalMap, setLocalMap);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), headerKeyHash)) {
                        ComposerSteps.setCompositeKeyHash(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
                    }
                    composer.apply(headerModifier, setModifier);
                    // The title uses titleMedium from the theme typography, with the weight
                    // overridden to bold.
                    String title = StringResources_androidKt.stringResource(R.string.settings_advanced, composer, 0);
                    CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    androidx.compose.ui.text.TextStyle titleStyle = ((Typography) ((ComposerImpl) composer).consume(typographyLocal)).getTitleMedium();
                    TextBridge.Text(title, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                            196608, 0, 65502);
                    // The same 8 sets the gap between the two buttons and the height of the spacer
                    // under the header.
                    float spacing = 8;
                    MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(ArrangementBridge.spacedBy(spacing), Alignment.Companion.getTop(), composer, 6);
                    int buttonRowKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap buttonRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    composer.apply(buttonRowPolicy, setMeasurePolicy);
                    composer.apply(buttonRowLocalMap, setLocalMap);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), buttonRowKeyHash)) {
                        ComposerSteps.setCompositeKeyHash(buttonRowKeyHash, composerImpl, buttonRowKeyHash, setKeyHash);
                    }
                    composer.apply(buttonRowModifier, setModifier);
                    // Both buttons take their icons from shared ComposableLambda instances in
                    // ConfigCardSingletons, so no icon content is built here.
                    ComposableLambda editButtonContent = app.keepalive.editor.ConfigCardSingletons.editButtonContent;
                    // In this kind, viewModelOrEditAction and itemsOrResetAction are the two button actions, not a
                    // model and a list.
                    IconButtonKt.IconButton((Function0) viewModelOrEditAction, null, false, null, null, (Function2) editButtonContent, composer, 196608, 30);
                    ComposableLambda deleteButtonContent = app.keepalive.editor.ConfigCardSingletons.deleteButtonContent;
                    IconButtonKt.IconButton((Function0) itemsOrResetAction, null, false, null, null, (Function2) deleteButtonContent, composer, 196608, 30);
                    // The first endNode closes the button row and the second closes the header
                    // row, the reverse of the order they were opened.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    SpacerKt.Spacer(SizeBridge.height(modifierCompanion, spacing), composer, 0);
                    String nameLabel = StringResources_androidKt.stringResource(R.string.config_name, composer, 0);
                    // From here on, uiStateOrConfig and entryStateOrContext are used as the
                    // SimConfig and the Context.
                    SimConfig simConfig = (SimConfig) uiStateOrConfig;
                    String name = simConfig.message;
                    // An empty name is shown as a dash, so the value row never appears blank.
                    app.keepalive.compose.SettingsUi.LabeledValue(nameLabel, name.length() == 0 ? "—" : name, 0, composer, 0, 4);
                    String phoneLabel = StringResources_androidKt.stringResource(R.string.phone_number, composer, 0);
                    String phoneNumber = simConfig.recipient;
                    int length = phoneNumber.length();
                    Context context = (Context) entryStateOrContext;
                    // An empty recipient is replaced with the phone_number_not_available text
                    // before it is shown.
                    if (length == 0) {
                        phoneNumber = context.getResources().getString(R.string.phone_number_not_available);
                        Intrinsics.checkNotNullExpressionValue(phoneNumber, "getString(...)");
                    }
                    app.keepalive.compose.SettingsUi.LabeledValue(phoneLabel, phoneNumber, Integer.MAX_VALUE, composer, 384, 0);
                    String scheduleLabel = StringResources_androidKt.stringResource(R.string.config_schedule, composer, 0);
                    Intrinsics.checkNotNullParameter(context, "context");
                    // The schedule type's ordinal picks the interval wording. Ordinal 0 uses
                    // intervalDays, 1 uses intervalMonths with dayOfMonth, and 2 lists
                    // selectedMonths with dayOfMonth; any other ordinal throws
                    // NoWhenBranchMatchedException.
                    int ordinal = simConfig.scheduleType.ordinal();
                    String intervalText = null;
                    if (ordinal == 0) {
                        int intervalDays = simConfig.intervalDays;
                        // One day uses a fixed singular string. Other values use the interval_day
                        // plural with the count as both quantity and argument; for example, 3
                        // selects the form for 3 and formats 3.
                        if (intervalDays == 1) {
                            intervalText = context.getString(R.string.interval_day_single);
                        } else {
                            intervalText = context.getResources().getQuantityString(R.plurals.interval_day, intervalDays, Integer.valueOf(intervalDays));
                        }
                    } else if (ordinal == 1) {
                        int dayOfMonth = simConfig.dayOfMonth;
                        // Days 29 to 31 use the "last day" wording
                        boolean isLastDays = 29 <= dayOfMonth && dayOfMonth < 32;
                        int intervalMonths = simConfig.intervalMonths;
                        // A one-month interval uses a plain string that takes the day. Otherwise
                        // the plural is chosen by intervalMonths, with the day as the first
                        // argument and the month count second; for example, day 31 every 2 months
                        // gives the last-day plural for 2 with arguments 31 and 2.
                        if (intervalMonths == 1) {
                            intervalText = context.getString(isLastDays ? R.string.interval_month_day_last_single : R.string.interval_month_day_single, Integer.valueOf(dayOfMonth));
                        } else {
                            int pluralsRes = isLastDays ? R.plurals.interval_month_day_last : R.plurals.interval_month_day;
                            intervalText = context.getResources().getQuantityString(pluralsRes, intervalMonths, Integer.valueOf(dayOfMonth), Integer.valueOf(intervalMonths));
                        }
                    } else if (ordinal == 2) {
                        int dayOfMonth = simConfig.dayOfMonth;
                        boolean isLastDays = 29 <= dayOfMonth && dayOfMonth < 32;
                        // Months are sorted so names come out in calendar order whatever the
                        // stored order. Month.of throws DateTimeException for any value outside 1
                        // to 12.
                        Iterable sortedMonths = CollectionsKt.sorted((Iterable) simConfig.selectedMonths);
                        ArrayList monthNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedMonths, 10));
                        for (Number number : (Iterable<Number>) sortedMonths) {
                            int month = number.intValue();
                            DateTimeFormatter formatter = app.keepalive.DateFormats.formatter;
                            String displayName = Month.of(month)
                                    .getDisplayName(TextStyle.FULL, app.keepalive.DateFormats.locale(context));
                            Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
                            monthNames.add(displayName);
                        }
                        // On API 26 and above, the ICU ListFormatter joins the names with the
                        // locale's own separators. Below that, they are joined with ", " and no
                        // limit, so January and March become "January, March". The day of month is
                        // passed after the list.
                        intervalText = context.getString(isLastDays ? R.string.interval_month_list_last : R.string.interval_month_list,
                                Build.VERSION.SDK_INT >= 26
                                ? ListFormatter.getInstance(app.keepalive.DateFormats.locale(context)).format(monthNames)
                                : CollectionsKt.joinToString(monthNames, ", ", "", "", -1, "...", null), Integer.valueOf(dayOfMonth));
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    Intrinsics.checkNotNull(intervalText);
                    DateTimeFormatter formatter = app.keepalive.DateFormats.formatter;
                    int startHour = simConfig.hour;
                    int startMinute = simConfig.minute;
                    // The start time is formatted by DateFormats from the configured hour and
                    // minute.
                    String startTime = app.keepalive.DateFormats.formatTime(context, startHour, startMinute);
                    int windowMinutes = simConfig.randomDelayMax;
                    String activeHoursText;
                    // A zero window gives the open-ended wording with only the start time.
                    if (windowMinutes == 0) {
                        activeHoursText = context.getString(R.string.active_hours_open, startTime);
                    } else {
                        // End of the active window in minutes from the start day's midnight
                        int endTotalMinutes = startHour * 60 + startMinute + windowMinutes;
                        // The end clock time wraps with division and modulo, while the total picks
                        // the wording: below 1440 is the same day, below 2880 the next day,
                        // otherwise a day count. For example, 22:30 plus 120 gives 1470, end
                        // 00:30, next day; 23:00 plus 1800 gives 3180, end 05:00.
                        String endTime = app.keepalive.DateFormats.formatTime(context, endTotalMinutes / 60 % 24, endTotalMinutes % 60);
                        if (endTotalMinutes < 1440) {
                            activeHoursText = context.getString(R.string.active_hours_range, startTime, endTime);
                        } else if (endTotalMinutes < 2880) {
                            activeHoursText = context.getString(R.string.active_hours_range_next_day, startTime, endTime);
                        } else {
                            Resources resources = context.getResources();
                            Object[] formatArgs = new Object[3];
                            formatArgs[0] = startTime;
                            formatArgs[1] = endTime;
                            // Whole days past the start day's midnight, used as both the plural
                            // quantity and the third argument; for 3180 minutes this is 2.
                            int days = endTotalMinutes / 1440;
                            formatArgs[2] = days;
                            activeHoursText = resources.getQuantityString(R.plurals.active_hours_range_days, days, formatArgs);
                        }
                    }
                    Intrinsics.checkNotNull(activeHoursText);
                    int hoursOrdinal = 0; // SimConfig has no hour interval (hourIntervalType, hourInterval, hourIntervalAnchor): type 0
                    String hoursSuffix = "";
                    if (hoursOrdinal != 0) {
                        if (hoursOrdinal == 1) {
                            Resources resources = context.getResources();
                            Object[] formatArgs = new Object[1];
                            int hourInterval = 0;
                            formatArgs[0] = hourInterval;
                            hoursSuffix = ", " + resources.getQuantityString(R.plurals.interval_hours_label, hourInterval, formatArgs);
                        } else if (hoursOrdinal == 2) {
                            LocalDate anchorDate = null;
                            String anchorText;
                            if (anchorDate != null) {
                                anchorText = " " + context.getString(R.string.interval_hours_anchor_label, app.keepalive.DateFormats.formatDate(context, anchorDate));
                            } else {
                                anchorText = null;
                            }
                            if (anchorText != null) {
                                hoursSuffix = anchorText;
                            }
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    // The interval text, the active hours and hoursSuffix fill the three slots of
                    // config_summary; with hoursOrdinal at 0, hoursSuffix is empty here.
                    String summary = context.getString(R.string.config_summary, intervalText, activeHoursText, hoursSuffix);
                    Intrinsics.checkNotNullExpressionValue(summary, "getString(...)");
                    // The finished summary is shown under the schedule label with the same third
                    // argument as the phone row.
                    app.keepalive.compose.SettingsUi.LabeledValue(scheduleLabel, summary, Integer.MAX_VALUE, composer, 384, 0);
                    // Closes the content column opened at the top of this branch.
                    composerImpl.endNode();
                    return unit;
                }
        }
    }

    /**
     * The kind 1 constructor: each field holds the role that its name gives second, see the class
     * comment.
     */
    public HistoryScreenContent(SimConfig simConfig, Context context, Function0 onEdit, Function0 onReset) {
        this.kind = 1;
        this.uiStateOrConfig = simConfig;
        this.entryStateOrContext = context;
        this.viewModelOrEditAction = onEdit;
        this.itemsOrResetAction = onReset;
    }
}
