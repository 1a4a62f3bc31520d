// Stand-in for the maker's Susi framework: a plain replacement, not the framework's code.
package com.lanbelor.susi.core.service;

public interface SusiService {
    /** the answer of an alive check */
    enum StatusAliveRsp {
        ALIVE, NOT_REPEATED, ERROR
    }
}
