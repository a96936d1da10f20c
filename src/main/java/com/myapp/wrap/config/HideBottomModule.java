/*
 * Holds the single string switch read as AppConfig.hideBottom.
 */
package com.myapp.wrap.config;

public class HideBottomModule {

    public String open;
}
