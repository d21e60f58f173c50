package app.keepalive.ui2;

import B2.HostBase;

/**
 * Declares nothing of its own; all behaviour comes from HostBase.
 */
public final class ViewHostA extends HostBase {
}
