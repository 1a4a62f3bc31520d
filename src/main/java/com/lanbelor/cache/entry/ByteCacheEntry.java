package com.lanbelor.cache.entry;

import com.lanbelor.cache.BaseCacheEntry;

import java.io.Serializable;
import java.util.List;

/**
 * Helper class to wrap a byte array into a container object. This container object can be
 * used as byte array entry in various cache systems.
 */
public class ByteCacheEntry extends BaseCacheEntry<String, byte []>
                            implements Serializable
{
    /**
     * Serialized entries carry this value; changing it makes entries serialized earlier fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -6822836870531054032L;


    /**
     * Constructs a byte array container object. There can be more than one key to map to one container entity.
     * 
     * @param keys list of keys
     * @param val cache entry
     */
    public ByteCacheEntry(List <String> keys, byte [] val)
    {
        // Key handling is left entirely to the base class; this class only fixes the key and value
        // types.
        super(keys, val);
    }


    /**
     * Constructs a byte array container object.
     * 
     * @param key cache identifier
     * @param val cache entry
     */
    public ByteCacheEntry(String key, byte [] val)
    {
        super(key, val);
    }

}
