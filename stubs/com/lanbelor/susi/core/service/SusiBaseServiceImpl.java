// Stand-in for the maker's Susi framework: a plain replacement, not the framework's code.
package com.lanbelor.susi.core.service;

import com.lanbelor.exception.SException;
import com.lanbelor.translog.log.msg.STL;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * the base of a service: its key, its place in the configuration and its alive check.
 */
public abstract class SusiBaseServiceImpl implements SusiService, Serializable {
    private static final long serialVersionUID = 1L;
    private String key = getClass().getName();
    private final List<StatusCheckRsp> checks = new ArrayList<>();

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String buildCfgHierarchyInfo() {
        return getClass().getSimpleName() + "[" + key + "]";
    }

    /**
     * the framework's own part of the alive check: a plain service is alive.
     */
    public StatusAliveRsp alive(STL l, SusiService con) throws SException {
        return StatusAliveRsp.ALIVE;
    }

    public void addCheck(StatusCheckRsp check) {
        checks.add(check);
    }

    public List<StatusCheckRsp> getChecks() {
        return checks;
    }
}
