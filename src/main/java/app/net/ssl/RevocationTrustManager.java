/*
 * Validates server certificate chains by trying a list of platform X509 trust managers in turn,
 * then optionally checking each chain certificate against CRL files stored on disk. The
 * constructors fill that list from the Android system CA store, then from .bks keystores and named
 * certificate files in a CA directory, each through addTrustManagers. checkServerTrusted runs
 * doCheckServerTrusted first, and only when that passes, revocation is not ignored and a CRL
 * directory is set does it walk the chain through hasRevokedCertificate, isRevoked and findCrlUrl.
 * Revocation results and parsed CRLs live in concurrent maps shared by all calls.
 */
package app.net.ssl;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.NonNull;

import app.util3.StringUtil;

import app.log3.CrashReporter;

import net.calnovan.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.security.cert.CertificateRevokedException;
import java.security.cert.X509CRL;
import java.security.cert.X509CRLEntry;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

@SuppressLint("CustomX509TrustManager")
public class RevocationTrustManager implements X509TrustManager {

    /**
     * Read on every checkServerTrusted call; volatile, so a change made on another thread is seen
     * by later checks.
     */
    public volatile boolean ignoreRevocationCheck;
    /**
     * Written by hasRevokedCertificate and read first by isRevoked, so a serial already cached
     * skips the CRL lookup entirely.
     */
    public final Map<BigInteger, Boolean> revocationCache = new ConcurrentHashMap<>(); // 存储证书的序列号和吊销状态
    /**
     * Keyed by the CRL URL named in the certificate, not by the file path, so each CRL file is
     * parsed once and then reused.
     */
    public final Map<String, X509CRL> crlCache = new ConcurrentHashMap<>(); //存储crl对象和Url映射关系
    public String caDirPath;   //签名根证书所在目录
    public String crlPath;  //crl文件所在目录
    /**
     * Order matters because doCheckServerTrusted tries the managers in insertion order: with the
     * five-argument constructor, system CAs come first, then .bks stores, then custom
     * certificates. Copy-on-write lets checks iterate while loaders append.
     */
    public List<X509TrustManager> trustManagers = new CopyOnWriteArrayList<>();  //TrustManagerFactory生成的信任管理器
    /**
     * Matched exactly against file names in caDirPath by loadCustomCA, which iterates this array
     * for every file, so it must be non-null whenever that directory has entries.
     */
    public String[] customCaNames;       //自定义证书名称

    /**
     * Delegates with an empty password string for the .bks keystores.
     */
    public RevocationTrustManager(String caPath, String[] customCaNames, String crlPath, boolean isCertRevokedCheckIgnored){
        this(caPath, customCaNames, crlPath,"", isCertRevokedCheckIgnored);
    }

    public RevocationTrustManager(String caPath, String[] customCaNames, String crlPath, String password, boolean isCertRevokedCheckIgnored) {
        this.caDirPath = caPath;
        this.crlPath = crlPath;
        this.customCaNames = customCaNames;
        this.ignoreRevocationCheck = isCertRevokedCheckIgnored;
        // System CAs are loaded first so that they are tried first; the later loaders only append.
        loadAndroidSystemCA();
        loadBksCA(password);
        loadCustomCA();
    }
    /*
     * 为true时,忽略证书吊销及有效期检查
     * */
    public RevocationTrustManager(boolean isCertRevokedCheckIgnored) {
        // Only system CAs are loaded here: caDirPath and crlPath stay null, and checkServerTrusted
        // tests crlPath with isBlankOrNull before any CRL lookup.
        loadAndroidSystemCA();
        ignoreRevocationCheck = isCertRevokedCheckIgnored;
    }

