/*
 * Shows a map of parking places around the device's position or a chosen point, as map markers and
 * as a list in a sliding panel, and hands a picked place to an external navigation app. Setup
 * waits until the activity exists and the fragment is first shown, then wires the map, a one-shot
 * location client, the toolbar and a navigation bottom sheet. A location fix, a map tap or a
 * search-screen result all lead into search, which clears the markers, drops a position marker and
 * runs a 1000 m keyword POI query. That query's callback refills the list, adds markers and
 * restores the panel. Marker taps and list navigation buttons both write the shared destination
 * fields that the bottom sheet's buttons read.
 */
package com.zenmefen.witpark.ui.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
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
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.event.ParkingListEvent;
import com.zenmefen.witpark.ui.activity.SearchActivity;
import com.zenmefen.witpark.ui.adapter.MapPoiAdapter;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.util.Utils;
import com.zenmefen.witpark.weight.CanScrollLinearManager;
import com.zenmefen.witpark.weight.MyBottomSheetDialog;
import com.zenmefen.witpark.weight.slidinguppanel.SlidingUpPanelLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Extends the map fragment type but inflates its own layout and hosts a separate inner map
 * fragment inside it, and handles both view clicks and the permission library's callbacks.
 */
public class PFragment extends TextureSupportMapFragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.tv_query)
    TextView mTvQuery;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.navigation_map_fl)
    FrameLayout mMapView;
    private AMap mMap;
    private UiSettings mUiSettings;
    private BottomSheetDialog mBsdNavigation;
    /**
     * Backing list of the adapter; each completed search clears and refills it in place, so the
     * adapter and the item-click handler index into the latest results.
     */
    private List<PoiItem> mList;
    private PoiSearch.Query mQuery;
    private PoiSearch mPoiSearch;
    private PoiSearch.Query mLocationQuery;
    private PoiSearch mLocationPoiSearch;
    /**
     * Every marker placed by search, the position marker first, so the next search can remove them
     * all.
     */
    private List<Marker> mMarkerList;
    private MapPoiAdapter mMapPoiAdapter;
    /**
     * Center of the most recent search; drawMap compares a new fix against it to skip repeat
     * searches, and map taps and search results overwrite it.
     */
    private double mCurrentLatitude;
    private double mCurrentLongitude;
    /**
     * Destination for the navigation bottom sheet, written by a marker tap or a list item's
     * navigation button and read when a navigation app button is pressed.
     */
    private double mCurrentSelectLat;
    private double mCurrentSelectLon;
    private String mCurrentSelectTitle;
    private String mCurrentSelectSnippet;
    public static final int SEARCH_CODE = 1000;
    @BindView(R.id.iv_location)
    ImageView mIvLocation;
    @BindView(R.id.iv_location_single)
    ImageView mIvLocationSingle;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingUpPanelLayout;
    @BindView(R.id.tv_parking_name)
    TextView mTvParkingName;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.ll_single)
    LinearLayout mLlSingle;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.dragView)
    LinearLayout mLlDragView;
    /**
     * Last panel state among expanded, collapsed and anchored; hidden is never stored, so a search
     * finishing after a marker tap hid the panel brings back the state the user had before.
     */
    private SlidingUpPanelLayout.PanelState currentPanelState = SlidingUpPanelLayout.PanelState.COLLAPSED;
    /**
     * Makes the first successful location search open the panel anchored instead of restoring
     * currentPanelState.
     */
    private boolean isFirstOpen = true;
    private CanScrollLinearManager mCanScrollLinearManager;
    private Unbinder mUnBinder;
    protected View mView;
    /**
     * Marker currently drawn with the enlarged icon, so the next marker tap can shrink it back.
     */
    private Marker currentMarker;

    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_type)
    View vType;
    @BindView(R.id.fl_toolbar)
    View mVToolBar;

    static void onMyLocationChange(Location location) {
    }

    /**
     * Centers the camera on a location fix at zoom 17 over 200 ms, keeping the current tilt and
     * bearing. The parking search runs only when the fix differs from the last search center; a
     * second fix at exactly the same coordinates moves the camera but sends no new query.
     */
    private void drawMap(Location location) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), 17, mMap.getCameraPosition().tilt, mMap.getCameraPosition().bearing));
        mMap.animateCamera(cameraUpdate, 200, null);

        if (mCurrentLatitude != latitude || mCurrentLongitude != longitude) {
            mCurrentLatitude = latitude;
            mCurrentLongitude = longitude;
            search(latitude, longitude, true);
        }
    }

    /**
     * isFirstVisible lets only the first visible hint count toward initPrepare; isPrepared records
     * that one of the two triggers has already fired.
     */
    private boolean isFirstVisible = true;
    private boolean isFirstInvisible = true;
    private boolean isPrepared;

    /**
     * Setup needs two triggers, onActivityCreated and the first visible hint; the first call only
     * sets the flag and the second runs onFirstUserVisible, whichever order they arrive in.
     */
    private synchronized void initPrepare() {
        if (isPrepared) {
            onFirstUserVisible();
        } else {
            isPrepared = true;
        }
    }


    /**
     * Position marker from the latest search; the marker click handler compares against it so
     * tapping it changes nothing.
     */
    private Marker mLocationMarker;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    private AMapLocationClientOption mOption;
    /**
     * Location permission set, filled in onFirstUserVisible; the location buttons read it when
     * they check the permission.
     */
    private String[] perms;

    /**
     * Performs the UI setup once both triggers have fired. Location is started only at the end,
     * after the map, list, adapter and panel listener exist, because its listener leads to drawMap
     * and search, which use them. It starts either directly or, after the permission dialog,
     * through onPermissionsGranted.
     */
    private void onFirstUserVisible() {
        mMarkerList = new ArrayList<>();
        initMap();
        initLocation();
        initToolbar();
        initNavigationBsd();
        mLlSearch.setOnClickListener(this);
        mIvLocation.setOnClickListener(this);
        mIvLocationSingle.setOnClickListener(this);
        mVToolBar.setVisibility(View.GONE);
        mList = new ArrayList<>();
        mMapPoiAdapter = new MapPoiAdapter(mList);
        // A list item's navigation button copies that item's coordinates, title and snippet into
        // the shared destination fields before opening the bottom sheet.
        mMapPoiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_navigation:
                        mCurrentSelectLat = mList.get(position).getLatLonPoint().getLatitude();
                        mCurrentSelectLon = mList.get(position).getLatLonPoint().getLongitude();
                        mCurrentSelectTitle = mList.get(position).getTitle();
                        mCurrentSelectSnippet = mList.get(position).getSnippet();
                        mBsdNavigation.show();
                        break;

                    default:
                        break;
                }
            }
        });

        mCanScrollLinearManager = new CanScrollLinearManager(getContext());
        mRv.setLayoutManager(mCanScrollLinearManager);
        mRv.setAdapter(mMapPoiAdapter);
        mTvTip.setText("点击查看更多车场");
        // Moves the map, location button, search bar and toolbar from the panel's slide offset,
        // and keeps list scrolling and the tip text in step with the panel state.
        mSlidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                int height = App.SCREEN_HEIGHT;
                int cardHeight = Utils.dip2px(getContext(), 149);
                int statusbarHeight = getResources().getDimensionPixelSize(R.dimen.statusbar_view_height);
                int panelHeight = height - cardHeight - statusbarHeight;
                // panelHeight is the screen height minus a 149 dp card and the status bar, and top
                // shrinks from panelHeight to 0 as the offset goes to 1. Example: a 1920 px
                // screen, a 447 px card and a 72 px bar give panelHeight 1401, so offset 0.5 gives
                // y -700.5, top 700.5 and a map shift of -350.25.
                float y = -panelHeight * slideOffset;
                float top = panelHeight - panelHeight * slideOffset;
                if (y / 2 <= 0) {
                    mMapView.setTranslationY(y / 2);
                }
                mIvLocation.setTranslationY(y);
                // The search bar hides once top falls to the status bar height, and below 200 dp
                // it slides up by a third of the remaining gap; if 200 dp is 600 px, top 140.1
                // gives a shift of about -153.3.
                if (top <= getResources().getDimensionPixelSize(R.dimen.statusbar_view_height)) {
                    mLlSearch.setVisibility(View.GONE);
                } else if (top <= Utils.dip2px(getContext(), 200)) {
                    mLlSearch.setVisibility(View.VISIBLE);
                    mLlSearch.setTranslationY(-(Utils.dip2px(getContext(), 200) - top) / 3);
                } else {
                    mLlSearch.setVisibility(View.VISIBLE);
                    mLlSearch.setTranslationY(0);
                }


                // The toolbar shows only in the last 40 dp plus status bar of travel, offset by
                // -top, and rests at 0 once top reaches 0; with a 192 px threshold, top 140.1
                // places it 140.1 px above its rest position.
                if (top <= 0) {
                    mVToolBar.setTranslationY(0);
                    mVToolBar.setVisibility(View.VISIBLE);
                } else if (top <= Utils.dip2px(getContext(), 40) + getResources().getDimensionPixelSize(R.dimen.statusbar_view_height)) {
                    mVToolBar.setVisibility(View.VISIBLE);
                    mVToolBar.setTranslationY(-top);
                } else {
                    mVToolBar.setVisibility(View.GONE);
                }

            }

            // Only the expanded state lets the list scroll and shows the ll_type view. Collapsed
            // and anchored lock scrolling and show a tip whose text differs between them. Each of
            // these three states is saved for later searches to restore.
            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    mCanScrollLinearManager.setScrollEnabled(true);
                    mTvTip.setVisibility(View.GONE);
                    vType.setVisibility(View.VISIBLE);
                    currentPanelState = newState;
                } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    mCanScrollLinearManager.setScrollEnabled(false);
                    mTvTip.setVisibility(View.VISIBLE);
                    vType.setVisibility(View.GONE);
                    mTvTip.setText("点击查看更多车场");
                    currentPanelState = newState;
                } else if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    mCanScrollLinearManager.setScrollEnabled(false);
                    mTvTip.setVisibility(View.VISIBLE);
                    vType.setVisibility(View.GONE);
                    mTvTip.setText("上拉查看更多车场");
                    currentPanelState = newState;
                }

            }
        });

        // Starts the one-shot fix at once when fine location is granted; otherwise asks with
        // request code 10, and onPermissionsGranted starts it after the user agrees.
        perms = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            mLocationClient.startLocation();
        } else {
            EasyPermissions.requestPermissions(this, "地图需要定位权限", 10, perms);
        }
    }

    /**
     * Builds the location client on the application context. Each successful fix shows its address
     * and stores the city and coordinates as strings in preferences, which openBaiduMap later
     * reads as the route origin, then calls drawMap. Failed or null fixes are dropped with no UI
     * change.
     */
    private void initLocation() {
        mLocationClient = new AMapLocationClient(App.getInstance());
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location == null || location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                    return;
                }
                mTvLocation.setText(location.getAddress());
                App.getAppComponent().getPreferencesHelper().setCity(location.getCity());
                App.getAppComponent().getPreferencesHelper().setLongitude(location.getLongitude()+"");
                App.getAppComponent().getPreferencesHelper().setLatitude(location.getLatitude()+"");
                drawMap(location);
            }
        });

        // With a single fix per start, the location buttons and the permission callback each call
        // startLocation again to get a fresh position.
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果：
        //该方法默认为false。
        mLocationOption.setOnceLocation(true);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }

    /**
     * Creates the inner map fragment only while mMap is still null, then applies the style,
     * listeners and UI settings to that map. mMap is taken straight from the new fragment right
     * after commit.
     */
    private void initMap() {
        if (mMap == null) {
            FragmentTransaction fragmentTransaction = getFragmentManager()
                    .beginTransaction();
            try {
                MapsInitializer.initialize(getContext());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // The inner fragment replaces whatever sits in navigation_map_fl, through the fragment
            // manager this fragment was added with.
            TextureSupportMapFragment mMapFragment = new TextureSupportMapFragment();
            fragmentTransaction.replace(R.id.navigation_map_fl, mMapFragment);
            fragmentTransaction.commit();
            mMap = mMapFragment.getMap();
        }
        mIvNavigation.setOnClickListener(this);

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        myLocationStyle.radiusFillColor(0);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.location));
        myLocationStyle.showMyLocation(false);
        mMap.setMyLocationStyle(myLocationStyle);
        mMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                PFragment.onMyLocationChange(location);
            }
        });
        mMap.setMapType(AMap.MAP_TYPE_NORMAL);
        // Tapping a parking marker selects it. The previous selection gets its small icon back,
        // the new one is enlarged and centered at zoom 17, and the list panel is hidden. The
        // single-place card then shows the marker's title and snippet, which also become the
        // navigation destination.
        mMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (mLocationMarker.getId() != marker.getId()) {
                    if (currentMarker != null) {
                        currentMarker.setIcon(BitmapDescriptorFactory.fromView(getMyView()));
                    }
                    currentMarker = marker;
                    currentMarker.setIcon(BitmapDescriptorFactory.fromView(getMyViewBig()));
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(marker.getPosition().latitude, marker.getPosition().longitude), 17, mMap.getCameraPosition().tilt, mMap.getCameraPosition().bearing));
                    mMap.animateCamera(cameraUpdate, 200, null);
                    mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                    mIvLocation.setVisibility(View.GONE);
                    mCurrentSelectLat = marker.getPosition().latitude;
                    mCurrentSelectLon = marker.getPosition().longitude;
                    mCurrentSelectTitle = marker.getTitle();
                    mCurrentSelectSnippet = marker.getSnippet();
                    mTvParkingName.setText(marker.getTitle());
                    mTvAddress.setText(marker.getSnippet());
                    mLlSingle.setVisibility(View.VISIBLE);


                }
                // Returning true consumes the tap, including taps on the position marker that the
                // check above passes over.
                return true;
            }
        });

        mUiSettings = mMap.getUiSettings();
        mUiSettings.setZoomPosition(1);
        mUiSettings.setMyLocationButtonEnabled(false);
        mMap.setMyLocationEnabled(true);
        mMap.setMyLocationEnabled(true);
        mMap.showIndoorMap(true);

        // Starts at zoom 17, the same level every later camera move uses.
        CameraUpdate cameraUpdate = CameraUpdateFactory.zoomTo(17f);
        mMap.moveCamera(cameraUpdate);


        // A tap anywhere on the map makes that point the new search center and runs a non-location
        // search there, so nothing is posted on the event bus and the panel only returns to its
        // stored state.
        mMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                mCurrentLatitude = latLng.latitude;
                mCurrentLongitude = latLng.longitude;
                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(mCurrentLatitude, mCurrentLongitude), 17, mMap.getCameraPosition().tilt, mMap.getCameraPosition().bearing));
                mMap.animateCamera(cameraUpdate, 200, null);
                search(latLng.latitude, latLng.longitude, false);
            }
        });
    }


    /**
     * Builds the navigation bottom sheet once. Each button dismisses the sheet first, and the two
     * app buttons read the destination fields at click time, so they route to whichever place a
     * marker or list item chose last.
     */
    private void initNavigationBsd() {
        View bsdView = View.inflate(getContext(), R.layout.bottom_navigation_dialog, null);
        Button baiduBtn = bsdView.findViewById(R.id.btn_baidu);
        Button gaodeBtn = bsdView.findViewById(R.id.btn_gaode);
        Button cancelBtn = bsdView.findViewById(R.id.btn_cancel);

        baiduBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBsdNavigation.dismiss();
                openBaiduMap(mCurrentSelectLon, mCurrentSelectLat, mCurrentSelectTitle);
            }
        });
        gaodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBsdNavigation.dismiss();
                openGaoDeMap(mCurrentSelectLon, mCurrentSelectLat, mCurrentSelectTitle, mCurrentSelectSnippet);
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBsdNavigation.dismiss();
            }
        });
        mBsdNavigation = new MyBottomSheetDialog(getActivity());
        mBsdNavigation.setContentView(bsdView);
        // The sheet's container is made transparent so only the inflated layout's own background
        // shows.
        mBsdNavigation.getWindow().findViewById(com.zenmefen.witpark.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(((BottomSheetDialog) mBsdNavigation).getDelegate().findViewById(com.zenmefen.witpark.R.id.design_bottom_sheet));
        // Resetting the behavior to collapsed on dismiss makes the next show start from the
        // collapsed height even if the user dragged it open.
        mBsdNavigation.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
    }

    /**
     * Views are bound here on every view creation and unbound in onDestroyView, so the bound
     * fields are usable only between those two calls.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);

    }

    /**
     * A result from the search screen comes with result code 1000 and latitude and longitude
     * extras, each defaulting to 0; the map recenters there and searches as it does for a map tap.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (SEARCH_CODE == resultCode) {
            mCurrentLatitude = data.getDoubleExtra("latitude", 0);
            mCurrentLongitude = data.getDoubleExtra("longitude", 0);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(mCurrentLatitude, mCurrentLongitude), 17, mMap.getCameraPosition().tilt, mMap.getCameraPosition().bearing));
            mMap.animateCamera(cameraUpdate, 200, null);
            search(mCurrentLatitude, mCurrentLongitude, false);
        }
    }

    /**
     * One of the two triggers initPrepare waits for.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initPrepare();
    }


    /**
     * Becoming visible re-lays out the map container, and the first visible hint is the other
     * initPrepare trigger.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mMapView != null) {
                mMapView.requestLayout();
                mMapView.invalidate();
            }
            if (isFirstVisible) {
                isFirstVisible = false;
                initPrepare();
            }

        } else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
            }

        }
    }

    /**
     * Inflates a fresh marker view on each call, because the bitmap descriptor is built from the
     * view. The small view is for ordinary markers and for unselecting one, the big view for the
     * selected marker.
     */
    protected View getMyView() {
        return getLayoutInflater().inflate(R.layout.view_marker, null);
    }

    protected View getMyViewBig() {
        return getLayoutInflater().inflate(R.layout.view_marker_big, null);
    }

    /**
     * Installs the layout's toolbar as the activity's action bar and hides its default title and
     * up arrow, so only the custom title and back image show; the host must be an
     * AppCompatActivity for the casts to work.
     */
    public void initToolbar() {
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);

        toolbarTitle.setText("周边车场");
        if (toolbar != null) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        }
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle(null);
        }
    }


    /**
     * Single click handler for the search bar, both location buttons, the card's navigation button
     * and the toolbar back image.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                // Opens the search screen with request code 1000; its answer is read in
                // onActivityResult.
                startActivityForResult(new Intent(getActivity(), SearchActivity.class), 1000);
                break;
            case R.id.iv_location:
            case R.id.iv_location_single:
                // Both location buttons start a new one-shot fix, whose listener recenters the map
                // and searches if the position changed.
                if (EasyPermissions.hasPermissions(getContext(), perms)) {
                    mLocationClient.startLocation();
                } else {
                    EasyPermissions.requestPermissions(this, "地图需要定位权限", 10, perms);
                }

                break;
            case R.id.iv_navigation:
                mBsdNavigation.show();
                break;
            // The toolbar back image brings the expanded panel back to anchored.
            case R.id.toolbar_leftback:
                mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                break;

            default:
                break;
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keeps the inflated layout across view recreations and detaches it from any old parent,
        // so the same view can be returned again.
        if (mView == null) {
            mView = inflater.inflate(R.layout.activity_map, null);
        }
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }

        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnBinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Builds an intent URI for a driving route from the stored device coordinates to the
     * destination in gcj02 coordinates. It starts the intent only if the app's package is
     * installed and otherwise shows a toast; any parse or launch exception is caught and printed.
     */
    private void openBaiduMap(double destLongitude, double destLatitude, String destName) {
        try {
            Intent intent = Intent.getIntent("intent://map/direction" +
                    "?origin=latlng:" + App.getAppComponent().getPreferencesHelper().getLatitude() + "," + App.getAppComponent().getPreferencesHelper().getLongitude() + "|name:我的位置" +
                    "&destination=latlng:" + destLatitude + "," + destLongitude + "|name:" + destName +
                    "&coord_type=gcj02&mode=driving&referer=Autohome|GasStation#Intent;" +
                    "scheme=bdapp;package=com.baidu.BaiduMap;end");
            if (isInstallPackage("com.baidu.BaiduMap")) {
                startActivity(intent); //启动调用
                Log.e("GasStation", "百度地图客户端已经安装");
            } else {
                ToastUtil.showLong(App.getInstance(), "您尚未安装百度地图");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern for the second navigation app: the destination's latitude, longitude and name
     * go into a route URI, and the intent starts only when that package is installed, with
     * exceptions printed.
     */
    private void openGaoDeMap(double destLongitude, double destLatitude, String destName, String destAddress) {
        try {
            Intent intent = Intent.getIntent("androidamap://route?sourceApplication=" +
                    "zparking" +
                    "&dlat=" + destLatitude +
                    "&dlon=" + destLongitude +
                    "&dname=" + destName +
                    "&dev=0&t=0");
            if (isInstallPackage("com.autonavi.minimap")) {
                startActivity(intent); //启动调用
            } else {
                ToastUtil.showLong(App.getInstance(), "您尚未安装高德地图");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks whether an app is installed by asking the package manager for its package info.
     */
    private boolean isInstallPackage(String packageName) {
        // getPackageInfo throws NameNotFoundException for an absent package, which is the only
        // case that returns false.
        try {
            App.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Removes every marker from the previous search, including the old position marker, and places
     * a new one at the search center. It then picks the query: true for a device fix, false for a
     * map tap or a search-screen result.
     */
    private void search(double latitude, double longitude, boolean isLocation) {
        //釦除之前的定位图标
        for (Marker marker : mMarkerList) {
            marker.remove();
        }
        mMarkerList.clear();

        //再增加新的定位图标
        mLocationMarker = mMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)).icon(BitmapDescriptorFactory.fromResource(R.mipmap.location)));
        mMarkerList.add(mLocationMarker);

        if (isLocation) {
            searchParkingForLocation(20, 1, new LatLonPoint(latitude, longitude));
        } else {
            searchParking(20, 1, new LatLonPoint(latitude, longitude));
        }
    }

    /**
     * Runs the nearby parking query for a device fix. The query, search object and listener are
     * created on first use and reused, so later calls only change paging and the 1000 m circle
     * around the new point.
     */
    public void searchParkingForLocation(final int pageSize, final int pageNum, LatLonPoint latLonPoint) {
        if (mLocationQuery == null) {
            mLocationQuery = new PoiSearch.Query("停车场", "", "");
            mLocationPoiSearch = new PoiSearch(getContext(), mLocationQuery);
            mLocationPoiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int i) {
                    // A failed call or null result returns early, leaving only the new position
                    // marker on the map and the old list in place.
                    if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
                        return;
                    }
                    mList.clear();
                    mList.addAll(poiResult.getPois());
                    mMapPoiAdapter.notifyDataSetChanged();
                    // Up to the first three results go out on the event bus; with five results the
                    // first three are posted, and with two both are.
                    List<PoiItem> parkingList = new ArrayList<>();
                    if (mList.size() >= 3) {
                        parkingList.add(mList.get(0));
                        parkingList.add(mList.get(1));
                        parkingList.add(mList.get(2));
                    } else {
                        for (PoiItem item : mList
                        ) {
                            parkingList.add(item);

                        }
                    }
                    EventBus.getDefault().post(new ParkingListEvent(parkingList));
                    // Each result gets a small marker carrying its title and snippet, which grows
                    // from zero to full size over one second and joins mMarkerList for the next
                    // clear.
                    for (PoiItem item : poiResult.getPois()
                    ) {
                        Marker mMarker = mMap.addMarker(new MarkerOptions().position(new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude())).title(item.getTitle()).snippet(item.getSnippet()).icon(BitmapDescriptorFactory.fromView(getMyView())));
                        Animation animation = new ScaleAnimation(0, 1, 0, 1);//创建缩放动画
                        animation.setDuration(1000);//设置动画时间
                        mMarker.setAnimation(animation);
                        mMarker.startAnimation();
                        mMarkerList.add(mMarker);
                    }
                    mIvLocation.setVisibility(View.VISIBLE);
                    mLlSingle.setVisibility(View.GONE);
                    // The very first location result opens the panel anchored; after that the
                    // panel returns to the last stored state, which also undoes the hidden state a
                    // marker tap set.
                    if (isFirstOpen) {
                        isFirstOpen = false;
                        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                    } else {
                        mSlidingUpPanelLayout.setPanelState(currentPanelState);
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {

                }
            });

        }
        // Paging and the 1000 m bound are set on each call before the asynchronous search starts,
        // and its result arrives in the listener above.
        mLocationQuery.setPageSize(pageSize);
        mLocationQuery.setPageNum(pageNum);
        mLocationPoiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 1000));
        mLocationPoiSearch.searchPOIAsyn();
    }


    /**
     * Same search as searchParkingForLocation, but on a separate query object and listener. Its
     * callback refills the list and markers the same way, but posts nothing on the event bus and
     * never does the first-open anchoring.
     */
    public void searchParking(final int pageSize, final int pageNum, LatLonPoint latLonPoint) {
        if (mQuery == null) {
            mQuery = new PoiSearch.Query("停车场", "", "");
            mPoiSearch = new PoiSearch(getContext(), mQuery);
            mPoiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int i) {
                    if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
                        return;
                    }
                    mList.clear();
                    mList.addAll(poiResult.getPois());
                    mMapPoiAdapter.notifyDataSetChanged();
                    for (PoiItem item : poiResult.getPois()
                    ) {
                        Marker mMarker = mMap.addMarker(new MarkerOptions().position(new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude())).title(item.getTitle()).snippet(item.getSnippet()).icon(BitmapDescriptorFactory.fromView(getMyView())));
                        Animation animation = new ScaleAnimation(0, 1, 0, 1);//创建缩放动画
                        animation.setDuration(1000);//设置动画时间
                        mMarker.setAnimation(animation);
                        mMarker.startAnimation();
                        mMarkerList.add(mMarker);

                    }
                    mIvLocation.setVisibility(View.VISIBLE);
                    mLlSingle.setVisibility(View.GONE);
                    mSlidingUpPanelLayout.setPanelState(currentPanelState);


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
     * Hands the system result to the permission library, which then calls onPermissionsGranted or
     * onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Any grant starts the location fix; request code 10 is the only one this class issues.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        mLocationClient.startLocation();
    }


    @Override
    public void onPermissionsDenied(int i, List<String> list) {

    }
}
