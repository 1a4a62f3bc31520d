/*
 * Fixes BaseCacheAccess to String keys and byte array values and adds no behaviour of its own.
 */
package com.lanbelor.cache.access;

import com.lanbelor.cache.SusiBaseCacheProvider;
import com.lanbelor.translog.log.msg.STL;

public class ByteCacheAccess extends BaseCacheAccess<String, byte[]> {
    public ByteCacheAccess(STL l, SusiBaseCacheProvider cache){
        super(l, cache);
    }
}
