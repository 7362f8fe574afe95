// Working replacement for AMap's place search (com.amap.api.services.poisearch.PoiSearch), which asks AMap's servers.
// It searches the small data file of places shipped beside it (stubs/res/raw/amap_places.tsv, read through the app's
// resources) by keyword (in name, address or type), city (name or city code) and distance from the bound's centre,
// nearest first, pages the matches as the query asks (pages count from 1; the app also asks for page 0, meaning the
// first) and answers through the listener on the main thread with AMap's success code.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {

        private final String query;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /**
         * The category argument is ignored here, while AMap's Query narrows the search to that
         * category.
         */
        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.city = city;
        }

        public void setPageSize(int size) {
            pageSize = size;
        }

        public void setPageNum(int num) {
            pageNum = num;
        }
    }

    public static class SearchBound {

        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * search() runs right here on the calling thread and only the callback is posted, whereas
     * AMap's searchPOIAsyn does the search off the calling thread.
     */
    public void searchPOIAsyn() {
        final PoiResult result = search();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    /** Reads the data file: a header line, then title, address, lat, lng, city, city code, type per line. */
    private PoiResult search() {
        List<PoiItem> found = new ArrayList<>();
        int id = context.getResources().getIdentifier("amap_places", "raw", context.getPackageName());
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(id), StandardCharsets.UTF_8))) {
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                String[] f = line.split("\t");
                double lat = Double.parseDouble(f[2]);
                double lng = Double.parseDouble(f[3]);
                // The bound is read with no check, so setBound must be called before searching;
                // AMap's search also runs with no bound, limited by city alone.
                int distance = (int) Math.round(distance(bound.center.getLatitude(), bound.center.getLongitude(), lat, lng));
                if (matches(f[0], f[1], f[6]) && inCity(f[4], f[5]) && distance <= bound.radiusInMeters) {
                    PoiItem item = new PoiItem(new LatLonPoint(lat, lng), f[0], f[1]);
                    item.setDistance(distance);
                    found.add(item);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Collections.sort(found, new Comparator<PoiItem>() {
            @Override
            public int compare(PoiItem a, PoiItem b) {
                return Integer.compare(a.getDistance(), b.getDistance());
            }
        });
        int page = Math.max(query.pageNum, 1);
        int from = Math.min((page - 1) * query.pageSize, found.size());
        int to = Math.min(from + query.pageSize, found.size());
        return new PoiResult(query, new ArrayList<>(found.subList(from, to)));
    }

    private boolean matches(String title, String address, String type) {
        return TextUtils.isEmpty(query.query) || title.contains(query.query) || address.contains(query.query)
                || type.contains(query.query);
    }

    private boolean inCity(String city, String cityCode) {
        return TextUtils.isEmpty(query.city) || city.startsWith(query.city) || cityCode.equals(query.city);
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
