/*
 * Maps each gallery layout type to the strategy that builds its pages.
 */
package app.conf.display;

import conference.model.GalleryLayoutType;

import java.util.HashMap;
import java.util.Map;

public class GalleryStrategyRegistry {

    public static final Map<GalleryLayoutType, GalleryPagerStrategy>
        strategyMap = new HashMap<GalleryLayoutType, GalleryPagerStrategy>();

    static {
        strategyMap.put(GalleryLayoutType.FOUR_VIDEO_CONTAINS_SELF, new FourVideoContainSelfStrategy());
        strategyMap.put(GalleryLayoutType.FOUR_VIDEO_NO_SELF, new FourVideoNoSelfStrategy());
    }

    /**
     * A null type falls back to the layout that includes self. A type with no registered strategy
     * returns null.
     */
    public static GalleryPagerStrategy getGalleryStrategy(GalleryLayoutType galleryLayoutType) {
        GalleryLayoutType layoutType = galleryLayoutType == null ? GalleryLayoutType.FOUR_VIDEO_CONTAINS_SELF : galleryLayoutType;
        return strategyMap.get(layoutType);
    }
}
