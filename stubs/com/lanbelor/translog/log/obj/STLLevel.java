// Stand-in for the maker's Susi framework (the translog logger): a plain replacement, not the framework's code.
package com.lanbelor.translog.log.obj;

public enum STLLevel {
    ERROR, INFO
}
