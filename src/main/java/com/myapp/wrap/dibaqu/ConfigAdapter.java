/*
 * Turns a JSON config string into the app's global AppConfig. parseConfig has Gson fill a
 * DibaquConfig and keeps it in the static dibaqu field, then calls adapterConfig. adapterConfig
 * builds a new AppConfig, publishes it and sets each module from dibaqu, mostly as "1"/"0" string
 * flags. adapterButton turns one button item into a ButtonItem with a numeric action code; it is
 * called for the header, drawer and footer lists and reads dibaqu for share buttons. dibaqu must
 * therefore be set before either method runs.
 */
package com.myapp.wrap.dibaqu;

import com.google.gson.Gson;
import com.myapp.wrap.config.ADModule;
import com.myapp.wrap.config.AppBarModule;
import com.myapp.wrap.config.AppConfig;
import com.myapp.wrap.config.BackBtnModule;
import com.myapp.wrap.config.BottomDialogModule;
import com.myapp.wrap.config.BottomNavModule;
import com.myapp.wrap.config.ButtonItem;
import com.myapp.wrap.config.ClearCacheModule;
import com.myapp.wrap.config.ConfigData;
import com.myapp.wrap.config.DownMenuModule;
import com.myapp.wrap.config.GuideModule;
import com.myapp.wrap.config.HideBottomModule;
import com.myapp.wrap.config.InjectJSModule;
import com.myapp.wrap.config.InstallTipModule;
import com.myapp.wrap.config.KeepScreenOnModule;
import com.myapp.wrap.config.LoadingStyleModule;
import com.myapp.wrap.config.LongPressModule;
import com.myapp.wrap.config.NavMenuModule;
import com.myapp.wrap.config.NoNetModule;
import com.myapp.wrap.config.PrivacyModule;
import com.myapp.wrap.config.RefreshModule;
import com.myapp.wrap.config.ScanModule;
import com.myapp.wrap.config.StatusBarModule;
import com.myapp.wrap.config.SwipeBackModule;
import com.myapp.wrap.config.SystemShareModule;
import com.myapp.wrap.config.UserAgentModule;
import com.myapp.wrap.config.X5Module;
import com.myapp.wrap.config.ZoomModule;

import java.util.ArrayList;

public class ConfigAdapter {

    /**
     * Shared by adapterConfig and adapterButton. parseConfig sets it, and it is null again after a
     * failed parse.
     */
    public static DibaquConfig dibaqu ;


