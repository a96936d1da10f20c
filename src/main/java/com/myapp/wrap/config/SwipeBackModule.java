/*
 * Holds the single string switch read as AppConfig.skidBack.
 */
package com.myapp.wrap.config;

public class SwipeBackModule {

    public String open;
}
