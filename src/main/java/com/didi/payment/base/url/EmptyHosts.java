/*
 * UrlProvider whose three getters all return null; factory type 2 selects it, so callers must
 * handle null.
 */
package com.didi.payment.base.url;

public class EmptyHosts implements UrlProvider {

    @Override
    public String getCashierUrl() {
        return null;
    }

    @Override
    public String getWebUrl() {
        return null;
    }

    @Override
    public String getH5Url() {
        return null;
    }

}
