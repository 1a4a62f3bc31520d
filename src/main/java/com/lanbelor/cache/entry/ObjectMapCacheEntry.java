package com.lanbelor.cache.entry;

import com.lanbelor.cache.BaseCacheEntry;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Helper class to wrap a map of objects into a container object. This container object can be used
 * as map entry in various cache systems.
 */
public class ObjectMapCacheEntry extends BaseCacheEntry<String, Map <String, Object>>
                                 implements Serializable
{
    /**
     * Serialized entries carry this value; changing it makes entries serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = -8171394502440516130L;


    /**
     * Constructs an Object Map container object. There can be more than one key to map to one container entity.
     * 
     * @param keys list of keys
     * @param val cache entry
     */
    public ObjectMapCacheEntry(List <String> keys, Map <String, Object> val)
    {
        // Map itself is not Serializable, so serialization of this entry depends on the concrete
        // map and its values.
        super(keys, val);
    }


    /**
     * Constructs an Object Map container object.
     * 
     * @param key cache identifier
     * @param val cache entry
     */
    public ObjectMapCacheEntry(String key, Map <String, Object> val)
    {
        super(key, val);
    }


    @Override
    public String toString()
    {
        // A single key takes precedence over the key list, and "key:null" is printed when both are
        // null.
        String key = key();

        if (key == null && keys() != null)
            key = keys().toString();

        // The whole map is rendered through its toString, so the output grows with the number of
        // entries.
        return "key:" + key + ", entries :" + value();
    }

}
