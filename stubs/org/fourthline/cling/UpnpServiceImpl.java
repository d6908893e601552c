// A small stand-in for the Cling UPnP library (org.fourthline.cling), not the real one: only what this app calls.
//
// Cling itself is not served. The served successor, org.jupnp:org.jupnp 2.7.1, needs Jetty, javax.servlet,
// OSGi and slf4j that its POM does not bring, has no HttpURLConnection client, skips loopback interfaces and
// takes itself for Android under Robolectric; so this stand-in is written small instead. It does the real work:
// an SSDP M-SEARCH over UDP (to the address in the system property "cling.ssdp.address", see ControlPoint),
// the device description over HTTP, and SOAP actions posted to the services' control URLs.
package org.fourthline.cling;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;

/** A UPnP control point with its registry; network work runs on its own daemon threads. */
public class UpnpServiceImpl {

    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "upnp-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private final Registry registry = new Registry();
    private final ControlPoint controlPoint;

    /** Action results are handed to their callbacks through callbackExecutor. */
    public UpnpServiceImpl(Executor callbackExecutor, DefaultRegistryListener... listeners) {
        // Cling's constructors take a configuration and the listeners; this one takes instead the
        // executor that action results are delivered on.
        for (DefaultRegistryListener listener : listeners) registry.addListener(listener);
        controlPoint = new ControlPoint(executor, registry, callbackExecutor);
    }

    public ControlPoint getControlPoint() {
        return controlPoint;
    }

    public void shutdown() {
        executor.shutdownNow();
        registry.shutdown();
    }
}
