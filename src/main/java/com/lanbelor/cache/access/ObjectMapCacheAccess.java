/*
 * Fixes BaseCacheAccess to String keys and values that are maps from String to Object.
 */
package com.lanbelor.cache.access;

import com.lanbelor.cache.SusiBaseCacheProvider;
import com.lanbelor.translog.log.msg.STL;

import java.util.Map;

public class ObjectMapCacheAccess extends BaseCacheAccess<String, Map<String, Object>> {
    public ObjectMapCacheAccess(STL l, SusiBaseCacheProvider cache){
        super(l, cache);
    }
}
