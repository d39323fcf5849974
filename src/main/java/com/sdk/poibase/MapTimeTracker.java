/*
 * Process-wide singleton that records one-time startup and map milestones (times, coordinates,
 * codes) in a shared map and reports them once as a tracking event. Each recorder keeps only the
 * first value for its key, so repeat calls are ignored until reset clears the map.
 * reportMapElementShow, which recordAnnotationUpdate also triggers, fills missing milestone times
 * with -1 and sends the whole map as the map_element_show_time event at most once per reset. Every
 * instance method synchronizes on the singleton, so each check-then-put runs atomically.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class MapTimeTracker {
    /**
     * Set once the event is sent and cleared only by reset; this flag, not the map contents,
     * decides whether reportMapElementShow sends again.
     */
    private boolean reportSent = false;
    private static MapTimeTracker instance;

    /**
     * Holds mixed value types: Long times, Double coordinates, Integer codes and -1 placeholders,
     * and the launch type String. All of them go into the event as attributes.
     */
    private Map<String, Object> timestamps;

    private MapTimeTracker() {
        timestamps = new HashMap<>();
    }

    /**
     * 记录应用启动方式
     */
    public static final String appLaunchTypeKey = "app_launch_type";
    /**
     * 热启动
     */
    public static final String hotKey = "hot";
    /**
     * 冷启动
     */
    public static final String coldKey = "cold";
    public static final String appLaunchTimeKey = "app_launch_time";

    /**
     * 记录闪屏启动时间
     */
    public static final String splashStartTimeKey = "splash_start_time";
    /**
     * 记录首页onCreate时间
     */
    public static final String mainActivityCreateTimeKey = "mainactivity_create_time";

    /**
     * 记录首页onStart时间
     */
    public static final String mainActivityOnstartTimeKey = "mainactivity_onstart_time";

    /**
     * 记录地图fragment创建时间
     */
    public static final String mapfragmentCreateTimeKey = "mapfragment_create_time";
    /**
     * 记录地图创建时间
     */
    public static final String mapCreateTimeKey = "map_create_time";
    /**
     * 记录地图初始化时间
     */
    public static final String mapInitializeTimeKey = "map_initialize_time";
    /**
     * 记录地图显示时间
     */
    public static final String mapShowTimeKey = "map_show_time";

    /**
     * 记录定位启动开始时间
     */
    public static final String locStartTimeKey = "loc_start_time";

    /**
     * 记录定位首次显示
     */
    public static final String locFirstShowTimeKey = "loc_first_show_time";
    public static final String locFirstShowLngKey = "loc_first_show_lng";
    public static final String locFirstShowLatKey = "loc_first_show_lat";

    /**
     * 记录定位首次回调时间
     */
    public static final String locFirstCallbackTimeKey = "loc_first_callback_time";

    /**
     * 记录定位首次错误回调时间
     */
    public static final String locFirstErrTimeKey = "loc_first_err_time";

    /**
     * 定位首次错误码
     */
    public static final String locFirstErrCodeKey = "loc_first_err_code";

    /**
     * 记录pin请求时间
     */
    public static final String pinRequestTimeKey = "pin_request_time";

    /**
     * 记录pin请求经纬度
     */
    public static final String pinRequestLngKey = "pin_request_lng";
    public static final String pinRequestLatKey = "pin_request_lat";


    /**
     * 记录pin请求回调时间
     */
    public static final String pinResponseTimeKey = "pin_response_time";

    /**
     * 记录pin请求回调经纬度、状态
     */
    public static final String pinResponseLngKey = "pin_response_lng";
    public static final String pinResponseLatKey = "pin_response_lat";
    public static final String pinResponseStateKey = "pin_response_state";

    /**
     * 记录pin结果-1次
     */
    public static final String pinResultLat1Key = "pin_result_lat1";
    public static final String pinResultLng1Key = "pin_result_lng1";


    /**
     * 记录pin结果-2次
     */
    public static final String pinResultLat2Key = "pin_result_lat2";
    public static final String pinResultLng2Key = "pin_result_lng2";
    /**
     * 记录pin结果-3次
     */
    public static final String pinResultLat3Key = "pin_result_lat3";
    public static final String pinResultLng3Key = "pin_result_lng3";

    /**
     * 记录annotation更新时间
     */
    public static final String annotationUpdateTimeKey = "annotation_update_time";

    /**
     * 记录annotation更新经纬度
     */
    public static final String annotationUpdateLngKey = "annotation_update_lng";
    public static final String annotationUpdateLatKey = "annotation_update_lat";

    /**
     * 首次气泡显示时间
     */
    public static final String bubbleShowTimeKey = "bubble_show_time";

    /**
     * 首次eta气泡显示时间
     */
    public static final String bubbleEtaShowTimeKey = "bubble_eta_show_time";

    /**
     * 首次eta气泡显示内容
     */
    public static final String bubbleEtaShowContentKey = "bubble_eta_show_content";

    /**
     * 记录首次添加产品线ID
     */
    public static final String productidKey = "productid";
    public static final String addProductidTimeKey = "add_productid_time";

    /**
     * 记录首次locationpoi请求
     */
    public static final String locationpoiRequestTimeKey = "locationpoi_request_time";
    public static final String locationpoiResponseCodeKey = "locationpoi_response_code";
    public static final String locationpoiResponseTimeKey = "locationpoi_response_time";

    /**
     * 记录内部地图初始化完成时间
     */
    public static final String internalMapInitializedTimeKey = "internal_map_initialized_time";

    /**
     * 地图底图提供商
     */
    public static final String mapVendorKey = "map_vendor";

    /**
     * 记录Mapview调整状态
     */
    public static final String mapviewAdjustEndTimeKey = "mapview_adjust_end_time";
    public static final String mapviewAdjustCountKey = "mapview_adjust_count";
    /**
     * Created lazily on the first call; the static lock makes concurrent first calls share one
     * instance.
     */
    public static synchronized MapTimeTracker getInstance() {
        if (instance == null){
            instance = new MapTimeTracker();
        }
        return instance;
    }

    public synchronized void checkTimestamps(){
        if(timestamps == null){
            return;
        }

    }

    /**
     * Logs every call but stores only the first time for a label. Because it tests containsKey, a
     * -1 placeholder written by reportMapElementShow also blocks later records for that label
     * until reset.
     */
    public synchronized void recordTimestamp(String label) {
        long timestamp = System.currentTimeMillis();

        PoiBaseLog.log("Track", "%s=%s", label,timestamp);
        if (!timestamps.containsKey(label)) {
            timestamps.put(label, timestamp);

        }
    }

    /**
     * The type and launch time are written together on the first call only. Passing a null type
     * leaves the key reading as unset, so a later call overwrites both.
     */
    public synchronized void recordAppLaunch(String type){
        if(timestamps.get(appLaunchTypeKey) == null){
            timestamps.put(appLaunchTypeKey, type);
            timestamps.put(appLaunchTimeKey, System.currentTimeMillis());
        }
    }

    /**
     * Like the other first-wins recorders it tests get() == null, so a -1 filled in by an earlier
     * report also counts as recorded.
     */
    public synchronized void recordMapCreate(){
        if(timestamps.get(mapCreateTimeKey) == null){
            timestamps.put(mapCreateTimeKey, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapInitialize(){
        if(timestamps.get(mapInitializeTimeKey) == null){
            timestamps.put(mapInitializeTimeKey, System.currentTimeMillis());
        }
    }
    public synchronized void recordMapShow(){
        if(timestamps.get(mapShowTimeKey) == null){
            timestamps.put(mapShowTimeKey, System.currentTimeMillis());
        }
    }
    /**
     * Stored as an Integer and not padded by the report, so it is absent from the event if never
     * recorded.
     */
    public synchronized void recordMapVendor(int mapVendor){
        if(timestamps.get(mapVendorKey) == null){
            timestamps.put(mapVendorKey, mapVendor);
        }
    }

    /**
     * Presence is judged by the longitude key alone; longitude, latitude and time are set together
     * on the first call.
     */
    public synchronized void recordLocFirstShow(double lng, double lat){
        if(timestamps.get(locFirstShowLngKey) == null){
            timestamps.put(locFirstShowLngKey, lng);
            timestamps.put(locFirstShowLatKey, lat);
            timestamps.put(locFirstShowTimeKey, System.currentTimeMillis());
        }
    }

    /**
     * Stores the caller-supplied requestTime instead of reading the clock.
     */
    public synchronized void recordPinRequest(double lng, double lat, long requestTime){
        if(timestamps.get(pinRequestLngKey) == null){
            timestamps.put(pinRequestLngKey, lng);
            timestamps.put(pinRequestLatKey, lat);
            timestamps.put(pinRequestTimeKey, requestTime);
        }
    }

    /**
     * Keyed on longitude like the request; the state is stored as an Integer next to the
     * coordinates and the caller's responseTime.
     */
    public synchronized void recordPinResponse(double lng, double lat, int state,
                                                        long responseTime){
        if(timestamps.get(pinResponseLngKey) == null){
            timestamps.put(pinResponseLngKey, lng);
            timestamps.put(pinResponseLatKey, lat);
            timestamps.put(pinResponseStateKey, state);
            timestamps.put(pinResponseTimeKey, responseTime);
        }
    }

    /**
     * Results 1 to 3 are separate slots, each checked by its own latitude key and filled only by
     * its own method. Parameters come as (lng, lat), while the presence check uses the latitude
     * key.
     */
    public synchronized void recordPinResult1(double lng, double lat){
        if(timestamps.get(pinResultLat1Key) == null){
            timestamps.put(pinResultLat1Key, lat);
            timestamps.put(pinResultLng1Key, lng);
        }
    }

    public synchronized void recordPinResult2(double lng, double lat){
        if(timestamps.get(pinResultLat2Key) == null){
            timestamps.put(pinResultLat2Key, lat);
            timestamps.put(pinResultLng2Key, lng);
        }
    }

    public synchronized void recordPinResult3(double lng, double lat){
        if(timestamps.get(pinResultLat3Key) == null){
            timestamps.put(pinResultLat3Key, lat);
            timestamps.put(pinResultLng3Key, lng);
        }
    }

    /**
     * Keeps only the first update, but calls reportMapElementShow on every call. After the first
     * report, that call only re-checks the placeholders and sends nothing.
     */
    public synchronized void recordAnnotationUpdate(double lng, double lat, long updateTime){
        if(timestamps.get(annotationUpdateLngKey) == null){
            timestamps.put(annotationUpdateLngKey, lng);
            timestamps.put(annotationUpdateLatKey, lat);
            timestamps.put(annotationUpdateTimeKey, updateTime);
        }
        reportMapElementShow();
    }

    public synchronized void recordProductid(int productid){
        if(timestamps.get(productidKey) == null){
            timestamps.put(productidKey, productid);
            timestamps.put(addProductidTimeKey, System.currentTimeMillis());
        }
    }
    /**
     * The error code and its time come from the first failure only; later codes are dropped until
     * reset.
     */
    public synchronized void recordLocFirstErr(int errCode){
        if(timestamps.get(locFirstErrCodeKey) == null){
            timestamps.put(locFirstErrCodeKey, errCode);
            timestamps.put(locFirstErrTimeKey, System.currentTimeMillis());
        }
    }

    /**
     * Any code is stored whatever its value; only the first response's code and time are kept.
     */
    public synchronized void recordLocationPoiResponse(int errCode){
        if(timestamps.get(locationpoiResponseCodeKey) == null){
            timestamps.put(locationpoiResponseCodeKey, errCode);
            timestamps.put(locationpoiResponseTimeKey, System.currentTimeMillis());
        }
    }


    /**
     * Empties the map and re-arms the report, so later recorders and the next report start fresh.
     */
    public synchronized void reset() {
        timestamps.clear();
        reportSent = false;

    }

    /**
     * Only these ten time keys are padded; coordinate, code, vendor and launch keys stay absent if
     * never recorded. Example: if the annotation update comes before recordMapShow, the event
     * carries map_show_time=-1, and a later recordMapShow cannot replace it because the key is no
     * longer null.
     */
    public synchronized void reportMapElementShow(){
            // 未记录的时间点以-1补齐
            if (timestamps.get(mapCreateTimeKey) == null){
                timestamps.put(mapCreateTimeKey, -1);
            }
            if (timestamps.get(mapInitializeTimeKey) == null){
                timestamps.put(mapInitializeTimeKey, -1);
            }

            if (timestamps.get(locFirstShowTimeKey) == null){
                timestamps.put(locFirstShowTimeKey, -1);
            }

            if (timestamps.get(mapShowTimeKey) == null){
                timestamps.put(mapShowTimeKey, -1);
            }

            if (timestamps.get(pinRequestTimeKey) == null){
                timestamps.put(pinRequestTimeKey, -1);
            }

            if (timestamps.get(pinResponseTimeKey) == null){
                timestamps.put(pinResponseTimeKey, -1);
            }

            if (timestamps.get(annotationUpdateTimeKey) == null){
                timestamps.put(annotationUpdateTimeKey, -1);
            }

            if (timestamps.get(addProductidTimeKey) == null){
                timestamps.put(addProductidTimeKey, -1);
            }

            if (timestamps.get(locFirstErrTimeKey) == null){
                timestamps.put(locFirstErrTimeKey, -1);
            }

            if (timestamps.get(internalMapInitializedTimeKey) == null){
                timestamps.put(internalMapInitializedTimeKey, -1);
            }
            // The event gets every entry in the map at send time. Later records never reach it,
            // because reportSent stays true until reset.
            if (!reportSent){
                Event event = Omega.newEvent("map_element_show_time");
                event.putAllAttrs(timestamps);
                event.putNetType();
                Omega.trackEvent(event);
                reportSent = true;
            }
    }
}
