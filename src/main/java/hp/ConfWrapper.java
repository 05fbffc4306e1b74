/*
 * Bridges one conference session between the app and the Conference engine. Outbound, each
 * operation wraps its arguments in a small XML document whose root is MSG with a type attribute.
 * It then hands that XML, plus an optional byte payload, to the engine under a numeric message
 * code and the current confHandle. Inbound, the engine calls onMessage, which picks a message
 * class by id, lets it parse the XML and binary, and forwards it with a ConfEvent to the
 * registered ConfMsgListener. createConf must run first to obtain the handle and register this
 * object for callbacks, and releaseConf undoes both. State shared across calls is the handle, the
 * document and page ids cached by setCurrentPage, and the share status and mode copied out of
 * message 2112.
 */
package hp;

import android.opengl.EGLContext;

import com.huawei.media.data.ConfCallback;
import com.huawei.media.data.Conference;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Acts as the engine callback registered by createConf, and as the one object through which the
 * rest of the app issues conference commands for that handle.
 */
public class ConfWrapper implements ConfCallback {
    /**
     * Engine entry point from Conference.getInstance(); every command and the callback
     * registration go through it.
     */
    public Conference conference;
    /**
     * Receiver of decoded engine events; null until setCallback, and set back to null by
     * releaseConf, after which onMessage delivers nothing.
     */
    public ConfMsgListener callback;
    /**
     * Engine handle that every command passes; zero before createConf succeeds and again after
     * releaseConf, and it is sent as is even when zero.
     */
    public int confHandle;
    /**
     * Checked for null before each use, so logging is skipped rather than failing if no printer is
     * available.
     */
    public LogPrinter logger;
    public long reservedLongA;
    public long reservedLongB;
    /**
     * docId and pageId are only written by setCurrentPage and setCurrentPageWithLock after the
     * engine returns 0, and are read back by getDocId and getPageId.
     */
    public long docId;
    public long pageId;
    /**
     * shareStatus and shareMode are overwritten from the width and height of each message 2112
     * that createMessage decodes.
     */
    public int shareStatus;
    public int shareMode;
    public ByteBuffer frameBuffer;

    /**
     * Starts with no handle and no listener; the object receives no engine callbacks until
     * createConf registers it.
     */
    public ConfWrapper() {
        this.conference = Conference.getInstance();
        this.confHandle = 0;
        this.callback = null;
        this.logger = LogPrinter.getInstance();
        this.reservedLongA = 0L;
        this.reservedLongB = 0L;
        this.docId = 0L;
        this.pageId = 0L;
        this.shareStatus = 0;
        this.shareMode = 0;
        this.frameBuffer = null;
    }

    /**
     * Replaces any earlier listener; passing null stops delivery without unregistering from the
     * engine.
     */
    public void setCallback(ConfMsgListener confMsgListener) {
        this.callback = confMsgListener;
    }

    /**
     * Chooses a message class from msgId, fills extra fields for the few types that need them,
     * then calls parse with the raw XML and binary. Ids not listed in the switch yield null, and
     * so do ids whose case leaves no object, so callers must accept a null message. Several ids
     * share a class, for example 1008 and 1025 both give a ResultMessage.
     */
    public final BaseMessage createMessage(int msgId, int wParam, long lParam, String xml, byte[] binary) {
        BaseMessage baseMessage;
        // Create message
        switch (msgId) {
            case 1008:
            case 1025:
                baseMessage = new ResultMessage();
                break;
            case 1010:
                baseMessage = new UserIdMessage();
                break;
            case 1031:
                baseMessage = new ConfTokenMessage();
                break;
            case 1033:
                baseMessage = new TypedMessage();
                break;
            case 1109:
            case 1110:
            // User messages get wParam, lParam and the binary set before parse runs, so parse can
            // read them.
            case 1111: {
                ConfUserMsg userMsg = new ConfUserMsg();
                baseMessage = userMsg;
                userMsg.setWParam(wParam);
                // Narrowing to int keeps only the low 32 bits of lParam; for example a value of
                // 4294967301 becomes 5.
                userMsg.setLParam((int) lParam);
                userMsg.setData(binary);
                break;
            }
            case 1112:
                baseMessage = new ConfDataEventMessage();
                break;
            case 2112:
                baseMessage = new ViewSizeMessage();
                break;
            case 2121:
            case 2126:
                baseMessage = new ParticipantMessage();
                break;
            case 2122:
                baseMessage = new ConfExtendDsDocInfoMsg();
                break;
            case 2123:
                baseMessage = new ActionMessage();
                break;
            case 2153:
                baseMessage = new ConfLayoutMessage();
                break;
            case 2160:
                baseMessage = new WindowMessage();
                break;
            case 2801:
            // Unlike the user-message case, the data message keeps the full long lParam.
            case 2802: {
                ConfDataMessage dataMessage = new ConfDataMessage();
                baseMessage = dataMessage;
                dataMessage.setWParam(wParam);
                dataMessage.setLParam(lParam);
                break;
            }
            case 2833:
                baseMessage = new ConfEventMessage();
                break;
            case 3000:
                baseMessage = new ConfExtendTokenMsg();
                break;
            // The raw message receives the binary payload directly, and also through parse below.
            case 3001: {
                RawMessage rawMessage = new RawMessage();
                baseMessage = rawMessage;
                rawMessage.setData(binary);
                break;
            }
            // Unknown ids fall through to null and skip parsing below; onMessage still forwards
            // the event with a null message.
            default:
                baseMessage = null;
        }
        // Each created message parses the same XML and binary the engine delivered, whatever
        // fields were set above.
        if (baseMessage != null) {
            baseMessage.parse(xml, binary);
        }
        // For id 2112 the view size is cached on this wrapper: the parsed width goes to
        // shareStatus and the height to shareMode, so getShareStatus and getShareMode reflect the
        // latest such message.
        if(baseMessage != null && msgId == 2112)
        {

            ViewSizeMessage sizeMessage = (ViewSizeMessage)baseMessage;
            shareStatus = sizeMessage.getWidth();
            shareMode = sizeMessage.getHeight();

        }
        return baseMessage;
    }

    /**
     * Engine callback entry: builds a ConfEvent from the id and both parameters, decodes the
     * payload through createMessage, and hands both to the listener. The share fields are updated
     * by createMessage even when no listener is set.
     */
    @Override
    public void onMessage(int msgId, int wParam, long lParam, String xml, byte[] binary) {
        ConfEvent confEvent = new ConfEvent(msgId, wParam, lParam);
        BaseMessage baseMessage = createMessage(msgId, wParam, lParam, xml, binary);
        // With no listener the decoded message is simply dropped.
        if (callback != null)
        {
            callback.onEvent(confEvent, baseMessage);
        }
    }

