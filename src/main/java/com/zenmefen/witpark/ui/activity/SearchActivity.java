/*
 * Shows the saved search history and runs keyword place searches near the stored location, then
 * returns the chosen place's coordinates to the caller. The history comes from the greenDAO
 * SearchBean table into mSearchBeanList and is shown through mRecordAdapter. Pressing Enter runs
 * an asynchronous AMap POI search. Its callback fills mList, and the RecyclerView switches to
 * mAdapter. Emptying the text box switches the view back to the history. Tapping a result stores
 * it in the history and finishes with result code 1000 and "latitude"/"longitude" extras. Tapping
 * a history row returns its stored coordinates the same way.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.model.bean.SearchBean;
import com.zenmefen.witpark.model.bean.gen.SearchBeanDao;
import com.zenmefen.witpark.ui.adapter.SearchAdapter;
import com.zenmefen.witpark.ui.adapter.SearchRecordAdapter;
import com.zenmefen.witpark.util.KeyBoardUtils;
import com.zenmefen.witpark.weight.LinearLayoutDividerDecoration;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener, PoiSearch.OnPoiSearchListener {


    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Result code passed to setResult by both click paths, so the caller must check for 1000
     * rather than RESULT_OK.
     */
    public static final int SUCCESS_CODE = 1000;
    @BindView(R.id.iv_leftback)
    ImageView mIvBack;
    @BindView(R.id.edt_query)
    EditText mEdtQuery;
    /**
     * The same list instance backs mAdapter, so it is cleared and refilled in place and then
     * notified, never replaced.
     */
    private List<PoiItem> mList;
    private SearchAdapter mAdapter;
    /**
     * Coordinates are kept as strings from preferences; search rejects empty ones before parsing
     * them with Double.parseDouble.
     */
    private String mLongitude;
    private String mLatitude;
    /**
     * Holds the most recent query so onPoiSearched can ignore callbacks that belong to an earlier
     * search.
     */
    private PoiSearch.Query mSerquery;
    private PoiSearch poiSearch;
    private SearchRecordAdapter mRecordAdapter;
    /**
     * The same list instance backs mRecordAdapter, so queryData and the clear button change it in
     * place.
     */
    private List<SearchBean> mSearchBeanList;
    private SearchBeanDao searchBeanDao;

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initEventAndData() {


        setDisableSlidingBack(true);

        mSearchBeanList = new ArrayList<>();
        searchBeanDao = App.getInstance().getDaoSession().getSearchBeanDao();

        // Runs before mRecordAdapter is built, so the adapter starts with the stored rows.
        queryData();

        mLongitude = App.getAppComponent().getPreferencesHelper().getLongitude();
        mLatitude = App.getAppComponent().getPreferencesHelper().getLatitude();

        initKeyBoard();
        mList = new ArrayList<>();
        mAdapter = new SearchAdapter(mList);

        mRecordAdapter = new SearchRecordAdapter(mSearchBeanList);
        View emptyView = View.inflate(mContext, R.layout.view_search_record_empty, null);
        // When the history list is empty, the adapter shows this view instead.
        mRecordAdapter.setEmptyView(emptyView);

        LinearLayoutDividerDecoration.Builder builder = new LinearLayoutDividerDecoration.Builder(mContext);
        builder.setDivider(R.drawable.divider_recyclerview);


        mRv.addItemDecoration(builder.build());
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The history is shown first; search results replace it only after a successful callback.
        mRv.setAdapter(mRecordAdapter);
        mRecordAdapter.setOnItemClickListener((adapter, view, i) -> onSearchRecordClick(this, adapter, view, i));


        View footerView = View.inflate(mContext, R.layout.view_search_footer, null);
        TextView tvClear = footerView.findViewById(R.id.tv_clear);
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes every stored row, then empties the in-memory copy, and notifies the
                // adapter that wraps that copy.
                searchBeanDao.deleteAll();
                mSearchBeanList.clear();
                mRecordAdapter.notifyDataSetChanged();
            }
        });
        // The footer carries the clear button and is attached to the history adapter only.
        mRecordAdapter.addFooterView(footerView);

        mAdapter.setOnItemClickListener((adapter, view, i) -> onSearchResultClick(this, adapter, view, i));

        mEdtQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only empty text restores the history; the old results stay in mList until the
                // next successful search.
                if (TextUtils.isEmpty(charSequence)) {
                    mRv.setAdapter(mRecordAdapter);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    @Override
    protected void initInject() {

    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        mIvBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_leftback:
                finish();
                break;
        }
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }


    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {

        // Any code other than success shows the error message.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            // A null result or a result without a query counts as no result and shows a message.
            if (poiResult != null && poiResult.getQuery() != null) {
                // A result whose query differs from mSerquery is dropped silently, with no list
                // change and no message.
                if (poiResult.getQuery().equals(mSerquery)) {
                    mList.clear();
                    mList.addAll(poiResult.getPois());
                    mAdapter.notifyDataSetChanged();
                    mRv.setAdapter(mAdapter);
                }
            } else {
                showErrorMsg("没有搜索结果");
            }
        } else {
            showErrorMsg("搜索出现错误");
        }
        // Runs after every callback, including errors and dropped results, to bring back the
        // keyboard and put the cursor at the end of the text.
        KeyBoardUtils.showSoftInput(mEdtQuery);
        mEdtQuery.setSelection(mEdtQuery.getText().toString().length());
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    private void initKeyBoard() {

        mEdtQuery.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false below lets the EditText still handle the key itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    String trim = mEdtQuery.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        search(trim.toString());
                    }
                }
                return false;
            }
        });
    }

    private void search(String keyword) {
        // Both coordinates must be present, otherwise no query is built and an error message is
        // shown.
        if (TextUtils.isEmpty(mLatitude)
                || TextUtils.isEmpty(mLongitude)) {
            showErrorMsg("定位坐标有误");
            return;
        }
        // The keyword is sent with empty type and city strings; only the first page (page 0) of up
        // to 30 items is requested.
        mSerquery = new PoiSearch.Query(keyword, "", "");
        mSerquery.setPageSize(30);
        mSerquery.setPageNum(0);

        // The bound is a circle of 100000 metres (100 km) around the stored latitude and
        // longitude.
        poiSearch = new PoiSearch(mContext, mSerquery);
        poiSearch.setOnPoiSearchListener(this);
        //以当前定位为中心限定搜索范围
        poiSearch.setBound(new PoiSearch.SearchBound(
                new LatLonPoint(Double.parseDouble(mLatitude), Double
                        .parseDouble(mLongitude)), 100000));

        // Returns at once; results arrive later in onPoiSearched on this activity as listener.
        poiSearch.searchPOIAsyn();
    }

    /**
     * Reads every SearchBean row, sorted by ascending id.
     */
    private List<SearchBean> getData() {

        QueryBuilder<SearchBean> searchBeanQueryBuilder = searchBeanDao.queryBuilder();
        //按ID排序
        searchBeanQueryBuilder.orderAsc(SearchBeanDao.Properties.Id);
        List<SearchBean> list = searchBeanQueryBuilder.list();
        return list;
    }

    private void queryData() {

        // Clearing first keeps repeated calls from duplicating rows in the list.
        mSearchBeanList.clear();
        mSearchBeanList.addAll(getData());
    }

    /**
     * Position i indexes mList, which must be the list mAdapter is currently showing. The
     * coordinates go back as doubles under "latitude" and "longitude". A history row is then
     * inserted with a null id so the DAO assigns the key. There is no duplicate check, so picking
     * the same place twice stores two rows.
     */
    static void onSearchResultClick(SearchActivity mContext, BaseQuickAdapter baseQuickAdapter, View view, int i) {

        Intent intent = new Intent();
        intent.putExtra("latitude", mContext.mList.get(i).getLatLonPoint().getLatitude());
        intent.putExtra("longitude", mContext.mList.get(i).getLatLonPoint().getLongitude());
        mContext.setResult(mContext.SUCCESS_CODE, intent);

        mContext.searchBeanDao.insert(new SearchBean(null, mContext.mList.get(i).getTitle(),
                mContext.mList.get(i).getSnippet(),
                mContext.mList.get(i).getLatLonPoint().getLatitude(),
                mContext.mList.get(i).getLatLonPoint().getLongitude()));
        mContext.finish();
    }

    /**
     * Returns the stored coordinates of history row i without changing the table, so the order of
     * the rows stays as it is.
     */
    static void onSearchRecordClick(SearchActivity mContext, BaseQuickAdapter baseQuickAdapter, View view, int i) {

        Intent intent = new Intent();
        intent.putExtra("latitude", mContext.mSearchBeanList.get(i).getLatitude());
        intent.putExtra("longitude", mContext.mSearchBeanList.get(i).getLongitude());
        mContext.setResult(mContext.SUCCESS_CODE, intent);
        mContext.finish();

    }
}
