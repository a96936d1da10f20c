/*
 * Tests ConfigAdapter.parseConfig and adapterButton against example/config.json. Each test edits
 * top-level keys of the sample through parse and then reads the static AppConfig.Instance that
 * parseConfig refills. Results therefore depend on shared global state and on parse running before
 * the values are read. The cases cover action string codes, switch conversions, footer showType
 * and height, plugin and exit fields, and clearing all results when a parse fails.
 */
package com.myapp.wrap.dibaqu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.myapp.wrap.config.AppConfig;
import com.myapp.wrap.config.ButtonItem;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class ConfigAdapterTest {

    private static String sample() throws IOException {
        // The path is relative to the working directory, so the tests must run from the directory
        // that holds example/config.json.
        return new String(Files.readAllBytes(Paths.get("example/config.json")), StandardCharsets.UTF_8);
    }

    /** Parses the sample with each key set to the JSON value after it, or dropped when that is null. */
    private static AppConfig parse(String... keysAndValues) throws IOException {
        JsonObject json = JsonParser.parseString(sample()).getAsJsonObject();
        // Arguments come in key/value pairs; an odd count makes the read of the last value throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // The key is removed first, so it is either replaced or, with a null value, dropped;
            // parse() with no arguments parses the sample unchanged.
            json.remove(keysAndValues[i]);
            if (keysAndValues[i + 1] != null) {
                // Each value is JSON text, so a string needs its own quotes: "2" adds the number
                // 2, while "\"2\"" adds the string "2".
                json.add(keysAndValues[i], JsonParser.parseString(keysAndValues[i + 1]));
            }
        }
        ConfigAdapter.parseConfig(json.toString());
        // Instance is read after the parse; when parsing fails it is null, as
        // failedParseLeavesNoConfig shows.
        return AppConfig.Instance;
    }

    private static ButtonItem button(String action) {
        DibaquBtnItem item = new DibaquBtnItem();
        item.icon = "i.png";
        item.text = "label";
        item.action = action;
        // Converts a single DibaquBtnItem without a full parse; icon and text are fixed, so only
        // action varies between calls.
        return ConfigAdapter.adapterButton(item);
    }

    @Test
    public void parsesSampleIntoAppConfig() throws IOException {
        ConfigAdapter.parseConfig(sample());
        assertNotNull(ConfigAdapter.dibaqu);
        assertTrue(AppConfig.isParsedConfig);
        assertEquals(1, AppConfig.data.code);
        assertSame(AppConfig.Instance, AppConfig.data.data);
        AppConfig config = AppConfig.Instance;
        assertEquals("https://example.com/", config.appUrl);
        assertEquals("Demo", config.header.title);
        assertEquals("3", config.header.left.get(0).action);
        assertEquals("9", config.header.right.get(0).action);
        assertEquals("1000", config.drawer.list.get(1).action);
        assertEquals(2, config.footer.list.size());
        assertEquals(56, config.footer.navigatorHeight);
        assertEquals("1", config.exit.type);
        assertEquals("1", config.exit.exitConfirm);
    }

    @Test
    public void buttonActionCodes() throws IOException {
        // Each pair is the input action and its expected code; both @clearCache and @cache give
        // 12, and an unrecognised word gives an empty code.
        String[][] codes = {{"@home", "1"}, {"@forward", "2"}, {"@back", "3"}, {"@refresh", "4"},
                {"@scan", "5"}, {"@clearCache", "12"}, {"@cache", "12"}, {"@exit", "1002"},
                {"@sideBar", "99"}, {"other", ""}};
        for (String[] code : codes) {
            // The input action is used as the assertion message, so a failure names the mapping
            // that broke.
            assertEquals(code[0], code[1], button(code[0]).action);
        }
        ButtonItem browser = button("@systemBrowser|https://example.com/help");
        assertEquals("1001", browser.action);
        assertEquals("https://example.com/help", browser.url);
        // A bare URL becomes code 1000, keeps the URL, and copies text into label.
        ButtonItem link = button("https://example.com/news");
        assertEquals("1000", link.action);
        assertEquals("https://example.com/news", link.url);
        assertEquals("label", link.label);

        // @share reads shareUrl from the last parsed config, so parse must run before button; msg
        // "Have a look" comes from the sample.
        parse("shareUrl", "\"https://example.com/shared\"");
        ButtonItem share = button("@share");
        assertEquals("9", share.action);
        assertEquals("https://example.com/shared", share.url);
        assertEquals("Have a look", share.msg);
        parse("shareUrl", "\"\"");
        assertEquals("https://example.com/", button("@share").url);
    }

    @Test
    public void switchesFollowTheirRules() throws IOException {
        // Whether a value is a JSON number or a string matters here: guide and
        // loadingAnimationType are numbers, while webViewType is the string "0".
        AppConfig config = parse("guide", "2", "webViewType", "\"0\"", "statusBarTextColorMode", "2",
                "loadingAnimationType", "0", "UserAgent", "\"\"", "isSupportStatusBarBackgroundExtend", "true");
        // A guide value of 2 turns the guide on; -1, checked at the end of this test, turns it
        // off.
        assertEquals("1", config.guide.open);
        assertEquals("0", config.useX5.open);
        assertEquals("1", config.longPress.captureScreen);
        // captureFullWeb is "0" under these overrides but "1" for the unchanged sample.
        assertEquals("0", config.longPress.captureFullWeb);
        // statusBarTextColorMode 2 gives the light-content style, and the extend flag set to true
        // gives type "2".
        assertEquals("light-content", config.statusBar.barStyle);
        assertEquals("2", config.statusBar.type);
        assertEquals("0", config.loadStyle.open);
        assertEquals("2", config.loadStyle.type);
        // An empty UserAgent string switches the user agent module off.
        assertEquals("0", config.userAgent.open);
        assertEquals("1", parse().longPress.captureFullWeb);
        assertEquals("0", parse("guide", "-1").guide.open);
    }

    @Test
    public void footerShowTypeAndHeight() throws IOException {
        // A footer menu with a single item, and a height given as "56dp" instead of a plain
        // number.
        AppConfig config = parse("menu", "[{\"icon\":\"\",\"text\":\"Home\",\"action\":\"@home\"}]",
                "navigatorHeight", "\"56dp\"");
        assertEquals("3", config.footer.showType);
        // The height "56dp" ends up as 0, while the sample's own value gives 56; the sample's
        // showType is "1".
        assertEquals(0, config.footer.navigatorHeight);
        assertEquals("1", parse().footer.showType);
    }

    @Test
    public void pluginsAndExitOptions() throws IOException {
        // Sets every plugin key and all four exit keys in one parse, so later assertions read a
        // single AppConfig.
        AppConfig config = parse("injectJs", "{\"injectJSURL\":\"https://example.com/a.js\"}",
                "agreement", "{\"open\":\"1\",\"title\":\"Terms\"}",
                "clearCachePlugin", "{\"type\":\"2\",\"size\":\"50\"}",
                "exitMode", "\"2\"", "exitType", "\"2\"", "exitOpen", "\"1\"", "exitAlert", "\"0\"");
        // An injectJs object with no open key leaves open null, while its injectJSURL lands in
        // bufanJSURL.
        assertNull(config.injectJs.open);
        assertEquals("https://example.com/a.js", config.injectJs.bufanJSURL);
        assertEquals("Terms", config.agreement.title);
        // clearCachePlugin type "2" turns cache on with auto_clear "0"; type "1" gives auto_clear
        // "1".
        assertEquals("1", config.cache.open);
        assertEquals("0", config.cache.auto_clear);
        assertEquals("50", config.cache.clear_size);
        assertEquals("2", config.exit.type);
        assertEquals("2", config.exit.stat);
        assertEquals("1", config.exit.open);
        assertEquals("0", config.exit.exitConfirm);

        assertEquals("1", parse("clearCachePlugin", "{\"type\":\"1\"}").cache.auto_clear);
        // The unchanged sample leaves injectJs, agreement, cache and exit.open at "0", with
        // exit.stat at "1".
        config = parse();
        assertEquals("0", config.injectJs.open);
        assertEquals("0", config.agreement.open);
        assertEquals("0", config.cache.open);
        assertEquals("0", config.cache.auto_clear);
        assertEquals("1", config.exit.stat);
        assertEquals("0", config.exit.open);
    }

    @Test
    public void failedParseLeavesNoConfig() throws IOException {
        // With exitMode removed the parse fails, and the test then expects dibaqu and Instance to
        // be null and isParsedConfig to be false.
        parse("exitMode", null);
        assertNull(ConfigAdapter.dibaqu);
        assertFalse(AppConfig.isParsedConfig);
        assertNull(AppConfig.Instance);
        // A good parse sets dibaqu first, which proves the empty-string parse clears it again.
        ConfigAdapter.parseConfig(sample());
        ConfigAdapter.parseConfig("");
        assertNull(ConfigAdapter.dibaqu);
    }
}
