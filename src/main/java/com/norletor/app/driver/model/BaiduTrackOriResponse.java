package com.norletor.app.driver.model;

/**
 * Answer of the raw track query of the map service; no field of it is read (the track screen
 * reads the stored track, BaiduTrackResponse).
 */
public class BaiduTrackOriResponse {
}