    /**
     * Logs the current value at debug level and returns it; zero means no conference has been
     * created or it was released.
     */
    public int getConfHandle() {
        if (logger != null) {
            logger.logDebug("ConfInstance", "getConfHandle, confhandle = " + this.confHandle);
        }
        return this.confHandle;
    }

    /**
     * Only overwrites the stored handle; it does not move the callback registration made by
     * createConf to the new value.
     */
    public void setConfHandle(int val) {
        if (logger != null) {
            logger.logInfo("ConfInstance", "setconfhandle, confhandle = " + val);
        }
        this.confHandle = val;
    }

    /**
     * Both getters return the values copied from the last message 2112, or 0 if none has arrived.
     */
    public int getShareStatus() {
        return this.shareStatus;
    }

    public int getShareMode() {
        return this.shareMode;
    }

    /**
     * Sends code 100 with empty XML and no payload on the current handle, returning the engine's
     * result unchanged.
     */
    public int joinConf() {
        int ret;
        if (logger != null) {
            logger.logInfo("ConfInstance", "confJoin  confHandle :" + this.confHandle);
        }
        ret = conference.confHandleMsg(confHandle, 100, "", null);
        return ret;
    }

    /**
     * Sends code 604 with empty XML and no payload, returning the engine result.
     */
    public int queryAs() {
        int iRet;
        iRet = conference.confHandleMsg(confHandle, 604, "", null);
        return iRet;
    }

    /**
     * Sends code 517 with the data bytes as payload; the XML carries len, passed to XmlBuilder as
     * the length field of a version-1 WhiteBoardContentNotify message. The engine result is
     * discarded.
     */
    public void notifyWhiteboardContent(int len, byte[] data) {
        String xml = XmlBuilder.buildVersionedMessage("WhiteBoardContentNotify", "1", "length", len + "");
        conference.confHandleMsg(confHandle, 517, xml, data);
    }

    /**
     * Sends code 602 with paramUlong written in decimal under ulPorpType in an As_GetParam
     * message.
     */
    public int getAsParam(long paramUlong) {
        int iRet;
        String xml = XmlBuilder.buildVersionedMessage("As_GetParam", "1", "ulPorpType", paramUlong + "");
        iRet = conference.confHandleMsg(confHandle, 602, xml, null);
        return iRet;
    }

    /**
     * Sends code 607 with paramLong in decimal under lParam1 in an asDetach message.
     */
    public int detachAs(long paramLong) {
        int iRet;
        String xml = XmlBuilder.buildVersionedMessage("asDetach", "1", "lParam1", paramLong + "");
        iRet = conference.confHandleMsg(confHandle, 607, xml, null);

        return iRet;
    }

    /**
     * Sends code 685 with empty XML; startRecord uses 684 the same way.
     */
    public int stopRecord() {
        int iRet;
        iRet = conference.confHandleMsg(confHandle, 685, "", null);
        return iRet;
    }

    /**
     * Builds the Conf_New XML from params, asks the engine for a new handle with confMultiNew,
     * stores it, and registers this object for callbacks on it. Returns true only when the handle
     * is non-zero. A null params returns false before any engine call, so confHandle keeps its
     * previous value.
     */
    public boolean createConf(ConfParams params) {
        String xml = "";
        boolean fRet = false;
        // Null params is rejected here, so the getters below never run on null.
        if (null == params) {
            return false;
        }
        try {
            // Every XML-building method repeats this pattern: a fresh DOM document and a root MSG
            // element with a type attribute. Each field is added as a text child, the root is
            // attached, and the document is serialized. If the parser cannot be configured, xml
            // stays empty and the message is still sent.
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "Conf_New");
            // version, userCapability, severTimer, OSType and deviceType are fixed text values
            // here; all other fields come from params. Numeric getters are turned into decimal
            // text by concatenation with an empty string.
            XmlBuilder.appendTextElement(doc, senderMsg, "version", "0");
            XmlBuilder.appendTextElement(doc, senderMsg, "confID", "" + params.getConfId());
            XmlBuilder.appendTextElement(doc, senderMsg, "callID", "" + params.getCallId());
            XmlBuilder.appendTextElement(doc, senderMsg, "userID", "" + params.getUserId());
            XmlBuilder.appendTextElement(doc, senderMsg, "userType", "" + params.getUserType());
            XmlBuilder.appendTextElement(doc, senderMsg, "userCapability", "0");
            XmlBuilder.appendTextElement(doc, senderMsg, "severTimer", "0");
            XmlBuilder.appendTextElement(doc, senderMsg, "OSType", "5");
            XmlBuilder.appendTextElement(doc, senderMsg, "deviceType", "4");
            XmlBuilder.appendTextElement(doc, senderMsg, "hostKey", params.getHostKey());
            XmlBuilder.appendTextElement(doc, senderMsg, "siteUrl", params.getSiteUrl());
            XmlBuilder.appendTextElement(doc, senderMsg, "siteID", params.getSiteId());
            XmlBuilder.appendTextElement(doc, senderMsg, "userName", params.getUserName());
            XmlBuilder.appendTextElement(doc, senderMsg, "confTitle", params.getConfTitle());
            XmlBuilder.appendTextElement(doc, senderMsg, "serverIP", params.getServerIp());
            XmlBuilder.appendTextElement(doc, senderMsg, "serverinterIP", params.getServerInterIp());
            XmlBuilder.appendTextElement(doc, senderMsg, "encrytionKey", params.getEncryptionKey());
            XmlBuilder.appendTextElement(doc, senderMsg, "userLogUri", params.getUserLogUri());
            XmlBuilder.appendTextElement(doc, senderMsg, "M", "" + params.getMValue());
            XmlBuilder.appendTextElement(doc, senderMsg, "T", "" + params.getTValue());
            XmlBuilder.appendTextElement(doc, senderMsg, "option", "" + params.getOption());
            XmlBuilder.appendTextElement(doc, senderMsg, "cooperateDetect", "" + params.getCooperateDetect());
            XmlBuilder.appendTextElement(doc, senderMsg, "displayAnnotName", "" + params.getDisplayAnnotName());
            XmlBuilder.appendTextElement(doc, senderMsg, "ideahubRenderMethod", "" + params.getIdeahubRenderMethod());
            XmlBuilder.appendTextElement(doc, senderMsg, "ideahubSurfaceViewHandle", "" + params.getIdeahubSurfaceViewHandle());
            XmlBuilder.appendTextElement(doc, senderMsg, "ideahubEncodeDataMethod", "" + params.getIdeahubEncodeDataMethod());
            XmlBuilder.appendTextElement(doc, senderMsg, "ideahubAnnotationMethod", "" + params.getIdeahubAnnotationMethod());
            XmlBuilder.appendTextElement(doc, senderMsg, "screenShareMethod", "" + params.getScreenShareMethod());
            XmlBuilder.appendTextElement(doc, senderMsg, "pncType", "" + params.getPncType());
            XmlBuilder.appendTextElement(doc, senderMsg, "bweType", "" + params.getBweType());
            XmlBuilder.appendTextElement(doc, senderMsg, "confType", "" +  params.getConfType());
            XmlBuilder.appendTextElement(doc, senderMsg, "serverUdpPortConvergent", "" + params.getServerUdpPortConvergent());
            XmlBuilder.appendTextElement(doc, senderMsg, "serverTcpPortConvergent", "" + params.getServerTcpPortConvergent());
            XmlBuilder.appendTextElement(doc, senderMsg, "serverUdpPort", "" + params.getServerUdpPort());
            XmlBuilder.appendTextElement(doc, senderMsg, "serverTcpPort", "" + params.getServerTcpPort());
            XmlBuilder.appendTextElement(doc, senderMsg, "mmrTcpConfigInfo", "" + params.getMmrTcpConfigInfo());
            // The root is attached only after all children are added, and marking the document
            // standalone comes before serialization so the output reflects it.
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            // The serialized string is what confMultiNew receives; if serialization was skipped by
            // the catch, an empty string is sent instead.
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        // The engine gets no listener object here, the XML, and the option and flag values from
        // params. The returned handle replaces confHandle for all later commands.
        confHandle = conference.confMultiNew(null, xml, params.getOption(), params.getConfFlag());
        if (this.logger != null) {
            logger.logInfo("ConfInstance", "confNew  confHandle :" + confHandle);
        }
        // Register to listen callback on this confHandle
        conference.addCallback(confHandle, this);

        // Success is judged only by a non-zero handle; the callback is registered on whatever
        // value was returned, before this check.
        if (confHandle != 0) {
            fRet = true;
        }

        return fRet;
    }

