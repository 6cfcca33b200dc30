// Stand-in for the Meta Audience Network SDK, written from the app's calls; no network.
package com.facebook.ads;

/** The stand-in never fails, so it never makes one. */
public class AdError {

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
