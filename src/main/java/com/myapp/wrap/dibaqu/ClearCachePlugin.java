/*
 * Source cache settings; type picks auto_clear and size becomes clear_size.
 */
package com.myapp.wrap.dibaqu;

public class ClearCachePlugin {

    public String type;
    public String size;
}
