/*
 * Advertising settings for AppConfig.advertising, every value kept as text.
 */
package com.myapp.wrap.config;

public class ADModule {

    public String open;
    public String time;
    public String action;
    public String url;
}
