package com.lanbelor.cache.entry;

import com.lanbelor.cache.BaseCacheEntry;

import java.io.Serializable;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Helper class to wrap a DOM element into a container object. This container object can be
 * used as element entry in various cache systems.
 */
public class ElementCacheEntry extends BaseCacheEntry<String, Element>
                               implements Serializable
{
    /**
     * Serialized entries carry this value; changing it makes entries serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = -6822836870531054032L;


    /**
     * Constructs an Element container object. There can be more than one key to map to one container entity.
     * 
     * @param keys list of keys
     * @param val cache entry
     */
    public ElementCacheEntry(List <String> keys, Element val)
    {
        // Element does not extend Serializable, so Java serialization of this entry succeeds only
        // if the concrete DOM implementation is serializable.
        super(keys, val);
    }


    /**
     * Constructs an Element container object.
     * 
     * @param key cache identifier
     * @param val cache entry
     */
    public ElementCacheEntry(String key, Element val)
    {
        super(key, val);
    }


}
