// Stand-in for the maker's Susi framework: a plain replacement, not the framework's code.
package com.lanbelor.susi.core.service;

import com.lanbelor.exception.SException;
import com.lanbelor.translog.log.obj.STLLevel;

/**
 * one check of a service's alive check: whether it passed, its level, its message
 * and, when it failed, the exception.
 */
public class StatusCheckRsp {
    public final SusiService service;
    public final boolean passed;
    public final STLLevel level;
    public final String message;
    public final SException exception;

    public StatusCheckRsp(SusiService service, boolean passed, STLLevel level, String message, SException exception) {
        this.service = service;
        this.passed = passed;
        this.level = level;
        this.message = message;
        this.exception = exception;
    }

    public StatusCheckRsp(SusiService service, boolean passed, STLLevel level, String message) {
        this(service, passed, level, message, null);
    }
}
