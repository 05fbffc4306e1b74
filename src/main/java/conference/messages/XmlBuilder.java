/*
 * Builds small XML messages with DOM and serializes them to a UTF-8 standalone string. Each
 * message has a root MSG element with a type attribute and one or two text child elements. The two
 * builders create the document, appendTextElement adds the children, and documentToString writes
 * the tree out. For example, type 1, tag name and text x give roughly <MSG
 * type="1"><name>x</name></MSG> after the XML declaration. Failures are caught and result in an
 * empty string or a missing child, not an exception.
 */
package conference.messages;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XmlBuilder {
    /**
     * A null document or parent returns silently. A DOMException, such as one caused by an invalid
     * tag name, is swallowed, so the child is simply absent.
     */
    public static void appendTextElement(Document document, Element parent, String tagName, String text) {
        if ((document == null)
                || (parent == null)) {
            return;
        }
        try {
            Element child = document.createElement(tagName);
            child.setTextContent(text);
            parent.appendChild(child);
        } catch (DOMException e) {
            e.toString();
        }
    }

    public static String documentToString(Document document) {
        if (document != null) {
            try {
                TransformerFactory factory = TransformerFactory.newInstance();
                factory.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
                Transformer transformer = factory.newTransformer();
                transformer.setOutputProperty("encoding", "UTF-8");
                // Together with setXmlStandalone(true) in the builders, this makes the declaration
                // carry standalone="yes".
                transformer.setOutputProperty("standalone", "yes");
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                transformer.transform(new DOMSource(document), new StreamResult(outputStream));
                // The bytes are decoded with the same UTF-8 used to encode them, so non-ASCII text
                // comes back unchanged.
                return outputStream.toString("UTF-8");
            }
            catch (TransformerException e)
            {
                e.toString();
            }
            catch (UnsupportedEncodingException e)
            {
                e.toString();
            }
        }
        // A null document and a transform or encoding failure both give an empty string, which
        // callers cannot tell apart.
        return "";
    }

    public static String buildMessage(String type, String tagName, String tagContent) {
        String res = "";
        try {
            // A new factory and builder are made on every call, so calls share no parser state.
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element msgElem = doc.createElement("MSG");
            msgElem.setAttribute("type", type);
            appendTextElement(doc, msgElem, tagName, tagContent);
            doc.appendChild(msgElem);
            doc.setXmlStandalone(true);
            res = documentToString(doc);
            return res;
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        // If no builder can be configured, the result stays empty.
        return res;
    }

    public static String buildVersionedMessage(String type, String version, String tagName, String tagContent) {
        String result = "";
        try {
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            Document doc = builder.newDocument();

            Element msgElem = doc.createElement("MSG");
            msgElem.setAttribute("type", type);

            // version is written before the payload element, so it always comes first inside MSG.
            appendTextElement(doc, msgElem, "version", version);
            appendTextElement(doc, msgElem, tagName, tagContent);

            doc.appendChild(msgElem);
            doc.setXmlStandalone(true);

            result = documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }

        return result;
    }
}
