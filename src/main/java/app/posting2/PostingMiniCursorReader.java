/*
 * Turns each page of rows that Room's LimitOffsetDataSource loads into PostingMini objects. The
 * constructor passes the database, the query and the watched tables to the paging base class, and
 * keeps a PostingDaoImpl whose nested converters object parses the JSON-text columns into lists
 * and value objects. convertRows resolves every column index by name once per page, then walks the
 * cursor row by row. For each row it reads plain columns directly, parses the JSON columns, and
 * rebuilds the embedded objects (subtype, type with its category, contact info, publisher with its
 * type, publication with its plan, posting type) from their prefixed columns. Each finished
 * PostingMini is appended in cursor order.
 */
package app.posting2;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;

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

import androidx.room.util.CursorUtil;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging source whose only override is the row conversion. Page size, offsets and invalidation
 * when the named tables change are handled by the base class.
 */
public class PostingMiniCursorReader extends LimitOffsetDataSource<PostingMini> {
    /**
     * Every list or object column below is parsed through converters.converters, so this must be
     * non-null before the first page is converted.
     */
    public final PostingDaoImpl converters;

    /**
     * Everything except converters is forwarded unchanged to the base class. tableNames lists the
     * tables whose changes invalidate this source, and the two flags are passed through as given.
     */
    public PostingMiniCursorReader(PostingDaoImpl converters,
                                   RoomDatabase database,
                                   RoomSQLiteQuery query,
                                   boolean streamResult,
                                   boolean inTransaction,
                                   String... tableNames) {
        super(database, query, streamResult, inTransaction, tableNames);
        this.converters = converters;
    }

