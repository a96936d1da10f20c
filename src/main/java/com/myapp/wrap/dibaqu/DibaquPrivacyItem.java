/*
 * Source agreement settings with the same field names as PrivacyModule, including cancleBtn, so
 * fields line up one to one.
 */
package com.myapp.wrap.dibaqu;

public class DibaquPrivacyItem {

    public String open;
    public String title;
    public String content;
    public String cancleBtn;
    public String confirmBtn;
    public String leftLink;
    public String rightLink;
    public String leftText;
    public String rightText;
    public String type;
}
