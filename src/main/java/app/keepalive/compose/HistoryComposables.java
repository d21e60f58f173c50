/*
 * Builds the send-history screen and the shared Compose pieces around it. HistoryScreen collects
 * the view model's uiState through collectWithLifecycle, narrows the history with filterHistory,
 * and fills a Scaffold whose top bar and body lambdas share that list, then adds the entry-status,
 * clear-confirm and cleanup-result dialogs on top. HistoryList lays the filtered items out in a
 * lazy column, while MessageItem and showMessageStatusDialog resolve an entry's outcome string to
 * a SendStatus by name. Each composable that opens a restart group builds a dirty mask of
 * three-bit change slots, skips when every slot reads unchanged and skipping is allowed, keeps
 * values in remembered slots tested against Composer.Companion.getEmpty(), and registers a restart
 * object when the group closes. The rest are helpers: packed float-pair longs, relative-time text,
 * a ColorStateList cache guarded by one lock, edge-effect calls split at API 31 and a lenient %s
 * formatter.
 */
package app.keepalive.compose;








import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.widget.EdgeEffect;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.contextmenu.ContextMenuGestures_androidKt;
import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.util.MathHelpersKt;
import androidx.core.widget.EdgeEffectCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ralrolia.keepsimalive.R;
import app.ralrolia.keepsimalive.ui.history.HistoryViewModel;

import app.keepalive.DateFormats;
import app.keepalive.EmptyMessage;
import app.keepalive.ExceedsThreshold;
import app.keepalive.Formatted;
import app.keepalive.Phrase;
import app.keepalive.SimPhoneStateData;
import app.keepalive.RelativeTimeText;

import app.keepalive.dao.SendHistoryEntity;
import app.keepalive.dao.SendStatus;
import app.keepalive.dao.SimConfig;

import app.keepalive.dialog.AlertDialogs;

import app.keepalive.editor.DetailCard;
import app.keepalive.editor.StatusLabelUpdate;

import app.keepalive.filter.Filters;

import app.keepalive.history.BackNavigationLambda;
import app.keepalive.history.DialogDefaults;
import app.keepalive.history.HistoryContent;
import app.keepalive.history.HistoryListUpdate;
import app.keepalive.history.HistoryScaffoldContent;
import app.keepalive.history.HistoryScreenContent;
import app.keepalive.history.HistoryScreenUpdate;
import app.keepalive.history.CountLabelContent;
import app.keepalive.history.HistoryTopBarUpdate;
import app.keepalive.history.HistoryUiState;
import app.keepalive.history.HistoryListContent;
import app.keepalive.history.LoadMoreContinuation;
import app.keepalive.history.MessageItemUpdate;
import app.keepalive.history.HistoryViewModelAction;
import app.keepalive.history.ReloadHistoryContinuation;

import app.keepalive.ui.ClearCallback;
import app.keepalive.ui.StateSetterCallback;




import java.lang.reflect.Method;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import keepalive.scheduler.ConfirmationBarButtons;
import keepalive.scheduler.InFlightUiState;
import keepalive.scheduler.MultiActionRunnable;
import keepalive.scheduler.ConfirmationBarUpdate;
import keepalive.scheduler.ViewModelActionRunnable;





import androidx.core.content.res.ColorStateListInflaterCompat;
import app.keepalive.compose.bridge.ArrangementBridge;
import app.keepalive.compose.bridge.BorderStrokeBridge;
import app.keepalive.compose.bridge.ClickableBridge;
import app.keepalive.compose.bridge.ColorSchemeColors;
import app.keepalive.compose.bridge.ContextMenuBridge;
import app.keepalive.compose.bridge.Material3Bridge;
import app.keepalive.compose.bridge.PaddingBridge;
import app.keepalive.compose.bridge.PaddingValuesBridge;
import app.keepalive.compose.bridge.ScaffoldBridge;
import app.keepalive.compose.bridge.SolidColorBridge;
import app.keepalive.compose.bridge.SurfaceBridge;
import app.keepalive.compose.bridge.TextBridge;
import app.keepalive.compose.bridge.TopAppBarBridge;
import com.google.common.base.Preconditions;


/**
 * Groups static composables and helpers; being abstract, it cannot be created directly with new.
 * The composables cast the Composer argument to ComposerImpl, so callers must pass the runtime's
 * own implementation.
 */
public abstract class HistoryComposables {
    /**
     * Turns the packed color into a solid brush with SolidColorBridge and builds the stroke from
     * it; the width passes through unchanged.
     */
    public static final BorderStroke createBorderStroke(float width, long color) {
        return BorderStrokeBridge.BorderStroke(width, SolidColorBridge.solidColor(color));
    }

