/*
 * Keeps one shared shopping cart as a list of Cart entries, each a book with a quantity. addToCart
 * merges a repeated book into its existing entry, and getTotalHarga sums price times quantity over
 * all entries. getCartList returns the live list, so changes a caller makes to it change the cart.
 */
package com.dravirel.garudailmu.utils;

import com.dravirel.garudailmu.Buku;
import com.dravirel.garudailmu.Cart;

import java.util.ArrayList;
import java.util.List;

public class MyCart {
    private static MyCart instance = null;

    private List<Cart> cartList = new ArrayList<>();

    private MyCart() {

    }

    public static MyCart getInstance() {
        // Created on the first call; later calls return the same object.
        if(instance == null) instance = new MyCart();
        return instance;
    }

    public List<Cart> getCartList() {
        return cartList;
    }

    public void setCartList(List<Cart> cartList) {
        this.cartList = cartList;
    }

    /**
     * Counts entries, not copies: two copies of one book give 1.
     */
    public int getJumlahItem(){
        return cartList.size();
    }

    public double getTotalHarga(){
        double totalHarga = 0.0;
        for(Cart c : cartList){
            // Example: entries of 50000 x 2 and 30000 x 1 give 130000.0.
            totalHarga += (c.getBuku().getHarga() * c.getJumlah());
        }
        return totalHarga;
    }

    public void addToCart(Buku buku){
        Cart c = new Cart(buku, 1);
        boolean existing = false;
        for (int i = 0; i < cartList.size(); i++){
            if(cartList.get(i).getBuku().getId() == buku.getId()){
                cartList.get(i).tambah();
                existing = true;
                break;
            }
        }

        // A book not yet in the list becomes a new entry with quantity 1.
        if(!existing) cartList.add(c);
    }

    public void removeItem(Cart c){
        cartList.remove(c);
    }

    public void removeAll(){
        cartList.clear();
    }
}
