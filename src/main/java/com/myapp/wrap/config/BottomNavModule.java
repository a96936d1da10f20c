/*
 * Footer settings for AppConfig.footer. navigatorHeight is the only int field: it is 56 from the
 * sample but 0 when the source value is "56dp".
 */
package com.myapp.wrap.config;

import java.util.List;

public class BottomNavModule {

    public String open;
    public String backgroundColor;
    public String color;
    public String selectedColor;
    public String showType;
    public String show;
    public List<ButtonItem> list;
    public int navigatorHeight;
}
