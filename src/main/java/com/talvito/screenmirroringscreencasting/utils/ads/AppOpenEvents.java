package com.talvito.screenmirroringscreencasting.utils.ads;

/**
 * Events of the app-open ad flow, including a load request and a subscribed state.
 */
public enum AppOpenEvents {
    AD_LOADED,
    AD_FAILED,
    AD_DISMISSED,
    AD_SHOWED,
    SUBSCRIBED,
    AD_LOAD_REQUEST
}
