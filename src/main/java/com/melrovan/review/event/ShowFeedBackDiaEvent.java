package com.melrovan.review.event;

/**
 * Posted when the home screen should ask the user for feedback or a rating.
 */
public class ShowFeedBackDiaEvent {
    private String message;

    public ShowFeedBackDiaEvent(String message) {
        // The text is fixed when the event is made.
        this.message = message;
    }
}
