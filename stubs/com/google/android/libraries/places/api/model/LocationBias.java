// Stand-in for the Places SDK's LocationBias (the served Places versions lack this API).
package com.google.android.libraries.places.api.model;

public interface LocationBias {
}
