/*
 * Turns the rows of a Room query cursor into a list of PostingMini objects, one per row, for a
 * paged data source. The base class runs the query and hands each page's cursor to convertRows.
 * convertRows resolves every column index once by name, then walks the rows. For each row it reads
 * plain text and integer columns, passes JSON text columns through the owner's converters, and
 * rebuilds nested embedded objects from prefixed columns. All conversion shares the owner's
 * converters instance, so that object must be ready before the first page loads.
 */
package app.posting2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.elriren.realestate.common.vo.BSREContactInfo;
import com.elriren.realestate.common.vo.BSREFeature;
import com.elriren.realestate.common.vo.LocaleMetadata;
import com.elriren.realestate.common.vo.Phone;
import com.elriren.realestate.common.vo.PictureSize;
import com.elriren.realestate.common.vo.PostingLocation;
import com.elriren.realestate.common.vo.PostingTag;
import com.elriren.realestate.common.vo.PostingTypeEntity;
import com.elriren.realestate.common.vo.PriceOperationTypes;
import com.elriren.realestate.common.vo.Publication;
import com.elriren.realestate.common.vo.PublicationArea;
import com.elriren.realestate.common.vo.PublicationPlan;
import com.elriren.realestate.common.vo.Publisher;
import com.elriren.realestate.common.vo.PublisherTag;
import com.elriren.realestate.common.vo.RealEstateTypeCategory;
import com.elriren.realestate.common.vo.Translation;
import com.elriren.realestate.db.Picture;
import com.elriren.realestate.db.PostingMini;
import com.elriren.realestate.db.PublisherType;
import com.elriren.realestate.db.RealEstateSubType;
import com.elriren.realestate.db.RealEstateType;
import com.elriren.realestate.db.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * A Room LimitOffsetDataSource that pages through a posting query by LIMIT and OFFSET and maps
 * each page of rows to PostingMini values. It holds no per-page state, so convertRows can be
 * called again for every page the base class loads.
 */
public class PostingMiniCursorMapper2 extends LimitOffsetDataSource<PostingMini> {

    /**
     * The DAO this source belongs to; only its converters field is used, to decode JSON text
     * columns into lists and value objects.
     */
    public final PostingDaoImpl owner;

    /**
     * Hands the database, the query and the flags straight to the base class, which runs the count
     * and page queries. When registerObserver is true, a change to any of the listed tables
     * invalidates this data source. The owner is stored after super returns and is not read during
     * construction.
     */
    public PostingMiniCursorMapper2(PostingDaoImpl owner, RoomDatabase database, RoomSQLiteQuery query, boolean inTransaction, boolean registerObserver, String... tables) {
        super(database, query, inTransaction, registerObserver, tables);
        this.owner = owner;
    }