    /**
     * Change flags in changed use three bits per parameter after bit 0: state in bits 1 to 3,
     * onDismiss in 4 to 6, modifier in 7 to 9, menuBuilder in 10 to 12. A slot of 0 asks this
     * method to compare the argument itself, 2 marks it unchanged and 4 changed, and the skip test
     * reads only the lowest bit of each slot. Example: changed = 0 with a new state and the same
     * onDismiss gives 4 | 16, then 0x180 and the menuBuilder bits.
     */
    public static final void ContextMenu(ContextMenuState state, Function0 onDismiss, Modifier modifier, Function1 menuBuilder, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        // Every path must close this group with endRestartGroup, including the early return for a
        // closed menu, so that the composer's groups stay paired.
        impl.startRestartGroup(645832757);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier slot is set to 6 (0x180) without any comparison; both of its bits are set,
        // so it passes the skip test the same way an unchanged argument does.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (impl.changedInstance(onDismiss) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty2 |= impl.changedInstance(menuBuilder) ? 2048 : 1024;
        }
        Modifier resolvedModifier;
        // 1170 (0x492) is the unchanged code in all four slots with bit 0 clear, and skipping also
        // needs impl.getSkipping(). On any other pass Modifier.Companion replaces the passed modifier.
        if ((dirty2 & 0x493) == 1170 && impl.getSkipping()) {
            impl.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = Modifier.Companion;
            ContextMenuState.Status status = state.getStatus();
            // Nothing is shown unless the status is the open variant
            if (!(status instanceof ContextMenuState.Status.Open)) {
                // The closed-menu path closes the group and registers its restart object before
                // returning, passing 0 as the final argument instead of the 1 used at the common
                // exit.
                ScopeUpdateScope scope = impl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ContextMenuRestart(state, onDismiss, resolvedModifier, menuBuilder, changed, 0));
                }
                return;
            }
            // impl.changed stores status in the next slot as well as comparing it, so it must run
            // on every open pass and before rememberedValue(), keeping the slots in the same
            // order.
            boolean statusChanged = impl.changed(status);
            Object positionProvider = impl.rememberedValue();
            // The value is rebuilt only on first composition (sentinel Composer.Companion.getEmpty()) or when a
            // different status object arrives. Otherwise the stored ContextMenuPopupPositionProvider is reused.
            if (statusChanged || positionProvider == Composer.Companion.getEmpty()) {
                positionProvider = ContextMenuBridge.popupPositionProvider(status);
                impl.updateRememberedValue(positionProvider);
            }
            // dirty2 & 0x1ff0 keeps the onDismiss, modifier and menuBuilder slots in place, since they
            // keep their argument positions. The state slot is dropped because positionProvider takes the
            // first argument.
            ContextMenuUi_androidKt.ContextMenuPopup((ContextMenuPopupPositionProvider) positionProvider, onDismiss, resolvedModifier, menuBuilder, impl, dirty2 & 0x1ff0, 0);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContextMenuRestart(state, onDismiss, resolvedModifier, menuBuilder, changed, 1));
        }
    }

    /**
     * Slots in changed: state 0, onDismiss 1, menuBuilder 2, modifier 3, enabled 4, content 5,
     * each three bits wide after bit 0. Content and the ContextMenu popup are composed as children
     * of one box node, so the popup follows content in that node's child list.
     */
    public static final void ContextMenuArea(ContextMenuState state, Function0 onDismiss, Function1 menuBuilder, Modifier modifier, boolean enabled, ComposableLambda content, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-84584070);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onDismiss) ? 32 : 16;
        }
        // The modifier slot is set to 6 (0xc00) without a comparison, so only the other five
        // arguments can make this call recompose.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (impl.changedInstance(menuBuilder) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty2 |= impl.changed(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty2 |= impl.changedInstance(content) ? 131072 : 65536;
        }
        Modifier resolvedModifier;
        // 74898 (0x12492) means state, onDismiss, menuBuilder, the forced modifier slot, enabled and
        // content all read unchanged.
        if ((0x12493 & dirty2) == 74898 && impl.getSkipping()) {
            impl.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            Modifier.Companion defaultModifier = Modifier.Companion;
            // Only an enabled area wraps the default modifier, and the passed modifier is
            // not used on this path.
            Modifier gestureModifier = enabled ? ContextMenuGestures_androidKt.contextMenuGestures(defaultModifier, state) : defaultModifier;
            // Box layout anchored top-start; the true argument makes the box pass its minimum
            // constraints on to its children.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, gestureModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A node is created from the factory only while inserting; on later passes the
            // existing node is reused and the setters below update it. endNode closes it after
            // ContextMenu has been composed inside.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            // The setters run in a fixed order on every pass: measure policy, composition locals,
            // key hash, then the materialized modifier.
            impl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            impl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The group key is written when inserting or when the stored value differs from
            // impl.getCompoundKeyHash(), so an unchanged key costs no write.
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                ComposerSteps.setCompositeKeyHash(keyHash, impl, keyHash, setKey);
            }
            impl.apply(materialized, ComposeUiNode.Companion.getSetModifier());
            // This moves content's slot down to slot 0 for its own call: 0x30000 >> 15 = 0x6, kept
            // by & 0xe.
            content.invoke(impl, dirty2 >> 15 & 0xe);
            // State and onDismiss keep their slots (0x7e). MenuBuilder moves from slot 2 to slot 3
            // (0x380 << 3 = 0x1c00) because it is the fourth argument of ContextMenu.
            ContextMenu(state, onDismiss, null, menuBuilder, impl, dirty2 & 0x7e | dirty2 << 3 & 0x1c00);
            impl.endNode();
            resolvedModifier = defaultModifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContextMenuAreaRestart(state, onDismiss, menuBuilder, resolvedModifier, enabled, content, changed));
        }
    }

    /**
     * Resolves the entry's outcome string to a SendStatus by matching names, then shows an alert
     * dialog built from onDismiss, a BackNavigationLambda around onDismiss,
     * DialogDefaults.statusDialogTitle and a HistoryContent lambda holding the context, entry and
     * status. entry is read without a null check on any non-skipped pass, so it must be non-null.
     * Slots: entry 0, onDismiss 1.
     */
    public static final void showMessageStatusDialog(SendHistoryEntity entry, Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1301800339);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(entry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 0x30) == 0 ? dirty | (impl.changedInstance(onDismiss) ? 32 : 16) : dirty;
        // Skips only when both slots read unchanged (2 | 16 = 18) and the composer allows
        // skipping; otherwise the whole dialog is composed again.
        if ((dirty2 & 0x13) != 18 || !impl.getSkipping()) {
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // values() returns a fresh array on each call, scanned front to back, so the first
            // name match wins.
            SendStatus[] statuses = SendStatus.values();
            int length = statuses.length;
            int i = 0;
            while (true) {
                SendStatus status;
                if (i < length) {
                    status = statuses[i];
                    // status stays null when entry.outcome equals no SendStatus name, a null status
                    // included, and HistoryContent then receives null.
                    if (!Intrinsics.areEqual(status.name(), entry.outcome)) {
                        i++;
                        continue;
                    }
                } else {
                    status = null;
                }
                // dirty2 >> 3 & 0xe shifts the onDismiss slot (bits 4 to 6) into slot 0, matching
                // its first position in AlertDialog; a changed onDismiss, 32, arrives as 4. Each
                // rememberComposableLambda key stays tied to this call site, so the lambda object
                // is kept across passes.
                Material3Bridge.AlertDialog(onDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(-1841117109, true, new BackNavigationLambda(onDismiss, 0), impl, 54), null, null, null, DialogDefaults.statusDialogTitle, (Function2) ComposableLambdaKt.rememberComposableLambda(-738374170, true, new HistoryContent(context, entry, status), impl, 54), null, 0L, 0L, 0L, 0L, 0.0F, null, impl, dirty2 >> 3 & 0xe | 0x1b0030, 0, 16284);
                // The loop composes the dialog exactly once, either after a match or after running
                // off the end with status null.
                break;
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart object gets the original changed, not dirty2, so a restarted call
            // compares its arguments again; its final argument 1 differs from the 0 that
            // MessageItem passes to the same class.
            scope.updateScope(new MessageItemUpdate(entry, onDismiss, changed, 1));
        }
    }

    /**
     * Slots: history 0, onItemClicked 1, onLoadMore 2, isLoading 3, hasMore 4, listState 5.
     * history and the callbacks are compared by identity with changedInstance, so a list edited in
     * place reads as unchanged. The list shown is the filterHistory result, laid out in a
     * LazyColumn.
     */
    public static final void HistoryList(List history, Function1 onItemClicked, Function0 onLoadMore, boolean isLoading, boolean hasMore, LazyListState listState, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(history, "history");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        Intrinsics.checkNotNullParameter(onLoadMore, "onLoadMore");
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1927588839);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changedInstance(history) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onItemClicked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onLoadMore) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(isLoading) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(hasMore) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= impl.changed(listState) ? 131072 : 65536;
        }
        if ((dirty & 0x12493) == 74898 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            }
            impl.endDefaults();
            // filterHistory builds a new ArrayList on every pass, so changedInstance(filtered)
            // below always reports a change and the remembered load-more block and item content
            // are rebuilt each time this body runs.
            ArrayList filtered = filterHistory(history);
            impl.startReplaceGroup(-913048683);
            Object cachedFirstVisibleIndex = impl.rememberedValue();
            Object sentinel = Composer.Companion.getEmpty();
            // This is created once for the slot, so a later listState argument does not rebuild it.
            if (cachedFirstVisibleIndex == sentinel) {
                cachedFirstVisibleIndex = SnapshotStateKt.derivedStateOf(new MultiActionRunnable(2, listState));
                impl.updateRememberedValue(cachedFirstVisibleIndex);
            }
            State firstVisibleIndexState = (State) cachedFirstVisibleIndex;
            impl.endReplaceGroup();
            Object cachedScope = impl.rememberedValue();
            if (cachedScope == sentinel) {
                // The scope is made once and kept in a CompositionScopedCoroutineScopeCanceller,
                // the holder the runtime cancels when this slot is forgotten, so work launched in
                // it ends when this call leaves the composition.
                CoroutineScope createdScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, impl);
                CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(createdScope);
                impl.updateRememberedValue(scopeHolder);
                cachedScope = scopeHolder;
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) cachedScope).getCoroutineScope();
            // Reading the derived state here subscribes this body to it, so a change in the
            // computed index recomposes the list; the boxed value then serves as an effect key.
            Integer firstVisibleIndex = ((Number) firstVisibleIndexState.getValue()).intValue();
            Boolean hasMoreFlag = hasMore;
            Integer itemCount = filtered.size();
            impl.startReplaceGroup(-913029673);
            int loadingBits = dirty & 0x1c00;
            // Each == test checks for the changed marker of one slot: 2048 is 4 << 9 for
            // isLoading, 16384 is 4 << 12 for hasMore and 256 is 4 << 6 for onLoadMore. Example:
            // isLoading going from false to true stores 4 in slot 3, so dirty & 0x1c00 equals
            // 2048.
            boolean loadMoreChanged = loadingBits == 2048 | (dirty & 0xe000) == 16384 | impl.changedInstance(filtered) | impl.changedInstance(coroutineScope) | (dirty & 0x380) == 256;
            Object cachedLoadMore = impl.rememberedValue();
            if (loadMoreChanged || cachedLoadMore == sentinel) {
                impl.updateRememberedValue(cachedLoadMore = new LoadMoreContinuation(isLoading, hasMore, filtered, coroutineScope, firstVisibleIndexState, onLoadMore, null));
            }
            Function2 effectBlock = (Function2) cachedLoadMore;
            impl.endReplaceGroup();
            CoroutineContext parentContext = impl.getApplyCoroutineContext();
            // The load-more effect restarts when the index, the more-flag or the list size changes
            boolean keysChanged = impl.changed(firstVisibleIndex) | impl.changed(hasMoreFlag) | impl.changed(itemCount);
            Object cachedEffect = impl.rememberedValue();
            // A new LaunchedEffectImpl replaces the remembered one; the runtime then forgets the
            // old instance, cancelling its job, and remembers the new one, which launches
            // effectBlock in parentContext. A change in isLoading alone rebuilds effectBlock but
            // does not restart the running effect.
            if (keysChanged || cachedEffect == sentinel) {
                cachedEffect = new LaunchedEffectImpl(parentContext, effectBlock);
                impl.updateRememberedValue(cachedEffect);
            }
            LaunchedEffectImpl effect = (LaunchedEffectImpl) cachedEffect;
            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // All four sides get 16 dp of content padding, and spacedBy(8) puts 8 dp between
            // items.
            float paddingDp = 16;
            PaddingValues padding = PaddingValuesBridge.PaddingValues(paddingDp, paddingDp, paddingDp, paddingDp);
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            Arrangement.HorizontalOrVertical spacing = ArrangementBridge.spacedBy(8);
            impl.startReplaceGroup(-913017143);
            // Item content is rebuilt when the list instance, onItemClicked (32 is 4 << 3, slot 1)
            // or isLoading changes; a change in hasMore alone leaves it as it is.
            boolean itemsChanged = impl.changedInstance(filtered) | (dirty & 0x70) == 32 | loadingBits == 2048;
            Object cachedItems = impl.rememberedValue();
            if (itemsChanged || cachedItems == sentinel) {
                cachedItems = new HistoryListContent(filtered, isLoading, onItemClicked);
                impl.updateRememberedValue(cachedItems);
            }
            Function1 itemClick = (Function1) cachedItems;
            impl.endReplaceGroup();
            // dirty >> 12 & 0x70 moves the listState slot (bits 16 to 18) to slot 1, because listState
            // is the second argument of LazyColumn.
            LazyDslKt.LazyColumn(fillMax, listState, padding, false, spacing, null, null, false, itemClick, impl, dirty >> 12 & 0x70 | 0x6186, 232);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HistoryListUpdate(history, onItemClicked, onLoadMore, isLoading, hasMore, listState, changed));
        }
    }

    /**
     * Slots: entry 0, onClick 1. Lays out a clickable full-width row whose children are spaced
     * apart and centred vertically: a column with weight 1 holding the scheduled date, an optional
     * failure reason and an optional sent-on line, followed by the status label. entry is read
     * without a null check, so it must be non-null.
     */
    public static final void MessageItem(SendHistoryEntity entry, Function0 onClick, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1422125352);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(entry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips when entry and onClick both read unchanged (2 | 16 = 18) and skipping is allowed.
        if ((((changed & 0x30) == 0 ? dirty | (impl.changedInstance(onClick) ? 32 : 16) : dirty) & 0x13) != 18 || !impl.getSkipping()) {
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            SendStatus[] statuses = SendStatus.values();
            int length = statuses.length;
            int i = 0;
            SendStatus status;
            while (true) {
                if (i >= length) {
                    status = null;
                    break;
                }
                status = statuses[i];
                // This takes the first SendStatus whose name equals entry.outcome. It stays null
                // when none matches, which later hides the status label.
                if (Intrinsics.areEqual(status.name(), entry.outcome)) {
                    break;
                }
                i++;
            }
            Modifier clickable = PaddingBridge.padding(ClickableBridge.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false, null, onClick, 7), 0.0F, 4, 1);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), impl, 54);
            // The key hash and composition locals are read before the row node opens and are then
            // written into it together with the other setters.
            int rowKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(impl, clickable);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
            impl.apply(rowPolicy, setMeasure);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            impl.apply(rowLocals, setLocals);
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), rowKeyHash)) {
                ComposerSteps.setCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            impl.apply(rowModifier, setModifier);
            // Because only the column is weighted, the row measures the status label first and
            // gives the column the width that remains.
            Modifier weighted = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, impl, 48);
            int columnKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(impl, weighted);
            // The column node reuses the row's factory and setter functions; it stays open until
            // the first endNode below, so the three texts become its children.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            impl.apply(columnPolicy, setMeasure);
            impl.apply(columnLocals, setLocals);
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), columnKeyHash)) {
                ComposerSteps.setCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKey);
            }
            impl.apply(columnModifier, setModifier);
            DateTimeFormatter dateFormat = DateFormats.formatter;
            // The scheduled time is turned into text by DateFormats.formatDateTime using the
            // context, in the medium body style.
            String dateText = DateFormats.formatDateTime(context, entry.scheduledForMillis);
            CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextBridge.Text(dateText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) impl.consume(typographyLocal)).getBodyMedium(), impl, 0, 0, 65534);
            // Each startReplaceGroup(key) group is closed by endReplaceGroup() even when its text is skipped, so the group
            // structure is the same on every pass.
            impl.startReplaceGroup(1216347003);
            String details = entry.failureReason;
            // The failure reason appears only when non-null, in the small body style and the
            // onSurfaceVariant color of the current color scheme.
            if (details != null) {
                TextStyle style = ((Typography) impl.consume(typographyLocal)).getBodySmall();
                TextBridge.Text(details, null, ColorSchemeColors.onSurfaceVariant((ColorScheme) impl.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl, 0, 0, 65530);
            }
            impl.endReplaceGroup();
            impl.startReplaceGroup(1216356136);
            // The sent date appears only for status "SENT" with a recorded lastAttemptAtMillis. It
            // shows as a local date in the system default zone.
            if (Intrinsics.areEqual(entry.outcome, "SENT")) {
                Long changedAt = entry.lastAttemptAtMillis;
                if (changedAt != null) {
                    Object[] formatArgs = new Object[1];
                    LocalDate date = Instant.ofEpochMilli(changedAt).atZone(ZoneId.systemDefault()).toLocalDate();
                    Intrinsics.checkNotNullExpressionValue(date, "toLocalDate(...)");
                    formatArgs[0] = DateFormats.formatDate(context, date);
                    String sentOnText = context.getString(R.string.history_sent_on, formatArgs);
                    Intrinsics.checkNotNullExpressionValue(sentOnText, "getString(...)");
                    TextStyle style = ((Typography) impl.consume(typographyLocal)).getBodySmall();
                    TextBridge.Text(sentOnText, null, ColorSchemeColors.onSurfaceVariant((ColorScheme) impl.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl, 0, 0, 65530);
                }
            }
            impl.endReplaceGroup();
            // This endNode closes the column; the label below is then composed as the row's second
            // child, and the final endNode closes the row.
            impl.endNode();
            Number labelRes;
            if (status != null) {
                // Only statuses whose ordinal is 2, 3 or 4 get a label resource, so a matched
                // status can still show no label.
                labelRes = getStatusLabelRes(status);
            } else {
                labelRes = null;
            }
            impl.startReplaceGroup(527479821);
            if (labelRes != null) {
                TextBridge.Text(StringResources_androidKt.stringResource(labelRes.intValue(), impl, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) impl.consume(typographyLocal)).getBodyMedium(), impl, 0, 0, 65534);
            }
            impl.endReplaceGroup();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MessageItemUpdate(entry, onClick, changed, 0));
        }
    }

    /**
     * Slots: viewModel 0, historyId 1, onNavigateBack 2. Holds two pieces of local state, the
     * entry whose dialog is open and whether the clear confirmation is showing, and passes them
     * into the scaffold lambdas and the dialogs below. The view model's uiState drives the list,
     * and its cleanupDeletedCount drives a result dialog.
     */
    public static final void HistoryScreen(HistoryViewModel viewModel, int historyId, Function0 onNavigateBack, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onNavigateBack, "onNavigateBack");
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1228999414);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(historyId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onNavigateBack) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Collects viewModel.uiState through collectWithLifecycle with STARTED as the minimum
            // state; the returned state object stays the same across passes, and reading its value
            // below recomposes this body on each new UI state.
            MutableState uiState = collectWithLifecycle(viewModel.uiState, impl);
            impl.startReplaceGroup(951906636);
            Object cachedEntry = impl.rememberedValue();
            Object sentinel = Composer.Companion.getEmpty();
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (cachedEntry == sentinel) {
                // A null entry means no status dialog; HistoryScreenContent gets this state, and
                // the dismiss callback below is built on it too.
                cachedEntry = SnapshotStateKt.mutableStateOf(null, policy);
                impl.updateRememberedValue(cachedEntry);
            }
            MutableState entryState = (MutableState) cachedEntry;
            Object cachedShowClear = ComposerSteps.nextReplaceGroup(impl, false, 951909241);
            if (cachedShowClear == sentinel) {
                cachedShowClear = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                impl.updateRememberedValue(cachedShowClear);
            }
            MutableState showClear = (MutableState) cachedShowClear;
            impl.endReplaceGroup();
            Integer historyKey = historyId;
            impl.startReplaceGroup(951911235);
            // The reload block is rebuilt when historyId reads changed (32 is 4 << 3, slot 1) or a
            // different view model instance arrives.
            boolean reloadChanged = (dirty & 0x70) == 32 | impl.changedInstance(viewModel);
            Object cachedReload = impl.rememberedValue();
            if (reloadChanged || cachedReload == sentinel) {
                cachedReload = new ReloadHistoryContinuation(historyId, null, viewModel);
                impl.updateRememberedValue(cachedReload);
            }
            Function2 effectBlock = (Function2) cachedReload;
            impl.endReplaceGroup();
            // The effect is keyed on historyId alone: a new view model rebuilds effectBlock, but
            // the running effect restarts only when historyId changes.
            EffectsKt.LaunchedEffect(historyKey, effectBlock, impl, 0);
            // The filtered list is rebuilt from the latest UI state on every pass and given to
            // both scaffold lambdas, so the top bar and the body see the same items.
            ArrayList list = filterHistory(((HistoryUiState) uiState.getValue()).history);
            Function2 topBar = ComposableLambdaKt.rememberComposableLambda(-1449637966, true, new HistoryScaffoldContent(uiState, list, onNavigateBack, showClear), impl, 54);
            Function3 content = ComposableLambdaKt.rememberComposableLambda(1442069255, true, new HistoryScreenContent(uiState, viewModel, list, entryState), impl, 54);
            ScaffoldBridge.Scaffold(null, topBar, null, null, null, 0, 0L, 0L, null, content, impl, 805306416, 509);
            impl.startReplaceGroup(952019434);
            // Reading entryState here recomposes this body when an entry is selected or cleared,
            // so the dialog appears and disappears with it.
            if (entryState.getValue() != null) {
                SendHistoryEntity selectedEntry = (SendHistoryEntity) entryState.getValue();
                Intrinsics.checkNotNull(selectedEntry);
                impl.startReplaceGroup(952022124);
                Object cachedDismiss = impl.rememberedValue();
                if (cachedDismiss == sentinel) {
                    cachedDismiss = new StateSetterCallback(2, entryState);
                    impl.updateRememberedValue(cachedDismiss);
                }
                Function0 dismiss = (Function0) cachedDismiss;
                impl.endReplaceGroup();
                // 48 marks onDismiss's slot with 6, since dismiss is remembered once for this
                // group, and leaves the entry slot at 0 for the dialog to compare.
                showMessageStatusDialog(selectedEntry, dismiss, impl, 48);
            }
            impl.endReplaceGroup();
            impl.startReplaceGroup(952023604);
            // While showClear is true, a confirm dialog asks before deleting; confirm goes through
            // ViewModelActionRunnable with the view model and showClear, cancel through
            // StateSetterCallback on showClear.
            if ((Boolean) showClear.getValue()) {
                String title = StringResources_androidKt.stringResource(R.string.history_clear_confirm_title, impl, 0);
                String confirm = StringResources_androidKt.stringResource(R.string.action_delete, impl, 0);
                impl.startReplaceGroup(952031128);
                boolean modelChanged = impl.changedInstance(viewModel);
                Object cachedConfirm = impl.rememberedValue();
                MutableState showClearState;
                // The confirm action is kept unless the view model instance changes;
                // showClearState names the same state object either way, for the cancel callback
                // below.
                if (!modelChanged && cachedConfirm != sentinel) {
                    showClearState = showClear;
                } else {
                    cachedConfirm = new ViewModelActionRunnable(viewModel, 3, showClearState = showClear);
                    impl.updateRememberedValue(cachedConfirm);
                }
                Function0 onConfirm = (Function0) cachedConfirm;
                Object cachedCancel = ComposerSteps.nextReplaceGroup(impl, false, 952034995);
                if (cachedCancel == sentinel) {
                    cachedCancel = new StateSetterCallback(3, showClearState);
                    impl.updateRememberedValue(cachedCancel);
                }
                Function0 onCancel = (Function0) cachedCancel;
                impl.endReplaceGroup();
                AlertDialogs.ConfirmDialog(title, null, confirm, onConfirm, onCancel, null, false, null, impl, 24624, 224);
            }
            impl.endReplaceGroup();
            // The result dialog shows while cleanupDeletedCount is non-null. The count picks the plural
            // form and is also the format argument.
            if (((HistoryUiState) uiState.getValue()).cleanupDeletedCount != null) {
                String title = StringResources_androidKt.stringResource(R.string.history_cleanup_result_title, impl, 0);
                Resources resources = context.getResources();
                Integer count = ((HistoryUiState) uiState.getValue()).cleanupDeletedCount;
                Intrinsics.checkNotNull(count);
                // Example: a count of 3 selects the plural form for 3 and also fills the single
                // format argument with 3.
                int quantity = count;
                Object[] formatArgs = new Object[1];
                Intrinsics.checkNotNull(formatArgs[0] = ((HistoryUiState) uiState.getValue()).cleanupDeletedCount);
                String quantityString = resources.getQuantityString(R.plurals.history_cleanup_deleted, quantity, formatArgs);
                String confirm = StringResources_androidKt.stringResource(android.R.string.ok, impl, 0);
                impl.startReplaceGroup(952052601);
                boolean confirmChanged = impl.changedInstance(viewModel);
                Object cachedConfirm = impl.rememberedValue();
                if (confirmChanged || cachedConfirm == sentinel) {
                    // Confirm and cancel use the same action class with tags 0 and 1, each rebuilt
                    // only when the view model instance changes.
                    cachedConfirm = new HistoryViewModelAction(viewModel, 0);
                    impl.updateRememberedValue(cachedConfirm);
                }
                Function0 onConfirm = (Function0) cachedConfirm;
                impl.endReplaceGroup();
                impl.startReplaceGroup(952054521);
                boolean cancelChanged = impl.changedInstance(viewModel);
                Object cachedCancel = impl.rememberedValue();
                if (cancelChanged || cachedCancel == sentinel) {
                    cachedCancel = new HistoryViewModelAction(viewModel, 1);
                    impl.updateRememberedValue(cachedCancel);
                }
                Function0 onCancel = (Function0) cachedCancel;
                impl.endReplaceGroup();
                AlertDialogs.ConfirmDialog(title, quantityString, confirm, onConfirm, onCancel, null, false, null, impl, 1572864, 160);
            }
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HistoryScreenUpdate(viewModel, historyId, onNavigateBack, changed));
        }
    }

    /**
     * Slots: title 0, count 1, showClear 2, onNavigateBack 3, onClearClick 4; skipping needs 9362,
     * the unchanged marker in all five. Passes three remembered lambdas to TopAppBarBridge: a
     * CountLabelContent with the title, context and count, a BackNavigationLambda around
     * onNavigateBack, and a ClearCallback with showClear and onClearClick.
     */
    public static final void HistoryTopBar(String title, int count, boolean showClear, Function0 onNavigateBack, Function0 onClearClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onNavigateBack, "onNavigateBack");
        Intrinsics.checkNotNullParameter(onClearClick, "onClearClick");
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(833639693);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(count) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(showClear) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(onNavigateBack) ? 2048 : 1024;
        }
        if ((((changed & 0x6000) == 0 ? dirty | (impl.changedInstance(onClearClick) ? 16384 : 8192) : dirty) & 0x2493) == 9362 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            TopAppBarBridge.TopAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(136607441, true, new CountLabelContent(title, context, count), impl, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-19373101, true, new BackNavigationLambda(onNavigateBack, 1), impl, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(86759932, true, new ClearCallback(showClear, onClearClick, 1), impl, 54), 0.0F, null, null, impl, 3462, 242);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HistoryTopBarUpdate(title, count, showClear, onNavigateBack, onClearClick, changed));
        }
    }

    // Puts the value into the high 32 bits, leaving the low half zero
    public static final long packSizeToLong(int value) {
        // Example: 3 gives 3L << 32 = 12884901888; a negative value also fills the top bit, so -1
        // gives 0xFFFFFFFF00000000.
        return (long) value << 32 | 0 & 0xffffffffL;
    }

    // Packs two floats into one long: first in the high half, second in the low half
    public static final long packFloatPair(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        // The mask stops a negative second half from sign-extending over the first. Example:
        // second = -0.0f has bits 0x80000000, which as an int would widen to 0xFFFFFFFF80000000
        // without it.
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Slots: onCancel 0, onSave 1, enabled 2. The bar fills the width inside a Surface padded by
     * the union of the navigation-bar and IME insets, so it stays above both the system navigation
     * bar and an open keyboard; the buttons come from a ConfirmationBarButtons lambda holding the
     * two callbacks and enabled.
     */
    public static final void ConfirmationBar(Function0 onCancel, Function0 onSave, boolean enabled, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(249787621);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changedInstance(onCancel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onSave) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (impl.changed(enabled) ? 256 : 128) : dirty) & 0x93) == 146 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            Modifier fill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            WindowInsetsHolder insetsStart = WindowInsetsHolder.Companion.current(impl, 0);
            WindowInsetsHolder insetsEnd = WindowInsetsHolder.Companion.current(impl, 0);
            // union takes the larger of the two insets on each side, so the bottom padding follows
            // whichever of the keyboard and navigation bar is taller.
            WindowInsets insets = WindowInsetsKt.union(insetsStart.getNavigationBars(), insetsEnd.getIme());
            SurfaceBridge.Surface(WindowInsetsPaddingKt.windowInsetsPadding(fill, insets), null, 0L, 0L, 2, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1657559040, true, new ConfirmationBarButtons(onCancel, onSave, enabled), impl, 54), impl, 12607488, 110);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfirmationBarUpdate(onCancel, onSave, enabled, changed));
        }
    }

    /**
     * Thirteen parameters overflow one changed int: changed holds slots 0 to 9 (context through
     * showExtras) and changed2 holds timestamp, attempts and useCounter in its slots 0 to 2. The
     * method works out an in-flight state and a status line from entry, settings and nowMillis,
     * then hands everything to a DetailCard lambda inside a full-width Card. context and data must
     * be non-null; settings and entry may be null.
     */
    public static final void SimStatusCard(Context context, SimPhoneStateData data, SimConfig settings, long nowMillis, SendHistoryEntity entry, Function0 onClick, boolean showActions, Function0 onPrimary, Function0 onSecondary, boolean showExtras, Long timestamp, Integer attempts, boolean useCounter, Composer composer, int changed, int changed2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(517870155);
        // 2, 16 and 128 are the unchanged markers of slots 0, 1 and 2, reused when filling dirty2
        // from changed2.
        int firstUnchanged = 2;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changedInstance(context) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int secondUnchanged = 16;
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(data) ? 32 : 16;
        }
        int thirdUnchanged = 128;
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(settings) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(nowMillis) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(entry) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= impl.changed(showActions) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= impl.changedInstance(onPrimary) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= impl.changedInstance(onSecondary) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= impl.changed(showExtras) ? 536870912 : 268435456;
        }
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = (impl.changed(timestamp) ? 4 : firstUnchanged) | changed2;
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= impl.changed(attempts) ? 32 : secondUnchanged;
        }
        int dirty3 = (changed2 & 0x180) == 0 ? dirty2 | (impl.changed(useCounter) ? 256 : thirdUnchanged) : dirty2;
        // Skipping needs 306783378 (0x12492492), the unchanged marker in all ten slots of dirty,
        // and 146 in the three slots of dirty3, with both force bits clear.
        if ((dirty & 0x12492493) == 306783378 && (dirty3 & 0x93) == 146 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // A null entry counts as no outcome and zero retries, so it is neither sending nor
            // retrying.
            String outcome = entry != null ? entry.outcome : null;
            int retries = entry != null ? entry.retryCount : 0;
            boolean isSending = Intrinsics.areEqual(outcome, "SENDING");
            // InFlightUiState gets two flags: whether the outcome is exactly SENDING and whether
            // retryCount is above zero.
            InFlightUiState inFlight = new InFlightUiState(isSending, retries > 0);
            Long nextRunMillis;
            if (settings != null) {
                nextRunMillis = settings.nextSendMillis;
            } else {
                nextRunMillis = null;
            }
            String statusText;
            resolved: {
                // A send that started less than a minute ago is still reported as in progress
                if (Intrinsics.areEqual(entry != null ? entry.outcome : null, "SENDING")) {
                    Long attemptedAt = entry.lastAttemptAtMillis;
                    // The start time is lastAttemptAtMillis, or scheduledForMillis when that is null. Exactly
                    // 60000 ms still counts as in progress: a start at 1000 with now at 61000
                    // gives 60000, which is not above the limit.
                    if ((nowMillis - (attemptedAt != null ? attemptedAt.longValue() : entry.scheduledForMillis) > 60000L ? 1 : 0) == 0) {
                        // Example: an attempt at 1000 with now at 50000 gives 49000, so
                        // status_sending is shown and the countdown is never reached.
                        statusText = context.getString(R.string.status_sending);
                        break resolved;
                    }
                }
                if (nextRunMillis != null) {
                    // Example: a next send at 100000 with now at 40000 passes a 60000 ms duration
                    // to send_next_in; with now at 106000 it is 6000 past and send_overdue is
                    // shown instead.
                    long scheduledMillis = nextRunMillis;
                    // More than 5000 ms past nextRunMillis shows the overdue text. Until then the
                    // countdown is shown, so its duration can go as low as -5000 ms. A PENDING
                    // entry with retries gets its own countdown text.
                    statusText = nowMillis - scheduledMillis > 5000L ? context.getString(R.string.send_overdue) : context.getString(entry != null && Intrinsics.areEqual(entry.outcome, "PENDING") && entry.retryCount > 0 ? R.string.send_retry_in : R.string.send_next_in, DateFormats.formatDuration(context, scheduledMillis - nowMillis));
                } else {
                    // With no settings, and no send in progress, there is no status line.
                    statusText = null;
                }
            }
            // Everything the card body needs is captured in one remembered DetailCard lambda; its
            // block is replaced on each non-skipped pass, so the card sees the latest values.
            CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1141221529, true, new DetailCard(showExtras, timestamp, context, data, settings, inFlight, statusText, entry, showActions, onSecondary, onClick, onPrimary, useCounter, attempts), impl, 54), impl, 196614, 30);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusLabelUpdate(context, data, settings, nowMillis, entry, onClick, showActions, onPrimary, onSecondary, showExtras, timestamp, attempts, useCounter, changed, changed2));
        }
    }

    /**
     * Returns a relative phrase for timestampMillis measured against now, a date when it is more
     * than about a week away, and fallback when there is nothing to show. A null timestampMillis
     * returns fallback at once. pastLabel and futureLabel cover gaps under 30 seconds and are used
     * as given.
     */
    public static final String formatRelativeTime(Context context, Long timestampMillis, String fallback, Instant now, String pastLabel, String futureLabel) {
        String result;
        if (timestampMillis != null) {
            long millis = timestampMillis.longValue();
            Instant then = Instant.ofEpochMilli(millis);
            Intrinsics.checkNotNullParameter(context, "context");
            RelativeTimeText formatted;
            if (then == null) {
                formatted = EmptyMessage.INSTANCE;
            } else {
                boolean isPast = then.isBefore(now);
                // The gap is an absolute count of whole seconds, so past and future use the same
                // thresholds; isPast alone picks the wording, and a timestamp equal to now counts
                // as future.
                long diffSeconds = Duration.between(then, now).abs().getSeconds();
                // Units are rounded to the nearest whole value
                long days = (43200L + diffSeconds) / 86400L;
                // Example: a gap of 6.5 days (561600 s) rounds to 7 and reads as 7 days; 7.5 days
                // (648000 s) rounds to 8 and falls through to the date.
                if (days > 7L) {
                    formatted = new ExceedsThreshold(then);
                } else if (days >= 1L) {
                    int count = (int) days;
                    Integer countBoxed = count;
                    String text = isPast ? context.getResources().getQuantityString(R.plurals.relative_days_ago, count, countBoxed) : context.getResources().getQuantityString(R.plurals.relative_in_days, count, countBoxed);
                    formatted = new Formatted(text);
                } else {
                    // Example: 5400 s gives 0 days and (1800 + 5400) / 3600 = 2 hours, because a
                    // half unit rounds up.
                    long hours = (1800L + diffSeconds) / 3600L;
                    if (hours >= 1L) {
                        int count = (int) hours;
                        Integer countBoxed = count;
                        String text = isPast ? context.getResources().getQuantityString(R.plurals.relative_hours_ago, count, countBoxed) : context.getResources().getQuantityString(R.plurals.relative_in_hours, count, countBoxed);
                        formatted = new Formatted(text);
                    } else {
                        // Example: 29 s rounds to 0 minutes and uses the past or future label; 30
                        // s already rounds to 1 minute.
                        long minutes = (diffSeconds + 30L) / 60L;
                        if (minutes >= 1L) {
                            int count = (int) minutes;
                            Integer countBoxed = count;
                            String text = isPast ? context.getResources().getQuantityString(R.plurals.relative_minutes_ago, count, countBoxed) : context.getResources().getQuantityString(R.plurals.relative_in_minutes, count, countBoxed);
                            formatted = new Formatted(text);
                        } else {
                            String text = isPast ? pastLabel : futureLabel;
                            formatted = new Phrase(text);
                        }
                    }
                }
            }
            DateTimeFormatter dateFormat = DateFormats.formatter;
            // The date string is built on every call; only the ExceedsThreshold case uses it, with
            // fallback replacing an empty date.
            LocalDate date = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
            Intrinsics.checkNotNullExpressionValue(date, "toLocalDate(...)");
            result = DateFormats.formatDate(context, date);
            if (result == null) {
                result = "";
            }
            if (!(formatted instanceof EmptyMessage)) {
                if (formatted instanceof Phrase) {
                    result = ((Phrase) formatted).text;
                } else if (formatted instanceof Formatted) {
                    result = ((Formatted) formatted).text;
                } else {
                    if (!(formatted instanceof ExceedsThreshold)) {
                        // Any other RelativeTimeText subtype throws NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                    }
                    if (result.length() == 0) {
                        result = fallback;
                    }
                }
            } else {
                result = fallback;
            }
            // A null result, possible when a phrase label or fallback is null, falls through to
            // fallback below.
            if (result != null) {
                return result;
            }
        }
        // Reached for a null timestamp or a null result; the value returned may itself be null
        // when fallback is.
        result = fallback;
        return result;
    }

    /**
     * Attaches suppressed to target unless they are the same object, since Throwable.addSuppressed
     * rejects self-suppression with IllegalArgumentException. Any exception from the checks or the
     * reflective call is rethrown unchanged through rethrow, so checked ones such as those from
     * Method.invoke leave without wrapping.
     */
    public static void addSuppressedException(Throwable target, Throwable suppressed) {
        try {
            Intrinsics.checkNotNullParameter(target, "<this>");
            Intrinsics.checkNotNullParameter(suppressed, "exception");
            if (target != suppressed) {
                Integer sdkInt = ThrowableReflection.SDK_INT;
                // Below API 19 the reflective ThrowableReflection.ADD_SUPPRESSED is used, and the call is skipped when it is
                // null. An unknown SDK level takes the direct call.
                if (sdkInt != null && sdkInt.intValue() < 19) {
                    Method addSuppressedMethod = ThrowableReflection.ADD_SUPPRESSED;
                    if (addSuppressedMethod != null) {
                        addSuppressedMethod.invoke(target, suppressed);
                    }
                } else {
                    target.addSuppressed(suppressed);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The returned MutableState starts at flow.getValue(), and a ProduceStateEffect runs the
     * LifecycleFlowCollector block against it. The four keys (flow, lifecycle, STARTED, empty
     * context) restart that effect when any of them differs, and the remembered calls must happen
     * in this order on every pass so that their slots line up.
     */
    public static final MutableState collectWithLifecycle(StateFlow flow, Composer composer) {
        Object[] keys = new Object[4];
        keys[0] = flow;
        CompositionLocal ownerKey = LocalLifecycleOwnerKt.getLocalLifecycleOwner();
        // This needs a lifecycle owner from ownerKey, since owner.getLifecycle() is called without a null
        // check.
        LifecycleOwner owner = (LifecycleOwner) ((ComposerImpl) composer).consume(ownerKey);
        Lifecycle.State minState = Lifecycle.State.STARTED;
        EmptyCoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
        // The initial value is read on each call but used only when the state is first created;
        // later passes keep whatever the state last held.
        Object initial = flow.getValue();
        Lifecycle lifecycle = owner.getLifecycle();
        keys[1] = lifecycle;
        keys[2] = minState;
        keys[3] = coroutineContext;
        ComposerImpl impl = (ComposerImpl) composer;
        // changedInstance compares lifecycle, context and flow by identity and changed compares
        // the state by equality; any difference rebuilds the collector block.
        boolean changed = impl.changedInstance(lifecycle) | impl.changed(minState) | impl.changedInstance(coroutineContext) | impl.changedInstance(flow);
        Object cachedCollector = impl.rememberedValue();
        Object sentinel = Composer.Companion.getEmpty();
        if (changed || cachedCollector == sentinel) {
            LifecycleFlowCollector collector = new LifecycleFlowCollector(lifecycle, minState, coroutineContext, flow, null);
            impl.updateRememberedValue(collector);
            cachedCollector = collector;
        }
        Function2 effectBlock = (Function2) cachedCollector;
        Object cachedResult = impl.rememberedValue();
        if (cachedResult == sentinel) {
            cachedResult = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            impl.updateRememberedValue(cachedResult);
        }
        MutableState result = (MutableState) cachedResult;
        // The key array is copied before LaunchedEffect, which restarts when any of the four keys
        // differs from the previous pass.
        Object[] keysCopy = Arrays.copyOf(keys, 4);
        boolean blockChanged = impl.changedInstance(effectBlock);
        Object cachedProducer = impl.rememberedValue();
        // ProduceStateEffect is rebuilt only when the collector block is a new instance; a rebuild
        // alone does not restart the running effect, which follows the keys.
        if (blockChanged || cachedProducer == sentinel) {
            cachedProducer = new ProduceStateEffect(effectBlock, result, null);
            impl.updateRememberedValue(cachedProducer);
        }
        EffectsKt.LaunchedEffect(keysCopy, (Function2) cachedProducer, impl, 0);
        return result;
    }

    /**
     * Example: size 3 with five elements and offset 3 passes; offset 4 or size 6 throws
     * IndexOutOfBoundsException from the Guava checks, and size -1 throws IllegalArgumentException
     * first.
     */
    public static ArrayListView createImmutableList(int size, int offset, Object[] elements) {
        if (size < 0) {
            throw new IllegalArgumentException();
        }
        Preconditions.checkPositionIndexes(0, size, elements.length);
        Preconditions.checkPositionIndex(offset, size);
        // Zero size returns the shared ArrayListView.EMPTY whatever the offset and elements.
        if (size == 0) {
            return ArrayListView.EMPTY;
        }
        return new ArrayListView(size, offset, elements);
    }

    /**
     * Returns a ColorStateList for resId, cached per Resources and Theme pair in
     * ColorStateListCaches.CACHES. A cache hit must match the current configuration and theme
     * hash; otherwise the value is inflated again from XML, or taken from
     * Resources.getColorStateList when the resource is a plain color or inflation fails, and only
     * inflated lists are stored.
     */
    public static ColorStateList getCachedColorStateList(Context context, int resId) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ColorStateListCacheKey key = new ColorStateListCacheKey(resources, theme);
        Object lookupLock;
        lookupLock = ColorStateListCaches.LOCK;
        ColorStateList colorStateList;
        ColorStateList result;
        lookup: {
            synchronized (lookupLock) {
                // Lookup and store share the lock ColorStateListCaches.LOCK, but inflation runs outside it. Two
                // threads may therefore inflate the same id, and the later append replaces the
                // earlier entry.
                SparseArray cache = (SparseArray) ColorStateListCaches.CACHES.get(key);
                colorStateList = null;
                if (cache != null && cache.size() > 0) {
                    ColorStateListCacheEntry entry = (ColorStateListCacheEntry) cache.get(resId);
                    if (entry != null) {
                        // A cached entry is only valid for the same configuration and theme
                        if (entry.configuration.equals(resources.getConfiguration()) && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
                            result = entry.value;
                            break lookup;
                        }
                        // A stale entry is dropped under the lock, so the next lookup for this id
                        // misses and builds a fresh one.
                        cache.remove(resId);
                    }
                }
                result = null;
            }
        }
        if (result == null) {
            // Each thread keeps one TypedValue so lookups do not allocate; getValue overwrites it
            // on every call.
            ThreadLocal threadValue = ColorStateListCaches.TYPED_VALUE;
            TypedValue typedValue = (TypedValue) threadValue.get();
            if (typedValue == null) {
                typedValue = new TypedValue();
                threadValue.set(typedValue);
            }
            // true resolves references, so a color pointing at another resource reports the final
            // type.
            resources.getValue(resId, typedValue, true);
            int type = typedValue.type;
            // Plain color values are left to the framework; others are inflated from XML
            if (type < 28 || type > 31) {
                // Types 28 to 31 are the TypedValue color-int range; any other type, such as a
                // selector file, is parsed here.
                XmlResourceParser parser = resources.getXml(resId);
                try {
                    colorStateList = ColorStateListInflaterCompat.createFromXml(resources, parser, theme);
                } catch (Exception e) {
                    // A parse failure is logged and swallowed, leaving colorStateList null so the
                    // framework lookup runs below.
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                } finally {
                    // The parser is closed whether parsing succeeded or failed.
                    parser.close();
                }
            }
            if (colorStateList != null) {
                Object storeLock;
                storeLock = ColorStateListCaches.LOCK;
                synchronized (storeLock) {
                    WeakHashMap cacheMap = ColorStateListCaches.CACHES;
                    SparseArray cache = (SparseArray) cacheMap.get(key);
                    if (cache == null) {
                        cache = new SparseArray<>();
                        cacheMap.put(key, cache);
                    }
                    // The entry records the configuration and theme it was built for, which the
                    // validity check compares on later lookups.
                    cache.append(resId, new ColorStateListCacheEntry(colorStateList, key.resources.getConfiguration(), theme));
                    result = colorStateList;
                }
            } else {
                // Framework results are returned without being cached, so plain colors are looked
                // up again on each call.
                result = resources.getColorStateList(resId, theme);
            }
        }
        return result;
    }

    /**
     * Before API 31 no distance is reported and 0 is returned.
     */
    public static float getEdgeEffectDistance(EdgeEffect effect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectCompat.getDistance(effect);
        }
        return 0.0F;
    }

    /**
     * Goes through the single ResourceManagerInternal instance returned by get().
     */
    public static Drawable getDrawable(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }

    // The masked value equals the packed "unspecified" marker
    public static final boolean isSpecified(long packed) {
        // The mask clears the sign bit of each 32-bit half, as packed by packFloatPair, so a value
        // matches the marker whatever the signs of its two halves.
        return (packed & 0x7fffffff7fffffffL) != 9205357640488583168L;
    }

    /**
     * The exact complement of isSpecified for every input, using the same mask and marker.
     */
    public static final boolean isUnspecified(long packed) {
        return (packed & 0x7fffffff7fffffffL) == 9205357640488583168L;
    }

    /**
     * Replaces each %s in format with the next argument's string form, left to right; other %
     * sequences stay literal. Arguments are turned into strings in place, so the caller's args
     * array ends up holding strings. Example: format "a %s b" with args x and y returns "a x b
     * [y]"; with no args the format comes back unchanged.
     */
    public static String formatLenient(String format, Object... args) {
        int argIndex = 0;
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            // A null argument prints as the four letters null.
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    // A toString that throws is replaced by <Class@hash threw ExceptionClass>,
                    // using the identity hash in hex, and the failure is logged at WARNING under
                    // the com.google.common.base.Strings logger.
                    String className = arg.getClass().getName();
                    String hex = Integer.toHexString(System.identityHashCode(arg));
                    int nameLen = className.length() + 1;
                    int capacity = String.valueOf(hex).length() + nameLen;
                    String text = new StringBuilder(capacity).append(className).append('@').append(hex).toString();
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    String textCopy = String.valueOf(text);
                    logger.log(level, textCopy.length() != 0 ? "Exception during lenientFormat for ".concat(textCopy) : new String("Exception during lenientFormat for "), e);
                    String exceptionName = e.getClass().getName();
                    int capacity2 = String.valueOf(text).length() + 9;
                    int capacity3 = exceptionName.length() + capacity2;
                    arg = new StringBuilder(capacity3).append("<").append(text).append(" threw ").append(exceptionName).append(">").toString();
                }
            }
            args[i] = arg;
        }
        int formatLength = format.length();
        // The capacity is a size hint of 16 characters per argument plus the format length; the
        // builder grows past it when needed.
        int capacity = args.length * 16 + formatLength;
        StringBuilder builder = new StringBuilder(capacity);
        int start = 0;
        for (; argIndex < args.length; argIndex++) {
            int placeholder = format.indexOf("%s", start);
            // Once no %s remains, the rest of the format is copied and the leftover arguments go
            // to the bracket list.
            if (placeholder == -1) {
                break;
            }
            builder.append(format, start, placeholder);
            builder.append(args[argIndex]);
            // start skips the two placeholder characters, so the next search begins after them.
            start = placeholder + 2;
        }
        builder.append(format, start, format.length());
        // Arguments without a placeholder are appended in brackets
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int extraIndex = argIndex + 1; extraIndex < args.length; extraIndex++) {
                builder.append(", ");
                builder.append(args[extraIndex]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static final long lerpPacked(long start, long stop, float fraction) {
        // Each half is unpacked as in packFloatPair and combined on its own with MathHelpersKt.lerp at the
        // given fraction.
        float hi = MathHelpersKt.lerp(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (stop >> 32)), fraction);
        float lo = MathHelpersKt.lerp(Float.intBitsToFloat((int) (start & 0xffffffffL)), Float.intBitsToFloat((int) (stop & 0xffffffffL)), fraction);
        // Example: start packFloatPair(0, 10), stop packFloatPair(10, 20) and fraction 0.5 give
        // packFloatPair(5, 15).
        return (long) Float.floatToRawIntBits(hi) << 32 | Float.floatToRawIntBits(lo) & 0xffffffffL;
    }

    /**
     * From API 31 the edge effect reports how much of the pull it consumed, and that value is
     * returned.
     */
    public static float pullEdgeEffect(EdgeEffect effect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectCompat.onPullDistance(effect, deltaDistance, displacement);
        }
        // Before API 31 the pull goes to EdgeEffectCompat.onPull, and the delta is returned as given.
        EdgeEffectCompat.onPull(effect, deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * Maps by ordinal, not name: 2 gives status_sent, 3 status_failed, 4 status_skipped, and any
     * other ordinal null. Reordering the SendStatus constants changes these labels.
     */
    public static final Integer getStatusLabelRes(SendStatus status) {
        int ordinal = status.ordinal();
        return ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? null : Integer.valueOf(R.string.status_skipped) : Integer.valueOf(R.string.status_failed) : Integer.valueOf(R.string.status_sent);
    }

    /**
     * Keeps the entries for which Filters.matchesFilter is true, in their original order, in a new
     * list; an empty input gives an empty list. Every element is cast to SendHistoryEntity, so any
     * other type throws ClassCastException.
     */
    public static final ArrayList filterHistory(List history) {
        Intrinsics.checkNotNullParameter(history, "history");
        ArrayList list = new ArrayList<>();
        Iterator iterator = history.iterator();
        while (iterator.hasNext()) {
            Object next;
            Object item = next = iterator.next();
            if (Filters.matchesFilter((SendHistoryEntity) next)) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Throws thrown as it is: the cast to T is erased at run time, so checked exceptions leave
     * without wrapping. It never returns normally; the RuntimeException return type lets callers
     * write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
