/*
 * Reports one of four posting detail events, chosen by an integer variant: removing a favourite,
 * showing the map, opening the image gallery, or switching photos. The name and parameter switches
 * use the same cases, so variant 2 is the only select_content event and the only one with
 * content_type and item_id.
 */
package app.analytics;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

public final class PostingGalleryEvent extends ListingEventBase {

    // Selects which event this instance reports
    public final int variant;

    public PostingGalleryEvent(int variant) {
        super(null);
        this.variant = variant;
    }

    @NotNull
    @Override
    public String getName() {
        // 0, 1 and 2 pick their own names; any other value falls to switch_posting_photo.
        switch (variant) {
            case 0:
                return "deleted_favourite";
            case 1:
                return "show_map";
            case 2:
                return "select_content";
            default:
                return "switch_posting_photo";
        }
    }

    @NotNull
    @Override
    public Bundle getParams() {
        // Variants 0, 1 and the default send only the literal Aviso screen, while variant 2 uses
        // the POSTING_DETAIL section label instead.
        switch (variant) {
            case 0: {
                final Bundle bundle = new Bundle();
                bundle.putString(
                        "custom_firebase_screen",
                        "Aviso"
                );
                return bundle;
            }
            case 1: {
                final Bundle bundle = new Bundle();
                bundle.putString(
                        "custom_firebase_screen",
                        "Aviso"
                );
                return bundle;
            }
            // For example, variant 2 yields select_content with three keys: the screen,
            // content_type Galeria imagenes aviso and item_id Abrir imagenes.
            case 2: {
                final Bundle bundle = new Bundle();
                bundle.putString(
                        "custom_firebase_screen",
                        SiteSection.POSTING_DETAIL.getSiteSection()
                );
                bundle.putString(
                        "content_type",
                        "Galeria imagenes aviso"
                );
                bundle.putString(
                        "item_id",
                        "Abrir imagenes"
                );
                return bundle;
            }
            default: {
                final Bundle bundle = new Bundle();
                bundle.putString(
                        "custom_firebase_screen",
                        "Aviso"
                );
                return bundle;
            }
        }
    }
}
