/*
 * Wrapper stored in AppConfig.data, holding code, msg and the AppConfig itself.
 */
package com.myapp.wrap.config;

public class ConfigData {

    public int code;
    public String msg;
    public AppConfig data;
}
