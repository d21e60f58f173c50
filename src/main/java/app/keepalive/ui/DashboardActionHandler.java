package app.keepalive.ui;

import Q.d0_2;

import android.widget.Toast;

import android.content.Context;

import app.keepalive.NumberValidationResult;
import app.keepalive.editor.NumberDraft;

import app.ralrolia.keepsimalive.ui.dashboard.DashboardViewModel;

/**
 * Single-argument callbacks for the dashboard and related screens.
 */
public final class DashboardActionHandler implements L2.c_2 {
    public final int kind;
    public final Object target;

    public DashboardActionHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                M2.i_2.f((e.a) obj, "it");
                ((DashboardViewModel) target).observeKeepalives();
                return z2.n_2.a;
            case 1:
                {
                    String str = (String) obj;
                    M2.i_2.f(str, "it");
                    NumberDraft numberDraft = (NumberDraft) target;
                    // The raw text is stored before validation, so the field keeps what was typed
                    // even when it is rejected.
                    numberDraft.text.setValue(str);
                    d0_2 mutableValue = numberDraft.value;
                    int current = mutableValue.g();
                    NumberValidationResult numberValidationResult;
                    // Empty input keeps the current value; anything outside 1..max is flagged invalid.
                    if (str.length() == 0) {
                        numberValidationResult = new NumberValidationResult(current, true);
                    } else {
                        Integer parsed = U2.m_2.A0(str);
                        if (parsed == null) {
                            numberValidationResult = new NumberValidationResult(current, false);
                        } else if (new R2.d_2(1, numberDraft.maxValue, 1).a(parsed)) {
                            numberValidationResult = new NumberValidationResult(parsed, true);
                        } else {
                            numberValidationResult = new NumberValidationResult(current, false);
                        }
                    }
                    Boolean invalid = !numberValidationResult.isValid;
                    numberDraft.invalid.setValue(invalid);
                    mutableValue.h(numberValidationResult.value);
                    // Runs after value and invalid are both updated, so it sees the final result.
                    numberDraft.onChanged.a();
                    return z2.n_2.a;
                }
            case 2:
                ((Boolean) obj).booleanValue();
                ((L2.a) target).a();
                return z2.n_2.a;
            case 3:
                Context context = (Context) obj;
                M2.i_2.f(context, "it");
                // target must be a String. Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, (String) target, 0).show();
                return z2.n_2.a;
            default:
                Integer num = (Integer) obj;
                // Throws on a null argument before the call.
                num.getClass();
                ((V2.l_2) target).X(num);
                return z2.n_2.a;
        }
    }
}
