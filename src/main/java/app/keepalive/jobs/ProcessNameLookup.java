/*
 * Resolves android.os.Process.myProcessName once, when the class loads, and exposes the result
 * through processNameProvider.
 */
package app.keepalive.jobs;

import keepalive.scheduler.MultiActionRunnable;

import java.lang.reflect.Method;

public final class ProcessNameLookup {

    // Accessor for Process.myProcessName(), or null where that method cannot be looked up
    public static final kotlin.jvm.functions.Function0 processNameProvider;

    static {
        ProcessNameLookup lookup = new ProcessNameLookup();
        Object result;
        try {
            // The reflective lookup lets the class load even where the method is absent; any
            // Throwable lands in the catch below.
            Method method = Class.forName("android.os.Process").getMethod("myProcessName", null);
            result = new MultiActionRunnable(lookup, method);
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        // A captured failure becomes null; otherwise the runnable is cast to Function0.
        processNameProvider = (kotlin.jvm.functions.Function0) (result instanceof kotlin.Result.Failure ? null : result);
    }
}
