/*
 * UrlProvider for factory type 1 whose three getters all return the same fixed web wallet path,
 * unlike PayHosts, which returns a bare host.
 */
package com.didi.payment.base.url;

public class WalletHosts implements UrlProvider {

    @Override
    public String getCashierUrl() {
        return "https://pay.wallethost.example/web_wallet";
    }

    @Override
    public String getWebUrl() {
        return "https://pay.wallethost.example/web_wallet";
    }

    @Override
    public String getH5Url() {
        return "https://pay.wallethost.example/web_wallet";
    }

}
