/*
 * A Kotlin one-argument function that treats its argument as a Context, shows a short toast of the
 * string resource given at construction, and returns Unit.
 */
package app.keepalive;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowToastAction implements Function1 {
    public final int messageRes;

    public ShowToastAction(int messageRes) {
        this.messageRes = messageRes;
    }

    @Override
    public final Object invoke(Object value) {
        Context context = (Context) value;
        Toast.makeText(context, this.messageRes, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
