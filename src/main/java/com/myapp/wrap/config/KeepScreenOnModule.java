/*
 * Holds the single string switch read as AppConfig.keepScreen.
 */
package com.myapp.wrap.config;

public class KeepScreenOnModule {

    public String open;
}
