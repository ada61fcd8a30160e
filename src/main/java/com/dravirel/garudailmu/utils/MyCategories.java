/*
 * Keeps one shared list of Category objects and offers lookups between category names and ids.
 */
package com.dravirel.garudailmu.utils;

import com.dravirel.garudailmu.Category;

import java.util.ArrayList;
import java.util.List;

public class MyCategories {
    private static MyCategories instance = null;

    private List<Category> categoryList = new ArrayList<>();

    private MyCategories() {

    }

    public static MyCategories getInstance() {
        if(instance == null) instance = new MyCategories();
        return instance;
    }

    public List<Category> getData() {
        return categoryList;
    }

    public void setData(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    /**
     * Names come out in list order, so a position here matches the same position in getData.
     */
    public List<String> getListNamaCategory(){
        List<String> list = new ArrayList<>();
        for(Category item : categoryList){
            list.add(item.getNama());
        }
        return list;
    }

    /**
     * Returns the id of the first category whose name equals the argument, or 0 when none matches
     * or the list is empty.
     */
    public int getId(String namaCategory){
        int temp = 0;
        for(Category item : categoryList){
            if(item.getNama().equals(namaCategory)){
                temp = item.getId();
                break;
            }
        }
        return temp;
    }
}
