/*
 * Holds the single string switch read as AppConfig.scan.
 */
package com.myapp.wrap.config;

public class ScanModule {

    public String open;
}
