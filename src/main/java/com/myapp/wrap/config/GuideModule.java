/*
 * Guide settings; open ends up as "1" or "0", and color stays text.
 */
package com.myapp.wrap.config;

public class GuideModule {

    public String open;
    public String color;
}
