package com.ixvibex.language.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One word of a book. learned is 1 once the word has been learned, else 0.
 */
@Entity
public class WordEntity {
    /**
     * With autoGenerate, inserting a row whose id is 0 lets SQLite assign the next id, so id order
     * follows insertion order, which the DAO's ORDER BY id relies on.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String english;
    private String audio;
    private String bookName;
    private int learned;
    private String paraphrase;
    private String soundmark;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public int getLearned() {
        return learned;
    }

    public void setLearned(int learned) {
        this.learned = learned;
    }

    public String getParaphrase() {
        return paraphrase;
    }

    public void setParaphrase(String paraphrase) {
        this.paraphrase = paraphrase;
    }

    public String getSoundmark() {
        return soundmark;
    }

    public void setSoundmark(String soundmark) {
        this.soundmark = soundmark;
    }
}
