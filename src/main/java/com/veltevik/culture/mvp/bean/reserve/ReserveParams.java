/*
 * Holds the three text values of a book reservation: a book name, a book number and an author. You
 * can set them all at once through the three-argument constructor, or one by one through the
 * setters on an instance made with the empty constructor.
 */
package com.veltevik.culture.mvp.bean.reserve;

public class ReserveParams {
    private String book_name;
    private String book_nu;
    private String author;

    public ReserveParams() {
    }

    /**
     * Stores each argument exactly as given, with no checks, so any of the three may be null.
     */
    public ReserveParams(String book_name, String book_nu, String author) {
        this.book_name = book_name;
        this.book_nu = book_nu;
        this.author = author;
    }

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public String getBook_nu() {
        return book_nu;
    }

    public void setBook_nu(String book_nu) {
        this.book_nu = book_nu;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