    /**
     * Sends code 111 with model under pszMsgName in a version-1 ConfSendData message and the
     * binary as payload, returning the engine result.
     */
    public int sendData(String model, byte[] binary) {
        int iRet;
        String xml = XmlBuilder.buildVersionedMessage("ConfSendData", "1", "pszMsgName", model);
        iRet = conference.confHandleMsg(confHandle, 111, xml, binary);
        return iRet;
    }

    /**
     * Does nothing when no handle is held, so a second call is harmless. Otherwise it unregisters
     * the callback, clears the stored handle, releases the engine conference, logs the result and
     * drops the listener, in that order.
     */
    public void releaseConf() {
        // A local copy is required because confHandle is zeroed before confRelease runs, and the
        // release call still needs the old value.
        int confHandler1 = confHandle;
        if (confHandler1 != 0) {
            conference.removeCallback(confHandler1);
            // Mark release at very beginning
            this.confHandle = 0;
            // Any later command on this wrapper passes handle 0, since the field was cleared just
            // above.
            int iRet = conference.confRelease(confHandler1);
            if (logger != null) {
                logger.logInfo("ConfInstance", "confRelease  confHandler1 :" + confHandler1 + "ret :" + iRet);
            }
            // Clearing the listener last means events that arrive through onMessage during the
            // release can still be delivered.
            callback = null;
        }
    }

    /**
     * Sends code 621 with null XML and no payload, and ignores the result; resetAsView sends 624
     * the same way but returns it.
     */
    public void clearAsView() {
        conference.confHandleMsg(confHandle, 621, null, null);
    }

    public int resetAsView() {
        return conference.confHandleMsg(confHandle, 624, null, null);
    }

    /**
     * Passes the GL context, size and texture id straight to the engine for the current handle,
     * with no XML.
     */
    public void setViewTexture(EGLContext context, int width, int height, int textureId) {
        conference.confHandleViewTextureId(confHandle, context, width, height, textureId);
    }

    /**
     * Sends code 684 with empty XML and no payload.
     */
    public int startRecord() {
        int iRet;
        iRet = conference.confHandleMsg(confHandle, 684, "", null);
        return iRet;
    }

