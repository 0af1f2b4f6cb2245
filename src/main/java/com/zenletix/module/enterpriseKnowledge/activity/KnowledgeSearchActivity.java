/*
 * Runs a paged keyword search over enterprise knowledge items and shows either the user's recent
 * searches or the results. A query can come from the launching intent's "keyword" extra, the
 * keyboard search action, a tapped history entry, the record fragment's recognized text, or a
 * voice event that is first resolved to an entity. Each entry point sets nowKeyWords. search()
 * records the term in the per-user history, resets nowOffset and calls searchKnowledge(), which
 * fetches ten items at a time. Load-more calls searchKnowledge() again with the offset advanced by
 * the previous page. Responses whose keyword or offset no longer match the shared fields are
 * dropped.
 */
package com.zenletix.module.enterpriseKnowledge.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenletix.common.eventbus.EventVoiceSearch;
import com.zenletix.common.utils.OpenMedia;
import com.zenletix.common.widget.VoiceWaterLayout;
import com.zenletix.common.widget.XiaoLePopupWindowNew;
import com.zenletix.custom.R;
import com.zenletix.module.enterpriseKnowledge.adapter.EnterpriseKnowledgeListAdapter;
import com.zenletix.module.enterpriseKnowledge.bean.EnterpriseKnowledgeBean;
import com.zenletix.module.enterpriseKnowledge.listener.HidingScrollListener;
import com.zenletix.module.richscan.activity.RichScanActivity;
import com.zenletix.module.xuanke.adapter.XuankeSearchAdapter;
import com.zalterix.base.frame.base.BaseActivity;
import com.zalterix.base.frame.constants.ConstantsData;
import com.zalterix.base.frame.utils.LanguageUtils;
import com.zalterix.base.frame.utils.ZenletixDbUtils;
import com.zalterix.base.frame.utils.LocalDataTool;
import com.zalterix.base.frame.utils.MyLinearLayoutManager;
import com.zalterix.base.frame.utils.Utils;
import com.zalterix.base.frame.utils.ui.UIUtils;
import com.zalterix.http.ApiSuffix;
import com.zalterix.http.HttpUtil;
import com.zalterix.http.JsonHttpHandler;
import com.zalterix.http.log.LogEnum;
import com.zalterix.http.log.LogSubmit;
import com.zalterix.log.Log;
import com.zalterix.log.alert.Alert;
import com.zalterix.record.VolumeBean;
import com.zalterix.record.fragment.NewRecordFragment;
import com.zalterix.record.listener.RecordListener;
import com.zalterix.sdk.permission.YXTPermissionsBuilder;
import com.zalterix.sdk.ui.empty.UIEmptyBaseView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatImageView;
import skin.support.widget.SkinCompatTextView;

/**
 * Serves both as the result list's item-click listener, which opens the tapped knowledge item, and
 * as the input's editor-action listener, which starts a typed search.
 */
public class KnowledgeSearchActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, TextView.OnEditorActionListener {

    @BindView(com.zenletix.R.id.knowledge_search_input)
    EditText knowledgeSearchInput;

    @BindView(com.zenletix.R.id.knowledge_search_history_view)
    RecyclerView knowledgeSearchHistoryView;


    @BindView(com.zenletix.R.id.knowledge_search_empty)
    TextView knowledgeSearchEmpty;

    @BindView(com.zenletix.R.id.knowledge_search_edit_layout)
    AutoRelativeLayout knowledgeSearchEditLayout;

    @BindView(com.zenletix.R.id.knowledge_search_result)
    RecyclerView knowledgeSearchResult;

    @BindView(com.zenletix.R.id.voice_btn_animation)
    LottieAnimationView voice_btn_animation;

    @BindView(com.zenletix.R.id.knowledge_search_voice)
    AutoRelativeLayout knowledgeSearchVoice;
    @BindView(R.id.cv1)
    View cv1;
    @BindView(com.zenletix.R.id.knowledge_search_voice_root)
    AutoRelativeLayout knowledge_search_voice_root;

    @BindView(com.zenletix.R.id.knowledge_searching)
    TextView knowledgeSearching;
    /**
     * Up to the five most recent non-empty terms, rebuilt by every initHistory call; search()
     * checks it before adding a term, so it must be built before the first search.
     */
    private List<String> historyList;
    /**
     * Taken from the layout in initView and kept hidden; it reports recording progress and
     * recognized text through the RecordListener set there.
     */
    private NewRecordFragment mRecordFragment;

