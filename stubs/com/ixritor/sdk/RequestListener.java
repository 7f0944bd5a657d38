// Stand-in for the metering SDK's request callbacks (see Ixritor.setUserMetadata).
package com.ixritor.sdk;

public interface RequestListener {

    void onSuccess();

    void onFailure();
}
