/*
 * Holds one parsed configuration as public fields, one module object per feature, plus static
 * slots that the whole app reads. ConfigAdapter.parseConfig refills these statics on each call.
 * After a failed parse the tests expect Instance to be null and isParsedConfig to be false, so
 * readers should check one of them before touching the module fields.
 */
package com.myapp.wrap.config;

/**
 * The app's global config: ConfigAdapter replaces data and Instance and sets isParsedConfig.
 */
public class AppConfig {

    /**
     * After a successful parse, data.data is the same object as Instance, and data.code is 1 for
     * the sample config.
     */
    public static ConfigData data;
    public static AppConfig Instance;
    public static boolean isParsedConfig;

    public String orientation;
    public String appUrl;
    public GuideModule guide;
    public X5Module useX5;
    public ADModule advertising;
    public StatusBarModule statusBar;
    public AppBarModule header;
    public NavMenuModule drawer;
    public BottomNavModule footer;
    public BottomDialogModule bottomBar;
    public LongPressModule longPress;
    public LoadingStyleModule loadStyle;
    public NoNetModule noNet;
    public UserAgentModule userAgent;
    public SwipeBackModule skidBack;
    public DownMenuModule dropdownBar;
    public HideBottomModule hideBottom;
    public RefreshModule fresh;
    public InjectJSModule injectJs;
    public PrivacyModule agreement;
    public SystemShareModule share;
    public ScanModule scan;
    public InstallTipModule installTip;
    public BackBtnModule exit;
    public ZoomModule zoom;
    public KeepScreenOnModule keepScreen;
    public ClearCacheModule cache;
}
