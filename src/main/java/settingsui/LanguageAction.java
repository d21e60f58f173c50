/*
 * Maps the kind of a dropdown entry to a language tag and passes that tag to
 * SettingsViewModel.setLanguage.
 */
package settingsui;

import app.ralrolia.keepsimalive.ui.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The language entries of the settings dropdown: kind 1 English, 2 Russian, any other kind (3) the
 * system language.
 */
public final class LanguageAction implements Function0 {
    public final SettingsViewModel viewModel;
    public final int kind;

    public LanguageAction(SettingsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kinds 1 and 2 pick a fixed tag. Kind 0, kind 3 and any other value take the default
        // branch; for example, kind 3 calls setLanguage with an empty string.
        switch (this.kind) {
            case 1:
                this.viewModel.setLanguage("en");
                break;
            case 2:
                this.viewModel.setLanguage("ru");
                break;
            default:
                this.viewModel.setLanguage("");
                break;
        }
        return Unit.INSTANCE;
    }
}