    /**
     * Builds one PostingMini per remaining cursor row, in cursor order, and returns them in a new
     * list. The cursor is read forward with moveToNext and is not closed here. An empty cursor
     * yields an empty list. A column that is missing from the query makes the index lookup throw
     * before any row is read.
     */
    @Override
    public List<PostingMini> convertRows(Cursor cursor) {
        // The numbered suffixes tell apart columns that share a field name across embedded
        // objects: _1 is the real estate type, _2 its category, _3 the publisher type and _4 the
        // posting type for the MTPlural and MTSingular indices. For Id, _1 is the subtype, _2 the
        // type, _3 the category and _4 the publisher type. Tags_1 is the publisher's tags.
        final int cursorIndexOfId;
        final int cursorIndexOfDescription;
        final int cursorIndexOfStatuses;
        final int cursorIndexOfUnitsQuantity;
        final int cursorIndexOfUnitsTotalAreaRange;
        final int cursorIndexOfUnitsRoomsQuantityRange;
        final int cursorIndexOfUnitsGaragesQuantityRange;
        final int cursorIndexOfUnitsBathroomsQuantityRange;
        final int cursorIndexOfTitle;
        final int cursorIndexOfTags;
        final int cursorIndexOfPriceOperationTypes;
        final int cursorIndexOfLocation;
        final int cursorIndexOfFeatures;
        final int cursorIndexOfUrl;
        final int cursorIndexOfVideos;
        final int cursorIndexOfPensionText;
        final int cursorIndexOfFavorite;
        final int cursorIndexOfDiscarded;
        final int cursorIndexOfCronutUrl;
        final int cursorIndexOfHasWhatsapp;
        final int cursorIndexOfPictures;
        final int cursorIndexOfProjectStage;
        final int cursorIndexOfProjectStageId;
        final int cursorIndexOfSearch;
        final int cursorIndexOfPage;
        final int cursorIndexOfId_1;
        final int cursorIndexOfMTPlural;
        final int cursorIndexOfMTSingular;
        final int cursorIndexOfId_2;
        final int cursorIndexOfRealEstateSubTypes;
        final int cursorIndexOfMTPlural_1;
        final int cursorIndexOfMTSingular_1;
        final int cursorIndexOfId_3;
        final int cursorIndexOfLabel;
        final int cursorIndexOfMTPlural_2;
        final int cursorIndexOfMTSingular_2;
        final int cursorIndexOfContactName;
        final int cursorIndexOfEmails;
        final int cursorIndexOfPhone;
        final int cursorIndexOfApproved;
        final int cursorIndexOfTags_1;
        final int cursorIndexOfLogos;
        final int cursorIndexOfPremier;
        final int cursorIndexOfId_4;
        final int cursorIndexOfMTPlural_3;
        final int cursorIndexOfMTSingular_3;
        final int cursorIndexOfBeginDate;
        final int cursorIndexOfEndDate;
        final int cursorIndexOfOnHold;
        final int cursorIndexOfName;
        final int cursorIndexOfPublicationAreas;
        final int cursorIndexOfPublicationPlanId;
        final int cursorIndexOfPostingType;
        final int cursorIndexOfMTPlural_4;
        final int cursorIndexOfMTSingular_4;
        // Indices are resolved by column name once per call rather than once per row, so the query
        // may list its columns in any order, but each name below must appear in its result set.
        cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        cursorIndexOfStatuses = CursorUtil.getColumnIndexOrThrow(cursor, "statuses");
        cursorIndexOfUnitsQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "unitsQuantity");
        cursorIndexOfUnitsTotalAreaRange = CursorUtil.getColumnIndexOrThrow(cursor, "unitsTotalAreaRange");
        cursorIndexOfUnitsRoomsQuantityRange = CursorUtil.getColumnIndexOrThrow(cursor, "unitsRoomsQuantityRange");
        cursorIndexOfUnitsGaragesQuantityRange = CursorUtil.getColumnIndexOrThrow(cursor, "unitsGaragesQuantityRange");
        cursorIndexOfUnitsBathroomsQuantityRange = CursorUtil.getColumnIndexOrThrow(cursor, "unitsBathroomsQuantityRange");
        cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
        cursorIndexOfPriceOperationTypes = CursorUtil.getColumnIndexOrThrow(cursor, "priceOperationTypes");
        cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(cursor, "location");
        cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(cursor, "features");
        cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(cursor, "videos");
        cursorIndexOfPensionText = CursorUtil.getColumnIndexOrThrow(cursor, "pensionText");
        cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
        cursorIndexOfDiscarded = CursorUtil.getColumnIndexOrThrow(cursor, "discarded");
        cursorIndexOfCronutUrl = CursorUtil.getColumnIndexOrThrow(cursor, "cronutUrl");
        cursorIndexOfHasWhatsapp = CursorUtil.getColumnIndexOrThrow(cursor, "hasWhatsapp");
        cursorIndexOfPictures = CursorUtil.getColumnIndexOrThrow(cursor, "pictures");
        cursorIndexOfProjectStage = CursorUtil.getColumnIndexOrThrow(cursor, "projectStage");
        cursorIndexOfProjectStageId = CursorUtil.getColumnIndexOrThrow(cursor, "projectStageId");
        cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(cursor, "search");
        cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(cursor, "page");
        // Columns with a subtype_ prefix belong to the embedded RealEstateSubType, and its
        // translation is nested under m_t_.
        cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "subtype_id");
        cursorIndexOfMTPlural = CursorUtil.getColumnIndexOrThrow(cursor, "subtype_m_t_plural");
        cursorIndexOfMTSingular = CursorUtil.getColumnIndexOrThrow(cursor, "subtype_m_t_singular");
        // The type_ group also carries the nested category columns under type_category_, so the
        // type as a whole counts as present if any of its own or its category's columns is
        // non-null.
        cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(cursor, "type_id");
        cursorIndexOfRealEstateSubTypes = CursorUtil.getColumnIndexOrThrow(cursor, "type_realEstateSubTypes");
        cursorIndexOfMTPlural_1 = CursorUtil.getColumnIndexOrThrow(cursor, "type_m_t_plural");
        cursorIndexOfMTSingular_1 = CursorUtil.getColumnIndexOrThrow(cursor, "type_m_t_singular");
        cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(cursor, "type_category_id");
        cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(cursor, "type_category_label");
        cursorIndexOfMTPlural_2 = CursorUtil.getColumnIndexOrThrow(cursor, "type_category_m_t_plural");
        cursorIndexOfMTSingular_2 = CursorUtil.getColumnIndexOrThrow(cursor, "type_category_m_t_singular");
        cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(cursor, "contact_info_contactName");
        cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(cursor, "contact_info_emails");
        cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "contact_info_phone");
        cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(cursor, "publisher_approved");
        cursorIndexOfTags_1 = CursorUtil.getColumnIndexOrThrow(cursor, "publisher_tags");
        cursorIndexOfLogos = CursorUtil.getColumnIndexOrThrow(cursor, "publisher_logos");
        cursorIndexOfPremier = CursorUtil.getColumnIndexOrThrow(cursor, "publisher_premier");
        // The publisher type's columns nest under the publisher_ prefix, so they also take part in
        // deciding whether the publisher as a whole is present.
        cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(cursor, "publisher_publisher_type_id");
        cursorIndexOfMTPlural_3 = CursorUtil.getColumnIndexOrThrow(cursor, "publisher_publisher_type_m_t_plural");
        cursorIndexOfMTSingular_3 = CursorUtil.getColumnIndexOrThrow(cursor, "publisher_publisher_type_m_t_singular");
        cursorIndexOfBeginDate = CursorUtil.getColumnIndexOrThrow(cursor, "publication_beginDate");
        cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "publication_endDate");
        cursorIndexOfOnHold = CursorUtil.getColumnIndexOrThrow(cursor, "publication_onHold");
        cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "publication_publication_plan_name");
        cursorIndexOfPublicationAreas = CursorUtil.getColumnIndexOrThrow(cursor, "publication_publication_plan_publicationAreas");
        cursorIndexOfPublicationPlanId = CursorUtil.getColumnIndexOrThrow(cursor, "publication_publication_plan_publicationPlanId");
        // The posting type's translation columns use a metadata_t_ infix rather than the m_t_ used
        // by the other groups; these strings must match the query's column names exactly.
        cursorIndexOfPostingType = CursorUtil.getColumnIndexOrThrow(cursor, "posting_type_postingType");
        cursorIndexOfMTPlural_4 = CursorUtil.getColumnIndexOrThrow(cursor, "posting_type_metadata_t_plural");
        cursorIndexOfMTSingular_4 = CursorUtil.getColumnIndexOrThrow(cursor, "posting_type_metadata_t_singular");
        // The list is sized from the cursor's row count so that a full page adds items without the
        // list growing its storage.
        List<PostingMini> _result = new ArrayList<PostingMini>(cursor.getCount());
        // moveToNext moves the cursor from its current position, so rows are read in the order the
        // query returned them. The loop stops after the last row.
        while (cursor.moveToNext()) {
            final PostingMini _item;
            final String id;
            // Each nullable text column is checked with isNull before getString, so a SQL NULL
            // becomes a Java null and not a converted value.
            if (cursor.isNull(cursorIndexOfId)) {
                id = null;
            } else {
                id = cursor.getString(cursorIndexOfId);
            }
            final String description;
            if (cursor.isNull(cursorIndexOfDescription)) {
                description = null;
            } else {
                description = cursor.getString(cursorIndexOfDescription);
            }
            // A JSON-backed field is read as raw text first. The text, which may be null, is then
            // handed to a converter that builds the typed value.
            final List<String> statuses;
            final String statusesJson;
            if (cursor.isNull(cursorIndexOfStatuses)) {
                statusesJson = null;
            } else {
                statusesJson = cursor.getString(cursorIndexOfStatuses);
            }
            // A NULL statuses column reaches the converter as a null string. Whatever the
            // converter returns for null becomes the posting's statuses.
            statuses = owner.converters.stringsFromJson(statusesJson);
            final String unitsQuantity;
            if (cursor.isNull(cursorIndexOfUnitsQuantity)) {
                unitsQuantity = null;
            } else {
                unitsQuantity = cursor.getString(cursorIndexOfUnitsQuantity);
            }
            final String unitsTotalAreaRange;
            if (cursor.isNull(cursorIndexOfUnitsTotalAreaRange)) {
                unitsTotalAreaRange = null;
            } else {
                unitsTotalAreaRange = cursor.getString(cursorIndexOfUnitsTotalAreaRange);
            }
            final String unitsRoomsQuantityRange;
            if (cursor.isNull(cursorIndexOfUnitsRoomsQuantityRange)) {
                unitsRoomsQuantityRange = null;
            } else {
                unitsRoomsQuantityRange = cursor.getString(cursorIndexOfUnitsRoomsQuantityRange);
            }
            final String unitsGaragesQuantityRange;
            if (cursor.isNull(cursorIndexOfUnitsGaragesQuantityRange)) {
                unitsGaragesQuantityRange = null;
            } else {
                unitsGaragesQuantityRange = cursor.getString(cursorIndexOfUnitsGaragesQuantityRange);
            }
            final String unitsBathroomsQuantityRange;
            if (cursor.isNull(cursorIndexOfUnitsBathroomsQuantityRange)) {
                unitsBathroomsQuantityRange = null;
            } else {
                unitsBathroomsQuantityRange = cursor.getString(cursorIndexOfUnitsBathroomsQuantityRange);
            }
            final String title;
            if (cursor.isNull(cursorIndexOfTitle)) {
                title = null;
            } else {
                title = cursor.getString(cursorIndexOfTitle);
            }
            final List<PostingTag> tags;
            final String tagsJson;
            if (cursor.isNull(cursorIndexOfTags)) {
                tagsJson = null;
            } else {
                tagsJson = cursor.getString(cursorIndexOfTags);
            }
            // Posting tags come from this row's tags column. The publisher's own tags are decoded
            // later from publisher_tags with a different converter.
            tags = owner.converters.postingTagsFromJson(tagsJson);
            final List<PriceOperationTypes> priceOperationTypes;
            final String priceOperationTypesJson;
            if (cursor.isNull(cursorIndexOfPriceOperationTypes)) {
                priceOperationTypesJson = null;
            } else {
                priceOperationTypesJson = cursor.getString(cursorIndexOfPriceOperationTypes);
            }
            priceOperationTypes = owner.converters.priceOperationTypesFromJson(priceOperationTypesJson);
            final PostingLocation location;
            final String locationJson;
            if (cursor.isNull(cursorIndexOfLocation)) {
                locationJson = null;
            } else {
                locationJson = cursor.getString(cursorIndexOfLocation);
            }
            // Location is a single object encoded as JSON in one column, not an embedded group, so
            // there is no all-columns-null check for it.
            location = owner.converters.postingLocationFromJson(locationJson);
            final List<BSREFeature> features;
            final String featuresJson;
            if (cursor.isNull(cursorIndexOfFeatures)) {
                featuresJson = null;
            } else {
                featuresJson = cursor.getString(cursorIndexOfFeatures);
            }
            features = owner.converters.bsreFeaturesFromJson(featuresJson);
            final String url;
            if (cursor.isNull(cursorIndexOfUrl)) {
                url = null;
            } else {
                url = cursor.getString(cursorIndexOfUrl);
            }
            final List<Video> videos;
            final String videosJson;
            if (cursor.isNull(cursorIndexOfVideos)) {
                videosJson = null;
            } else {
                videosJson = cursor.getString(cursorIndexOfVideos);
            }
            // Videos, like pictures below, are stored as one JSON text column per row and decoded
            // into a list here.
            videos = owner.converters.videosFromJson(videosJson);
            final String pensionText;
            if (cursor.isNull(cursorIndexOfPensionText)) {
                pensionText = null;
            } else {
                pensionText = cursor.getString(cursorIndexOfPensionText);
            }
            final boolean favorite;
            final int favoriteValue;
            // Favorite, discarded and hasWhatsapp are read as plain ints with no isNull check and
            // then turned into primitive booleans. Any non-zero value counts as true, so 1 and 2
            // both give true and 0 gives false.
            favoriteValue = cursor.getInt(cursorIndexOfFavorite);
            favorite = favoriteValue != 0;
            final boolean discarded;
            final int discardedValue;
            discardedValue = cursor.getInt(cursorIndexOfDiscarded);
            discarded = discardedValue != 0;
            final String cronutUrl;
            if (cursor.isNull(cursorIndexOfCronutUrl)) {
                cronutUrl = null;
            } else {
                cronutUrl = cursor.getString(cursorIndexOfCronutUrl);
            }
            final boolean hasWhatsapp;
            final int hasWhatsappValue;
            hasWhatsappValue = cursor.getInt(cursorIndexOfHasWhatsapp);
            hasWhatsapp = hasWhatsappValue != 0;
            final List<Picture> pictures;
            final String picturesJson;
            if (cursor.isNull(cursorIndexOfPictures)) {
                picturesJson = null;
            } else {
                picturesJson = cursor.getString(cursorIndexOfPictures);
            }
            // Pictures are decoded from JSON with the Picture type from the db package. The
            // publisher logos below are decoded separately as PictureSize values.
            pictures = owner.converters.picturesFromJson(picturesJson);
            final String projectStage;
            if (cursor.isNull(cursorIndexOfProjectStage)) {
                projectStage = null;
            } else {
                projectStage = cursor.getString(cursorIndexOfProjectStage);
            }
            final String projectStageId;
            if (cursor.isNull(cursorIndexOfProjectStageId)) {
                projectStageId = null;
            } else {
                projectStageId = cursor.getString(cursorIndexOfProjectStageId);
            }
            final String search;
            if (cursor.isNull(cursorIndexOfSearch)) {
                search = null;
            } else {
                search = cursor.getString(cursorIndexOfSearch);
            }
            final int page;
            // Page is read as a primitive int with no null check and passed straight to the
            // constructor.
            page = cursor.getInt(cursorIndexOfPage);
            // An embedded object stays null only when all of its columns are null.
            final RealEstateSubType realEstateSubType;
            final boolean subTypeColumnsNull;
            // Example: with subtype_id set to a value and both translation columns NULL, this test
            // is false. The subtype is then built with its id and a null LocaleMetadata.
            subTypeColumnsNull = cursor.isNull(cursorIndexOfId_1) && cursor.isNull(cursorIndexOfMTPlural) && cursor.isNull(cursorIndexOfMTSingular);
            if (subTypeColumnsNull) {
                realEstateSubType = null;
            } else {
                final String id_1;
                if (cursor.isNull(cursorIndexOfId_1)) {
                    id_1 = null;
                } else {
                    id_1 = cursor.getString(cursorIndexOfId_1);
                }
                final LocaleMetadata metadata;
                final boolean subTypeMetadataNull;
                // Metadata exists when at least one of plural or singular is non-null. Example:
                // plural NULL and singular set gives a LocaleMetadata whose Translation has a null
                // plural and the singular text.
                subTypeMetadataNull = cursor.isNull(cursorIndexOfMTPlural) && cursor.isNull(cursorIndexOfMTSingular);
                if (subTypeMetadataNull) {
                    metadata = null;
                } else {
                    final Translation translation;
                    final boolean subTypeTranslationNull;
                    // This test uses the same two columns as the metadata test above, so inside
                    // this branch it is always false. Every non-null LocaleMetadata built here
                    // therefore carries a Translation.
                    subTypeTranslationNull = cursor.isNull(cursorIndexOfMTPlural) && cursor.isNull(cursorIndexOfMTSingular);
                    if (subTypeTranslationNull) {
                        translation = null;
                    } else {
                        final String plural;
                        if (cursor.isNull(cursorIndexOfMTPlural)) {
                            plural = null;
                        } else {
                            plural = cursor.getString(cursorIndexOfMTPlural);
                        }
                        final String singular;
                        if (cursor.isNull(cursorIndexOfMTSingular)) {
                            singular = null;
                        } else {
                            singular = cursor.getString(cursorIndexOfMTSingular);
                        }
                        translation = new Translation(plural,singular);
                    }
                    metadata = new LocaleMetadata(translation);
                }
                // The subtype id may be null even when the object is built, if only translation
                // columns held values.
                realEstateSubType = new RealEstateSubType(id_1,metadata);
            }
            final RealEstateType realEstateType;
            final boolean typeColumnsNull;
            // Eight columns decide presence, three of them the type's own id, JSON subtypes and
            // translation, plus the four category columns. A row whose only non-null value is
            // type_category_label still yields a RealEstateType with a null id.
            typeColumnsNull = cursor.isNull(cursorIndexOfId_2) && cursor.isNull(cursorIndexOfRealEstateSubTypes) && cursor.isNull(cursorIndexOfMTPlural_1) && cursor.isNull(cursorIndexOfMTSingular_1) && cursor.isNull(cursorIndexOfId_3) && cursor.isNull(cursorIndexOfLabel) && cursor.isNull(cursorIndexOfMTPlural_2) && cursor.isNull(cursorIndexOfMTSingular_2);
            if (typeColumnsNull) {
                realEstateType = null;
            } else {
                final String id_2;
                if (cursor.isNull(cursorIndexOfId_2)) {
                    id_2 = null;
                } else {
                    id_2 = cursor.getString(cursorIndexOfId_2);
                }
                final List<RealEstateSubType> realEstateSubTypes;
                final String realEstateSubTypesJson;
                if (cursor.isNull(cursorIndexOfRealEstateSubTypes)) {
                    realEstateSubTypesJson = null;
                } else {
                    realEstateSubTypesJson = cursor.getString(cursorIndexOfRealEstateSubTypes);
                }
                // The type's list of subtypes comes from JSON in one column, separate from the
                // single embedded subtype read above from subtype_ columns.
                realEstateSubTypes = owner.converters.realEstateSubTypesFromJson(realEstateSubTypesJson);
                final LocaleMetadata metadata_1;
                final boolean typeMetadataNull;
                typeMetadataNull = cursor.isNull(cursorIndexOfMTPlural_1) && cursor.isNull(cursorIndexOfMTSingular_1);
                if (typeMetadataNull) {
                    metadata_1 = null;
                } else {
                    final Translation translation_1;
                    final boolean typeTranslationNull;
                    // As for the subtype, this repeats the metadata condition, so a built
                    // LocaleMetadata for the type always holds a Translation.
                    typeTranslationNull = cursor.isNull(cursorIndexOfMTPlural_1) && cursor.isNull(cursorIndexOfMTSingular_1);
                    if (typeTranslationNull) {
                        translation_1 = null;
                    } else {
                        final String plural_1;
                        if (cursor.isNull(cursorIndexOfMTPlural_1)) {
                            plural_1 = null;
                        } else {
                            plural_1 = cursor.getString(cursorIndexOfMTPlural_1);
                        }
                        final String singular_1;
                        if (cursor.isNull(cursorIndexOfMTSingular_1)) {
                            singular_1 = null;
                        } else {
                            singular_1 = cursor.getString(cursorIndexOfMTSingular_1);
                        }
                        translation_1 = new Translation(plural_1,singular_1);
                    }
                    metadata_1 = new LocaleMetadata(translation_1);
                }
                final RealEstateTypeCategory category;
                final boolean categoryColumnsNull;
                // The category is judged on its own four columns. A type can therefore exist with
                // a null category when only its own columns hold values.
                categoryColumnsNull = cursor.isNull(cursorIndexOfId_3) && cursor.isNull(cursorIndexOfLabel) && cursor.isNull(cursorIndexOfMTPlural_2) && cursor.isNull(cursorIndexOfMTSingular_2);
                if (categoryColumnsNull) {
                    category = null;
                } else {
                    final String id_3;
                    if (cursor.isNull(cursorIndexOfId_3)) {
                        id_3 = null;
                    } else {
                        id_3 = cursor.getString(cursorIndexOfId_3);
                    }
                    final String label;
                    if (cursor.isNull(cursorIndexOfLabel)) {
                        label = null;
                    } else {
                        label = cursor.getString(cursorIndexOfLabel);
                    }
                    final LocaleMetadata metadata_2;
                    final boolean categoryMetadataNull;
                    categoryMetadataNull = cursor.isNull(cursorIndexOfMTPlural_2) && cursor.isNull(cursorIndexOfMTSingular_2);
                    if (categoryMetadataNull) {
                        metadata_2 = null;
                    } else {
                        final Translation translation_2;
                        final boolean categoryTranslationNull;
                        // Same two-column condition as the category metadata test just above, so a
                        // non-null category metadata always has a Translation.
                        categoryTranslationNull = cursor.isNull(cursorIndexOfMTPlural_2) && cursor.isNull(cursorIndexOfMTSingular_2);
                        if (categoryTranslationNull) {
                            translation_2 = null;
                        } else {
                            final String plural_2;
                            if (cursor.isNull(cursorIndexOfMTPlural_2)) {
                                plural_2 = null;
                            } else {
                                plural_2 = cursor.getString(cursorIndexOfMTPlural_2);
                            }
                            final String singular_2;
                            if (cursor.isNull(cursorIndexOfMTSingular_2)) {
                                singular_2 = null;
                            } else {
                                singular_2 = cursor.getString(cursorIndexOfMTSingular_2);
                            }
                            translation_2 = new Translation(plural_2,singular_2);
                        }
                        metadata_2 = new LocaleMetadata(translation_2);
                    }
                    // The category takes its id, label and metadata in that order. Id and label
                    // are both Strings, so swapping them would still compile.
                    category = new RealEstateTypeCategory(id_3,label,metadata_2);
                }
                // The constructor order is id, metadata, category, then subtypes. This differs
                // from the order the values were read in, and each argument must stay in its
                // place.
                realEstateType = new RealEstateType(id_2,metadata_1,category,realEstateSubTypes);
            }
            final BSREContactInfo contactInfo;
            final boolean contactInfoColumnsNull;
            // Contact info is null only when name, emails and phone are all NULL. A row with just
            // an email list still gets a BSREContactInfo with a null name.
            contactInfoColumnsNull = cursor.isNull(cursorIndexOfContactName) && cursor.isNull(cursorIndexOfEmails) && cursor.isNull(cursorIndexOfPhone);
            if (contactInfoColumnsNull) {
                contactInfo = null;
            } else {
                final String contactName;
                if (cursor.isNull(cursorIndexOfContactName)) {
                    contactName = null;
                } else {
                    contactName = cursor.getString(cursorIndexOfContactName);
                }
                final List<String> emails;
                final String emailsJson;
                if (cursor.isNull(cursorIndexOfEmails)) {
                    emailsJson = null;
                } else {
                    emailsJson = cursor.getString(cursorIndexOfEmails);
                }
                // Emails use the same string-list converter as the posting's statuses column.
                emails = owner.converters.stringsFromJson(emailsJson);
                final List<Phone> phone;
                final String phoneJson;
                if (cursor.isNull(cursorIndexOfPhone)) {
                    phoneJson = null;
                } else {
                    phoneJson = cursor.getString(cursorIndexOfPhone);
                }
                // The phone column holds a JSON list, decoded into a list of Phone values, not a
                // single number.
                phone = owner.converters.phonesFromJson(phoneJson);
                contactInfo = new BSREContactInfo(contactName,emails,phone);
            }
            final Publisher publisher;
            final boolean publisherColumnsNull;
            // Seven columns decide the publisher's presence, and three of them belong to the
            // nested publisher type. A publisher whose only non-null value is its type id is still
            // built, with approved and premier left null.
            publisherColumnsNull = cursor.isNull(cursorIndexOfApproved) && cursor.isNull(cursorIndexOfTags_1) && cursor.isNull(cursorIndexOfLogos) && cursor.isNull(cursorIndexOfPremier) && cursor.isNull(cursorIndexOfId_4) && cursor.isNull(cursorIndexOfMTPlural_3) && cursor.isNull(cursorIndexOfMTSingular_3);
            if (publisherColumnsNull) {
                publisher = null;
            } else {
                final Boolean approved;
                final Integer approvedValue;
                // Approved is tri-state. NULL gives null, 0 gives false and any other integer
                // gives true, so an unknown approval stays distinct from a denied one.
                if (cursor.isNull(cursorIndexOfApproved)) {
                    approvedValue = null;
                } else {
                    approvedValue = cursor.getInt(cursorIndexOfApproved);
                }
                if (approvedValue == null) {
                    approved = null;
                } else {
                    approved = approvedValue != 0;
                }
                final List<PublisherTag> tags_1;
                final String publisherTagsJson;
                if (cursor.isNull(cursorIndexOfTags_1)) {
                    publisherTagsJson = null;
                } else {
                    publisherTagsJson = cursor.getString(cursorIndexOfTags_1);
                }
                tags_1 = owner.converters.publisherTagsFromJson(publisherTagsJson);
                final List<PictureSize> logos;
                final String logosJson;
                if (cursor.isNull(cursorIndexOfLogos)) {
                    logosJson = null;
                } else {
                    logosJson = cursor.getString(cursorIndexOfLogos);
                }
                logos = owner.converters.pictureSizesFromJson(logosJson);
                final Boolean premier;
                final Integer premierValue;
                // Premier follows the same tri-state rule as approved, keeping NULL apart from 0.
                if (cursor.isNull(cursorIndexOfPremier)) {
                    premierValue = null;
                } else {
                    premierValue = cursor.getInt(cursorIndexOfPremier);
                }
                if (premierValue == null) {
                    premier = null;
                } else {
                    premier = premierValue != 0;
                }
                final PublisherType publisherType;
                final boolean publisherTypeColumnsNull;
                // The publisher type is built only when its id or either translation column is
                // non-null. Otherwise it stays null inside an otherwise present publisher.
                publisherTypeColumnsNull = cursor.isNull(cursorIndexOfId_4) && cursor.isNull(cursorIndexOfMTPlural_3) && cursor.isNull(cursorIndexOfMTSingular_3);
                if (publisherTypeColumnsNull) {
                    publisherType = null;
                } else {
                    final String id_4;
                    if (cursor.isNull(cursorIndexOfId_4)) {
                        id_4 = null;
                    } else {
                        id_4 = cursor.getString(cursorIndexOfId_4);
                    }
                    final LocaleMetadata metadata_3;
                    final boolean publisherTypeMetadataNull;
                    publisherTypeMetadataNull = cursor.isNull(cursorIndexOfMTPlural_3) && cursor.isNull(cursorIndexOfMTSingular_3);
                    if (publisherTypeMetadataNull) {
                        metadata_3 = null;
                    } else {
                        final Translation translation_3;
                        final boolean publisherTypeTranslationNull;
                        // Repeats the metadata condition, so inside this branch the Translation is
                        // always built.
                        publisherTypeTranslationNull = cursor.isNull(cursorIndexOfMTPlural_3) && cursor.isNull(cursorIndexOfMTSingular_3);
                        if (publisherTypeTranslationNull) {
                            translation_3 = null;
                        } else {
                            final String plural_3;
                            if (cursor.isNull(cursorIndexOfMTPlural_3)) {
                                plural_3 = null;
                            } else {
                                plural_3 = cursor.getString(cursorIndexOfMTPlural_3);
                            }
                            final String singular_3;
                            if (cursor.isNull(cursorIndexOfMTSingular_3)) {
                                singular_3 = null;
                            } else {
                                singular_3 = cursor.getString(cursorIndexOfMTSingular_3);
                            }
                            translation_3 = new Translation(plural_3,singular_3);
                        }
                        metadata_3 = new LocaleMetadata(translation_3);
                    }
                    publisherType = new PublisherType(id_4,metadata_3);
                }
                // The argument order approved, publisherType, tags, logos, premier differs from
                // the read order. Approved and premier are both Boolean, so swapping them would
                // compile without error.
                publisher = new Publisher(approved,publisherType,tags_1,logos,premier);
            }
            final Publication publication;
            final boolean publicationColumnsNull;
            // Six columns decide presence, three for the publication itself and three for its
            // nested plan. Example: only the plan name set gives a Publication with null dates,
            // null onHold and a plan holding that name.
            publicationColumnsNull = cursor.isNull(cursorIndexOfBeginDate) && cursor.isNull(cursorIndexOfEndDate) && cursor.isNull(cursorIndexOfOnHold) && cursor.isNull(cursorIndexOfName) && cursor.isNull(cursorIndexOfPublicationAreas) && cursor.isNull(cursorIndexOfPublicationPlanId);
            if (publicationColumnsNull) {
                publication = null;
            } else {
                final String beginDate;
                if (cursor.isNull(cursorIndexOfBeginDate)) {
                    beginDate = null;
                } else {
                    // Begin and end dates are kept as the raw column text. No date parsing happens
                    // in this mapper.
                    beginDate = cursor.getString(cursorIndexOfBeginDate);
                }
                final String endDate;
                if (cursor.isNull(cursorIndexOfEndDate)) {
                    endDate = null;
                } else {
                    endDate = cursor.getString(cursorIndexOfEndDate);
                }
                final Boolean onHold;
                final Integer onHoldValue;
                // OnHold uses the same tri-state Boolean rule as the publisher flags: NULL gives
                // null, 0 gives false and any other value gives true.
                if (cursor.isNull(cursorIndexOfOnHold)) {
                    onHoldValue = null;
                } else {
                    onHoldValue = cursor.getInt(cursorIndexOfOnHold);
                }
                if (onHoldValue == null) {
                    onHold = null;
                } else {
                    onHold = onHoldValue != 0;
                }
                final PublicationPlan publicationPlan;
                final boolean publicationPlanColumnsNull;
                // The plan is judged only on its own three columns. A publication with dates but
                // no plan columns gets a null publicationPlan.
                publicationPlanColumnsNull = cursor.isNull(cursorIndexOfName) && cursor.isNull(cursorIndexOfPublicationAreas) && cursor.isNull(cursorIndexOfPublicationPlanId);
                if (publicationPlanColumnsNull) {
                    publicationPlan = null;
                } else {
                    final String name;
                    if (cursor.isNull(cursorIndexOfName)) {
                        name = null;
                    } else {
                        name = cursor.getString(cursorIndexOfName);
                    }
                    final List<PublicationArea> publicationAreas;
                    final String publicationAreasJson;
                    if (cursor.isNull(cursorIndexOfPublicationAreas)) {
                        publicationAreasJson = null;
                    } else {
                        publicationAreasJson = cursor.getString(cursorIndexOfPublicationAreas);
                    }
                    // Publication areas are JSON text in a single column, decoded into a list by
                    // the owner's converter.
                    publicationAreas = owner.converters.publicationAreasFromJson(publicationAreasJson);
                    final String publicationPlanId;
                    if (cursor.isNull(cursorIndexOfPublicationPlanId)) {
                        publicationPlanId = null;
                    } else {
                        publicationPlanId = cursor.getString(cursorIndexOfPublicationPlanId);
                    }
                    // The order is name, areas, id. Name and id are both Strings, so the positions
                    // must not be swapped.
                    publicationPlan = new PublicationPlan(name,publicationAreas,publicationPlanId);
                }
                publication = new Publication(beginDate,endDate,onHold,publicationPlan);
            }
            final PostingTypeEntity postingType;
            final boolean postingTypeColumnsNull;
            // The posting type is present if its code or either translation column is non-null.
            // postingType_1 holds the code text, so that it does not clash with the entity
            // variable postingType.
            postingTypeColumnsNull = cursor.isNull(cursorIndexOfPostingType) && cursor.isNull(cursorIndexOfMTPlural_4) && cursor.isNull(cursorIndexOfMTSingular_4);
            if (postingTypeColumnsNull) {
                postingType = null;
            } else {
                final String postingType_1;
                if (cursor.isNull(cursorIndexOfPostingType)) {
                    postingType_1 = null;
                } else {
                    postingType_1 = cursor.getString(cursorIndexOfPostingType);
                }
                final LocaleMetadata metadata_4;
                final boolean postingTypeMetadataNull;
                postingTypeMetadataNull = cursor.isNull(cursorIndexOfMTPlural_4) && cursor.isNull(cursorIndexOfMTSingular_4);
                if (postingTypeMetadataNull) {
                    metadata_4 = null;
                } else {
                    final Translation translation_4;
                    final boolean postingTypeTranslationNull;
                    // Same two columns as the metadata test above, so a non-null metadata here
                    // always wraps a Translation.
                    postingTypeTranslationNull = cursor.isNull(cursorIndexOfMTPlural_4) && cursor.isNull(cursorIndexOfMTSingular_4);
                    if (postingTypeTranslationNull) {
                        translation_4 = null;
                    } else {
                        final String plural_4;
                        if (cursor.isNull(cursorIndexOfMTPlural_4)) {
                            plural_4 = null;
                        } else {
                            plural_4 = cursor.getString(cursorIndexOfMTPlural_4);
                        }
                        final String singular_4;
                        if (cursor.isNull(cursorIndexOfMTSingular_4)) {
                            singular_4 = null;
                        } else {
                            singular_4 = cursor.getString(cursorIndexOfMTSingular_4);
                        }
                        translation_4 = new Translation(plural_4,singular_4);
                    }
                    metadata_4 = new LocaleMetadata(translation_4);
                }
                postingType = new PostingTypeEntity(postingType_1,metadata_4);
            }
            // The PostingMini constructor takes 31 positional arguments. Their order differs from
            // the column read order, and many neighbours share a type, such as the five unit
            // String fields and the three booleans. A misplaced argument would still compile while
            // putting values in the wrong fields.
            _item = new PostingMini(id,description,statuses,realEstateSubType,realEstateType,unitsQuantity,unitsTotalAreaRange,unitsRoomsQuantityRange,unitsGaragesQuantityRange,unitsBathroomsQuantityRange,title,tags,priceOperationTypes,location,contactInfo,features,url,videos,publisher,publication,postingType,pensionText,favorite,discarded,cronutUrl,hasWhatsapp,pictures,projectStage,projectStageId,search,page);
            _result.add(_item);
        }
        // The list holds one item per row the loop visited, in cursor order. It is empty when the
        // cursor had no rows past its starting position.
        return _result;
    }
}
