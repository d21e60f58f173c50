/*
 * One Function1 class switches on kind to run one of five callbacks, and target holds the object
 * each case acts on. The cases are: a view model SIM refresh after an activity result,
 * number-field validation into a NumberDraft, a plain Function0 trigger, a short toast, and
 * completing a CompletableDeferred with an Integer. Each branch casts target unchecked, so the
 * caller must pair each kind with a target of the matching type.
 */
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

    public DashboardActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((ActivityResult) arg, "it");
                ((DashboardViewModel) target).refreshSims();
                return Unit.INSTANCE;
            case 1:
                {
                    // The raw text is stored first, then the validity flag and value. onChanged
                    // runs last, so its listener sees the fully updated draft.
                    String text = (String) arg;
                    Intrinsics.checkNotNullParameter(text, "it");
                    NumberDraft numberDraft = (NumberDraft) target;
                    numberDraft.text.setValue(text);
                    MutableIntState mutableValue = numberDraft.value;
                    int current = mutableValue.getIntValue();
                    NumberValidationResult validation;
                    // Empty input keeps the current value; anything outside 1..max is flagged invalid.
                    if (text.length() == 0) {
                        validation = new NumberValidationResult(current, true);
                    } else {
                        Integer parsed = StringsKt.toIntOrNull(text);
                        if (parsed == null) {
                            validation = new NumberValidationResult(current, false);
                        } else if (new IntRange(1, numberDraft.maxValue).contains(parsed)) {
                            validation = new NumberValidationResult(parsed, true);
                        } else {
                            validation = new NumberValidationResult(current, false);
                        }
                    }
                    Boolean invalid = !validation.isValid;
                    numberDraft.invalid.setValue(invalid);
                    mutableValue.setIntValue(validation.value);
                    numberDraft.onChanged.invoke();
                    return Unit.INSTANCE;
                }
            // The Boolean is only unboxed and its value is ignored, so a null argument throws
            // before target runs.
            case 2:
                ((Boolean) arg).booleanValue();
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 3:
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                // target must be a String, shown for the short toast duration.
                Toast.makeText(context, (String) target, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            // Any kind other than 0 to 3, negatives included, lands here. A null choice throws at
            // getClass, so the deferred is completed only with a non-null Integer.
            default:
                Integer choice = (Integer) arg;
                choice.getClass();
                ((CompletableDeferred) target).complete(choice);
                return Unit.INSTANCE;
        }
    }
}
