/*
 * Holds per-name level thresholds plus a root level, decides whether a name/level pair passes, and
 * appends lines to a size-capped file with numbered rotation. Levels come from the config file
 * named by ECS_LOG_CFG at construction, or later from setAllLevels or applyConfig. Subclasses
 * supply isLoggable and write and can call logIfEnabled, which filters a line and then passes it
 * to writeLog. Both locks, rootLevel and logCount are static, so every instance shares them;
 * configLock guards level data and writeLock guards file writes.
 */
package logging2;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import app.node.Node;
import config.parser.Config;
import config.parser.ConfigHolder;
import textutil.FileLogWriter;
import textutil.StringAppender;
import util.codec.HexUtils;

public abstract class BaseLogger {

    public static final Object writeLock = new Object();
    public static final Object configLock = new Object();
    /**
     * Because this is static, changing it in one instance moves the fallback threshold for names
     * missing from every instance's map.
     */
    public static Filter rootLevel = Filter.INFO;
    /**
     * Counts lines written by all instances. Once it is positive, rotation notices also carry
     * context info.
     */
    public static int logCount;

    public final Map<String, Filter> levels;
    public String filePath;
    public int maxFiles;
    public long maxSize;

    /**
     * Returns null for a missing, null-typed or empty node, so callers keep their current level.
     * Otherwise Filter.get maps the text.
     */
    public static Filter parseNodeLevel(Node node) {
        if (node != null && !node.isNullNode()) {
            String filterValue = node.getText();
            if (!HexUtils.isEmpty(filterValue)) {
                return Filter.get(filterValue);
            }
        }
        return null;
    }

    public BaseLogger() {
        this(null);
    }

    public BaseLogger(String filePath) {
        this(filePath, 0);
    }

    /**
     * Keeps two files by default. A maxSize of 0 disables rotation in writeLog.
     */
    public BaseLogger(String filePath, long maxSize) {
        this.levels = new HashMap<String, Filter>();

        this.maxFiles = 2;

        this.filePath = filePath;
        this.maxSize = maxSize;

        String configFilePath = System.getenv("ECS_LOG_CFG");
        if (configFilePath != null && configFilePath.length() > 0) {
            loadConfig(configFilePath);
        }
    }

    /**
     * Names with no entry of their own fall back to the shared rootLevel.
     */
    public Filter getLevel(String name) {
        synchronized (configLock) {
            Filter l;

            l = levels.get(name);
            if (l == null) {
                l = rootLevel;
            }
            return l;
        }
    }

    public synchronized String getFilePath() {
        return filePath;
    }

    public long getMaxSize() {
        return maxSize;
    }

    public abstract boolean isLoggable(String name, Filter level);

    public boolean isLevelEnabled(String name, Filter level) {
        // A null level never passes. Any other level passes when its numeric value is at least the
        // threshold value for that name.
        return level == null ? false : (level.value() >= this.getLevel(name).value());
    }

    /**
     * Shifts files up one slot, working from the highest index down. With maxFiles 3, stem
     * "/d/log" and ".txt", it deletes "/d/log_2.txt", renames "/d/log_1.txt" to "/d/log_2.txt",
     * then renames the live file to "/d/log_1.txt". Working downward frees each target before it
     * is reused. The result is the outcome of the last rename tried, so the passed-in value
     * survives only if no source file existed.
     */
    public final boolean rotateFiles(boolean bSuccessded, String sValue, String[] arrayFilePath) {
        boolean now_bSuccessded = bSuccessded;
        String cur_file, new_file;
        for (int i = this.maxFiles - 1; i > 0; i--) {
            if (i == 1) {
                cur_file = this.filePath;
            } else {
                cur_file = arrayFilePath[0] + "_" + (i - 1) + sValue;
            }
            new_file = arrayFilePath[0] + "_" + i + sValue;

            File file_new = new File(new_file);
            File file_cur = new File(cur_file);

            if (file_new.exists() && i == this.maxFiles - 1) {
                if (!file_new.delete()) {
                    LogBuilder.debugEntry().append("newfile.delete error.").commit();
                }
            }
            if (file_cur.exists()) {
                now_bSuccessded = file_cur.renameTo(file_new);
            }
        }
        return now_bSuccessded;
    }

    /**
     * Also takes writeLock, so the path cannot change while writeLog is rotating or appending.
     */
    public synchronized void setFilePath(String filePath) {
        synchronized (BaseLogger.writeLock) {
            this.filePath = filePath;
        }
    }

    public void setMaxFiles(int maxFiles) {
        this.maxFiles = maxFiles;
    }

