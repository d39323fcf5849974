/*
 * Callback that takes a search-point parameter string and reports RpcRecSug results through the
 * given ResultCallback.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.ResultCallback;
import com.sdk.poibase.model.recsug.RpcRecSug;

public interface RecSugCallback {

    void onRecSugResult(String searchPointParam, ResultCallback<RpcRecSug> callback);

}
