package com.unionpay.tsmservice.mi.result;

import com.unionpay.tsmservice.ipc.ResultListener;

/**
 * 结果基础类型
 */
public class ResultBase {

    /**
     * 请求的应答：成功时 onResult 的 "result" 中是解析后的结果对象，失败时回调 onError
     */
    public interface Response extends ResultListener {
    }
}
