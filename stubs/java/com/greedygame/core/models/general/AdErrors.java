// Stand-in for the GreedyGame ads SDK, written from the app's calls; no network.
package com.greedygame.core.models.general;

/** The stand-in never fails to load, so it reports none of these. */
public enum AdErrors {
}
