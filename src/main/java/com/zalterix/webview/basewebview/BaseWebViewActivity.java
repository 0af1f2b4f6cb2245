/*
 * Base activity that hosts a pull-to-refresh web view and wires its page lifecycle to a presenter
 * and to hooks that subclasses can override. It also hosts a voice-recording panel and a comment
 * panel on top of the page. A recording runs in this order: showRecord, then the fragment's
 * listener events, then messages posted to one Handler. That Handler shows dialogs, uploads the
 * audio file, submits its metadata against the stored answer id and finally answers the page
 * through callBackJs with the stored protocol model. The answer id and protocol model are shared
 * state: each showRecord call overwrites them, so a later call changes where a pending upload's
 * reply goes.
 */
package com.zalterix.webview.basewebview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import com.zenletix.comment.bean.EventComment;
import com.zenletix.comment.fragment.CommentFragment;
import com.tencent.smtt.sdk.WebView;
import com.zalterix.base.frame.base.BaseActivity;
import com.zalterix.base.frame.bean.KnowDetailFromApi;
import com.zalterix.base.frame.utils.ZenletixDbUtils;
import com.zalterix.http.ApiSuffix;
import com.zalterix.http.HttpUtil;
import com.zalterix.http.JsonHttpHandler;
import com.zalterix.http.log.LogEnum;
import com.zalterix.http.log.LogSubmit;
import com.zalterix.log.AppManager;
import com.zalterix.log.Log;
import com.zalterix.log.alert.Alert;
import com.zalterix.record.fragment.NewRecordFragment;
import com.zalterix.record.listener.RecordListener;
import com.zalterix.record.utils.Constants;
import com.zalterix.sdk.networkstate.util.CommitteeNetworkStatus;
import com.zalterix.sdk.networkstate.util.NetWorkUtils;
import com.zalterix.sdk.webview.model.ProtocolModel;
import com.zalterix.webview.MyWebView;
import com.zalterix.webview.R;
import com.zalterix.webview.RefreshWebViewNew;
import com.zalterix.webview.bean.UploadComponentBean;
import com.zalterix.webview.utils.MyWebChromeClient;
import com.zalterix.webview.utils.MyWebViewClient;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseWebViewActivity extends BaseActivity implements IMyWebView {
    private RefreshWebViewNew baseWebViewNew;
    private MyWebView myWebView;
    private MyWebViewPresenter myWebViewPresenter;

    private CommentFragment layoutComment;

    /* 数据 */
    private KnowDetailFromApi knowDetailFromApi;

    private NewRecordFragment mRecordFragment;
    private String answerId = "";
    private ProtocolModel protocolModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initView must find the web view and the comment fragment before initEvent
        // installs clients on that web view and hideComment reads the fragment's visibility.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web_view);
        initView();
        initEvent();
        hideComment();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        baseWebViewNew = findViewById(R.id.baseWebViewNew);
        myWebView = baseWebViewNew.getMyWebView();
        layoutComment = (CommentFragment) getSupportFragmentManager().findFragmentById(R.id.course_layout_comment);
    }

    public void initEvent() {
        // The presenter is created before the clients because overWriteUrl and overPageStarted,
        // which the clients call, forward to it.
        myWebViewPresenter = new MyWebViewPresenter(this, getMbContext());
        myWebView.setWebChromeClient(new MyWebChromeClient(baseWebViewNew) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only a fully loaded page (progress 100) triggers the check; the connection
                // status is read for the current context, and NO_NETWORK or OUTAGE swaps the web
                // view for the no-network view, while any other status swaps back.
                if (newProgress == 100) {
                    if (NetWorkUtils.getInstance(AppManager.getAppManager().getNowContext()).nowNetStatus(AppManager.getAppManager().getNowContext()) == CommitteeNetworkStatus.NO_NETWORK
                            || NetWorkUtils.getInstance(AppManager.getAppManager().getNowContext()).nowNetStatus(AppManager.getAppManager().getNowContext()) == CommitteeNetworkStatus.OUTAGE) {
                        baseWebViewNew.getNoNetwork().setVisibility(View.VISIBLE);
                        myWebView.setVisibility(View.GONE);
                    } else {
                        myWebView.setVisibility(View.VISIBLE);
                        baseWebViewNew.getNoNetwork().setVisibility(View.GONE);
                    }
                }
            }
        });
        myWebView.setWebViewClient(new MyWebViewClient(getMbContext(), baseWebViewNew.getShimmer_view_container(), baseWebViewNew.getShimmer_layout()) {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Runs the presenter hook first, then disables pull-to-refresh while the page
                // loads.
                overPageStarted(webView, s, bitmap);
                isAllowRefresh(false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The presenter sees every URL, including intercepted ones; a URL containing
                // customization/botaoauthorize returns true so the web view does not load it
                // itself, and all other URLs fall through to the base client.
                overWriteUrl(view, url);
                if (url.contains("customization/botaoauthorize")) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Ends the refresh indicator and clears the web view's refresh flag before the
                // base client's handling, then calls the overPageFinished hook.
                baseWebViewNew.refreshComplete();
                myWebView.setRefresh(false);
                super.onPageFinished(view, url);
                overPageFinished(url);
            }
        });
    }

    /**
     * 默认加载 Url
     *
     * @param url
     */
    public void loadingUrl(String url) {
        // Every default load carries a source header of 503 and the stored token; callers that
        // need other headers use the two-argument overload.
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("source", "503");
        extraHeaders.put("token", ZenletixDbUtils.getInstance().getToken());
        loadingUrl(url, extraHeaders);
    }

    /**
     * 默认加载 Url
     *
     * @param url
     */
    public void loadingUrl(String url, Map<String, String> extraHeaders) {
        myWebView.loadUrl(url, extraHeaders);
    }

    /**
     * 默认是否可以返回网页
     * @return  true 可以
     */
    public boolean isCanGoBack() {
        return myWebView.canGoBack();
    }

    /**
     * 返回默认一个页面
     */
    public void goBack() {
        myWebView.goBack();
    }

    public MyWebView getMyWebView() {
        return myWebView;
    }

    @Override
    public void backImgClick(String tagOrTitle) {
        // Only the back tag acts: it steps back through web history while there is some, otherwise
        // it closes the activity; any other tag or title is ignored.
        if ("back".equals(tagOrTitle)) {
            if (isCanGoBack()) {
                goBack();
            } else {
                finish();
            }
        }
    }

    /**
     * Intercept
     *
     * @param view
     * @param s
     */
    public void overWriteUrl(WebView view, String s) {
        myWebViewPresenter.overWriteUrl(view, s);
    }

    public void overPageStarted(WebView webView, String s, Bitmap bitmap) {
        myWebViewPresenter.onWebViewStart(webView, s);
    }

    /**
     * Empty hook that subclasses override to react to a finished page; it receives only the URL.
     */
    public void overPageFinished(String url) {

    }

    @Override
    protected void onDestroy() {
        if (myWebView != null) {
            // The web view is switched to software rendering and resumed with its timers running
            // before teardown, then detached from its parent and emptied of child views before
            // destroy; only after that does the activity's own onDestroy run.
            myWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            myWebView.onResume();

            myWebView.resumeTimers();
            final ViewGroup parent = (ViewGroup) myWebView.getParent();
            if (parent != null) {
                parent.removeView(myWebView);
            }
            myWebView.removeAllViews();
            myWebView.destroy();
        }
        super.onDestroy();
    }

    public void isAllowRefresh(boolean isAllowRefresh) {
        baseWebViewNew.setAllowRefresh(isAllowRefresh);
    }

    //******************************************语音录制展示半埋 start*****************************************************************************
    public void showRecord(String answerId, ProtocolModel protocolModel) {
        // The fragment is built at most once per activity, and only while Constants.isRecordInited
        // is false; if that flag is already set and no fragment exists, nothing below runs and the
        // call has no effect.
        if (mRecordFragment == null) {//只初始化一次界面 避免重复初始化
            if (!Constants.isRecordInited) {
                mRecordFragment = NewRecordFragment.newInstance();
                mRecordFragment.setIdentify(false);
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction tx = fm.beginTransaction();
                tx.add(R.id.mainapp_fragment_record_root, mRecordFragment);
                tx.commit();
                findViewById(R.id.mainapp_fragment_record_root).setVisibility(View.VISIBLE);
                // Listener callbacks only post message codes 1, 2 or 3 to mHandler, so the dialog
                // and upload work happens in its callback.
                mRecordFragment.setRecordListener(new RecordListener() {
                    @Override
                    public void recordStartFinish() {
                        //发送就绪命令
                        mHandler.sendEmptyMessage(1);
                    }

                    @Override
                    public void recordEndFinish(boolean isAnimationCompute) {
                        mHandler.sendEmptyMessage(2);
                    }

                    @Override
                    public void insideFinish(String text) {
                    }

                    @Override
                    public void recordFinish(String filePath, String fileName, long recordTime) {
                        //传音频到服务器
                        findViewById(R.id.mainapp_fragment_record_root).setVisibility(View.GONE);
                        // Code 3 carries the file path, the file name and the recording time in a
                        // bundle for the upload step.
                        Message message = new Message();
                        message.what = 3;
                        Bundle bundle = new Bundle();
                        bundle.putString("filePath", filePath);
                        bundle.putString("fileName", fileName);
                        bundle.putLong("recordTime", recordTime);
                        message.setData(bundle);
                        mHandler.sendMessage(message);
                        LogSubmit.getInstance().setLogBody(LogEnum.COMMUNITY_ASK_RECORD_UPLOAD);
                    }

                    @Override
                    public void recordCancel() {
                    }
                });
            }
        }
        if (mRecordFragment != null) {
            // Stores the answer id and protocol model that uploadRecord and the code 2 reply use
            // later; the panel is then shown and handInside(false) is called on it.
            this.answerId = answerId;
            this.protocolModel = protocolModel;
            findViewById(R.id.mainapp_fragment_record_root).setVisibility(View.VISIBLE);
            mRecordFragment.setVisibility(View.VISIBLE);
            mRecordFragment.handInside(false);
        }
    }

    public void hideRecord() {
        // Skips when there is no fragment or it is already GONE, so handOutside runs only on an
        // actual hide.
        if (mRecordFragment != null && mRecordFragment.getVisibility() != View.GONE) {
            mRecordFragment.setVisibility(View.GONE);
            mRecordFragment.handOutside();
        }
    }

    public NewRecordFragment getmRecordFragment() {
        return mRecordFragment;
    }

    /**
     * Built with a callback and no explicit looper, so it runs on the looper of the thread that
     * constructs the activity; returning false lets the Handler's own handleMessage run as well.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //弹出进度提示
                    Alert.getInstance().setDialogText(BaseWebViewActivity.this.getString(R.string.bbs_msg_recordcomplete));
                    Alert.getInstance().showDialog();
                    break;
                case 2:
                    //占位
                    Alert.getInstance().hideDialog();
                    // Code 2 is the failure path: it closes the dialog and replies to the page
                    // with false and an empty JSON object string, using the stored protocol model;
                    // an exception from the reply is only printed.
                    Alert.getInstance().setDialogText("");
                    try {
                        getMyWebView().callBackJs(false, protocolModel, new JSONObject().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    // Code 3 shows the upload dialog and starts the upload with the bundled
                    // values.
                    if (msg.getData() != null) {
                        String filePath = msg.getData().getString("filePath");
                        String fileName = msg.getData().getString("fileName");
                        long recordTime = msg.getData().getLong("recordTime");
                        //弹出上传进度条
                        Alert.getInstance().setDialogText(BaseWebViewActivity.this.getString(R.string.bbs_msg_recordupload));
                        Alert.getInstance().showDialog();
                        uploadRecordToCommonApi(filePath, fileName, recordTime);

                    }
                    break;
            }
            return false;
        }
    });

    private void uploadRecordToCommonApi(final String filePath, String fileName, final long recordTime) {
        Log.w(fileName + "--------" + filePath + "-------" + recordTime);
        // The upload target is the common upload suffix, then the org code and
        // /community/question, with the file name and fixed audio config query parameters
        // appended; the token and source 503 are sent with the request.
        HttpUtil.uploadFileToBaiduProgress(filePath,
                ApiSuffix.COMMON_UPLOAD_IMAGE + "/" + ZenletixDbUtils.getInstance().getOrgCode() + "/community/question" + "?filename=" + fileName + "&configkey=AudioConfigKey&buckettype=1&isneedconvert=0&AppId=shequ", filePath,
                ZenletixDbUtils.getInstance().getToken(), "503", new JsonHttpHandler() {
                    @Override
                    public void onSuccessJSONObject(int statusCode, JSONObject response) {
                        super.onSuccessJSONObject(statusCode, response);
                        // The local recording is deleted only after a successful upload, so on
                        // failure the file stays on disk.
                        File file = new File(filePath);
                        if (file.exists()) {
                            file.delete();
                        }
                        // Parses the response into an UploadComponentBean and passes the duration
                        // on to the second request.
                        uploadRecord(HttpUtil.getGson().fromJson(response.toString(), UploadComponentBean.class), recordTime);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        super.onFailure(statusCode, error_msg);
                        // Closes the upload dialog and answers JS with false.
                        mHandler.sendEmptyMessage(2);
                    }
                });
    }

    private void uploadRecord(UploadComponentBean uploadComponentSrvBean, long recordTime) {
        Map<String, Object> param = new HashMap<>();
        // Duration is sent in whole seconds, rounded half up: 2499 gives 2.499 and becomes 2,
        // while 2500 gives 2.5 and becomes 3.
        param.put("fileDuration", Math.round(recordTime / 1000.0));
        param.put("type", 1);
        // The file URL is the domain and the key joined directly, with no separator added.
        param.put("fileUrl", uploadComponentSrvBean.getFileDomain() + uploadComponentSrvBean.getFileKey());
        param.put("fileId", uploadComponentSrvBean.getFileId());
        // The answer id set by showRecord is formatted into the submit path.
        HttpUtil.post(String.format(ApiSuffix.SUBMIT_RECORD_TO_JAVA, answerId), param, new JsonHttpHandler() {

            @Override
            public void onSuccessJSONObject(int statusCode, JSONObject response) {
                super.onSuccessJSONObject(statusCode, response);
                // Replies to the page with true and the server's JSON only when the JSON's string
                // form is not empty.
                if (!response.toString().isEmpty()) {
                    //回调JS
                    getMyWebView().callBackJs(true, protocolModel, response.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                mHandler.sendEmptyMessage(2);
            }

            @Override
            public void onFinish() {
                // Closes the upload dialog and clears its text once the request ends.
                super.onFinish();
                //发送隐藏进度条命令
                Alert.getInstance().hideDialog();
                Alert.getInstance().setDialogText("");
            }
        });
    }
    //******************************************语音录制展示半埋 end*****************************************************************************


    //*****************************************评论半埋点 start**************************************************************************************
    public void initComment(KnowDetailFromApi knowDetailFromApi) {
        // Keeps the detail and hands it to the comment fragment; layoutComment is set in initView,
        // so onCreate must have run first.
        this.knowDetailFromApi = knowDetailFromApi;
        layoutComment.initData(knowDetailFromApi);
    }

    public void showComment() {
        layoutComment.setVisibility(View.VISIBLE);
    }

    public void hideComment() {
        // Hides the panel only when it is not already GONE.
        if (layoutComment.getVisibility() != View.GONE) {
            layoutComment.setVisibility(View.GONE);
        }
    }

    public KnowDetailFromApi getKnowDetailFromApi() {
        return knowDetailFromApi;
    }

    public void setKnowDetailFromApi(KnowDetailFromApi knowDetailFromApi) {
        this.knowDetailFromApi = knowDetailFromApi;
    }
    //*****************************************评论半埋点 end**************************************************************************************

    public void onDownLoadClick() {
    }

    @Override
    public void onEventBase(Object event) {
        super.onEventBase(event);
        // Only EventComment events whose type equals CommentDownload's int value reach
        // onDownLoadClick, which is an empty hook for subclasses.
        if (event instanceof EventComment) {
            EventComment eventComment = (EventComment) event;
            if (eventComment.getType() == EventComment.Type.CommentDownload.getIntType()) {
                //下载
                onDownLoadClick();
            }
        }
    }

    public RefreshWebViewNew getBaseWebViewNew() {
        return baseWebViewNew;
    }
}
