/*
 * Status bar settings; barStyle holds text such as light-content, not a number.
 */
package com.myapp.wrap.config;

public class StatusBarModule {

    public String open;
    public String type;
    public String backgroundColor;
    public String barStyle;
}
