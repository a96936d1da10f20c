/*
 * Holds the single string switch read as AppConfig.useX5.
 */
package com.myapp.wrap.config;

public class X5Module {

    public String open;
}
