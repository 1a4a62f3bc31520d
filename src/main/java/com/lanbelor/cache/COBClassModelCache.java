/*
 * Has only an empty static init method, so calling it does nothing.
 */
package com.lanbelor.cache;

public final class COBClassModelCache {
    public static void init(){
    }
}
