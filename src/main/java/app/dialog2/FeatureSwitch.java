package app.dialog2;

import java.util.List;

import app.confinfo.NamePair;
import app.confinfo.ParticipantGroup;
import app.confinfo.VrbkImageMode;

/**
 * The virtual-background switches the host app sets: the default image list with its mode (set
 * through ConfUI.notifyDefaultImagesChanged from the open API's setNorneRioDefaultImages) and
 * whether users may pick their own image (ConfUI's customVirtualBgImage).
 */
public class FeatureSwitch {
    private static final FeatureSwitch INSTANCE = new FeatureSwitch();

    private ParticipantGroup defaultImages;

    public static FeatureSwitch getInstance() {
        return INSTANCE;
    }

    public static boolean isAllowCustomVrbgByUser() {
        return ConfUI.isCustomVirtualBgImage();
    }

    public void setDefaultImages(ParticipantGroup imageList) {
        defaultImages = imageList;
    }

    /** The default images, or null while the host app has set none. */
    public List<NamePair> getCustomImageList() {
        return defaultImages == null ? null : defaultImages.getMembers();
    }

    /** How the default images combine with the built-in ones, or null while none are set. */
    public VrbkImageMode getVrbkDefaultImageMode() {
        return defaultImages == null ? null : defaultImages.getOrganizer();
    }
}
