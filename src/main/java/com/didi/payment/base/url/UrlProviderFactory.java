/*
 * Maps an integer type to a new UrlProvider on each call.
 */
package com.didi.payment.base.url;

public class UrlProviderFactory {

    public static UrlProvider createUrlProvider(int type) {
        UrlProvider provider = null;
        switch (type) {
            case 0:
                provider = new PayHosts();
                break;
            case 1:
                provider = new WalletHosts();
                break;
            case 2:
                provider = new EmptyHosts();
                break;
            default:
                // Any other type, such as 3 or -1, leaves provider null, and null is returned.
                break;
        }
        return provider;
    }
}
