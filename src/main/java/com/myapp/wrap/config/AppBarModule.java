/*
 * Header settings for AppConfig.header, with separate ButtonItem lists for left and right.
 */
package com.myapp.wrap.config;

import java.util.List;

public class AppBarModule {

    public String open;
    public String backgroundColor;
    public String color;
    public String title;
    public List<ButtonItem> left;
    public List<ButtonItem> right;
}
