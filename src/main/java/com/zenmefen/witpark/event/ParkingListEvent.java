/*
 * Wraps a list of map PoiItem results in a public field, keeping the given list reference without
 * copying it.
 */
package com.zenmefen.witpark.event;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class ParkingListEvent {

    public List<PoiItem> poiItems;

    public ParkingListEvent(List<PoiItem> poiItems) {
        this.poiItems = poiItems;
    }
}
