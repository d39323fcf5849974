/*
 * Holds an id, name and GeoPoint set once by the constructor and exposed only through getters.
 */
package com.didi.map.core.track;

import com.didi.map.core.point.GeoPoint;

/**
 * 对外返回的数据的实体类。
 */
public class TrackRecord {

    /**
     * Note the argument order: name comes before point.
     */
    public TrackRecord(long id, String name, GeoPoint point) {
        this.id = id;
        this.point = point;
        this.name = name;
    }

    private long id;
    private GeoPoint point;
    private String name;

    public long getId() {
        return id;
    }

    public GeoPoint getPoint() {
        return point;
    }

    public String getName() {
        return name;
    }
}
