/*
 * User agent settings; open becomes "0" when the source UserAgent string is empty.
 */
package com.myapp.wrap.config;

public class UserAgentModule {

    public String open;
    public String type;
    public String content;
}
