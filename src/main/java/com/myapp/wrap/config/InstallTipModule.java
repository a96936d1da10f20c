/*
 * Holds the single string switch read as AppConfig.installTip.
 */
package com.myapp.wrap.config;

public class InstallTipModule {

    public String open;
}
