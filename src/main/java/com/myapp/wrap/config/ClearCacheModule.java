/*
 * Cache settings filled from clearCachePlugin; all three values stay strings.
 */
package com.myapp.wrap.config;

public class ClearCacheModule {

    public String open;
    public String auto_clear;
    public String clear_size;
}
