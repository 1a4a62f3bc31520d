package com.lanbelor.cache.entry;

import com.lanbelor.cache.BaseCacheEntry;

import java.io.Serializable;
import java.util.List;

/**
 * Helper class to wrap a string into a container object. This container object can be
 * used as string entry in various cache systems.
 */
public class StringCacheEntry extends BaseCacheEntry<String, String>
                              implements Serializable
{
    /**
     * Serialized entries carry this value; changing it makes entries serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = -6822836870531054032L;


    /**
     * Constructs a String container object. There can be more than one key to map to one container entity.
     * 
     * @param keys list of keys
     * @param val cache entry
     */
    public StringCacheEntry(List <String> keys, String val)
    {
        // Key handling is left entirely to the base class; this class only fixes the key and value
        // types.
        super(keys, val);
    }


    /**
     * Constructs a String container object.
     * 
     * @param key cache identifier
     * @param val cache entry
     */
    public StringCacheEntry(String key, String val)
    {
        super(key, val);
    }

}
