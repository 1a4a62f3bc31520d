/*
 * Holds a maximum lock time and release steps, both unset by default.
 */
package com.lanbelor.cache;

import com.lanbelor.susi.core.service.handler.stack.SusiHandlerStep;

public class SusiCacheLock {
    private long maxLockTime = 0L;
    private SusiHandlerStep[] releaseSteps = null;
    
    
}