    public void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
    }

    public abstract void write(LogBuilder builder);

    /**
     * Overwrites every existing per-name entry as well as the root, so all current names end at
     * the same level.
     */
    public void setAllLevels(Filter level) {
        LogBuilder.infoEntry().append("all = ").append(level).commit();
        synchronized (configLock) {
            rootLevel = level;
            for (Iterator i = levels.entrySet().iterator(); i.hasNext(); ) {
                Entry e = (Entry) i.next();
                e.setValue(level);
            }
        }
    }

    /**
     * A file that Config cannot parse is logged at debug and ignored, and the levels stay
     * unchanged.
     */
    public final void loadConfig(String filePath) {
        Config c;
        try {
            c = new Config(filePath);
        } catch (Exception e) {
            c = null;
            LogBuilder.debugEntry().append("invalid file.").commit();
        }
        if (c != null) {
            LogBuilder.infoEntry().append("logcfg = ").append(filePath).commit();
            applyConfig(c);
        }
    }

    /**
     * Order matters. "all" resets the root and existing names, then "default" may override only
     * the root, then other child nodes set per-name levels. So a named node beats "all" for that
     * name.
     */
    public void applyConfig(Config config) {
        synchronized (configLock) {
            Filter level;
            if (config == null) {
                return;
            }
            level = parseNodeLevel(config.getNode("all"));
            if (level != null) {
                for (String logger : levels.keySet()) {
                    levels.put(logger, level);
                }
                rootLevel = level;
            }
            level = parseNodeLevel(config.getNode("default"));
            if (level != null) {
                rootLevel = level;
            }
            List<Node> nodes = config.getChildren();
            if (nodes != null) {
                for (Node node : nodes) {
                    if (!node.getName().equals("all") && !node.getName().equals("default")) {
                        level = parseNodeLevel(node);
                        if (level != null) {
                            levels.put(node.getName(), level);
                        }
                    }
                }
            }
        }
    }

    public void logIfEnabled(String tag, Filter level, String sInfo) {
        if (!this.isLevelEnabled(tag, level)) {
            return;
        }

        this.writeLog(sInfo);
    }

    /**
     * Holds writeLock across the whole check, rotate and append, so writers cannot interleave or
     * rotate twice. It rotates when a limit is set, more than one file is kept, and file length
     * plus line length in characters would exceed the limit. For example, with a limit of 1048576,
     * a file of 1048500 and a 100-char line, it rotates. A null path drops the line.
     */
    public void writeLog(String line) {
        synchronized (BaseLogger.writeLock) {
            if (this.filePath != null) {
                long maxLength = this.getMaxSize();
                boolean needRotate = false;
                boolean rotateResult = false;
                String newFileName = null;
                if (maxLength > 0 && ((new File(this.filePath)).length() + line.length() > maxLength) && this.maxFiles > 1) {
                    // Takes the extension with its dot, for example ".txt" from "/d/meeting.txt".
                    String sValue = this.filePath.substring(this.filePath.lastIndexOf("."));
                    // Part 0 is the stem before the last '.': "/d/meeting"
                    // gives "/d/meeting_1.txt".
                    String[] arrayFilePath = { this.filePath.substring(0, this.filePath.lastIndexOf(".")) };

                    newFileName = arrayFilePath[0] + "_1" + sValue;
                    rotateResult = this.rotateFiles(false, sValue, arrayFilePath);
                    needRotate = true;
                }
                FileLogWriter fileLogWriter = new FileLogWriter(filePath, true);
                String rotateResultStr;

                // After rotation the path names a fresh file, so the rename outcome is written
                // first, followed by the line itself.
                if (needRotate) {
                    rotateResultStr = rotateResult ? "success" : "failure";

                    StringAppender sbRotate = StringAppender.create();
                    sbRotate.append("rename to ").append(newFileName).append(" ").append(rotateResultStr);
                    if (logCount > 0) {
                        sbRotate.appendNewline().append(LogBuilder.getContextInfo(false));
                    }

                    fileLogWriter.writeLine(LogBuilder.infoEntry().append(sbRotate).toString());
                }
                fileLogWriter.writeLine(line);
                fileLogWriter.close();
                logCount++;
            }
        }
    }

    @Override
    public String toString() {
        synchronized (configLock) {
            ConfigHolder h;
            h = new ConfigHolder();
            h.put("default", rootLevel);
            for (Iterator i = this.levels.entrySet().iterator(); i.hasNext(); ) {
                Entry<String, Filter> e = (Entry) i.next();
                h.put(e.getKey(), e.getValue());
            }
            return h.getValue();
        }
    }

}
