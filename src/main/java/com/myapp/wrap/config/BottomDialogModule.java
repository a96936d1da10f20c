/*
 * Holds the single string switch read as AppConfig.bottomBar.
 */
package com.myapp.wrap.config;

public class BottomDialogModule {

    public String open;
}
