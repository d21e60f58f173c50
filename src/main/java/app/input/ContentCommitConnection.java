/*
 * Wraps an InputConnection so that rich-content commits go first to an OnCommitContentListener.
 * They reach the wrapped connection only when the listener returns false. Every other call goes
 * straight to the wrapped connection through InputConnectionWrapper.
 */
package app.input;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final InputConnectionCompat.OnCommitContentListener callback;

    public ContentCommitConnection(InputConnection inputConnection, InputConnectionCompat.OnCommitContentListener commitCallback) {
        // false fixes the target, so calling setTarget on this wrapper throws instead of swapping
        // connections.
        super(inputConnection, false);
        this.callback = commitCallback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        InputContentInfoCompat contentInfo = null;
        // The InputContentInfoCompat wrapper is built only on API 25 or higher with non-null info;
        // otherwise the callback receives null.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            contentInfo = InputContentInfoCompat.wrap(inputContentInfo);
        }

        // true means the listener handled the content, and the wrapped connection is not called.
        if (callback.onCommitContent(contentInfo, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
