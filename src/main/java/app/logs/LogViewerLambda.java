package app.logs;

import A0.E_2;

import B0.v0_2;
import B0.y0_2;

import L2.f_2;

import M2.i_2;

import N.Y_2;
import N.r2_2;

import Q.T_2;
import Q.U0_2;
import Q.j0_2;
import Q.l_2;
import Q.m_2;
import Q.q_2;

import android.content.Context;

import app.keepalive.ui.SimActionCallback;
import app.picker.NumberClickLambda;
import app.picker.NumberLabelLambda;
import app.picker.PickerLambdas;
import app.picker.PickerSizes;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import y.O_2;
import y.P_2;
import y.Q_2;
import y.h_2;
import y.k_2;
import y.r_2;
import y.s_2;
import y.t_2;

import z2.n_2;

/**
 * Two modes picked by the constructor. index 0 pairs items with a List and function with a v0_2.
 * index 1 pairs items with a Set and function with an L2.c_2. The casts in d rely on this pairing.
 */
public final class LogViewerLambda implements f_2 {
    public final int index;
    public final Collection items;
    public final Context context;
    public final Object function;

    public LogViewerLambda(final List list, final Context context, final v0_2 clipboard) {
        this.index = 0;
        this.items = list;
        this.context = context;
        this.function = clipboard;
    }

    public LogViewerLambda(final Set set, final L2.c_2 onSelect, final Context context) {
        this.index = 1;
        this.items = set;
        this.function = onSelect;
        this.context = context;
    }

