/*
 * Stand-in for the ad service's Ad type: not the real SDK; an empty type that the listener
 * callbacks pass around.
 */
package com.facebook.ads;

/**
 * Any ad of the service.
 */
public interface Ad {
}
