/*
 * Room queries over WordEntity, mostly scoped by bookName: learned counts and lists, full and
 * paged lists, per-book word counts, and marking one word learned by id. Ordering by id keeps
 * every list in insertion order.
 */
package com.ixvibex.language.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixvibex.language.entitys.BookCount;
import com.ixvibex.language.entitys.WordEntity;

import java.util.List;

@Dao
public interface WordEntityDao {
    @Insert
    void insert(List<WordEntity> list);

    /**
     * Counts only rows with learned = 1; a book name with no matching rows gives 0.
     */
    @Query("SELECT COUNT(*) FROM WordEntity WHERE bookName = :bookName AND learned = 1")
    long countLearned(String bookName);

    @Query("SELECT * FROM WordEntity WHERE bookName = :bookName AND learned = 1 ORDER BY id")
    List<WordEntity> queryLearned(String bookName);

    @Query("SELECT * FROM WordEntity WHERE bookName = :bookName ORDER BY id")
    List<WordEntity> queryAll(String bookName);

    /** count words of the book in download order, skipping the first offset. */
    @Query("SELECT * FROM WordEntity WHERE bookName = :bookName ORDER BY id LIMIT :count OFFSET :offset")
    List<WordEntity> queryPage(String bookName, int count, int offset);

    /** Every book with its number of words, in download order. */
    @Query("SELECT bookName, COUNT(*) AS bookCount FROM WordEntity GROUP BY bookName ORDER BY MIN(id)")
    List<BookCount> queryBooks();

    /**
     * An id with no row updates nothing and raises no error.
     */
    @Query("UPDATE WordEntity SET learned = 1 WHERE id = :id")
    void setLearned(long id);
}
