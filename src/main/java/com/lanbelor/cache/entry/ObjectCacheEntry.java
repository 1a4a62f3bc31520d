package com.lanbelor.cache.entry;

import com.lanbelor.cache.BaseCacheEntry;

import java.io.Serializable;
import java.util.List;

/**
 * Helper class to wrap a Java object into a container object. This container object can be
 * used as Object entry in various cache systems.
 */
public class ObjectCacheEntry extends BaseCacheEntry<String, Object>
                              implements Serializable
{
    /**
     * Serialized entries carry this value; changing it makes entries serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = -6822836870531054032L;


    /**
     * Constructs an Object container object. There can be more than one key to map to one container entity.
     * 
     * @param keys list of keys
     * @param val cache entry
     */
    public ObjectCacheEntry(List <String> keys, Object val)
    {
        // The value is typed as Object, so serialization succeeds only if the runtime value is
        // serializable.
        super(keys, val);
    }


    /**
     * Constructs an Object container object.
     * 
     * @param key cache identifier
     * @param val cache entry
     */
    public ObjectCacheEntry(String key, Object val)
    {
        super(key, val);
    }


}
