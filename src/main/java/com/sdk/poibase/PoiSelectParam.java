/*
 * Holds the options a caller passes to the address-selection page: scene and mode constants,
 * display switches, the start, end and waypoint selections, city data and callbacks. Most settings
 * are public fields that callers read and write directly; cities goes through a setter and getter.
 * buildParamMap turns the object into request parameters by extending the superclass's common map
 * with the user's token and id from getUserInfoCallback and an is_search flag. clone and copyParam
 * make a copy through the superclass clone, and return null instead of throwing if cloning fails.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.CommonAddressControlType;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.FenceInfo;
import com.sdk.poibase.model.poi.StationInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 地址选择页的参数类
 */

public class PoiSelectParam<A, C> extends CommonParam implements java.lang.Cloneable {
    /**
     * Declared to throw CloneNotSupportedException but never does: copyParam catches it and this
     * returns null instead, so callers must check for null.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyParam();
    }

    public String searchHint;

    public static final String extraAddressParamKey = "ExtraAddressParam";

    public static final int placeEight = 8;
    //起点
    public static final String pickupConfirmScene = "pickupconfirm";
    public static final String pickAirportScene = "pick_airport";
    //终点
    public static final String dropoffConfirmScene = "dropoff_confirm";
    public static final String dropAirportScene = "drop_ariport";
    public static final String yuegangScene = "yuegang";

    public static final int modeOne = 1;

    public static final int modeTwo = 2;

    public static final int modeThree = 3;

    public static final int modeFour = 4;

    public static final int modeFive = 5;

    public static final int typeOne = 1;

    /**
     * May be null; buildParamMap then adds no token or user_id, and getUserId returns an empty
     * string.
     */
    public UserInfo getUserInfoCallback;

    public String businessType = "";

    public static final int levelThree = 3;

    /**
     * 头部显示类型
     */
    public int headerShowType;

    /**
     * 城市列表
     */
    private ArrayList<C> cities;

    public String query;

    public String is_test;
    public String is_no_cache;

    public static final String companyScene = "company";//我的公司
    public static final String homeScene = "home";//我的家

    //中途停靠点
    public static final String waypointScene = "waypoint";
    public static final String indvDestinationScene = "indvdestination";

    //主页
    public static final String homepageScene = "homepage";
    //无地图主页
    public static final String homepageNoMapScene = "homepage_nomap";

    public static final int levelOne = 1;

    public static final int levelTwo = 2;

    public static final int levelFour = 4;

    /**
     * Either may be null; hasValidStartPoi and hasValidEndPoi treat null the same as an invalid
     * POI.
     */
    public PoiSelectPointPair startPoiAddressPair;
    public PoiSelectPointPair endPoiAddressPair;

    public static final String pickupConfirmListScene = "pickupconfirm_list";
    public static final String dropoffConfirmListScene = "dropoff_confirm_list";
    public static final String bookScene = "book";

    public static final String changeScene = "change";

    public void setCities(ArrayList<C> cities) {
        this.cities = cities;
    }

    public ArrayList<C> getCities() {
        return cities;
    }

    /**
     * Reads the field once into a local, so the null check and the hasValidPoi call use the same
     * pair even if the field is reassigned between them.
     */
    public boolean hasValidStartPoi() {
        PoiSelectPointPair startPoiAddressPair = this.startPoiAddressPair;
        return startPoiAddressPair != null && startPoiAddressPair.hasValidPoi();
    }

    public boolean hasValidEndPoi() {
        PoiSelectPointPair endPoiAddressPair = this.endPoiAddressPair;
        return endPoiAddressPair != null && endPoiAddressPair.hasValidPoi();
    }

    public static final String indvPickupScene = "indvpickup";

    public static final String selectDropoffMapScene = "select_dropoff_map";

    public static final String disableCarScene = "disable_car";
    public static final int typeZero = 0;
    public static final int typeFour = 4;
    public boolean isShowCommonAddress = false;//是否展示常用地址
    public boolean isShowLocation = false;//是否展示定位结果
    public static final String smallMapHomepageScene = "smallmaphomepage";

    public float fontScale = 0.0f;

    public CommonAddressControlType commonAddressControlType;//常用地址的控制类型
    /**
     * 是否显示交通信息
     */
    public boolean isDisplayTrafficReport = true;

    public boolean isShowCityIndexControlView = true;

    public boolean isConfirmed = false;

    public int isNeedCommon = 0;

    /**
     * 中途点列表
     */
    public ArrayList<WayPointDataPair> wayPointDataPairList = new ArrayList<>();

    /**
     * 是否展示中途点新功能指引气泡，默认false
     */
    public boolean isShowWayPointNewGuidebubble = false;

    /**
     * 是否展示中途点的完成按钮，默认false
     */
    public boolean isShowWayPointCompleteButton = false;

