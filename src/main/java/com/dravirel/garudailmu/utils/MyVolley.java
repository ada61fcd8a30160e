package com.dravirel.garudailmu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * The app's one request queue and image loader.
 */
public class MyVolley {
    private static MyVolley instance = null;

    private RequestQueue requestQueue;
    private ImageLoader imageLoader;

    private MyVolley(Context context) {
        // The JVM system property shop.url, when set, takes the place of the shop's address in
        // MyConstants, so the app can be pointed at another shop.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(url -> {
            String shopUrl = System.getProperty("shop.url");
            return shopUrl == null ? url : url.replace("https://shop.example", shopUrl);
        }));
        imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
            private final LruCache<String, Bitmap> cache = new LruCache<>(20);

            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    public static MyVolley getInstance(Context context) {
        if(instance == null) instance = new MyVolley(context);
        return instance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
