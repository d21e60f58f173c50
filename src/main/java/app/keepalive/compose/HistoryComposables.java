package app.keepalive.compose;

import A.v_2;

import A0.E_2;

import A2.A_2;

import F.z0_2;

import N.T2_2;
import N.U3;
import N.V3;
import N.f3;
import N.i0_2;
import N.k0_2;
import N.m3;
import N.r2_2;
import N.x2_2;

import Q.L0_2;
import Q.T0_2;
import Q.T_2;
import Q.U0_2;
import Q.Z_2;
import Q.j0_2;
import Q.m0_2;
import Q.o0;
import Q.y_2;

import Y2.z_2;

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

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ralrolia.keepsimalive.ui.history.HistoryViewModel;

import app.keepalive.DateFormats;
import app.keepalive.EmptyMessage;
import app.keepalive.ExceedsThreshold;
import app.keepalive.Formatted;
import app.keepalive.Phrase;
import app.keepalive.SimPhoneStateData;
import app.keepalive.SimUtils;

import app.keepalive.dao.SendHistoryEntity;
import app.keepalive.dao.SendStatus;
import app.keepalive.dao.SimConfig;

import app.keepalive.dialog.AlertDialogs;

import app.keepalive.editor.DetailCard;
import app.keepalive.editor.StatusLabelUpdate;

import app.keepalive.filter.Filters;

import app.keepalive.history.ActionCallback;
import app.keepalive.history.DialogDefaults;
import m2.HistoryContent;
import app.keepalive.history.HistoryListUpdate;
import m2.HistoryScaffoldContent;
import m2.HistoryScreenContent;
import app.keepalive.history.HistoryScreenUpdate;
import app.keepalive.history.HistoryTopBarContent;
import app.keepalive.history.HistoryTopBarUpdate;
import m2.HistoryUiState;
import app.keepalive.history.ItemClickCallback;
import m2.LoadMoreContinuation;
import app.keepalive.history.MessageItemUpdate;
import app.keepalive.history.ModelActionCallback;
import m2.ReloadHistoryContinuation;

import app.keepalive.ui.ClearCallback;
import app.keepalive.ui.StateSetterCallback;

import c0.n_2;
import c0.q_2;

import app.keepalive.compose.j;

import compose.graphics.S_2;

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

import keepalive.scheduler.ConfirmationBarUpdate;
import keepalive.scheduler.InFlightUiState;
import keepalive.scheduler.MultiActionRunnable;
import keepalive.scheduler.SectionLambda;
import keepalive.scheduler.ViewModelActionRunnable;

import m.M0_2;

import t.t_2;

import u.k_2;
import u.l_2;
import u.m_2;

import u0.u_2;

import y.K;
import y.Q_2;
import y.Y_2;
import y.a0_2;
import y.o_2;
import y.s_2;

import y0.D_2;

public abstract class HistoryComposables {
    public static final t_2 createBorderStroke(float width, long color) {
        return new t_2(width, new S_2(color));
    }

