package app.keepalive.ui;

/**
 * SIM card status.
 */
public enum SimCardStatus {
    /**
     * Constants are compared by reference in SimCardStub.equals.
     */
    ACTIVE,
    NO_SERVICE,
    REMOVED
}
