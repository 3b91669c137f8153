/*
 * Runs an asynchronous AMap keyword search for points of interest and hands the results to a
 * PoiSearchCallback. init reads the app key, sets privacy flags, builds a PoiSearch.Query from
 * PoiSearchParams, optionally bounds it to a circle, and registers this object as listener. search
 * starts the request, and onPoiSearched turns each PoiItem into a PoiModel or shows a message.
 * reset clears callback, query and search object, so search does nothing and late results are
 * dropped until init runs again.
 */
package app.poi;

import android.text.TextUtils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.dafei.tl.R;
import com.belvinex.jiaoyou.MyApplication;
import com.belvinex.jiaoyou.model.PoiModel;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfigManager;

public class PoiSearchPresenter implements PoiSearchController, PoiSearch.OnPoiSearchListener {
    /**
     * All three are null before init, after reset, or when init returned early or threw; search
     * and onPoiSearched each check the one they use.
     */
    public PoiSearchCallback callback;
    public PoiSearch.Query query;
    public PoiSearch poiSearch;


    @Override
    public void search() {
        if (poiSearch != null) {
            poiSearch.searchPOIAsyn();
        }
    }

    @Override
    public void reset() {
        this.callback = null;
        this.query = null;
        this.poiSearch = null;
    }


    @Override
    public void init(PoiSearchCallback callback, PoiSearchParams params) {
        try {
            String amapAppkey = AppConfigManager.getInstance().getAppInfo().getAmapAppkey();
            // Without a key nothing is assigned, so a later search does nothing.
            if(TextUtils.isEmpty(amapAppkey)) return;
            MapsInitializer.setApiKey(amapAppkey);
            AMapLocationClient.setApiKey(amapAppkey);

            // The privacy flags for both the search and location SDKs are set before the PoiSearch
            // is constructed below (the served map SDK 8.0.0 has no privacy flags).
            ServiceSettings.updatePrivacyShow(MyApplication.getInstance(), true, true);
            ServiceSettings.updatePrivacyAgree(MyApplication.getInstance(), true);
            AMapLocationClient.updatePrivacyShow(MyApplication.getInstance(), true, true);
            AMapLocationClient.updatePrivacyAgree(MyApplication.getInstance(), true);


            this.callback = callback;
            // The Query takes keyword, city and type, in that order.
            query = new PoiSearch.Query(PoiSearchParams.getKeyword(params), PoiSearchParams.getCity(params), PoiSearchParams.getType(params));
            query.setPageSize(PoiSearchParams.getPageSize(params));
            // The defaults ask for page 1 with 30 results per page.
            query.setPageNum(PoiSearchParams.getPageNum(params));
            poiSearch = new PoiSearch(MyApplication.getInstance(), query);
            // The circular bound is set only when both coordinates are non-zero: with latitude
            // 31.2 and the default longitude 0, the search stays unbounded. radius defaults to
            // 1000.
            if (PoiSearchParams.getLatitude2(params) != 0d && PoiSearchParams.getLongitude2(params) != 0d) {
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(PoiSearchParams.getLatitude2(params), PoiSearchParams.getLongitude2(params)), PoiSearchParams.getRadius(params)));
            }
            // Results of searchPOIAsyn arrive in onPoiSearched through this listener.
            poiSearch.setOnPoiSearchListener(this);
        } catch (Exception e) {
            // If the exception comes after the callback is assigned, callback may be set while
            // poiSearch is still null.
            e.printStackTrace();
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int errorCode) {
        // After reset, or if init never assigned a callback, results are discarded.
        if (callback == null) return;
        // Any other error code skips the mapping entirely.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            try {
                // A result without its query counts as no result.
                if (poiResult != null && poiResult.getQuery() != null) {
                    List<PoiItem> pois = poiResult.getPois();
                    if (pois != null && pois.size() > 0) {
                        List<PoiModel> poiModels = new ArrayList<>();
                        // One PoiModel is made per PoiItem, in the order the SDK returned them.
                        for (PoiItem item : pois) {
                            PoiModel info = new PoiModel();
                            info.poiId = item.getPoiId();
                            info.adCode = item.getAdCode();
                            info.adName = item.getAdName();
                            info.businessArea = item.getBusinessArea();
                            info.cityCode = item.getCityCode();
                            info.cityName = item.getCityName();
                            info.distance = item.getDistance();
                            info.email = item.getEmail();
                            info.postcode = item.getPostcode();
                            info.provinceCode = item.getProvinceCode();
                            info.provinceName = item.getProvinceName();
                            info.snippet = item.getSnippet();
                            info.title = item.getTitle();
                            info.typeCode = item.getTypeCode();
                            info.typeDes = item.getTypeDes();
                            // getLatLonPoint is dereferenced directly; if that throws, the catch
                            // below prints the error and no list is shown.
                            info.longitude = item.getLatLonPoint().getLongitude();
                            info.latitude = item.getLatLonPoint().getLatitude();
                            poiModels.add(info);
                        }
                        callback.showPois(poiModels);
                        // Returning here skips the showMessage call at the end of the method.
                        return;
                    } else {
                        // no_search_result is read from the application's resources.
                        callback.showMessage(MyApplication.getInstance().getResources().getString(R.string.no_search_result));
                    }
                } else {
                    callback.showMessage(MyApplication.getInstance().getResources().getString(R.string.no_search_result));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        callback.showMessage("");
    }

    /**
     * Single-item lookups are not handled; the empty body ignores them.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    /**
     * Mutable parameter holder whose defaults are coordinates 0, page 1, 30 per page and radius
     * 1000. setCity, setLatitude, setLongitude and setKeyword return this for chaining, while
     * setType, setPageSize2, setPageNum and setRadius return nothing and so end a chain.
     */
    public static class PoiSearchParams {
        public double latitude = 0d;
        public double longitude = 0d;
        public int pageSize = 30;
        public int pageNum = 1;
        public String city = "";
        public String type = "";
        public int radius = 1000;
        public String keyword = "";

        public void setType(String type) {
            this.type = type;
        }

        public PoiSearchParams setCity(String city) {
            this.city = city;
            return this;
        }

        public PoiSearchParams setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public PoiSearchParams setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        /**
         * The static getters take the instance as an argument; a null params makes them throw
         * inside init, where the exception is caught and printed.
         */
        public static String getKeyword(PoiSearchParams poiSearchParams) {
            return poiSearchParams.keyword;
        }

        public static String getCity(PoiSearchParams poiSearchParams) {
            return poiSearchParams.city;
        }

        public static String getType(PoiSearchParams poiSearchParams) {
            return poiSearchParams.type;
        }

        public static int getPageSize(PoiSearchParams poiSearchParams) {
            return poiSearchParams.pageSize;
        }

        public static double getLatitude2(PoiSearchParams poiSearchParams) {
            return poiSearchParams.latitude;
        }

        public static int getPageNum(PoiSearchParams poiSearchParams) {
            return poiSearchParams.pageNum;
        }

        public static double getLongitude2(PoiSearchParams poiSearchParams) {
            return poiSearchParams.longitude;
        }

        public static int getRadius(PoiSearchParams poiSearchParams) {
            return poiSearchParams.radius;
        }

        public void setPageSize2(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public PoiSearchParams setKeyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }
    }
}
