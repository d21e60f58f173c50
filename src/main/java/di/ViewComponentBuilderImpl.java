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
        View focused;
        // Edit-mode views and text editors take focus themselves. Any other view defers to
        // whatever already has focus in its root.
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            focused = view.getRootView().findFocus();
        } else {
            view.requestFocus();
            focused = view;
        }
        if (focused == null) {
            // When nothing in the window has focus, falls back to the content view.
            focused = view.getRootView().findViewById(android.R.id.content);
        }
        if (focused == null || !focused.hasWindowFocus()) {
            return;
        }
        // Posted instead of run at once, so it runs on a later turn of the view's message queue.
        // The posted lambda does what androidx.core SoftwareKeyboardControllerCompat.Impl20's show
        // lambda does; it is written out here since the library lambda is not public.
        final View target = focused;
        focused.post(() -> ((InputMethodManager) target.getContext().getSystemService("input_method")).showSoftInput(target, 0));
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
