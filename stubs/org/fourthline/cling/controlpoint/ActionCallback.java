// A small stand-in for the Cling UPnP library's ActionCallback, not the real one.
package org.fourthline.cling.controlpoint;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Executor;
import org.fourthline.cling.model.XmlUtil;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.w3c.dom.Element;

/** One SOAP action on a service; the control point runs it and reports success or failure. */
public abstract class ActionCallback {

    private final ActionInvocation<?> actionInvocation;

    protected ActionCallback(ActionInvocation<?> actionInvocation) {
        this.actionInvocation = actionInvocation;
    }

    public ActionInvocation<?> getActionInvocation() {
        return actionInvocation;
    }

    public abstract void success(ActionInvocation<?> invocation);

    public abstract void failure(ActionInvocation<?> invocation, UpnpResponse operation, String defaultMsg);

    /** Posts the action to the service's control URL; the result goes to success or failure through deliver. */
    void perform(Executor deliver) {
        ActionInvocation<?> invocation = actionInvocation;
        Service service = invocation.getService();
        UpnpResponse response = new UpnpResponse(0, "No response");
        String message;
        try {
            HttpURLConnection connection = (HttpURLConnection) service.getControlURL().openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            connection.setRequestProperty("SOAPACTION", "\"" + service.getServiceType() + "#" + invocation.getActionName() + "\"");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(envelope(invocation).getBytes(StandardCharsets.UTF_8));
            }
            response = new UpnpResponse(connection.getResponseCode(), connection.getResponseMessage());
            InputStream in = response.getStatusCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            byte[] body = in == null ? new byte[0] : XmlUtil.readAll(in);
            if (response.getStatusCode() == 200) {
                Element result = XmlUtil.children(XmlUtil.soapBody(body)).get(0);
                for (Element argument : XmlUtil.children(result)) {
                    // Output arguments are stored by name as raw text from whatever elements the
                    // response holds, where Cling checks them against the action's declared
                    // arguments and converts them to their types.
                    invocation.getOutput().put(argument.getLocalName(), argument.getTextContent());
                }
                deliver.execute(() -> success(invocation));
                return;
            }
            message = "Error: " + faultDescription(body, response) + " (HTTP response was: " + response.getResponseDetails() + ")";
        } catch (Exception e) {
            message = "Connection error or no response received: " + e;
        }
        UpnpResponse operation = response;
        String defaultMsg = message;
        deliver.execute(() -> failure(invocation, operation, defaultMsg));
    }

    private static String envelope(ActionInvocation<?> invocation) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"")
                .append(" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>")
                .append("<u:").append(invocation.getActionName()).append(" xmlns:u=\"")
                .append(invocation.getService().getServiceType()).append("\">");
        for (Map.Entry<String, String> argument : invocation.getInput().entrySet()) {
            // Inputs are sent as given, with no check against a service description, which Cling
            // reads and enforces.
            xml.append('<').append(argument.getKey()).append('>').append(XmlUtil.escape(argument.getValue()))
                    .append("</").append(argument.getKey()).append('>');
        }
        return xml.append("</u:").append(invocation.getActionName()).append("></s:Body></s:Envelope>").toString();
    }

    private static String faultDescription(byte[] body, UpnpResponse response) {
        try {
            Element fault = XmlUtil.soapBody(body);
            String description = XmlUtil.text(fault, "errorDescription");
            if (description != null) return description + " (" + XmlUtil.text(fault, "errorCode") + ")";
        } catch (Exception ignored) {
            // not a SOAP fault: the HTTP status tells what went wrong
        }
        return response.getStatusMessage();
    }
}
