package m2;

import A0.E_2;

import B0.v0_2;

import J0.K;

import N.U3;
import N.V3;
import N.i0_2;
import N.k0_2;
import N.m3;

import Q.Composer;
import Q.ComposerImpl;
import Q.MutableState;
import Q.j0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.ralrolia.keepsimalive.R;
import app.keepalive.dao.SendHistoryEntity;
import app.keepalive.dao.SendStatus;
import app.keepalive.compose.HistoryComposables;
import app.keepalive.compose.SettingsUi;
import keepalive.scheduler.MultiModeComposableLambda;
import app.keepalive.ui.LogEntryAction;
import app.keepalive.LogEntry;
import app.keepalive.LogStore;
import app.keepalive.TimeFormat;
import z2.Unit;

import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * One two-argument lambda class with three bodies chosen by kind. Kind 0 shows the rows for one
 * send-history record. Kind 1 shows the log entries, or a message when the list is empty. Every
 * other kind builds an N.y_2.b call from a MutableState and an L2.a.
 */
public final class HistoryContent implements L2.e_2 {
    public final int kind;
    public final Context context;
    /**
     * subject and extra are untyped and each kind casts them its own way. Kind 0 expects a
     * SendHistoryEntity and a SendStatus that may be null. Kind 1 expects a List of LogEntry and a
     * v0_2. Other kinds expect a MutableState and an L2.a. A mismatched pair only fails with
     * ClassCastException once e runs.
     */
    public final Object subject;
    public final Object extra;

    /**
     * Fixes kind at 0, so the record-detail body is used.
     */
    public HistoryContent(Context context, SendHistoryEntity sendHistoryEntity, SendStatus sendStatus) {
        this.kind = 0;
        this.context = context;
        this.subject = sendHistoryEntity;
        this.extra = sendStatus;
    }

