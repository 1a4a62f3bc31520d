/*
 * Fixes BaseCacheAccess to String keys and values that are maps from String to String.
 */
package com.lanbelor.cache.access;

import com.lanbelor.cache.SusiBaseCacheProvider;
import com.lanbelor.translog.log.msg.STL;

import java.util.Map;

public class StringMapCacheAccess extends BaseCacheAccess<String, Map<String, String>> {
    public StringMapCacheAccess(STL l, SusiBaseCacheProvider cache){
        super(l, cache);
    }
}
