/*
 * Checks the ACRA report sender in three ways. It confirms that the app's ACRA setup creates
 * CrashSender, and that a report reaches the stub server as fields carrying the user from
 * LogUtils, with empty strings for missing values. It also checks that a failed upload raises
 * ReportSenderException and logs the status. LogUtils is one shared instance, so clearUser resets
 * its user fields after each test.
 */
package com.zalterix.sdk.log.sender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zalterix.http.HttpUtil;
import com.zalterix.sdk.log.LogUtils;
import com.zenletix.testing.TestServer;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.collector.CrashReportData;
import org.acra.sender.ReportSenderException;
import org.acra.sender.ReportSenderFactory;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CrashSenderTest {

    @After
    public void clearUser() {
        // Values set here would otherwise carry over into later tests.
        LogUtils.getInstance().username = null;
        LogUtils.getInstance().orgid = null;
    }

    private static CrashReportData report() {
        CrashReportData data = new CrashReportData();
        data.put(ReportField.FILE_PATH, "/data/app/crash-1.stacktrace");
        data.put(ReportField.STACK_TRACE, "java.lang.IllegalStateException: boom");
        data.put(ReportField.APP_VERSION_NAME, "1.0");
        return data;
    }

    @Test
    public void appStartSendsReportsThroughCrashSender() throws Exception {
        // ACRA is configured when the app starts under Robolectric, and the first configured
        // factory must produce a CrashSender.
        Class<? extends ReportSenderFactory> factory = ACRA.getConfig().reportSenderFactoryClasses()[0];
        assertTrue(factory.newInstance().create(RuntimeEnvironment.getApplication(), ACRA.getConfig()) instanceof CrashSender);
    }

    @Test
    public void reportReachesServerWithUserFieldsOrDefaults() throws Exception {
        StubServer server = TestServer.get();
        // The stub server keeps logs across tests, so only entries after this count belong to this
        // test.
        int before = server.crashLogs.size();
        LogUtils.getInstance().username = "ann";
        LogUtils.getInstance().orgid = "org-7";
        new CrashSender().send(RuntimeEnvironment.getApplication(), report());
        // The second report, sent with no username, checks the default; orgid stays set.
        LogUtils.getInstance().username = null;
        new CrashSender().send(RuntimeEnvironment.getApplication(), report());
        Map<String, String> sent = server.crashLogs.get(before);
        assertEquals("ann", sent.get("username"));
        assertEquals("org-7", sent.get("orgid"));
        // No source is set, so it is sent as an empty string.
        assertEquals("", sent.get("source"));
        // crashname carries the report's file path and crashcontent carries its stack trace.
        assertEquals("/data/app/crash-1.stacktrace", sent.get("crashname"));
        assertEquals("java.lang.IllegalStateException: boom", sent.get("crashcontent"));
        // crashreportdata holds the whole report as JSON keyed by field name.
        assertEquals("1.0", new JSONObject(sent.get("crashreportdata")).getString("APP_VERSION_NAME"));
        // A null username is sent as an empty string rather than being left out.
        assertEquals("", server.crashLogs.get(before + 1).get("username"));
    }

    @Test
    public void failingServerRaisesSoAcraKeepsReport() throws Exception {
        // Saves the configured server so the finally block can restore it for later tests.
        String server = System.getProperty(HttpUtil.SERVER_SETTING);
        // Port 1 on localhost refuses connections, so the upload fails with no HTTP response.
        System.setProperty(HttpUtil.SERVER_SETTING, "http://127.0.0.1:1/");
        try {
            new CrashSender().send(RuntimeEnvironment.getApplication(), report());
            fail("a failed upload must raise ReportSenderException");
        } catch (ReportSenderException expected) {
            // ACRA keeps the report and sends it again later
        } finally {
            // Falls back to the default server when none was set before.
            System.setProperty(HttpUtil.SERVER_SETTING, server == null ? HttpUtil.DEFAULT_SERVER : server);
        }
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // The failure is logged under a tag ending in CrashSender with statusCode 0, as no
            // HTTP response came back.
            logged |= item.tag.endsWith("CrashSender") && item.msg.startsWith("statusCode： 0");
        }
        assertTrue(logged);
    }
}
