package app.keepalive.compose;





import android.content.Context;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.ralrolia.keepsimalive.R;
import app.ralrolia.keepsimalive.ui.settings.SettingsViewModel;


import app.keepalive.dao.SimConfig;

import app.keepalive.dialog.AlertDialogs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import keepalive.scheduler.ActionSectionLambda;
import keepalive.scheduler.ScreenContentLambda;
import keepalive.scheduler.ScrollIndicatorBlock;
import keepalive.scheduler.ScrollIndicatorDraw;
import keepalive.scheduler.ViewModelActionRunnable;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.keepalive.ui.SimCardStatus;
import app.keepalive.ui.SimCardStub;



import app.keepalive.history.BackNavigationLambda;


import settingsui.CaptionBlock;
import settingsui.ItemRowBlock;
import settingsui.GrantsRefreshOnResume;
import settingsui.GrantsRefreshOnResult;
import settingsui.SettingsScreenBlock;
import settingsui.SettingsScreenContent;
import settingsui.SettingsUiState;
import settingsui.ShowOptionDialogBlock;




import androidx.compose.foundation.gestures.Orientation;



import kotlin.Result;
import app.keepalive.compose.bridge.ClickableBridge;
import app.keepalive.compose.bridge.ColorBridge;
import app.keepalive.compose.bridge.ColorSchemeColors;
import app.keepalive.compose.bridge.ConstraintsBridge;
import app.keepalive.compose.bridge.IconBridge;
import app.keepalive.compose.bridge.LazyListBridge;
import app.keepalive.compose.bridge.Material3Bridge;
import app.keepalive.compose.bridge.PaddingBridge;
import app.keepalive.compose.bridge.ScaffoldBridge;
import app.keepalive.compose.bridge.SizeBridge;
import app.keepalive.compose.bridge.TextBridge;

/**
 * Holds static composables and helpers plus the callback methods. Because the class is abstract, a
 * subclass must supply onFailure and onResult before an instance can exist, while b and c get
 * empty bodies here.
 */
