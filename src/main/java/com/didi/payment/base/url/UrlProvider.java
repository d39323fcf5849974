/*
 * Supplies base URLs for cashier, web and H5 pages.
 */
package com.didi.payment.base.url;

public interface UrlProvider {

    public String getCashierUrl();

    public String getWebUrl();

    public String getH5Url();

}
