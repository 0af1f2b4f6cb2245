/*
 * Uploads an ACRA crash report together with the current user and organisation fields. ACRA calls
 * send once per report. Send reads six profile values from the LogUtils singleton, adds the
 * report's file path, stack trace and full JSON, and posts the map through NetWorkUtils. The
 * response handler writes any upload error into a one-element array shared with send, which checks
 * it after post returns. Errors while building or posting, and any stored upload error, leave send
 * as a ReportSenderException.
 */
package com.zalterix.sdk.log.sender;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zalterix.sdk.http.Interface.TextHttpResponseHandler;
import com.zalterix.sdk.http.model.HttpInfo;
import com.zalterix.sdk.http.utils.NetWorkUtils;
import com.zalterix.sdk.log.LogUtils;
import com.zalterix.sdk.logger.Log;

import java.util.HashMap;
import java.util.Map;

import org.acra.ReportField;
import org.acra.collector.CrashReportData;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderException;
import org.acra.util.JSONReportBuilder;

/**
 * Has no fields, so each call builds its own map and failure holder.
 */
public class CrashSender implements ReportSender {


    @Override
    public void send(@NonNull Context context, @NonNull CrashReportData errorContent) throws ReportSenderException {
        // The endpoint is fixed here rather than read from the report or from LogUtils.
        String url = "https://203.0.113.10:9090/api/v2/addlog";
        // A failed upload is kept here and raised after the post, so that ACRA keeps the report.
        final Throwable[] failure = new Throwable[1];

        try {
            //此处实现日志的上传操作
            Log.e("CrashSender", "ReportSender -- statusCode： responseString : ");

            Map<String, Object> map = new HashMap<String, Object>();
            // Unset or empty profile values are replaced below, so none of these six keys is
            // mapped to null.
            String source = LogUtils.getInstance().source;
            String orgid = LogUtils.getInstance().orgid;
            String orgname = LogUtils.getInstance().orgname;
            String userid = LogUtils.getInstance().userid;
            String username = LogUtils.getInstance().username;
            // The usercnname field is sent under the key nickname.
            String nickname = LogUtils.getInstance().usercnname;
            if (TextUtils.isEmpty(source)) {
                source = "";
            }
            if (TextUtils.isEmpty(orgid)) {
                orgid = "";
            }
            if (TextUtils.isEmpty(orgname)) {
                orgname = "";
            }
            if (TextUtils.isEmpty(userid)) {
                userid = "";
            }
            if (TextUtils.isEmpty(username)) {
                username = "";
            }
            if (TextUtils.isEmpty(nickname)) {
                nickname = "";
            }
            map.put("source", source);
            map.put("orgid", orgid);
            map.put("orgname", orgname);
            map.put("userid", userid);
            map.put("username", username);
            map.put("nickname", nickname);

            // These two report values are stored without the empty-value replacement applied to
            // the profile fields.
            map.put("crashname", errorContent.getProperty(ReportField.FILE_PATH));
            map.put("crashcontent", errorContent.getProperty(ReportField.STACK_TRACE));
            // toJSON can throw JSONReportException, which the first catch below reports as a build
            // failure.
            String allData = errorContent.toJSON().toString();
            Log.e("CrashSender", "allData : " + allData);
            map.put("crashreportdata", allData);

            NetWorkUtils.getInstance().post(null, url, null, map, new TextHttpResponseHandler() {
                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(int statusCode, HttpInfo info, String responseBodyAsString, String msg) {
                    Log.e("CrashSender", "statusCode： " + statusCode + " : responseString : " + responseBodyAsString);
                }

                @Override
                public void onFailure(int statusCode, HttpInfo info, String responseBodyAsString, Throwable error) {
                    Log.e("CrashSender", "statusCode： " + statusCode + " : responseString : " + responseBodyAsString);
                    // A null error still counts as a failure: an exception carrying the status is
                    // stored instead, so status 500 gives the message "statusCode： 500".
                    failure[0] = error != null ? error : new Exception("statusCode： " + statusCode);
                }


            });
        } catch (JSONReportBuilder.JSONReportException e) {
            // This catch comes before the general Exception catch, so a JSON build failure gets
            // its own message.
            e.printStackTrace();
            Log.e("CrashSender", "JSONReportBuilder.JSONReportException e : " + e.toString());
            throw new ReportSenderException("crash report not built", e);
        } catch (Exception e) {
            // Any other error, including one thrown by post itself, is wrapped the same way.
            e.printStackTrace();
            Log.e("CrashSender", "Exception e : " + e.toString());
            throw new ReportSenderException("crash report not sent", e);
        }
        // This check sits outside the try, so the stored error is not wrapped a second time by the
        // catch blocks.
        if (failure[0] != null) {
            throw new ReportSenderException("crash report not sent", failure[0]);
        }
    }
}
