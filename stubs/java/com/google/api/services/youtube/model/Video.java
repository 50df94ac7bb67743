// Stand-in for the YouTube Data API's Video model (google-api-services-youtube is not used): the
// video's id.
package com.google.api.services.youtube.model;

public class Video {
    private String id;

    public String getId() {
        return id;
    }

    public Video setId(String id) {
        this.id = id;
        return this;
    }
}
