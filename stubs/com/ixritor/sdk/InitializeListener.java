// Stand-in for the metering SDK's start-up callbacks (see Ixritor.startService).
package com.ixritor.sdk;

public interface InitializeListener {

    void ixritorWasInitialized();

    void ixritorCouldNotBeInitialized();
}
