/*
 * Fixes BaseCacheAccess to String keys and String values and adds no behaviour of its own.
 */
package com.lanbelor.cache.access;

import com.lanbelor.cache.SusiBaseCacheProvider;
import com.lanbelor.translog.log.msg.STL;

public class StringCacheAccess extends BaseCacheAccess<String, String> {
    public StringCacheAccess(STL l, SusiBaseCacheProvider cache){
        super(l, cache);
    }
}
