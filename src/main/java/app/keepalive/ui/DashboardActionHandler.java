package app.keepalive.ui;

import androidx.compose.runtime.MutableIntState;

import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CompletableDeferred;

import android.content.Context;

import app.keepalive.NumberValidationResult;
import app.keepalive.editor.NumberDraft;

import app.ralrolia.keepsimalive.ui.dashboard.DashboardViewModel;

/**
 * Single-argument callbacks for the dashboard and related screens.
 */
public final class DashboardActionHandler implements Function1 {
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
                Intrinsics.checkNotNullParameter((ActivityResult) obj, "it");
                ((DashboardViewModel) target).observeKeepalives();
                return Unit.INSTANCE;
            case 1:
                {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    NumberDraft numberDraft = (NumberDraft) target;
                    // The raw text is stored before validation, so the field keeps what was typed
                    // even when it is rejected.
                    numberDraft.text.setValue(str);
                    MutableIntState mutableValue = numberDraft.value;
                    int current = mutableValue.getIntValue();
                    NumberValidationResult numberValidationResult;
                    // Empty input keeps the current value; anything outside 1..max is flagged invalid.
                    if (str.length() == 0) {
                        numberValidationResult = new NumberValidationResult(current, true);
                    } else {
                        Integer parsed = StringsKt.toIntOrNull(str);
                        if (parsed == null) {
                            numberValidationResult = new NumberValidationResult(current, false);
                        } else if (new IntRange(1, numberDraft.maxValue).contains(parsed)) {
                            numberValidationResult = new NumberValidationResult(parsed, true);
                        } else {
                            numberValidationResult = new NumberValidationResult(current, false);
                        }
                    }
                    Boolean invalid = !numberValidationResult.isValid;
                    numberDraft.invalid.setValue(invalid);
                    mutableValue.setIntValue(numberValidationResult.value);
                    // Runs after value and invalid are both updated, so it sees the final result.
                    numberDraft.onChanged.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                ((Boolean) obj).booleanValue();
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 3:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                // target must be a String. Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, (String) target, 0).show();
                return Unit.INSTANCE;
            default:
                Integer num = (Integer) obj;
                // Throws on a null argument before the call.
                num.getClass();
                ((CompletableDeferred) target).complete(num);
                return Unit.INSTANCE;
        }
    }
}
