// A small stand-in for the Cling UPnP library's control point, not the real one.
package org.fourthline.cling.controlpoint;

import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.fourthline.cling.model.XmlUtil;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.registry.Registry;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** Searches for devices with SSDP and runs actions on their services. */
public class ControlPoint {

    /** host:port the M-SEARCH goes to; runs and tests on one machine set it to 127.0.0.1:port. */
    public static final String SSDP_ADDRESS_PROPERTY = "cling.ssdp.address";
    public static final String SSDP_MULTICAST_ADDRESS = "239.255.255.250:1900";
    private static final int MX_SECONDS = 3;
    private static final Logger LOG = Logger.getLogger(ControlPoint.class.getName());

    private final ExecutorService executor;
    private final Registry registry;
    private final Executor callbackExecutor;

    public ControlPoint(ExecutorService executor, Registry registry, Executor callbackExecutor) {
        this.executor = executor;
        this.registry = registry;
        this.callbackExecutor = callbackExecutor;
    }

    /** Sends one M-SEARCH for the search target and adds each device that answers to the registry. */
    public void search(String searchTarget) {
        // The target is a plain string here, where Cling's search takes a header object such as
        // STAllHeader.
        try {
            executor.execute(() -> runSearch(searchTarget));
        } catch (RejectedExecutionException e) {
            LOG.fine("search after shutdown ignored");
        }
    }

    public void execute(ActionCallback callback) {
        try {
            executor.execute(() -> callback.perform(callbackExecutor));
        } catch (RejectedExecutionException e) {
            callbackExecutor.execute(() -> callback.failure(callback.getActionInvocation(),
                    new UpnpResponse(0, "Control point shut down"), "Control point shut down"));
        }
    }

    private void runSearch(String searchTarget) {
        // One M-SEARCH goes to the property's address, or to the multicast group by default; Cling
        // searches on each network interface and also listens for NOTIFY advertisements.
        String address = System.getProperty(SSDP_ADDRESS_PROPERTY, SSDP_MULTICAST_ADDRESS);
        int colon = address.lastIndexOf(':');
        InetSocketAddress target = new InetSocketAddress(address.substring(0, colon),
                Integer.parseInt(address.substring(colon + 1)));
        String request = "M-SEARCH * HTTP/1.1\r\nHOST: " + address + "\r\nMAN: \"ssdp:discover\"\r\nMX: "
                + MX_SECONDS + "\r\nST: " + searchTarget + "\r\n\r\n";
        try (DatagramSocket socket = new DatagramSocket()) {
            byte[] data = request.getBytes(StandardCharsets.UTF_8);
            socket.send(new DatagramPacket(data, data.length, target));
            socket.setSoTimeout(250);
            Set<String> locations = new HashSet<>();
            byte[] buffer = new byte[4096];
            long end = System.currentTimeMillis() + (MX_SECONDS + 1) * 1000L;
            while (System.currentTimeMillis() < end && !Thread.currentThread().isInterrupted()) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException e) {
                    continue;
                }
                String location = locationOf(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
                if (location != null && locations.add(location)) {
                    try {
                        // Devices are only ever added here, and none expires or leaves on a byebye
                        // as it does in Cling's registry.
                        registry.addDevice(describe(new URL(location)));
                    } catch (Exception e) {
                        LOG.log(Level.INFO, "no usable description at " + location, e);
                    }
                }
            }
        } catch (Exception e) {
            LOG.log(Level.INFO, "SSDP search failed", e);
        }
    }

    /** The LOCATION header of a "200 OK" search response, else null. */
    private static String locationOf(String response) {
        String[] lines = response.split("\r\n");
        if (!lines[0].startsWith("HTTP/1.1 200")) return null;
        for (String line : lines) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().toLowerCase(Locale.ROOT).equals("location")) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    private static Device<String, Object, Service> describe(URL location) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) location.openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        Document document;
        try (InputStream in = connection.getInputStream()) {
            document = XmlUtil.parse(in);
        }
        Element root = document.getDocumentElement();
        String urlBase = XmlUtil.text(root, "URLBase");
        URL base = urlBase == null || urlBase.isEmpty() ? location : new URL(urlBase);
        Element device = (Element) root.getElementsByTagNameNS("*", "device").item(0);
        List<Service> services = new ArrayList<>();
        // Every service element in the document is taken, those of embedded devices included, and
        // all go to this one device; Cling keeps embedded devices apart and also fetches each
        // service's SCPD.
        NodeList serviceElements = root.getElementsByTagNameNS("*", "service");
        for (int i = 0; i < serviceElements.getLength(); i++) {
            Element service = (Element) serviceElements.item(i);
            services.add(new Service(XmlUtil.text(service, "serviceType"), new URL(base, XmlUtil.text(service, "controlURL"))));
        }
        String udn = XmlUtil.text(device, "UDN");
        return new Device<>(udn != null ? udn : location.toString(), new DeviceDetails(XmlUtil.text(device, "friendlyName")),
                services);
    }
}
