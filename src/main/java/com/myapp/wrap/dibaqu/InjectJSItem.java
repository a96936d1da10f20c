/*
 * Source script settings; per the tests, injectJSURL ends up in InjectJSModule.bufanJSURL.
 */
package com.myapp.wrap.dibaqu;

public class InjectJSItem {

    public String open;
    public String quoteJs;
    public String injectJSURL;
    public String type;
    public String url;
    public String content;
}