    @BindView(com.zenletix.R.id.search_knowledge_root)
    AutoRelativeLayout searchKnowledgeRoot;
    @BindView(R.id.audio_fail)
    AutoRelativeLayout audioFail;
    @BindView(com.zenletix.R.id.knowledge_record_text)
    SkinCompatTextView knowledgeRecordText;
    @BindView(com.zenletix.R.id.knowledge_record_img)
    SkinCompatImageView knowledgeRecordImg;
    @BindView(com.zenletix.R.id.knowledge_record_event)
    AutoRelativeLayout knowledgeRecordEvent;
    @BindView(com.zenletix.R.id.voice_search_gif)
    ImageView voice_search_gif;
    @BindView(R.id.search_root)
    AutoRelativeLayout searchRoot;
    @BindView(R.id.voicewater)
    VoiceWaterLayout voicewater;

    /**
     * Popup opened by the voice button and updated with the volume from each VolumeBean event.
     */
    private XiaoLePopupWindowNew mPop;
    private LinearLayoutManager layoutManager;
    private XuankeSearchAdapter searchHistoryAdapter;
    /**
     * Offset of the next page to request. It is 0 for a new search and grows by 10 after each
     * non-empty page, so after a first page of 10 items load-more asks for offset 10.
     */
    private int nowOffset = 0;
    /**
     * The active query, shared by every entry point; the response handler compares it with the
     * query that was sent to drop stale pages.
     */
    private String nowKeyWords = "";
    /**
     * Holds only the most recently received page, because each response reassigns it; the adapter
     * keeps the accumulated rows.
     */
    private List<EnterpriseKnowledgeBean.DatasBean> enterpriseKnowledgeBeanList = new ArrayList<>();
    private EnterpriseKnowledgeListAdapter knowledgeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zenletix.R.layout.activity_knowledge_search);
        // Must run before the search below, because it builds historyList and the result adapter
        // that search() and searchKnowledge() use.
        initView();
        mPop = new XiaoLePopupWindowNew(this);
        //是否有传进来的搜索关键字
        nowKeyWords = getIntent().getStringExtra("keyword");
        // The search reads nowKeyWords directly, so filling the input afterwards only displays the
        // term and puts the cursor at its end.
        if (!Utils.isEmpty(nowKeyWords)) {
            search();
            knowledgeSearchHistoryView.setVisibility(View.GONE);
            knowledgeSearchEditLayout.setVisibility(View.VISIBLE);
            knowledgeSearchInput.setText(nowKeyWords);
            knowledgeSearchInput.setSelection(nowKeyWords.length());
        }
        // The voice entry area is hidden whenever ConstantsData.isYXTOnly is set.
        if (ConstantsData.isYXTOnly) {
            knowledge_search_voice_root.setVisibility(View.GONE);
        } else {
            knowledge_search_voice_root.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume so the status bar over the search header stays black after
        // returning from another screen.
        UIUtils.getInstance().setStatusBar(findViewById(com.zenletix.R.id.knowledge_search_edit_layout_root), getRes().getColor(com.zenletix.R.color.black));
        LogSubmit.getInstance().setLogBody(LogEnum.KNOWLEDGE_SEARCH_INDEX);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any progress dialog and the soft keyboard are dismissed when the screen is left,
        // including the dialog opened for a voice lookup.
        Alert.getInstance().hideDialog();
        Utils.hideSystemKeyBoard(getMbContext(), knowledgeSearchInput);
    }

    @Override
    protected void onDestroy() {
        // The keyboard is hidden only when a focused view with a window token exists, because
        // hideSoftInputFromWindow needs that token.
        if (getMbContext() != null && knowledgeSearchInput != null) {
            //主动关闭软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive() && null != getCurrentFocus()) {
                if (null != getCurrentFocus().getWindowToken()) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        super.onDestroy();
    }

    private void initView() {
        // The layout must host a NewRecordFragment at this id; it is hidden and given
        // knowledgeRecordEvent as the view that sends audio.
        mRecordFragment = (NewRecordFragment) getSupportFragmentManager().findFragmentById(com.zenletix.R.id.knowledge_record);
        mRecordFragment.setVisibility(View.GONE);
        mRecordFragment.setIdentify(true);
        mRecordFragment.setAudioSend(knowledgeRecordEvent);
        mRecordFragment.setRecordListener(new RecordListener() {
            @Override
            public void recordFinish(String path, String result, long time) {
                Log.w(path);
            }

            @Override
            public void recordCancel() {
                // A cancelled recording clears the searching and failure indicators and restores
                // the skinned press-to-talk icon and text colour.
                knowledgeSearching.setVisibility(View.GONE);
                audioFail.setVisibility(View.GONE);
                knowledgeRecordImg.setImageDrawable(SkinCompatResources.getDrawable(getMbContext(), com.zenletix.R.drawable.voice_longpress));
                knowledgeRecordText.setTextColor(SkinCompatResources.getColor(getMbContext(), com.zenletix.R.color.skin_main_color));
            }

            @Override
            public void recordStart() {
            }

            @Override
            public void recordStartFinish() {
                knowledgeSearching.setVisibility(View.GONE);
                audioFail.setVisibility(View.GONE);
                knowledgeRecordText.setTextColor(getRes().getColor(com.zenletix.R.color.c_666666));
                knowledgeRecordImg.setImageDrawable(getResources().getDrawable(com.zenletix.R.drawable.common_voice_nor));
            }

            @Override
            public void recordEndFinish(boolean isLong) {
                // The searching hint appears only for a long recording; every end restores the
                // idle icon and hides the keyboard.
                if (isLong) {
                    knowledgeSearching.setVisibility(View.VISIBLE);
                }
                knowledgeRecordImg.setImageDrawable(SkinCompatResources.getDrawable(getMbContext(), com.zenletix.R.drawable.voice_longpress));
                knowledgeRecordText.setTextColor(SkinCompatResources.getColor(getMbContext(), com.zenletix.R.color.skin_main_color));
                Utils.hideSystemKeyBoard(getMbContext(), knowledgeSearchInput);
            }

            @Override
            public void insideFinish(String data) {
                knowledgeSearching.setVisibility(View.GONE);
                // Null means recognition failed, so the failure banner and search area are shown.
                // Any non-null text, even empty, runs a search, but the input is filled only when
                // the text is non-empty.
                if (data != null) {
                    nowKeyWords = data;
                    search();
                    if (!Utils.isEmpty(nowKeyWords)) {
                        knowledgeSearchHistoryView.setVisibility(View.GONE);
                        knowledgeSearchEditLayout.setVisibility(View.VISIBLE);
                        knowledgeSearchInput.setText(nowKeyWords);
                        knowledgeSearchInput.setSelection(nowKeyWords.length());
                    }
                } else {
                    audioFail.setVisibility(View.VISIBLE);
                    searchKnowledgeRoot.setVisibility(View.VISIBLE);
                }
            }
        });
        knowledgeSearchInput.setOnEditorActionListener(this);
        knowledgeSearchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the input switches back to typing mode, hiding the failure banner, the
                // voice button and cv1 and showing the search area.
                if (null != audioFail) {
                    audioFail.setVisibility(View.GONE);
                }
                searchKnowledgeRoot.setVisibility(View.VISIBLE);
                knowledgeSearchVoice.setVisibility(View.GONE);
                cv1.setVisibility(View.GONE);
            }
        });
        voice_btn_animation.useHardwareAcceleration(true);
        voice_btn_animation.enableMergePathsForKitKatAndAbove(true);
        // Scrolling the results plays the floating voice view down to hide it and up to show it
        // again.
        knowledgeSearchResult.setOnScrollListener(new HidingScrollListener() {
            @Override
            public void onHide() {
                Log.w("hide");
                voicewater.playDown();
            }

            @Override
            public void onShow() {
                Log.w("show");
                voicewater.playUp();
            }
        });

        // The floating voice view opens the same voice popup as the voice button.
        voicewater.setOnClickListener(v -> onKnowledgeSearchVoide());

        //初始化历史搜索记录
        initHistory(true);
        knowledgeAdapter = new EnterpriseKnowledgeListAdapter(this);
        knowledgeAdapter.setOnItemClickListener(this);
        layoutManager = new LinearLayoutManager(getMbContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(getMbContext());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        knowledgeSearchResult.setLayoutManager(manager);
        knowledgeSearchResult.setAdapter(knowledgeAdapter);
        // Load-more calls searchKnowledge() without resetting anything, so it requests the offset
        // left by the last successful page under the current keyword.
        knowledgeAdapter.setOnLoadMoreListener(() -> {
            searchKnowledge();
        }, knowledgeSearchResult);
        // The voice button and cv1 stay hidden until searchKnowledge() shows them.
        knowledgeSearchVoice.setVisibility(View.GONE);
        cv1.setVisibility(View.GONE);
    }

    @OnClick(com.zenletix.R.id.knowledge_search_clean_edit)
    public void onKnowledgeSearchCleanEditClicked() {
        // This button starts the camera scan flow and does not change the input text.
        scan();
    }

    @OnClick(com.zenletix.R.id.knowledge_search_voice)
    public void onKnowledgeSearchVoide() {
        // Calls onDestroyRecognizer on the record fragment before the popup is shown over
        // searchRoot.
        mRecordFragment.onDestroyRecognizer();
        mPop.showAtLocation(searchRoot);
    }

    @OnClick(com.zenletix.R.id.knowledge_search_cancel)
    public void onKnowledgeSearchCancelClicked() {

        finish();
    }

    /**
     * Writes an empty string under the per-user history key, then empties the adapter and removes
     * its footer. It is reached only from the footer made in initHistory, so searchHistoryAdapter
     * is set by then.
     */
    public void onKnowledgeSearchEmptyHistoryClicked() {
        LocalDataTool.getInstance().putString("knowledgeSearchHistory" + ZenletixDbUtils.getInstance().getUserId(), "");
        List<String> sList = new ArrayList<>();
        searchHistoryAdapter.setNewData(sList);
        searchHistoryAdapter.removeAllFooterView();
        knowledgeSearchEmpty.setVisibility(View.VISIBLE);
        LogSubmit.getInstance().setLogBody(LogEnum.KNOWLEDGE_SEARCH_HISTORY_DELETE);
    }

    public void onHistoryItemClick(String item) {
        // Unlike search(), this does not add the term to history or rebuild historyList; it only
        // resets the offset, shows loading and fetches the first page.
        nowKeyWords = item;
        knowledgeSearchEditLayout.setVisibility(View.VISIBLE);
        knowledgeSearchInput.setText(item);
        nowOffset = 0;
        showImageLoading(searchRoot);
        searchKnowledge();
        knowledgeSearchHistoryView.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's own data supplies the file type, knowledge type and id, with fixed
        // empty strings and 1 as the remaining arguments.
        EnterpriseKnowledgeBean.DatasBean bean = (EnterpriseKnowledgeBean.DatasBean) adapter.getData().get(position);
        OpenMedia.openKnowledge(getMbContext(), bean.getFileType(), bean.getKnowledgeType(), bean.getId(), "", "", 1);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled and consumed. Input of "  " trims to empty and gets
        // the no-keyword toast, "a" gets the two-character toast, and other actions return false
        // for default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String nowKeyS = knowledgeSearchInput.getText().toString().trim();
            if (Utils.isEmpty(nowKeyS)) {
                Alert.getInstance().showToast(getMbContext().getResources().getString(com.zenletix.R.string.search_nosearchkeytip));
                return true;
            } else if (nowKeyS.length() <= 1) {
                Alert.getInstance().showToast(getString(com.zenletix.R.string.search_twowordsrequired));
                return true;
            }
            knowledgeSearchInput.setSelection(nowKeyS.length());
            nowKeyWords = nowKeyS;
            //处理历史记录
            search();
            return true;
        }
        return false;
    }

    private void search() {
        search(true);
    }

    private void search(boolean isShow) {
        // A new term is prepended to the comma-joined per-user string, so searching "c" over "b,a"
        // stores "c,b,a". The duplicate check sees only the five terms in historyList, so an older
        // term can be stored again.
        if (!TextUtils.isEmpty(nowKeyWords) && !historyList.contains(nowKeyWords)) {
            LocalDataTool.getInstance().putString("knowledgeSearchHistory" + ZenletixDbUtils.getInstance().getUserId()
                    , nowKeyWords + "," + LocalDataTool.getInstance()
                            .getString("knowledgeSearchHistory" + ZenletixDbUtils.getInstance().getUserId()));
        }
        // Offset 0 makes the response replace the adapter data instead of appending to it.
        nowOffset = 0;
        Utils.hideSystemKeyBoard(getMbContext(), knowledgeSearchInput);
        // Passing false refreshes historyList for the next duplicate check without showing the
        // history view.
        initHistory(false);
        // The voice-entity path passes false because its own dialog is already showing.
        if (isShow) {
            showImageLoading(searchRoot);
        }
        searchKnowledge();
    }

    private void searchKnowledge() {
        { //add log
            LogSubmit.getInstance().setLogBody(LogEnum.KNOWLEDGE_SEARCH_ACTION);
        }
        // Every request, including load-more, switches the screen to result mode: history and
        // search area hidden, voice button and cv1 shown.
        knowledgeSearchHistoryView.setVisibility(View.GONE);
        searchKnowledgeRoot.setVisibility(View.GONE);
        knowledgeSearchVoice.setVisibility(View.VISIBLE);
        cv1.setVisibility(View.VISIBLE);
        Utils.hideSystemKeyBoard(getMbContext(), knowledgeSearchInput);
        Map<String, String> params = new HashMap<>();
        // Page size is fixed at 10, matching the "< 10" end checks and the offset step below.
        params.put("limit", "10");
        params.put("offset", nowOffset + "");
        params.put("keywords", nowKeyWords);
        params.put("orgId", ZenletixDbUtils.getInstance().getOrgId());
        // The keyword and offset are captured here so the response can tell whether a newer search
        // or page has replaced this request.
        final String keyWords = nowKeyWords;
        final int offset = nowOffset;
        HttpUtil.get(ApiSuffix.SEARCH_KNOWLEDGE, params, new JsonHttpHandler() {
            @Override
            public void onSuccessJSONObject(int statusCode, JSONObject response) {
                super.onSuccessJSONObject(statusCode, response);
                // A page of an earlier search or offset arrives late: a newer request owns the list.
                if (offset != nowOffset || !TextUtils.equals(keyWords, nowKeyWords)) {
                    return;
                }
                // Gson maps the whole response onto EnterpriseKnowledgeBean, and only its datas
                // list is kept.
                enterpriseKnowledgeBeanList = HttpUtil.getGson().fromJson(response.toString(),
                        EnterpriseKnowledgeBean.class).getDatas();
                if (enterpriseKnowledgeBeanList.size() > 0) {
                    // A first page replaces the rows, and a later page appends. A page shorter
                    // than 10 ends paging. On the first page loadMoreEnd(true) hides the end
                    // footer, so a 7-item result shows no "no more" row.
                    if (nowOffset == 0) {
                        knowledgeAdapter.setNewData(enterpriseKnowledgeBeanList);
                        if (enterpriseKnowledgeBeanList.size() < 10) {
                            knowledgeAdapter.loadMoreEnd(true);
                        } else {
                            knowledgeAdapter.loadMoreComplete();
                        }
                    } else {
                        knowledgeAdapter.addData(enterpriseKnowledgeBeanList);
                        if (enterpriseKnowledgeBeanList.size() < 10) {
                            knowledgeAdapter.loadMoreEnd();
                        } else {
                            knowledgeAdapter.loadMoreComplete();
                        }
                    }
                    // Grows by 10 even when fewer items came back; that page has already ended
                    // load-more, so the larger offset is not requested.
                    nowOffset += 10;
                    knowledgeSearchResult.setVisibility(View.VISIBLE);
                    voicewater.setVisibility(View.VISIBLE);
                } else {
                    // An empty first page clears the rows, installs the no-data empty view and
                    // hides the floating voice view. An empty later page only ends load-more.
                    if (nowOffset == 0) {
                        knowledgeSearchEmpty.setVisibility(View.GONE);
                        knowledgeSearchHistoryView.setVisibility(View.GONE);
                        knowledgeSearchResult.setVisibility(View.VISIBLE);
                        knowledgeAdapter.setNewData(new ArrayList<EnterpriseKnowledgeBean.DatasBean>());
                        knowledgeAdapter.setEmptyView(new
                                UIEmptyBaseView(getMbContext(), com.zenletix.R.drawable.xuanke_search_blank,
                                com.zenletix.R.string.common_searchNoData).getEmptyView());
                        voicewater.setVisibility(View.GONE);
                    } else {
                        knowledgeAdapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the loading image shown by search() or onHistoryItemClick once the request
                // completes.
                hideImageLoading();
            }
        });
    }

    private void initHistory(boolean isShow) {
        // History is stored per user as one comma-joined string with the newest term first.
        String historyString = LocalDataTool.getInstance().getString("knowledgeSearchHistory" + ZenletixDbUtils.getInstance().getUserId());
        String[] historyArray;
        if (historyString.isEmpty()) {
            historyArray = new String[]{};
        } else {
            // Empty pieces are skipped and only the first five non-empty ones are kept, so
            // "c,b,,a" yields [c, b, a]; n counts every non-empty piece.
            historyArray = historyString.split(",");
        }
        historyList = new ArrayList<>();
        int n = 0;
        for (String history : historyArray) {
            if (!TextUtils.isEmpty(history)) {
                //只显示近5次搜索
                if (n < 5) {
                    historyList.add(history);
                }
                n++;
            }
        }
        //历史及搜索结果列表切换
        if (historyList.size() > 0 && knowledgeSearchResult.getVisibility() == View.GONE
                && isShow) {
            knowledgeSearchEmpty.setVisibility(View.GONE);
            // The history adapter, layout manager and clear-all footer are rebuilt on each call
            // that gets here, so items never carry over from earlier calls.
            knowledgeSearchHistoryView.setVisibility(View.VISIBLE);
            LinearLayoutManager historyLayoutManager = new LinearLayoutManager(this);
            knowledgeSearchHistoryView.setLayoutManager(historyLayoutManager);
            searchHistoryAdapter = new XuankeSearchAdapter();
            knowledgeSearchHistoryView.setAdapter(searchHistoryAdapter);
            searchHistoryAdapter.setNewData(historyList);
            // The footer is inflated without a parent and acts as the clear-history button.
            View footerView = LayoutInflater.from(getMbContext()).inflate(com.zenletix.R.layout.activity_xuanke_search_item_footer, null);
            searchHistoryAdapter.setFooterView(footerView);
            footerView.setOnClickListener(v -> onKnowledgeSearchEmptyHistoryClicked());
            searchHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The size check prevents an index lookup on an adapter that has just been
                // emptied.
                if (adapter.getData().size() > 0) {
                    onHistoryItemClick((String) adapter.getData().get(position));
                }
            });
        }
    }

    @Override
    public void onEventBase(Object eventBase) {
        super.onEventBase(eventBase);
        // Volume events drive the popup's level display. A voice search event shows a dialog and
        // resolves its key to an entity before any search starts.
        if (eventBase instanceof VolumeBean) {
            mPop.setVoice(((VolumeBean) eventBase).getVolume());
        }else if (eventBase instanceof EventVoiceSearch) {
            Alert.getInstance().showDialog();
            getDaShuJu(((EventVoiceSearch) eventBase).getKey());
        }
    }

    private void getDaShuJu(String key) {
        // the query text is escaped so it cannot break out of the JSON body
        HttpUtil.post(ApiSuffix.SEARCH_ENTITY, "[{\"query\":" + JSONObject.quote(key) + "}]", new JsonHttpHandler() {
            @Override
            public void onSuccessJSONArray(int statusCode, JSONArray response) {
                super.onSuccessJSONArray(statusCode, response);
                // An empty array leaves nowKeyWords unchanged and starts no search.
                if (response.length() > 0) {
                    // optString gives an empty string when "entity" is missing, and the handler
                    // then skips the search.
                    String key = response.optJSONObject(0).optString("entity");
                    nowKeyWords = key;
                    // The search runs through mHandler, on the thread that created it, instead of
                    // inside this network callback.
                    mHandler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                Alert.getInstance().hideDialog();
            }
        });
    }

    /**
     * Created with the activity on its main thread, so handleMessage runs there. It ignores
     * msg.what and searches with the current nowKeyWords without a second loading image, because
     * the voice dialog is already up.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (!Utils.isEmpty(nowKeyWords)) {
                search(false);
                knowledgeSearchHistoryView.setVisibility(View.GONE);
                knowledgeSearchEditLayout.setVisibility(View.VISIBLE);
                knowledgeSearchInput.setText(nowKeyWords);
                knowledgeSearchInput.setSelection(nowKeyWords.length());
            }
            return false;
        }
    });

    public void scan() {
        // Asks for camera permission under request code 230. When granted, it opens
        // RichScanActivity with extra_select_index 1 and CLEAR_TOP.
        permissionsBuilder = new YXTPermissionsBuilder.Builder(this)
                .setOnGrantedListener((requestCode, perms) -> {
                    Intent i = new Intent();
                    i.setClass(getMbContext(), RichScanActivity.class);
                    i.putExtra("extra_select_index", 1);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                })
                .setRationale4NeverAskAgain(LanguageUtils.isEnglish() ? String.format(getString(com.zenletix.R.string.permission_tips), getString(com.zenletix.R.string.common_camera), getString(com.zenletix.R.string.app_name), getString(com.zenletix.R.string.app_name)):String.format(getString(com.zenletix.R.string.permission_tips), getString(com.zenletix.R.string.app_name), getString(com.zenletix.R.string.common_camera), getString(com.zenletix.R.string.app_name)))
                .setRequestCode(230)
                .build();
        // The never-ask-again rationale fills permission_tips with the app and camera names in a
        // different order when the language is English.
        permissionsBuilder.requestPermissions(Manifest.permission.CAMERA);
    }
}
