/*
 * Fixes BaseCacheAccess to String keys and untyped Object values, so every read returns Object.
 */
package com.lanbelor.cache.access;

import com.lanbelor.cache.SusiBaseCacheProvider;
import com.lanbelor.translog.log.msg.STL;

public class ObjectCacheAccess extends BaseCacheAccess<String, Object> {
    public ObjectCacheAccess(STL l, SusiBaseCacheProvider cache){
        super(l, cache);
    }
}