    @Override
    public final Object e(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Context context = this.context;
        Object subject = this.subject;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // The body returns early only when the low two bits of the flags are exactly 2
                    // and x() is true. Any other flag value always draws the rows.
                    if ((3 & ((Number) o1).intValue()) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.x()) {
                            composerImpl.L();
                            return unit;
                        }
                    }
                    c0.n_2 modifier = c0.n_2.a;
                    y.t_2 measurePolicy = y.s_2.a(y.k_2.c, c0.b_2.p, composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int keyHash = composerImpl.P;
                    j0_2 localMap = composerImpl.m();
                    c0.q_2 materialized = c0.a.d(composer, modifier);
                    A0.j.a_2.getClass();
                    A0.n_2 nodeFactory = A0.i_2.b;
                    composerImpl.U();
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.d0();
                    }
                    Q.d_2.S(A0.i_2.e, composer, measurePolicy);
                    Q.d_2.S(A0.i_2.d, composer, localMap);
                    A0.h_2 setKeyHash = A0.i_2.f;
                    if (composerImpl.O || !M2.i_2.a(composerImpl.G(), keyHash)) {
                        E_2.m(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    Q.d_2.S(A0.i_2.c, composer, materialized);
                    String sentLabel = S1.v_2.Z(R.string.history_sent, composer);
                    DateTimeFormatter formatter = TimeFormat.formatter;
                    SendHistoryEntity sendHistoryEntity = (SendHistoryEntity) subject;
                    // The sent time is always shown. The result row follows only when resultAt is
                    // non-null.
                    SettingsUi.LabeledValue(sentLabel, TimeFormat.format(context, sendHistoryEntity.sentAt), 0, composer, 0, 4);
                    composerImpl.Q(440048705);
                    Long resultAt = sendHistoryEntity.resultAt;
                    if (resultAt != null) {
                        // Any status other than "SENT" takes the rejected label.
                        SettingsUi.LabeledValue(S1.v_2.Z(M2.i_2.a(sendHistoryEntity.status, "SENT") ? R.string.history_phone_answered : R.string.history_phone_rejected, composer), TimeFormat.format(context, resultAt), 0, composer, 0, 4);
                    }
                    composerImpl.p(false);
                    String statusTitle = S1.v_2.Z(R.string.history_status, composer);
                    SendStatus sendStatus = (SendStatus) extra;
                    // A null sendStatus gives no label resource, and the row then shows an empty
                    // string. The Status row itself is always present.
                    Number statusLabelRes = sendStatus != null ? HistoryComposables.getStatusLabelRes(sendStatus) : null;
                    composerImpl.Q(440075708);
                    String statusLabel = statusLabelRes != null ? S1.v_2.Z(statusLabelRes.intValue(), composer) : null;
                    composerImpl.p(false);
                    SettingsUi.LabeledValue(statusTitle, statusLabel == null ? "" : statusLabel, 0, composer, 0, 4);
                    composerImpl.Q(440078099);
                    // The SIM slot row appears only when simSlot is non-null. The retries row
                    // appears only when retryCount is above zero, so a record with 0 retries shows
                    // no retries row.
                    if (sendHistoryEntity.simSlot != null) {
                        SettingsUi.LabeledValue(S1.v_2.Z(R.string.history_sim_slot, composer), sendHistoryEntity.simSlot, 0, composer, 0, 4);
                    }
                    composerImpl.p(false);
                    composerImpl.Q(440086350);
                    int retryCount = sendHistoryEntity.retryCount;
                    if (retryCount > 0) {
                        SettingsUi.LabeledValue(S1.v_2.Z(R.string.history_retries, composer), String.valueOf(retryCount), 0, composer, 0, 4);
                    }
                    composerImpl.p(false);
                    SettingsUi.LabeledValue(S1.v_2.Z(R.string.history_phone, composer), sendHistoryEntity.phoneNumber, 0, composer, 0, 4);
                    SettingsUi.LabeledValue(S1.v_2.Z(R.string.history_message, composer), sendHistoryEntity.message, 10, composer, 384, 0);
                    composerImpl.p(true);
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.x()) {
                            composerImpl.L();
                            return unit;
                        }
                    }
                    List list = (List) subject;
                    // An empty list shows a single message with padding 16. Otherwise a column
                    // with padding 8 holds one text row per entry.
                    if (list.isEmpty()) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.Q(-285037606);
                        c0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a, 16);
                        y0.D_2 boxPolicy = y.o_2.e(c0.b_2.h, false);
                        int keyHash = composerImpl.P;
                        j0_2 localMap = composerImpl.m();
                        c0.q_2 materialized = c0.a.d(composerImpl, paddedModifier);
                        A0.j.a_2.getClass();
                        A0.n_2 nodeFactory = A0.i_2.b;
                        composerImpl.U();
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.d0();
                        }
                        Q.d_2.S(A0.i_2.e, composerImpl, boxPolicy);
                        Q.d_2.S(A0.i_2.d, composerImpl, localMap);
                        A0.h_2 setKeyHash = A0.i_2.f;
                        if (composerImpl.O || !M2.i_2.a(composerImpl.G(), keyHash)) {
                            E_2.m(keyHash, composerImpl, keyHash, setKeyHash);
                        }
                        Q.d_2.S(A0.i_2.c, composerImpl, materialized);
                        // No stored logs at all versus a list that is only empty after filtering
                        String emptyText = A2.m_2.F0(LogStore.entries).isEmpty() ? context.getString(R.string.log_viewer_empty) : context.getString(R.string.log_viewer_empty_hint);
                        M2.i_2.c(emptyText);
                        K textStyle = ((U3) composerImpl.k(V3.a)).k;
                        m3.b(emptyText, null, ((i0_2) composerImpl.k(k0_2.a_2)).s, 0L, null, null, null, 0L, null, new U0.i_2(3), 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65018);
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.Q(-283997804);
                        c0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a, 8);
                        y.t_2 measurePolicy = y.s_2.a(y.k_2.c, c0.b_2.p, composerImpl, 0);
                        int keyHash = composerImpl.P;
                        j0_2 localMap = composerImpl.m();
                        c0.q_2 materialized = c0.a.d(composerImpl, paddedModifier);
                        A0.j.a_2.getClass();
                        A0.n_2 nodeFactory = A0.i_2.b;
                        composerImpl.U();
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.d0();
                        }
                        Q.d_2.S(A0.i_2.e, composerImpl, measurePolicy);
                        Q.d_2.S(A0.i_2.d, composerImpl, localMap);
                        A0.h_2 setKeyHash = A0.i_2.f;
                        if (composerImpl.O || !M2.i_2.a(composerImpl.G(), keyHash)) {
                            E_2.m(keyHash, composerImpl, keyHash, setKeyHash);
                        }
                        Q.d_2.S(A0.i_2.c, composerImpl, materialized);
                        composerImpl.Q(-59652453);
                        for (LogEntry logEntry : (List<LogEntry>) list) {
                            // Each row shows exactly the entry's toString output.
                            String entryText = logEntry.toString();
                            K textStyle = K.a(((U3) composerImpl.k(V3.a)).l, 0L, 0L, null, O0.q_2.c, 0L, 0, 0L, null, null, 16777183);
                            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                            composerImpl.Q(-1399558957);
                            boolean contextChanged = composerImpl.h(context);
                            v0_2 platformService = (v0_2) extra;
                            // A new LogEntryAction is built only when one of the three change
                            // checks is true or the slot holds Q.l_2.a. Otherwise the stored
                            // instance is reused for the click.
                            boolean changed = contextChanged | composerImpl.h(platformService) | composerImpl.f(logEntry);
                            Object remembered = composerImpl.G();
                            if (changed || remembered == Q.l_2.a) {
                                remembered = new LogEntryAction(logEntry, context, platformService, 2);
                                composerImpl.a0(remembered);
                            }
                            L2.a onClick = (L2.a) remembered;
                            composerImpl.p(false);
                            m3.b(entryText, androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a.d(fillWidth, false, null, onClick, 7), 0.0F, 2, 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65532);
                        }
                        composerImpl.p(false);
                        composerImpl.p(true);
                        composerImpl.p(false);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.x()) {
                            composerImpl.L();
                            return unit;
                        }
                    }
                    // In this kind, subject feeds MultiModeComposableLambda together with context,
                    // and extra becomes the callback inside ActionContent.
                    N.y_2.b(Y.f_2.b(61120780, new MultiModeComposableLambda((MutableState) subject, 4, context), composer), null, Y.f_2.b(2074966158, new ActionContent((L2.a) extra, 6), composer), null, 0.0F, null, null, composer, 390, 250);
                    return unit;
                }
        }
    }

    /**
     * General constructor. The caller must pair kind with the subject and extra types that the
     * matching branch of e casts to.
     */
    public HistoryContent(Object subject, Context context, Object extra, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.context = context;
        this.extra = extra;
    }
}
