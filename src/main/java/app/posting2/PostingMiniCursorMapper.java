/*
 * Turns the rows of a paged postings query into PostingMini objects. The class extends Room's
 * LimitOffsetDataSource, which runs the given query one page at a time and hands each page's
 * cursor to convertRows. Plain columns are read directly. JSON text columns go through the type
 * converters that the owning PostingDaoImpl exposes. Grouped columns are rebuilt into nested value
 * objects such as the subtype, type, contact info, publisher, publication and posting type. A
 * nested object is left null only when every column that feeds it is null.
 */
package app.posting2;

import android.database.Cursor;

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

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

// Maps rows of the cached postings query to PostingMini items for paging.
public class PostingMiniCursorMapper extends LimitOffsetDataSource<PostingMini> {

    // Gives access to the DAO's type converters.
    public final PostingDaoImpl mapper;
    /**
     * Passes the database, query, transaction flag, cache flag and table names unchanged to
     * LimitOffsetDataSource. Room uses the table names to invalidate this source when any of those
     * tables changes. The DAO is kept only so that its converters can be reached while rows are
     * converted.
     */
    public PostingMiniCursorMapper(final PostingDaoImpl _mapper, final RoomDatabase db, final RoomSQLiteQuery query, final boolean inTransaction, final boolean checkCache, final String... tableNames) {
        super(db, query, inTransaction, checkCache, tableNames);
        mapper = _mapper;
    }

