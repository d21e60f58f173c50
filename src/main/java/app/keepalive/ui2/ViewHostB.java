package app.keepalive.ui2;

import B2.HostBase;

/**
 * A distinct type with no members; behaviour is inherited from HostBase.
 */
public final class ViewHostB extends HostBase {
}
