/*
 * Stand-in for the ad service's error type: not the real SDK; only the member this project calls,
 * written from its callers.
 */
package com.facebook.ads;

/**
 * Why an ad could not be loaded.
 */
public class AdError {

    private String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