    @Override
    public List<PostingMini> convertRows(final Cursor cursor) {
        // Every column index is resolved once, before the loop. getColumnIndexOrThrow fails if a
        // name is absent, so the query must project every name listed here. For example, a query
        // without a "page" column makes the whole page load throw, not just that one field.
        final int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int description = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int statuses = CursorUtil.getColumnIndexOrThrow(cursor, "statuses");
        final int unitsQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "unitsQuantity");
        final int unitsTotalAreaRange = CursorUtil.getColumnIndexOrThrow(cursor, "unitsTotalAreaRange");
        final int unitsRoomsQuantityRange = CursorUtil.getColumnIndexOrThrow(cursor, "unitsRoomsQuantityRange");
        final int unitsGaragesQuantityRange = CursorUtil.getColumnIndexOrThrow(cursor, "unitsGaragesQuantityRange");
        final int unitsBathroomsQuantityRange = CursorUtil.getColumnIndexOrThrow(cursor, "unitsBathroomsQuantityRange");
        final int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int tags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
        final int priceOperationTypes = CursorUtil.getColumnIndexOrThrow(cursor, "priceOperationTypes");
        final int location = CursorUtil.getColumnIndexOrThrow(cursor, "location");
        final int features = CursorUtil.getColumnIndexOrThrow(cursor, "features");
        final int url = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int videos = CursorUtil.getColumnIndexOrThrow(cursor, "videos");
        final int pensionText = CursorUtil.getColumnIndexOrThrow(cursor, "pensionText");
        final int favorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
        final int discarded = CursorUtil.getColumnIndexOrThrow(cursor, "discarded");
        final int cronutUrl = CursorUtil.getColumnIndexOrThrow(cursor, "cronutUrl");
        final int hasWhatsapp = CursorUtil.getColumnIndexOrThrow(cursor, "hasWhatsapp");
        final int pictures = CursorUtil.getColumnIndexOrThrow(cursor, "pictures");
        final int projectStage = CursorUtil.getColumnIndexOrThrow(cursor, "projectStage");
        final int projectStageId = CursorUtil.getColumnIndexOrThrow(cursor, "projectStageId");
        final int search = CursorUtil.getColumnIndexOrThrow(cursor, "search");
        final int page = CursorUtil.getColumnIndexOrThrow(cursor, "page");
        // The prefixed names come from embedded objects, and nested objects chain their prefixes.
        // For example, publisher_publisher_type_… is a column of the publisher type that sits
        // inside the publisher.
        final int subTypeId = CursorUtil.getColumnIndexOrThrow(cursor, "subtype_id");
        final int subTypeMTPlural = CursorUtil.getColumnIndexOrThrow(cursor, "subtype_m_t_plural");
        final int subTypeMTSingular = CursorUtil.getColumnIndexOrThrow(cursor, "subtype_m_t_singular");
        final int typeId = CursorUtil.getColumnIndexOrThrow(cursor, "type_id");
        final int typeRealEstateSubTypes = CursorUtil.getColumnIndexOrThrow(cursor, "type_realEstateSubTypes");
        final int typeMTPlural = CursorUtil.getColumnIndexOrThrow(cursor, "type_m_t_plural");
        final int typeMTSingular = CursorUtil.getColumnIndexOrThrow(cursor, "type_m_t_singular");
        final int typeCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "type_category_id");
        final int typeCategoryLabel = CursorUtil.getColumnIndexOrThrow(cursor, "type_category_label");
        final int typeCategoryMTPlural = CursorUtil.getColumnIndexOrThrow(cursor, "type_category_m_t_plural");
        final int typeCategoryMTSingular = CursorUtil.getColumnIndexOrThrow(cursor, "type_category_m_t_singular");
        final int positionContactName = CursorUtil.getColumnIndexOrThrow(cursor, "contact_info_contactName");
        final int positionEmails = CursorUtil.getColumnIndexOrThrow(cursor, "contact_info_emails");
        final int positionPhone = CursorUtil.getColumnIndexOrThrow(cursor, "contact_info_phone");
        final int publisherApproved = CursorUtil.getColumnIndexOrThrow(cursor, "publisher_approved");
        final int publisherTags = CursorUtil.getColumnIndexOrThrow(cursor, "publisher_tags");
        final int publisherLogos = CursorUtil.getColumnIndexOrThrow(cursor, "publisher_logos");
        final int publisherPremier = CursorUtil.getColumnIndexOrThrow(cursor, "publisher_premier");
        final int publisherType_id = CursorUtil.getColumnIndexOrThrow(cursor, "publisher_publisher_type_id");
        final int publisherType_mt_plural = CursorUtil.getColumnIndexOrThrow(cursor, "publisher_publisher_type_m_t_plural");
        final int publisherType_mt_singular = CursorUtil.getColumnIndexOrThrow(cursor, "publisher_publisher_type_m_t_singular");
        final int publicationBeginDate = CursorUtil.getColumnIndexOrThrow(cursor, "publication_beginDate");
        final int publicationEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "publication_endDate");
        final int publicationOnHold = CursorUtil.getColumnIndexOrThrow(cursor, "publication_onHold");
        final int publicationPlanName = CursorUtil.getColumnIndexOrThrow(cursor, "publication_publication_plan_name");
        final int publicationPlanAreas = CursorUtil.getColumnIndexOrThrow(cursor, "publication_publication_plan_publicationAreas");
        final int publicationPlanId = CursorUtil.getColumnIndexOrThrow(cursor, "publication_publication_plan_publicationPlanId");
        final int postingTypePostingType = CursorUtil.getColumnIndexOrThrow(cursor, "posting_type_postingType");
        final int postingTypeTPlural = CursorUtil.getColumnIndexOrThrow(cursor, "posting_type_metadata_t_plural");
        final int postingTypeTSingular = CursorUtil.getColumnIndexOrThrow(cursor, "posting_type_metadata_t_singular");
        // The list is sized from the cursor's row count, which is the size of the page being
        // loaded.
        final List<PostingMini> _result = new ArrayList<PostingMini>(cursor.getCount());
        // The cursor starts before the first row, so moveToNext both advances and ends the loop.
        // An empty cursor returns an empty list.
        while(cursor.moveToNext()) {
            final RealEstateSubType _tmpSubtype;
            // The subtype is null only when its id and both translation columns are all null. If
            // any one is set, an object is built and the other fields stay null. For example, an
            // id "x" with no translations gives RealEstateSubType("x", null).
            if (cursor.isNull(subTypeId) && cursor.isNull(subTypeMTPlural) && cursor.isNull(subTypeMTSingular)) {
                _tmpSubtype = null;
            } else {
                final String _tmpId;
                if (cursor.isNull(subTypeId)) {
                    _tmpId = null;
                } else {
                    _tmpId = cursor.getString(subTypeId);
                }
                final LocaleMetadata _tmpMetadata;
                if (cursor.isNull(subTypeMTPlural) && cursor.isNull(subTypeMTSingular)) {
                    _tmpMetadata = null;
                } else {
                    final Translation _tmpTranslation;
                    // The test here is the same as the one on the metadata just above, so when
                    // metadata is built a Translation is always built too. A row with only a
                    // plural gives Translation(plural, null).
                    if (cursor.isNull(subTypeMTPlural) && cursor.isNull(subTypeMTSingular)) {
                        _tmpTranslation = null;
                    } else {
                        final String _tmpPlural;
                        if (cursor.isNull(subTypeMTPlural)) {
                            _tmpPlural = null;
                        } else {
                            _tmpPlural = cursor.getString(subTypeMTPlural);
                        }
                        final String _tmpSingular;
                        if (cursor.isNull(subTypeMTSingular)) {
                            _tmpSingular = null;
                        } else {
                            _tmpSingular = cursor.getString(subTypeMTSingular);
                        }
                        _tmpTranslation = new Translation(_tmpPlural,_tmpSingular);
                    }
                    _tmpMetadata = new LocaleMetadata(_tmpTranslation);
                }
                // Constructor arguments are positional: id first, then metadata.
                _tmpSubtype = new RealEstateSubType(_tmpId,_tmpMetadata);
            }
            final RealEstateType _tmpType;
            // The type is null only when all eight columns are null, and those include the four
            // columns of its nested category. A row that has only category data still yields a
            // RealEstateType, with a null id and null metadata.
            if (cursor.isNull(typeId) && cursor.isNull(typeRealEstateSubTypes) && cursor.isNull(typeMTPlural) && cursor.isNull(typeMTSingular) && cursor.isNull(typeCategoryId) && cursor.isNull(typeCategoryLabel) && cursor.isNull(typeCategoryMTPlural) && cursor.isNull(typeCategoryMTSingular)) {
                _tmpType = null;
            } else {
                final String _tmpId_1;
                if (cursor.isNull(typeId)) {
                    _tmpId_1 = null;
                } else {
                    _tmpId_1 = cursor.getString(typeId);
                }
                final List<RealEstateSubType> _tmpRealEstateSubTypes;
                final String _tmp;
                if (cursor.isNull(typeRealEstateSubTypes)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getString(typeRealEstateSubTypes);
                }
                // The subtype list is stored as JSON text in a single column. A SQL NULL reaches
                // the converter as a Java null, and whatever the converter returns is stored
                // unchanged.
                _tmpRealEstateSubTypes = mapper.converters.realEstateSubTypesFromJson(_tmp);
                final LocaleMetadata _tmpMetadata_1;
                if (cursor.isNull(typeMTPlural) && cursor.isNull(typeMTSingular)) {
                    _tmpMetadata_1 = null;
                } else {
                    final Translation _tmpTranslation_1;
                    if (cursor.isNull(typeMTPlural) && cursor.isNull(typeMTSingular)) {
                        _tmpTranslation_1 = null;
                    } else {
                        final String _tmpPlural_1;
                        if (cursor.isNull(typeMTPlural)) {
                            _tmpPlural_1 = null;
                        } else {
                            _tmpPlural_1 = cursor.getString(typeMTPlural);
                        }
                        final String _tmpSingular_1;
                        if (cursor.isNull(typeMTSingular)) {
                            _tmpSingular_1 = null;
                        } else {
                            _tmpSingular_1 = cursor.getString(typeMTSingular);
                        }
                        _tmpTranslation_1 = new Translation(_tmpPlural_1,_tmpSingular_1);
                    }
                    _tmpMetadata_1 = new LocaleMetadata(_tmpTranslation_1);
                }
                final RealEstateTypeCategory _tmpCategory;
                // The category follows the same all-null rule, applied to its id, label and two
                // translation columns.
                if (cursor.isNull(typeCategoryId) && cursor.isNull(typeCategoryLabel) && cursor.isNull(typeCategoryMTPlural) && cursor.isNull(typeCategoryMTSingular)) {
                    _tmpCategory = null;
                } else {
                    final String _tmpId_2;
                    if (cursor.isNull(typeCategoryId)) {
                        _tmpId_2 = null;
                    } else {
                        _tmpId_2 = cursor.getString(typeCategoryId);
                    }
                    final String _tmpLabel;
                    if (cursor.isNull(typeCategoryLabel)) {
                        _tmpLabel = null;
                    } else {
                        _tmpLabel = cursor.getString(typeCategoryLabel);
                    }
                    final LocaleMetadata _tmpMetadata_2;
                    if (cursor.isNull(typeCategoryMTPlural) && cursor.isNull(typeCategoryMTSingular)) {
                        _tmpMetadata_2 = null;
                    } else {
                        final Translation _tmpTranslation_2;
                        if (cursor.isNull(typeCategoryMTPlural) && cursor.isNull(typeCategoryMTSingular)) {
                            _tmpTranslation_2 = null;
                        } else {
                            final String _tmpPlural_2;
                            if (cursor.isNull(typeCategoryMTPlural)) {
                                _tmpPlural_2 = null;
                            } else {
                                _tmpPlural_2 = cursor.getString(typeCategoryMTPlural);
                            }
                            final String _tmpSingular_2;
                            if (cursor.isNull(typeCategoryMTSingular)) {
                                _tmpSingular_2 = null;
                            } else {
                                _tmpSingular_2 = cursor.getString(typeCategoryMTSingular);
                            }
                            _tmpTranslation_2 = new Translation(_tmpPlural_2,_tmpSingular_2);
                        }
                        _tmpMetadata_2 = new LocaleMetadata(_tmpTranslation_2);
                    }
                    // Argument order is id, label, metadata.
                    _tmpCategory = new RealEstateTypeCategory(_tmpId_2,_tmpLabel,_tmpMetadata_2);
                }
                // The argument order differs from the reading order: id, metadata, category, then
                // the subtype list.
                _tmpType = new RealEstateType(_tmpId_1,_tmpMetadata_1,_tmpCategory,_tmpRealEstateSubTypes);
            }
            final BSREContactInfo _tmpContactInfo;
            // Contact info is null only when name, emails and phone are all null.
            if (cursor.isNull(positionContactName) && cursor.isNull(positionEmails) && cursor.isNull(positionPhone)) {
                _tmpContactInfo = null;
            } else {
                final String _tmpContactName;
                if (cursor.isNull(positionContactName)) {
                    _tmpContactName = null;
                } else {
                    _tmpContactName = cursor.getString(positionContactName);
                }
                final List<String> _tmpEmails;
                final String _tmp_1;
                if (cursor.isNull(positionEmails)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = cursor.getString(positionEmails);
                }
                // Emails are decoded with the same string-list converter that is used for the
                // posting's statuses.
                _tmpEmails = mapper.converters.stringsFromJson(_tmp_1);
                final List<Phone> _tmpPhone;
                final String _tmp_2;
                if (cursor.isNull(positionPhone)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = cursor.getString(positionPhone);
                }
                // The phone column holds a JSON list that is decoded into Phone objects, so one
                // contact can carry several numbers.
                _tmpPhone = mapper.converters.phonesFromJson(_tmp_2);
                _tmpContactInfo = new BSREContactInfo(_tmpContactName,_tmpEmails,_tmpPhone);
            }
            final Publisher _tmpPublisher;
            // The publisher is null only when all seven of its columns are null, including the
            // three columns of the nested publisher type.
            if (cursor.isNull(publisherApproved) && cursor.isNull(publisherTags) && cursor.isNull(publisherLogos) && cursor.isNull(publisherPremier) && cursor.isNull(publisherType_id) && cursor.isNull(publisherType_mt_plural) && cursor.isNull(publisherType_mt_singular)) {
                _tmpPublisher = null;
            } else {
                final Boolean _tmpApproved;
                // Flags on the publisher are nullable Booleans stored as integers. SQL NULL
                // becomes null, 0 becomes false, and any other value becomes true. For example, a
                // stored 2 reads as true.
                final Integer _tmp_3;
                if (cursor.isNull(publisherApproved)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = cursor.getInt(publisherApproved);
                }
                if (_tmp_3 == null) {
                    _tmpApproved = null;
                } else {
                    _tmpApproved = _tmp_3 != 0;
                }
                final List<PublisherTag> _tmpTags;
                final String _tmp_4;
                if (cursor.isNull(publisherTags)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = cursor.getString(publisherTags);
                }
                _tmpTags = mapper.converters.publisherTagsFromJson(_tmp_4);
                final List<PictureSize> _tmpLogos;
                final String _tmp_5;
                if (cursor.isNull(publisherLogos)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = cursor.getString(publisherLogos);
                }
                // Logos are decoded from JSON into a list of PictureSize entries.
                _tmpLogos = mapper.converters.pictureSizesFromJson(_tmp_5);
                final Boolean _tmpPremier;
                final Integer _tmp_6;
                if (cursor.isNull(publisherPremier)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = cursor.getInt(publisherPremier);
                }
                if (_tmp_6 == null) {
                    _tmpPremier = null;
                } else {
                    _tmpPremier = _tmp_6 != 0;
                }
                final PublisherType _tmpPublisherType;
                if (cursor.isNull(publisherType_id) && cursor.isNull(publisherType_mt_plural) && cursor.isNull(publisherType_mt_singular)) {
                    _tmpPublisherType = null;
                } else {
                    final String _tmpId_3;
                    if (cursor.isNull(publisherType_id)) {
                        _tmpId_3 = null;
                    } else {
                        _tmpId_3 = cursor.getString(publisherType_id);
                    }
                    final LocaleMetadata _tmpMetadata_3;
                    if (cursor.isNull(publisherType_mt_plural) && cursor.isNull(publisherType_mt_singular)) {
                        _tmpMetadata_3 = null;
                    } else {
                        final Translation _tmpTranslation_3;
                        if (cursor.isNull(publisherType_mt_plural) && cursor.isNull(publisherType_mt_singular)) {
                            _tmpTranslation_3 = null;
                        } else {
                            final String _tmpPlural_3;
                            if (cursor.isNull(publisherType_mt_plural)) {
                                _tmpPlural_3 = null;
                            } else {
                                _tmpPlural_3 = cursor.getString(publisherType_mt_plural);
                            }
                            final String _tmpSingular_3;
                            if (cursor.isNull(publisherType_mt_singular)) {
                                _tmpSingular_3 = null;
                            } else {
                                _tmpSingular_3 = cursor.getString(publisherType_mt_singular);
                            }
                            _tmpTranslation_3 = new Translation(_tmpPlural_3,_tmpSingular_3);
                        }
                        _tmpMetadata_3 = new LocaleMetadata(_tmpTranslation_3);
                    }
                    _tmpPublisherType = new PublisherType(_tmpId_3,_tmpMetadata_3);
                }
                // Argument order is approved, publisher type, tags, logos, premier. This differs
                // from the order the columns are read in.
                _tmpPublisher = new Publisher(_tmpApproved,_tmpPublisherType,_tmpTags,_tmpLogos,_tmpPremier);
            }
            final Publication _tmpPublication;
            // The publication is null only when its dates, on-hold flag and the three plan columns
            // are all null.
            if (cursor.isNull(publicationBeginDate) && cursor.isNull(publicationEndDate) && cursor.isNull(publicationOnHold) && cursor.isNull(publicationPlanName) && cursor.isNull(publicationPlanAreas) && cursor.isNull(publicationPlanId)) {
                _tmpPublication = null;
            } else {
                final String _tmpBeginDate;
                if (cursor.isNull(publicationBeginDate)) {
                    _tmpBeginDate = null;
                } else {
                    // Dates are kept as the stored strings, with no parsing here.
                    _tmpBeginDate = cursor.getString(publicationBeginDate);
                }
                final String _tmpEndDate;
                if (cursor.isNull(publicationEndDate)) {
                    _tmpEndDate = null;
                } else {
                    _tmpEndDate = cursor.getString(publicationEndDate);
                }
                final Boolean _tmpOnHold;
                // On-hold uses the same nullable mapping as the publisher flags: NULL becomes
                // null, 0 becomes false, and anything else becomes true.
                final Integer _tmp_7;
                if (cursor.isNull(publicationOnHold)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = cursor.getInt(publicationOnHold);
                }
                if (_tmp_7 == null) {
                    _tmpOnHold = null;
                } else {
                    _tmpOnHold = _tmp_7 != 0;
                }
                final PublicationPlan _tmpPlan;
                // The plan is built when any of its name, areas or id columns is set. The areas
                // are decoded from JSON.
                if (cursor.isNull(publicationPlanName) && cursor.isNull(publicationPlanAreas) && cursor.isNull(publicationPlanId)) {
                    _tmpPlan = null;
                } else {
                    final String _tmpName;
                    if (cursor.isNull(publicationPlanName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = cursor.getString(publicationPlanName);
                    }
                    final List<PublicationArea> _tmpPublicationAreas;
                    final String _tmp_8;
                    if (cursor.isNull(publicationPlanAreas)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = cursor.getString(publicationPlanAreas);
                    }
                    _tmpPublicationAreas = mapper.converters.publicationAreasFromJson(_tmp_8);
                    final String _tmpPublicationPlanId;
                    if (cursor.isNull(publicationPlanId)) {
                        _tmpPublicationPlanId = null;
                    } else {
                        _tmpPublicationPlanId = cursor.getString(publicationPlanId);
                    }
                    // Argument order is name, areas, plan id.
                    _tmpPlan = new PublicationPlan(_tmpName,_tmpPublicationAreas,_tmpPublicationPlanId);
                }
                // Argument order is begin date, end date, on-hold, plan.
                _tmpPublication = new Publication(_tmpBeginDate,_tmpEndDate,_tmpOnHold,_tmpPlan);
            }
            final PostingTypeEntity _tmpPostingType;
            // The posting type is null only when its type string and both translation columns are
            // null.
            if (cursor.isNull(postingTypePostingType) && cursor.isNull(postingTypeTPlural) && cursor.isNull(postingTypeTSingular)) {
                _tmpPostingType = null;
            } else {
                final String _tmpPostingType1;
                if (cursor.isNull(postingTypePostingType)) {
                    _tmpPostingType1 = null;
                } else {
                    _tmpPostingType1 = cursor.getString(postingTypePostingType);
                }
                final LocaleMetadata _tmpMetadata_4;
                if (cursor.isNull(postingTypeTPlural) && cursor.isNull(postingTypeTSingular)) {
                    _tmpMetadata_4 = null;
                } else {
                    final Translation _tmpTranslation_4;
                    if (cursor.isNull(postingTypeTPlural) && cursor.isNull(postingTypeTSingular)) {
                        _tmpTranslation_4 = null;
                    } else {
                        final String _tmpPlural_4;
                        if (cursor.isNull(postingTypeTPlural)) {
                            _tmpPlural_4 = null;
                        } else {
                            _tmpPlural_4 = cursor.getString(postingTypeTPlural);
                        }
                        final String _tmpSingular_4;
                        if (cursor.isNull(postingTypeTSingular)) {
                            _tmpSingular_4 = null;
                        } else {
                            _tmpSingular_4 = cursor.getString(postingTypeTSingular);
                        }
                        _tmpTranslation_4 = new Translation(_tmpPlural_4,_tmpSingular_4);
                    }
                    _tmpMetadata_4 = new LocaleMetadata(_tmpTranslation_4);
                }
                // Argument order is the type string, then metadata.
                _tmpPostingType = new PostingTypeEntity(_tmpPostingType1,_tmpMetadata_4);
            }
            final PostingMini _item;
            final String _tmpId_4;
            // Top-level text columns keep SQL NULL as a Java null. None of them is replaced by a
            // default.
            if (cursor.isNull(id)) {
                _tmpId_4 = null;
            } else {
                _tmpId_4 = cursor.getString(id);
            }
            final String _tmpDescription;
            if (cursor.isNull(description)) {
                _tmpDescription = null;
            } else {
                _tmpDescription = cursor.getString(description);
            }
            final List<String> _tmpStatuses;
            final String _tmp_9;
            if (cursor.isNull(statuses)) {
                _tmp_9 = null;
            } else {
                _tmp_9 = cursor.getString(statuses);
            }
            // Statuses are a JSON string list in one column, decoded with the same converter as
            // the contact emails.
            _tmpStatuses = mapper.converters.stringsFromJson(_tmp_9);
            final String _tmpUnitsQuantity;
            if (cursor.isNull(unitsQuantity)) {
                _tmpUnitsQuantity = null;
            } else {
                _tmpUnitsQuantity = cursor.getString(unitsQuantity);
            }
            // The unit ranges are kept as the stored strings, with no parsing into numbers here.
            final String _tmpUnitsTotalAreaRange;
            if (cursor.isNull(unitsTotalAreaRange)) {
                _tmpUnitsTotalAreaRange = null;
            } else {
                _tmpUnitsTotalAreaRange = cursor.getString(unitsTotalAreaRange);
            }
            final String _tmpUnitsRoomsQuantityRange;
            if (cursor.isNull(unitsRoomsQuantityRange)) {
                _tmpUnitsRoomsQuantityRange = null;
            } else {
                _tmpUnitsRoomsQuantityRange = cursor.getString(unitsRoomsQuantityRange);
            }
            final String _tmpUnitsGaragesQuantityRange;
            if (cursor.isNull(unitsGaragesQuantityRange)) {
                _tmpUnitsGaragesQuantityRange = null;
            } else {
                _tmpUnitsGaragesQuantityRange = cursor.getString(unitsGaragesQuantityRange);
            }
            final String _tmpUnitsBathroomsQuantityRange;
            if (cursor.isNull(unitsBathroomsQuantityRange)) {
                _tmpUnitsBathroomsQuantityRange = null;
            } else {
                _tmpUnitsBathroomsQuantityRange = cursor.getString(unitsBathroomsQuantityRange);
            }
            final String _tmpTitle;
            if (cursor.isNull(title)) {
                _tmpTitle = null;
            } else {
                _tmpTitle = cursor.getString(title);
            }
            final List<PostingTag> _tmpTags_1;
            final String _tmp_10;
            if (cursor.isNull(tags)) {
                _tmp_10 = null;
            } else {
                _tmp_10 = cursor.getString(tags);
            }
            // Posting tags use their own converter, separate from the publisher tag converter used
            // above.
            _tmpTags_1 = mapper.converters.postingTagsFromJson(_tmp_10);
            final List<PriceOperationTypes> _tmpPriceOperationTypes;
            final String _tmp_11;
            if (cursor.isNull(priceOperationTypes)) {
                _tmp_11 = null;
            } else {
                _tmp_11 = cursor.getString(priceOperationTypes);
            }
            // Price operation types are decoded from a single JSON column into a list.
            _tmpPriceOperationTypes = mapper.converters.priceOperationTypesFromJson(_tmp_11);
            final PostingLocation _tmpLocation;
            final String _tmp_12;
            if (cursor.isNull(location)) {
                _tmp_12 = null;
            } else {
                _tmp_12 = cursor.getString(location);
            }
            // Location is one JSON column decoded into a single PostingLocation object, not a
            // list.
            _tmpLocation = mapper.converters.postingLocationFromJson(_tmp_12);
            final List<BSREFeature> _tmpFeatures;
            final String _tmp_13;
            if (cursor.isNull(features)) {
                _tmp_13 = null;
            } else {
                _tmp_13 = cursor.getString(features);
            }
            // Features, videos and pictures below follow the same pattern: the raw JSON text, or
            // null, is passed straight to the matching converter.
            _tmpFeatures = mapper.converters.bsreFeaturesFromJson(_tmp_13);
            final String _tmpUrl;
            if (cursor.isNull(url)) {
                _tmpUrl = null;
            } else {
                _tmpUrl = cursor.getString(url);
            }
            final List<Video> _tmpVideos;
            final String _tmp_14;
            if (cursor.isNull(videos)) {
                _tmp_14 = null;
            } else {
                _tmp_14 = cursor.getString(videos);
            }
            _tmpVideos = mapper.converters.videosFromJson(_tmp_14);
            final String _tmpPensionText;
            if (cursor.isNull(pensionText)) {
                _tmpPensionText = null;
            } else {
                _tmpPensionText = cursor.getString(pensionText);
            }
            final boolean _tmpFavorite;
            // Favorite, discarded and hasWhatsapp are read as primitives with no null check, so
            // the query is expected to return a value for them. Any nonzero integer means true,
            // and 0 means false.
            final int _tmp_15;
            _tmp_15 = cursor.getInt(favorite);
            _tmpFavorite = _tmp_15 != 0;
            final boolean _tmpDiscarded;
            final int _tmp_16;
            _tmp_16 = cursor.getInt(discarded);
            _tmpDiscarded = _tmp_16 != 0;
            final String _tmpCronutUrl;
            if (cursor.isNull(cronutUrl)) {
                _tmpCronutUrl = null;
            } else {
                _tmpCronutUrl = cursor.getString(cronutUrl);
            }
            final boolean _tmpHasWhatsapp;
            final int _tmp_17;
            _tmp_17 = cursor.getInt(hasWhatsapp);
            _tmpHasWhatsapp = _tmp_17 != 0;
            final List<Picture> _tmpPictures;
            final String _tmp_18;
            if (cursor.isNull(pictures)) {
                _tmp_18 = null;
            } else {
                _tmp_18 = cursor.getString(pictures);
            }
            _tmpPictures = mapper.converters.picturesFromJson(_tmp_18);
            final String _tmpProjectStage;
            if (cursor.isNull(projectStage)) {
                _tmpProjectStage = null;
            } else {
                _tmpProjectStage = cursor.getString(projectStage);
            }
            final String _tmpProjectStageId;
            if (cursor.isNull(projectStageId)) {
                _tmpProjectStageId = null;
            } else {
                _tmpProjectStageId = cursor.getString(projectStageId);
            }
            final String _tmpSearch;
            if (cursor.isNull(search)) {
                _tmpSearch = null;
            } else {
                _tmpSearch = cursor.getString(search);
            }
            // The page number is a primitive int read straight from the column, so it is always
            // present on the resulting item.
            final int _tmpPage;
            _tmpPage = cursor.getInt(page);
            // All 31 arguments are positional. The nested objects built above go to positions 4,
            // 5, 15, 19, 20 and 21. Many neighbouring parameters are Strings, so a reordering of
            // the PostingMini constructor that is not matched here still compiles and silently
            // swaps fields.
            _item = new PostingMini(_tmpId_4,_tmpDescription,_tmpStatuses,_tmpSubtype,_tmpType,_tmpUnitsQuantity,_tmpUnitsTotalAreaRange,_tmpUnitsRoomsQuantityRange,_tmpUnitsGaragesQuantityRange,_tmpUnitsBathroomsQuantityRange,_tmpTitle,_tmpTags_1,_tmpPriceOperationTypes,_tmpLocation,_tmpContactInfo,_tmpFeatures,_tmpUrl,_tmpVideos,_tmpPublisher,_tmpPublication,_tmpPostingType,_tmpPensionText,_tmpFavorite,_tmpDiscarded,_tmpCronutUrl,_tmpHasWhatsapp,_tmpPictures,_tmpProjectStage,_tmpProjectStageId,_tmpSearch,_tmpPage);
            _result.add(_item);
        }
        // The returned list holds exactly one item per cursor row, in the order the query produced
        // them.
        return _result;
    }
}