    @Override
    public final Object d(final Object p1, final Object p2, final Object p3) {
        final n_2 unit = n_2.a;
        final Context context = this.context;
        final T_2 empty = l_2.a;
        final Object function = this.function;
        final Collection items = this.items;
        final c0.n_2 modifier = c0.n_2.a;
        switch (this.index) {
            case 0: {
                final Q_2 rowScope = (Q_2) p1;
                final m_2 composer = (m_2) p2;
                final int intValue = ((Number) p3).intValue();
                i_2.f(rowScope, "$this$TopAppBar");
                // Skip check for mode 0: with the 0x11 bits equal to 16 and x() true, L() runs and
                // nothing is emitted.
                if ((intValue & 0x11) == 16) {
                    final q_2 skipComposer = (q_2) composer;
                    if (skipComposer.x()) {
                        skipComposer.L();
                        return unit;
                    }
                }
                final Collection logLines = (List) items;
                // The copy action is disabled while there are no log lines.
                final boolean enabled = !logLines.isEmpty();
                final c0.q_2 copy = androidx.compose.ui.platform.a.a(modifier, "log_viewer_copy");
                final q_2 composerImpl = (q_2) composer;
                composerImpl.Q(-1383823941);
                final boolean contextChanged = composerImpl.h(context);
                final v0_2 clipboard = (v0_2) function;
                // The remembered SimActionCallback is rebuilt when context, clipboard or logLines
                // change, or when the slot still holds l_2.a, so it never captures stale values.
                final boolean changed = contextChanged | composerImpl.h(clipboard) | composerImpl.h(logLines);
                Object remembered = composerImpl.G();
                if (changed || remembered == empty) {
                    remembered = new SimActionCallback(logLines, context, clipboard, 1);
                    composerImpl.a0(remembered);
                }
                final L2.a copyAction = (L2.a) remembered;
                composerImpl.p(false);
                // Label content comes from ActionLambda mode 2.
                r2_2.g(copyAction, copy, enabled, null, null, Y.f_2.b(352729527, new ActionLambda(context, 2), composerImpl), composerImpl, 196656, 24);
                return unit;
            }
            default: {
                final r_2 box = (r_2) p1;
                final m_2 composer = (m_2) p2;
                int n = ((Number) p3).intValue();
                i_2.f(box, "$this$BoxWithConstraints");
                final q_2 composerImpl = (q_2) composer;
                // If neither bit of 0x6 is set, bit 4 or bit 2 is filled in from f(box) before the
                // skip test below reads them.
                if ((n & 0x6) == 0x0) {
                    if (composerImpl.f(box)) {
                        n |= 4;
                    } else {
                        n |= 2;
                    }
                }
                if ((n & 0x13) == 0x12 && composerImpl.x()) {
                    composerImpl.L();
                } else {
                    final U0_2 localDensity = y0_2.f;
                    // Available width is read from box.b and converted through the local density
                    // before it is compared with minCellWidth.
                    final float width = ((V0.b_2) composerImpl.k(localDensity)).h0(V0.a.h(box.b));
                    // Largest column count (a divisor of 12) whose cells still reach the minimum width
                    int at = 1;
                    // Falls back to 1 column even when width / 1 is still below minCellWidth.
                    // Example: width 200 gives 33.3 per cell at 6 columns and 50 at 4, so 4 is
                    // chosen if minCellWidth lies between those values.
                    for (int it : new int[] { 6, 4, 3, 2, 1 }) {
                        if (Float.compare(width / it, PickerSizes.minCellWidth) >= 0) {
                            at = it;
                            break;
                        }
                    }
                    final int intValue = at;
                    final y.b_2 arrangement = k_2.a;
                    // The same spacing of 8 separates the rows and the cells within each row.
                    final float spacing = 8;
                    final t_2 columnPolicy = s_2.a(new h_2(spacing), c0.b_2.p, composerImpl, 6);
                    final int hash = composerImpl.P;
                    final j0_2 locals = composerImpl.m();
                    final c0.q_2 materializeModifier = c0.a.d(composerImpl, modifier);
                    final A0.n_2 factory = A0.i_2.b;
                    composerImpl.U();
                    if (composerImpl.O) {
                        composerImpl.l(factory);
                    }
                    else {
                        composerImpl.d0();
                    }
                    Q.d_2.S(A0.i_2.e, composerImpl, columnPolicy);
                    Q.d_2.S(A0.i_2.d, composerImpl, locals);
                    final A0.h_2 setHash = A0.i_2.f;
                    if (composerImpl.O || !i_2.a(composerImpl.G(), hash)) {
                        E_2.m(hash, composerImpl, hash, setHash);
                    }
                    Q.d_2.S(A0.i_2.c, composerImpl, materializeModifier);
                    composerImpl.Q(1653141210);
                    // Each candidate count divides 12, so rows * intValue is always exactly 12
                    // cells. Example: 4 columns give 3 rows.
                    final int rows = 12 / intValue;
                    for (int i = 0; i < rows; ++i) {
                        final y.b_2 rowArrangement = k_2.a;
                        final P_2 rowPolicy = O_2.a(new h_2(spacing), c0.b_2.m, composerImpl, 6);
                        final int rowHash = composerImpl.P;
                        final j0_2 rowLocals = composerImpl.m();
                        final c0.q_2 materializeModifier2 = c0.a.d(composerImpl, modifier);
                        final A0.n_2 rowFactory = A0.i_2.b;
                        composerImpl.U();
                        if (composerImpl.O) {
                            composerImpl.l(rowFactory);
                        }
                        else {
                            composerImpl.d0();
                        }
                        Q.d_2.S(A0.i_2.e, composerImpl, rowPolicy);
                        Q.d_2.S(A0.i_2.d, composerImpl, rowLocals);
                        final A0.h_2 setRowHash = A0.i_2.f;
                        if (composerImpl.O || !i_2.a(composerImpl.G(), rowHash)) {
                            E_2.m(rowHash, composerImpl, rowHash, setRowHash);
                        }
                        Q.d_2.S(A0.i_2.c, composerImpl, materializeModifier2);
                        composerImpl.Q(-1493833993);
                        for (int j = 0; j < intValue; ++j) {
                            // Numbers run 1..12 in row order. Example: 4 columns, i = 2, j = 3
                            // gives 2 * 4 + 3 + 1 = 12.
                            final int number = i * intValue + j + 1;
                            final Integer boxedNumber = number;
                            final Set selected = (Set) items;
                            // The Set is tested with an Integer, so entries stored as another
                            // numeric type never match. The selected state and the leading icon
                            // both depend on this same test.
                            final boolean contains = selected.contains(boxedNumber);
                            final Y.a leadingIcon = selected.contains(Integer.valueOf(number)) ? PickerLambdas.selectedIcon : null;
                            final c0.q_2 fillModifier = Q_2.a(1.0F);
                            composerImpl.Q(-1493828199);
                            final L2.c_2 onSelect = (L2.c_2) function;
                            // The click lambda is rebuilt only when onSelect or number changes, or
                            // when the slot still holds l_2.a.
                            final boolean changed = composerImpl.f(onSelect) | composerImpl.d(number);
                            Object remembered = composerImpl.G();
                            if (changed || remembered == empty) {
                                // The 1 argument picks a NumberClickLambda mode; the same onSelect
                                // receives every cell's number.
                                remembered = new NumberClickLambda(number, 1, onSelect);
                                composerImpl.a0(remembered);
                            }
                            final L2.a onClick = (L2.a) remembered;
                            composerImpl.p(false);
                            Y_2.a(contains, onClick, Y.f_2.b(843170166, new NumberLabelLambda(context, number), composerImpl), fillModifier, false, leadingIcon, null, null, null, null, null, null, composerImpl, 384, 0);
                        }
                        composerImpl.p(false);
                        composerImpl.p(true);
                    }
                    composerImpl.p(false);
                    composerImpl.p(true);
                }
                return unit;
            }
        }
    }
}
