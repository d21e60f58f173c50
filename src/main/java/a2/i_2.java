package a2;

/**
 * Stand-in for the result type of SettingsUi.onResult (a library class R8 merged in; nothing in the
 * app creates one).
 */
public final class i_2 {
}
