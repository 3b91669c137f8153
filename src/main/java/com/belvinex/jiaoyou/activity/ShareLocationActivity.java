/*
 * Lets the user pick a location on an AMap map and return it to the calling screen as a PoiModel.
 * On create, the map centres on the last fix held by AppNavigator, and a fresh fix is requested.
 * Each touch-up on the map, each search-result pick and each locate-button press runs a nearby POI
 * search through searchPoi with task 0, which refills poiList for the bottom list. Typing in the
 * toolbar SearchView runs task 1 searches into searchResults, shown in a second list that hides
 * the send item while it is open. Send returns the poiList row at selectedIndex under the extra
 * "poi".
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.KeyboardUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.LocationModel;
import com.belvinex.jiaoyou.model.PoiModel;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.adapter.NearbyPoiAdapter;
import app.adapter.SearchPoiAdapter;

import binding.ShareLocationBinding;

import app.location.AmapLocationProvider;
import app.location.LocationCallback;
import app.location.LocationError;
import app.location.LocationPresenter;

import app.config.AppNavigator;
import app.config.ConfigManager;

import app.poi.PoiSearchCallback;
import app.poi.PoiSearchHelper;
import app.poi.PoiSearchPresenter;

public class ShareLocationActivity extends BaseActivity {

    public SearchView searchView;
    public LocationPresenter locationHelper;
    public PoiSearchHelper poiSearchTask;
    /**
     * Set just before the user is sent to the system location settings; onResume then restarts
     * startLocation once and clears it.
     */
    public boolean needLocationReload = false;

    public ShareLocationBinding binding;
    public List<PoiModel> poiList;
    public List<PoiModel> searchResults;
    /**
     * Location passed to the latest updateLocation call. When it is non-null, the next nearby
     * result gets a "my location" row at index 0. Map drags and search picks pass null, so their
     * results have no such row.
     */
    public LocationModel currentLocation;
    public AMap aMap;
    public UiSettings uiSettings;
    public MenuItem searchMenuItem;
    public MenuItem sendMenuItem;
    public NearbyPoiAdapter nearbyAdapter;
    public SearchPoiAdapter searchAdapter;
    /**
     * Index into poiList of the row that send returns. Every non-empty nearby result resets it to
     * 0.
     */
    public int selectedIndex;
    /**
     * True while the query text is non-empty. Keyword results that arrive after the query was
     * cleared are dropped, so a late response cannot refill an emptied list.
     */
    public boolean isSearching = true;

    /**
     * 初始化列表
     */
    public final void initLists() {
        // Both lists are created before the adapters, because the adapters wrap these same
        // instances and the search callbacks change them in place.
        poiList = new ArrayList<>();
        searchResults = new ArrayList<>();

        initNearbyList();
        initSearchList();
    }

    public final void initListeners() {
        aMap.setOnMapTouchListener(this::onMapTouched);

        binding.searchRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scrolling the search results hides the soft keyboard so more rows are visible.
                if (KeyboardUtils.isSoftInputVisible(ShareLocationActivity.this)) {
                    KeyboardUtils.hideSoftInput(searchView);
                }
            }
        });

        binding.currentLocation.setOnClickListener(this::onLocateButtonClick);
    }

    private void onMapTouched(MotionEvent motionEvent) {
        try {
            // Only ACTION_UP is handled, so a drag triggers a single nearby search at its end,
            // centred on the camera target. Passing null as the location means the result has no
            // "my location" row.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                CameraPosition position = aMap.getCameraPosition();
                LatLng locationPoint = position.target;

                updateLocation(locationPoint.latitude, locationPoint.longitude, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化地图
     */
    public final void initMap() {
        // The null check keeps setup to one run. moveToCurrentLocation needs aMap and the list
        // adapters, which is why onCreate calls initLists before initMap.
        if (aMap == null) {
            aMap = binding.map.getMap();
            uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);

            // Zoom level 16 is set before centring, so the later changeLatLng animation only pans.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16));

            moveToCurrentLocation();
        }
    }

    /**
     * 初始化附近 POI 列表
     */
    public final void initNearbyList() {
        // The adapter takes the initial selectedIndex of 0. Later changes reach it through
        // updateSelection and setSelectedPosition.
        nearbyAdapter = new NearbyPoiAdapter(poiList, selectedIndex);
        nearbyAdapter.setAnimationEnable(true);
        binding.recyclerView.setAdapter(nearbyAdapter);

        nearbyAdapter.setOnItemClickListener(this::onNearbyItemClick);
        // The shimmer placeholder stays until a non-empty nearby result hides it.
        binding.recyclerView.showShimmerAdapter();
    }

    /**
     * 初始化搜索列表
     */
    public final void initSearchList() {
        searchAdapter = new SearchPoiAdapter(searchResults);
        searchAdapter.setAnimationEnable(true);
        binding.searchRecyclerView.setAdapter(searchAdapter);

        searchAdapter.setOnItemClickListener(this::onSearchResultClick);
    }

    /**
     * 初始化搜索视图
     *
     * @param menuItem 搜索菜单
     */
    public final void initSearchView(MenuItem menuItem) {
        try {
            searchView = (SearchView) menuItem.getActionView();
            searchView.setQueryHint(getString(R.string.search_nearby_location));

            searchView.findViewById(com.dafei.tl.R.id.search_plate).setBackground(null);
            searchView.findViewById(com.dafei.tl.R.id.submit_area).setBackground(null);
            searchView.onActionViewExpanded();
            // Expanding and then iconifying leaves the view collapsed to its icon with the custom
            // styling in place.
            searchView.setIconified(true);

            LinearLayout searchFrame = searchView.findViewById(com.dafei.tl.R.id.search_edit_frame);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) searchFrame.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            searchFrame.setLayoutParams(layoutParams);

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning false leaves submit to SearchView's default handling; searches
                    // already run on every text change.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String keyword) {
                    // Each non-empty change starts a new task 1 search, which replaces
                    // poiSearchTask.
                    if (!TextUtils.isEmpty(keyword)) {
                        isSearching = true;
                        String cityCode = "";

                        LocationModel lastLocation = AppNavigator.getInstance().getLocation();

                        // cityCode stays an empty string when there is no stored location or the
                        // location has no city code.
                        if (lastLocation != null && !TextUtils.isEmpty(lastLocation.cityCode)) {
                            cityCode = lastLocation.cityCode;
                        }

                        binding.searchRecyclerView.showShimmerAdapter();

                        PoiSearchPresenter.PoiSearchParams params = new PoiSearchPresenter.PoiSearchParams();
                        params.setKeyword(keyword);
                        // The configured getPoiCode01 value fills the city field, and the stored
                        // city code fills the type field.
                        params.setCity(ConfigManager.getInstance().getConfig().getPoiCode01());
                        params.setType(cityCode);

                        searchPoi(params, 1);
                    } else {
                        // Clearing the query sets isSearching to false, so any pending keyword
                        // result is ignored, and the list is emptied right away.
                        isSearching = false;
                        binding.searchRecyclerView.hideShimmerAdapter();

                        searchResults.clear();
                        searchAdapter.notifyDataSetChanged();
                    }

                    return false;
                }
            });

            searchView.setOnSearchClickListener(this::onSearchClick);
            searchView.setOnCloseListener(this::onSearchClose);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSearchClick(View view) {
        // Each time the search opens it starts with an empty list. The send item is hidden until
        // the search closes.
        searchResults.clear();
        searchAdapter.notifyDataSetChanged();

        binding.searchRecyclerView.setVisibility(View.VISIBLE);
        sendMenuItem.setVisible(false);
    }

    private void onNearbyItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The old index is passed before selectedIndex is overwritten, so the adapter can redraw
        // both rows. Only the camera pans here; the touch listener is not involved, so no new
        // nearby search runs and the list stays as it is.
        nearbyAdapter.updateSelection(selectedIndex, position);
        selectedIndex = position;

        PoiModel poi = poiList.get(position);
        LatLng poiLatLng = new LatLng(poi.latitude, poi.longitude);

        aMap.animateCamera(CameraUpdateFactory.changeLatLng(poiLatLng));
    }

    private void onSearchResultClick(BaseQuickAdapter adapter, View view, int position) {
        PoiModel poi = searchResults.get(position);
        LatLng poiLatLng = new LatLng(poi.latitude, poi.longitude);

        aMap.animateCamera(CameraUpdateFactory.changeLatLng(poiLatLng));
        // The nearby list is reloaded around the picked point with a null location, so it has no
        // "my location" row. Once results arrive, selectedIndex 0 points at the first returned
        // POI.
        updateLocation(poiLatLng.latitude, poiLatLng.longitude, null);

        if (searchView != null && !searchView.isIconified()) {
            searchView.onActionViewCollapsed();
        }

        binding.searchRecyclerView.setVisibility(View.GONE);
        sendMenuItem.setVisible(true);
    }

    private boolean onSearchClose() {
        binding.searchRecyclerView.setVisibility(View.GONE);
        sendMenuItem.setVisible(true);

        // Returning false lets SearchView also run its default close behaviour.
        return false;
    }

    public final void updateLocation(double latitude, double longitude, LocationModel locationModel) {
        try {
            // Overwritten on every call, including with null. The task 0 callback reads this value
            // when results arrive.
            currentLocation = locationModel;

            PoiSearchPresenter.PoiSearchParams params = new PoiSearchPresenter.PoiSearchParams();

            // An empty keyword plus coordinates makes this a nearby search, handled as task 0.
            params.setKeyword("");
            params.setCity(ConfigManager.getInstance().getConfig().getPoiCode01());
            params.setLatitude(latitude);
            params.setLongitude(longitude);

            searchPoi(params, 0);
            // The shimmer is shown after the search starts. Only a non-empty nearby result hides
            // it again.
            binding.recyclerView.showShimmerAdapter();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始获取定位
     */
    public final void startLocation() {
        locationHelper = new LocationPresenter(new AmapLocationProvider(), new LocationCallback() {
            @Override
            public void onLocationFound(LocationModel locationModel) {
                // The fix is stored globally, because moveToCurrentLocation and the keyword
                // search's city code both read it from AppNavigator.
                AppNavigator.getInstance().setLocation(locationModel);
                moveToCurrentLocation();
            }

            private void onOpenSettingsClick(DialogInterface dialogInterface, int which) {
                // The flag is set before leaving, so that returning from settings restarts
                // location in onResume.
                ShareLocationActivity.this.needLocationReload = true;
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                ShareLocationActivity.this.startActivity(intent);
            }

            @Override
            public void onLocationError(LocationError error) {
                // Only the location-disabled error shows a dialog; every other error is ignored.
                if (error.getCode() == LocationError.ErrorCode.NO_ENABLE_LOCATION.getCode()) {
                    new MaterialAlertDialogBuilder(ShareLocationActivity.this, R.style.ThemeOverlay_MaterialAlertDialog_Centered_FullWidthButtons)
                            .setTitle(R.string.tips)
                            .setMessage(R.string.enable_location_setting_tips_content)
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.go_open, this::onOpenSettingsClick)
                            .show();
                }
            }
        });

        locationHelper.start();
    }

    /**
     * 搜索 poi
     *
     * @param argument 搜索参数
     * @param taskId   任务编号【0 获取周边POI；1 搜索POI】
     */
    public final void searchPoi(PoiSearchPresenter.PoiSearchParams argument, int taskId) {
        // Each call replaces poiSearchTask, so onDestroy stops only the most recent search.
        poiSearchTask = new PoiSearchHelper(argument, new PoiSearchPresenter(), new PoiSearchCallback() {
            @Override
            public void showPois(List<PoiModel> data) {
                try {
                    // A null or empty result leaves both lists and the shimmer unchanged.
                    if (data != null && data.size() > 0) {
                        if (taskId == 0) {
                            // For example, with currentLocation set and 5 POIs returned, poiList
                            // gets 6 rows. Row 0 is "my location", and selectedIndex 0 points at
                            // it.
                            selectedIndex = 0;
                            poiList.clear();

                            if (currentLocation != null) {
                                PoiModel firstPoi = new PoiModel();
                                firstPoi.snippet = currentLocation.address;
                                firstPoi.latitude = currentLocation.latitude;
                                firstPoi.longitude = currentLocation.longitude;
                                firstPoi.title = ShareLocationActivity.this.getString(R.string.my_location);

                                poiList.add(firstPoi);
                            }

                            poiList.addAll(data);
                            binding.recyclerView.hideShimmerAdapter();
                            nearbyAdapter.setSelectedPosition(selectedIndex);
                        } else if (taskId == 1) {
                            // A keyword result is applied only if the query is still non-empty.
                            if (isSearching) {
                                searchResults.clear();
                                searchResults.addAll(data);

                                binding.searchRecyclerView.hideShimmerAdapter();
                                searchAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void showMessage(String message) {

            }
        });

        poiSearchTask.start();
    }

    /**
     * 定位到用户定位点
     */
    public final void moveToCurrentLocation() {
        try {
            // The fix comes from AppNavigator, not from the map. If there is no fix yet, nothing
            // happens.
            LocationModel lastLocation = AppNavigator.getInstance().getLocation();

            if (lastLocation != null) {
                LatLng curLatLng = new LatLng(lastLocation.latitude, lastLocation.longitude);
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(curLatLng));

                // Passing lastLocation makes the nearby result start with a "my location" row.
                updateLocation(curLatLng.latitude, curLatLng.longitude, lastLocation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {

        try {
            // Back first collapses an open search and restores the send item; only a second press
            // leaves the screen.
            if (!searchView.isIconified()) {
                searchView.onActionViewCollapsed();

                binding.searchRecyclerView.setVisibility(View.GONE);
                sendMenuItem.setVisible(true);
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 定位按钮点击事件，回到当前定位点
     *
     * @param view 定位按钮
     */
    private void onLocateButtonClick(View view) {
        moveToCurrentLocation();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ShareLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The MapView gets each lifecycle call forwarded: onCreate here, plus onResume, onPause,
        // onSaveInstanceState and onDestroy below.
        binding.map.onCreate(savedInstanceState);

        initLists();
        initMap();
        startLocation();
        // Listeners are attached last, because they need aMap, which is set in initMap.
        initListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        getMenuInflater().inflate(R.menu.share_location, menu);

        searchMenuItem = menu.findItem(R.id.search);
        sendMenuItem = menu.findItem(R.id.send);
        // searchView and sendMenuItem exist only after this runs. The search and back handlers
        // that use them depend on the menu having been created.
        initSearchView(searchMenuItem);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            binding.map.onDestroy();

            if (locationHelper != null) {
                // The location presenter and the latest POI search are stopped, so their callbacks
                // do not reach a destroyed screen.
                locationHelper.stop();
            }

            if (poiSearchTask != null) {
                poiSearchTask.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();

            if (id == R.id.send) {
                // For example, with 3 rows and selectedIndex 2, the third row is returned. With an
                // empty list, nothing is sent, but the click is still consumed.
                if (poiList != null && poiList.size() > 0 && poiList.size() > selectedIndex) {
                    Intent result = new Intent();
                    result.putExtra("poi", poiList.get(selectedIndex));

                    setResult(Activity.RESULT_OK, result);
                    finish();
                }

                return true;
            } else if (id == android.R.id.home) {
                if (!searchView.isIconified()) {
                    searchView.onActionViewCollapsed();

                    binding.searchRecyclerView.setVisibility(View.GONE);
                    sendMenuItem.setVisible(true);
                } else {
                    finish();
                }

                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            binding.map.onPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            binding.map.onResume();

            if (needLocationReload) {
                startLocation();
                // The flag is cleared after the restart, so one return from settings triggers
                // exactly one restart.
                needLocationReload = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        try {
            binding.map.onSaveInstanceState(outState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
