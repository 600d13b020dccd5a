/*
 * Names the posting detail's media tabs. GALLERY and VIDEO_TOUR are the same enum instances as
 * PHOTOS and SPHERE_PHOTO, so they match them in when and in equality.
 */
package app.alerts.create

/**
 * The media shown in the posting detail's top area. The nav bar buttons pick one (PostingDetailFragment)
 * and the detail observer shows its tab; GALLERY and VIDEO_TOUR are the tab names of PHOTOS and SPHERE_PHOTO.
 */
enum class MediaKind {
    PHOTOS, VIDEOS, FLOOR_PLAN, MAP, STREET_VIEW, SPHERE_PHOTO;

    companion object {
        @JvmField val GALLERY = PHOTOS
        @JvmField val VIDEO_TOUR = SPHERE_PHOTO
    }
}

typealias PostingTab = MediaKind

typealias DevelopmentTab = MediaKind
