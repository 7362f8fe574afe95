// Working replacement for AMap's place search (com.amap.api.services.poisearch.PoiSearch), which asks AMap's servers.
// It searches the small data file of places shipped beside it (stubs/res/raw/amap_places.tsv, read through the app's
// resources) by keyword (in name, address or type), category, city (name or city code) and distance from the bound's
// centre, nearest first, pages the matches as the query asks (pages count from 1) and answers through the listener on
// the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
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
        private final String ctgr;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.ctgr = ctgr;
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

    /** One row of the data file. */
    private static final class Place {
        String id;
        String title;
        String address;
        double lat;
        double lng;
        String city;
        String cityCode;
        String type;
    }

    private static List<Place> places;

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

    public void searchPOIAsyn() {
        PoiResult result = null;
        int code = AMapException.CODE_AMAP_SUCCESS;
        try {
            result = search();
        } catch (AMapException e) {
            code = e.getErrorCode();
        }
        final PoiResult answer = result;
        final int rCode = code;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(answer, rCode);
                }
            }
        });
    }

    private PoiResult search() throws AMapException {
        final List<PoiItem> found = new ArrayList<>();
        for (Place place : loadPlaces()) {
            if (!matches(place)) {
                continue;
            }
            PoiItem item = new PoiItem(place.id, new LatLonPoint(place.lat, place.lng), place.title, place.address);
            if (bound != null) {
                int distance = (int) Math.round(distance(bound.center.getLatitude(), bound.center.getLongitude(), place.lat, place.lng));
                if (distance > bound.radiusInMeters) {
                    continue;
                }
                item.setDistance(distance);
            }
            found.add(item);
        }
        if (bound != null) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return Integer.compare(a.getDistance(), b.getDistance());
                }
            });
        }
        int page = Math.max(query.pageNum, 1);
        int from = Math.min((page - 1) * query.pageSize, found.size());
        int to = Math.min(from + query.pageSize, found.size());
        return new PoiResult(query, new ArrayList<>(found.subList(from, to)));
    }

    private boolean matches(Place place) {
        if (!isEmpty(query.query) && !place.title.contains(query.query) && !place.address.contains(query.query)
                && !place.type.contains(query.query)) {
            return false;
        }
        if (!isEmpty(query.ctgr) && !place.type.contains(query.ctgr)) {
            return false;
        }
        return isEmpty(query.city) || place.city.startsWith(query.city) || place.cityCode.equals(query.city);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Reads the data file once: a header line, then id, title, address, lat, lng, city, city code, type per line. */
    private List<Place> loadPlaces() throws AMapException {
        if (places != null) {
            return places;
        }
        int id = context.getResources().getIdentifier("amap_places", "raw", context.getPackageName());
        List<Place> list = new ArrayList<>();
        try (InputStream in = context.getResources().openRawResource(id);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().length() == 0) {
                    continue;
                }
                String[] f = line.split("\t");
                Place place = new Place();
                place.id = f[0];
                place.title = f[1];
                place.address = f[2];
                place.lat = Double.parseDouble(f[3]);
                place.lng = Double.parseDouble(f[4]);
                place.city = f[5];
                place.cityCode = f[6];
                place.type = f[7];
                list.add(place);
            }
        } catch (IOException | RuntimeException e) {
            throw new AMapException("places data unreadable: " + e, AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR);
        }
        places = list;
        return places;
    }
}
