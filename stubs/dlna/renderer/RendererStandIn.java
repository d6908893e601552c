// A stand-in for a TV (a UPnP MediaRenderer) for runs and tests on this machine only; not a real renderer.
// It binds 127.0.0.1 only: UDP for SSDP searches, HTTP (NanoHTTPD) for its description and control,
// records each action it receives, fetches the media URL it is given, and plays nothing.
package dlna.renderer;

import fi.iki.elonen.NanoHTTPD;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import org.fourthline.cling.model.XmlUtil;
import org.w3c.dom.Element;

public class RendererStandIn {

    /** One action as received: its name and arguments in order. */
    public static final class Action {
        public final String name;
        public final Map<String, String> args;

        Action(String name, Map<String, String> args) {
            this.name = name;
            this.args = Collections.unmodifiableMap(args);
        }
    }

    private static final String DEVICE_TYPE = "urn:schemas-upnp-org:device:MediaRenderer:1";
    private static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    private static final String RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl:1";

    /** Every action received, in order; an action is added once it has been carried out, before its answer. */
    public final List<Action> actions = new CopyOnWriteArrayList<>();
    /** When true, every action is answered with a SOAP fault (HTTP 500, UPnP error 501). */
    public volatile boolean failActions;
    /** The bytes and content type last fetched from a SetAVTransportURI URL. */
    public volatile byte[] mediaBytes;
    public volatile String mediaType;

    private final String friendlyName;
    private final String udn = "uuid:" + UUID.randomUUID();
    private volatile int volume = 50;
    private NanoHTTPD http;
    private DatagramSocket udp;

    public RendererStandIn(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public void start() throws IOException {
        http = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                return handle(session);
            }
        };
        http.start();
        udp = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        Thread thread = new Thread(this::answerSearches, "renderer-stand-in-ssdp");
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() {
        if (udp != null) udp.close();
        if (http != null) http.stop();
    }

    /** The value for the control point's "cling.ssdp.address" property. */
    public String getSsdpAddress() {
        return "127.0.0.1:" + udp.getLocalPort();
    }

