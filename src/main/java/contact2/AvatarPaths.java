/*
 * Builds once, when the class loads, the path of the avatar folder inside the application
 * directory.
 */
package contact2;

import app.conference.util.AppUtils;
import app.util3.FileUtil;

import java.io.File;

public class AvatarPaths {

    public static final String avatarDir = FileUtil.getAppDirPath(AppUtils.getApplication()) + File.separator + "avatar";
}