    /*
     * 加载bks类型的根证书
     * */
    public final void loadBksCA(String password) {
        CrashReporter.reportInfo("X509TrustManagerImpl", " enter loadBksCA ");
        for (File caFile: listCaFiles()) {
            try {
                // Only files ending in .bks are opened; all other files, including the custom
                // certificates, are handled by loadCustomCA.
                if (!caFile.getName().endsWith(".bks")) {
                    continue;
                }
                String fullCaPath = caFile.getCanonicalPath();
                try (InputStream is = new FileInputStream(fullCaPath)){
                    // Each file becomes its own keystore and adds its own managers, so a file that
                    // fails to load is logged and the remaining files are still read.
                    KeyStore keyStore = KeyStore.getInstance("bks");
                    char[] passwordChar = null;
                    if (password != null) {
                        passwordChar = password.toCharArray();
                    }
                    keyStore.load(is, passwordChar);
                    addTrustManagers(keyStore, "X509");
                } catch (Exception ex) {
                    CrashReporter.reportWarning("X509TrustManagerImpl", " doLoadBksCA  error : " + ex + " , caPath : " + fullCaPath);
                }
            } catch (IOException e) {
                CrashReporter.reportInfo("X509TrustManagerImpl", " loadBksCA error : " + e);
            }
        }
    }

    /**
     * Returns the entries of caDirPath, or an empty array when the path is blank, missing, not a
     * directory or unlistable, so callers can loop without null checks. Subdirectories are
     * included too, and callers filter by name.
     */
    public final File[] listCaFiles() {
        if (StringUtil.isBlankOrNull(caDirPath)) {
            CrashReporter.reportWarning("X509TrustManagerImpl", " loadBksCA empty pemPath ");
            return new File[0];
        }

        File caDir = new File(caDirPath);
        if (!caDir.exists() || !caDir.isDirectory()) {
            CrashReporter.reportWarning("X509TrustManagerImpl", " loadBksCA invalid pemPath ");
            return new File[0];
        }

        File[] caFiles = caDir.listFiles();
        // File.listFiles returns null on an I/O error even when the directory exists.
        if (caFiles == null) {
            return new File[0];
        }

        return caFiles;
    }

    public final void loadAndroidSystemCA(){
        CrashReporter.reportInfo("X509TrustManagerImpl", " enter loadAndroidSystemCA ");
        try {
            // AndroidCAStore exposes the device's system and user-installed CA certificates and is
            // loaded without a stream or password.
            KeyStore keyStore = KeyStore.getInstance("AndroidCAStore");
            keyStore.load(null, null);
            addTrustManagers(keyStore, "X509");
        } catch (Exception e){
            CrashReporter.reportInfo("X509TrustManagerImpl", " loadAndroidSystemCA error : " + e);
        }
    }

    public final void loadCustomCA() {
        CrashReporter.reportInfo("X509TrustManagerImpl", " enter loadCustomCA ");
        //加载自定义证书
        for (File caFile: listCaFiles()) {
            try {
                // Every file name is compared with each configured name; a match loads that
                // certificate into a fresh in-memory keystore of the default type holding only
                // that entry.
                for (String certificateName : customCaNames) {
                    if (caFile.getName().equals(certificateName)) {
                        String fullCaPath = caFile.getCanonicalPath();
                        X509Certificate certificate = FileUtil.loadCertificate(fullCaPath);
                        // A null from loadCertificate skips the file without a log line.
                        if (certificate != null) {
                            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                            keyStore.load(null);
                            keyStore.setCertificateEntry(certificateName, certificate);
                            addTrustManagers(keyStore, "X509");
                            CrashReporter.reportInfo("X509TrustManagerImpl", " loadCustomCA " + certificateName + " finished ");
                        }
                    }
                }
            } catch (IOException | KeyStoreException | CertificateException | NoSuchAlgorithmException e) {
                CrashReporter.reportInfo("X509TrustManagerImpl", " loadCustomCA error : " + e);
            }
        }
    }

    /**
     * Builds trust managers of the given algorithm from the keystore and appends each
     * X509TrustManager to the shared list. A failure is logged and adds nothing, and the logged
     * count is how many managers this call added.
     */
    public final void addTrustManagers(@NonNull KeyStore keyStore, @NonNull String algorithm) {
        int count = 0;
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(algorithm);
            trustManagerFactory.init(keyStore);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            for (TrustManager t : trustManagers) {
                if (t instanceof X509TrustManager) {
                    X509TrustManager trustManager = (X509TrustManager) t;
                    this.trustManagers.add(trustManager);
                    count++;
                }
            }
        } catch (Exception e) {
            CrashReporter.reportWarning("X509TrustManagerImpl", " addX509TrustManagers error : " + e);
        }
        CrashReporter.reportInfo("X509TrustManagerImpl", " addX509TrustManagers count : " + count);
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {

    }

