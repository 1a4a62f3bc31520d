// Stand-in for the maker's Susi framework (the translog logger): a plain replacement, not the framework's code.
package com.lanbelor.translog.log.msg;

/**
 * the logger handed to every call: writes each line with its level to standard error.
 */
public class STL {
    public void debug(String msg) {
        System.err.println("DEBUG " + msg);
    }

    public void trace(String msg) {
        System.err.println("TRACE " + msg);
    }
}
