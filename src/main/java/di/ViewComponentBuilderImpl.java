package di;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds view components and also carries keyboard helpers that act on the held view.
 */
public class ViewComponentBuilderImpl implements ViewComponentBuilder, ViewWithFragmentComponentBuilder {
    public View view;

    public ViewComponentBuilderImpl() {
    }

    /**
     * Does nothing when no view is set, or when the view it settles on lacks window focus.
     */
    public void focusAndShowKeyboard() {
        View view = this.view;
        if (view == null) {
            return;
        }
        View findFocus;
        // Edit-mode views and text editors take focus themselves. Any other view defers to
        // whatever already has focus in its root.
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            findFocus = view.getRootView().findFocus();
        } else {
            view.requestFocus();
            findFocus = view;
        }
        if (findFocus == null) {
            // When nothing in the window has focus, falls back to the content view.
            findFocus = view.getRootView().findViewById(android.R.id.content);
        }
        if (findFocus == null || !findFocus.hasWindowFocus()) {
            return;
        }
        // Posted instead of run at once, so it runs on a later turn of the view's message queue.
        // The posted lambda is androidx.core SoftwareKeyboardControllerCompat.Impl20's show lambda
        // (R8-merged as B0.m_2 kind 14), written out here since the library lambda has no name.
        final View target = findFocus;
        findFocus.post(() -> ((InputMethodManager) target.getContext().getSystemService("input_method")).showSoftInput(target, 0));
    }

    public void hideKeyboard() {
        View view = this.view;
        // Does nothing when no view is set.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // Serves both the view and the view-with-fragment builder.
    @Override
    public ViewComponentImpl build() {
        // build requires view to have been set first.
        Preconditions.checkBuilderRequirement(this.view, View.class);
        return new ViewComponentImpl();
    }

    // Serves both the view and the view-with-fragment builder.
    @Override
    public ViewComponentBuilderImpl view(View view) {
        // A null view throws NullPointerException before it is stored.
        view.getClass();
        this.view = view;
        return this;
    }

    public ViewComponentBuilderImpl(View view) {
        this.view = view;
    }
}
