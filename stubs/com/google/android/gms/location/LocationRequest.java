// Stand-in for Play services' LocationRequest (Play services location is not served at the code's API): how often and how many fixes a FusedLocationProviderClient asks for.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval = 3_600_000L;
    private long fastestInterval = 600_000L;
    private long maxWaitTime;
    private int priority = 102;
    private int numUpdates = Integer.MAX_VALUE;

    public LocationRequest() {
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long millis) {
        interval = millis;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public void setFastestInterval(long millis) {
        fastestInterval = millis;
    }

    public long getMaxWaitTime() {
        return maxWaitTime;
    }

    public void setMaxWaitTime(long millis) {
        maxWaitTime = millis;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int value) {
        priority = value;
    }

    public int getNumUpdates() {
        return numUpdates;
    }

    /**
     * No check here; the real setter throws for a count of zero or less.
     */
    public void setNumUpdates(int count) {
        numUpdates = count;
    }
}
