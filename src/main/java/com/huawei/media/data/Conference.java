/*
 * Singleton bridge between Java and a native conference engine. Setters store device, log, path
 * and camera settings in public fields, and initSDK or initSDK2 serializes them into an XML MSG
 * document passed to confInit, so those setters must run first. Other requests (log path, local
 * IP, Stg start, ping list) are built the same way, as a MSG root with a type attribute and
 * version 0, and each is handed to a native function whose int result is returned. multicallback
 * dispatches messages by conference handle through callbackMap, and pingcallback forwards ping
 * results to the single pingCB listener.
 */
package com.huawei.media.data;

import android.content.Context;
import android.opengl.EGLContext;

import conference.messages.ConfInstance;
import conference.messages.ViewChangeListener;
import conference.messages.LogPrinter;
import conference.messages.XmlBuilder;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Conference {
	/**
	 * These defaults are used only if setDpi is not called before initSDK. Floats become text with
	 * a decimal, so 260 is written as "260.0" in dev_dpi_x and dev_dpi_y.
	 */
	public float devXDpi = 260;
	public float devYDpi = 260;
	/**
	 * The three log levels are sent by initSDK, changed locally by setLogLevel, or pushed to
	 * native at once by setLogLevelDynamic.
	 */
	public int sdkLogLevel = 0x01;
	public int agentLogLevel = 0x01;
	public int mediaLogLevel = 0x01;
	/**
	 * Paths and camera names are read when initSDK builds its XML, so changing them afterwards has
	 * no effect on an engine that is already initialized.
	 */
	public String logPath = "";
	public String tempPath = "";
	public int sdkLogMaxFileSize = 0xC800;
	public String frontCameraName = "";
	public String backCameraName = "";
	
	// store each callback by conference handle; multicallback() looks it up when a message arrives
	public Map<Integer, ConfCallback> callbackMap = new HashMap<Integer, ConfCallback>();
	/**
	 * Only one ping listener is held: setPingCallback replaces it and pingcallback reads it.
	 */
	public ViewChangeListener pingCB = null;
	
	/**
	 * Captured once when the object is built; every use below checks it for null first.
	 */
	public LogPrinter logUtil = LogPrinter.getInstance();
	/**
	 * Must be set through setConfInstance before exitSDK2, which dereferences it.
	 */
	public ConfInstance conf = null;
	/**
	 * Static, so OpenLogPrint on any instance changes it for all instances; nothing in this class
	 * reads it.
	 */
	public static boolean IsOpenLogPrint;
	
	/**
	 * volatile so that a thread passing the unlocked check in getInstance sees a fully constructed
	 * object.
	 */
	public static volatile Conference instance;
	
	/**
	 * Double-checked locking: the outer check skips the lock once the singleton exists, and the
	 * inner check stops two racing threads from each building one. The field is public and
	 * non-final, so a direct assignment to it bypasses this.
	 */
	public static Conference getInstance() {
		if (instance == null) {
			synchronized (Conference.class) {//add Lock
				if (instance == null) {
					instance = new Conference();
				}
			}
		}
		return instance;
	}
	
	public void setConfInstance(ConfInstance conf) {
		this.conf = conf;
	}
	
	/**
	 * These private natives are reached only through initSDK/initSDK2, exitSDK/exitSDK2 and
	 * setLogLevelDynamic.
	 */
	private native int confInit(String initXML);
	private native int confUnInit();
	private native int confLogConfig(int mediaLog, int sdkLog, int agentLog);
	
	/************* start Stg Communication **************/
	public native int confStartStgNet(String xml);
	public native int confStopStgNet();
	
	/************* start PingIpList Communication **************/
	public native int confPingRequest(String ipList);
	
	public native int   confMultiNew(MultiCallback  callback, String confID, int serverType, byte[] multiId);
	public native int   confRelease(int nConfHandle);
	
	public native int   confRenderInit();
	public native int   confRenderPreDraw(int nRenderHandle, int viewId, float ratio, int userIndex, int sortIndex);
	public native int   confRenderResize(int nRenderHandle, int viewId, int width, int height);
	public native int   confRenderDraw(int nRenderHandle, int viewId, float alpha, int frameType, int colorFormat, int yuvFormat);
	public native int   confHandleViewYuvData(int nRenderHandle, String userUri, ByteBuffer yBuffer, ByteBuffer uBuffer, ByteBuffer vBuffer);
	public native int   confHandleViewTextureId(int nRenderHandle, EGLContext shareContext, int textureId, int width, int height);
	public native int   confHandleMsg(int nConfHandle, int subform, String conf_ctrl, byte[] data);
	public native int   confSetLocalIp(String msgXML);
	public native int   confSetLogPath(String msgXML);
	public native int   setAndroidObjects(Context object);
	
	// method used to get information of CPU
	public static boolean getNeon() {
		// Scans every line of /proc/cpuinfo lowercased and returns true if any line contains both
		// "neon" and "features", e.g. "Features : half thumb vfp neon". The loop keeps reading
		// after a match.
		BufferedReader bufferedReader = null;
		FileReader reader = null;
		String line = "";
		boolean hasNeon = false;
		try {
			reader = new FileReader("/proc/cpuinfo");// get information of CPU
			bufferedReader = new BufferedReader(reader, 1024);
			while ((line = bufferedReader.readLine()) != null) {
				line = line.toLowerCase();
				
				if (line.contains("neon") && line.contains("features")) {
					hasNeon = true;
				}
			}
			
		} catch (IOException e) {
		
		} finally {
			// close handles
			try {
				// Each close has its own try, so a failure closing the BufferedReader still lets
				// the FileReader close be attempted.
				if (bufferedReader != null) {
					bufferedReader.close();
				}
			} catch (IOException e) {
				// to do nothing
			}
			
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (IOException e) {
				// to do nothing
			}
		}
		
		// If reading fails, the result reflects only the lines read before the failure, so an
		// early error yields false.
		return hasNeon;
	}
	
	// method used to get dev_dpi_x
	public float getDevXdpi() {
		return this.devXDpi;
	}
	
	/**
	 * The new values reach native only through a later initSDK.
	 */
	public void setDpi(float Xdpi, float Ydpi) {
		this.devXDpi = Xdpi;
		this.devYDpi = Ydpi;
	}
	
	// method used to get dev_dpi_y
	public float getDevYdpi() {
		return this.devYDpi;
	}
	
	/**
	 * Stores the levels for the next initSDK only; setLogLevelDynamic is the variant that also
	 * informs a running engine.
	 */
	public void setLogLevel(int mediaLog, int sdkLog, int agentLog) {
		this.mediaLogLevel = mediaLog;
		this.sdkLogLevel = sdkLog;
		this.agentLogLevel = agentLog;
	}
	
	public void setLogLevelDynamic(int mediaLog, int sdkLog, int agentLog) {
		this.mediaLogLevel = mediaLog;
		this.sdkLogLevel = sdkLog;
		this.agentLogLevel = agentLog;
		// The native return code is discarded.
		confLogConfig(mediaLog, sdkLog, agentLog);
	}
	
	/**
	 * Both paths go into the init XML; SetLogPath changes the log path through a separate native
	 * call instead.
	 */
	public void setPath(String logPath, String tempPath) {
		this.logPath = logPath;
		this.tempPath = tempPath;
	}
	
	public void setLogMaxFileSize(int logMaxFileSize) {
		this.sdkLogMaxFileSize = logMaxFileSize;
	}
	
	/**
	 * The parameter order is back then front, the reverse of the field order. Passing the names
	 * swapped swaps camera_back and camera_front in the init XML.
	 */
	public void setCaneraName(String backCaneraName, String frontCaneraName) {
		this.frontCameraName = frontCaneraName;
		this.backCameraName = backCaneraName;
	}
	
	/**
	 * Passing null clears the listener, after which pingcallback logs an error instead of
	 * forwarding.
	 */
	public void setPingCallback(ViewChangeListener pingCB) {
		if (null != logUtil) {
			logUtil.logInfo("Conference", "setPingCallback : " + pingCB);
		}
		this.pingCB = pingCB;
	}
	
	/* public - for OPERATE Conference */
	// method used to init sdk
	public void initSDK(boolean multiTask, int devType) {
		// If the parser cannot be configured, the exception is swallowed and confInit still runs
		// with the value set here.
		String xmlStr = "";
		try {
			DocumentBuilderFactory  factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder         builder = factory.newDocumentBuilder();
			Document 				document = builder.newDocument();  
			
			Element sdkTypeElement = document.createElement("MSG");
			sdkTypeElement.setAttribute("type", "initSDK");
			XmlBuilder.appendTextElement(document, sdkTypeElement, "version", "0");
			XmlBuilder.appendTextElement(document, sdkTypeElement, "os_type", "5");
			// Numbers are turned into text by concatenating an empty string, e.g. devType 3 gives
			// "3".
			XmlBuilder.appendTextElement(document, sdkTypeElement, "dev_type", devType + "");
			// SelfThread is fixed at "1" whatever multiTask is; initSDK2 derives it from
			// multiTask.
			XmlBuilder.appendTextElement(document, sdkTypeElement, "SelfThread", "1");
			XmlBuilder.appendTextElement(document, sdkTypeElement, "dev_dpi_x", devXDpi + "");
			XmlBuilder.appendTextElement(document, sdkTypeElement, "dev_dpi_y", devYDpi + "");
			XmlBuilder.appendTextElement(document, sdkTypeElement, "media_log_level", mediaLogLevel + "");
			XmlBuilder.appendTextElement(document, sdkTypeElement, "sdk_log_level", sdkLogLevel + "");
			XmlBuilder.appendTextElement(document, sdkTypeElement, "agent_log_level", agentLogLevel + "");
			XmlBuilder.appendTextElement(document, sdkTypeElement, "log_path", logPath);
			XmlBuilder.appendTextElement(document, sdkTypeElement, "temp_path", tempPath);
			XmlBuilder.appendTextElement(document, sdkTypeElement, "sdk_log_max_size", sdkLogMaxFileSize + "");
			XmlBuilder.appendTextElement(document, sdkTypeElement, "camera_back", backCameraName);
			XmlBuilder.appendTextElement(document, sdkTypeElement, "camera_front", frontCameraName + "");
			XmlBuilder.appendTextElement(document, sdkTypeElement, "conf_mode", "0");
			// The MSG element becomes the document root only after all its children are added;
			// documentToString then serializes the whole tree.
			document.appendChild(sdkTypeElement);
			
			document.setXmlStandalone(true);
			xmlStr = XmlBuilder.documentToString(document);
			
		} catch (ParserConfigurationException e) {
			e.toString();
		}
		
		confInit(xmlStr);
	}
	
	/**
	 * Same message as initSDK except SelfThread, which is "1" when multiTask is true and "0"
	 * otherwise.
	 */
	public void initSDK2(boolean multiTask, int devType) {
		String xmlStr = "";
		try {
			DocumentBuilderFactory  factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder         builder = factory.newDocumentBuilder();
			Document 				document = builder.newDocument();  
			
			Element sdkTypeElement = document.createElement("MSG");
			sdkTypeElement.setAttribute("type", "initSDK");
			XmlBuilder.appendTextElement(document, sdkTypeElement, "version", "0");
			XmlBuilder.appendTextElement(document, sdkTypeElement, "os_type", "5");
			XmlBuilder.appendTextElement(document, sdkTypeElement, "dev_type", devType + "");
			XmlBuilder.appendTextElement(document, sdkTypeElement, "SelfThread", multiTask? "1":"0");
			XmlBuilder.appendTextElement(document, sdkTypeElement, "dev_dpi_x", devXDpi + "");
			XmlBuilder.appendTextElement(document, sdkTypeElement, "dev_dpi_y", devYDpi + "");
			XmlBuilder.appendTextElement(document, sdkTypeElement, "media_log_level", mediaLogLevel + "");
			XmlBuilder.appendTextElement(document, sdkTypeElement, "sdk_log_level", sdkLogLevel + "");
			XmlBuilder.appendTextElement(document, sdkTypeElement, "agent_log_level", agentLogLevel + "");
			XmlBuilder.appendTextElement(document, sdkTypeElement, "log_path", logPath);
			XmlBuilder.appendTextElement(document, sdkTypeElement, "temp_path", tempPath);
			XmlBuilder.appendTextElement(document, sdkTypeElement, "sdk_log_max_size", sdkLogMaxFileSize + "");
			XmlBuilder.appendTextElement(document, sdkTypeElement, "camera_back", backCameraName);
			XmlBuilder.appendTextElement(document, sdkTypeElement, "camera_front", frontCameraName + "");
			XmlBuilder.appendTextElement(document, sdkTypeElement, "conf_mode", "0");
			document.appendChild(sdkTypeElement);
			
			document.setXmlStandalone(true);
			xmlStr = XmlBuilder.documentToString(document);
			
		} catch (ParserConfigurationException e) {
			e.toString();
		}
		
		confInit(xmlStr);
	}
	
	//
	// Unload SDK
	//
	public void exitSDK() {
		// Does not touch conf, so it works even if setConfInstance was never called.
		confUnInit();
	}

	public void exitSDK2() {
		// The handle on conf is zeroed before native uninit. conf must be non-null, or this throws
		// NullPointerException before confUnInit runs.
		conf.setConfHandle(0);
		confUnInit();
	}
	
	public void multicallback(int confHandle, int nMsgType, int nRet, long  lParam, String ConfInfoXml, byte[]  data) {
		// A negative value in the 32-bit range is read as unsigned by adding 2^32: -1 becomes
		// 4294967295 and -2147483648 becomes 2147483648. Values below -2^32 stay negative.
		if(lParam < 0) {
			lParam = lParam + (long)(1L << 32);
		}
		// Messages for a handle with no registered callback, or with a null one, are dropped.
		ConfCallback callback = this.callbackMap.get(confHandle);
		if(null != callback) {
			callback.onMessage(nMsgType, nRet, lParam, ConfInfoXml, data);
		}
	}
	
	public void addCallback(int confHandle, ConfCallback callback) {
		// A second registration for the same handle replaces the first.
		this.callbackMap.put(confHandle, callback);
	}
	
	public void removeCallback(int confHandle) {
		this.callbackMap.remove(confHandle);
	}
	
	/**
	 * The two delay values are forwarded to the listener but left out of the log line.
	 */
	public void pingcallback(int nPingID, String dst_addr, int nType, int usShortestDelay, int usLongDelay, int svr_status) {
		if(pingCB != null) {
			if (logUtil != null) {
				logUtil.logInfo(" conference", "pingcallback nPingID : " + nPingID + ", dst_addr : " + dst_addr + ", nType : " + nType + ", svr_status : " + svr_status + ", pingCB:" + pingCB);
			}
			pingCB.onViewChanged(nPingID, dst_addr, nType, usShortestDelay, usLongDelay, svr_status);
			
		} else if(logUtil != null){
			logUtil.logError("conference", "pingCB == null ");
		}
	}
	
	public void OpenLogPrint(boolean open){
		IsOpenLogPrint = open;
	}
	
	/**
	 * Unlike setPath, this sends the path to native at once and returns the native result. The
	 * logPath field is not updated, so a later initSDK would still send the old value.
	 */
	public int SetLogPath(String logPath) {
		String xmlStr = "";
		try {
			DocumentBuilderFactory  factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder         builder = factory.newDocumentBuilder();
			Document                document = builder.newDocument();  
			
			Element rootElement = document.createElement("MSG");
			rootElement.setAttribute("type", "SetLogPath");
			XmlBuilder.appendTextElement(document, rootElement, "version", "0");
			XmlBuilder.appendTextElement(document, rootElement, "LogPath", logPath);
			document.appendChild(rootElement);
			
			document.setXmlStandalone(true);
			xmlStr = XmlBuilder.documentToString(document);
			
		} catch (ParserConfigurationException e) {
			e.toString();
		}
		
		return confSetLogPath(xmlStr);// to SO
	}
	
	/**
	 * Wraps the address in a SetLocalIp message with version 0 and returns confSetLocalIp's
	 * result.
	 */
	public int SetLocalIp(String localIp) {
		String xmlStr = "";
		try {
			DocumentBuilderFactory  factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder         builder = factory.newDocumentBuilder();
			Document                document = builder.newDocument();  
			
			Element rootElement = document.createElement("MSG");
			rootElement.setAttribute("type", "SetLocalIp");
			XmlBuilder.appendTextElement(document, rootElement, "version", "0");
			XmlBuilder.appendTextElement(document, rootElement, "LocalIp", localIp);
			document.appendChild(rootElement);
			
			document.setXmlStandalone(true);
			xmlStr = XmlBuilder.documentToString(document);
			
		} catch (ParserConfigurationException e) {
			e.toString();
		}
		
		return confSetLocalIp(xmlStr);// to SO
	}
	
	public int Stg_Start(String ShareLibName,
			long ulLocalAddress,
			String acServerURL, 
			int usServerPort,
			String acUserName,
			String acPassword,
			int usTunnelMode,
			String acProxyUrl,
			int usProxyPort,
			String acProxyUserName,
			String acProxyPassword,
			String ca,
			int verifymode) {
		String xmlStr = "";
		try {
			DocumentBuilderFactory  factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder         builder = factory.newDocumentBuilder();
			Document                document = builder.newDocument();  
			
			Element rootElement = document.createElement("MSG");
			rootElement.setAttribute("type", "Stg_Start");
			// Each argument becomes a child element named after it, with numbers turned into text,
			// e.g. usServerPort 443 gives "443".
			XmlBuilder.appendTextElement(document, rootElement, "version", "0");
			XmlBuilder.appendTextElement(document, rootElement, "utf8ShareLibName", ShareLibName);
			XmlBuilder.appendTextElement(document, rootElement, "ulLocalAddress", ulLocalAddress + "");
			XmlBuilder.appendTextElement(document, rootElement, "acServerURL", acServerURL);
			XmlBuilder.appendTextElement(document, rootElement, "usServerPort", usServerPort + "");
			XmlBuilder.appendTextElement(document, rootElement, "acUserName", acUserName);
			XmlBuilder.appendTextElement(document, rootElement, "acPassword", acPassword);
			XmlBuilder.appendTextElement(document, rootElement, "usTunnelMode", usTunnelMode + "");
			XmlBuilder.appendTextElement(document, rootElement, "acProxyUrl", acProxyUrl);
			XmlBuilder.appendTextElement(document, rootElement, "usProxyPort", usProxyPort + "");
			// These three arguments are concatenated with an empty string, so a null here becomes
			// the text "null". The earlier string arguments are passed unchanged.
			XmlBuilder.appendTextElement(document, rootElement, "acProxyUserName", acProxyUserName + "");
			XmlBuilder.appendTextElement(document, rootElement, "acProxyPassword", acProxyPassword + "");
			XmlBuilder.appendTextElement(document, rootElement, "ca", ca + "");
			XmlBuilder.appendTextElement(document, rootElement, "verifymode", verifymode + "");
	
			document.appendChild(rootElement);
			
			document.setXmlStandalone(true);
			xmlStr = XmlBuilder.documentToString(document);
			
		} catch (ParserConfigurationException e) {
			e.toString();
		}
		
		return confStartStgNet(xmlStr);
	}
	
/*****************************************
* ping IP list
******************************************/
	public  int   pingIpList(String[] ipList, int length,int useTls, int dwTimeout)
	{
		String xmlStr = "";
		try {
			DocumentBuilderFactory  factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder         builder = factory.newDocumentBuilder();
			Document                document = builder.newDocument();  
			
			Element rootElement = document.createElement("MSG");
			rootElement.setAttribute("type", "PingIpList");
			XmlBuilder.appendTextElement(document, rootElement, "version", "0");
			
			// Joins the first length entries, each followed by a semicolon: {"a","b"} with length
			// 2 gives "a;b;" and count 2. A length larger than the array throws
			// ArrayIndexOutOfBoundsException, and length 0 yields an empty ipaddrs with count 0.
			String ipaddrs="";
			for(int i=0;i<length;i++)
			{
				ipaddrs += ipList[i];
				ipaddrs += ";";
			}
			XmlBuilder.appendTextElement(document, rootElement, "ipaddrs", ipaddrs);
			XmlBuilder.appendTextElement(document, rootElement, "count", length + "");
			XmlBuilder.appendTextElement(document, rootElement, "UseTls", useTls + "");
			XmlBuilder.appendTextElement(document, rootElement, "dwTimeOut", dwTimeout + "");
			
			document.appendChild(rootElement);
			
			document.setXmlStandalone(true);
			xmlStr = XmlBuilder.documentToString(document);
		} catch (ParserConfigurationException e) {
			e.toString();
		}
		
		// Returns confPingRequest's code for submitting the request.
		return confPingRequest(xmlStr);
	}

}
