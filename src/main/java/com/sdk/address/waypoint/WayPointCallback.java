package com.sdk.address.waypoint;

import android.widget.EditText;

import com.sdk.poibase.AddressParam;

/**
 * Listener for waypoint editing: lifecycle events, address picks, and text or focus changes on
 * numbered input fields.
 */
public interface WayPointCallback {

    void onStart();

    void onFinish();

    void onCancel();

    void onRefresh();

    /**
     * 地址选择回调
     *
     * @param index     地址序号
     * @param poiInfo   选择的地址信息
     * @param excutetag 执行标记
     */
    void onAddressSelected(int index, AddressParam poiInfo, String excutetag);

    /**
     * 输入框内容变化时的回调
     *
     * @param index 输入框序号
     * @param s     输入内容
     */
    void onInputChanged(int index, String s);

    /**
     * 输入框焦点变化时的回调
     */
    void onEditFocusChanged(boolean hasFocus, EditText focusedView);
}
