/*
 * Holds the parsed config that Gson fills from JSON by matching field names to keys, so renaming a
 * field changes which key it reads. A key missing from the JSON leaves the field at its default:
 * null for strings, lists and nested objects, false for booleans and 0 for numbers. ConfigAdapter
 * reads part of these fields, converts the DibaquBtnItem lists into buttons and turns the flags
 * into "1"/"0" module strings.
 */
package com.myapp.wrap.dibaqu;

import java.util.List;

public class DibaquConfig {

    public String appId;
    public String name;
    public String appVersion;
    public String packageName;
    public boolean supportQRCodeScan;
    /**
     * Any value above 0 turns the guide on.
     */
    public int guide;
    public String guideEnterMainPageButtonColor;
    public boolean supportGuideEnterMainPageButton;

    /**
     * 0 maps to loading style "2" and any other value maps to "1".
     */
    public int loadingAnimationType;
    public String loadingAnimationColor;
    /**
     * Passed on as is; when missing it becomes "0".
     */
    public String loadingAnimationOpen;


    public boolean supportSplash;
    /**
     * Kept as text and copied unchanged as the splash ad time.
     */
    public String splashTime;
    public boolean isSupportShowSplashSkipButton;
    public boolean isSupportSplashTime;

    public String umengId;
    public String jPushId;
    public String qqAppId;
    public String wxAppId;
    public String wxAppScrect;
    public boolean supportUpgradeTip;
    public boolean supportDownloadFile;
    public boolean supportScheme;
    public boolean supportAdBlock;
    //标题栏
    public String titleBarText;
    public String actionBarColor;
    public String titleColor;
    public boolean supportActionBar;
    //状态栏
    public int statusBarTextColorMode;
    public boolean isSupportStatusBarBackgroundExtend;
    public boolean isSupportConfigureStatueBarColor;
    public String statusBarColor; // 状态栏颜色
    //标题栏左侧图标
    public List<DibaquBtnItem> leftActionBarIcons;
    //标题栏右侧图标
    public List<DibaquBtnItem> rightActionBarIcons;
    //侧滑菜单
    public boolean supportSideBarLogo;
    public String sideBarBackgroundColor;
    public String sideBarTextAndIconColor;
    public boolean supportSideBar;
    /**
     * Must be present in the JSON, because the adapter iterates it without a null check; the same
     * holds for the header icon lists.
     */
    public List<DibaquBtnItem> sideBar;
    //底部导航菜单
    public boolean supportNavigator; //是否支持底部导航条
    public String menuBackgroundColor; //导航条背景颜色
    public String menuTextColor; //导航条文字颜色
    public String menuPressedTextColor; //导航条文字选中颜色
    public boolean hideNavigatorWhenLandscape; // 横屏隐藏底部导航条
    /**
     * Only the first item's icon decides whether footer icons are shown.
     */
    public List<DibaquBtnItem> menu; //菜单配置
    /**
     * Read as a decimal integer; a value that does not parse is ignored.
     */
    public String navigatorHeight; //底部导航高度
    //长按
    public boolean supportLongPressSavePicture;
    public boolean isSupportLongPressCopy;
    //右滑返回上一层
    public boolean supportRightSlideGoBack;
    //是否支持通讯录
    public boolean supportPhoneBook;
    //是否支持前进后退手势
    public boolean supportForwardBackGesture;
    //是否支持下拉刷新
    public boolean supportPullToRefresh;
    //保持屏幕常亮
    public boolean keepScreen;
    //屏幕方向
    public int screenOrientation;
    //隐藏底部
    public boolean hideBottom;
    //全屏
    public boolean supportFullScreen;
    public int webViewFull;
    //webview 类型 1为X5
    public String webViewType;
    //app 注入相关
    public InjectJSItem injectJs;
    //隐私同意相关
    public DibaquPrivacyItem agreement;
    public boolean noNet; //是否显示无网提示界面
    /**
     * The key is "UserAgent" with a capital U. A non-empty value turns on the custom agent, and a
     * missing one throws during adapting.
     */
    public String UserAgent;
    public boolean skidBack; // 左滑手势返回
    public boolean installTip;
    public long pack_at;
    /**
     * The app's start address, which is also the share url when shareUrl is empty.
     */
    public String url;
    /**
     * "0" gives exit type "1" and any other value gives "2"; it must be present.
     */
    public String exitMode;
    /**
     * Only "1" enables the exit module.
     */
    public String exitOpen;
    //清理缓存相关
    public ClearCachePlugin clearCachePlugin;
    public boolean clearCookie;
    //分享url
    public String shareUrl;
    /**
     * Used as the message of share buttons.
     */
    public String shareText;
    //是否有分享
    public boolean isSupportShare;
    //退出相关
    public String exitType;
    /**
     * Only "1" turns on the exit confirmation.
     */
    public String exitAlert;

    //是否支持网页缩放
    public boolean isSupportZoom;
    public boolean supportWebPageZoom;

    //秘钥相关
    public String secureId;
    public String secureMsg;
    public String secureUrl;
    public boolean isLoadRealAddressByUrl;

}
