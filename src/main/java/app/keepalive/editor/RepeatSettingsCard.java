package app.keepalive.editor;

import N.X2_2;
import N.i2_2;
import N.m3;
import N.r2_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Set;

import app.keepalive.dao.EndMode;
import app.keepalive.dao.RepeatMode;
import app.keepalive.dialogs.DialogActions;
import app.keepalive.forms.FormCallbacks;
import m2.StateSetter;
import app.keepalive.util.DateFormats;
import app.keepalive.util.IntervalSteps;

/**
 * Card content for the repeat settings: the start time, the repeat mode with
 * its per-mode fields, the end condition and the minimum interval between
 * sends.
 */
public final class RepeatSettingsCard implements L2.f_2 {
        /**
         * All editable values live in the holders and drafts passed in; this object only keeps
         * references and has no state of its own between passes.
         */
        public final int scheduleId;
        public final ScheduleItem intervalDraft;
        public final ScheduleItem monthIntervalDraft;
        public final ScheduleItem dayOfMonthDraft;
        public final ScheduleItem sendCountDraft;
        public final L2.c_2 onUpdate;
        public final L2.e_2 onCommit;
        public final Context context;
        public final int maxInterval;
        public final String footnote;
        public final Q.d0_2 hourState;
        public final Q.d0_2 minuteState;
        public final Q.Z_2 timePickerVisible;
        public final Q.Z_2 repeatModeState;
        public final Q.Z_2 firstFieldState;
        public final Q.Z_2 secondFieldState;
        public final Q.Z_2 thirdFieldState;
        public final Q.Z_2 weekdaysState;
        public final Q.Z_2 endModeState;
        public final Q.Z_2 endDateState;
        public final Q.d0_2 minIntervalState;
        public final Q.Z_2 datePickerVisible;
        public final Q.Z_2 endMenuExpanded;

        public RepeatSettingsCard(int scheduleId, ScheduleItem intervalDraft, ScheduleItem monthIntervalDraft,
                                  ScheduleItem dayOfMonthDraft, ScheduleItem sendCountDraft, L2.c_2 onUpdate,
                                  L2.e_2 onCommit, Context context, int maxInterval, String footnote,
                                  Q.d0_2 hourState, Q.d0_2 minuteState, Q.Z_2 timePickerVisible,
                                  Q.Z_2 repeatModeState, Q.Z_2 firstFieldState, Q.Z_2 secondFieldState,
                                  Q.Z_2 thirdFieldState, Q.Z_2 weekdaysState, Q.Z_2 endModeState,
                                  Q.Z_2 endDateState, Q.d0_2 minIntervalState, Q.Z_2 datePickerVisible,
                                  Q.Z_2 endMenuExpanded) {
                this.scheduleId = scheduleId;
                this.intervalDraft = intervalDraft;
                this.monthIntervalDraft = monthIntervalDraft;
                this.dayOfMonthDraft = dayOfMonthDraft;
                this.sendCountDraft = sendCountDraft;
                this.onUpdate = onUpdate;
                this.onCommit = onCommit;
                this.context = context;
                this.maxInterval = maxInterval;
                this.footnote = footnote;
                this.hourState = hourState;
                this.minuteState = minuteState;
                this.timePickerVisible = timePickerVisible;
                this.repeatModeState = repeatModeState;
                this.firstFieldState = firstFieldState;
                this.secondFieldState = secondFieldState;
                this.thirdFieldState = thirdFieldState;
                this.weekdaysState = weekdaysState;
                this.endModeState = endModeState;
                this.endDateState = endDateState;
                this.minIntervalState = minIntervalState;
                this.datePickerVisible = datePickerVisible;
                this.endMenuExpanded = endMenuExpanded;
        }

