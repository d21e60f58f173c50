package di;

/**
 * MainActivity's injector interface (Hilt's MainActivity_GeneratedInjector). It declares no
 * method: MainActivityCallback variant 0 fills the activity's fields itself.
 */
public interface GeneratedActivity {
}
