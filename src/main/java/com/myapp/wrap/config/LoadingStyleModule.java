/*
 * Loading indicator settings for AppConfig.loadStyle, all kept as strings.
 */
package com.myapp.wrap.config;

public class LoadingStyleModule {

    public String open;
    public String color;
    public String type;
}
