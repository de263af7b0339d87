// Stand-in for the Places SDK's FindAutocompletePredictionsRequest (the served Places versions lack this API).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.LocationBias;

import java.util.Collections;
import java.util.List;

public final class FindAutocompletePredictionsRequest {
    private final String query;
    private final LocationBias locationBias;
    private final List<String> countries;
    private final AutocompleteSessionToken sessionToken;

    private FindAutocompletePredictionsRequest(Builder builder) {
        query = builder.query;
        locationBias = builder.locationBias;
        countries = builder.countries;
        sessionToken = builder.sessionToken;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() {
        return query;
    }

    public LocationBias getLocationBias() {
        return locationBias;
    }

    public List<String> getCountries() {
        return countries;
    }

    public AutocompleteSessionToken getSessionToken() {
        return sessionToken;
    }

    /**
     * Only query, bias, countries and session token can be set here, while the Places SDK's
     * builder also offers setLocationRestriction, setOrigin and setCountry.
     */
    public static final class Builder {
        private String query;
        private LocationBias locationBias;
        private List<String> countries = Collections.emptyList();
        private AutocompleteSessionToken sessionToken;

        private Builder() {
        }

        public Builder setQuery(String value) {
            query = value;
            return this;
        }

        public Builder setLocationBias(LocationBias value) {
            locationBias = value;
            return this;
        }

        public Builder setCountries(List<String> value) {
            countries = value;
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken value) {
            sessionToken = value;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
