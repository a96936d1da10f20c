/*
 * Holds the single string switch read as AppConfig.noNet.
 */
package com.myapp.wrap.config;

public class NoNetModule {

    public String open;
}
