/*
 * Exit behaviour for AppConfig.exit, with flags stored as strings such as "0" or "1".
 */
package com.myapp.wrap.config;

public class BackBtnModule {

    public String open;
    public String back;
    public String clearCookie;
    public String type;
    public String stat;
    public String exitConfirm;
}
