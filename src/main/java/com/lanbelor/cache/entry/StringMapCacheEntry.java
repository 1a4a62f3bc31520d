package com.lanbelor.cache.entry;

import com.lanbelor.cache.BaseCacheEntry;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Helper class to wrap a string map into a container object. This container object can be used
 * as map entry in various cache systems.
 */
public class StringMapCacheEntry extends BaseCacheEntry<String, Map <String, String>>
                                 implements Serializable
{
    /**
     * Serialized entries carry this value; changing it makes entries serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = -8171394502440516130L;


    /**
     * Constructs a String Map container object. There can be more than one key to map to one container entity.
     * 
     * @param keys list of keys
     * @param val cache entry
     */
    public StringMapCacheEntry(List <String> keys, Map <String, String> val)
    {
        // Map itself is not Serializable, so serialization of this entry depends on the concrete
        // map implementation passed in.
        super(keys, val);
    }


    /**
     * Constructs a String Map container object.
     * 
     * @param key cache identifier
     * @param val cache entry
     */
    public StringMapCacheEntry(String key, Map <String, String> val)
    {
        super(key, val);
    }

}
