package com.ixvibex.language.entitys;

/**
 * A book with its number of words (a query result).
 */
public class BookCount {
    private final String bookName;
    private final int bookCount;

    public BookCount(String bookName, int bookCount) {
        this.bookName = bookName;
        this.bookCount = bookCount;
    }

    public String getBookName() {
        return bookName;
    }

    public int getBookCount() {
        return bookCount;
    }
}
