/*
 * One no-argument callback, noMessage, for a host to implement.
 */
package com.dormerio.tools.interf;

public interface IDynamicView {
    public void noMessage();
}
