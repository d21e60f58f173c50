package di;

/**
 * The application's injector interface (Hilt's App_GeneratedInjector). The application reads what
 * it needs from SingletonComponentImpl's providers itself, so nothing is declared here.
 */
public interface SingletonEntryPoint {
}
