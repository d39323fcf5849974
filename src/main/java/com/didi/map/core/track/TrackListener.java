/*
 * Callback contract for track updates: one for points, one for records.
 */
package com.didi.map.core.track;

public interface TrackListener {
    /**
     * 记录点更新的回调
     * @param point
     */
    public void onPointUpdated(TrackPoint point);

    public void onRecordUpdated(TrackRecord record);
}