    public static final void renderStateContent(m_2 holder, L2.a onRetry, q_2 modifier, v_2 content, Q.m_2 composer, int changed) {
        Q.q_2 impl = (Q.q_2) composer;
        impl.S(645832757);
        int dirty;
        // Each parameter owns a three-bit slot in changed. A nonzero slot means the caller already
        // decided. Otherwise the composer is asked, and 4 (changed) or 2 (unchanged) is shifted
        // into that slot.
        if ((changed & 6) == 0) {
            dirty = (impl.f(holder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier slot is forced to 0x180 and never compared, so it always reads as unchanged
        // and never blocks the skip below.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (impl.h(onRetry) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty2 |= impl.h(content) ? 2048 : 1024;
        }
        q_2 resolvedModifier;
        // 1170 (0x492) is the unchanged code in all four slots with bit 0 clear, and skipping also
        // needs impl.x(). On any other pass n_2.a replaces the passed modifier.
        if ((dirty2 & 0x493) == 1170 && impl.x()) {
            impl.L();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = n_2.a;
            l_2 state = (l_2) holder.a.getValue();
            // Nothing is shown unless the state is the open variant
            if (!(state instanceof k_2)) {
                o0 scope = impl.r();
                if (scope != null) {
                    scope.d = new u.a(holder, onRetry, resolvedModifier, content, changed, 0);
                }
                return;
            }
            boolean stateChanged = impl.f(state);
            Object loaded = impl.G();
            // The value is rebuilt only on first composition (sentinel Q.l_2.a) or when a
            // different state object arrives. Otherwise the stored u.g_2 is reused.
            if (stateChanged || loaded == Q.l_2.a) {
                loaded = new u.g_2(A_2.c0(((k_2) state).a));
                impl.a0(loaded);
            }
            // dirty2 & 0x1ff0 keeps the onRetry, modifier and content slots in place, since they
            // keep their argument positions. The holder slot is dropped because loaded takes the
            // first argument.
            u.n_2.c((u.g_2) loaded, onRetry, resolvedModifier, content, impl, dirty2 & 0x1ff0);
        }
        o0 scope = impl.r();
        if (scope != null) {
            scope.d = new u.a(holder, onRetry, resolvedModifier, content, changed, 1);
        }
    }

    public static final void renderScaffold(m_2 holder, L2.a onBack, v_2 content, q_2 modifier, boolean scrollable, Y.a topBar, Q.m_2 composer, int changed) {
        Q.q_2 impl = (Q.q_2) composer;
        impl.S(-84584070);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.f(holder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.h(onBack) ? 32 : 16;
        }
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (impl.h(content) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty2 |= impl.g(scrollable) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty2 |= impl.h(topBar) ? 131072 : 65536;
        }
        q_2 resolvedModifier;
        // 74898 (0x12492) means holder, onBack, content, the forced modifier slot, scrollable and
        // topBar all read unchanged.
        if ((0x12493 & dirty2) == 74898 && impl.x()) {
            impl.L();
            resolvedModifier = modifier;
        } else {
            n_2 companion = n_2.a;
            // Only a scrollable scaffold wraps the default modifier, and the passed modifier is
            // not used on this path.
            q_2 scrolled = scrollable ? u_2.a(companion, u.f_2.a, new u.d_2(holder, null)) : companion;
            D_2 measurePolicy = o_2.e(c0.b_2.d, true);
            int groupKey = impl.P;
            j0_2 density = impl.m();
            q_2 materialized = c0.a.d(impl, scrolled);
            A0.j.a_2.getClass();
            A0.n_2 factory = A0.i_2.b;
            impl.U();
            if (impl.O) {
                impl.l(factory);
            } else {
                impl.d0();
            }
            Q.d_2.S(A0.i_2.e, impl, measurePolicy);
            Q.d_2.S(A0.i_2.d, impl, density);
            A0.h_2 setKey = A0.i_2.f;
            // The group key is written when inserting or when the stored value differs from
            // impl.P, so an unchanged key costs no write.
            if (impl.O || !M2.i_2.a(impl.G(), groupKey)) {
                E_2.m(groupKey, impl, groupKey, setKey);
            }
            Q.d_2.S(A0.i_2.c, impl, materialized);
            // This moves topBar's slot down to slot 0 for its own call: 0x30000 >> 15 = 0x6, kept
            // by & 0xe.
            topBar.e(impl, dirty2 >> 15 & 0xe);
            // Holder and onBack keep their slots (0x7e). Content moves from slot 2 to slot 3
            // (0x380 << 3 = 0x1c00) because it is the fourth argument of renderStateContent.
            renderStateContent(holder, onBack, null, content, impl, dirty2 & 0x7e | dirty2 << 3 & 0x1c00);
            impl.p(true);
            resolvedModifier = companion;
        }
        o0 scope = impl.r();
        if (scope != null) {
            scope.d = new T2_2(holder, onBack, content, resolvedModifier, scrollable, topBar, changed);
        }
    }

    public static final void showMessageStatusDialog(SendHistoryEntity entry, L2.a onDismiss, Q.m_2 composer, int changed) {
        M2.i_2.f(onDismiss, "onDismiss");
        Q.q_2 impl = (Q.q_2) composer;
        impl.S(1301800339);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.f(entry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 0x30) == 0 ? dirty | (impl.h(onDismiss) ? 32 : 16) : dirty;
        if ((dirty2 & 0x13) != 18 || !impl.x()) {
            Context context = (Context) impl.k(AndroidCompositionLocals_androidKt.b);
            SendStatus[] statuses = SendStatus.values();
            int length = statuses.length;
            int i = 0;
            while (true) {
                SendStatus status;
                if (i < length) {
                    status = statuses[i];
                    // status stays null when entry.status equals no SendStatus name, a null status
                    // included, and HistoryContent then receives null.
                    if (!M2.i_2.a(status.name(), entry.status)) {
                        i++;
                        continue;
                    }
                } else {
                    status = null;
                }
                // onDismiss's slot moves to slot 0 (0x30 >> 3 = 0x6), since it is the first
                // argument here. The loop always ends after this one dialog, whether or not a
                // status matched.
                r2_2.a(onDismiss, Y.f_2.b(-1841117109, new ActionCallback(onDismiss, 0), impl), null, null, null, DialogDefaults.statusDialogTitle, Y.f_2.b(-738374170, new HistoryContent(context, entry, status), impl), null, 0L, 0L, 0L, 0L, 0.0F, null, impl, dirty2 >> 3 & 0xe | 0x1b0030, 0, 16284);
                break;
            }
        } else {
            impl.L();
        }
        o0 scope = impl.r();
        if (scope != null) {
            scope.d = new MessageItemUpdate(entry, onDismiss, changed, 1);
        }
    }

    public static final void HistoryList(List history, L2.c_2 onItemClicked, L2.a onLoadMore, boolean isLoading, boolean hasMore, z.t_2 actions, Q.m_2 composer, int changed) {
        M2.i_2.f(history, "history");
        M2.i_2.f(onItemClicked, "onItemClicked");
        M2.i_2.f(onLoadMore, "onLoadMore");
        Q.q_2 impl = (Q.q_2) composer;
        impl.S(1927588839);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.h(history) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.h(onItemClicked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.h(onLoadMore) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.g(isLoading) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.g(hasMore) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= impl.f(actions) ? 131072 : 65536;
        }
        if ((dirty & 0x12493) == 74898 && impl.x()) {
            impl.L();
        } else {
            impl.N();
            if ((changed & 1) != 0 && !impl.w()) {
                impl.L();
            }
            impl.q();
            // filterHistory returns a new list on every pass. That same list feeds the effect keys
            // and the item callback.
            ArrayList filtered = filterHistory(history);
            impl.Q(-913048683);
            Object cachedIndex = impl.G();
            T_2 sentinel = Q.l_2.a;
            // This is created once for the slot, so a later actions argument does not rebuild it.
            if (cachedIndex == sentinel) {
                cachedIndex = Q.d_2.D(new MultiActionRunnable(2, actions));
                impl.a0(cachedIndex);
            }
            T0_2 stateHolder = (T0_2) cachedIndex;
            impl.p(false);
            Object cachedScope = impl.G();
            if (cachedScope == sentinel) {
                b3.e_2 createdScope = Q.d_2.z(impl);
                y_2 scopeHolder = new y_2(createdScope);
                impl.a0(scopeHolder);
                cachedScope = scopeHolder;
            }
            b3.e_2 coroutineScope = ((y_2) cachedScope).d;
            Integer integer = ((Number) stateHolder.getValue()).intValue();
            Boolean hasMoreFlag = hasMore;
            Integer size = filtered.size();
            impl.Q(-913029673);
            int loadingBits = dirty & 0x1c00;
            // loadingBits == 2048 means the isLoading slot reported a change. The block is rebuilt
            // on that, on a hasMore or onLoadMore change, or for a different list or scope.
            boolean loadMoreChanged = loadingBits == 2048 | (dirty & 0xe000) == 16384 | impl.h(filtered) | impl.h(coroutineScope) | (dirty & 0x380) == 256;
            Object cachedLoadMore = impl.G();
            if (loadMoreChanged || cachedLoadMore == sentinel) {
                impl.a0(cachedLoadMore = new LoadMoreContinuation(isLoading, hasMore, filtered, coroutineScope, stateHolder, onLoadMore, null));
            }
            L2.e_2 effectBlock = (L2.e_2) cachedLoadMore;
            impl.p(false);
            D2.i_2 parentContext = impl.b.h();
            // The load-more effect restarts when the index, the more-flag or the list size changes
            boolean keysChanged = impl.f(integer) | impl.f(hasMoreFlag) | impl.f(size);
            Object cachedEffect = impl.G();
            if (keysChanged || cachedEffect == sentinel) {
                cachedEffect = new Q.P_2(parentContext, effectBlock);
                impl.a0(cachedEffect);
            }
            Q.P_2 effect = (Q.P_2) cachedEffect;
            FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
            float paddingDp = 16;
            K padding = new K(paddingDp, paddingDp, paddingDp, paddingDp);
            y.b_2 arrangement = y.k_2.a;
            y.h_2 spacing = new y.h_2(8);
            impl.Q(-913017143);
            // Rebuilt when the list, onItemClicked or isLoading changes, so the items see the
            // current loading flag.
            boolean itemsChanged = impl.h(filtered) | (dirty & 0x70) == 32 | loadingBits == 2048;
            Object cachedItems = impl.G();
            if (itemsChanged || cachedItems == sentinel) {
                cachedItems = new ItemClickCallback(filtered, isLoading, onItemClicked);
                impl.a0(cachedItems);
            }
            L2.c_2 itemClick = (L2.c_2) cachedItems;
            impl.p(false);
            // dirty >> 12 & 0x70 moves the actions slot (bits 16 to 18) to slot 1, because actions
            // is the second argument of j.a.
            j.a(fillMax, actions, padding, false, spacing, null, null, false, itemClick, impl, dirty >> 12 & 0x70 | 0x6186);
        }
        o0 scope = impl.r();
        if (scope != null) {
            scope.d = new HistoryListUpdate(history, onItemClicked, onLoadMore, isLoading, hasMore, actions, changed);
        }
    }

    public static final void MessageItem(SendHistoryEntity entry, L2.a onClick, Q.m_2 composer, int changed) {
        Q.q_2 impl = (Q.q_2) composer;
        impl.S(1422125352);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.f(entry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (impl.h(onClick) ? 32 : 16) : dirty) & 0x13) != 18 || !impl.x()) {
            Context context = (Context) impl.k(AndroidCompositionLocals_androidKt.b);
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
                // This takes the first SendStatus whose name equals entry.status. It stays null
                // when none matches, which later hides the status label.
                if (M2.i_2.a(status.name(), entry.status)) {
                    break;
                }
                i++;
            }
            q_2 clickable = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a.d(androidx.compose.foundation.layout.c_2.a, false, null, onClick, 7), 0.0F, 4, 1);
            y.P_2 columnPolicy = y.O_2.a(y.k_2.g, c0.b_2.n, impl, 54);
            int groupKey = impl.P;
            j0_2 density = impl.m();
            q_2 materialized = c0.a.d(impl, clickable);
            A0.j.a_2.getClass();
            A0.n_2 factory = A0.i_2.b;
            impl.U();
            if (impl.O) {
                impl.l(factory);
            } else {
                impl.d0();
            }
            A0.h_2 setMeasure = A0.i_2.e;
            Q.d_2.S(setMeasure, impl, columnPolicy);
            A0.h_2 setDensity = A0.i_2.d;
            Q.d_2.S(setDensity, impl, density);
            A0.h_2 setKey = A0.i_2.f;
            if (impl.O || !M2.i_2.a(impl.G(), groupKey)) {
                E_2.m(groupKey, impl, groupKey, setKey);
            }
            A0.h_2 setModifier = A0.i_2.c;
            Q.d_2.S(setModifier, impl, materialized);
            q_2 weighted = Q_2.a(1.0F);
            c0.g_2 alignment = c0.b_2.p;
            y.t_2 rowPolicy = s_2.a(y.k_2.c, alignment, impl, 48);
            int groupKey2 = impl.P;
            j0_2 density2 = impl.m();
            q_2 materialized2 = c0.a.d(impl, weighted);
            impl.U();
            if (impl.O) {
                impl.l(factory);
            } else {
                impl.d0();
            }
            Q.d_2.S(setMeasure, impl, rowPolicy);
            Q.d_2.S(setDensity, impl, density2);
            if (impl.O || !M2.i_2.a(impl.G(), groupKey2)) {
                E_2.m(groupKey2, impl, groupKey2, setKey);
            }
            Q.d_2.S(setModifier, impl, materialized2);
            DateTimeFormatter dateFormat = DateFormats.formatter;
            String dateText = DateFormats.formatDateTime(context, entry.createdAt);
            U0_2 themeLocal = V3.a;
            m3.b(dateText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((U3) impl.k(themeLocal)).k, impl, 0, 0, 65534);
            // Each Q(key) group is closed by p(false) even when its text is skipped, so the group
            // structure is the same on every pass.
            impl.Q(1216347003);
            String details = entry.details;
            if (details != null) {
                J0.K style = ((U3) impl.k(themeLocal)).l;
                m3.b(details, null, ((i0_2) impl.k(k0_2.a_2)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl, 0, 0, 65530);
            }
            impl.p(false);
            impl.Q(1216356136);
            // The sent date appears only for status "SENT" with a recorded statusChangedAt. It
            // shows as a local date in the system default zone.
            if (M2.i_2.a(entry.status, "SENT")) {
                Long changedAt = entry.statusChangedAt;
                if (changedAt != null) {
                    Object[] formatArgs = new Object[1];
                    LocalDate date = Instant.ofEpochMilli(changedAt).atZone(ZoneId.systemDefault()).toLocalDate();
                    M2.i_2.e(date, "toLocalDate(...)");
                    formatArgs[0] = DateFormats.formatDate(context, date);
                    String string = context.getString(2131624242, formatArgs);
                    M2.i_2.e(string, "getString(...)");
                    J0.K style = ((U3) impl.k(themeLocal)).l;
                    m3.b(string, null, ((i0_2) impl.k(k0_2.a_2)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl, 0, 0, 65530);
                }
            }
            impl.p(false);
            impl.p(true);
            Number number;
            if (status != null) {
                number = getStatusLabelRes(status);
            } else {
                number = null;
            }
            impl.Q(527479821);
            if (number != null) {
                m3.b(S1.v_2.Z(number.intValue(), impl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((U3) impl.k(themeLocal)).k, impl, 0, 0, 65534);
            }
            impl.p(false);
            impl.p(true);
        } else {
            impl.L();
        }
        o0 scope = impl.r();
        if (scope != null) {
            scope.d = new MessageItemUpdate(entry, onClick, changed, 0);
        }
    }

    public static final void HistoryScreen(HistoryViewModel viewModel, int historyId, L2.a onNavigateBack, Q.m_2 composer, int changed) {
        M2.i_2.f(onNavigateBack, "onNavigateBack");
        Q.q_2 impl = (Q.q_2) composer;
        impl.S(1228999414);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.h(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.d(historyId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.h(onNavigateBack) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && impl.x()) {
            impl.L();
        } else {
            Context context = (Context) impl.k(AndroidCompositionLocals_androidKt.b);
            Z_2 uiState = collectWithLifecycle(viewModel.uiState, impl);
            impl.Q(951906636);
            Object cachedEntry = impl.G();
            T_2 sentinel = Q.l_2.a;
            T_2 unset = T_2.i;
            if (cachedEntry == sentinel) {
                // A non-null entry here opens the status dialog below.
                cachedEntry = Q.d_2.L(null, unset);
                impl.a0(cachedEntry);
            }
            Z_2 entryState = (Z_2) cachedEntry;
            Object cachedShowClear = E_2.d(impl, false, 951909241);
            if (cachedShowClear == sentinel) {
                cachedShowClear = Q.d_2.L(Boolean.FALSE, unset);
                impl.a0(cachedShowClear);
            }
            Z_2 showClear = (Z_2) cachedShowClear;
            impl.p(false);
            Integer integer = historyId;
            impl.Q(951911235);
            // The block is rebuilt when historyId or viewModel changes. The effect itself is keyed
            // by historyId alone.
            boolean reloadChanged = (dirty & 0x70) == 32 | impl.h(viewModel);
            Object cachedReload = impl.G();
            if (reloadChanged || cachedReload == sentinel) {
                cachedReload = new ReloadHistoryContinuation(historyId, null, viewModel);
                impl.a0(cachedReload);
            }
            L2.e_2 effectBlock = (L2.e_2) cachedReload;
            impl.p(false);
            Q.d_2.e(effectBlock, impl, integer);
            // The list is filtered once per pass and shared by the top bar and the content, so
            // both show the same entries.
            ArrayList list = filterHistory(((HistoryUiState) uiState.getValue()).history);
            Y.a topBar = Y.f_2.b(-1449637966, new HistoryScaffoldContent(uiState, list, onNavigateBack, showClear), impl);
            Y.a content = Y.f_2.b(1442069255, new HistoryScreenContent(uiState, viewModel, list, entryState), impl);
            T0_2 stateHolder = uiState;
            x2_2.a(null, topBar, null, null, null, 0, 0L, 0L, null, content, impl, 805306416, 509);
            impl.Q(952019434);
            if ((SendHistoryEntity) entryState.getValue() != null) {
                SendHistoryEntity value = (SendHistoryEntity) entryState.getValue();
                M2.i_2.c(value);
                impl.Q(952022124);
                Object cachedDismiss = impl.G();
                if (cachedDismiss == sentinel) {
                    // This is remembered once and always targets the same entryState.
                    cachedDismiss = new StateSetterCallback(2, entryState);
                    impl.a0(cachedDismiss);
                }
                L2.a dismiss = (L2.a) cachedDismiss;
                impl.p(false);
                showMessageStatusDialog(value, dismiss, impl, 48);
            }
            impl.p(false);
            impl.Q(952023604);
            if ((Boolean) showClear.getValue()) {
                String title = S1.v_2.Z(2131624227, impl);
                String confirm = S1.v_2.Z(2131624175, impl);
                impl.Q(952031128);
                boolean modelChanged = impl.h(viewModel);
                Object cachedConfirm = impl.G();
                Z_2 showClearState;
                // Confirm is rebuilt for a new viewModel, while cancel is remembered once and only
                // touches showClear.
                if (!modelChanged && cachedConfirm != sentinel) {
                    showClearState = showClear;
                } else {
                    cachedConfirm = new ViewModelActionRunnable(viewModel, 3, showClearState = showClear);
                    impl.a0(cachedConfirm);
                }
                L2.a onConfirm = (L2.a) cachedConfirm;
                Object cachedCancel = E_2.d(impl, false, 952034995);
                if (cachedCancel == sentinel) {
                    cachedCancel = new StateSetterCallback(3, showClearState);
                    impl.a0(cachedCancel);
                }
                L2.a onCancel = (L2.a) cachedCancel;
                impl.p(false);
                AlertDialogs.ConfirmDialog(title, null, confirm, onConfirm, onCancel, null, false, null, impl, 24624, 224);
            }
            impl.p(false);
            // The result dialog shows while resultCount is non-null. The count picks the plural
            // form and is also the format argument.
            if (((HistoryUiState) stateHolder.getValue()).resultCount != null) {
                String title = S1.v_2.Z(2131624226, impl);
                Resources resources = context.getResources();
                Integer count = ((HistoryUiState) stateHolder.getValue()).resultCount;
                M2.i_2.c(count);
                int intValue = count;
                Object[] formatArgs = new Object[1];
                M2.i_2.c(formatArgs[0] = ((HistoryUiState) stateHolder.getValue()).resultCount);
                String quantityString = resources.getQuantityString(2131558418, intValue, formatArgs);
                String confirm = S1.v_2.Z(android.R.string.ok, impl);
                impl.Q(952052601);
                boolean confirmChanged = impl.h(viewModel);
                Object cachedConfirm = impl.G();
                if (confirmChanged || cachedConfirm == sentinel) {
                    cachedConfirm = new ModelActionCallback(viewModel, 0);
                    impl.a0(cachedConfirm);
                }
                L2.a onConfirm = (L2.a) cachedConfirm;
                impl.p(false);
                impl.Q(952054521);
                boolean cancelChanged = impl.h(viewModel);
                Object cachedCancel = impl.G();
                if (cancelChanged || cachedCancel == sentinel) {
                    cachedCancel = new ModelActionCallback(viewModel, 1);
                    impl.a0(cachedCancel);
                }
                L2.a onCancel = (L2.a) cachedCancel;
                impl.p(false);
                AlertDialogs.ConfirmDialog(title, quantityString, confirm, onConfirm, onCancel, null, false, null, impl, 1572864, 160);
            }
        }
        o0 scope = impl.r();
        if (scope != null) {
            scope.d = new HistoryScreenUpdate(viewModel, historyId, onNavigateBack, changed);
        }
    }

    public static final void HistoryTopBar(String title, int count, boolean showClear, L2.a onNavigateBack, L2.a onClearClick, Q.m_2 composer, int changed) {
        M2.i_2.f(onNavigateBack, "onNavigateBack");
        M2.i_2.f(onClearClick, "onClearClick");
        Q.q_2 impl = (Q.q_2) composer;
        impl.S(833639693);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.d(count) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.g(showClear) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.h(onNavigateBack) ? 2048 : 1024;
        }
        // 9362 (0x2492) is the unchanged code in all five slots.
        if ((((changed & 0x6000) == 0 ? dirty | (impl.h(onClearClick) ? 16384 : 8192) : dirty) & 0x2493) == 9362 && impl.x()) {
            impl.L();
        } else {
            Context context = (Context) impl.k(AndroidCompositionLocals_androidKt.b);
            N.y_2.b(Y.f_2.b(136607441, new HistoryTopBarContent(title, context, count), impl), null, Y.f_2.b(-19373101, new ActionCallback(onNavigateBack, 1), impl), Y.f_2.b(86759932, new ClearCallback(showClear, onClearClick, 1), impl), 0.0F, null, null, impl, 3462, 242);
        }
        o0 scope = impl.r();
        if (scope != null) {
            scope.d = new HistoryTopBarUpdate(title, count, showClear, onNavigateBack, onClearClick, changed);
        }
    }

    // Puts the value into the high 32 bits, leaving the low half zero
    public static final long packSizeToLong(int value) {
        int sizeConstant = s0.a.n;
        // Example: 3 gives 0x0000000300000000, and -1 gives 0xFFFFFFFF00000000.
        return (long) value << 32 | 0 & 0xffffffffL;
    }

    // Packs two floats into one long: first in the high half, second in the low half
    public static final long packFloatPair(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        // Without the mask, a negative second float would sign-extend and overwrite the high half.
        // Raw bits keep NaN payloads as they are. Example: (1f, 2f) gives 0x3F80000040000000.
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    public static final void ConfirmationBar(L2.a onCancel, L2.a onSave, boolean enabled, Q.m_2 composer, int changed) {
        M2.i_2.f(onCancel, "onCancel");
        M2.i_2.f(onSave, "onSave");
        Q.q_2 impl = (Q.q_2) composer;
        impl.S(249787621);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.h(onCancel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.h(onSave) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (impl.g(enabled) ? 256 : 128) : dirty) & 0x93) == 146 && impl.x()) {
            impl.L();
        } else {
            FillElement fill = androidx.compose.foundation.layout.c_2.a;
            WeakHashMap stateMap = Y_2.u;
            Y_2 insetsStart = y.b_2.e(impl);
            Y_2 insetsEnd = y.b_2.e(impl);
            y.T_2 insets = new y.T_2(insetsStart.e, insetsEnd.c);
            z0.h_2 shape = a0_2.a;
            f3.a(c0.a.b(fill, new z0_2(6, insets)), null, 0L, 0L, 2, 0.0F, null, Y.f_2.b(-1657559040, new SectionLambda(onCancel, onSave, enabled), impl), impl, 12607488, 110);
        }
        o0 scope = impl.r();
        if (scope != null) {
            scope.d = new ConfirmationBarUpdate(onCancel, onSave, enabled, changed);
        }
    }