        /**
         * Emits the card as one column: title, start time, repeat mode with its fields, end
         * condition, minimum interval, then the optional footnote.
         */
        @Override
        public final Object d(Object obj, Object block, Object start) {
                Q.m_2 composer = (Q.m_2) block;
                int n = ((Number) start).intValue();
                // When bit 16 of start is set and bit 0 is clear, and x() is true, only L() runs
                // and none of the card is emitted. Any other combination runs the full body. Both
                // paths return z2.n_2.a.
                if ((n & 17) == 16) {
                        Q.q_2 composerImpl = (Q.q_2) composer;
                        if (composerImpl.x()) {
                                composerImpl.L();
                                return z2.n_2.a;
                        }
                }

                c0.n_2 companion = c0.n_2.a;
                float dp = 16;
                c0.q_2 modifierVal = androidx.compose.foundation.layout.b_2.g(companion, dp);
                y.t_2 measurePolicy = y.s_2.a(y.k_2.c, c0.b_2.p, composer, 0);
                Q.q_2 composerImpl2 = (Q.q_2) composer;
                int compositeKeyHash = composerImpl2.P;
                Q.j0_2 cached = composerImpl2.m();
                c0.q_2 modifierKt = c0.a.d(composer, modifierVal);
                A0.j.a_2.getClass();
                A0.n_2 ctor = A0.i_2.b;
                // Opens the outer column: l(ctor) when O is set, otherwise d0(). The same steps,
                // with the same four setters in the same order, repeat for each nested box and row
                // below. setter3 runs only when O is set or the stored value differs from the key
                // hash.
                composerImpl2.U();
                if (composerImpl2.O) {
                        composerImpl2.l(ctor);
                } else {
                        composerImpl2.d0();
                }
                A0.h_2 setter = A0.i_2.e;
                Q.d_2.S(setter, composer, measurePolicy);
                A0.h_2 setter2 = A0.i_2.d;
                Q.d_2.S(setter2, composer, cached);
                A0.h_2 setter3 = A0.i_2.f;
                Q.q_2 composerImpl3 = (Q.q_2) composer;
                if (composerImpl3.O || !M2.i_2.a(composerImpl3.G(), compositeKeyHash)) {
                        A0.E_2.m(compositeKeyHash, composerImpl3, compositeKeyHash, setter3);
                }
                A0.h_2 setter4 = A0.i_2.c;
                Q.d_2.S(setter4, composer, modifierKt);
                String titleStr = S1.v_2.Z(2131624173, composer);
                J0.K textStyle = r2_2.n(composer).h;
                O0.k_2 fontWeight = O0.k_2.h;
                m3.b(titleStr, null, r2_2.l(composer).q, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, textStyle, composer, 196608, 0, 65498);
                y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, dp));

                FillElement fillField = androidx.compose.foundation.layout.c_2.a;

                // Start time: read-only field with a clickable overlay that opens the time picker
                y0.D_2 boxPolicy = y.o_2.e(c0.b_2.d, false);
                int ck = composerImpl3.P;
                Q.j0_2 cached2 = composerImpl2.m();
                c0.q_2 modifierKt2 = c0.a.d(composer, fillField);
                composerImpl2.U();
                if (composerImpl2.O) {
                        composerImpl2.l(ctor);
                } else {
                        composerImpl2.d0();
                }
                Q.d_2.S(setter, composer, boxPolicy);
                Q.d_2.S(setter2, composer, cached2);
                if (composerImpl3.O || !M2.i_2.a(composerImpl3.G(), ck)) {
                        A0.E_2.m(ck, composerImpl3, ck, setter3);
                }
                Q.d_2.S(setter4, composer, modifierKt2);
                androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
                DateTimeFormatter formatter = DateFormats.formatter;
                Q.d0_2 hourState = this.hourState;
                int hour = hourState.g();
                Q.d0_2 minuteState = this.minuteState;
                int minute = minuteState.g();
                Context context = this.context;
                String timeText = DateFormats.formatTime(context, hour, minute);
                // Each Q(...) call below is closed by p(false) before the next sibling; keep every
                // pair intact when moving code.
                composerImpl2.Q(-2000948045);
                Object rememberedInput = composerImpl2.G();
                Q.T_2 empty = Q.l_2.a;
                // When G() returns the empty marker, the value is built and stored with a0; later
                // passes read the stored one back. No keys are checked, so FormCallbacks(2) is
                // never rebuilt.
                if (rememberedInput == empty) {
                        rememberedInput = new FormCallbacks(2);
                        composerImpl2.a0(rememberedInput);
                }
                L2.c_2 onValueChange = (L2.c_2) rememberedInput;
                composerImpl2.p(false);
                i2_2.b(timeText, onValueChange, fillField, false, true, null, RepeatCardContent.label, null, null,
                        RepeatCardContent.trailingIcon, null, null, null, false, null, null, null, false, 0, 0, null,
                        null, null, composer, 806904240, 0, 0, 8388008);
                // Emitted after the field inside the same box, so it lies on top of the field and
                // its click runs the cached DialogActions.
                c0.q_2 overlayModifier = boxScope.b();
                composerImpl2.Q(-2000927478);
                Object rememberedClick = composerImpl2.G();
                if (rememberedClick == empty) {
                        // Built once with no keys, so it keeps the first timePickerVisible holder.
                        rememberedClick = new DialogActions(9, timePickerVisible);
                        composerImpl2.a0(rememberedClick);
                }
                L2.a onTimeClick = (L2.a) rememberedClick;
                composerImpl2.p(false);
                y.o_2.a(androidx.compose.foundation.a.d(overlayModifier, false, null, onTimeClick, 7), composer, 0);
                // Closes the box holding the start-time field and its overlay.
                composerImpl2.p(true);

                // Repeat mode
                y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, dp));
                String repeatTitle = S1.v_2.Z(2131624182, composer);
                J0.K typography = r2_2.n(composer).n;
                long sectionColor = r2_2.l(composer).s;
                String endWarning = null;
                m3.b(repeatTitle, null, sectionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography, composer, 0, 0, 65530);
                float smallDp = 4;
                y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, smallDp));
                Q.Z_2 repeatModeState = this.repeatModeState;
                // Mapping is ordinal 0 to index 2, 1 to 1, and 2 to 0. A fourth RepeatMode
                // constant reaches the throw, so adding one needs a case here and a label in the
                // list below.
                int ordinal = ((RepeatMode) repeatModeState.getValue()).ordinal();
                // Options are listed in reverse order of the enum
                int selectedIndex;
                if (ordinal != 0) {
                        if (ordinal != 1) {
                                if (ordinal != 2) {
                                        throw new N1.c_2();
                                }
                                selectedIndex = 0;
                        } else {
                                selectedIndex = 1;
                        }
                } else {
                        selectedIndex = 2;
                }
                // Labels must stay in this order to match selectedIndex: position 0 pairs with
                // ordinal 2 and position 2 with ordinal 0.
                List options = A2.n_2.g0(new String[]{S1.v_2.Z(2131624188, composer),
                        S1.v_2.Z(2131624187, composer), S1.v_2.Z(2131624183, composer)});
                composerImpl2.Q(396244676);
                int scheduleId = this.scheduleId;
                ScheduleItem intervalDraft = this.intervalDraft;
                ScheduleItem monthIntervalDraft = this.monthIntervalDraft;
                ScheduleItem dayOfMonthDraft = this.dayOfMonthDraft;
                ScheduleItem sendCountDraft = this.sendCountDraft;
                L2.c_2 onUpdate = this.onUpdate;
                L2.e_2 onCommit = this.onCommit;
                // Uses | rather than || so every one of these calls runs on each pass, whichever
                // value changed. The callback is rebuilt only when the id, one of the four drafts
                // or one of the two callbacks differs. The state holders are not compared; a
                // rebuilt callback takes them as they are at that moment. The same key set guards
                // every callback below.
                boolean changedCheck = composerImpl2.d(scheduleId) | composerImpl2.h(intervalDraft)
                                       | composerImpl2.h(monthIntervalDraft) | composerImpl2.h(dayOfMonthDraft)
                                       | composerImpl2.h(sendCountDraft) | composerImpl2.f(onUpdate)
                                       | composerImpl2.f(onCommit);
                Object rememberedModeSelect = composerImpl2.G();
                Q.Z_2 firstFieldState = this.firstFieldState;
                Q.Z_2 secondFieldState = this.secondFieldState;
                Q.Z_2 thirdFieldState = this.thirdFieldState;
                Q.Z_2 weekdaysState = this.weekdaysState;
                Q.Z_2 endModeState = this.endModeState;
                Q.Z_2 endDateState = this.endDateState;
                Q.d0_2 minIntervalState = this.minIntervalState;
                if (changedCheck || rememberedModeSelect == empty) {
                        rememberedModeSelect = new SettingsUi(scheduleId, 1, onUpdate, onCommit, repeatModeState,
                                firstFieldState, secondFieldState, thirdFieldState, weekdaysState, endModeState,
                                endDateState, hourState, minuteState, minIntervalState, intervalDraft,
                                monthIntervalDraft, dayOfMonthDraft, sendCountDraft);
                        composerImpl2.a0(rememberedModeSelect);
                }
                L2.c_2 onModeSelected = (L2.c_2) rememberedModeSelect;
                composerImpl2.p(false);
                MessageFormatter.radioGroup(selectedIndex, options, onModeSelected, composer, 0);
                float mediumDp = 8;
                y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, mediumDp));
                if ((RepeatMode) repeatModeState.getValue() == RepeatMode.EVERY_N_DAYS) {
                        composerImpl2.Q(-600724706);
                        String everyLabel = S1.v_2.Z(2131624184, composer);
                        String everySuffix;
                        // A blank draft gets no suffix. Otherwise the plural form follows the
                        // draft's current number.
                        if (intervalDraft.isBlank()) {
                                everySuffix = null;
                        } else {
                                everySuffix = context.getResources().getQuantityString(2131558416,
                                        intervalDraft.number.g());
                        }
                        MessageFormatter.numberField(everyLabel, intervalDraft, everySuffix, null, composer, 0);
                        composerImpl2.p(false);
                } else {
                        composerImpl2.Q(-600063631);
                        if ((RepeatMode) repeatModeState.getValue() == RepeatMode.MONTHLY) {
                                composerImpl2.Q(-599811074);
                                MessageFormatter.numberField(S1.v_2.Z(2131624184, composer), monthIntervalDraft,
                                        monthIntervalDraft.isBlank() ? null : context.getResources()
                                                .getQuantityString(2131558417, monthIntervalDraft.number.g()),
                                        null, composer, 0);
                                composerImpl2.p(false);
                        } else {
                                composerImpl2.Q(-599141846);
                                Set selectedDays = (Set) weekdaysState.getValue();
                                composerImpl2.Q(396318409);
                                boolean daysChanged = composerImpl2.d(scheduleId) | composerImpl2.h(intervalDraft)
                                                      | composerImpl2.h(monthIntervalDraft)
                                                      | composerImpl2.h(dayOfMonthDraft)
                                                      | composerImpl2.h(sendCountDraft)
                                                      | composerImpl2.f(onUpdate) | composerImpl2.f(onCommit);
                                Object rememberedDays = composerImpl2.G();
                                if (daysChanged || rememberedDays == empty) {
                                        // Same class as the mode callback, built with 2 and with
                                        // weekdaysState and repeatModeState in swapped argument
                                        // positions.
                                        rememberedDays = new SettingsUi(scheduleId, 2, onUpdate, onCommit,
                                                weekdaysState, firstFieldState, secondFieldState, thirdFieldState,
                                                repeatModeState, endModeState, endDateState, hourState, minuteState,
                                                minIntervalState, intervalDraft, monthIntervalDraft, dayOfMonthDraft,
                                                sendCountDraft);
                                        composerImpl2.a0(rememberedDays);
                                }
                                L2.c_2 onDaysChanged = (L2.c_2) rememberedDays;
                                composerImpl2.p(false);
                                MessageFormatter.weekdayPicker(selectedDays, onDaysChanged, composer, 0);
                                // Reads the holder again rather than selectedDays; both come from
                                // the same state in this pass. An empty set adds a caption below
                                // the picker.
                                if (((Set) weekdaysState.getValue()).isEmpty()) {
                                        y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, smallDp));
                                        String noDaysText = S1.v_2.Z(2131624189, composer);
                                        J0.K captionStyle = r2_2.n(composer).o;
                                        m3.b(noDaysText, null, r2_2.l(composer).s, 0L, null, null, null, 0L, null,
                                                null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                                }
                                composerImpl2.p(false);
                        }
                        // This block sits outside the MONTHLY/weekday split, so the day-of-month
                        // field and its note appear in every mode except EVERY_N_DAYS.
                        y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, mediumDp));
                        MessageFormatter.numberField(S1.v_2.Z(2131624185, composer), dayOfMonthDraft, null, null,
                                composer, 384);
                        Q.d0_2 dayOfMonth = dayOfMonthDraft.number;
                        int day = dayOfMonth.g();
                        // Days 29 to 31 do not exist in every month
                        if (29 <= day && day < 32) {
                                y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, smallDp));
                                String dayNote = S1.v_2.a0(2131624186, new Object[]{dayOfMonth.g()}, composer);
                                J0.K captionStyle = r2_2.n(composer).o;
                                m3.b(dayNote, null, r2_2.l(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                        }
                        composerImpl2.p(false);
                }

                // End mode
                y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, dp));
                EndMode endType = (EndMode) endModeState.getValue();
                // Read in every end mode, since the summary needs it for the plural even while the
                // send count field is hidden.
                int sendCount = sendCountDraft.number.g();
                LocalDate dateStr = (LocalDate) endDateState.getValue();
                int endOrdinal = endType.ordinal();
                String endSummary;
                // Ordinal 0 shows the same string as the first chip, 1 a plural built from the
                // send count, and 2 the formatted end date. A missing date, or a formatter
                // returning null, falls back to the on-date chip label. Any other ordinal throws.
                if (endOrdinal != 0) {
                        if (endOrdinal != 1) {
                                if (endOrdinal != 2) {
                                        throw new N1.c_2();
                                }
                                if (dateStr != null) {
                                        endSummary = DateFormats.formatDate(context, dateStr);
                                        if (endSummary == null) {
                                                endSummary = context.getString(2131624181);
                                        }
                                } else {
                                        endSummary = context.getString(2131624181);
                                }
                        } else {
                                // sendCount is both the plural selector and the format argument,
                                // so different counts can pick different grammatical forms.
                                endSummary = context.getResources().getQuantityString(2131558415, sendCount,
                                        Integer.valueOf(sendCount));
                        }
                } else {
                        endSummary = context.getString(2131624020);
                }

                // True only for ON_DATE without a date. The warning text is loaded only then and
                // stays null otherwise, so the warning flag and text always agree.
                boolean showEndWarning = (EndMode) endModeState.getValue() == EndMode.ON_DATE
                                         && (LocalDate) endDateState.getValue() == null;
                String endTypeLabel = S1.v_2.Z(2131624179, composer);
                String firstEndLabel = S1.v_2.Z(2131624020, composer);
                composerImpl2.Q(396385575);
                boolean firstEndChanged = composerImpl2.d(scheduleId) | composerImpl2.h(intervalDraft)
                                          | composerImpl2.h(monthIntervalDraft) | composerImpl2.h(dayOfMonthDraft)
                                          | composerImpl2.h(sendCountDraft) | composerImpl2.f(onUpdate)
                                          | composerImpl2.f(onCommit);
                Object rememberedFirstEnd = composerImpl2.G();
                if (firstEndChanged || rememberedFirstEnd == empty) {
                        // Same class as the next chip, told apart only by the second argument: 0
                        // here, 1 there.
                        rememberedFirstEnd = new AfterSendsSelector(scheduleId, 0, onUpdate, onCommit, endModeState,
                                firstFieldState, secondFieldState, thirdFieldState, repeatModeState, weekdaysState,
                                endDateState, hourState, minuteState, minIntervalState, intervalDraft,
                                monthIntervalDraft, dayOfMonthDraft, sendCountDraft);
                        composerImpl2.a0(rememberedFirstEnd);
                }
                L2.a firstEndAction = (L2.a) rememberedFirstEnd;
                composerImpl2.p(false);
                z2.g_2 firstEndChip = new z2.g_2(firstEndLabel, firstEndAction);
                String afterSendsLabel = S1.v_2.Z(2131624178, composer);
                composerImpl2.Q(396392143);
                boolean afterSendsChanged = composerImpl2.d(scheduleId) | composerImpl2.h(intervalDraft)
                                            | composerImpl2.h(monthIntervalDraft) | composerImpl2.h(dayOfMonthDraft)
                                            | composerImpl2.h(sendCountDraft) | composerImpl2.f(onUpdate)
                                            | composerImpl2.f(onCommit);
                Object rememberedAfterSends = composerImpl2.G();
                if (afterSendsChanged || rememberedAfterSends == empty) {
                        rememberedAfterSends = new AfterSendsSelector(scheduleId, 1, onUpdate, onCommit, endModeState,
                                firstFieldState, secondFieldState, thirdFieldState, repeatModeState, weekdaysState,
                                endDateState, hourState, minuteState, minIntervalState, intervalDraft,
                                monthIntervalDraft, dayOfMonthDraft, sendCountDraft);
                        composerImpl2.a0(rememberedAfterSends);
                }
                L2.a afterSendsAction = (L2.a) rememberedAfterSends;
                composerImpl2.p(false);
                z2.g_2 afterSendsChip = new z2.g_2(afterSendsLabel, afterSendsAction);
                String onDateLabel = S1.v_2.Z(2131624181, composer);
                composerImpl2.Q(396398875);
                boolean onDateChanged = composerImpl2.d(scheduleId) | composerImpl2.h(intervalDraft)
                                        | composerImpl2.h(monthIntervalDraft) | composerImpl2.h(dayOfMonthDraft)
                                        | composerImpl2.h(sendCountDraft) | composerImpl2.f(onUpdate)
                                        | composerImpl2.f(onCommit);
                Object rememberedOnDate = composerImpl2.G();
                if (onDateChanged || rememberedOnDate == empty) {
                        // Unlike the other two chips, this one also receives datePickerVisible.
                        rememberedOnDate = new OnDateSelector(scheduleId, onUpdate, onCommit, endModeState,
                                datePickerVisible, firstFieldState, secondFieldState, thirdFieldState,
                                repeatModeState, weekdaysState, endDateState, hourState, minuteState,
                                minIntervalState, intervalDraft, monthIntervalDraft, dayOfMonthDraft, sendCountDraft);
                        composerImpl2.a0(rememberedOnDate);
                }
                // Chip order follows the EndMode ordinals used by the summary above. The first and
                // third labels are the same strings shown for ordinals 0 and 2.
                z2.g_2[] chipArray = new z2.g_2[3];
                chipArray[0] = firstEndChip;
                chipArray[1] = afterSendsChip;
                L2.a onDateAction = (L2.a) rememberedOnDate;
                composerImpl2.p(false);
                chipArray[2] = new z2.g_2(onDateLabel, onDateAction);
                List chips = A2.n_2.g0(chipArray);
                Q.Z_2 endMenuExpanded = this.endMenuExpanded;
                boolean expanded = (Boolean) endMenuExpanded.getValue();
                composerImpl2.Q(396407334);
                Object rememberedSetter = composerImpl2.G();
                if (rememberedSetter == empty) {
                        // No keys are compared, so this is built once and keeps the first
                        // endMenuExpanded holder for as long as the slot lives.
                        rememberedSetter = new StateSetter(6, endMenuExpanded);
                        composerImpl2.a0(rememberedSetter);
                }
                L2.c_2 onExpandedChange = (L2.c_2) rememberedSetter;
                composerImpl2.p(false);
                composerImpl2.Q(396411237);
                if (showEndWarning) {
                        endWarning = S1.v_2.Z(2131624180, composer);
                }
                composerImpl2.p(false);
                i0.f_2.k(endSummary, endTypeLabel, chips, expanded, onExpandedChange, null, null, showEndWarning,
                        endWarning, null, composer, 24576, 608);

                composerImpl2.Q(396418020);
                // The send count field exists only while AFTER_N_SENDS is selected.
                if ((EndMode) endModeState.getValue() == EndMode.AFTER_N_SENDS) {
                        y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, mediumDp));
                        MessageFormatter.numberField(S1.v_2.Z(2131624121, composer), sendCountDraft, null, null,
                                composer, 384);
                }
                composerImpl2.p(false);

                // Minimum interval between sends
                y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, dp));
                String scheduleTitle = S1.v_2.Z(2131624202, composer);
                J0.K typography2 = r2_2.n(composer).n;
                m3.b(scheduleTitle, null, r2_2.l(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, typography2, composer, 0, 0, 65530);
                y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, smallDp));

                y.e_2 spaceBetween = y.k_2.g;
                c0.h_2 centerVertically = c0.b_2.n;
                y.P_2 rowMeasure = y.O_2.a(spaceBetween, centerVertically, composer, 54);
                int ck4 = composerImpl3.P;
                Q.j0_2 cached3 = composerImpl2.m();
                c0.q_2 modifierKt3 = c0.a.d(composer, fillField);
                composerImpl2.U();
                if (composerImpl2.O) {
                        composerImpl2.l(ctor);
                } else {
                        composerImpl2.d0();
                }
                Q.d_2.S(setter, composer, rowMeasure);
                Q.d_2.S(setter2, composer, cached3);
                if (composerImpl3.O || !M2.i_2.a(composerImpl3.G(), ck4)) {
                        A0.E_2.m(ck4, composerImpl3, ck4, setter3);
                }
                Q.d_2.S(setter4, composer, modifierKt3);
                int total = minIntervalState.g();

                String str3;
                // Thresholds 60 and 1440 with integer division: 45 uses the first string with 45,
                // 90 the second with 90 / 60 = 1, and 3000 the third with 3000 / 1440 = 2. The
                // remainder is dropped, so 119 also shows 1. Negative values fall into the first
                // branch.
                if (total < 60) {
                        str3 = context.getString(2131624207, Integer.valueOf(total));
                } else if (total < 1440) {
                        str3 = context.getString(2131624205, Integer.valueOf(total / 60));
                } else {
                        str3 = context.getString(2131624203, Integer.valueOf(total / 1440));
                }

                // The chosen amount is passed into a second format string that becomes the row's
                // label.
                String str2 = S1.v_2.a0(2131624209, new Object[]{str3}, composer);
                J0.K typography3 = r2_2.n(composer).k;
                m3.b(str2, null, r2_2.l(composer).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography3, composer, 0, 0, 65530);
                y.P_2 buttonRowMeasure = y.O_2.a(y.k_2.a, centerVertically, composer, 48);
                int ck5 = composerImpl3.P;
                Q.j0_2 cached4 = composerImpl2.m();
                c0.q_2 modifierKt4 = c0.a.d(composer, companion);
                composerImpl2.U();
                if (composerImpl2.O) {
                        composerImpl2.l(ctor);
                } else {
                        composerImpl2.d0();
                }
                Q.d_2.S(setter, composer, buttonRowMeasure);
                Q.d_2.S(setter2, composer, cached4);
                if (composerImpl3.O || !M2.i_2.a(composerImpl3.G(), ck5)) {
                        A0.E_2.m(ck5, composerImpl3, ck5, setter3);
                }
                Q.d_2.S(setter4, composer, modifierKt4);
                composerImpl2.Q(-946256289);
                boolean firstButtonChanged = composerImpl2.d(scheduleId) | composerImpl2.h(intervalDraft)
                                             | composerImpl2.h(monthIntervalDraft) | composerImpl2.h(dayOfMonthDraft)
                                             | composerImpl2.h(sendCountDraft) | composerImpl2.f(onUpdate)
                                             | composerImpl2.f(onCommit);
                Object rememberedAction = composerImpl2.G();
                if (firstButtonChanged || rememberedAction == empty) {
                        // Built with a constructor that takes no index, unlike the chip instances
                        // of the same class above.
                        rememberedAction = new AfterSendsSelector(scheduleId, onUpdate, onCommit, firstFieldState,
                                secondFieldState, thirdFieldState, repeatModeState, weekdaysState, endModeState,
                                endDateState, minIntervalState, hourState, minuteState, intervalDraft,
                                monthIntervalDraft, dayOfMonthDraft, sendCountDraft);
                        composerImpl2.a0(rememberedAction);
                }
                L2.a firstButtonAction = (L2.a) rememberedAction;
                composerImpl2.p(false);
                i1.d_2.c(firstButtonAction, null, false, S1.v_2.Z(2131624204, composer), s0.c_2.L(), composer, 0);
                composerImpl2.Q(-946243534);
                int maxInterval = this.maxInterval;
                // maxInterval joins the keys here because ScrollIndicator is built with it.
                // Without it, a changed maximum would leave the cached action holding the old
                // value.
                boolean updateScale = composerImpl2.d(maxInterval) | composerImpl2.d(scheduleId)
                                      | composerImpl2.h(intervalDraft) | composerImpl2.h(monthIntervalDraft)
                                      | composerImpl2.h(dayOfMonthDraft) | composerImpl2.h(sendCountDraft)
                                      | composerImpl2.f(onUpdate) | composerImpl2.f(onCommit);
                Object rememberedAction2 = composerImpl2.G();
                if (updateScale || rememberedAction2 == empty) {
                        rememberedAction2 = new ScrollIndicator(maxInterval, scheduleId, onUpdate, onCommit,
                                firstFieldState, secondFieldState, thirdFieldState, repeatModeState, weekdaysState,
                                endModeState, endDateState, minIntervalState, hourState, minuteState, intervalDraft,
                                monthIntervalDraft, dayOfMonthDraft, sendCountDraft);
                        composerImpl2.a0(rememberedAction2);
                }
                L2.a secondButtonAction = (L2.a) rememberedAction2;
                composerImpl2.p(false);
                i1.d_2.c(secondButtonAction, null, false, S1.v_2.Z(2131624206, composer), A2.A_2.I(), composer, 0);
                // Closes the button row, then the row that holds the label and both buttons.
                composerImpl2.p(true);
                composerImpl2.p(true);
                // A maximum of zero or below shows the no-limit note instead of a slider.
                if (maxInterval > 0) {
                        composerImpl2.Q(-593742700);

                        // Index of the last step that does not exceed the maximum
                        int stepIndex = 0;
                        int lastAllowed = 0;
                        int[] steps;
                        while (true) {
                                steps = IntervalSteps.STEPS;
                                // Stops at the first entry above maxInterval or after 23 entries,
                                // so STEPS must hold at least 23 values. Only the leading run of
                                // entries within the maximum counts, and lastAllowed stays 0 when
                                // the very first entry already exceeds it. Example: maximum 100
                                // with steps starting 5, 15, 30, 60, 120 gives lastAllowed 3.
                                if (stepIndex >= 23 || steps[stepIndex] > maxInterval) {
                                        break;
                                }
                                lastAllowed = stepIndex;
                                stepIndex++;
                        }

                        // Step closest to the current interval
                        int dateValue = minIntervalState.g();
                        int leastDiff = Integer.MAX_VALUE;
                        int bestIndex = 0;
                        // Searches all 23 entries, including those above the maximum. The strict <
                        // keeps the lower index on a tie. Example: with neighbouring steps 30 and
                        // 60 and a current value of 45, both differ by 15 and the index of 30
                        // wins.
                        for (int j = 0; j < 23; j++) {
                                int diff = Math.abs(steps[j] - dateValue);
                                if (diff < leastDiff) {
                                        leastDiff = diff;
                                        bestIndex = j;
                                }
                        }

                        // Clamps the nearest index to the allowed run, so a current value above
                        // the maximum shows at the last allowed step. Example: nearest index 6
                        // with lastAllowed 3 gives 3.0. Only whole numbers reach this float.
                        float selectedStep = Math.min(bestIndex, lastAllowed);

                        composerImpl2.Q(396501882);
                        boolean resetDiff = composerImpl2.d(scheduleId) | composerImpl2.h(intervalDraft)
                                            | composerImpl2.h(monthIntervalDraft) | composerImpl2.h(dayOfMonthDraft)
                                            | composerImpl2.h(sendCountDraft) | composerImpl2.f(onUpdate)
                                            | composerImpl2.f(onCommit);
                        Object rememberedLambda = composerImpl2.G();
                        if (resetDiff || rememberedLambda == empty) {
                                rememberedLambda = new SettingsUi(scheduleId, onUpdate, onCommit, firstFieldState,
                                        secondFieldState, thirdFieldState, repeatModeState, weekdaysState,
                                        endModeState, endDateState, minIntervalState, hourState, minuteState,
                                        intervalDraft, monthIntervalDraft, dayOfMonthDraft, sendCountDraft);
                                composerImpl2.a0(rememberedLambda);
                        }
                        L2.c_2 onStepChange = (L2.c_2) rememberedLambda;
                        composerImpl2.p(false);
                        // Positions run from 0 to lastAllowed, and lastAllowed - 1 is passed
                        // beside that range. Both come from the loop above, so changing STEPS or
                        // the 23 bound moves them together.
                        X2_2.b(selectedStep, onStepChange, null, false, new R2.a(0.0F, lastAllowed), lastAllowed - 1,
                                null, null, null, composer, 0);
                        composerImpl2.p(false);
                } else {
                        composerImpl2.Q(-593045696);
                        y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, smallDp));
                        String noLimitStr = S1.v_2.Z(2131624208, composer);
                        J0.K typography4 = r2_2.n(composer).o;
                        m3.b(noLimitStr, null, r2_2.l(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, typography4, composer, 0, 0, 65530);
                        composerImpl2.p(false);
                }

                // Optional footnote
                composerImpl2.Q(396539345);
                String footnote = this.footnote;
                // A null footnote adds neither spacer nor text.
                if (footnote != null) {
                        y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, mediumDp));
                        J0.K typography5 = r2_2.n(composer).o;
                        m3.b(footnote, null, r2_2.l(composer).w, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, typography5, composer, 0, 0, 65530);
                }
                composerImpl2.p(false);
                // Closes the column opened at the top; it must stay the last close before
                // returning.
                composerImpl2.p(true);
                return z2.n_2.a;
        }

}
