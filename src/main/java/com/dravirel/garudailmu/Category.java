/*
 * Reads a category's id and name from one object of the shop's category list; a missing or
 * mistyped key throws JSONException to the caller.
 */
package com.dravirel.garudailmu;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A WooCommerce product category.
 */
public class Category {
    private int id;
    private String nama;

    public Category(JSONObject category) throws JSONException {
        id = category.getInt("id");
        nama = category.getString("name");
    }

    public int getId() {
        return id;
    }

    public String getNama() {
        return nama;
    }
}
