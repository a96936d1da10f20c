/*
 * Holds the single string switch read as AppConfig.dropdownBar.
 */
package com.myapp.wrap.config;

public class DownMenuModule {

    public String open;
}
