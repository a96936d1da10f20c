/*
 * Holds the single string switch read as AppConfig.share.
 */
package com.myapp.wrap.config;

public class SystemShareModule {

    public String open;
}
