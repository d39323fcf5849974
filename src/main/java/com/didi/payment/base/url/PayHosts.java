/*
 * UrlProvider that returns one fixed host URL for cashier, web and H5 pages; factory type 0
 * selects it.
 */
package com.didi.payment.base.url;

public class PayHosts implements UrlProvider {

    @Override
    public String getCashierUrl() {
        return "https://pay.cabhost.example";
    }

    @Override
    public String getWebUrl() {
        return "https://pay.cabhost.example";
    }

    @Override
    public String getH5Url() {
        return "https://pay.cabhost.example";
    }

}