    /**
     * Rejects null or empty chains and a null authType before any manager is asked. Revocation is
     * checked only after a manager accepts the chain, and only when it is not ignored and a CRL
     * directory is set.
     */
    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (chain == null) {
            throw new CertificateException("Certificate chain is null");
        }
        if (chain.length == 0) {
            throw new CertificateException("Certificate chain is empty");
        }
        if (authType == null) {
            throw new CertificateException("Certificate authType is null");
        }
        doCheckServerTrusted(chain, authType);
        if (ignoreRevocationCheck) {
            CrashReporter.reportInfo("X509TrustManagerImpl", " ignore cert revoked check ");
            return;
        }
        if (StringUtil.isBlankOrNull(crlPath)) {
            CrashReporter.reportInfo("X509TrustManagerImpl", " crl path is empty ");
            return;
        }
        // A single revoked certificate anywhere in the chain rejects the whole chain.
        if (hasRevokedCertificate(chain)) {
            throw new CertificateException("Certificate has revoked");
        }
    }

    /**
     * Tries each trust manager in list order and returns on the first one that accepts the chain.
     * A failure on the last manager throws. When ignoreRevocationCheck is set, a failure at any
     * index whose exception or any cause is an expiry, not-yet-valid or revocation error accepts
     * the chain at once. With an empty list the loop never runs and the chain is rejected.
     */
    public final void doCheckServerTrusted(@NonNull X509Certificate[] chains, @NonNull String authType) throws CertificateException {
        String issuer = "";
        if (chains.length > 0) {
            // The issuer of the last certificate is used only in the log line.
            issuer = chains[chains.length - 1].getIssuerDN().toString();
        }
        CrashReporter.reportInfo("X509TrustManagerImpl", " enter doCheckServerTrusted , chain : " + chains.length + ", authType : " + authType + " , issuer : " + issuer);
        // The size is read once, so managers appended while the loop runs are not tried.
        final int size = trustManagers.size();
        for (int i = 0; i < size; ++i) {
            X509TrustManager x509trustmanager = trustManagers.get(i);
            try {
                x509trustmanager.checkServerTrusted(chains, authType);
                CrashReporter.reportInfo("X509TrustManagerImpl", " doCheckServerTrusted succeed , index : " + i);
                return;
            } catch (CertificateException | IllegalArgumentException e) {
                CrashReporter.reportWarning("X509TrustManagerImpl", " doCheckServerTrusted error : " + e + " , index : " + i + " , isCertRevokedCheckIgnored : " + ignoreRevocationCheck);
                if (ignoreRevocationCheck && shouldIgnoreException(e, i)) return;
                // Earlier failures fall through to the next manager; only the last one turns into
                // a thrown exception.
                if (i == size - 1) {
                    CrashReporter.reportWarning("X509TrustManagerImpl", " doCheckServerTrusted failed ");
                    throw new CertificateException("Certificate chain is not trusted");
                }
            }
        }
        // 没有可用的信任管理器时不信任证书链
        CrashReporter.reportWarning("X509TrustManagerImpl", " doCheckServerTrusted failed ");
        throw new CertificateException("Certificate chain is not trusted");
    }

    /**
     * Checks the exception itself and then each getCause() in turn, returning true at the first
     * match. For example, a CertificateException whose cause is a CertPathValidatorException with
     * reason EXPIRED returns true on API 24 and later.
     */
    public final boolean shouldIgnoreException(Throwable e, int index) {
        if (shouldIgnoreThrowable(e, index)) {
            return true;
        }

        e = e.getCause();
        while (e != null) {
            if (shouldIgnoreThrowable(e, index)) {
                return true;
            }
            e = e.getCause();
        }

        return false;
    }

    /**
     * Expiry and not-yet-valid exceptions match on every API level. CertificateRevokedException
     * and the CertPathValidatorException reasons are examined only from Android N (API 24), the
     * level where these types became available on the platform.
     */
    public final boolean shouldIgnoreThrowable(Throwable e, int index) {
        if (e instanceof CertificateExpiredException) {
            CrashReporter.reportInfo("X509TrustManagerImpl", " shouldIgnoreException index : " + index + " , ignore CertificateExpiredException : " + e);
            return true;
        } else if (e instanceof CertificateNotYetValidException) {
            CrashReporter.reportInfo("X509TrustManagerImpl", " shouldIgnoreException index : " + index + " , ignore CertificateNotYetValidException : " + e);
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (e instanceof CertificateRevokedException) {
                CrashReporter.reportInfo("X509TrustManagerImpl", " shouldIgnoreException index : " + index + " , ignore CertificateRevokedException : " + e);
                return true;
            } else if (e instanceof CertPathValidatorException) {
                CertPathValidatorException e1 = (CertPathValidatorException) e;
                if (e1.getReason() == CertPathValidatorException.BasicReason.EXPIRED) {
                    CrashReporter.reportInfo("X509TrustManagerImpl", " shouldIgnoreException index : " + index + " , ignore CertPathValidatorException EXPIRED : " + e);
                    return true;
                } else if (e1.getReason() == CertPathValidatorException.BasicReason.NOT_YET_VALID) {
                    CrashReporter.reportInfo("X509TrustManagerImpl", " shouldIgnoreException index : " + index + " , ignore CertPathValidatorException NOT_YET_VALID : " + e);
                    return true;
                } else if (e1.getReason() == CertPathValidatorException.BasicReason.REVOKED) {
                    CrashReporter.reportInfo("X509TrustManagerImpl", " shouldIgnoreException index : " + index + " , ignore CertPathValidatorException REVOKED : " + e);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Concatenates the issuers of every loaded manager, keeping duplicates; any failure yields an
     * empty array instead of throwing.
     */
    @Override
    public X509Certificate[] getAcceptedIssuers() {
        try {
            final List<X509Certificate> certificates = new ArrayList<>();
            for (X509TrustManager trustManager : trustManagers) {
                certificates.addAll(Arrays.asList(trustManager.getAcceptedIssuers()));
            }
            return certificates.toArray(new X509Certificate[certificates.size()]);
        } catch (Exception e) {
            CrashReporter.reportWarning("X509TrustManagerImpl", " getAcceptedIssuers error : " + e);
            return new X509Certificate[0];
        }

    }

    /**
     * Checks the chain certificates in order and stops at the first revoked one. Each result is
     * stored in revocationCache. A certificate whose lookup throws is logged, counted as not
     * revoked and not cached, and the walk goes on.
     */
    public final boolean hasRevokedCertificate(X509Certificate[] chain) {
        for (X509Certificate cert : chain) {
            try {
                boolean hasRevoked = isRevoked(cert);
                revocationCache.put(cert.getSerialNumber(), hasRevoked);
                CrashReporter.reportInfo("X509TrustManagerImpl", " hasRevoked : " + hasRevoked + " [ number : " + cert.getSerialNumber() + " - " + cert.getIssuerDN().getName() + " ] ");
                if (hasRevoked) {
                    return true;
                }
            } catch (IOException | CertificateException e) {
                CrashReporter.reportInfo("X509TrustManagerImpl", " hasRevoked error : " + e);
            }
        }
        return false;
    }

    /**
     * Answers from revocationCache when the serial is already known. Otherwise the CRL file name
     * is the URL text from its last '/' onward, appended to crlPath: for example, a URL ending in
     * /ca/root.crl with crlPath /data/crl reads /data/crl/root.crl. A URL with no '/' gets one
     * prepended. A certificate with no CRL URL, or with an unreadable CRL file, counts as not
     * revoked.
     */
    public final boolean isRevoked(X509Certificate cert) throws IOException, CertificateException { //判断从证书链遍历解析的证书是否包含在crl中
        CrashReporter.reportInfo("X509TrustManagerImpl", " enter isRevoke ");
        BigInteger number = cert.getSerialNumber();
        if (revocationCache.containsKey(number)) {
            return Boolean.TRUE.equals(revocationCache.get(number));
        }
        String crlUrl = findCrlUrl(cert);
        if (crlUrl == null) {
            CrashReporter.reportInfo("X509TrustManagerImpl", " isRevoke crl is null ");
            return false;
        }
        String relativePath = crlUrl.lastIndexOf("/") >= 0 ? crlUrl.substring(crlUrl.lastIndexOf("/")) : "/" + crlUrl;
        CrashReporter.reportInfo("X509TrustManagerImpl", " isRevoke crlPath is valid : " + (StringUtil.isNotEmpty(relativePath) && StringUtil.isNotEmpty(crlPath)) + " , relativePath : " + relativePath);
        String fullCrlPath = crlPath + relativePath;
        // Later certificates naming the same URL reuse this parsed CRL without reading the file
        // again.
        X509CRL x509CRL = crlCache.get(crlUrl); //根据Url查找缓存中CRL对象
        if (x509CRL == null) {
            x509CRL = FileUtil.loadCrl(fullCrlPath);
            // Nothing is cached for the URL in this case, so the file is read again for the next
            // uncached serial that names it.
            if (x509CRL == null) {
                CrashReporter.reportNotice("X509TrustManagerImpl", " isRevoke x509CRL is null ");
                return false;
            }
            crlCache.put(crlUrl, x509CRL);
        }
        CrashReporter.reportInfo("X509TrustManagerImpl", " isRevoke start ");
        if (x509CRL.isRevoked(cert)) {
            CrashReporter.reportWarning("X509TrustManagerImpl", " isRevoked : " + cert.getSerialNumber());
            return true;
        } else { //遍历x509CRL实体检查是否被吊销
            Set<? extends X509CRLEntry> entities = x509CRL.getRevokedCertificates();
            if (entities != null) {
                for (X509CRLEntry entry : entities) {
                    if (entry != null && entry.getSerialNumber().equals(cert.getSerialNumber())) {
                        CrashReporter.reportWarning("X509TrustManagerImpl", " isRevoked in entities : " + cert.getSerialNumber());
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Prefers a .crl entry among the issuer alternative names and falls back to the non-critical
     * extensions; null means the certificate names no CRL either way.
     */
    public final String findCrlUrl(X509Certificate cert) throws CertificateParsingException, UnsupportedEncodingException {
        String crlUrl = findCrlInAlternativeNames(cert);

        if (crlUrl == null) {
            CrashReporter.reportInfo("X509TrustManagerImpl", " getCrl is null ");
            return findCrlInExtensions(cert);
        }

        return crlUrl;
    }

    /**
     * Each item is a list holding a name type and its value, and only String values ending in .crl
     * count. A null item ends the search with null, so later items are not examined.
     */
    public final String findCrlInAlternativeNames(X509Certificate cert) throws CertificateParsingException {
        Collection<List<?>> altNames = cert.getIssuerAlternativeNames();
        if (altNames == null) {
            return null;
        }

        for (List item : altNames) {
            if (item == null) {
                return null;
            }

            for (Object o : item) {
                if (o instanceof String) {
                    String url = (String) o;
                    if (url.endsWith(".crl")) {
                        return url;
                    }
                }
            }
        }

        return null;
    }

    public final String findCrlInExtensions(X509Certificate cert) throws UnsupportedEncodingException {
        Set<String> extensions = cert.getNonCriticalExtensionOIDs();
        if (extensions == null) {
            return null;
        }

        for (String oid : extensions) {
            if (oid == null) {
                continue;
            }

            byte[] extensionValue = cert.getExtensionValue(oid);
            if (extensionValue == null) {
                continue;
            }

            String urlTarget = new String(extensionValue, "UTF-8");

            if (urlTarget.endsWith(".crl")) {
                // Text holding neither prefix gives start -1, and the extension is skipped.
                int start = urlTarget.contains("http://") ? urlTarget.lastIndexOf("http://") : urlTarget.lastIndexOf("https://");
                if (start >= 0) {
                    return urlTarget.substring(start);
                }
            }
        }

        return null;
    }
}
