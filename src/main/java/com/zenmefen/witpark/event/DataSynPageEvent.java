/*
 * Carries one public int, index, set by the constructor and still writable afterwards.
 */
package com.zenmefen.witpark.event;

public class DataSynPageEvent {

    public int index;

    public DataSynPageEvent(int index) {
        this.index = index;
    }
}