public abstract class SettingsUi implements SettingsUiCallbacks {
    /**
     * Draws a full-width clickable row. A weighted column holds the label in bodyLarge, the value
     * in bodySmall with onSurfaceVariant, and an optional subtitle, and a right-arrow icon follows
     * the column. A tap anywhere on the row calls a remembered wrapper built from onClick and
     * value. testTag must not be null, because the icon's tag is testTag plus "_icon"; a row
     * tagged "sim" gives an icon tagged "sim_icon".
     */
    public static final void ItemRow(String label, String value, Function1 onClick, String testTag, String subtitle, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1654054537);
        int dirty;
        // Each argument owns a three-bit slot starting at bit 1 of changed and dirty: label uses
        // 2/4, value 16/32, onClick 128/256, testTag 1024/2048 and subtitle 8192/16384. In each
        // pair the lower value means unchanged and the higher means changed. A slot the caller
        // already filled is kept; otherwise the composer compares the argument against the
        // previous call.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(value) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(testTag) ? 2048 : 1024;
        }
        // Bit 4 of defaults means subtitle was left out. Its slot is then filled with both bits
        // (24576) so it counts as unchanged, and subtitle is reset to null further down, but only
        // on the path that actually draws.
        int subtitleDefaulted = defaults & 16;
        String resolvedSubtitle;
        if (subtitleDefaulted != 0) {
            dirty |= 24576;
            resolvedSubtitle = subtitle;
        } else if ((changed & 24576) == 0) {
            resolvedSubtitle = subtitle;
            dirty |= composerImpl.changed(subtitle) ? 16384 : 8192;
        } else {
            resolvedSubtitle = subtitle;
        }
        // The row is skipped only when bit 0 (forced recomposition) is clear and the unchanged bit
        // of all five slots is set. 9363 keeps bit 0 plus bits 1, 4, 7, 10 and 13, and 9362 is the
        // same set without bit 0. If value changed, 32 stands in place of 16, the masked result
        // lacks 16, and the row is redrawn.
        if ((dirty & 9363) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (subtitleDefaulted != 0) {
                resolvedSubtitle = null;
            }
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            composerImpl.startReplaceGroup(-1416160383);
            // The click wrapper is rebuilt only when value's slot reads changed ((dirty & 112) ==
            // 32) or onClick's slot does ((dirty & 896) == 256). Otherwise the stored instance is
            // reused, so the modifier chain keeps the same handler across recompositions.
            int clickInvalid = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 896) == 256 ? 1 : 0);
            Object rememberedClick = composerImpl.rememberedValue();
            if (clickInvalid != 0 || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = new ViewModelActionRunnable(4, onClick, value);
                composerImpl.updateRememberedValue(rememberedClick);
            }
            Function0 onRowClick = (Function0) rememberedClick;
            composerImpl.endReplaceGroup();
            Modifier paddedRow = TestTagKt.testTag(PaddingBridge.padding(ClickableBridge.clickable(fillMaxWidth,
                    false, null, onRowClick, 7), 16, 12), testTag);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedRow);
            // Emits the Row layout node. A new node is created on first insertion and the existing
            // one is reused afterwards; then its measure policy, composition locals, key hash and
            // modifier are set. The key hash is written only on insertion or when it differs from
            // the stored value. Every startReusableNode here needs a matching endNode.
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            composerImpl.apply(rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            composerImpl.apply(rowLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                ComposerSteps.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            composerImpl.apply(rowModifier, setModifier);
            // The text column takes weight 1 with fill, so it uses all the width the arrow icon
            // leaves.
            Modifier weightModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, weightModifier);
            // This second node is nested in the row. It is closed by the endNode right after the
            // texts and before the icon, so the icon becomes a sibling of the column inside the
            // row.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.apply(columnPolicy, setMeasurePolicy);
            composerImpl.apply(columnLocals, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                ComposerSteps.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            composerImpl.apply(columnModifier, setModifier);
            CompositionLocal localTypography = TypographyKt.getLocalTypography();
            TextBridge.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.consume(localTypography)).getBodyLarge(), composerImpl,
                    dirty & 14, 0, 65534);
            TextStyle secondaryStyle = ((Typography) composerImpl.consume(localTypography)).getBodySmall();
            CompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
            // (dirty >> 3) & 14 moves value's slot (16/32) down into Text's first slot (2/4), so
            // Text can skip on its own. The label above uses dirty & 14 directly, and the subtitle
            // below shifts by 12 to bring bits 13-14 down to bits 1-2.
            TextBridge.Text(value, null, ColorSchemeColors.onSurfaceVariant((ColorScheme) composerImpl.consume(localColorScheme)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryStyle, composerImpl,
                    (dirty >> 3) & 14, 0, 65530);
            // The replace group is opened whether or not a subtitle exists, so the slot layout for
            // the icon that follows stays the same in both cases.
            composerImpl.startReplaceGroup(-1383261473);
            if (resolvedSubtitle != null) {
                TextStyle subtitleStyle = ((Typography) composerImpl.consume(localTypography)).getBodySmall();
                TextBridge.Text(resolvedSubtitle, null, ColorSchemeColors.onSurfaceVariant((ColorScheme) composerImpl.consume(localColorScheme)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                        composerImpl, (dirty >> 12) & 14, 0, 65530);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            ImageVector icon = KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE);
            long iconTint = ColorSchemeColors.onSurfaceVariant((ColorScheme) composerImpl.consume(localColorScheme));
            IconBridge.Icon(icon, null, TestTagKt.testTag(Modifier.Companion, testTag.concat("_icon")), iconTint, composerImpl, 48, 0);
            composerImpl.endNode();
        }
        // Registers a block holding the resolved arguments so this row can be recomposed by
        // itself. When subtitle was defaulted, the same defaults bit travels with it and subtitle
        // is reset to null again on that rerun.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ItemRowBlock(label, value, onClick, testTag, resolvedSubtitle, changed, defaults));
        }
    }

    /**
     * Creates a Transition for targetState and passes it to AnimatedItems with the same modifier,
     * spec and content. The label argument is ignored, and the transition is labelled "Crossfade"
     * on every drawing pass. A null content key is passed, and AnimatedItems does not read it.
     */
    public static final void CrossfadeContent(Object targetState, Modifier modifier, FiniteAnimationSpec transitionSpec, String label, Function3 content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-310686752);
        int dirty;
        // Bit 8 of changed chooses how targetState is compared: when it is clear, changed
        // (equality) is used; when it is set, changedInstance is used.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(targetState) : composerImpl.changedInstance(targetState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // The label slot is forced to both bits (3072), so label never triggers recomposition;
        // only targetState, modifier, transitionSpec and content can.
        int dirty2 = ((changed & 384) == 0 ? dirty | (composerImpl.changedInstance(transitionSpec) ? 256 : 128) : dirty) | 3072;
        if ((changed & 24576) == 0) {
            dirty2 |= composerImpl.changedInstance(content) ? 16384 : 8192;
        }
        String resolvedLabel;
        if ((dirty2 & 9363) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resolvedLabel = label;
        } else {
            resolvedLabel = "Crossfade";
            // (dirty2 >> 6) & 112 moves the label slot from bits 10-11 to bits 4-5 for
            // updateTransition. Mask 58352 forwards the modifier (bits 4-6), spec (7-9) and
            // content (13-15) slots and leaves the key slot (10-12) empty.
            AnimatedItems(TransitionKt.updateTransition(targetState, "Crossfade", composerImpl, (dirty2 & 14) | ((dirty2 >> 6) & 112), 0), modifier, transitionSpec, null, content, composerImpl,
                    dirty2 & 58352);
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new CrossfadeRestart(targetState, modifier, transitionSpec, resolvedLabel, content, changed, 1));
        }
    }

    /**
     * Crossfades by keeping two remembered structures: a list of the states currently on screen,
     * and a map from each of those states to a composable built by CrossfadeItemContent. Every
     * listed state is drawn inside one Box in list order. The list gains the target when the
     * transition starts moving and is pruned once current and target agree again. The map and the
     * movable groups are keyed by the state values themselves, and contentKey is replaced by a
     * fixed instance without being consulted.
     */
    public static final void AnimatedItems(Transition state, Modifier modifier, FiniteAnimationSpec animationSpec, Function1 contentKey, Function3 content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(679005231);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // contentKey's slot is marked unchanged (3072), so only state, modifier, animationSpec and
        // content decide whether to skip.
        int dirty2 = ((changed & 384) == 0 ? dirty | (composerImpl.changedInstance(animationSpec) ? 256 : 128) : dirty) | 3072;
        if ((changed & 24576) == 0) {
            dirty2 |= composerImpl.changedInstance(content) ? 16384 : 8192;
        }
        Function1 resolvedContentKey;
        if ((dirty2 & 9363) != 9362 || !composerImpl.getSkipping()) {
            CrossfadeContentKey defaultContentKey = CrossfadeContentKey.INSTANCE;
            Object rememberedList = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            TransitionCurrentState transitionState = new TransitionCurrentState(state);
            // On first composition the visible list is seeded with the transition's current state,
            // so a crossfade that starts at rest shows just that one entry.
            if (rememberedList == empty) {
                SnapshotStateList newList = new SnapshotStateList();
                rememberedList = newList;
                newList.add(transitionState.getValue());
                composerImpl.updateRememberedValue(rememberedList);
            }
            SnapshotStateList currentlyVisible = (SnapshotStateList) rememberedList;
            Object rememberedMap = composerImpl.rememberedValue();
            // The state-to-content map is remembered in the next slot, so the two remembered reads
            // must stay in this order.
            if (rememberedMap == empty) {
                long[] emptyGroup = ScatterMapKt.EmptyGroup;
                rememberedMap = new MutableScatterMap();
                composerImpl.updateRememberedValue(rememberedMap);
            }
            MutableScatterMap contentMap = (MutableScatterMap) rememberedMap;
            Object currentState = transitionState.getValue();
            TransitionTargetState targetState = new TransitionTargetState(state);
            // Current equal to target means the transition has settled. If the list is already
            // just the target there is nothing to prune. Otherwise entries matching the remembered
            // predicate are dropped and the map is cleared, which forces the lookup below to
            // rebuild content for whatever remains.
            if (Intrinsics.areEqual(currentState, targetState.getValue())) {
                composerImpl.startReplaceGroup(860660313);
                if (currentlyVisible.size() == 1 && Intrinsics.areEqual(currentlyVisible.get(0), targetState.getValue())) {
                    composerImpl.startReplaceGroup(860984945);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(860794667);
                    // The predicate is rebuilt only when the state slot reads changed ((dirty2 &
                    // 14) == 4); otherwise the stored one is reused.
                    int predicateInvalid = (dirty2 & 14) == 4 ? 1 : 0;
                    Object rememberedPredicate = composerImpl.rememberedValue();
                    if (predicateInvalid != 0 || rememberedPredicate == empty) {
                        rememberedPredicate = new CrossfadeRemovalPredicate(state, 0);
                        composerImpl.updateRememberedValue(rememberedPredicate);
                    }
                    Function1 predicate = (Function1) rememberedPredicate;
                    Intrinsics.checkNotNullParameter(predicate, "predicate");
                    // Removes matching items in place: kept items are copied left to writeIndex,
                    // then the tail is deleted from the end back down to writeIndex. For [A, B, C]
                    // with A and B matching, C moves to index 0, writeIndex ends at 1, and indices
                    // 2 then 1 are removed, leaving [C]. An empty list leaves writeIndex at 0 and
                    // removes nothing.
                    int lastIndex = CollectionsKt.getLastIndex(currentlyVisible);
                    int writeIndex;
                    if (lastIndex >= 0) {
                        int readIndex = 0;
                        writeIndex = 0;
                        while (true) {
                            Object item = currentlyVisible.get(readIndex);
                            if (!(Boolean) predicate.invoke(item)) {
                                if (writeIndex != readIndex) {
                                    currentlyVisible.set(writeIndex, item);
                                }
                                writeIndex++;
                            }
                            if (readIndex == lastIndex) {
                                break;
                            }
                            readIndex++;
                        }
                    } else {
                        writeIndex = 0;
                    }
                    if (writeIndex < currentlyVisible.size()) {
                        int removeIndex = CollectionsKt.getLastIndex(currentlyVisible);
                        if (writeIndex <= removeIndex) {
                            while (true) {
                                currentlyVisible.remove(removeIndex);
                                if (removeIndex == writeIndex) {
                                    break;
                                }
                                removeIndex--;
                            }
                        }
                    }
                    contentMap.clear();
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                // While the transition is still moving nothing is pruned. The empty group keeps
                // the slot layout aligned with the other branch.
                composerImpl.startReplaceGroup(860990897);
                composerImpl.endReplaceGroup();
            }
            // Look up the target state's slot in the content map by probing its metadata groups.
            Object target = targetState.getValue();
            int hashCode;
            // A null target hashes to 0, so null can be looked up like any other state.
            if (target != null) {
                contentMap.getClass();
                hashCode = target.hashCode();
            } else {
                hashCode = 0;
            }
            // The hash is scrambled by a multiply and then an xor with itself shifted left by 16.
            // Its low 7 bits form the tag compared against each metadata byte, and the bits above
            // them, masked by the capacity, pick the starting slot.
            int scrambled = hashCode * -862048943;
            int hash = scrambled ^ scrambled << 16;
            int hashLow = hash & 0x7f;
            int mask = contentMap._capacity;
            int probeOffset = hash >>> 7 & mask;
            int probeIndex = 0;
            outer: while (true) {
                long[] metadata = contentMap.metadata;
                int groupIndex = probeOffset >> 3;
                int shift = (probeOffset & 7) << 3;
                // Reads eight metadata bytes starting at probeOffset; the read may straddle two
                // longs. The trailing mask (-(long) shift >> 63) is all ones when shift is
                // positive and zero when shift is 0, because a Java shift by 64 would leave the
                // second long intact instead of dropping it. With probeOffset 8, shift is 0 and
                // only metadata[1] is used.
                long group = metadata[groupIndex] >>> shift | metadata[groupIndex + 1] << 64 - shift & -(long) shift >> 63;
                // Broadcasting the tag to every byte and xoring with the group turns each byte
                // that equals the tag into zero. The next line flags bytes that became zero, and
                // every candidate is confirmed by comparing the stored key.
                long matchBits = hashLow * 72340172838076673L ^ group;
                long matches = matchBits - 72340172838076673L & ~matchBits & 0x8080808080808080L;
                while (true) {
                    int foundIndex;
                    if (matches != 0L) {
                        // The slot index is the position of the lowest flagged byte (trailing
                        // zeros divided by 8) plus probeOffset, wrapped by the capacity mask. If
                        // the key there does not match, that bit is cleared and the next candidate
                        // is tried.
                        foundIndex = (Long.numberOfTrailingZeros(matches) >> 3) + probeOffset & mask;
                        if (!Intrinsics.areEqual(contentMap.keys[foundIndex], target)) {
                            matches &= matches - 1L;
                            continue;
                        }
                    } else {
                        // When no candidate is left and the group holds no empty-slot marker, the
                        // key may sit further on. Probing then moves ahead by steps that grow by 8
                        // (8, then 16, then 24 past the previous offset), and the outer loop
                        // rereads the group. A group that holds an empty marker ends the search
                        // with -1.
                        if ((~group << 6 & group & 0x8080808080808080L) == 0L) {
                            probeIndex += 8;
                            probeOffset = probeOffset + probeIndex & mask;
                            break;
                        }
                        foundIndex = -1;
                    }
                    // When the target is missing from the map, the content is rebuilt. The target
                    // is appended to the visible list, or an equal entry already there is
                    // overwritten with the current target instance, and then every visible state
                    // gets a fresh composable. Example: visible [A] with target B gives [A, B] and
                    // two map entries, so A keeps showing while B fades in.
                    if ((foundIndex >= 0 ? 1 : 0) == 0) {
                        composerImpl.startReplaceGroup(861052122);
                        ListIterator iterator = currentlyVisible.listIterator();
                        int targetIndex = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                targetIndex = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(iterator.next(), targetState.getValue())) {
                                break;
                            }
                            targetIndex++;
                        }
                        if (targetIndex == -1) {
                            currentlyVisible.add(targetState.getValue());
                        } else {
                            currentlyVisible.set(targetIndex, targetState.getValue());
                        }
                        contentMap.clear();
                        int size = currentlyVisible.size();
                        int index = 0;
                        while (index < size) {
                            Object stateForContent = currentlyVisible.get(index);
                            contentMap.set(stateForContent, ComposableLambdaKt.rememberComposableLambda(-1426421288, true, new CrossfadeItemContent(state, animationSpec, stateForContent, content, 1), composerImpl, 54));
                            index++;
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(861812273);
                        composerImpl.endReplaceGroup();
                    }
                    // All visible states share one Box aligned top-start, so their entries are
                    // stacked over each other rather than laid out side by side.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int boxKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    composerImpl.apply(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composerImpl.apply(boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                        ComposerSteps.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                    }
                    composerImpl.apply(boxModifier, ComposeUiNode.Companion.getSetModifier());
                    composerImpl.startReplaceGroup(-187482432);
                    int visibleCount = currentlyVisible.size();
                    for (int index = 0; index < visibleCount; index++) {
                        Object stateForContent = currentlyVisible.get(index);
                        // Each state sits in a movable group keyed by that state, so its content
                        // keeps its remembered slots when the list shifts, for instance after
                        // earlier entries are pruned. A state with no map entry gets an empty
                        // replace group.
                        composerImpl.startMovableGroup(-1081873445, stateForContent);
                        Function2 itemContent = (Function2) contentMap.get(stateForContent);
                        if (itemContent == null) {
                            composerImpl.startReplaceGroup(821713034);
                        } else {
                            composerImpl.startReplaceGroup(-1081871785);
                            itemContent.invoke(composerImpl, 0);
                        }
                        composerImpl.endReplaceGroup();
                        composerImpl.endMovableGroup();
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                    // After drawing, the fixed key instance is recorded for the restart block and
                    // the probe loop is left.
                    resolvedContentKey = defaultContentKey;
                    break outer;
                }
            }
        } else {
            // On the skip path the caller's contentKey is passed through to the restart block
            // unchanged.
            composerImpl.skipToGroupEnd();
            resolvedContentKey = contentKey;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new CrossfadeRestart(state, modifier, animationSpec, resolvedContentKey, content, changed, 2));
        }
    }

    /**
     * Draws a label and a value side by side. The label uses onSurfaceVariant with weight 1, and
     * the value is semibold and end-aligned with weight 2, so with fill the value gets two thirds
     * of the row width. maxLines defaults to 2 when bit 2 of defaults is set. Both strings must be
     * non-null, or checkNotNullParameter throws before anything is composed.
     */
    public static final void LabeledValue(String label, String value, int maxLines, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-654199276);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(value) ? 32 : 16;
        }
        // When maxLines is defaulted its slot is filled with both bits (384), so it counts as
        // unchanged; the default value itself is applied only on the drawing path.
        int maxLinesDefaulted = defaults & 4;
        if (maxLinesDefaulted != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(maxLines) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (maxLinesDefaulted != 0) {
                maxLines = 2;
            }
            Modifier paddedRow = PaddingBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 4, 1);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedRow);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composerImpl.apply(rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                ComposerSteps.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            composerImpl.apply(rowModifier, ComposeUiNode.Companion.getSetModifier());
            CompositionLocal localTypography = TypographyKt.getLocalTypography();
            TextStyle labelStyle = ((Typography) composerImpl.consume(localTypography)).getBodyMedium();
            long labelColor = ColorSchemeColors.onSurfaceVariant((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme()));
            TextBridge.Text(label, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, dirty & 14,
                    0, 65528);
            TextStyle valueStyle = ((Typography) composerImpl.consume(localTypography)).getBodyMedium();
            FontWeight valueWeight = FontWeight.Companion.getSemiBold();
            // The value's slot is shifted into Text's first slot. maxLines's slot (bits 7-9) is
            // shifted left by 3 into bits 10-12 of the second flags word, and the constant bits
            // mark some fixed arguments as unchanged.
            TextBridge.Text(value, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 2.0F, true), 0L, 0L, null, valueWeight, null, 0L, null, TextAlign.Companion.values().get(5) /* End */, 0L, 2, false, maxLines, 0, null, valueStyle, composerImpl,
                    ((dirty >> 3) & 14) | 196608, ((dirty << 3) & 7168) | 48, 54748);
            composerImpl.endNode();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ScreenContentLambda(label, value, maxLines, changed, defaults));
        }
    }

    /**
     * Shows a confirmation dialog. The title comes from titleRes, the confirm button text from
     * confirmRes, and the message is the retention confirm string formatted with the label that
     * daysToLabelRes gives for days. For days 365, for example, the message is filled with the
     * retention_1_year string. onConfirm and onDismiss are passed straight to the dialog.
     */
    public static final void ShowOptionDialog(int titleRes, int confirmRes, int days, Function0 onDismiss, Function0 onConfirm, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(83859956);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(titleRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(confirmRes) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(days) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 16384 : 8192;
        }
        if ((dirty & 9363) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // ConfirmDialog takes onConfirm before onDismiss, so the two slots swap. onConfirm's
            // bits 13-15 move right by 3 into 10-12, and onDismiss's bits 10-12 move left by 3
            // into 13-15.
            AlertDialogs.ConfirmDialog(StringResources_androidKt.stringResource(titleRes, composerImpl, 0), StringResources_androidKt.stringResource(R.string.settings_retention_confirm_message, new Object[]{StringResources_androidKt.stringResource(daysToLabelRes(days), composerImpl, 0)}, composerImpl, 0),
                    StringResources_androidKt.stringResource(confirmRes, composerImpl, 0), onConfirm, onDismiss, null, false, null, composerImpl, ((dirty >> 3) & 7168) | ((dirty << 3) & 57344), 224);
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ShowOptionDialogBlock(titleRes, confirmRes, days, onDismiss, onConfirm, changed));
        }
    }

    /**
     * Draws a section heading in titleSmall using the primary color, followed by a divider in
     * outlineVariant. Only text is tracked: (dirty & 3) == 2 skips when nothing forces
     * recomposition and text is unchanged.
     */
    public static final void Caption(String text, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1829588468);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TextStyle captionStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getTitleSmall();
            CompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
            long captionColor = ColorSchemeColors.primary((ColorScheme) composerImpl.consume(localColorScheme));
            float edgePadding = 4;
            TextBridge.Text(text, PaddingBridge.padding(Modifier.Companion, edgePadding, 16, 0.0F, edgePadding, 4), captionColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, captionStyle, composerImpl, dirty & 14, 0, 65528);
            Material3Bridge.HorizontalDivider(PaddingBridge.padding(Modifier.Companion, 0.0F, 2, 0.0F, 0.0F, 13), 0.0F, ColorSchemeColors.outlineVariant((ColorScheme) composerImpl.consume(localColorScheme)),
                    composerImpl, 6, 2);
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new CaptionBlock(changed, 0, text));
        }
    }

    /**
     * Top-level settings composable. It resolves the view model and collects its uiState under the
     * lifecycle. It also remembers the scroll position and a set of local dialog and dropdown
     * flags, and registers two activity-result launchers and a resume action. All of this is then
     * handed to a Scaffold: the top bar gets onNavigateBack, and the content lambda receives
     * everything else.
     */
    public static final void SettingsScreen(Function0 onNavigateBack, Function0 onNavigateToLogViewer, SettingsViewModel settingsViewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onNavigateBack, "onNavigateBack");
        Intrinsics.checkNotNullParameter(onNavigateToLogViewer, "onNavigateToLogViewer");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(342844325);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onNavigateBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onNavigateToLogViewer) ? 32 : 16;
        }
        SettingsViewModel resolvedViewModel;
        // When the caller gives no information about settingsViewModel, its slot is marked
        // unchanged (128), so skipping depends on the two callbacks. Mask 147 keeps bit 0 and the
        // unchanged bits of the three slots.
        if ((((changed & 384) == 0 ? dirty | 128 : dirty) & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resolvedViewModel = settingsViewModel;
        } else {
            // Default-evaluation block. If bit 0 of changed is set and defaults are still valid,
            // the view model passed in is kept. Otherwise one is obtained from the current
            // ViewModelStoreOwner through a Hilt factory, and a missing owner throws
            // IllegalStateException.
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedViewModel = settingsViewModel;
            } else {
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composerImpl, 0);
                composerImpl.startReplaceableGroup(1729797275);
                // Owners that provide default creation extras pass them on; other owners use
                // CreationExtras.Empty.
                CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The instance is scoped to the store owner, so later recompositions and restarts
                // receive the same view model as long as that owner lives.
                ViewModel viewModel = ViewModelKt.viewModel(SettingsViewModel.class, viewModelStoreOwner, null, factory, creationExtras, composerImpl, 36936, 0);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                resolvedViewModel = (SettingsViewModel) viewModel;
            }
            composerImpl.endDefaults();
            // Context and UriHandler are read from composition locals and passed to the content
            // lambda together with the rest of the state.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // With default arguments, the flow is collected only while the lifecycle is at least
            // STARTED, and the latest value is exposed as state.
            MutableState uiState = (MutableState) FlowExtKt.collectAsStateWithLifecycle(resolvedViewModel.uiState, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composerImpl, 0, 7);
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composerImpl, 0, 1);
            UriHandler uriHandler = (UriHandler) composerImpl.consume(CompositionLocalsKt.getLocalUriHandler());
            composerImpl.startReplaceGroup(-1930769971);
            Object rememberedLateSendGrace = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Eight remembered flags follow in a fixed slot order. Each starts false except
            // retentionPeriod, which starts at 3650, a value daysToLabelRes maps to
            // retention_10_years. All use structural equality, so writing an equal value does not
            // cause recomposition.
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (rememberedLateSendGrace == empty) {
                rememberedLateSendGrace = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(rememberedLateSendGrace);
            }
            MutableState lateSendGraceExpanded = (MutableState) rememberedLateSendGrace;
            Object rememberedRetentionEditMode = ComposerSteps.nextReplaceGroup(composerImpl, false, -1930757875);
            if (rememberedRetentionEditMode == empty) {
                rememberedRetentionEditMode = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(rememberedRetentionEditMode);
            }
            MutableState retentionEditMode = (MutableState) rememberedRetentionEditMode;
            Object rememberedRetentionPeriod = ComposerSteps.nextReplaceGroup(composerImpl, false, -1930755778);
            if (rememberedRetentionPeriod == empty) {
                rememberedRetentionPeriod = SnapshotStateKt.mutableStateOf(3650, policy);
                composerImpl.updateRememberedValue(rememberedRetentionPeriod);
            }
            MutableState retentionPeriod = (MutableState) rememberedRetentionPeriod;
            Object rememberedRetentionPeriodExpanded = ComposerSteps.nextReplaceGroup(composerImpl, false, -1930753011);
            if (rememberedRetentionPeriodExpanded == empty) {
                rememberedRetentionPeriodExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(rememberedRetentionPeriodExpanded);
            }
            MutableState retentionPeriodExpanded = (MutableState) rememberedRetentionPeriodExpanded;
            Object rememberedShowHistoryDialog = ComposerSteps.nextReplaceGroup(composerImpl, false, -1930750963);
            if (rememberedShowHistoryDialog == empty) {
                rememberedShowHistoryDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(rememberedShowHistoryDialog);
            }
            MutableState showHistoryDialog = (MutableState) rememberedShowHistoryDialog;
            Object rememberedShowRetentionDialog = ComposerSteps.nextReplaceGroup(composerImpl, false, -1930748883);
            if (rememberedShowRetentionDialog == empty) {
                rememberedShowRetentionDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(rememberedShowRetentionDialog);
            }
            MutableState showRetentionDialog = (MutableState) rememberedShowRetentionDialog;
            Object rememberedThemeExpanded = ComposerSteps.nextReplaceGroup(composerImpl, false, -1930746963);
            if (rememberedThemeExpanded == empty) {
                rememberedThemeExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(rememberedThemeExpanded);
            }
            MutableState themeExpanded = (MutableState) rememberedThemeExpanded;
            Object rememberedLanguageExpanded = ComposerSteps.nextReplaceGroup(composerImpl, false, -1930744947);
            if (rememberedLanguageExpanded == empty) {
                rememberedLanguageExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(rememberedLanguageExpanded);
            }
            MutableState languageExpanded = (MutableState) rememberedLanguageExpanded;
            composerImpl.endReplaceGroup();
            // Cleanup is being switched on while the retention editor is open and auto cleanup is
            // still off. Turning auto cleanup on ends it even though the editor flag stays true.
            boolean enablingCleanup = (Boolean) retentionEditMode.getValue() && !((SettingsUiState) uiState.getValue()).autoCleanupEnabled;
            // Two launchers are registered: one starts an activity for its result, and the other
            // requests a single permission. Each result callback wraps the view model and is
            // rebuilt only when changedInstance reports a different view model.
            ActivityResultContracts.StartActivityForResult exactAlarmContract = new ActivityResultContracts.StartActivityForResult();
            composerImpl.startReplaceGroup(-1930730614);
            boolean exactAlarmViewModelChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedExactAlarmCallback = composerImpl.rememberedValue();
            if (exactAlarmViewModelChanged || rememberedExactAlarmCallback == empty) {
                rememberedExactAlarmCallback = new GrantsRefreshOnResult(resolvedViewModel, 0);
                composerImpl.updateRememberedValue(rememberedExactAlarmCallback);
            }
            Function1 onExactAlarmResult = (Function1) rememberedExactAlarmCallback;
            composerImpl.endReplaceGroup();
            ManagedActivityResultLauncher exactAlarmLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(exactAlarmContract, onExactAlarmResult, composerImpl, 0);
            ActivityResultContracts.RequestPermission notificationContract = new ActivityResultContracts.RequestPermission();
            composerImpl.startReplaceGroup(-1930719859);
            boolean notificationViewModelChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedNotificationCallback = composerImpl.rememberedValue();
            if (notificationViewModelChanged || rememberedNotificationCallback == empty) {
                rememberedNotificationCallback = new GrantsRefreshOnResult(resolvedViewModel, 1);
                composerImpl.updateRememberedValue(rememberedNotificationCallback);
            }
            Function1 onNotificationResult = (Function1) rememberedNotificationCallback;
            composerImpl.endReplaceGroup();
            ManagedActivityResultLauncher notificationLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(notificationContract, onNotificationResult, composerImpl, 0);
            // The remembered action built from the view model runs each time the lifecycle reaches
            // ON_RESUME; it is rebuilt under the same view-model check as the launcher callbacks.
            Lifecycle.Event resumeEvent = Lifecycle.Event.ON_RESUME;
            composerImpl.startReplaceGroup(-1930606443);
            boolean resumeViewModelChanged = composerImpl.changedInstance(resolvedViewModel);
            Object rememberedResumeAction = composerImpl.rememberedValue();
            if (resumeViewModelChanged || rememberedResumeAction == empty) {
                rememberedResumeAction = new GrantsRefreshOnResume(resolvedViewModel, 0);
                composerImpl.updateRememberedValue(rememberedResumeAction);
            }
            Function0 onResume = (Function0) rememberedResumeAction;
            composerImpl.endReplaceGroup();
            LifecycleEffectKt.LifecycleEventEffect(resumeEvent, null, onResume, composerImpl, 6, 2);
            // The top bar lambda gets onNavigateBack, and the content lambda captures every piece
            // of state created above, so all of it must exist before this call. Both lambdas are
            // remembered under fixed keys.
            ScaffoldBridge.Scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(635364705, true, new BackNavigationLambda(onNavigateBack, 3), composerImpl, 54), null, null, null, 0, 0L, 0L, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-501845386, true,
                    new SettingsScreenContent(scrollState, resolvedViewModel, uiState, context, notificationLauncher, exactAlarmLauncher, enablingCleanup,
                            onNavigateToLogViewer, uriHandler, languageExpanded, themeExpanded, lateSendGraceExpanded, retentionPeriod,
                            retentionEditMode, retentionPeriodExpanded, showHistoryDialog, showRetentionDialog), composerImpl, 54),
                    composerImpl, 805306416, 509);
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new SettingsScreenBlock(onNavigateBack, onNavigateToLogViewer, resolvedViewModel, changed));
        }
    }

    /**
     * Draws a row with the label and description in a weighted column on the left and a Switch on
     * the right, pushed apart by SpaceBetween. The switch shows checked and reports toggles
     * through onCheckedChange. The row itself is not clickable, and the test tag goes on the
     * switch.
     */
    public static final void SwitchItem(String label, String description, boolean checked, Function1 onCheckedChange, String testTag, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2118103564);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(description) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(checked) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onCheckedChange) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(testTag) ? 16384 : 8192;
        }
        if ((dirty & 9363) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier paddedRow = PaddingBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16, 12);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedRow);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            composerImpl.apply(rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            composerImpl.apply(rowLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                ComposerSteps.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            composerImpl.apply(rowModifier, setModifier);
            Modifier weightModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, weightModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.apply(columnPolicy, setMeasurePolicy);
            composerImpl.apply(columnLocals, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                ComposerSteps.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            composerImpl.apply(columnModifier, setModifier);
            CompositionLocal localTypography = TypographyKt.getLocalTypography();
            TextBridge.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.consume(localTypography)).getBodyLarge(), composerImpl,
                    dirty & 14, 0, 65534);
            TextStyle descriptionStyle = ((Typography) composerImpl.consume(localTypography)).getBodySmall();
            TextBridge.Text(description, null, ColorSchemeColors.onSurfaceVariant((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    descriptionStyle, composerImpl, (dirty >> 3) & 14, 0, 65530);
            composerImpl.endNode();
            // (dirty >> 6) & 126 moves checked (bits 7-9) and onCheckedChange (bits 10-12) down to
            // bits 1-6, the first two slots of Switch.
            SwitchKt.Switch(checked, onCheckedChange, TestTagKt.testTag(Modifier.Companion, testTag), null, false, null, null,
                    composerImpl, (dirty >> 6) & 126, 120);
            composerImpl.endNode();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ActionSectionLambda(label, description, checked, onCheckedChange, testTag, changed));
        }
    }

    /**
     * Draws a vertical track and thumb, 5 wide, for a lazy list; it fades in while the list
     * scrolls and fades out after scrolling stops. Total height is estimated from the visible
     * items, so the thumb is approximate when item sizes differ. Nothing is drawn when there are
     * no visible items, no items at all, no viewport height, a fully faded alpha, or estimated
     * content that fits the viewport.
     */
    public static final void ScrollIndicator(LazyListState listState, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(listState, "listState");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-975416125);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(listState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composerImpl.getSkipping()) {
            boolean isScrolling = listState.isScrollInProgress();
            // Fade-in lasts 150 ms and fade-out 1000 ms, both fast-out-slow-in. The alpha keeps
            // animating after scrolling ends, so this function recomposes each frame until the
            // alpha reaches 0.
            State alpha = AnimateAsStateKt.animateFloatAsState(isScrolling ? 1.0F : 0.0F, AnimationSpecKt.tween(isScrolling ? 150 : 1000, 0, EasingKt.getFastOutSlowInEasing()), 0.0F, null, null, composerImpl, 0, 28);
            LazyListLayoutInfo layoutInfo = listState.getLayoutInfo();
            Object visibleItems = layoutInfo.getVisibleItemsInfo();
            // The viewport size packs width and height into one long, and the low 32 bits hold the
            // height.
            float viewportHeight = (int) (LazyListBridge.viewportSize(layoutInfo) & 4294967295L);
            int totalItems;
            // Each early exit still closes the restart group and registers a restart block before
            // returning, because every path through a restart group must end it.
            if (((List) visibleItems).isEmpty() || (totalItems = layoutInfo.getTotalItemsCount()) == 0 || viewportHeight <= 0.0F
                    || ((Number) alpha.getValue()).floatValue() <= 0.0F) {
                ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
                if (recomposeScope != null) {
                    recomposeScope.updateScope(new ScrollIndicatorBlock(listState, modifier, changed, 0));
                }
                return;
            }
            Iterator iterator = ((Iterable) visibleItems).iterator();
            int totalItemSize = 0;
            while (iterator.hasNext()) {
                totalItemSize += ((LazyListItemInfo) iterator.next()).getSize();
            }
            // Example: three visible items of 100, 120 and 80 px average 100. With 50 items the
            // content is estimated at 5000 px, which exceeds an 800 px viewport, so the indicator
            // is drawn.
            float averageItemSize = (float) totalItemSize / ((List) visibleItems).size();
            float contentHeight = totalItems * averageItemSize;
            if (contentHeight <= viewportHeight) {
                ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
                if (recomposeScope != null) {
                    recomposeScope.updateScope(new ScrollIndicatorBlock(listState, modifier, changed, 1));
                }
                return;
            }
            CompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
            long trackBase = ColorSchemeColors.onSurfaceVariant((ColorScheme) composerImpl.consume(localColorScheme));
            // Track and thumb both come from onSurfaceVariant, scaled to 15 % and 50 % of the
            // current fade; at alpha 0.4 the thumb's alpha is 0.2.
            long trackColor = ColorBridge.withAlpha(((Number) alpha.getValue()).floatValue() * 0.15F, trackBase);
            long thumbBase = ColorSchemeColors.onSurfaceVariant((ColorScheme) composerImpl.consume(localColorScheme));
            long thumbColor = ColorBridge.withAlpha(((Number) alpha.getValue()).floatValue() * 0.5F, thumbBase);
            // The caller's modifier comes first, then full height and a width of 5.
            Modifier indicatorModifier = SizeBridge.width(modifier.then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F)), 5);
            composerImpl.startReplaceGroup(-2003925512);
            // The draw lambda is rebuilt when listState's slot reads changed or when any measured
            // number or color differs. During a fade the colors change every frame, so the lambda
            // is rebuilt then too.
            boolean invalid = (dirty & 14) == 4 | (composerImpl.changed(viewportHeight) | composerImpl.changed(contentHeight)) | composerImpl.changed(averageItemSize)
                    | composerImpl.changed(trackColor) | composerImpl.changed(thumbColor);
            Object rememberedDraw = composerImpl.rememberedValue();
            if (invalid || rememberedDraw == Composer.Companion.getEmpty()) {
                ScrollIndicatorDraw scrollIndicatorDraw = new ScrollIndicatorDraw(viewportHeight, contentHeight, listState, averageItemSize, trackColor, thumbColor);
                composerImpl.updateRememberedValue(scrollIndicatorDraw);
                rememberedDraw = scrollIndicatorDraw;
            }
            Function1 onDraw = (Function1) rememberedDraw;
            composerImpl.endReplaceGroup();
            CanvasKt.Canvas(indicatorModifier, onDraw, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ScrollIndicatorBlock(listState, modifier, changed, 2));
        }
    }

    /**
     * Maps an interval in minutes to its label: 60 gives 1 hour, 240 gives 4 hours, 1440 gives 1
     * day and 10080 gives 7 days. Any other value, including 15, 0 and negative numbers, gives the
     * 15 minutes label.
     */
    public static final int intervalLabelRes(int minutes) {
        return minutes != 60 ? minutes != 240 ? minutes != 1440 ? minutes != 10080 ? R.string.grace_15_minutes : R.string.grace_7_days : R.string.grace_1_day : R.string.grace_4_hours
                : R.string.grace_1_hour;
    }

    /**
     * Returns a value derived from offset, position and size. Without reverse and with position
     * below size, it returns offset minus position if position ≤ offset, else offset if size minus
     * position exceeds offset, else 0; position ≥ size gives size minus position. With reverse and
     * position below size, it returns offset if size minus position exceeds offset, else offset
     * minus position if position ≤ offset, else size minus position; position ≥ size gives 0.
     */
    public static final int clampOffset(int offset, int position, int size, boolean reverse) {
        int result = 0;
        // Examples with size 10: position 3 and offset 5 give 2 forward and 5 reversed. Position 8
        // and offset 5 give 0 forward and 2 reversed. Position 12 gives -2 forward and 0 reversed.
        if (position < size) {
            if (!reverse ? position <= offset : size - position > offset) {
                if (reverse) {
                    return offset;
                }
                offset -= position;
                return offset;
            }
            if (reverse ? position <= offset : size - position > offset) {
                if (!reverse) {
                    return offset;
                }
                offset -= position;
                return offset;
            }
            if (!reverse) {
                return result;
            }
        } else if (reverse) {
            return result;
        }
        result = size - position;
        return result;
    }

    /**
     * Returns a new list in the same order and with the same size as cards. A card whose simId has
     * a SimConfig in states is rebuilt: it keeps its id, label, slot, carrier and status, and
     * takes its last and next send times, sent count and enabled flag from the config. A card with
     * no entry is added as it is, and an empty cards list gives an empty result.
     */
    public static final ArrayList mergeSimCards(List cards, Map states) {
        // collectionSizeOrDefault sizes the list from cards when cards is a Collection and uses 10
        // otherwise; this affects only the initial capacity.
        int capacity = CollectionsKt.collectionSizeOrDefault(cards, 10);
        ArrayList merged = new ArrayList<>(capacity);
        for (SimCardStub simCardStub : (List<SimCardStub>) cards) {
            // Cards are read as SimCardStub and map values as SimConfig. Two cards with the same
            // simId both pick up the same config.
            SimConfig simState = (SimConfig) states.get(simCardStub.simId);
            if (simState != null) {
                String label = simCardStub.label;
                // A null label, carrier or status on a matched card throws before the copy is
                // built; unmatched cards are not checked.
                Intrinsics.checkNotNullParameter(label, "label");
                String carrier = simCardStub.carrier;
                Intrinsics.checkNotNullParameter(carrier, "carrier");
                SimCardStatus status = simCardStub.status;
                Intrinsics.checkNotNullParameter(status, "status");
                int sentCount = simState.sentCount;
                boolean active = simState.enabled;
                int simId = simCardStub.simId;
                int slot = simCardStub.slot;
                Long lastActivityAt = simState.lastSentAtMillis;
                Long nextActivityAt = simState.nextSendMillis;
                simCardStub = new SimCardStub(simId, label, slot, carrier, status, lastActivityAt, nextActivityAt, sentCount, active);
            }
            merged.add(simCardStub);
        }
        return merged;
    }

    /**
     * Throws IllegalStateException naming the class when value is null; type must be non-null.
     */
    public static void requireSet(Object value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    /**
     * Throws NullPointerException when value is null and returns normally otherwise. The message
     * describes a method that promised a non-null value.
     */
    public static void requireNonNullResult(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Vertical orientation checks the maximum height, and any other orientation checks the maximum
     * width. A maximum equal to Integer.MAX_VALUE is an unbounded constraint, which a scrolling
     * container cannot measure against, so the method throws IllegalStateException.
     */
    public static final void checkInfiniteConstraints(long constraints, Orientation orientation) {
        if (orientation == Orientation.Vertical) {
            if (ConstraintsBridge.maxHeight(constraints) == Integer.MAX_VALUE) {
                throw new IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            }
        } else if (ConstraintsBridge.maxWidth(constraints) == Integer.MAX_VALUE) {
            throw new IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
        }
    }

    /**
     * Wraps exception in Result.Failure. A null exception throws from checkNotNullParameter, so
     * every failure built here carries a non-null exception.
     */
    public static final Result.Failure failure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    /**
     * The decay spec is rebuilt when density.getDensity() changes. The fling behavior is rebuilt whenever
     * the spec instance changes, so a density change replaces both.
     */
    public static DefaultFlingBehavior rememberFlingBehavior(Composer composer) {
        CompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Density density = (Density) composerImpl.consume(localDensity);
        boolean densityChanged = composerImpl.changed(density.getDensity());
        Object rememberedDecaySpec = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (densityChanged || rememberedDecaySpec == empty) {
            SplineBasedFloatDecayAnimationSpec decaySpec = new SplineBasedFloatDecayAnimationSpec(density);
            rememberedDecaySpec = DecayAnimationSpecKt.generateDecayAnimationSpec(decaySpec);
            composerImpl.updateRememberedValue(rememberedDecaySpec);
        }
        DecayAnimationSpec decayAnimationSpec = (DecayAnimationSpec) rememberedDecaySpec;
        // The two remembered reads must keep this order: the first slot holds the decay spec and
        // the second holds the fling behavior.
        boolean specChanged = composerImpl.changed(decayAnimationSpec);
        Object rememberedFlingBehavior = composerImpl.rememberedValue();
        if (specChanged || rememberedFlingBehavior == empty) {
            // The fling uses the default scroll motion duration scale, so only the decay spec
            // varies between rebuilds.
            rememberedFlingBehavior = new DefaultFlingBehavior(decayAnimationSpec, ScrollableKt.getDefaultScrollMotionDurationScale());
            composerImpl.updateRememberedValue(rememberedFlingBehavior);
        }
        return (DefaultFlingBehavior) rememberedFlingBehavior;
    }

    /**
     * True only when all eight values read from e, f, g and h equal CornerRadii.x(rect.topLeft); a single mismatch
     * gives false.
     */
    public static final boolean haveEqualCorners(RoundRectCorners rect) {
        return CornerRadii.x(rect.topLeft) == CornerRadii.y(rect.topLeft) && CornerRadii.x(rect.topLeft) == CornerRadii.x(rect.topRight) && CornerRadii.x(rect.topLeft) == CornerRadii.y(rect.topRight) && CornerRadii.x(rect.topLeft) == CornerRadii.x(rect.bottomRight) && CornerRadii.x(rect.topLeft) == CornerRadii.y(rect.bottomRight) && CornerRadii.x(rect.topLeft) == CornerRadii.x(rect.bottomLeft) && CornerRadii.x(rect.topLeft) == CornerRadii.y(rect.bottomLeft);
    }

    /**
     * item.offset packs two ints: the low 32 bits are read for vertical, the high 32 for horizontal.
     * For example, 0x0000000500000003 gives 3 vertically and 5 horizontally, and both halves keep
     * their sign.
     */
    public static final int getScrollOffset(MeasuredLazyItem item, Orientation orientation) {
        return (int) (orientation == Orientation.Vertical ? item.offset & 4294967295L : item.offset >> 32);
    }

    /**
     * Maps a retention period in days to its label: 30 gives 1 month, 90 gives 3 months, 180 gives
     * 6 months, 365 gives 1 year, 730 gives 2 years, 1825 gives 5 years and 7300 gives 20 years.
     * Every other value, 3650 among them, gets the 10 years label, so an unlisted value such as 60
     * is also shown as 10 years.
     */
    public static final int daysToLabelRes(int days) {
        int labelRes;
        if (days != 30) {
            if (days != 90) {
                if (days != 180) {
                    if (days != 365) {
                        if (days != 730) {
                            if (days != 1825) {
                                labelRes = R.string.retention_10_years;
                                if (days != 3650 && days == 7300) {
                                    labelRes = R.string.retention_20_years;
                                }
                            } else {
                                labelRes = R.string.retention_5_years;
                            }
                        } else {
                            labelRes = R.string.retention_2_years;
                        }
                    } else {
                        labelRes = R.string.retention_1_year;
                    }
                } else {
                    labelRes = R.string.retention_6_months;
                }
            } else {
                labelRes = R.string.retention_3_months;
            }
        } else {
            labelRes = R.string.retention_1_month;
        }
        return labelRes;
    }

    // Rethrows the stored exception when the value is a failed result.
    public static final void throwIfFailure(Object value) {
        try {
            if (value instanceof Result.Failure) {
                throw ((Result.Failure) value).exception;
            }
        } catch (Throwable thrown) {
            // rethrow lets the caught Throwable escape unchanged, checked types included, with no
            // wrapping; the try exists so the throw goes through it.
            throw rethrow(thrown);
        }
    }

    @Override
    public void b() {}

    @Override
    public void c() {}

    /**
     * A subclass supplies how errors and results are handled.
     */
    public abstract void onFailure(Throwable error);

    public abstract void onResult(SettingsUiResult result);

    /**
     * T is inferred and erased, so the cast is unchecked and thrown propagates as it is. The
     * RuntimeException return type lets callers write throw rethrow(...), although the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
