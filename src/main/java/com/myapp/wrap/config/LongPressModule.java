/*
 * Long-press menu options for AppConfig.longPress. Each field is its own string flag such as "0"
 * or "1", so each option is toggled independently.
 */
package com.myapp.wrap.config;

public class LongPressModule {

    public String open;
    public String downloadImg;
    public String copyText;
    public String copyUrl;
    public String qrcode;
    public String copyImgUrl;
    public String openWeb;
    public String qecodeOpenWeb;
    public String wxShareImg;
    public String shareImg;
    public String captureScreen;
    public String captureFullWeb;
}
