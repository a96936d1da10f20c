/*
 * Script settings; open stays null when the source object omits it.
 */
package com.myapp.wrap.config;

public class InjectJSModule {

    public String open;
    public String quoteJs;
    public String bufanJSURL;
    public String type;
    public String url;
    public String content;
}
