/*
 * Holds one track point handed to outside callers: a timestamp, its index in the record, a type
 * code, a validity flag and a position. The constructor sets every field and each one can be
 * changed later through its setter, so instances are mutable. No value is checked, and the
 * position is kept as the given reference.
 */
package com.didi.map.core.track;

import com.didi.map.outer.model.LatLng;

/**
 * 对外返回的数据的实体类。
 */
public class TrackPoint {

    /**
     * Stores each argument unchanged, so a null position or a negative index or type is kept as
     * passed.
     */
    public TrackPoint(long timestamp, int index, int type, boolean valid, LatLng position) {
        this.timestamp = timestamp;
        this.index = index;
        this.type = type;
        this.valid = valid;
        this.position = position;
    }
    /* 记录点产生时的时间 */
    private long timestamp;
    /* 记录点在当前record内的序号 */
    private int index;
    /* 记录点类型 */
    private int type;
    /* 标记点是否可以连接 */
    private boolean valid;
    /* 点坐标 */

    private LatLng position;

    /**
     * The timestamp is only what the constructor or setter supplied; no unit or clock is enforced
     * here.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
