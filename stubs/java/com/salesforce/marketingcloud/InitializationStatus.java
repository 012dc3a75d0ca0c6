package com.salesforce.marketingcloud;

/**
 * Stand-in for the Marketing Cloud SDK's result of {@link MarketingCloudSdk#init}. The stand-in
 * needs no Play services and no location, so it reports no such errors.
 */
public final class InitializationStatus {

    public enum Status {
        SUCCESS,
        COMPLETED_WITH_DEGRADED_FUNCTIONALITY,
        FAILED
    }

    private final Status status;
    private final boolean locationsError;
    private final int playServicesStatus;

    InitializationStatus(Status status, boolean locationsError, int playServicesStatus) {
        this.status = status;
        this.locationsError = locationsError;
        this.playServicesStatus = playServicesStatus;
    }

    public Status status() {
        return status;
    }

    public boolean locationsError() {
        return locationsError;
    }

    /** A Google Play services ConnectionResult code; 0 is SUCCESS. */
    public int playServicesStatus() {
        return playServicesStatus;
    }
}
