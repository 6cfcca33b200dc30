// Stand-in for the InMobi SDK, written from the app's calls; no network.
package com.inmobi.ads;

/** The stand-in never fails, so it never makes one. */
public class InMobiAdRequestStatus {

    private final String message;

    public InMobiAdRequestStatus(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