    /**
     * Precondition: dibaqu is non-null, and so are its four button lists and its webViewType,
     * UserAgent and exitMode strings, because each is dereferenced without a check. A null throws
     * a NullPointerException, which parseConfig catches.
     */
    public static void adapterConfig(){

        // The AppConfig globals are replaced and isParsedConfig is set before any dibaqu field is
        // read. On a throw further down, parseConfig clears them again.
        ConfigData temp = new ConfigData();
        temp.code = 1;
        temp.msg = "";
        temp.data = new AppConfig();
        // AppConfig.data and AppConfig.Instance end up holding the same AppConfig object, so the
        // writes below through Instance show up under data as well.
        AppConfig.data = temp;
        AppConfig.Instance = temp.data;
        AppConfig.isParsedConfig = true;

        // Orientation is always "1"; no dibaqu field is read for it.
        AppConfig.Instance.orientation = "1";

        //路径
        AppConfig.Instance.appUrl = dibaqu.url;
        //引导页设置

        AppConfig.Instance.guide = new GuideModule();
        // Any positive guide value turns the guide on, so 2 gives "1" and 0 or a negative value
        // gives "0".
        AppConfig.Instance.guide.open = (dibaqu.guide>0) ? "1" : "0";
        AppConfig.Instance.guide.color = dibaqu.guideEnterMainPageButtonColor;
        //X5
        AppConfig.Instance.useX5 = new X5Module();
        // Only the exact string "1" selects X5. Any other value gives "0", and a null throws
        // because equals is called on it.
        AppConfig.Instance.useX5.open = dibaqu.webViewType.equals("1") ? "1" : "0" ;

        //加载广告
        AppConfig.Instance.advertising = new ADModule();
        AppConfig.Instance.advertising.open = dibaqu.supportSplash ? "1" : "0";
        // splashTime is copied as a string unchanged. The ad's action and url are always empty.
        AppConfig.Instance.advertising.time = dibaqu.splashTime;
        AppConfig.Instance.advertising.action = "";
        AppConfig.Instance.advertising.url = "";

        //状态栏
        AppConfig.Instance.statusBar = new StatusBarModule();
        AppConfig.Instance.statusBar.open =  dibaqu.isSupportConfigureStatueBarColor ? "1" : "0";
        // Extending the background gives type "2", otherwise "1".
        AppConfig.Instance.statusBar.type = dibaqu.isSupportStatusBarBackgroundExtend ? "2" : "1";
        AppConfig.Instance.statusBar.backgroundColor = dibaqu.statusBarColor;
        // Only mode 1 gives "dark-content". Every other value, including the int default of 0,
        // gives "light-content".
        AppConfig.Instance.statusBar.barStyle = (dibaqu.statusBarTextColorMode == 1) ? "dark-content" : "light-content";

        //标题栏

        AppConfig.Instance.header = new AppBarModule();

        AppConfig.Instance.header.open = dibaqu.supportActionBar ? "1" : "0";
        AppConfig.Instance.header.backgroundColor = dibaqu.actionBarColor;
        AppConfig.Instance.header.color = dibaqu.titleColor;
        AppConfig.Instance.header.title = dibaqu.titleBarText;

        //左侧按钮
        AppConfig.Instance.header.left = new ArrayList<ButtonItem>();
        for (int i=0; i<dibaqu.leftActionBarIcons.size();i++){
            AppConfig.Instance.header.left.add(adapterButton(dibaqu.leftActionBarIcons.get(i)));
        }

        //右侧按钮
        AppConfig.Instance.header.right = new ArrayList<ButtonItem>();
        for (int i=0; i<dibaqu.rightActionBarIcons.size();i++){
            AppConfig.Instance.header.right.add(adapterButton(dibaqu.rightActionBarIcons.get(i)));
        }
        //侧边菜单栏
        AppConfig.Instance.drawer = new NavMenuModule();
        AppConfig.Instance.drawer.open = dibaqu.supportSideBar ? "1" : "0";
        AppConfig.Instance.drawer.showIcon = dibaqu.supportSideBarLogo ? "1" : "0";
        AppConfig.Instance.drawer.backgroundColor = dibaqu.sideBarBackgroundColor;
        // The chained assignment gives color and lineColor the same text-and-icon color.
        AppConfig.Instance.drawer.lineColor =  AppConfig.Instance.drawer.color = dibaqu.sideBarTextAndIconColor;
        //侧边按钮
        AppConfig.Instance.drawer.list = new ArrayList<ButtonItem>();
        for (int i=0; i<dibaqu.sideBar.size(); i++){
            AppConfig.Instance.drawer.list.add(adapterButton(dibaqu.sideBar.get(i)));
        }

        //底部菜单栏
        AppConfig.Instance.footer = new BottomNavModule();
        AppConfig.Instance.footer.open = dibaqu.supportNavigator ? "1" : "0";
        AppConfig.Instance.footer.backgroundColor = dibaqu.menuBackgroundColor;
        AppConfig.Instance.footer.color = dibaqu.menuTextColor;
        AppConfig.Instance.footer.selectedColor = dibaqu.menuPressedTextColor;
        //footer图标显示
        AppConfig.Instance.footer.showType = "3";
        //如果第一个menu有图标链接，显示图标
        if((dibaqu.menu.size() > 0) &&  !dibaqu.menu.get(0).icon.isEmpty() ) {
            // The icon style is chosen only when the first menu item has a non-empty icon;
            // otherwise showType keeps "3". An empty menu also keeps "3", because the size check
            // runs before get(0) is called.
            AppConfig.Instance.footer.showType = "1";
        }
        // The footer is always marked as shown, whatever supportNavigator is.
        AppConfig.Instance.footer.show = "1";
        //底部按钮
        AppConfig.Instance.footer.list = new ArrayList<ButtonItem>();
        for (int i=0; i<dibaqu.menu.size(); i++){
            AppConfig.Instance.footer.list.add(adapterButton(dibaqu.menu.get(i)));
        }

        if ((dibaqu.navigatorHeight!=null) && !dibaqu.navigatorHeight.equals("")) {
            try {
                // The height must be a plain decimal integer, so "56" gives 56. A value such as
                // "56dp" throws a NumberFormatException, which is printed and skipped, leaving
                // navigatorHeight at the value the new BottomNavModule had.
                int height = Integer.parseInt(dibaqu.navigatorHeight);
                AppConfig.Instance.footer.navigatorHeight = height;

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        //底部弹窗
        AppConfig.Instance.bottomBar = new BottomDialogModule();
        // The bottom dialog is always off.
        AppConfig.Instance.bottomBar.open = "0";


        //单击长按菜单
        AppConfig.Instance.longPress = new LongPressModule();
        // copyText and copyUrl follow isSupportLongPressCopy, the other options
        // supportLongPressSavePicture; the menu opens when either is on.
        AppConfig.Instance.longPress.open = (dibaqu.supportLongPressSavePicture || dibaqu.isSupportLongPressCopy) ? "1" : "0";
        AppConfig.Instance.longPress.downloadImg = dibaqu.supportLongPressSavePicture? "1" : "0";
        AppConfig.Instance.longPress.copyText = dibaqu.isSupportLongPressCopy? "1" : "0";
        AppConfig.Instance.longPress.copyUrl = dibaqu.isSupportLongPressCopy? "1" : "0";
        AppConfig.Instance.longPress.qrcode = dibaqu.supportLongPressSavePicture? "1" : "0";
        AppConfig.Instance.longPress.copyImgUrl = dibaqu.supportLongPressSavePicture? "1" : "0";
        AppConfig.Instance.longPress.openWeb = dibaqu.supportLongPressSavePicture? "1" : "0";
        AppConfig.Instance.longPress.qecodeOpenWeb = dibaqu.supportLongPressSavePicture? "1" : "0";
        AppConfig.Instance.longPress.wxShareImg = dibaqu.supportLongPressSavePicture? "1" : "0";
        AppConfig.Instance.longPress.shareImg = dibaqu.supportLongPressSavePicture? "1" : "0";
        AppConfig.Instance.longPress.captureScreen = dibaqu.supportLongPressSavePicture? "1" : "0";
        AppConfig.Instance.longPress.captureFullWeb = dibaqu.supportLongPressSavePicture? "1" : "0";
        // This reads useX5.open, which is set earlier in this method, so the X5 block must stay
        // above this check. Full-page capture is allowed only with X5.
        if (!AppConfig.Instance.useX5.open.equals("1")) {
            //没有开启X5 不予许截全屏
            AppConfig.Instance.longPress.captureFullWeb = "0";
        }
        //加载动画
        AppConfig.Instance.loadStyle = new LoadingStyleModule();
        AppConfig.Instance.loadStyle.open = dibaqu.loadingAnimationOpen;
        // A missing loadingAnimationOpen becomes "0". Any other string is passed on as is.
        if(AppConfig.Instance.loadStyle.open == null){
            AppConfig.Instance.loadStyle.open = "0";
        }
        AppConfig.Instance.loadStyle.color = dibaqu.loadingAnimationColor;
        // The mapping is inverted: type 0 gives style "2" and any other value gives "1".
        AppConfig.Instance.loadStyle.type = (dibaqu.loadingAnimationType==0) ? "2" : "1" ;

        //无网提示界面
        AppConfig.Instance.noNet = new NoNetModule();
        AppConfig.Instance.noNet.open = dibaqu.noNet ? "1" : "0";
        //userAgent
        AppConfig.Instance.userAgent = new UserAgentModule();
        // An empty UserAgent turns the custom user agent off, and the empty string is still copied
        // into content.
        AppConfig.Instance.userAgent.open = dibaqu.UserAgent.isEmpty() ? "0" : "1";
        AppConfig.Instance.userAgent.type = "1";// 用固定值替换
        AppConfig.Instance.userAgent.content = dibaqu.UserAgent;

        //左滑手势返回
        AppConfig.Instance.skidBack = new SwipeBackModule();
        AppConfig.Instance.skidBack.open = dibaqu.skidBack ? "1" : "0";

        //下拉菜单栏
        AppConfig.Instance.dropdownBar = new DownMenuModule();
        AppConfig.Instance.dropdownBar.open = "0";
        //隐藏底部
        AppConfig.Instance.hideBottom = new HideBottomModule();
        AppConfig.Instance.hideBottom.open = dibaqu.hideBottom ? "1" : "0";
        //下拉刷新
        AppConfig.Instance.fresh = new RefreshModule();
        AppConfig.Instance.fresh.open = dibaqu.supportPullToRefresh ? "1" : "0";


        //注入插件
        AppConfig.Instance.injectJs = new InjectJSModule();
        AppConfig.Instance.injectJs.open = "0";
        // Without an injectJs object the module stays off. With one, open is copied as given, even
        // when it is null. injectJSURL is stored in bufanJSURL.
        if (dibaqu.injectJs != null) {
            AppConfig.Instance.injectJs.open = dibaqu.injectJs.open;
            AppConfig.Instance.injectJs.quoteJs = dibaqu.injectJs.quoteJs;
            AppConfig.Instance.injectJs.bufanJSURL = dibaqu.injectJs.injectJSURL;
            AppConfig.Instance.injectJs.type = dibaqu.injectJs.type;
            AppConfig.Instance.injectJs.url = dibaqu.injectJs.url;
            AppConfig.Instance.injectJs.content = dibaqu.injectJs.content;
        }

        //隐私协议弹窗
        AppConfig.Instance.agreement = new PrivacyModule();
        AppConfig.Instance.agreement.open = "0";
        // With no agreement object the dialog stays off. Otherwise every field is copied
        // unchanged, including open.
        if (dibaqu.agreement != null) {
            AppConfig.Instance.agreement.open = dibaqu.agreement.open;
            AppConfig.Instance.agreement.title = dibaqu.agreement.title;
            AppConfig.Instance.agreement.content = dibaqu.agreement.content;
            AppConfig.Instance.agreement.cancleBtn = dibaqu.agreement.cancleBtn;
            AppConfig.Instance.agreement.confirmBtn = dibaqu.agreement.confirmBtn;
            AppConfig.Instance.agreement.leftLink = dibaqu.agreement.leftLink;
            AppConfig.Instance.agreement.rightLink = dibaqu.agreement.rightLink;
            AppConfig.Instance.agreement.leftText = dibaqu.agreement.leftText;
            AppConfig.Instance.agreement.rightText = dibaqu.agreement.rightText;
            AppConfig.Instance.agreement.type = dibaqu.agreement.type;
        }
        //系统分享
        AppConfig.Instance.share = new SystemShareModule();
        AppConfig.Instance.share.open = dibaqu.isSupportShare ? "1" : "0";
        //扫码
        AppConfig.Instance.scan = new ScanModule();
        // Scanning is always enabled; no dibaqu field is read for it.
        AppConfig.Instance.scan.open = "1";
        //更新提示
        AppConfig.Instance.installTip = new InstallTipModule();
        AppConfig.Instance.installTip.open = dibaqu.installTip ? "1" : "0";

        //退出/返回模块
        AppConfig.Instance.exit = new BackBtnModule();
        // Only an exitOpen of exactly "1" enables exit. A null or any other value disables it.
        if ((dibaqu.exitOpen != null) && dibaqu.exitOpen.equals("1")){
            AppConfig.Instance.exit.open = "1";
        }else{
            AppConfig.Instance.exit.open = "0";
        }

        AppConfig.Instance.exit.back = "1";
        AppConfig.Instance.exit.clearCookie = dibaqu.clearCookie ? "1" : "0";
        // An exitMode of "0" gives type "1" and any other value gives "2". A null throws.
        AppConfig.Instance.exit.type = dibaqu.exitMode.equals("0") ? "1" : "2";
        AppConfig.Instance.exit.stat = "1";
        // stat becomes "2" only when exitType is exactly "2"; otherwise it stays "1".
        if ((dibaqu.exitType != null) && dibaqu.exitType.equals("2")){
            AppConfig.Instance.exit.stat = "2";
        }
        AppConfig.Instance.exit.exitConfirm = "0";
        if ((dibaqu.exitAlert != null) && dibaqu.exitAlert.equals("1")){
            AppConfig.Instance.exit.exitConfirm = "1";
        }else{
            AppConfig.Instance.exit.exitConfirm = "0";
        }

        //缩放
        AppConfig.Instance.zoom = new ZoomModule();
        AppConfig.Instance.zoom.open = dibaqu.isSupportZoom ? "1" : "0";
        //屏幕常亮
        AppConfig.Instance.keepScreen = new KeepScreenOnModule();
        AppConfig.Instance.keepScreen.open = dibaqu.keepScreen ? "1" : "0";

        //清除缓存
        AppConfig.Instance.cache = new ClearCacheModule();
        AppConfig.Instance.cache.open = "0";
        // When the plugin is present, cache clearing is on and auto_clear starts as "0". Type "1"
        // turns on automatic clearing. Type "2" copies the size limit instead. Any other type
        // leaves only the "0" flag, and a null type throws.
        if (dibaqu.clearCachePlugin != null){
            AppConfig.Instance.cache.open = "1";
            AppConfig.Instance.cache.auto_clear = "0";
            if(dibaqu.clearCachePlugin.type.equals("1")){
                //自动清理
                AppConfig.Instance.cache.auto_clear = "1";
            }else if (dibaqu.clearCachePlugin.type.equals("2")){
                AppConfig.Instance.cache.clear_size = dibaqu.clearCachePlugin.size;
            }
        }
        // This catches the case where no plugin was given, so auto_clear is never null after this
        // method.
        if(AppConfig.Instance.cache.auto_clear==null){
            AppConfig.Instance.cache.auto_clear = "0";
        }
    }

    public static ButtonItem adapterButton(DibaquBtnItem item) {
        ButtonItem button = new ButtonItem();
        button.action = "";
        button.url = "";
        button.icon = item.icon;
        button.label = item.text;
        button.msg = "";

        if (item.action.startsWith("@home")) {
            button.action = "1";
        } else if (item.action.startsWith("@forward")) {
            button.action = "2";
        } else if (item.action.startsWith("@back")) {
            button.action = "3";
        } else if (item.action.startsWith("@refresh")) {
            button.action = "4";
        } else if (item.action.startsWith("@scan")) {
            button.action = "5";
        } else if (item.action.startsWith("@clearCache") || item.action.startsWith("@cache")) {
            button.action = "12";
        } else if (item.action.startsWith("@exit")) {
            button.action = "1002";
        } else if (item.action.startsWith("@systemBrowser")) {
            button.action = "1001";
            // split takes a regex, so the pipe is escaped. "@systemBrowser|a|b" gives url "a", and
            // anything after a second pipe is dropped.
            String[] array = item.action.split("\\|");
            // Without a "|url" part the url stays "".
            button.url = array.length > 1 ? array[1] : "";
        } else if (item.action.startsWith("http")) {
            button.action = "1000";
            // The whole action string becomes the url, so both "http" and "https" addresses land
            // here.
            button.url = item.action;
        } else if (item.action.startsWith("@share")) {
            button.action = "9";
            // The share target is the configured shareUrl. If that is null or empty it falls back
            // to the app url, and shareText becomes the message.
            button.url = dibaqu.shareUrl;
            //传递分享内容
            if ((dibaqu.shareUrl==null) || dibaqu.shareUrl.isEmpty()){
                button.url = dibaqu.url;
            }
            button.msg = dibaqu.shareText;
        } else if (item.action.startsWith("@sideBar")) {
            button.action = "99";
        }

        return button;
    }

    /**
     * Any exception from parsing or adapting is logged and clears dibaqu and the AppConfig
     * globals, so a half-filled config is not marked as parsed. A null or empty string
     * makes Gson return null, which then fails in adapterConfig and ends up here.
     */
    public static void parseConfig(String appStr) {

        Gson gson = new Gson();
        try {
            dibaqu = gson.fromJson(appStr, DibaquConfig.class);
            // dibaqu is assigned before adapterConfig runs because adapterConfig and adapterButton
            // read it. Keeping the call inside the try means adapter failures are also rolled
            // back.
            adapterConfig();
        }catch (Exception e){
            e.printStackTrace();
            dibaqu = null;
            AppConfig.data = null;
            AppConfig.Instance = null;
            AppConfig.isParsedConfig = false;
        }
    }
}
