package com.sdk.poibase.model.recsug;

/**
 * 推荐与搜索的结果。
 */
public class RpcRecSug {
}
