/*
 * Source button whose action is text such as @home or a URL.
 */
package com.myapp.wrap.dibaqu;

public class DibaquBtnItem {

    public String icon;
    public String text;
    public String action;
}
