/*
 * Drawer settings for AppConfig.drawer; in list, plain link buttons carry action code 1000.
 */
package com.myapp.wrap.config;

import java.util.List;

public class NavMenuModule {

    public String open;
    public String showIcon;
    public String backgroundColor;
    public String lineColor;
    public String color;
    public List<ButtonItem> list;
}
