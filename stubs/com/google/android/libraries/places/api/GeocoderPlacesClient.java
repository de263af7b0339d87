// Stand-in for the Places SDK's client (the served Places versions lack this API): predictions come from Geocoder.getFromLocationName, and each prediction's place id is a geo: URI holding its coordinates and address, which fetchPlace reads back.
package com.google.android.libraries.places.api;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

final class GeocoderPlacesClient implements PlacesClient {
    private static final int MAX_RESULTS = 5;
    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "places-geocoder");
        thread.setDaemon(true);
        return thread;
    });

    private final Geocoder geocoder;

    GeocoderPlacesClient(Context context) {
        geocoder = new Geocoder(context.getApplicationContext());
    }

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        // Only the query, countries and location bias of the request are read; unlike the Places
        // service, a session token, type filter or location restriction on the request has no
        // effect here.
        String query = request.getQuery();
        if (query == null || query.isEmpty()) {
            return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(Collections.emptyList()));
        }
        TaskCompletionSource<FindAutocompletePredictionsResponse> source = new TaskCompletionSource<>();
        if (Build.VERSION.SDK_INT >= 33) {
            // The geocoder's own asynchronous form; the blocking one must stay off the main thread.
            geocoder.getFromLocationName(query, MAX_RESULTS, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    source.trySetResult(FindAutocompletePredictionsResponse.newInstance(predictions(addresses, request)));
                }

                @Override
                public void onError(String errorMessage) {
                    source.trySetException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, errorMessage)));
                }
            });
        } else {
            BACKGROUND.execute(() -> {
                try {
                    List<Address> addresses = geocoder.getFromLocationName(query, MAX_RESULTS);
                    source.trySetResult(FindAutocompletePredictionsResponse.newInstance(predictions(addresses, request)));
                } catch (IOException | RuntimeException e) {
                    source.trySetException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, e.getMessage())));
                }
            });
        }
        return source.getTask();
    }

    /**
     * Keeps the addresses in the requested countries; those inside the bias box come first, as the
     * bias prefers them without excluding the rest.
     */
    private static List<AutocompletePrediction> predictions(List<Address> addresses, FindAutocompletePredictionsRequest request) {
        List<Address> inBox = new ArrayList<>();
        List<Address> outside = new ArrayList<>();
        for (Address address : addresses != null ? addresses : Collections.<Address>emptyList()) {
            if (!inCountries(address, request.getCountries()) || !address.hasLatitude() || !address.hasLongitude()) {
                continue;
            }
            RectangularBounds box = request.getLocationBias() instanceof RectangularBounds
                    ? (RectangularBounds) request.getLocationBias() : null;
            boolean biased = box != null && new LatLngBounds(box.getSouthwest(), box.getNortheast())
                    .contains(new LatLng(address.getLatitude(), address.getLongitude()));
            (biased ? inBox : outside).add(address);
        }
        inBox.addAll(outside);
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (Address address : inBox) {
            String fullText = fullText(address);
            String primaryText = address.getFeatureName() != null ? address.getFeatureName() : firstPart(fullText);
            String secondaryText = fullText.startsWith(primaryText + ", ")
                    ? fullText.substring(primaryText.length() + 2) : fullText;
            predictions.add(AutocompletePrediction.builder(placeId(address.getLatitude(), address.getLongitude(), fullText))
                    .setPrimaryText(primaryText)
                    .setSecondaryText(secondaryText)
                    .setFullText(fullText)
                    .build());
        }
        return predictions;
    }

    private static boolean inCountries(Address address, List<String> countries) {
        // Unlike the Places service, which returns only results in the listed countries, an
        // address with no country code is kept here whatever the country list says.
        if (countries == null || countries.isEmpty() || address.getCountryCode() == null) {
            return true;
        }
        for (String country : countries) {
            if (country.equalsIgnoreCase(address.getCountryCode())) {
                return true;
            }
        }
        return false;
    }

    private static String fullText(Address address) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(address.getAddressLine(i));
        }
        if (text.length() == 0 && address.getFeatureName() != null) {
            text.append(address.getFeatureName());
        }
        return text.toString();
    }

    private static String firstPart(String text) {
        int comma = text.indexOf(", ");
        return comma < 0 ? text : text.substring(0, comma);
    }

    private static String placeId(double latitude, double longitude, String address) {
        return "geo:" + latitude + "," + longitude + "?q=" + Uri.encode(address);
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        String placeId = request.getPlaceId();
        try {
            // Place ids from the Places service are not geo: URIs, so this stub turns them into a
            // failed task rather than looking them up.
            if (!placeId.startsWith("geo:")) {
                throw new IllegalArgumentException(placeId);
            }
            String body = placeId.substring("geo:".length());
            int query = body.indexOf("?q=");
            String[] coordinates = (query < 0 ? body : body.substring(0, query)).split(",");
            LatLng latLng = new LatLng(Double.parseDouble(coordinates[0]), Double.parseDouble(coordinates[1]));
            String address = query < 0 ? null : Uri.decode(body.substring(query + 3));
            // As in the real SDK, only the requested fields are filled in.
            List<Place.Field> fields = request.getPlaceFields();
            Place.Builder place = Place.builder();
            if (fields.contains(Place.Field.ID)) {
                place.setId(placeId);
            }
            if (fields.contains(Place.Field.NAME) && address != null) {
                place.setName(firstPart(address));
            }
            if (fields.contains(Place.Field.ADDRESS)) {
                place.setAddress(address);
            }
            if (fields.contains(Place.Field.LAT_LNG)) {
                place.setLatLng(latLng);
            }
            return Tasks.forResult(FetchPlaceResponse.newInstance(place.build()));
        } catch (RuntimeException e) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND: " + placeId)));
        }
    }
}