    /**
     * Sends code 137 with a Conf_UpdateRecvMaxBandwidth message whose only field is bandwidth in
     * decimal.
     */
    public int updateRecvBandwidth(int bandwidth) {
        String xml = "";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "Conf_UpdateRecvMaxBandwidth");
            XmlBuilder.appendTextElement(doc, senderMsg, "bandwidth", "" + bandwidth);
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        return conference.confHandleMsg(confHandle, 137, xml, null);
    }

    /**
     * Sends code 136 with a version-1 Conf_OperateToken message carrying srcid, operType and
     * tokenType as decimal text.
     */
    public int operateToken(int srcId, int operType, int tokenType) {
        String xml = "";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "Conf_OperateToken");
            XmlBuilder.appendTextElement(doc, senderMsg, "version", "1");
            XmlBuilder.appendTextElement(doc, senderMsg, "srcid", srcId + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "operType", operType + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "tokenType", tokenType + "");
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        return conference.confHandleMsg(confHandle, 136, xml, null);
    }

    /**
     * Sends code 109 with mode in decimal under intparam in a version-1 Conf_LoadComponent
     * message.
     */
    public int loadComponent(int mode) {
        String xml = XmlBuilder.buildVersionedMessage("Conf_LoadComponent",
                "1", "intparam", mode +"");
        return conference.confHandleMsg(confHandle, 109, xml, null);
    }

    /**
     * Sends code 133 with a Conf_SwitchChannel message holding mode as switchType; unlike most
     * messages it has no version field.
     */
    public int switchChannel(int mode) {
        String xml = "";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "Conf_SwitchChannel");
            XmlBuilder.appendTextElement(doc, senderMsg, "switchType", mode + "");
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        return conference.confHandleMsg(confHandle, 133, xml, null);
    }

    /**
     * Sends code 603 with an As_SetParam message holding the property type lParam and its value
     * lValue, both as decimal text. setAsEncodeParam uses the same type and code with more fields.
     */
    public int setAsParam(long lParam, long lValue) {
        String xml = "";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "As_SetParam");
            XmlBuilder.appendTextElement(doc, senderMsg, "version", "1");
            XmlBuilder.appendTextElement(doc, senderMsg, "ulPorpType", lParam + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "ulParam1", lValue + "");
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        return conference.confHandleMsg(confHandle, 603, xml, null);
    }

    /**
     * Shares the As_SetParam type and code 603 with setAsParam but adds encode and bitrate fields,
     * so the engine sees a wider message for the same request type.
     */
    public int setAsEncodeParam(long propType, int encodeVerType, int maxBitRate, int maxDecodeBitRate,
            boolean enableDetectHigh, int detectHighEncodeBitRate, int detectHighDecodeBitRate) {
        String xml = "";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "As_SetParam");
            XmlBuilder.appendTextElement(doc, senderMsg, "version", "1");
            XmlBuilder.appendTextElement(doc, senderMsg, "ulPorpType", propType + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "ulEncodeVerType", encodeVerType + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "ulMaxBitRate", maxBitRate + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "ulMaxDecodeBitRate", maxDecodeBitRate + "");
            // The boolean is sent as 1 or 0, matching the numeric text of the other fields.
            XmlBuilder.appendTextElement(doc, senderMsg, "ulEnableDetectHigh", (enableDetectHigh ? 1 : 0) + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "ulDetectHighEncodeBitRate", detectHighEncodeBitRate + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "ulDetectHighDecodeBitRate", detectHighDecodeBitRate + "");
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        return conference.confHandleMsg(confHandle, 603, xml, null);
    }

    /**
     * Sends code 698 with color in decimal in a version-1 AS_SetBgColor message, and discards the
     * result.
     */
    public void setAsBgColor(int color) {
        String xml = XmlBuilder.buildVersionedMessage("AS_SetBgColor", "1", "color", color + "");
        conference.confHandleMsg(confHandle, 698, xml, null);
    }

    /**
     * Sends code 610 with an As_InputMsg message carrying msgid, wparam and lparam as decimal text
     * of the long values.
     */
    public int inputAsMsg(long msgid, long wParam, long lParam) {
        String xml = "";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "As_InputMsg");
            XmlBuilder.appendTextElement(doc, senderMsg, "version", "1");
            XmlBuilder.appendTextElement(doc, senderMsg, "msgid", msgid + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "wparam", wParam + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "lparam", lParam + "");
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        return conference.confHandleMsg(confHandle, 610, xml, null);
    }

    /**
     * Sends code 500 with null XML and no payload.
     */
    public int openWhiteboard() {
        return conference.confHandleMsg(confHandle, 500, null, null);
    }


    /**
     * Converts the page size with the engine's device DPI before sending code 501 with a version-1
     * Wb_NewPage message for docId.
     */
    public int newPage(long docId, int pageWidth, int pageHeight) {
        String xml = "";

        // Recalculate the width and height
        int currentWidth = (int) ((pageWidth * 1440) / conference.getDevXdpi());
        // Each dimension becomes inches times 1440: a width of 800 at an X DPI of 160 gives 800 ×
        // 1440 = 1152000, divided by 160 = 7200. The product is taken in int before dividing, so
        // dimensions above about 1.49 million would overflow, and the cast drops any fraction.
        int currentHeight = (int) ((pageHeight * 1440) / conference.getDevYdpi());

        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "Wb_NewPage");
            XmlBuilder.appendTextElement(doc, senderMsg, "version", "1");
            XmlBuilder.appendTextElement(doc, senderMsg, "docid", docId + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "width", currentWidth + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "height", currentHeight + "");
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        return conference.confHandleMsg(confHandle, 501, xml, null);
    }

    /**
     * Sends code 110 with a version-1 SetPhoneConfigMsg built from param; a null param fails on
     * the first getter.
     */
    public int setPhoneConfig(ConfDataParam param) {
        String xml = "";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "SetPhoneConfigMsg");
            XmlBuilder.appendTextElement(doc, senderMsg, "version", "1");
            XmlBuilder.appendTextElement(doc, senderMsg, "conf_num", param.getConfNum());
            XmlBuilder.appendTextElement(doc, senderMsg, "conf_id", param.getConfId());
            String server_url = param.getServerUrl();
            // server_url is left out entirely when null or empty, while the other fields are
            // always written.
            if (server_url != null && !"".equals(server_url)) {
                XmlBuilder.appendTextElement(doc, senderMsg, "server_url", server_url);
            }
            XmlBuilder.appendTextElement(doc, senderMsg, "host_pwd", param.getHostPwd());
            XmlBuilder.appendTextElement(doc, senderMsg, "sess_flag", param.getSessFlag());
            XmlBuilder.appendTextElement(doc, senderMsg, "attendee_num", param.getAttendeeNum());
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        return conference.confHandleMsg(confHandle, 110, xml, null);
    }

    /**
     * Sends code 505 with a version-1 Wb_SetCurrentPage message naming docId and the page.
     */
    public int setCurrentPage(long docId, int lCurrPageId) {
        int iRet;
        String xml = "";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "Wb_SetCurrentPage");
            XmlBuilder.appendTextElement(doc, senderMsg, "version", "1");
            XmlBuilder.appendTextElement(doc, senderMsg, "docid", docId + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "pageid", lCurrPageId + "");
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        iRet = conference.confHandleMsg(confHandle, 505, xml, null);
        // The cached ids change only when the engine returns 0, so getDocId and getPageId keep the
        // last page that was accepted. The explicit this is needed because the parameter docId
        // hides the field.
        if (0 == iRet) {
            this.docId = docId;
            this.pageId = lCurrPageId;
        }
        return iRet;
    }

    /**
     * Same request and caching as setCurrentPage, with isDocLocked added as boolparam; both use
     * code 505.
     */
    public int setCurrentPageWithLock(long docId, int lCurrPageId, int isDocLocked) {
        int iRet;
        String xml = "";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "Wb_SetCurrentPage");
            XmlBuilder.appendTextElement(doc, senderMsg, "version", "1");
            XmlBuilder.appendTextElement(doc, senderMsg, "docid", docId + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "pageid", lCurrPageId + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "boolparam", isDocLocked + "");
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        iRet = conference.confHandleMsg(confHandle, 505, xml, null);
        if (0 == iRet) {
            this.docId = docId;
            this.pageId = lCurrPageId;
        }
        return iRet;
    }

    /**
     * Sends code 513 with a version-1 Wb_GetPageInfo message; the cached docId and pageId are not
     * touched.
     */
    public int getPageInfo(long docId, long pageId) {
        String xml = "";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "Wb_GetPageInfo");
            XmlBuilder.appendTextElement(doc, senderMsg, "version", "1");
            XmlBuilder.appendTextElement(doc, senderMsg, "docid", docId + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "pageid", pageId + "");
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        return conference.confHandleMsg(confHandle, 513, xml, null);
    }

    /**
     * Sends code 514 with a version-1 Wb_SetPageBgcolor message carrying docid, pageid, color and
     * sync as decimal text.
     */
    public int setPageBgColor(long docId, long pageId, int value, int sync) {
        String xml = "";
        if (Conference.IsOpenLogPrint) {
            new StringBuilder().append("wbSetPageBgcolor....long nDocID = ").append(docId).append(", pageId = ")
                    .append(pageId).append(", color = ").append(value).append(", confHandle = ").append(confHandle);
        }

        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "Wb_SetPageBgcolor");
            XmlBuilder.appendTextElement(doc, senderMsg, "version", "1");
            XmlBuilder.appendTextElement(doc, senderMsg, "docid", docId + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "pageid", pageId + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "color", value + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "sync", sync + "");
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        return conference.confHandleMsg(confHandle, 514, xml, null);
    }

    /**
     * Sends code 503 with docId in a Wb_DelDoc message whose version is the VERSION constant.
     */
    public int deleteDoc(long docId) {
        String xml = XmlBuilder.buildVersionedMessage("Wb_DelDoc", VERSION, "docid",
                docId + "");
        return conference.confHandleMsg(confHandle, 503, xml, null);
    }

    /**
     * Sends code 620 with a version-1 As_ViewCreate message. Compared with createView, this adds
     * view_bstart taken from type and passes depth as view_bitcount. The engine result is
     * discarded.
     */
    public void createAsView(int width, int height, int depth, int type) {
        String xml = "";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "As_ViewCreate");
            XmlBuilder.appendTextElement(doc, senderMsg, "version", "1");
            XmlBuilder.appendTextElement(doc, senderMsg, "view_width", width + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "view_height", height + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "view_bitcount", depth + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "view_bstart", type + "");
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        conference.confHandleMsg(confHandle, 620, xml, null);
    }

    /**
     * Describes the YUV frame in XML: size plus pixel and row stride for each plane, and no
     * version field. The three plane buffers go to a separate engine entry point, not through
     * confHandleMsg.
     */
    public void updateViewYuv(int width, int height, ByteBuffer yData, int yPixelStride, int yRowStride, ByteBuffer uData, int uPixelStride, int uRowStride, ByteBuffer vData, int vPixelStride, int vRowStride) {
        String xml = "";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "asViewUpdateYuvData");
            XmlBuilder.appendTextElement(doc, senderMsg, "view_width", width + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "view_height", height + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "yPixelStride", yPixelStride + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "yRowStride", yRowStride + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "uPixelStride", uPixelStride + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "uRowStride", uRowStride + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "vPixelStride", vPixelStride + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "vRowStride", vRowStride + "");
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        // The plane buffers are passed as given, with positions and contents as the caller left
        // them.
        conference.confHandleViewYuvData(confHandle, xml, yData, uData, vData);
    }

    /**
     * Packs the int pixel array into bytes and sends it with code 623 in a version-1
     * As_ViewUpdateData message; a null array fails at allocation.
     */
    public void updateViewData(int[] data, int width, int height, int depth, int position, int length) {
        String xml = "";
        // Convert to byte array
        ByteBuffer byteBuffer = ByteBuffer.allocate(data.length * 4);
        // The buffer is 4 × data.length bytes, so 1000 ints give 4000 bytes. A fresh ByteBuffer is
        // big-endian, so 0x11223344 becomes bytes 11 22 33 44.
        IntBuffer intBuffer = byteBuffer.asIntBuffer();
        intBuffer.put(data);
        byte[] binary = byteBuffer.array();
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "As_ViewUpdateData");
            XmlBuilder.appendTextElement(doc, senderMsg, "version", "1");
            XmlBuilder.appendTextElement(doc, senderMsg, "view_width", width + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "view_height", height + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "view_bitcount", depth + "");
            // len and offset come from the caller's length and position arguments, not from the
            // array size.
            XmlBuilder.appendTextElement(doc, senderMsg, "len", length + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "offset", position + "");
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        // The full converted array is sent as the payload whatever len and offset say, and the
        // engine result is discarded.
        conference.confHandleMsg(confHandle, 623, xml, binary);
    }

    /**
     * stopAs sends code 609 and startAs sends 608, both with empty XML and no payload.
     */
    public int stopAs() {
        int iRet;
        iRet = conference.confHandleMsg(confHandle, 609, "", null);
        return iRet;
    }

    public int startAs() {
        int iRet;
        iRet = conference.confHandleMsg(confHandle, 608, "", null);
        return iRet;
    }

    /**
     * Sends code 101 with empty XML; the handle and callback registration stay in place until
     * releaseConf.
     */
    public int leaveConf() {
        int iRet;
        if (logger != null) {
            logger.logInfo("ConfInstance", "confLeave  confHandle :" + this.confHandle);
        }
        iRet = conference.confHandleMsg(confHandle, 101, "", null);
        return iRet;
    }

    /**
     * Sends code 804 with an Annot_CreateCustomerUpdate message. Note the parameter order: left,
     * right, top, bottom.
     */
    public int updateCustomerAnnot(int ciid, int localindex, int pic_format, int disprect_l, int disprect_r, int disprect_t, int disprect_b, String pic_filename) {
        String xml = "";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "Annot_CreateCustomerUpdate");
            XmlBuilder.appendTextElement(doc, senderMsg, "ciid", ciid + "");
            // A negative localindex leaves the localIndex element out altogether.
            if (localindex >= 0) {
                XmlBuilder.appendTextElement(doc, senderMsg, "localIndex", localindex + "");
            }
            XmlBuilder.appendTextElement(doc, senderMsg, "pic_format", pic_format + "");
            // The elements are written as left, top, right, bottom, which differs from the
            // parameter order.
            XmlBuilder.appendTextElement(doc, senderMsg, "disprect_left", disprect_l + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "disprect_top", disprect_t + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "disprect_right", disprect_r + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "disprect_bottom", disprect_b + "");
            // Concatenation with an empty string turns a null file name into the text null.
            XmlBuilder.appendTextElement(doc, senderMsg, "pic_filename", pic_filename + "");
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        return conference.confHandleMsg(confHandle, 804, xml, null);
    }

    /**
     * Sends code 814 with an Annot_EditUpdate message holding ciid and the point.
     */
    public int updateEditAnnot(int ciid, int point_x, int point_y) {
        String xml = "";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "Annot_EditUpdate");
            XmlBuilder.appendTextElement(doc, senderMsg, "ciid", ciid + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "point_x", point_x + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "point_y", point_y + "");
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        return conference.confHandleMsg(confHandle, 814, xml, null);
    }

    /**
     * Sends code 803 with an Annot_CreateStart message holding ciid, docId, pageId, type, subType
     * and the starting point.
     */
    public int startCreateAnnot(int ciid, long docId, long pageId, int AnnoType, int AnnotSubType, float point_x, float point_y) {
        String xml = "";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "Annot_CreateStart");
            XmlBuilder.appendTextElement(doc, senderMsg, "ciid", ciid + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "docId", docId + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "pageId", pageId + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "type", AnnoType + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "subType", AnnotSubType + "");
            // Float coordinates are cast to int, which truncates toward zero: 12.9 becomes 12 and
            // -3.7 becomes -3. updateDrawing and finishAnnot do the same.
            XmlBuilder.appendTextElement(doc, senderMsg, "point_x", ((int) point_x) + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "point_y", ((int) point_y) + "");
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        return conference.confHandleMsg(confHandle, 803, xml, null);
    }

    /**
     * Returns the document id stored by the last successful setCurrentPage or
     * setCurrentPageWithLock, or 0 if none succeeded.
     */
    public long getDocId(int index) {
        return this.docId;
    }

    /**
     * Returns the page id stored by the last successful setCurrentPage or setCurrentPageWithLock,
     * or 0 if none succeeded.
     */
    public long getPageId(int index) {
        return this.pageId;
    }

    /**
     * Sends code 805 with an Annot_CreateDrawingUpdate message for ciid and the truncated point.
     */
    public int updateDrawing(int ciid, float point_x, float point_y) {
        String xml = "";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "Annot_CreateDrawingUpdate");
            XmlBuilder.appendTextElement(doc, senderMsg, "ciid", ciid + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "point_x", ((int) point_x) + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "point_y", ((int) point_y) + "");
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        return conference.confHandleMsg(confHandle, 805,
                xml, null);
    }

    /**
     * Sends code 806 with an Annot_CreateDone message; bCancel is sent as 1 or 0.
     */
    public int finishAnnot(int ciid, float point_x, float point_y, boolean bCancel) {
        String xml = "";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "Annot_CreateDone");
            XmlBuilder.appendTextElement(doc, senderMsg, "ciid", ciid + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "point_x", ((int) point_x) + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "point_y", ((int) point_y) + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "bCancel", (bCancel ? 1 : 0) + "");

            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        return conference.confHandleMsg(confHandle, 806, xml, null);
    }

    /**
     * Version text used by deleteDoc and createView in place of a literal.
     */
    private static final String VERSION = "1";

    /**
     * Sends code 620 with an As_ViewCreate message like createAsView, but without view_bstart;
     * byteCount goes into view_bitcount. The result is discarded.
     */
    public void createView(int width, int height, int byteCount) {
        String xml = "";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "As_ViewCreate");
            XmlBuilder.appendTextElement(doc, senderMsg, "version", VERSION);
            XmlBuilder.appendTextElement(doc, senderMsg, "view_width", width + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "view_height", height + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "view_bitcount", byteCount + "");
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        conference.confHandleMsg(confHandle, 620, xml, null);
    }

    /**
     * Sends code 819 with an Annot_SetPen message holding ciid, penType and the new style, color
     * and width.
     */
    public int updatePen(int ciid, int penType, int new_style, int new_color, int new_width) {
        String xml = "";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "Annot_SetPen");
            XmlBuilder.appendTextElement(doc, senderMsg, "ciid", ciid + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "penType", penType + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "new_style", new_style + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "new_color", new_color + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "new_width", new_width + "");
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        return conference.confHandleMsg(confHandle, 819, xml, null);
    }

    /**
     * Sends code 801 with an Annot_RegCustomerType message for ciid. It always registers the same
     * three DsDefineAnnot entries.
     */
    public int registerAnnotType(int ciid) {
        String xml = "";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "Annot_RegCustomerType");
            XmlBuilder.appendTextElement(doc, senderMsg, "ciid", ciid + "");

            // Each entry is a nested DsDefineAnnot element with its own extendType and flag;
            // entries 0, 1 and 2 carry flags 48, 56 and 26.
            Element ds_defineannot = doc.createElement("DsDefineAnnot");
            XmlBuilder.appendTextElement(doc, ds_defineannot, "extendType", 0 + "");
            XmlBuilder.appendTextElement(doc, ds_defineannot, "flag", 48 + "");
            senderMsg.appendChild(ds_defineannot);
            Element ds_defineannot1 = doc.createElement("DsDefineAnnot");
            XmlBuilder.appendTextElement(doc, ds_defineannot1, "extendType", 1 + "");
            XmlBuilder.appendTextElement(doc, ds_defineannot1, "flag", 56 + "");
            senderMsg.appendChild(ds_defineannot1);
            Element ds_defineannot2 = doc.createElement("DsDefineAnnot");
            XmlBuilder.appendTextElement(doc, ds_defineannot2, "extendType", 2 + "");
            XmlBuilder.appendTextElement(doc, ds_defineannot2, "flag", 26 + "");
            senderMsg.appendChild(ds_defineannot2);

            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        return conference.confHandleMsg(confHandle, 801, xml, null);
    }

    /**
     * Sends code 813 with an Annot_EditStart message; value_a and value_b become point_x and
     * point_y.
     */
    public int startEditAnnot(int ciid, int value_a, int value_b) {
        String xml = "";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "Annot_EditStart");
            XmlBuilder.appendTextElement(doc, senderMsg, "ciid", ciid + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "point_x", value_a + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "point_y", value_b + "");
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        return conference.confHandleMsg(confHandle, 813, xml, null);
    }

    /**
     * Sends code 815 with an annot_edit_done message; value_c is sent as bCancel unchanged, unlike
     * finishAnnot, which maps a boolean to 1 or 0.
     */
    public int finishEditAnnot(int ciid, int value_a, int value_b, int value_c) {
        String xml = "";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "annot_edit_done");
            XmlBuilder.appendTextElement(doc, senderMsg, "ciid", ciid + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "point_x", value_a + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "point_y", value_b + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "bCancel", value_c + "");
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        return conference.confHandleMsg(confHandle, 815, xml, null);
    }

    /**
     * Sends code 818 with an Annot_Delete message built by XmlBuilder from ciid alone, with no
     * version field.
     */
    public int deleteAnnot(int ciid) {
        String xml = XmlBuilder.buildMessage("Annot_Delete", "ciid", ciid + "");
        return conference.confHandleMsg(confHandle, 818, xml, null);
    }

    /**
     * Sends code 816 with an annot_hittest_point message. Arguments map in order to ciid, docId,
     * pageId, point_x, point_y, hitMode, userId and reDraw.
     */
    public int hitTestPoint(int value_A, long value_B, long value_C, int value_D, int value_E,
            int value_F, long value_G, int value_H) {
        String xml = "";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "annot_hittest_point");
            XmlBuilder.appendTextElement(doc, senderMsg, "ciid", value_A + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "docId", value_B + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "pageId", value_C + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "point_x", value_D + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "point_y", value_E + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "hitMode", value_F + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "userId", value_G + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "reDraw", value_H + "");
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        return conference.confHandleMsg(confHandle, 816, xml, null);
    }

    /**
     * Sends code 817 with an Annot_HittestRect message. Arguments map in order to ciid, docId,
     * pageId, rect left, top, right, bottom, hitMode, userId and reDraw.
     */
    public int hitTestRect(int value_A, long value_B, long value_C, int value_D1, int value_D2,
            int value_D3, int value_D4, int value_F, int value_G, int value_H) {
        String xml = "";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "Annot_HittestRect");
            XmlBuilder.appendTextElement(doc, senderMsg, "ciid", value_A + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "docId", value_B + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "pageId", value_C + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "rect_left", value_D1 + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "rect_top", value_D2 + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "rect_right", value_D3 + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "rect_bottom", value_D4 + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "hitMode", value_F + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "userId", value_G + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "reDraw", value_H + "");
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        return conference.confHandleMsg(confHandle, 817, xml, null);
    }

    /**
     * Sends code 807 with an Annot_LaserCreate message. value_A to value_D become ciid, size_x,
     * size_y and localIndex.
     */
    public int createLaser(int value_A, int value_B, int value_C, int value_D) {
        String xml = "";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "Annot_LaserCreate");
            XmlBuilder.appendTextElement(doc, senderMsg, "ciid", value_A + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "size_x", value_B + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "size_y", value_C + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "localIndex", value_D + "");
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        return conference.confHandleMsg(confHandle, 807, xml, null);
    }

    /**
     * Sends code 808 with an Annot_LaserMoveto message; value_A is the ciid and value_B, value_C
     * the point.
     */
    public int moveLaser(int value_A, int value_B, int value_C) {
        String xml = "";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "Annot_LaserMoveto");
            XmlBuilder.appendTextElement(doc, senderMsg, "ciid", value_A + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "point_x", value_B + "");
            XmlBuilder.appendTextElement(doc, senderMsg, "point_y", value_C + "");
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        return conference.confHandleMsg(confHandle, 808, xml, null);
    }

    /**
     * Sends code 809 with an Annot_LaserStop message built from ciid only.
     */
    public int stopLaser(int ciid) {
        String xml = XmlBuilder.buildMessage("Annot_LaserStop", "ciid", ciid + "");
        return conference.confHandleMsg(confHandle, 809, xml, null);
    }

    /**
     * Sends code 800 with an Annot_InitResource message describing seven resources. The payload is
     * the seven file paths under pointerPath, each ending in a zero byte. A null pointerPath fails
     * at the first check.
     */
    public int initAnnotResource(String pointerPath, int ciid) {
        String xml = "";
        String path = "";
        // Guarantees one trailing slash before the file names are appended: /res becomes /res/,
        // while /res/ is kept as is.
        if (!pointerPath.endsWith("/")) {
            path = pointerPath + "/";
        } else {
            path = pointerPath;
        }
        String[] fileName = new String[] { "check.bmp", "xcheck.bmp", "lpointer.bmp",
                "rpointer.bmp", "upointer.bmp", "dpointer.bmp", "lp.bmp" };
        String[] filePath = new String[fileName.length];
        // File paths stay in the same order as fileName, and that order is the resIndex used in
        // the XML below.
        for (int i = 0; i < filePath.length; i++) {
            filePath[i] = path + fileName[i];
        }
        List<byte[]> bytes = new ArrayList<byte[]>();
        int[] totalLens = new int[fileName.length];
        int byteLenAll = 0;
        // Each length counts the path bytes in the platform default charset plus one zero byte.
        // For example, /r/check.bmp is 12 bytes, so its entry is 13, and byteLenAll is the sum of
        // all seven.
        for (int index = 0; index < fileName.length; index++) {
            bytes.add(filePath[index].getBytes());
            totalLens[index] = bytes.get(index).length + 1;// one extra byte for the terminating zero
            byteLenAll += totalLens[index];
        }
        // The blob is sized to byteLenAll, so the seven paths and their zero bytes fill it exactly
        // end to end.
        byte[] firstPic = new byte[byteLenAll];
        int n = 0;
        for (int index = 0; index < bytes.size(); index++) {
            for (int i = 0; i < bytes.get(index).length; i++) {
                if (n < byteLenAll) {

                    firstPic[n] = bytes.get(index)[i];
                    n++;
                }
            }
            // Writing a zero after each path lets the receiver split the blob into separate
            // strings, with each dataLen below giving that string's share.
            firstPic[n] = 0;// terminating zero
            n++;
        }
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();

            Element senderMsg = doc.createElement("MSG");
            senderMsg.setAttribute("type", "Annot_InitResource");
            XmlBuilder.appendTextElement(doc, senderMsg, "ciid", ciid + "");
            // Seven resource items follow, one per file, identical except for resIndex and
            // dataLen, which take position i and totalLens[i].
            Element resource_item0 = doc.createElement("Anno_Resource_Item");
            XmlBuilder.appendTextElement(doc, resource_item0, "resIndex", 0 + "");
            XmlBuilder.appendTextElement(doc, resource_item0, "dataLen", totalLens[0] + "");
            XmlBuilder.appendTextElement(doc, resource_item0, "format", 1002 + "");
            // The size is computed in int arithmetic: 90 × 21 = 1890, and 1890 / 9 = 210, so each
            // picture is declared 210 by 210.
            XmlBuilder.appendTextElement(doc, resource_item0, "picWidth", 90 * 21 / 9 + "");
            XmlBuilder.appendTextElement(doc, resource_item0, "picHeight", 90 * 21 / 9 + "");
            // The point offset is half the picture size: 1890 / 18 = 105 on each axis.
            XmlBuilder.appendTextElement(doc, resource_item0, "ptOffset_x", 90 * 21 / 18 + "");
            XmlBuilder.appendTextElement(doc, resource_item0, "ptOffset_y", 90 * 21 / 18 + "");
            senderMsg.appendChild(resource_item0);

            Element resource_item1 = doc.createElement("Anno_Resource_Item");
            XmlBuilder.appendTextElement(doc, resource_item1, "resIndex", 1 + "");
            XmlBuilder.appendTextElement(doc, resource_item1, "dataLen", totalLens[1] + "");
            XmlBuilder.appendTextElement(doc, resource_item1, "format", 1002 + "");
            XmlBuilder.appendTextElement(doc, resource_item1, "picWidth", 90 * 21 / 9 + "");
            XmlBuilder.appendTextElement(doc, resource_item1, "picHeight", 90 * 21 / 9 + "");
            XmlBuilder.appendTextElement(doc, resource_item1, "ptOffset_x", 90 * 21 / 18 + "");
            XmlBuilder.appendTextElement(doc, resource_item1, "ptOffset_y", 90 * 21 / 18 + "");
            senderMsg.appendChild(resource_item1);

            Element resource_item2 = doc.createElement("Anno_Resource_Item");
            XmlBuilder.appendTextElement(doc, resource_item2, "resIndex", 2 + "");
            XmlBuilder.appendTextElement(doc, resource_item2, "dataLen", totalLens[2] + "");
            XmlBuilder.appendTextElement(doc, resource_item2, "format", 1002 + "");
            XmlBuilder.appendTextElement(doc, resource_item2, "picWidth", 90 * 21 / 9 + "");
            XmlBuilder.appendTextElement(doc, resource_item2, "picHeight", 90 * 21 / 9 + "");
            XmlBuilder.appendTextElement(doc, resource_item2, "ptOffset_x", 90 * 21 / 18 + "");
            XmlBuilder.appendTextElement(doc, resource_item2, "ptOffset_y", 90 * 21 / 18 + "");
            senderMsg.appendChild(resource_item2);

            Element resource_item3 = doc.createElement("Anno_Resource_Item");
            XmlBuilder.appendTextElement(doc, resource_item3, "resIndex", 3 + "");
            XmlBuilder.appendTextElement(doc, resource_item3, "dataLen", totalLens[3] + "");
            XmlBuilder.appendTextElement(doc, resource_item3, "format", 1002 + "");
            XmlBuilder.appendTextElement(doc, resource_item3, "picWidth", 90 * 21 / 9 + "");
            XmlBuilder.appendTextElement(doc, resource_item3, "picHeight", 90 * 21 / 9 + "");
            XmlBuilder.appendTextElement(doc, resource_item3, "ptOffset_x", 90 * 21 / 18 + "");
            XmlBuilder.appendTextElement(doc, resource_item3, "ptOffset_y", 90 * 21 / 18 + "");
            senderMsg.appendChild(resource_item3);

            Element resource_item4 = doc.createElement("Anno_Resource_Item");
            XmlBuilder.appendTextElement(doc, resource_item4, "resIndex", 4 + "");
            XmlBuilder.appendTextElement(doc, resource_item4, "dataLen", totalLens[4] + "");
            XmlBuilder.appendTextElement(doc, resource_item4, "format", 1002 + "");
            XmlBuilder.appendTextElement(doc, resource_item4, "picWidth", 90 * 21 / 9 + "");
            XmlBuilder.appendTextElement(doc, resource_item4, "picHeight", 90 * 21 / 9 + "");
            XmlBuilder.appendTextElement(doc, resource_item4, "ptOffset_x", 90 * 21 / 18 + "");
            XmlBuilder.appendTextElement(doc, resource_item4, "ptOffset_y", 90 * 21 / 18 + "");
            senderMsg.appendChild(resource_item4);

            Element resource_item5 = doc.createElement("Anno_Resource_Item");
            XmlBuilder.appendTextElement(doc, resource_item5, "resIndex", 5 + "");
            XmlBuilder.appendTextElement(doc, resource_item5, "dataLen", totalLens[5] + "");
            XmlBuilder.appendTextElement(doc, resource_item5, "format", 1002 + "");
            XmlBuilder.appendTextElement(doc, resource_item5, "picWidth", 90 * 21 / 9 + "");
            XmlBuilder.appendTextElement(doc, resource_item5, "picHeight", 90 * 21 / 9 + "");
            XmlBuilder.appendTextElement(doc, resource_item5, "ptOffset_x", 90 * 21 / 18 + "");
            XmlBuilder.appendTextElement(doc, resource_item5, "ptOffset_y", 90 * 21 / 18 + "");
            senderMsg.appendChild(resource_item5);

            Element resource_item6 = doc.createElement("Anno_Resource_Item");
            XmlBuilder.appendTextElement(doc, resource_item6, "resIndex", 6 + "");
            XmlBuilder.appendTextElement(doc, resource_item6, "dataLen", totalLens[6] + "");
            XmlBuilder.appendTextElement(doc, resource_item6, "format", 1002 + "");
            XmlBuilder.appendTextElement(doc, resource_item6, "picWidth", 90 * 21 / 9 + "");
            XmlBuilder.appendTextElement(doc, resource_item6, "picHeight", 90 * 21 / 9 + "");
            XmlBuilder.appendTextElement(doc, resource_item6, "ptOffset_x", 90 * 21 / 18 + "");
            XmlBuilder.appendTextElement(doc, resource_item6, "ptOffset_y", 90 * 21 / 18 + "");
            senderMsg.appendChild(resource_item6);
            doc.appendChild(senderMsg);
            doc.setXmlStandalone(true);
            xml = XmlBuilder.documentToString(doc);
        } catch (ParserConfigurationException e) {
            e.toString();
        }
        // The concatenated path blob rides along as the binary payload of the same code-800
        // message.
        return conference.confHandleMsg(confHandle, 800, xml,
                firstPic);
    }

}
