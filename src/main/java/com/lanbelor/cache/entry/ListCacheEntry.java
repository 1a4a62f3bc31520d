package com.lanbelor.cache.entry;

import com.lanbelor.cache.BaseCacheEntry;

import java.io.Serializable;
import java.util.List;

/**
 * Helper class to wrap a string list into a container object. This container object can be
 * used as list entry in various cache systems.
 */
public class ListCacheEntry extends BaseCacheEntry<String, List <String>>
                            implements Serializable
{
    /**
     * Serialized entries carry this value; changing it makes entries serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = -8171394502440516130L;


    /**
     * Constructs a String list container object. There can be more than one key to map to one container entity.
     * 
     * @param keys list of keys
     * @param val cache entry
     */
    public ListCacheEntry(List <String> keys, List <String> val)
    {
        // List itself is not Serializable, so serialization of this entry depends on the concrete
        // list implementation passed in.
        super(keys, val);
    }


    /**
     * Constructs a String list container object.
     * 
     * @param key cache identifier
     * @param val cache entry
     */
    public ListCacheEntry(String key, List <String> val)
    {
        super(key, val);
    }


}
