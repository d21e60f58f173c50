package m1;

/**
 * Stand-in for the library interface R8 merged into SettingsUi (its two callbacks, which SettingsUi
 * implements as no-ops).
 */
public interface K {
    void b();

    void c();
}
