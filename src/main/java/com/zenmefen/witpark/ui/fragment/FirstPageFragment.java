/*
 * Builds the home screen: a banner, the signed-in user's current parking records in a ViewPager,
 * and a short list of nearby parking places found around a one-shot location fix, with a bottom
 * sheet that starts navigation to a chosen place. Setup happens in initEventAndData; after that,
 * becoming visible, pull-to-refresh and the refresh button all go through refreshData. If the user
 * is logged in, that asks the presenter for bound cars, and a non-empty answer chains into a
 * parking-record query whose callbacks fill mList and re-set the pager adapter. Every refresh also
 * restarts location, whose callback saves city and coordinates to preferences and runs
 * searchParking to refill mParkingList. mList is shared with ParkingPagerAdapter, mParkingList is
 * shared between the RecyclerView adapter, the POI callback and the event handler, and
 * mCurrentPoiItem must be set by a list click before the sheet's buttons read it.
 */
package com.zenmefen.witpark.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.event.ParkingListEvent;
import com.zenmefen.witpark.base.BaseFragment;
import com.zenmefen.witpark.model.bean.BannerBean;
import com.zenmefen.witpark.model.bean.BindCarBean;
import com.zenmefen.witpark.model.bean.ParkingBean;
import com.zenmefen.witpark.model.bean.ParkingRecordBean;
import com.zenmefen.witpark.ui.activity.AddCarActivity;
import com.zenmefen.witpark.ui.activity.HomePageActivity;
import com.zenmefen.witpark.ui.activity.IntegralActivity;
import com.zenmefen.witpark.ui.activity.LoginActivity;
import com.zenmefen.witpark.ui.activity.MonthCardActivity;
import com.zenmefen.witpark.ui.activity.MyCarActivity;
import com.zenmefen.witpark.ui.activity.ScanActivity;
import com.zenmefen.witpark.ui.activity.SearchActivity;
import com.zenmefen.witpark.ui.activity.movecar.MoveCarActivity;
import com.zenmefen.witpark.ui.adapter.FirstPageParkingAdapter;
import com.zenmefen.witpark.ui.contract.HomeInfo;
import com.zenmefen.witpark.ui.presenter.ParkingPresenter;
import com.zenmefen.witpark.util.ButtonUtils;
import com.zenmefen.witpark.util.GlideImageLoader;
import com.zenmefen.witpark.util.TagAliasOperatorHelper;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.util.Utils;
import com.zenmefen.witpark.util.jlog.JLog;
import com.zenmefen.witpark.weight.CanScrollLinearManager;
import com.zenmefen.witpark.weight.LoopTransformer;
import com.zenmefen.witpark.weight.MyBottomSheetDialog;
import com.zenmefen.witpark.weight.banner.Banner;
import com.zenmefen.witpark.weight.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Receives the presenter's HomeInfoView callbacks and EasyPermissions results for the location
 * request.
 */
