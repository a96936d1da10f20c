/*
 * Holds the single string switch read as AppConfig.zoom.
 */
package com.myapp.wrap.config;

public class ZoomModule {

    public String open;
}
