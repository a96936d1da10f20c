/*
 * One converted button; action holds a code string such as "1000", and url holds the target.
 */
package com.myapp.wrap.config;

public class ButtonItem {

    public String action;
    public String url;
    public String icon;
    public String label;
    public String msg;
}
