/*
 * Holds the single string switch read as AppConfig.fresh.
 */
package com.myapp.wrap.config;

public class RefreshModule {

    public String open;
}
