/*
 * Serializable video record with a display name and a video URL, exposed through getters only.
 */
package com.ixvibex.language.entitys;

import java.io.Serializable;

public class VideoEntity implements Serializable {
    private String name;
    private String videoUrl;

    public String getName() {
        return name;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