    /**
     * Called by the base class with a cursor for one page. It consumes the cursor with moveToNext
     * but does not close it, and returns the rows in cursor order. An empty cursor gives an empty
     * list.
     */
    @Override
    public List<PostingMini> convertRows(Cursor cursor) {
        // Indices are looked up by name once per call rather than once per row, so the loop below
        // does only positional reads.
        final int columnIndexId = CursorUtil.getColumnIndex(cursor, "id");
        final int columnIndexDescription = CursorUtil.getColumnIndex(cursor, "description");
        final int columnIndexStatuses = CursorUtil.getColumnIndex(cursor, "statuses");
        final int columnIndexUnitsQuantity = CursorUtil.getColumnIndex(cursor, "unitsQuantity");
        final int columnIndexUnitsTotalAreaRange = CursorUtil.getColumnIndex(cursor, "unitsTotalAreaRange");
        final int columnIndexUnitsRoomsQuantityRange = CursorUtil.getColumnIndex(cursor, "unitsRoomsQuantityRange");
        final int columnIndexUnitsGaragesQuantityRange = CursorUtil.getColumnIndex(cursor, "unitsGaragesQuantityRange");
        final int columnIndexUnitsBathroomsQuantityRange = CursorUtil.getColumnIndex(cursor, "unitsBathroomsQuantityRange");
        final int columnIndexTitle = CursorUtil.getColumnIndex(cursor, "title");
        final int columnIndexTags = CursorUtil.getColumnIndex(cursor, "tags");
        final int columnIndexPriceOperationTypes = CursorUtil.getColumnIndex(cursor, "priceOperationTypes");
        final int columnIndexLocation = CursorUtil.getColumnIndex(cursor, "location");
        final int columnIndexFeatures = CursorUtil.getColumnIndex(cursor, "features");
        final int columnIndexUrl = CursorUtil.getColumnIndex(cursor, "url");
        final int columnIndexVideos = CursorUtil.getColumnIndex(cursor, "videos");
        final int columnIndexPensionText = CursorUtil.getColumnIndex(cursor, "pensionText");
        final int columnIndexFavorite = CursorUtil.getColumnIndex(cursor, "favorite");
        final int columnIndexDiscarded = CursorUtil.getColumnIndex(cursor, "discarded");
        final int columnIndexCronutUrl = CursorUtil.getColumnIndex(cursor, "cronutUrl");
        final int columnIndexHasWhatsapp = CursorUtil.getColumnIndex(cursor, "hasWhatsapp");
        final int columnIndexPictures = CursorUtil.getColumnIndex(cursor, "pictures");
        final int columnIndexProjectStage = CursorUtil.getColumnIndex(cursor, "projectStage");
        final int columnIndexProjectStageId = CursorUtil.getColumnIndex(cursor, "projectStageId");
        final int columnIndexSearch = CursorUtil.getColumnIndex(cursor, "search");
        final int columnIndexPage = CursorUtil.getColumnIndex(cursor, "page");
        // From here on the columns belong to embedded objects, and the prefix chain mirrors the
        // nesting. For example, type_category_m_t_plural feeds the plural of the Translation
        // inside the category inside the type.
        final int columnIndexSubTypeId = CursorUtil.getColumnIndex(cursor, "subtype_id");
        final int columnIndexSubTypeMetadataTPlural = CursorUtil.getColumnIndex(cursor, "subtype_m_t_plural");
        final int columnIndexSubTypeMetadataTSingular = CursorUtil.getColumnIndex(cursor, "subtype_m_t_singular");
        final int columnIndexTypeId = CursorUtil.getColumnIndex(cursor, "type_id");
        final int columnIndexTypeRealEstateSubTypes = CursorUtil.getColumnIndex(cursor, "type_realEstateSubTypes");
        final int columnIndexTypeMetadataTPlural = CursorUtil.getColumnIndex(cursor, "type_m_t_plural");
        final int columnIndexTypeMetadataTSingular = CursorUtil.getColumnIndex(cursor, "type_m_t_singular");
        final int columnIndexTypeCategoryId = CursorUtil.getColumnIndex(cursor, "type_category_id");
        final int columnIndexTypeCategoryLabel = CursorUtil.getColumnIndex(cursor, "type_category_label");
        final int columnIndexTypeCategoryMetadataTPlural = CursorUtil.getColumnIndex(cursor, "type_category_m_t_plural");
        final int columnIndexTypeCategoryMetadataTSingular = CursorUtil.getColumnIndex(cursor, "type_category_m_t_singular");
        final int columnIndexContactInfoContactName = CursorUtil.getColumnIndex(cursor, "contact_info_contactName");
        final int columnIndexContactInfoEmails = CursorUtil.getColumnIndex(cursor, "contact_info_emails");
        final int columnIndexContactInfoPhone = CursorUtil.getColumnIndex(cursor, "contact_info_phone");
        final int columnIndexPublisherApproved = CursorUtil.getColumnIndex(cursor, "publisher_approved");
        final int columnIndexPublisherTags = CursorUtil.getColumnIndex(cursor, "publisher_tags");
        final int columnIndexPublisherLogos = CursorUtil.getColumnIndex(cursor, "publisher_logos");
        final int columnIndexPublisherPremier = CursorUtil.getColumnIndex(cursor, "publisher_premier");
        final int columnIndexPublisherPublisherTypeId = CursorUtil.getColumnIndex(cursor, "publisher_publisher_type_id");
        final int columnIndexPublisherPublisherTypeMetadataTPlural = CursorUtil.getColumnIndex(cursor, "publisher_publisher_type_m_t_plural");
        final int columnIndexPublisherPublisherTypeMetadataTSingular = CursorUtil.getColumnIndex(cursor, "publisher_publisher_type_m_t_singular");
        final int columnIndexPublicationBeginDate = CursorUtil.getColumnIndex(cursor, "publication_beginDate");
        final int columnIndexPublicationEndDate = CursorUtil.getColumnIndex(cursor, "publication_endDate");
        final int columnIndexPublicationOnHold = CursorUtil.getColumnIndex(cursor, "publication_onHold");
        final int columnIndexPublicationPublicationPlanName = CursorUtil.getColumnIndex(cursor, "publication_publication_plan_name");
        final int columnIndexPublicationPublicationPlanPublicationAreas = CursorUtil.getColumnIndex(cursor, "publication_publication_plan_publicationAreas");
        final int columnIndexPublicationPublicationPlanPublicationPlanId = CursorUtil.getColumnIndex(cursor, "publication_publication_plan_publicationPlanId");
        final int columnIndexPostingTypePostingType = CursorUtil.getColumnIndex(cursor, "posting_type_postingType");
        final int columnIndexPostingTypeMetadataTPlural = CursorUtil.getColumnIndex(cursor, "posting_type_metadata_t_plural");
        final int columnIndexPostingTypeMetadataTSingular = CursorUtil.getColumnIndex(cursor, "posting_type_metadata_t_singular");
        // getCount is the row count of this page and is used only as the initial capacity.
        final List<PostingMini> postingMiniList = new ArrayList<>(cursor.getCount());
        // The loop ends at the first failed move, so a page with no rows returns the empty list at
        // once.
        while (cursor.moveToNext()) {
            final PostingMini postingMiniObj;
            final String tmpId;
            // Nullable text columns all follow this pattern: test isNull first, then call
            // getString, so SQL NULL becomes Java null.
            if (cursor.isNull(columnIndexId)) {
                tmpId = null;
            } else {
                tmpId = cursor.getString(columnIndexId);
            }
            final String tmpDescription;
            if (cursor.isNull(columnIndexDescription)) {
                tmpDescription = null;
            } else {
                tmpDescription = cursor.getString(columnIndexDescription);
            }
            final String tmpStatuses;
            if (cursor.isNull(columnIndexStatuses)) {
                tmpStatuses = null;
            } else {
                tmpStatuses = cursor.getString(columnIndexStatuses);
            }
            // The raw JSON text, which may be null, goes to the shared converter. What comes back
            // for null or unexpected text is decided there, not here.
            final List<String> tmpStatuses1 = converters.converters.stringsFromJson(tmpStatuses);
            final String tmpUnitsQuantity;
            if (cursor.isNull(columnIndexUnitsQuantity)) {
                tmpUnitsQuantity = null;
            } else {
                tmpUnitsQuantity = cursor.getString(columnIndexUnitsQuantity);
            }
            final String tmpUnitsTotalAreaRange;
            if (cursor.isNull(columnIndexUnitsTotalAreaRange)) {
                tmpUnitsTotalAreaRange = null;
            } else {
                tmpUnitsTotalAreaRange = cursor.getString(columnIndexUnitsTotalAreaRange);
            }
            final String tmpUnitsRoomsQuantityRange;
            if (cursor.isNull(columnIndexUnitsRoomsQuantityRange)) {
                tmpUnitsRoomsQuantityRange = null;
            } else {
                tmpUnitsRoomsQuantityRange = cursor.getString(columnIndexUnitsRoomsQuantityRange);
            }
            final String tmpUnitsGaragesQuantityRange;
            if (cursor.isNull(columnIndexUnitsGaragesQuantityRange)) {
                tmpUnitsGaragesQuantityRange = null;
            } else {
                tmpUnitsGaragesQuantityRange = cursor.getString(columnIndexUnitsGaragesQuantityRange);
            }
            final String tmpUnitsBathroomsQuantityRange;
            if (cursor.isNull(columnIndexUnitsBathroomsQuantityRange)) {
                tmpUnitsBathroomsQuantityRange = null;
            } else {
                tmpUnitsBathroomsQuantityRange = cursor.getString(columnIndexUnitsBathroomsQuantityRange);
            }
            final String tmpTitle;
            if (cursor.isNull(columnIndexTitle)) {
                tmpTitle = null;
            } else {
                tmpTitle = cursor.getString(columnIndexTitle);
            }
            final String tmpTags;
            if (cursor.isNull(columnIndexTags)) {
                tmpTags = null;
            } else {
                tmpTags = cursor.getString(columnIndexTags);
            }
            // Tags, price operation types, features, videos and pictures are each stored as one
            // JSON text column and parsed into a list.
            final List<PostingTag> tmpTags1 = converters.converters.postingTagsFromJson(tmpTags);
            final String tmpPriceOperationTypes;
            if (cursor.isNull(columnIndexPriceOperationTypes)) {
                tmpPriceOperationTypes = null;
            } else {
                tmpPriceOperationTypes = cursor.getString(columnIndexPriceOperationTypes);
            }
            final List<PriceOperationTypes> tmpPriceOperationTypes1 = converters.converters.priceOperationTypesFromJson(tmpPriceOperationTypes);
            final String tmpLocation;
            if (cursor.isNull(columnIndexLocation)) {
                tmpLocation = null;
            } else {
                tmpLocation = cursor.getString(columnIndexLocation);
            }
            // Location is a single object serialized as JSON, not a list, and it has no isNull
            // shortcut beyond passing null on.
            final PostingLocation tmpLocation1 = converters.converters.postingLocationFromJson(tmpLocation);
            final String tmpFeatures;
            if (cursor.isNull(columnIndexFeatures)) {
                tmpFeatures = null;
            } else {
                tmpFeatures = cursor.getString(columnIndexFeatures);
            }
            final List<BSREFeature> tmpFeatures1 = converters.converters.bsreFeaturesFromJson(tmpFeatures);
            final String tmpUrl;
            if (cursor.isNull(columnIndexUrl)) {
                tmpUrl = null;
            } else {
                tmpUrl = cursor.getString(columnIndexUrl);
            }
            final String tmpVideos;
            if (cursor.isNull(columnIndexVideos)) {
                tmpVideos = null;
            } else {
                tmpVideos = cursor.getString(columnIndexVideos);
            }
            final List<Video> tmpVideos1 = converters.converters.videosFromJson(tmpVideos);
            final String tmpPensionText;
            if (cursor.isNull(columnIndexPensionText)) {
                tmpPensionText = null;
            } else {
                tmpPensionText = cursor.getString(columnIndexPensionText);
            }
            // favorite, discarded and hasWhatsapp are read as primitive ints with no isNull test,
            // so these flags are never null. A value of 0 gives false and any other value, such as
            // 1 or 2, gives true.
            final boolean tmpFavorite;
            final int tmp;
            tmp = cursor.getInt(columnIndexFavorite);
            tmpFavorite = tmp != 0;
            final boolean tmpDiscarded;
            final int tmp_1;
            tmp_1 = cursor.getInt(columnIndexDiscarded);
            tmpDiscarded = tmp_1 != 0;
            final String tmpCronutUrl;
            if (cursor.isNull(columnIndexCronutUrl)) {
                tmpCronutUrl = null;
            } else {
                tmpCronutUrl = cursor.getString(columnIndexCronutUrl);
            }
            final boolean tmpHasWhatsapp;
            final int tmp_2;
            tmp_2 = cursor.getInt(columnIndexHasWhatsapp);
            tmpHasWhatsapp = tmp_2 != 0;
            final String tmpPictures;
            if (cursor.isNull(columnIndexPictures)) {
                tmpPictures = null;
            } else {
                tmpPictures = cursor.getString(columnIndexPictures);
            }
            final List<Picture> tmpPictures1 = converters.converters.picturesFromJson(tmpPictures);
            final String tmpProjectStage;
            if (cursor.isNull(columnIndexProjectStage)) {
                tmpProjectStage = null;
            } else {
                tmpProjectStage = cursor.getString(columnIndexProjectStage);
            }
            final String tmpProjectStageId;
            if (cursor.isNull(columnIndexProjectStageId)) {
                tmpProjectStageId = null;
            } else {
                tmpProjectStageId = cursor.getString(columnIndexProjectStageId);
            }
            final String tmpSearch;
            if (cursor.isNull(columnIndexSearch)) {
                tmpSearch = null;
            } else {
                tmpSearch = cursor.getString(columnIndexSearch);
            }
            // page is a primitive int and is copied onto every row as stored.
            final int tmpPage;
            tmpPage = cursor.getInt(columnIndexPage);
            final RealEstateSubType tmpSubType;
            // An embedded object is created only when at least one of its columns is non-null. If
            // all three subtype columns are NULL, the posting gets a null subtype rather than an
            // empty RealEstateSubType.
            if (!(cursor.isNull(columnIndexSubTypeId) && cursor.isNull(columnIndexSubTypeMetadataTPlural) && cursor.isNull(columnIndexSubTypeMetadataTSingular))) {
                final String tmpSubTypeId;
                if (cursor.isNull(columnIndexSubTypeId)) {
                    tmpSubTypeId = null;
                } else {
                    tmpSubTypeId = cursor.getString(columnIndexSubTypeId);
                }
                final LocaleMetadata tmpMetadata;
                // Metadata follows the same rule one level down. If subtype_id is set but both
                // translation columns are NULL, the subtype is built as RealEstateSubType(id,
                // null).
                if (!(cursor.isNull(columnIndexSubTypeMetadataTPlural) && cursor.isNull(columnIndexSubTypeMetadataTSingular))) {
                    final Translation tmpT;
                    // This test matches the enclosing one, so inside this branch a Translation is
                    // built even when only one side is present. A plural with a NULL singular
                    // gives Translation(plural, null).
                    if (!(cursor.isNull(columnIndexSubTypeMetadataTPlural) && cursor.isNull(columnIndexSubTypeMetadataTSingular))) {
                        final String tmpPlural;
                        if (cursor.isNull(columnIndexSubTypeMetadataTPlural)) {
                            tmpPlural = null;
                        } else {
                            tmpPlural = cursor.getString(columnIndexSubTypeMetadataTPlural);
                        }
                        final String tmpSingular;
                        if (cursor.isNull(columnIndexSubTypeMetadataTSingular)) {
                            tmpSingular = null;
                        } else {
                            tmpSingular = cursor.getString(columnIndexSubTypeMetadataTSingular);
                        }
                        tmpT = new Translation(tmpPlural, tmpSingular);
                    } else {
                        tmpT = null;
                    }
                    tmpMetadata = new LocaleMetadata(tmpT);
                } else {
                    tmpMetadata = null;
                }
                tmpSubType = new RealEstateSubType(tmpSubTypeId, tmpMetadata);
            } else {
                tmpSubType = null;
            }
            final RealEstateType tmpType;
            // The type is kept if any of its eight columns is non-null, including the columns of
            // its nested category. A row where only type_category_label is set still yields a
            // RealEstateType with a null id and null metadata, but with a category of
            // RealEstateTypeCategory(null, label, null).
            if (!(cursor.isNull(columnIndexTypeId) && cursor.isNull(columnIndexTypeRealEstateSubTypes) && cursor.isNull(columnIndexTypeMetadataTPlural) && cursor.isNull(columnIndexTypeMetadataTSingular) && cursor.isNull(columnIndexTypeCategoryId) && cursor.isNull(columnIndexTypeCategoryLabel) && cursor.isNull(columnIndexTypeCategoryMetadataTPlural) && cursor.isNull(columnIndexTypeCategoryMetadataTSingular))) {
                final String tmpTypeId;
                if (cursor.isNull(columnIndexTypeId)) {
                    tmpTypeId = null;
                } else {
                    tmpTypeId = cursor.getString(columnIndexTypeId);
                }
                final String tmpTypeRealEstateSubTypes;
                if (cursor.isNull(columnIndexTypeRealEstateSubTypes)) {
                    tmpTypeRealEstateSubTypes = null;
                } else {
                    tmpTypeRealEstateSubTypes = cursor.getString(columnIndexTypeRealEstateSubTypes);
                }
                // The type's list of subtypes is JSON text, unlike the posting's own subtype,
                // which is spread over separate columns.
                final List<RealEstateSubType> tmpRealEstateSubTypes = converters.converters.realEstateSubTypesFromJson(tmpTypeRealEstateSubTypes);
                final LocaleMetadata tmpMetadata_1;
                if (!(cursor.isNull(columnIndexTypeMetadataTPlural) && cursor.isNull(columnIndexTypeMetadataTSingular))) {
                    final Translation tmpT_1;
                    if (!(cursor.isNull(columnIndexTypeMetadataTPlural) && cursor.isNull(columnIndexTypeMetadataTSingular))) {
                        final String tmpPlural_1;
                        if (cursor.isNull(columnIndexTypeMetadataTPlural)) {
                            tmpPlural_1 = null;
                        } else {
                            tmpPlural_1 = cursor.getString(columnIndexTypeMetadataTPlural);
                        }
                        final String tmpSingular_1;
                        if (cursor.isNull(columnIndexTypeMetadataTSingular)) {
                            tmpSingular_1 = null;
                        } else {
                            tmpSingular_1 = cursor.getString(columnIndexTypeMetadataTSingular);
                        }
                        tmpT_1 = new Translation(tmpPlural_1, tmpSingular_1);
                    } else {
                        tmpT_1 = null;
                    }
                    tmpMetadata_1 = new LocaleMetadata(tmpT_1);
                } else {
                    tmpMetadata_1 = null;
                }
                final RealEstateTypeCategory tmpCategory;
                // The category is rebuilt only if one of its four columns is non-null. Otherwise
                // the type carries a null category.
                if (!(cursor.isNull(columnIndexTypeCategoryId) && cursor.isNull(columnIndexTypeCategoryLabel) && cursor.isNull(columnIndexTypeCategoryMetadataTPlural) && cursor.isNull(columnIndexTypeCategoryMetadataTSingular))) {
                    final String tmpId_1;
                    if (cursor.isNull(columnIndexTypeCategoryId)) {
                        tmpId_1 = null;
                    } else {
                        tmpId_1 = cursor.getString(columnIndexTypeCategoryId);
                    }
                    final String tmpLabel;
                    if (cursor.isNull(columnIndexTypeCategoryLabel)) {
                        tmpLabel = null;
                    } else {
                        tmpLabel = cursor.getString(columnIndexTypeCategoryLabel);
                    }
                    final LocaleMetadata tmpMetadata_2;
                    if (!(cursor.isNull(columnIndexTypeCategoryMetadataTPlural) && cursor.isNull(columnIndexTypeCategoryMetadataTSingular))) {
                        final Translation tmpT_2;
                        if (!(cursor.isNull(columnIndexTypeCategoryMetadataTPlural) && cursor.isNull(columnIndexTypeCategoryMetadataTSingular))) {
                            final String tmpPlural_2;
                            if (cursor.isNull(columnIndexTypeCategoryMetadataTPlural)) {
                                tmpPlural_2 = null;
                            } else {
                                tmpPlural_2 = cursor.getString(columnIndexTypeCategoryMetadataTPlural);
                            }
                            final String tmpSingular_2;
                            if (cursor.isNull(columnIndexTypeCategoryMetadataTSingular)) {
                                tmpSingular_2 = null;
                            } else {
                                tmpSingular_2 = cursor.getString(columnIndexTypeCategoryMetadataTSingular);
                            }
                            tmpT_2 = new Translation(tmpPlural_2, tmpSingular_2);
                        } else {
                            tmpT_2 = null;
                        }
                        tmpMetadata_2 = new LocaleMetadata(tmpT_2);
                    } else {
                        tmpMetadata_2 = null;
                    }
                    tmpCategory = new RealEstateTypeCategory(tmpId_1, tmpLabel, tmpMetadata_2);
                } else {
                    tmpCategory = null;
                }
                // The constructor order is id, metadata, category, then the subtype list, which is
                // not the order in which the columns were read.
                tmpType = new RealEstateType(tmpTypeId, tmpMetadata_1, tmpCategory, tmpRealEstateSubTypes);
            } else {
                tmpType = null;
            }
            final BSREContactInfo tmpContactInfo;
            // Contact info exists when the name, the emails or the phone column is non-null. The
            // emails and phone columns hold JSON text, not single values.
            if (!(cursor.isNull(columnIndexContactInfoContactName) && cursor.isNull(columnIndexContactInfoEmails) && cursor.isNull(columnIndexContactInfoPhone))) {
                final String tmpContactName;
                if (cursor.isNull(columnIndexContactInfoContactName)) {
                    tmpContactName = null;
                } else {
                    tmpContactName = cursor.getString(columnIndexContactInfoContactName);
                }
                final String tmpEmails;
                if (cursor.isNull(columnIndexContactInfoEmails)) {
                    tmpEmails = null;
                } else {
                    tmpEmails = cursor.getString(columnIndexContactInfoEmails);
                }
                // Emails use the same string-list converter as statuses.
                final List<String> tmpEmails1 = converters.converters.stringsFromJson(tmpEmails);
                final String tmpPhone;
                if (cursor.isNull(columnIndexContactInfoPhone)) {
                    tmpPhone = null;
                } else {
                    tmpPhone = cursor.getString(columnIndexContactInfoPhone);
                }
                final List<Phone> tmpPhone1 = converters.converters.phonesFromJson(tmpPhone);
                tmpContactInfo = new BSREContactInfo(tmpContactName, tmpEmails1, tmpPhone1);
            } else {
                tmpContactInfo = null;
            }
            final Publisher tmpPublisher;
            // The publisher is kept when any of its seven columns is non-null, including the
            // columns of its nested publisher type.
            if (!(cursor.isNull(columnIndexPublisherApproved) && cursor.isNull(columnIndexPublisherTags) && cursor.isNull(columnIndexPublisherLogos) && cursor.isNull(columnIndexPublisherPremier) && cursor.isNull(columnIndexPublisherPublisherTypeId) && cursor.isNull(columnIndexPublisherPublisherTypeMetadataTPlural) && cursor.isNull(columnIndexPublisherPublisherTypeMetadataTSingular))) {
                // approved, premier and onHold are nullable flags. NULL stays null, 0 gives false
                // and any other value gives true, so all three states survive the round trip,
                // unlike the primitive flags above.
                final Integer tmp_3;
                if (cursor.isNull(columnIndexPublisherApproved)) {
                    tmp_3 = null;
                } else {
                    tmp_3 = cursor.getInt(columnIndexPublisherApproved);
                }
                final Boolean tmpApproved;
                if (tmp_3 == null) {
                    tmpApproved = null;
                } else {
                    tmpApproved = tmp_3 != 0;
                }
                final String tmpPublisherTags;
                if (cursor.isNull(columnIndexPublisherTags)) {
                    tmpPublisherTags = null;
                } else {
                    tmpPublisherTags = cursor.getString(columnIndexPublisherTags);
                }
                // Publisher tags and logos are JSON lists parsed by their own converters.
                final List<PublisherTag> tmpPublisherTags1 = converters.converters.publisherTagsFromJson(tmpPublisherTags);
                final String tmpLogos;
                if (cursor.isNull(columnIndexPublisherLogos)) {
                    tmpLogos = null;
                } else {
                    tmpLogos = cursor.getString(columnIndexPublisherLogos);
                }
                final List<PictureSize> tmpLogos1 = converters.converters.pictureSizesFromJson(tmpLogos);
                final Integer tmp_4;
                if (cursor.isNull(columnIndexPublisherPremier)) {
                    tmp_4 = null;
                } else {
                    tmp_4 = cursor.getInt(columnIndexPublisherPremier);
                }
                final Boolean tmpPremier;
                if (tmp_4 == null) {
                    tmpPremier = null;
                } else {
                    tmpPremier = tmp_4 != 0;
                }
                final PublisherType tmpPublisherType;
                // The publisher type follows the same any-column-non-null rule, with its metadata
                // and translation nested as for the subtype.
                if (!(cursor.isNull(columnIndexPublisherPublisherTypeId) && cursor.isNull(columnIndexPublisherPublisherTypeMetadataTPlural) && cursor.isNull(columnIndexPublisherPublisherTypeMetadataTSingular))) {
                    final String tmpPublisherTypeId;
                    if (cursor.isNull(columnIndexPublisherPublisherTypeId)) {
                        tmpPublisherTypeId = null;
                    } else {
                        tmpPublisherTypeId = cursor.getString(columnIndexPublisherPublisherTypeId);
                    }
                    final LocaleMetadata tmpMetadata_3;
                    if (!(cursor.isNull(columnIndexPublisherPublisherTypeMetadataTPlural) && cursor.isNull(columnIndexPublisherPublisherTypeMetadataTSingular))) {
                        final Translation tmpT_3;
                        if (!(cursor.isNull(columnIndexPublisherPublisherTypeMetadataTPlural) && cursor.isNull(columnIndexPublisherPublisherTypeMetadataTSingular))) {
                            final String tmpPlural_3;
                            if (cursor.isNull(columnIndexPublisherPublisherTypeMetadataTPlural)) {
                                tmpPlural_3 = null;
                            } else {
                                tmpPlural_3 = cursor.getString(columnIndexPublisherPublisherTypeMetadataTPlural);
                            }
                            final String tmpSingular_3;
                            if (cursor.isNull(columnIndexPublisherPublisherTypeMetadataTSingular)) {
                                tmpSingular_3 = null;
                            } else {
                                tmpSingular_3 = cursor.getString(columnIndexPublisherPublisherTypeMetadataTSingular);
                            }
                            tmpT_3 = new Translation(tmpPlural_3, tmpSingular_3);
                        } else {
                            tmpT_3 = null;
                        }
                        tmpMetadata_3 = new LocaleMetadata(tmpT_3);
                    } else {
                        tmpMetadata_3 = null;
                    }
                    tmpPublisherType = new PublisherType(tmpPublisherTypeId, tmpMetadata_3);
                } else {
                    tmpPublisherType = null;
                }
                // The constructor order is approved, type, tags, logos, premier.
                tmpPublisher = new Publisher(tmpApproved, tmpPublisherType, tmpPublisherTags1, tmpLogos1, tmpPremier);
            } else {
                tmpPublisher = null;
            }
            final Publication tmpPublication;
            // The publication is kept when any of its six columns is non-null. A row with only a
            // plan name still produces a Publication with null dates and a null onHold.
            if (!(cursor.isNull(columnIndexPublicationBeginDate) && cursor.isNull(columnIndexPublicationEndDate) && cursor.isNull(columnIndexPublicationOnHold) && cursor.isNull(columnIndexPublicationPublicationPlanName) && cursor.isNull(columnIndexPublicationPublicationPlanPublicationAreas) && cursor.isNull(columnIndexPublicationPublicationPlanPublicationPlanId))) {
                // The begin and end dates stay as raw strings and are not parsed here.
                final String tmpBeginDate;
                if (cursor.isNull(columnIndexPublicationBeginDate)) {
                    tmpBeginDate = null;
                } else {
                    tmpBeginDate = cursor.getString(columnIndexPublicationBeginDate);
                }
                final String tmpEndDate;
                if (cursor.isNull(columnIndexPublicationEndDate)) {
                    tmpEndDate = null;
                } else {
                    tmpEndDate = cursor.getString(columnIndexPublicationEndDate);
                }
                final Integer tmp_5;
                if (cursor.isNull(columnIndexPublicationOnHold)) {
                    tmp_5 = null;
                } else {
                    tmp_5 = cursor.getInt(columnIndexPublicationOnHold);
                }
                final Boolean tmpOnHold;
                if (tmp_5 == null) {
                    tmpOnHold = null;
                } else {
                    tmpOnHold = tmp_5 != 0;
                }
                final PublicationPlan tmpPublicationPlan;
                // The plan is built only when its name, its areas or its id column is non-null.
                // Its areas are JSON text.
                if (!(cursor.isNull(columnIndexPublicationPublicationPlanName) && cursor.isNull(columnIndexPublicationPublicationPlanPublicationAreas) && cursor.isNull(columnIndexPublicationPublicationPlanPublicationPlanId))) {
                    final String tmpName;
                    if (cursor.isNull(columnIndexPublicationPublicationPlanName)) {
                        tmpName = null;
                    } else {
                        tmpName = cursor.getString(columnIndexPublicationPublicationPlanName);
                    }
                    final String tmpPublicationAreas;
                    if (cursor.isNull(columnIndexPublicationPublicationPlanPublicationAreas)) {
                        tmpPublicationAreas = null;
                    } else {
                        tmpPublicationAreas = cursor.getString(columnIndexPublicationPublicationPlanPublicationAreas);
                    }
                    final List<PublicationArea> tmpPublicationAreas1 = converters.converters.publicationAreasFromJson(tmpPublicationAreas);
                    final String tmpPublicationPlanId;
                    if (cursor.isNull(columnIndexPublicationPublicationPlanPublicationPlanId)) {
                        tmpPublicationPlanId = null;
                    } else {
                        tmpPublicationPlanId = cursor.getString(columnIndexPublicationPublicationPlanPublicationPlanId);
                    }
                    // The constructor order is name, areas, then plan id.
                    tmpPublicationPlan = new PublicationPlan(tmpName, tmpPublicationAreas1, tmpPublicationPlanId);
                } else {
                    tmpPublicationPlan = null;
                }
                tmpPublication = new Publication(tmpBeginDate, tmpEndDate, tmpOnHold, tmpPublicationPlan);
            } else {
                tmpPublication = null;
            }
            final PostingTypeEntity tmpPostingType;
            // The posting type uses the same rule: an id column plus two translation columns, with
            // all three NULL giving null.
            if (!(cursor.isNull(columnIndexPostingTypePostingType) && cursor.isNull(columnIndexPostingTypeMetadataTPlural) && cursor.isNull(columnIndexPostingTypeMetadataTSingular))) {
                final String tmpPostingType1;
                if (cursor.isNull(columnIndexPostingTypePostingType)) {
                    tmpPostingType1 = null;
                } else {
                    tmpPostingType1 = cursor.getString(columnIndexPostingTypePostingType);
                }
                final LocaleMetadata tmpMetadata_4;
                if (!(cursor.isNull(columnIndexPostingTypeMetadataTPlural) && cursor.isNull(columnIndexPostingTypeMetadataTSingular))) {
                    final Translation tmpT_4;
                    if (!(cursor.isNull(columnIndexPostingTypeMetadataTPlural) && cursor.isNull(columnIndexPostingTypeMetadataTSingular))) {
                        final String tmpPlural_4;
                        if (cursor.isNull(columnIndexPostingTypeMetadataTPlural)) {
                            tmpPlural_4 = null;
                        } else {
                            tmpPlural_4 = cursor.getString(columnIndexPostingTypeMetadataTPlural);
                        }
                        final String tmpSingular_4;
                        if (cursor.isNull(columnIndexPostingTypeMetadataTSingular)) {
                            tmpSingular_4 = null;
                        } else {
                            tmpSingular_4 = cursor.getString(columnIndexPostingTypeMetadataTSingular);
                        }
                        tmpT_4 = new Translation(tmpPlural_4, tmpSingular_4);
                    } else {
                        tmpT_4 = null;
                    }
                    tmpMetadata_4 = new LocaleMetadata(tmpT_4);
                } else {
                    tmpMetadata_4 = null;
                }
                tmpPostingType = new PostingTypeEntity(tmpPostingType1, tmpMetadata_4);
            } else {
                tmpPostingType = null;
            }
            // The argument order follows PostingMini's constructor, not the column order: subtype
            // and type come right after statuses, and contact info comes after location. Many
            // neighbouring arguments are plain Strings, such as the units fields, url and
            // pensionText, so swapping two of them would still compile but would store values in
            // the wrong fields.
            postingMiniObj = new PostingMini(
                    tmpId,
                    tmpDescription,
                    tmpStatuses1,
                    tmpSubType,
                    tmpType,
                    tmpUnitsQuantity,
                    tmpUnitsTotalAreaRange,
                    tmpUnitsRoomsQuantityRange,
                    tmpUnitsGaragesQuantityRange,
                    tmpUnitsBathroomsQuantityRange,
                    tmpTitle,
                    tmpTags1,
                    tmpPriceOperationTypes1,
                    tmpLocation1,
                    tmpContactInfo,
                    tmpFeatures1,
                    tmpUrl,
                    tmpVideos1,
                    tmpPublisher,
                    tmpPublication,
                    tmpPostingType,
                    tmpPensionText,
                    tmpFavorite,
                    tmpDiscarded,
                    tmpCronutUrl,
                    tmpHasWhatsapp,
                    tmpPictures1,
                    tmpProjectStage,
                    tmpProjectStageId,
                    tmpSearch,
                    tmpPage
            );
            // Rows are appended in cursor order, so the page keeps the query's sort order.
            postingMiniList.add(postingMiniObj);
        }
        // A new list is built on every call, holding one PostingMini per row read.
        return postingMiniList;
    }
}
