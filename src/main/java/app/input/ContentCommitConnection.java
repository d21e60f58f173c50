package app.input;

import S1.o_2;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import m.l_2;

import app.input.g_2;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final o_2 callback;

    public ContentCommitConnection(InputConnection inputConnection, o_2 commitCallback) {
        // The false argument is the mutable flag of InputConnectionWrapper.
        super(inputConnection, false);
        this.callback = commitCallback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        l_2 contentInfo = null;
        // The l_2 wrapper is built only on API 25 or higher with non-null info; otherwise the
        // callback receives null.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            contentInfo = new l_2(8, new g_2(inputContentInfo));
        }

        // When the callback returns true, the wrapped connection never sees this content.
        if (callback.c(contentInfo, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
