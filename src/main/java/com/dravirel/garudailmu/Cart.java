package com.dravirel.garudailmu;

/**
 * One cart line: a book and how many copies of it.
 */
public class Cart {
    private Buku buku;
    private int jumlah;

    public Cart(Buku buku, int jumlah) {
        this.buku = buku;
        this.jumlah = jumlah;
    }

    public Buku getBuku() {
        return buku;
    }

    public int getJumlah() {
        return jumlah;
    }

    public int tambah() {
        return ++jumlah;
    }

    /**
     * Stops at 0: the line stays in the cart until it is deleted.
     */
    public int kurang() {
        if (jumlah > 0) jumlah--;
        return jumlah;
    }
}
