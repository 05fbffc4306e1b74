package conference.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads the fields of an engine message's XML text: each value is the text of the first element
 * with the field's name. A missing or unreadable field reads as 0.
 */
public class MessageParser {
    private Document document;

    /** false when the text is empty or no XML. */
    public boolean load(String content) {
        if (content == null || content.isEmpty()) {
            return false;
        }
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setExpandEntityReferences(false);
            document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(content)));
            return true;
        } catch (Exception e) {
            document = null;
            return false;
        }
    }

    private String text(String name) {
        if (document == null) {
            return null;
        }
        NodeList nodes = document.getElementsByTagName(name);
        if (nodes.getLength() == 0) {
            return null;
        }
        return ((Element) nodes.item(0)).getTextContent().trim();
    }

    /** The element's text, or null when it is missing. */
    public String getString(String name) {
        return text(name);
    }

    public int getInt(String name) {
        return (int) getLong(name);
    }

    public long getLong(String name) {
        String value = text(name);
        if (value == null || value.isEmpty()) {
            return 0L;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return (long) getDouble(name);
        }
    }

    public float getFloat(String name) {
        return (float) getDouble(name);
    }

    public double getDouble(String name) {
        String value = text(name);
        if (value == null || value.isEmpty()) {
            return 0d;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0d;
        }
    }
}
