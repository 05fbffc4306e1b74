package conference.model;

/**
 * How the gallery lays out its pages of four videos: with the local video among them, or without
 * it.
 */
public enum GalleryLayoutType {
    FOUR_VIDEO_CONTAINS_SELF,

    FOUR_VIDEO_NO_SELF
}
