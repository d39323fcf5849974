/*
 * Request wraps the business JSON that a request task sends to the TSM service.
 */
package com.unionpay.tsmservice.mi.request;

import org.json.JSONObject;

/**
 * 请求基础类型
 */
public class RequestBase {

    /**
     * 一次请求：body 为业务数据，params 为协议参数（interfaceId 由请求任务填入）
     */
    public static class Request {

        private final JSONObject body;

        public Request(JSONObject body) {
            this.body = body;
        }

        /**
         * 没有业务数据的请求无效
         */
        public boolean isValid() {
            return body != null;
        }

        public JSONObject getBody() {
            return body;
        }

        /**
         * 每次给出新的参数对象
         */
        public JSONObject getParams() {
            // Because each call builds a fresh object, fields a task adds to it never stay on the
            // Request.
            return new JSONObject();
        }
    }
}
