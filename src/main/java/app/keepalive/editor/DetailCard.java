package app.keepalive.editor;

import N.U3;
import N.V3;
import N.m3;
import N.r2_2;

import Q.U0_2;

import android.content.Context;

import app.keepalive.DateFormatter;
import app.keepalive.SimPhoneStateData;
import app.keepalive.dao.EndMode;
import app.keepalive.dao.SendHistoryEntity;
import app.keepalive.dao.SimConfig;
import app.keepalive.compose.SettingsUi;
import keepalive.scheduler.InFlightUiState;

/**
 * Renders the detail card body: a title, then labeled rows for last time, carrier, next,
 * scheduled, note, failure and count, then at most one action button. Rows with missing data
 * either fall back to placeholder text or are left out.
 */
public final class DetailCard implements L2.f_2 {
    public final Context context;
    public final Long timestamp;
    public final boolean useCounter;
    public final Integer attempts;
    public final String note;
    public final SimPhoneStateData data;
    public final L2.a tertiaryAction;
    public final L2.a secondaryAction;
    public final L2.a primaryAction;
    public final boolean showExtras;
    public final boolean showActions;
    public final SimConfig details;
    public final SendHistoryEntity request;
    public final InFlightUiState settings;

    public DetailCard(boolean showExtras, Long timestamp, Context context, SimPhoneStateData data, SimConfig details, InFlightUiState settings, String note, SendHistoryEntity request, boolean showActions, L2.a primaryAction, L2.a secondaryAction, L2.a tertiaryAction, boolean useCounter, Integer attempts) {
        this.showExtras = showExtras;
        this.timestamp = timestamp;
        this.context = context;
        this.data = data;
        this.details = details;
        this.settings = settings;
        this.note = note;
        this.request = request;
        this.showActions = showActions;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.useCounter = useCounter;
        this.attempts = attempts;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        y.u_2 card = (y.u_2) obj;
        Q.m_2 $composer = (Q.m_2) obj2;
        int $changed = ((Number) obj3).intValue();
        M2.i_2.f(card, "$this$Card");
        Q.q_2 skippingComposer;
        if (($changed & 0x11) == 16 && (skippingComposer = (Q.q_2) $composer).x()) {
            skippingComposer.L();
        } else {
            c0.n_2 modifier = c0.n_2.a;
            c0.q_2 padding = androidx.compose.foundation.layout.b_2.g(modifier, 16);
            y.t_2 measurePolicy = y.s_2.a(y.k_2.c, c0.b_2.p, $composer, 0);
            Q.q_2 composerImpl = (Q.q_2) $composer;
            int currentCompositeKeyHash = composerImpl.P;
            Q.j0_2 localMap = composerImpl.m();
            c0.q_2 materializedModifier = c0.a.d($composer, padding);
            A0.j.a_2.getClass();
            A0.n_2 factory = A0.i_2.b;
            composerImpl.U();
            if (composerImpl.O) {
                composerImpl.l(factory);
            } else {
                composerImpl.d0();
            }
            Q.d_2.S(A0.i_2.e, $composer, measurePolicy);
            Q.d_2.S(A0.i_2.d, $composer, localMap);
            A0.h_2 setCompositeKeyHash = A0.i_2.f;
            if (composerImpl.O || !M2.i_2.a(composerImpl.G(), currentCompositeKeyHash)) {
                A0.E_2.m(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash);
            }
            Q.d_2.S(A0.i_2.c, $composer, materializedModifier);
            String title = v(2131624174, $composer);
            U0_2 typography = V3.a;
            J0.K titleStyle = ((U3) composerImpl.k(typography)).h;
            m3.b(title, null, 0L, 0L, null, O0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 196608, 0, 65502);
            float spacing = 8;
            y.c_2.b($composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
            // Every Q call in this method is closed by a p(false) on every path, even when its
            // block emits nothing.
            composerImpl.Q(409779776);
            Context context = this.context;
            // The time row appears only when showExtras is set and timestamp is non-null;
            // otherwise nothing is emitted for it.
            if (this.showExtras) {
                Long timestamp = this.timestamp;
                if (timestamp != null) {
                    String humanReadableTime = DateFormatter.formatDateTime(context, timestamp.longValue());
                    Integer num = null;
                    // attempts is ignored unless useCounter is set; with no count the row shows
                    // the bare formatted time.
                    if (this.useCounter) {
                        num = this.attempts;
                    }
                    String string;
                    if (num != null && (string = context.getString(2131624246, humanReadableTime, Integer.valueOf(num.intValue()))) != null) {
                        humanReadableTime = string;
                    }
                    SettingsUi.LabeledValue(v(2131624245, $composer), humanReadableTime, 0, $composer, 0, 4);
                }
            }
            composerImpl.p(false);
            String carrierLabel = v(2131624214, $composer);
            M2.i_2.f(context, "context");
            SimPhoneStateData simData = this.data;
            M2.i_2.f(simData, "data");
            String carrierName = simData.carrierName;
            // Both name fields are read with length(), so carrierName must be non-null, and
            // networkOperatorName too when roaming.
            boolean z = simData.isNetworkRoaming;
            String str = "—";
            // Not roaming: the carrier name, or "—" when it is empty.
            if (!z) {
                if (carrierName.length() == 0) {
                    carrierName = str;
                }
            } else {
                // Roaming: the operator name with the carrier text in parentheses. With operator
                // "B" and carrier "A" the value is "B (" + the 2131624217 text formatted with "A"
                // + ")". An empty operator leaves just the carrier text, an empty carrier leaves
                // just "B", and both empty give "—".
                String roamingText;
                if (carrierName.length() == 0) {
                    roamingText = "";
                } else {
                    roamingText = context.getString(2131624217, carrierName);
                    M2.i_2.e(roamingText, "getString(...)");
                }
                carrierName = simData.networkOperatorName;
                if (carrierName.length() == 0) {
                    carrierName = roamingText.length() != 0 ? roamingText : str;
                } else {
                    if (roamingText.length() != 0) {
                        carrierName = carrierName + " (" + roamingText + ")";
                    }
                }
            }
            SettingsUi.LabeledValue(carrierLabel, carrierName, 0, $composer, 0, 4);
            String nextLabel = v(2131624022, $composer);
            final SimConfig details = this.details;
            Long nextAt;
            String nextText;
            if (details != null && (nextAt = details.nextAt) != null) {
                nextText = DateFormatter.formatDateTime(context, nextAt.longValue());
            } else {
                nextText = null;
            }
            composerImpl.Q(409814585);
            // A null nextText, from missing details or a missing nextAt, falls back to the
            // 2131624020 text.
            String nextValue = nextText == null ? v(2131624020, $composer) : nextText;
            composerImpl.p(false);
            SettingsUi.LabeledValue(nextLabel, nextValue, 0, $composer, 0, 4);
            // settings is read unconditionally, so it must be non-null; isRetry only picks the
            // label.
            String scheduledLabel = v(this.settings.isRetry ? 2131624090 : 2131624091, $composer);
            Long scheduledAt = details != null ? details.scheduledAt : null;
            String scheduledValue;
            if (scheduledAt == null || (scheduledValue = DateFormatter.formatDateTime(context, scheduledAt.longValue())) == null) {
                scheduledValue = context.getString(2131624021);
                M2.i_2.e(scheduledValue, "getString(...)");
            }
            SettingsUi.LabeledValue(scheduledLabel, scheduledValue, 0, $composer, 0, 4);
            composerImpl.Q(409827110);
            String str2 = this.note;
            // Any non-null note gets a row, even an empty one.
            if (str2 != null) {
                SettingsUi.LabeledValue(v(2131624229, $composer), str2, 0, $composer, 0, 4);
            }
            composerImpl.p(false);
            SendHistoryEntity pending = this.request;
            String failureReason = pending != null ? pending.failureReason : null;
            composerImpl.Q(409838012);
            if (failureReason != null) {
                String failureSummary = v(2131624212, $composer);
                SettingsUi.LabeledValue(failureSummary, failureReason, 0, $composer, 0, 4);
            }
            composerImpl.p(false);
            String countSummary = v(2131624121, $composer);
            // Missing details count as 0 sent with EndMode.NEVER.
            int sentCount = 0;
            if (details != null) {
                sentCount = details.sentCount;
            }
            Integer sendLimit = details != null ? details.sendLimit : null;
            EndMode endMode;
            if (details == null || (endMode = details.endMode) == null) {
                endMode = EndMode.NEVER;
            }
            String countValue;
            // Only AFTER_N_SENDS with a non-null limit shows both numbers: 3 sent with a limit of
            // 5 formats 2131624122 with 3 and 5. Every other case shows just "3".
            if (endMode == EndMode.AFTER_N_SENDS && sendLimit != null) {
                countValue = context.getString(2131624122, Integer.valueOf(sentCount), sendLimit);
                M2.i_2.c(countValue);
            } else {
                countValue = String.valueOf(sentCount);
            }
            SettingsUi.LabeledValue(countSummary, countValue, 0, $composer, 0, 4);
            // Button priority: primary when showActions is set, else secondary for a request whose
            // status is exactly "PENDING", that has retried at least once, on an enabled config,
            // else tertiary if one is given. At most one button ever appears.
            if (this.showActions) {
                composerImpl.Q(-178991809);
                y.c_2.b($composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
                Y.a content = DetailCardLambdas.primaryButtonContent;
                r2_2.b(this.primaryAction, null, false, null, null, null, null, null, null, content, $composer, 805306368, 510);
                composerImpl.p(false);
            } else if (pending != null && M2.i_2.a(pending.status, "PENDING") && pending.retryCount > 0 && details != null && details.isEnabled) {
                composerImpl.Q(-178484091);
                y.c_2.b($composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
                r2_2.b(this.secondaryAction, null, false, null, null, null, null, null, null, DetailCardLambdas.secondaryButtonContent, $composer, 805306368, 510);
                composerImpl.p(false);
            } else {
                L2.a action = this.tertiaryAction;
                if (action != null) {
                    composerImpl.Q(-178238540);
                    y.c_2.b($composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
                    r2_2.b(action, null, false, null, null, null, null, null, null, DetailCardLambdas.tertiaryButtonContent, $composer, 805306368, 510);
                    composerImpl.p(false);
                } else {
                    // Even this empty branch opens and closes its own group, so every path through
                    // the button choice stays balanced.
                    composerImpl.Q(-178025198);
                    composerImpl.p(false);
                }
            }
            composerImpl.p(true);
        }
        return z2.n_2.a;
    }

    private static String v(int id, Q.m_2 composer) {
        return S1.v_2.Z(id, composer);
    }
}