    private void answerSearches() {
        byte[] buffer = new byte[4096];
        while (!udp.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                udp.receive(packet);
                String request = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                String st = header(request, "st");
                if (!request.startsWith("M-SEARCH") || !matches(st)) continue;
                byte[] reply = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: http://127.0.0.1:"
                        + http.getListeningPort() + "/description.xml\r\nSERVER: RendererStandIn UPnP/1.0\r\nST: " + st
                        + "\r\nUSN: " + udn + "::" + st + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                udp.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
            } catch (IOException e) {
                return;
            }
        }
    }

    private boolean matches(String st) {
        return "ssdp:all".equals(st) || "upnp:rootdevice".equals(st) || DEVICE_TYPE.equals(st)
                || AV_TRANSPORT.equals(st) || RENDERING_CONTROL.equals(st) || udn.equals(st);
    }

    private static String header(String message, String name) {
        for (String line : message.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().toLowerCase(Locale.ROOT).equals(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    private NanoHTTPD.Response handle(NanoHTTPD.IHTTPSession session) {
        String uri = session.getUri();
        if (session.getMethod() == NanoHTTPD.Method.GET && uri.equals("/description.xml")) {
            return xml(NanoHTTPD.Response.Status.OK, description());
        }
        // Only the description and the control URLs are served, so the SCPD and event URLs listed
        // in the description answer 404, whereas a UPnP renderer serves its service descriptions
        // and accepts event subscriptions.
        if (session.getMethod() != NanoHTTPD.Method.POST || !uri.endsWith("/control")) {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, NanoHTTPD.MIME_PLAINTEXT, "Not found");
        }
        String serviceType = uri.startsWith("/RenderingControl/") ? RENDERING_CONTROL : AV_TRANSPORT;
        String name;
        Map<String, String> args = new LinkedHashMap<>();
        try {
            String length = session.getHeaders().get("content-length");
            byte[] body = new byte[length == null ? 0 : Integer.parseInt(length)];
            new DataInputStream(session.getInputStream()).readFully(body);
            Element call = XmlUtil.children(XmlUtil.soapBody(body)).get(0);
            name = call.getLocalName();
            for (Element argument : XmlUtil.children(call)) {
                args.put(argument.getLocalName(), argument.getTextContent());
            }
        } catch (Exception e) {
            return fault(402, "Invalid Args");
        }
        NanoHTTPD.Response response = failActions ? fault(501, "Action Failed") : perform(serviceType, name, args);
        actions.add(new Action(name, args));
        return response;
    }

    private NanoHTTPD.Response perform(String serviceType, String name, Map<String, String> args) {
        String out = "";
        switch (serviceType.equals(RENDERING_CONTROL) ? "RC#" + name : name) {
            case "SetAVTransportURI":
                if (!fetch(args.get("CurrentURI"))) return fault(716, "Resource not found");
                break;
            // Play, Pause, Stop and Seek succeed with no state change and no check of InstanceID
            // or other arguments, and actions such as GetTransportInfo or GetPositionInfo fall to
            // the default case and answer Invalid Action.
            case "Play":
            case "Pause":
            case "Stop":
            case "Seek":
                break;
            case "RC#GetVolume":
                out = "<CurrentVolume>" + volume + "</CurrentVolume>";
                break;
            case "RC#SetVolume":
                // DesiredVolume is stored as given, with none of the range check a
                // RenderingControl service applies to it.
                volume = Integer.parseInt(args.get("DesiredVolume"));
                break;
            default:
                return fault(401, "Invalid Action");
        }
        return xml(NanoHTTPD.Response.Status.OK, envelope("<u:" + name + "Response xmlns:u=\"" + serviceType + "\">"
                + out + "</u:" + name + "Response>"));
    }

    /** Fetches a loopback media URL as a TV would; anything else is refused so that no run leaves this machine. */
    private boolean fetch(String url) {
        try {
            URL media = new URL(url);
            if (!InetAddress.getByName(media.getHost()).isLoopbackAddress()) return false;
            HttpURLConnection connection = (HttpURLConnection) media.openConnection();
            if (connection.getResponseCode() != 200) return false;
            mediaType = connection.getContentType();
            mediaBytes = XmlUtil.readAll(connection.getInputStream());
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    private String description() {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\">"
                + "<specVersion><major>1</major><minor>0</minor></specVersion><device><deviceType>" + DEVICE_TYPE
                + "</deviceType><friendlyName>" + XmlUtil.escape(friendlyName)
                + "</friendlyName><manufacturer>stand-in</manufacturer><modelName>RendererStandIn</modelName><UDN>" + udn
                + "</UDN><serviceList>" + service(AV_TRANSPORT, "AVTransport") + service(RENDERING_CONTROL, "RenderingControl")
                + "</serviceList></device></root>";
    }

    private static String service(String type, String name) {
        return "<service><serviceType>" + type + "</serviceType><serviceId>urn:upnp-org:serviceId:" + name
                + "</serviceId><SCPDURL>/" + name + "/scpd.xml</SCPDURL><controlURL>/" + name
                + "/control</controlURL><eventSubURL>/" + name + "/event</eventSubURL></service>";
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>" + body + "</s:Body></s:Envelope>";
    }

    private static NanoHTTPD.Response fault(int code, String description) {
        return xml(NanoHTTPD.Response.Status.INTERNAL_ERROR, envelope("<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail>"
                + "<UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>" + code + "</errorCode><errorDescription>"
                + description + "</errorDescription></UPnPError></detail></s:Fault>"));
    }

    private static NanoHTTPD.Response xml(NanoHTTPD.Response.IStatus status, String text) {
        return NanoHTTPD.newFixedLengthResponse(status, "text/xml; charset=utf-8", text);
    }
}