    public boolean isNeedEnableClickCityTopTab = false;

    public boolean isShowTipsInDepartureConfirmPage = false;

    public static final String intercityCarpoolType = "intercity_carpool";

    public static final String businessCarType = "business_car";
    public static final String babyCarType = "baby_car";

    public boolean isSupportRespectOldMode = false;

    /**
     * Only positive values are sent: 0 or a negative value leaves is_search out of buildParamMap,
     * while 2 sends is_search=2.
     */
    public int isSearch = 0;

    /**
     * 回调
     */
    public CommonAddressCallback commonAddressCallback;
    public SearchTextCallback searchTextCallback;
    public ManagerCallback managerCallback;

    /**
     * SOURCE retention means the annotation is dropped at compile time and cannot be seen by
     * reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PoiSelectMode {
    }

    /**
     * 支持选择城市开关
     * 默认true
     */
    public boolean showSelectCity = true;

    public boolean canSelectCity = true;

    public boolean isSearchCityMode = false;

    public boolean showAllCity = false;

    public String primaryId;

    public String assist;

    /**
     * wifi信息
     */
    public String wifiInfor;

    public static final String confirmPageScene = "confirmpage";

    /**
     * 来源页面
     */
    public String entrancePageId;

    public static final int kindOne = 1;

    public static final int kindTwo = 2;

    public static final int codeOne = 1;

    public static final int codeTwo = 2;

    public static final String addressScene = "address";

    public static final String callCarScene = "call_car";

    public static final int normalMode = 1;

    public static final int outboundMode = 2;

    public static final int returnFlightMode = 3;

    public int entranceDepartureConfirmPageType;

    public String departure_time;

    public int selectTime;
    public static final String pinchecheScene = "pincheche";

    public static final String airportDestinationScene = "airport_destination";

    public static final String tripAssistantScene = "trip_assistant";

    public boolean isCrossCity = false;

    /**
     * 隐藏家和公司
     */
    public boolean hideHomeCompany = false;

    public boolean isUseStationCardInConfirmPage = true;//确认页是否用车站卡片
    public boolean isUseStyleWithV5ForConfirmPage = false;//确认页是否用v5版的样式

    @Deprecated
    public boolean isDispalyDestinationMapEntrance = false;

    public boolean isDispalyDestinationMapEntranceV6 = false;

    public StationInfo stationInfo;
    public FenceInfo recFenceInfo;
    public boolean isShowStationInfo;

    /**
     * 确认页来源
     */
    public String confirmEntrancePage;

    public String flightNo;
    public ArrayList<RpcPoi> recommends;
    public int requestPageNum;
    public String requestScene;

    /**
     * placeType defaults to 8, the same value as placeEight; order_type is the String "0", not an
     * int.
     */
    public int addressType = 1;
    public String order_type = "0";
    public String currentTraceId = "";
    public String textSearchSessionID = "";
    public int placeType = 8;

    /**
     * 当前城市
     */
    public int city_id;
    public String city_name;

    public String mansearch;

    public boolean showAddressSwitch = true;
    /**
     * 是否需要显示常用地址功能
     * 默认为true
     */
    public boolean showCommonAddress = true;

    /**
     * Each call returns a new empty HashMap, so callers can fill it without touching the param or
     * maps held by other callers.
     */
    public HashMap<String, Object> createExtraMap() {
        HashMap<String, Object> extraMap = new HashMap<>();
        return extraMap;
    }

    /**
     * 封装地址选择页的参数
     */
    public Map<String, Object> buildParamMap(Context context) {
        Map<String, Object> paramMap = buildCommonParams(context);
        if (getUserInfoCallback != null) {
            if (!TextUtils.isEmpty(getUserInfoCallback.getToken())) {
                paramMap.put("token", getUserInfoCallback.getToken());
            }

            if (!TextUtils.isEmpty(getUserInfoCallback.getUserId())) {
                paramMap.put("user_id", getUserInfoCallback.getUserId());
            }
        }

        if (this.isSearch > 0) {
            paramMap.put("is_search", this.isSearch);
        }

        return paramMap;
    }

    /**
     * Returns "" when there is no callback; otherwise returns the callback's value unchecked,
     * which buildParamMap would skip if empty.
     */
    public String getUserId(){
        if (getUserInfoCallback != null) {
            return getUserInfoCallback.getUserId();
        }
        return "";
    }

    /**
     * Returns the raw type. The copy's object fields (lists, pairs, callbacks) are whatever the
     * superclass clone gives, and the result is null after a CloneNotSupportedException.
     */
    public PoiSelectParam copyParam(){
        PoiSelectParam param = null;
        try {
            param = (PoiSelectParam) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return param;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ChangeCheckCode {
    }

    public @interface AddressTypeKey {
    }

    private static final long serialVersionUID = 1743290509223551494L;
}
