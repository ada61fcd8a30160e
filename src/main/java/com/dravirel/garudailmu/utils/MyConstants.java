/*
 * Holds the request URLs for a WooCommerce v2 REST API covering products, product categories and
 * orders. The product and category URLs put a page size and consumer key and secret in the query
 * string.
 */
package com.dravirel.garudailmu.utils;

public final class MyConstants {
    /**
     * Has no leading "?" or "&", so the code that joins it to a URL must add the separator.
     */
    public static final String AUTH_PARAMS =
            "per_page=100&" +
            "consumer_key=ck_YOUR_CONSUMER_KEY&" +
            "consumer_secret=cs_YOUR_CONSUMER_SECRET";

    /**
     * per_page=100 caps each response at 100 products.
     */
    public static final String URL_PRODUCTS =
            "https://shop.example/wp-json/wc/v2/products?" +
            "per_page=100&" +
            "consumer_key=ck_YOUR_CONSUMER_KEY&" +
            "consumer_secret=cs_YOUR_CONSUMER_SECRET&" +
            "category="; // for a specific category, append the category ID, e.g. category=12345

    public static final String URL_CATEGORIES =
            "https://shop.example/wp-json/wc/v2/products/categories?" +
            "per_page=100&" +
            "consumer_key=ck_YOUR_CONSUMER_KEY&" +
            "consumer_secret=cs_YOUR_CONSUMER_SECRET";

    /**
     * Has no query string, unlike the URLs above.
     */
    public static final String URL_ORDERS =
            "https://shop.example/wp-json/wc/v2/orders";
}