    public static final void MessageStatusLabel(Context context, SimPhoneStateData data, SimConfig settings, long nowMillis, SendHistoryEntity entry, L2.a onClick, boolean showActions, L2.a onPrimary, L2.a onSecondary, boolean showExtras, Long timestamp, Integer attempts, boolean useCounter, Q.m_2 composer, int changed, int changed2) {
        M2.i_2.f(context, "context");
        M2.i_2.f(data, "data");
        Q.q_2 impl = (Q.q_2) composer;
        impl.S(517870155);
        // These are the unchanged codes 2, 16 and 128, reused for the three slots of the second
        // word.
        int firstUnchanged = 2;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.h(context) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int secondUnchanged = 16;
        if ((changed & 0x30) == 0) {
            dirty |= impl.f(data) ? 32 : 16;
        }
        int thirdUnchanged = 128;
        if ((changed & 0x180) == 0) {
            dirty |= impl.h(settings) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.e(nowMillis) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.f(entry) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.h(onClick) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= impl.g(showActions) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= impl.h(onPrimary) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= impl.h(onSecondary) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= impl.g(showExtras) ? 536870912 : 268435456;
        }
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = (impl.f(timestamp) ? 4 : firstUnchanged) | changed2;
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= impl.f(attempts) ? 32 : secondUnchanged;
        }
        int dirty3 = (changed2 & 0x180) == 0 ? dirty2 | (impl.g(useCounter) ? 256 : thirdUnchanged) : dirty2;
        // With thirteen parameters the slots spill into changed2, which holds timestamp, attempts
        // and useCounter. Skipping needs every slot in both words to read unchanged.
        if ((dirty & 0x12492493) == 306783378 && (dirty3 & 0x93) == 146 && impl.x()) {
            impl.L();
        } else {
            String outcome = entry != null ? entry.status : null;
            int retries = entry != null ? entry.retryCount : 0;
            boolean isSending = M2.i_2.a(outcome, "SENDING");
            // inFlight uses the raw status, so SENDING counts here whatever its age, unlike
            // statusText below.
            InFlightUiState inFlight = new InFlightUiState(isSending, retries > 0);
            Long nextRunMillis;
            if (settings != null) {
                nextRunMillis = settings.nextRunAt;
            } else {
                nextRunMillis = null;
            }
            String statusText;
            resolved: {
                // A send that started less than a minute ago is still reported as in progress
                if (M2.i_2.a(entry != null ? entry.status : null, "SENDING")) {
                    Long attemptedAt = entry.statusChangedAt;
                    // The start time is statusChangedAt, or createdAt when that is null. Exactly
                    // 60000 ms still counts as in progress: a start at 1000 with now at 61000
                    // gives 60000, which is not above the limit.
                    if ((nowMillis - (attemptedAt != null ? attemptedAt.longValue() : entry.createdAt) > 60000L ? 1 : 0) == 0) {
                        statusText = context.getString(2131624237);
                        break resolved;
                    }
                }
                if (nextRunMillis != null) {
                    long scheduledMillis = nextRunMillis;
                    // More than 5000 ms past nextRunAt shows the overdue text. Until then the
                    // countdown is shown, so its duration can go as low as -5000 ms. A PENDING
                    // entry with retries gets its own countdown text.
                    statusText = nowMillis - scheduledMillis > 5000L ? context.getString(2131624256) : context.getString(entry != null && M2.i_2.a(entry.status, "PENDING") && entry.retryCount > 0 ? 2131624257 : 2131624258, DateFormats.formatDuration(context, scheduledMillis - nowMillis));
                } else {
                    // With no schedule and no recent send, statusText stays null.
                    statusText = null;
                }
            }
            DetailCard detailCard;
            r2_2.d(androidx.compose.foundation.layout.c_2.a, null, null, null, null, Y.f_2.b(1141221529, detailCard = new DetailCard(showExtras, timestamp, context, data, settings, inFlight, statusText, entry, showActions, onSecondary, onClick, onPrimary, useCounter, attempts), impl), impl, 196614, 30);
        }
        o0 scope = impl.r();
        if (scope != null) {
            scope.d = new StatusLabelUpdate(context, data, settings, nowMillis, entry, onClick, showActions, onPrimary, onSecondary, showExtras, timestamp, attempts, useCounter, changed, changed2);
        }
    }

    public static final String formatRelativeTime(Context context, Long timestampMillis, String fallback, Instant now, String pastLabel, String futureLabel) {
        String result;
        if (timestampMillis != null) {
            long millis = timestampMillis.longValue();
            Instant then = Instant.ofEpochMilli(millis);
            M2.i_2.f(context, "context");
            SimUtils formatted;
            if (then == null) {
                formatted = EmptyMessage.INSTANCE;
            } else {
                // An instant equal to now counts as future, because isBefore is false.
                boolean isPast = then.isBefore(now);
                long diffSeconds = Duration.between(then, now).abs().getSeconds();
                // Units are rounded to the nearest whole value
                long days = (43200L + diffSeconds) / 86400L;
                // More than 7 rounded days shows the formatted date instead, or fallback when that
                // date is empty.
                if (days > 7L) {
                    formatted = new ExceedsThreshold(then);
                } else if (days >= 1L) {
                    int count = (int) days;
                    Integer countBoxed = count;
                    String text = isPast ? context.getResources().getQuantityString(2131558405, count, countBoxed) : context.getResources().getQuantityString(2131558401, count, countBoxed);
                    formatted = new Formatted(text);
                } else {
                    long hours = (1800L + diffSeconds) / 3600L;
                    if (hours >= 1L) {
                        int count = (int) hours;
                        Integer countBoxed = count;
                        String text = isPast ? context.getResources().getQuantityString(2131558406, count, countBoxed) : context.getResources().getQuantityString(2131558402, count, countBoxed);
                        formatted = new Formatted(text);
                    } else {
                        // Under 30 seconds rounds to 0 minutes and uses pastLabel or futureLabel.
                        // Exactly 30 s already reads as 1 minute.
                        long minutes = (diffSeconds + 30L) / 60L;
                        if (minutes >= 1L) {
                            int count = (int) minutes;
                            Integer countBoxed = count;
                            String text = isPast ? context.getResources().getQuantityString(2131558407, count, countBoxed) : context.getResources().getQuantityString(2131558403, count, countBoxed);
                            formatted = new Formatted(text);
                        } else {
                            String text = isPast ? pastLabel : futureLabel;
                            formatted = new Phrase(text);
                        }
                    }
                }
            }
            DateTimeFormatter dateFormat = DateFormats.formatter;
            LocalDate date = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
            M2.i_2.e(date, "toLocalDate(...)");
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
                        // Any other SimUtils subtype throws N1.c_2.
                        throw new N1.c_2();
                    }
                    if (result.length() == 0) {
                        result = fallback;
                    }
                }
            } else {
                result = fallback;
            }
            if (result != null) {
                return result;
            }
        }
        // This is reached for a null timestamp or a null result. It returns null when fallback is
        // null.
        result = fallback;
        return result;
    }

    public static void addSuppressedException(Throwable target, Throwable suppressed) {
        try {
            M2.i_2.f(target, "<this>");
            M2.i_2.f(suppressed, "exception");
            // Suppressing an exception into itself is skipped, because Throwable.addSuppressed
            // rejects that with IllegalArgumentException.
            if (target != suppressed) {
                Integer sdkInt = H2.a.a;
                // Below API 19 the reflective G2.a.a is used, and the call is skipped when it is
                // null. An unknown SDK level takes the direct call.
                if (sdkInt != null && sdkInt.intValue() < 19) {
                    Method addSuppressedMethod = G2.a.a;
                    if (addSuppressedMethod != null) {
                        addSuppressedMethod.invoke(target, suppressed);
                    }
                } else {
                    target.addSuppressed(suppressed);
                }
            }
        } catch (Throwable undeclared) {
            // Any failure, including checked ones from Method.invoke, is rethrown unwrapped
            // through rethrow.
            throw rethrow(undeclared);
        }
    }

    public static final Z_2 collectWithLifecycle(z_2 flow, Q.m_2 composer) {
        Object[] keys = new Object[4];
        keys[0] = flow;
        m0_2 ownerKey = y1.e_2.a;
        // This needs a lifecycle owner from ownerKey, since owner.g() is called without a null
        // check.
        androidx.lifecycle.t_2 owner = (androidx.lifecycle.t_2) ((Q.q_2) composer).k(ownerKey);
        androidx.lifecycle.o_2 minState = androidx.lifecycle.o_2.STARTED;
        D2.j coroutineContext = D2.j.d;
        // The value is read on every pass but used only when the result state is first created.
        Object initial = flow.getValue();
        androidx.lifecycle.v_2 lifecycle = owner.g();
        keys[1] = lifecycle;
        keys[2] = minState;
        keys[3] = coroutineContext;
        Q.q_2 impl = (Q.q_2) composer;
        // The collector is rebuilt when the lifecycle, minimum state, coroutineContext or flow
        // changes.
        boolean changed = impl.h(lifecycle) | impl.f(minState) | impl.h(coroutineContext) | impl.h(flow);
        Object cachedCollector = impl.G();
        T_2 sentinel = Q.l_2.a;
        if (changed || cachedCollector == sentinel) {
            y1.c_2 collector = new y1.c_2(lifecycle, minState, coroutineContext, flow, null);
            impl.a0(collector);
            cachedCollector = collector;
        }
        L2.e_2 effectBlock = (L2.e_2) cachedCollector;
        Object cachedResult = impl.G();
        if (cachedResult == sentinel) {
            cachedResult = Q.d_2.L(initial, T_2.i);
            impl.a0(cachedResult);
        }
        Z_2 result = (Z_2) cachedResult;
        Object[] keysCopy = Arrays.copyOf(keys, 4);
        boolean blockChanged = impl.h(effectBlock);
        Object cachedProducer = impl.G();
        if (blockChanged || cachedProducer == sentinel) {
            cachedProducer = new L0_2(effectBlock, result, null);
            impl.a0(cachedProducer);
        }
        // The effect reruns whenever any of flow, lifecycle, STARTED or coroutineContext differs
        // from the last pass.
        Q.d_2.g(keysCopy, (L2.e_2) cachedProducer, impl);
        return result;
    }

    public static v2.D_2 createImmutableList(int size, int offset, Object[] elements) {
        // A negative size throws IllegalArgumentException before the range checks run.
        if (size < 0) {
            throw new IllegalArgumentException();
        }
        i1.d_2.i(0, size, elements.length);
        i1.d_2.h(offset, size);
        // Zero size returns the shared v2.D_2.g whatever the offset and elements.
        if (size == 0) {
            return v2.D_2.g;
        }
        return new v2.D_2(size, offset, elements);
    }

    public static ColorStateList getCachedColorStateList(Context context, int resId) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        e1.i_2 key = new e1.i_2(resources, theme);
        Object lock;
        lock = e1.k_2.c;
        ColorStateList colorStateList;
        ColorStateList result;
        lookup: {
            synchronized (lock) {
                // Lookup and store share the lock e1.k_2.c, but inflation runs outside it. Two
                // threads may therefore inflate the same id, and the later append replaces the
                // earlier entry.
                SparseArray cache = (SparseArray) e1.k_2.b.get(key);
                colorStateList = null;
                if (cache != null && cache.size() > 0) {
                    e1.h_2 entry = (e1.h_2) cache.get(resId);
                    if (entry != null) {
                        // A cached entry is only valid for the same configuration and theme
                        if (entry.b.equals(resources.getConfiguration()) && (theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())) {
                            result = entry.a;
                            break lookup;
                        }
                        // A stale entry is removed here, and the resource is inflated again below.
                        cache.remove(resId);
                    }
                }
                result = null;
            }
        }
        if (result == null) {
            ThreadLocal threadValue = e1.k_2.a;
            // One TypedValue per thread is reused for every lookup.
            TypedValue typedValue = (TypedValue) threadValue.get();
            if (typedValue == null) {
                typedValue = new TypedValue();
                threadValue.set(typedValue);
            }
            resources.getValue(resId, typedValue, true);
            int type = typedValue.type;
            // Plain color values are left to the framework; others are inflated from XML
            if (type < 28 || type > 31) {
                XmlResourceParser parser = resources.getXml(resId);
                try {
                    colorStateList = e1.c_2.a(resources, parser, theme);
                } catch (Exception e) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                }
            }
            if (colorStateList != null) {
                Object lock2;
                lock2 = e1.k_2.c;
                synchronized (lock2) {
                    WeakHashMap cacheMap = e1.k_2.b;
                    SparseArray cache = (SparseArray) cacheMap.get(key);
                    if (cache == null) {
                        cache = new SparseArray<>();
                        cacheMap.put(key, cache);
                    }
                    cache.append(resId, new e1.h_2(colorStateList, key.a.getConfiguration(), theme));
                    result = colorStateList;
                }
            } else {
                // This is reached for plain color types or when XML inflation failed or returned
                // null. The framework result is not put in the cache.
                result = resources.getColorStateList(resId, theme);
            }
        }
        return result;
    }

    public static float getEdgeEffectDistance(EdgeEffect effect) {
        // Before API 31 the distance is always 0.
        if (Build.VERSION.SDK_INT >= 31) {
            return p1.c_2.b(effect);
        }
        return 0.0F;
    }

    public static Drawable getDrawable(Context context, int resId) {
        return M0_2.b().c(context, resId);
    }

    // The masked value equals the packed "unspecified" marker
    public static final boolean isSpecified(long packed) {
        return (packed & 0x7fffffff7fffffffL) != 9205357640488583168L;
    }

    public static final boolean isUnspecified(long packed) {
        // This is the exact negation of isSpecified. The mask clears the top bit of each half, so
        // values that differ only in those two bits also match the marker.
        return (packed & 0x7fffffff7fffffffL) == 9205357640488583168L;
    }

    public static String formatLenient(String format, Object... args) {
        int argIndex = 0;
        // args is overwritten in place with each argument's string form.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            // null prints as "null". An Exception from toString is logged and replaced by
            // <Class@hexhash threw ExceptionClass>, so it does not escape.
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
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
        // A null format throws NullPointerException here, after args has already been rewritten.
        int formatLength = format.length();
        // 16 characters per argument is only the starting capacity, not a limit.
        int capacity = args.length * 16 + formatLength;
        StringBuilder builder = new StringBuilder(capacity);
        int start = 0;
        for (; argIndex < args.length; argIndex++) {
            // Only "%s" counts as a placeholder. Surplus placeholders stay literal: ("%s=%s", 1)
            // gives "1=%s".
            int placeholder = format.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(format, start, placeholder);
            builder.append(args[argIndex]);
            start = placeholder + 2;
        }
        builder.append(format, start, format.length());
        // Arguments without a placeholder are appended in brackets
        if (argIndex < args.length) {
            // Example: ("x", 1, 2) gives "x [1, 2]".
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int j = argIndex + 1; j < args.length; j++) {
                builder.append(", ");
                builder.append(args[j]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static final long lerpPacked(long start, long stop, float fraction) {
        // Each half is unpacked as in packFloatPair and combined on its own with A_2.S at the
        // given fraction.
        float hi = A_2.S(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (stop >> 32)), fraction);
        float lo = A_2.S(Float.intBitsToFloat((int) (start & 0xffffffffL)), Float.intBitsToFloat((int) (stop & 0xffffffffL)), fraction);
        // The low half is masked on repacking so its sign bit cannot spread into the high half.
        return (long) Float.floatToRawIntBits(hi) << 32 | Float.floatToRawIntBits(lo) & 0xffffffffL;
    }

    public static float pullEdgeEffect(EdgeEffect effect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return p1.c_2.c(effect, deltaDistance, displacement);
        }
        // Before API 31 the pull goes to p1.b_2.a, and the delta is returned as given.
        p1.b_2.a(effect, deltaDistance, displacement);
        return deltaDistance;
    }

    public static final Integer getStatusLabelRes(SendStatus status) {
        int ordinal = status.ordinal();
        // The label is chosen by declaration position: ordinals 2, 3 and 4 get one, all others get
        // null. Reordering SendStatus changes which statuses are labelled.
        return ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? null : Integer.valueOf(2131624239) : Integer.valueOf(2131624236) : Integer.valueOf(2131624238);
    }

    public static final ArrayList filterHistory(List history) {
        M2.i_2.f(history, "history");
        ArrayList list = new ArrayList<>();
        Iterator iterator = history.iterator();
        while (iterator.hasNext()) {
            Object next;
            Object item = next = iterator.next();
            // Order is kept and the input list is not changed. An item that is not a
            // SendHistoryEntity throws ClassCastException.
            if (Filters.matchesFilter((SendHistoryEntity) next)) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * The unchecked cast to T lets a checked exception leave without being declared or wrapped.
     * This method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