public class FirstPageFragment extends BaseFragment<ParkingPresenter> implements View.OnClickListener, HomeInfo.HomeInfoView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.banner)
    Banner mBanner;
    private BottomSheetDialog mBsdNavigation;
    @BindView(R.id.btn_bind_car)
    Button mBtnBindCar;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.btn_refresh)
    Button mBtnRefresh;
    /**
     * Set by a list item or navigation-icon click just before the sheet is shown; both route
     * buttons read it.
     */
    private PoiItem mCurrentPoiItem;
    private ArrayList<Integer> mImageList;
    @BindView(R.id.iv_car)
    ImageView mIvCar;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    /**
     * Package-private so ParkingPagerAdapter can read it for page count and content; after each
     * change the adapter is set on mVp again so that the pages are rebuilt.
     */
    List<ParkingRecordBean.ListBean> mList;
    @BindView(R.id.ll_bind_car)
    LinearLayout mLlBindCar;
    @BindView(R.id.ll_login)
    LinearLayout mLlLogin;
    @BindView(R.id.ll_network_error)
    LinearLayout mLlNetworkError;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    private PagerAdapter mPagerAdapter;
    private FirstPageParkingAdapter mParkingAdapter;
    /**
     * Backing list of mParkingAdapter, replaced either by POI search results (at most three) or by
     * a ParkingListEvent.
     */
    private List<PoiItem> mParkingList;
    private PoiSearch mPoiSearch;
    /**
     * Created lazily on the first searchParking call together with mPoiSearch, then reused with
     * new paging and bounds.
     */
    private PoiSearch.Query mQuery;
    private ParkingBean mQueryAllBean;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private LoopTransformer mTransformer;
    @BindView(R.id.tv_car_manager)
    TextView mTvCarManager;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_month_card)
    TextView mTvMonthCard;
    @BindView(R.id.tv_moveCar)
    TextView mTvMoveCar;
    @BindView(R.id.tv_query_all)
    TextView mTvQueryAll;
    @BindView(R.id.tv_home_sign_in)
    TextView mTvSingIn;
    @BindView(R.id.v_car)
    View mVCar;
    @BindView(R.id.vp)
    ViewPager mVp;
    //申请权限需要得数组
    private String[] perms;
    /**
     * Passed by onSupportVisible to refreshData; it stays true because nothing reassigns it.
     */
    private boolean isShowLoading = true;

    private double[] bdToGaoDe (double bd_lat, double bd_lon) {
        double gg_lat;
        double gg_lon;
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * (52.35987755982988));
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * (52.35987755982988));
        gg_lon = z * Math.cos(theta);
        gg_lat = z * Math.sin(theta);
        return new double[]{gg_lon, gg_lat};
    }

    private double[] gaoDeToBaidu(double gg_lon, double gg_lat) {
        double bd_lat;
        double bd_lon;
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * (52.35987755982988));
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * (52.35987755982988));
        bd_lon = z * Math.cos(theta) + 0.0065;
        bd_lat = z * Math.sin(theta) + 0.006;
        return new double[] { bd_lon, bd_lat };
    }
    //定位需要的声明
    private void initLocation() {
        mLocationClient = new AMapLocationClient(App.getInstance());
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // A null or failed fix is dropped, leaving the previously stored city and
                // coordinates in place.
                if (null == amapLocation || amapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                    return;
                }
                // The city is saved first and then read back for the label, so the label always
                // matches what preferences hold.
                App.getAppComponent().getPreferencesHelper().setCity(amapLocation.getCity());
                mTvLocation.setText(App.getAppComponent().getPreferencesHelper().getCity());
                // Coordinates are stored as strings; openBaiduMap later reads them back as the
                // route origin.
                App.getAppComponent().getPreferencesHelper().setLongitude(amapLocation.getLongitude() + "");
                App.getAppComponent().getPreferencesHelper().setLatitude(amapLocation.getLatitude() + "");
                // Requests page 1 with three results around the fix; LatLonPoint takes latitude
                // first.
                searchParking(3, 1, new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude()));
            }
        }); //设置定位监听
        /**
         * 设置定位参数
         */
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // A once-only fix means each startLocation produces one callback, which is why refreshData
        // restarts it on every refresh.
        mLocationOption.setOnceLocation(true);
        mLocationClient.setLocationOption(mLocationOption);
    }

    /**
     * Builds the route-choice sheet once; each route button dismisses the sheet before launching
     * navigation to mCurrentPoiItem.
     */
    private void initNavigationBsd() {
        View navigation = View.inflate(getContext(), R.layout.bottom_navigation_dialog, null);
        Button mBaidu = navigation.findViewById(R.id.btn_baidu);
        Button mGaoDe = navigation.findViewById(R.id.btn_gaode);
        Button mCanel = navigation.findViewById(R.id.btn_cancel);
        mBaidu.setOnClickListener(v -> {
            mBsdNavigation.dismiss();
            openBaiduMap(mCurrentPoiItem.getLatLonPoint().getLongitude(), mCurrentPoiItem.getLatLonPoint().getLatitude(), mCurrentPoiItem.getTitle());
        });
        mGaoDe.setOnClickListener(v -> {
            mBsdNavigation.dismiss();
            openGaoDeMap(mCurrentPoiItem.getLatLonPoint().getLongitude(), mCurrentPoiItem.getLatLonPoint().getLatitude(), mCurrentPoiItem.getTitle(), mCurrentPoiItem.getSnippet());
        });
        mCanel.setOnClickListener(v -> mBsdNavigation.dismiss());
        mBsdNavigation = new MyBottomSheetDialog(getActivity());
        mBsdNavigation.setContentView(navigation);
        // Makes the library's sheet container transparent so the inflated layout's own background
        // is what shows.
        mBsdNavigation.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(mBsdNavigation.getDelegate()
                .findViewById(R.id.design_bottom_sheet));
        // Collapses the behavior on every dismiss so the sheet's state is reset before it is shown
        // again.
        mBsdNavigation.setOnDismissListener(dialog -> behavior.setState(BottomSheetBehavior.STATE_COLLAPSED));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initEventAndData() {
        // Needed for onDataSynEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initNavigationBsd();
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        // The shared sequence is incremented first and the new value is sent with this alias
        // request, which sets the stored member id as the alias.
        TagAliasOperatorHelper.sequence++;
        tagAliasBean.alias = App.getAppComponent().getPreferencesHelper().getMemberId();
        tagAliasBean.action = TagAliasOperatorHelper.ACTION_SET;
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(App.getInstance(), TagAliasOperatorHelper.sequence, tagAliasBean);
        mList = new ArrayList<>();
        // Pull-to-refresh always asks for the loading indicator.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshData(true);
        });
        mTvSingIn.setOnClickListener(this);
        mTvMonthCard.setOnClickListener(this);
        mTvCarManager.setOnClickListener(this);
        mTvMoveCar.setOnClickListener(this);
        mBtnLogin.setOnClickListener(this);
        mBtnBindCar.setOnClickListener(this);
        mTvQueryAll.setOnClickListener(this);
        mBtnRefresh.setOnClickListener(this);
        mIvScan.setOnClickListener(this);
        mPresenter.queryBannerInfo();
        // Created here but only attached to mVp later, by a record callback or by the logged-out
        // branch of refreshData.
        mPagerAdapter = new ParkingPagerAdapter(this);
        mVp.setPageMargin(Utils.dip2px(mContext, 5));
        // Keeps up to four pages on each side of the current one alive, along with their running
        // timers.
        mVp.setOffscreenPageLimit(4);
        mTransformer = new LoopTransformer();
        mVp.setPageTransformer(false, mTransformer);

        mParkingList = new ArrayList<>();
        mParkingAdapter = new FirstPageParkingAdapter(mParkingList);
        // A row click and a click on its navigation icon do the same thing: remember that POI and
        // open the route sheet.
        mParkingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                mCurrentPoiItem = mParkingList.get(i);
                mBsdNavigation.show();
            }
        });
        mParkingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.iv_navigation:
                        mCurrentPoiItem = mParkingList.get(i);
                        mBsdNavigation.show();
                        break;
                }
            }
        });
        mRv.setLayoutManager(new CanScrollLinearManager(mContext));
        mRv.setAdapter(mParkingAdapter);
        // With nested scrolling off, the list does not dispatch nested scroll events to its
        // scrolling parent.
        mRv.setNestedScrollingEnabled(false);
        mRv.setHasFixedSize(true);
        mRv.setFocusable(false);
        //初始化定位
        initLocation();
        //申请权限
        perms = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        // If permission is already held, location starts at once. Otherwise request code 10 is
        // used, and the answer comes back through onRequestPermissionsResult to
        // onPermissionsGranted or onPermissionsDenied.
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            //开始定位
            mLocationClient.startLocation();

        } else {
            EasyPermissions.requestPermissions(this, "地图需要定位权限", 10, perms);
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initToolbar() {

    }

    /**
     * Returns the stored login flag. When it is false, it also opens LoginActivity with the given
     * tag, so callers launch their screen only on true; the callers here pass 16, 2 and 3.
     */
    public boolean isLogin(int tag) {
        boolean result;
        if (App.getAppComponent().getPreferencesHelper().getIsLogin()) {
            result = true;
        } else {
            result = false;
            LoginActivity.launch(mContext, tag);
        }
        return result;
    }

    @Override
    public void onClick(View view) {
        // Repeated fast taps on the same view id are ignored before any navigation happens.
        if (ButtonUtils.isFastDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.btn_login:
                LoginActivity.launch(mContext);
                break;
            case R.id.tv_query:
                SearchActivity.launch(mContext);
                break;
            case R.id.iv_scan:
                ScanActivity.launch(mContext);
                break;
            case R.id.tv_home_sign_in:
                if (isLogin(16)) IntegralActivity.launch(mContext);
                break;
            case R.id.tv_month_card:
                if (isLogin(2)) MonthCardActivity.launch(mContext);
                break;
            case R.id.tv_car_manager:
                if (isLogin(3)) MyCarActivity.launch(mContext);
                break;
            case R.id.tv_moveCar:
                toActivity(MoveCarActivity.class);
                break;
            case R.id.btn_refresh:
                refreshData(true);
                break;
            case R.id.btn_bind_car:
                AddCarActivity.launch(mContext);
                break;
            case R.id.tv_query_all:
                ((HomePageActivity) mActivity).skip(1);
                break;
        }
    }

    /**
     * Runs on the main thread because it touches the adapter and views. Unlike the POI callback,
     * it copies every item from the event with no three-item cap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ParkingListEvent event) {
        mParkingList.clear();
        mParkingList.addAll(event.poiItems);
        mParkingAdapter.notifyDataSetChanged();
        mTvLocation.setText(App.getAppComponent().getPreferencesHelper().getCity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Denial only shows a message; the request is not repeated here.
        showErrorMsg("请先开启定位权限");
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        mLocationClient.startLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //请求权限回调
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Every time the fragment becomes visible, the login state, cars, records and location are
        // reloaded.
        refreshData(isShowLoading);
    }

    /**
     * When the banner query fails, the banner falls back to three bundled images. Only this path
     * sets a click listener: position 1 opens month cards after a login check, position 2 switches
     * the host to tab 1, and other positions do nothing.
     */
    @Override
    public void queryBannerInfoError() {
        mImageList = new ArrayList<>();
        mImageList.add(R.mipmap.banner);
        mImageList.add(R.mipmap.banner2);
        mImageList.add(R.mipmap.banner3);
        mBanner.setImages(mImageList)
                .setOffscreenPageLimit(2)
                .setImageLoader(new GlideImageLoader())
                .start();

        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void onBannerClick(int position) {
                switch (position) {
                    case 1:
                        if (isLogin(2)) {
                            MonthCardActivity.launch(mContext);
                        }
                        break;
                    case 2:
                        ((HomePageActivity) mActivity).skip(1);
                        break;
                }


            }
        });
    }

    @Override
    public void queryBannerInfoSuccess(BannerBean bd) {
        List<String> bannerList = new ArrayList<>();
        // One image URL per advert, kept in server order.
        List<BannerBean.BannerInfo> d = bd.getAdvertConfigList();
        for (int i = 0; i < d.size(); i++) {
            bannerList.add(d.get(i).getPhotoUrl());
            JLog.e(d.get(i).getPhotoUrl());
        }
        mBanner.setImages(bannerList)
                .setOffscreenPageLimit(2)
                .setImageLoader(new GlideImageLoader())
                .start();
    }

    @Override
    public void queryBindCarEmpty() {
        // The bind-car prompt and car area are shown and the pager is hidden; the stored car count
        // is reset to 0 so that other screens see no cars.
        mLlBindCar.setVisibility(View.VISIBLE);
        mLlNetworkError.setVisibility(View.GONE);
        mVCar.setVisibility(View.VISIBLE);
        mVp.setVisibility(View.GONE);
        mSmartRefreshLayout.finishRefresh(true);
        App.getAppComponent().getPreferencesHelper().setBindCarCount(0);
    }

    @Override
    public void queryBindCarError() {
        mLlNetworkError.setVisibility(View.VISIBLE);
        mLlBindCar.setVisibility(View.GONE);
        mVCar.setVisibility(View.VISIBLE);
        mVp.setVisibility(View.GONE);
        // A false result marks the pull-to-refresh as failed.
        mSmartRefreshLayout.finishRefresh(false);
    }

    @Override
    public void queryBindCarSuccess(BindCarBean d) {
        mLlBindCar.setVisibility(View.GONE);
        mLlNetworkError.setVisibility(View.GONE);
        // Records are requested only after cars load successfully: page "1" with size "10".
        mPresenter.queryParkingRecord2(
                "1",
                "10"
        );
        // Stores how many cars the server returned.
        App.getAppComponent().getPreferencesHelper().setBindCarCount(d.getList().size());
    }

    @Override
    public void queryParkingRecorEmpty() {
        mLlNetworkError.setVisibility(View.GONE);
        mVCar.setVisibility(View.GONE);
        mVp.setVisibility(View.GONE);
        // The null check covers a callback arriving before initEventAndData creates the adapter.
        // Clearing mList and re-setting the adapter leaves the pager with zero pages, which also
        // stops the old pages' timers.
        if (mPagerAdapter != null) {
            mList.clear();
            mVp.setAdapter(mPagerAdapter);
        }
        mSmartRefreshLayout.finishRefresh(true);
    }

    @Override
    public void queryParkingRecorError() {
        mLlNetworkError.setVisibility(View.VISIBLE);
        mVCar.setVisibility(View.VISIBLE);
        mVp.setVisibility(View.GONE);
        if (mPagerAdapter != null) {
            mList.clear();
            mVp.setAdapter(mPagerAdapter);
        }
        mSmartRefreshLayout.finishRefresh(false);
    }

    @Override
    public void queryParkingRecordSuccess(ParkingRecordBean p) {
        mLlNetworkError.setVisibility(View.GONE);
        mVp.setVisibility(View.VISIBLE);
        mVCar.setVisibility(View.VISIBLE);
        mList.clear();
        mList.addAll(p.getList());
        // The adapter is set again instead of calling notifyDataSetChanged. PagerAdapter's default
        // getItemPosition keeps existing pages, so this is what forces every page and timer to be
        // rebuilt from the new list.
        mVp.setAdapter(mPagerAdapter);
        mSmartRefreshLayout.finishRefresh(true);
    }

    /**
     * When logged in, the login prompt is hidden and the bind-car, then record, chain starts. When
     * logged out, the pages are cleared, only the login prompt is shown, and the refresh is ended
     * at once. Both paths restart location.
     */
    public void refreshData(boolean isShowLoading) {
        if (App.getAppComponent().getPreferencesHelper().getIsLogin()) {
            mLlLogin.setVisibility(View.GONE);
            mPresenter.queryBindCar2(isShowLoading);
        } else {
            if (mPagerAdapter != null) {
                mList.clear();
                mVp.setAdapter(mPagerAdapter);
            }
            mLlBindCar.setVisibility(View.GONE);
            mLlNetworkError.setVisibility(View.GONE);
            mLlLogin.setVisibility(View.VISIBLE);
            mVCar.setVisibility(View.VISIBLE);
            mVp.setVisibility(View.GONE);
            mSmartRefreshLayout.finishRefresh(true);
        }
        // Guards against a call that comes before initLocation has created the client.
        if (null != mLocationClient) {
            mLocationClient.startLocation();
        }
    }

    /**
     * Reuses one query and one search object. Each call sets the page size and number, bounds the
     * search to a 1000-metre radius around the point, and searches asynchronously.
     */
    public void searchParking(int pageSize, int pageNum, LatLonPoint latLonPoint) {
        if (null == mQuery) {
            mQuery = new PoiSearch.Query("停车场", "", "");
            mPoiSearch = new PoiSearch(getContext(), mQuery);
            mPoiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int i) {
                    // A null result or a non-success code leaves the current nearby list
                    // unchanged.
                    if (null == poiResult || i != AMapException.CODE_AMAP_SUCCESS) {
                        return;
                    }
                    List<PoiItem> list = poiResult.getPois();
                    if (null != list) {
                        mParkingList.clear();
                        // Caps the list at three: five results keep the first three, and two
                        // results keep both.
                        if (list.size() >= 3) {
                            mParkingList.add(list.get(0));
                            mParkingList.add(list.get(1));
                            mParkingList.add(list.get(2));
                        } else {
                            for (PoiItem item : list) {
                                mParkingList.add(item);
                            }
                        }
                        mParkingAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {

                }
            });
        }
        mQuery.setPageSize(pageSize);
        mQuery.setPageNum(pageNum);
        mPoiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 1000));
        mPoiSearch.searchPOIAsyn();
    }

    /**
     * Builds a route URI whose destination is the POI's latitude, longitude and name. It starts
     * only when the map app's package is installed and otherwise shows a toast; any exception from
     * parsing or launching is printed instead of thrown.
     */
    private void openGaoDeMap(double lon, double lat, String poiName, String address) {
        try {
            Intent intent = Intent.getIntent("androidamap://route?"
                    + "sourceApplication=zparking&"
                    + "dlat=" + lat + "&dlon=" + lon
                    + "&dname=" + poiName + "&dev=0&t=0");
            if (isInstallPackage("com.autonavi.minimap")) {
                startActivity(intent);
            } else {
                ToastUtil.showLong(App.getInstance(),"您尚未安装高德地图");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openBaiduMap(double lon, double lat, String poiName) {
        // The results of these conversions are not used. The URI below passes the stored
        // coordinates and the POI coordinates as they are, marked as AMap's gcj02 system.
        gaoDeToBaidu(Double.parseDouble(App.getAppComponent().getPreferencesHelper().getLongitude()),
                Double.parseDouble(App.getAppComponent().getPreferencesHelper().getLatitude()));
        gaoDeToBaidu(lon, lat);
        try {
            // The origin is the last fix saved in preferences and the destination is the POI.
            // Intent.getIntent parses this intent: URI, including the scheme and the target
            // package.
            Intent intent = Intent.getIntent("intent://map/direction?origin=latlng:"
                    + App.getAppComponent().getPreferencesHelper().getLatitude() + ","
                    + App.getAppComponent().getPreferencesHelper().getLongitude() + "|name:我的位置" +
                    "&destination=latlng:" + lat + ","
                    + lon + "|name:"
                    + poiName
                    + "&coord_type=gcj02&mode=driving&referer=Autohome|GasStation#Intent;"
                    + "scheme=bdapp;"
                    +"package=com.baidu.BaiduMap;"
                    + "end");
            // Checked before startActivity so that a missing app gives a toast instead of a launch
            // attempt.
            if (isInstallPackage("com.baidu.BaiduMap")) {
                startActivity(intent);
                Log.e("GasStation", "百度地图客户端已经安装");
            } else {
                ToastUtil.showLong(App.getInstance(), "您尚未安装百度地图");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks whether an app is installed by asking the package manager for its package info.
     */
    private boolean isInstallPackage(String packageName) {
        try {
            App.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
