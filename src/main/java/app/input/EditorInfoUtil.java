/*
 * Stores the given array as the EditorInfo's accepted content MIME types, replacing any earlier
 * value.
 */
package app.input;

import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoUtil {
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
