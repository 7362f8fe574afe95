/*
 * Shows a map of parking lots near the device beneath a sliding-up list panel. Once lazy init
 * runs, it attaches the panel listener and then builds the map. Each time the map reports a new
 * location, a POI search for parking lots (停车场) within 1000 m of it runs and adds one marker per
 * result. Sliding the panel moves the map, search bar and toolbar together. The panel state
 * switches list scrolling and the tip text. The map reference is dropped in onPause and rebuilt in
 * onResume, but only after initMap has run once.
 */
package com.zenmefen.witpark.ui.fragment;

import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.TextureSupportMapFragment;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BaseFragment;
import com.zenmefen.witpark.ui.activity.SearchActivity;
import com.zenmefen.witpark.util.Utils;
import com.zenmefen.witpark.weight.CanScrollLinearManager;
import com.zenmefen.witpark.weight.slidinguppanel.SlidingUpPanelLayout;

public class ParkFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.navigation_map_fl)
    View mMapView;
    /**
     * Set by initMap and cleared in onPause; every listener and settings call in initMap goes
     * through it.
     */
    private AMap mMap;
    /**
     * Last location reported by the map; it becomes the centre of the parking search.
     */
    private Location mCurrentLocation;
    private UiSettings mUiSettings;
    /**
     * Replaced by a new search object on every location change.
     */
    private PoiSearch poiSearch;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Lets the list scroll only while the panel is expanded; each call on it is skipped while it
     * is null.
     */
    private CanScrollLinearManager mCanScrollLinearManager;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingUpPanelLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.tv_query)
    TextView mTvQuery;
    @BindView(R.id.fl_toolbar)
    View mVToolBar;
    @BindView(R.id.ll_type)
    View vType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initEventAndData() {
        // Only the query field is wired here; the back arrow gets its listener in initToolbar.
        mTvQuery.setOnClickListener(this);
    }

    @Override
    public void initToolbar() {
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        toolbarTitle.setText("周边车场");
        // Only a present toolbar becomes the activity's support action bar, so getSupportActionBar
        // below can return null and is checked.
        if (toolbar != null) {
            ((AppCompatActivity)(mActivity)).setSupportActionBar(toolbar);
        }
        ActionBar actionBar = ((AppCompatActivity)(mActivity)).getSupportActionBar();
        if (actionBar != null) {
            // 隐藏返回上级按键功能(actionBar程序图标左侧的返回按键)
            actionBar.setDisplayHomeAsUpEnabled(false);
            // 不显示标题
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle(null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_query:
                SearchActivity.launch(mContext);
                break;
            case R.id.toolbar_leftback:
                // The back arrow does not leave the screen; it moves the panel to its anchored
                // middle position.
                mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates once and returns the same view on later calls, so the view and its state
        // outlive the fragment's view being recreated.
        if (mView == null) {
            mView = inflater.inflate(getLayoutId(), null);
        }
        // A reused view may still be attached to its previous container, and Android refuses to
        // add a view that already has a parent, so it is detached first.
        ViewGroup viewGroup = (ViewGroup) mView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(mView);
        }
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The top toolbar starts hidden and appears only when the panel is dragged near the top
        // (see onPanelSlide).
        mVToolBar.setVisibility(View.GONE);
        mTvTip.setText("点击查看更多车场");
        mSlidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // translationY is the panel travel still left. With H as the screen height minus
                // dip2px of the status-bar dimension plus 96, it equals H * (1 - slideOffset). For
                // H = 1600 and slideOffset 0.5 it is 800. The map then moves up by H * slideOffset
                // / 2 = 400, half the panel's travel.
                float translationY = App.SCREEN_HEIGHT - Utils.dip2px(mContext, getResources().getDimensionPixelSize(R.dimen.statusbar_view_height) + 96)
                        - (App.SCREEN_HEIGHT - Utils.dip2px(mContext, getResources().getDimensionPixelSize(R.dimen.statusbar_view_height) + 96)) * slideOffset;
                mMapView.setTranslationY(-(App.SCREEN_HEIGHT - Utils.dip2px(mContext, getResources().getDimensionPixelSize(R.dimen.statusbar_view_height) + 96)) * slideOffset / 2);
                // The search bar hides within the last 40 px. Below 200 dp remaining, it rises by
                // a third of the shortfall: with 200 dp = 600 px and 300 px left, it moves up 100
                // px. Further down it rests at 0.
                if (translationY <= 40) {
                    mLlSearch.setVisibility(View.GONE);
                } else if (translationY <= Utils.dip2px(mContext, 200)) {
                    mLlSearch.setVisibility(View.VISIBLE);
                    mLlSearch.setTranslationY(-(Utils.dip2px(mContext, 200) - translationY) / 3);
                } else {
                    mLlSearch.setVisibility(View.VISIBLE);
                    mLlSearch.setTranslationY(0);
                }
                // The toolbar slides in over the last 40 dp. With 60 px left it sits 60 px above
                // its place; at 0 or less it is fully shown; beyond 40 dp it is gone.
                if (translationY <= 0) {
                    mVToolBar.setTranslationY(0);
                    mVToolBar.setVisibility(View.VISIBLE);
                } else if (translationY <= Utils.dip2px(mContext, 40)) {
                    mVToolBar.setVisibility(View.VISIBLE);
                    mVToolBar.setTranslationY(-translationY);
                } else {
                    mVToolBar.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Only the expanded panel lets the list scroll and shows the type row. Collapsed
                // and every other state lock scrolling and show the tip: a tap hint when
                // collapsed, a pull-up hint otherwise.
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    if (mCanScrollLinearManager != null) mCanScrollLinearManager.setScrollEnabled(true);
                    mTvTip.setVisibility(View.GONE);
                    vType.setVisibility(View.VISIBLE);
                } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    if (mCanScrollLinearManager != null) mCanScrollLinearManager.setScrollEnabled(false);
                    mTvTip.setVisibility(View.VISIBLE);
                    vType.setVisibility(View.GONE);
                    mTvTip.setText("点击查看更多车场");
                } else {
                    if (mCanScrollLinearManager != null) mCanScrollLinearManager.setScrollEnabled(false);
                    mTvTip.setVisibility(View.VISIBLE);
                    vType.setVisibility(View.GONE);
                    mTvTip.setText("上拉查看更多车场");
                }
            }
        });
        initMap(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping the map here makes onResume build a new map fragment through initMap.
        mMap = null;
    }

    /**
     * Inflates a fresh marker view on every call; the caller turns it into the marker's bitmap
     * icon.
     */
    protected View getMyView(String title) {
        View view = getLayoutInflater().inflate(R.layout.view_marker, null);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // mUiSettings is set only at the end of initMap, so this rebuilds the map only after
        // onLazyInitView has built it once, never on the first resume.
        if (mMap == null && mUiSettings != null) {
            initMap(null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void initMap(Bundle savedInstanceState) {
        // A new map fragment replaces the container only when there is no map. Otherwise the
        // existing map just has its listeners and settings applied again.
        if (mMap == null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            try {
                // A RemoteException here is only printed, and setup goes on.
                MapsInitializer.initialize(mContext);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            TextureSupportMapFragment mapFragment = new TextureSupportMapFragment();
            //使用mapFragment替换地图容器
            transaction.replace(R.id.navigation_map_fl, mapFragment);
            transaction.commit();
            mMap = mapFragment.getMap();
        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(1);
        // 0 as an ARGB colour is fully transparent, so the accuracy circle has no fill.
        myLocationStyle.radiusFillColor(0);// 设置圆形的填充颜色
        mMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        // Every location update starts a new search and replaces poiSearch. Earlier markers are
        // not removed here, so each completed search adds its full set.
        mMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                mCurrentLocation = location;
                //构造PoiSearch对象，并设置监听
                PoiSearch.Query query = new PoiSearch.Query("停车场", "", "0755");
                // Requests up to 100 results, and only page 0, for the city code given in the
                // query.
                query.setPageSize(100);
                query.setPageNum(0);
                poiSearch = new PoiSearch(mContext, query);
                poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                    @Override
                    public void onPoiItemSearched(PoiItem poiItem, int i) {

                    }

                    @Override
                    public void onPoiSearched(PoiResult poiResult, int i) {
                        // An empty, failed or missing result adds nothing.
                        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null || poiResult.getPois() == null) {
                            return;
                        }
                        List<PoiItem> poiItems = poiResult.getPois();//当得到PoiResult后即可得到结果

                        // One marker per result, at the item's coordinates, carrying its title and
                        // snippet for the info window.
                        for (PoiItem item : poiItems) {
                            mMap.addMarker(new MarkerOptions().position(new LatLng(item.getLatLonPoint().getLatitude(),
                                    item.getLatLonPoint().getLongitude())).title(item.getTitle()).snippet(item.getSnippet())
                                    .icon(BitmapDescriptorFactory.fromView(getMyView("P"))));
                        }
                    }
                });
                // The bound is a 1000 m circle around the location just received; the search runs
                // asynchronously and its results arrive in onPoiSearched.
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude()), 1000));
                poiSearch.searchPOIAsyn();
            }
        });
        mMap.setMapType(AMap.MAP_TYPE_NORMAL);
        mMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Centres on the tapped marker while keeping the current zoom, with tilt and
                // bearing reset to 0, animated over 500 ms.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(marker.getPosition().latitude, marker.getPosition().longitude), mMap.getCameraPosition().zoom, 0, 0));
                mMap.animateCamera(cameraUpdate, 500, null);
                marker.showInfoWindow();
                // Returning true marks the click as handled by this listener.
                return true;
            }
        });

        mUiSettings = mMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setZoomPosition(AMapOptions.ZOOM_POSITION_RIGHT_CENTER); // 缩放按钮显示在右居中
        mUiSettings.setMyLocationButtonEnabled(true);//显示默认的定位按钮
        mMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
        mMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
        mMap.showIndoorMap(true);
        //设置地图展示缩放比例
        CameraUpdate cameraUpdate = CameraUpdateFactory.zoomTo(17);
        mMap.moveCamera(cameraUpdate);
    }
}
