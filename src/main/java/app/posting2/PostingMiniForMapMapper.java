/*
 * Turns each row of a paged Room query into a PostingMiniForMap and rebuilds nested value objects
 * from flat, prefixed columns. The Room paging base class runs the query for one limit/offset
 * window and passes the cursor to convertRows. Column positions are found once by name, then each
 * row is read field by field. JSON text columns become lists through the converters object of the
 * PostingDaoImpl passed in, which is the only state shared with the DAO. A nested object is null
 * when all of its columns are NULL; otherwise it is built from whichever columns are present.
 */
package app.posting2;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;

import com.elriren.realestate.common.vo.BSREFeature;
import com.elriren.realestate.common.vo.Geolocation;
import com.elriren.realestate.common.vo.LocaleMetadata;
import com.elriren.realestate.common.vo.PictureSize;
import com.elriren.realestate.common.vo.PostingGeolocation;
import com.elriren.realestate.common.vo.PostingTag;
import com.elriren.realestate.common.vo.PostingTypeEntity;
import com.elriren.realestate.common.vo.PriceOperationTypes;
import com.elriren.realestate.common.vo.Publication;
import com.elriren.realestate.common.vo.PublicationArea;
import com.elriren.realestate.common.vo.PublicationPlan;
import com.elriren.realestate.common.vo.Publisher;
import com.elriren.realestate.common.vo.PublisherTag;
import com.elriren.realestate.common.vo.Translation;
import com.elriren.realestate.db.MultimediaType;
import com.elriren.realestate.db.Picture;
import com.elriren.realestate.db.PostingMiniForMap;
import com.elriren.realestate.db.PublisherType;

import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged data source whose only logic of its own is row conversion; Room's LimitOffsetDataSource
 * supplies the query run, table invalidation and LIMIT/OFFSET windowing, so any column renamed in
 * the query passed to the constructor must also be renamed in convertRows.
 */
public class PostingMiniForMapMapper extends LimitOffsetDataSource<PostingMiniForMap>{
    /**
     * DAO implementation that supplies the converters for every JSON list column; it is final, set
     * once in the constructor, and every converter call in convertRows goes through it.
     */
    public final PostingDaoImpl holder;

    /**
     * Every argument except holder is forwarded unchanged to the superclass, which owns the query
     * and the table names it watches; holder is stored only after the superclass constructor has
     * run.
     */
    public PostingMiniForMapMapper(PostingDaoImpl holder, RoomDatabase database, RoomSQLiteQuery query, boolean distinct, boolean isInTransaction, String... tableNames) {
        super(database, query, distinct, isInTransaction, tableNames);
        this.holder=holder;
    }

    /**
     * Called by the base class with the cursor for one page; it reads every row after the cursor's
     * current position and returns one item per row in cursor order, so a cursor with no rows
     * yields an empty list.
     */
    @Override
    public List<PostingMiniForMap> convertRows(Cursor cursor) {
        // Indices are resolved once per page by column name, not once per row; Room's
        // CursorUtil.getColumnIndex returns -1 for a name absent from the result, so these names
        // must match the aliases the query selects, including the prefixes of embedded objects.
        final int index_PostingMiniForMap_id = CursorUtil.getColumnIndex(cursor, "id");
        final int index_PostingMiniForMap_title = CursorUtil.getColumnIndex(cursor, "title");
        final int index_PostingMiniForMap_unitsQuantity = CursorUtil.getColumnIndex(cursor, "unitsQuantity");
        final int index_PostingMiniForMap_unitsTotalAreaRange = CursorUtil.getColumnIndex(cursor, "unitsTotalAreaRange");
        final int index_PostingMiniForMap_unitsRoomsQuantityRange = CursorUtil.getColumnIndex(cursor, "unitsRoomsQuantityRange");
        final int index_PostingMiniForMap_unitsGaragesQuantityRange = CursorUtil.getColumnIndex(cursor, "unitsGaragesQuantityRange");
        final int index_PostingMiniForMap_unitsBathroomsQuantityRange = CursorUtil.getColumnIndex(cursor, "unitsBathroomsQuantityRange");
        final int index_PostingMiniForMap_tags = CursorUtil.getColumnIndex(cursor, "tags");
        final int index_PostingMiniForMap_favorite = CursorUtil.getColumnIndex(cursor, "favorite");
        final int index_PostingMiniForMap_priceOperationTypes = CursorUtil.getColumnIndex(cursor, "priceOperationTypes");
        final int index_PostingMiniForMap_address = CursorUtil.getColumnIndex(cursor, "address");
        final int index_PostingMiniForMap_features = CursorUtil.getColumnIndex(cursor, "features");
        // The reference value is read from the column named "search", so changing either the query
        // alias or this name alone breaks the match.
        final int index_PostingMiniForMap_reference = CursorUtil.getColumnIndex(cursor, "search");
        final int index_PostingMiniForMap_page = CursorUtil.getColumnIndex(cursor, "page");
        // Columns from here down belong to embedded objects and carry their embedding prefixes;
        // for example, picture_multimedia_type_m_t_plural is the plural text of the translation
        // inside the multimedia type inside the picture. Each group is tested as a whole further
        // down to decide whether its object exists.
        final int index_PostingType_postingType = CursorUtil.getColumnIndex(cursor, "posting_type_postingType");
        final int index_TranslatableText2_plural = CursorUtil.getColumnIndex(cursor, "posting_type_metadata_t_plural");
        final int index_TranslatableText2_singular = CursorUtil.getColumnIndex(cursor, "posting_type_metadata_t_singular");
        final int index_Picture_id = CursorUtil.getColumnIndex(cursor, "picture_id");
        final int index_Picture_order = CursorUtil.getColumnIndex(cursor, "picture_order");
        final int index_Picture_pictureSizes = CursorUtil.getColumnIndex(cursor, "picture_sizes");
        final int index_MultimediaType_id = CursorUtil.getColumnIndex(cursor, "picture_multimedia_type_id");
        final int index_TranslatableText_plural = CursorUtil.getColumnIndex(cursor, "picture_multimedia_type_m_t_plural");
        final int index_TranslatableText_singular = CursorUtil.getColumnIndex(cursor, "picture_multimedia_type_m_t_singular");
        final int index_PostingGeolocation_visibility = CursorUtil.getColumnIndex(cursor, "postingGeoLocation_visibility");
        final int index_Geolocation_longitude = CursorUtil.getColumnIndex(cursor, "postingGeoLocation_geolocation_longitude");
        final int index_Geolocation_latitude = CursorUtil.getColumnIndex(cursor, "postingGeoLocation_geolocation_latitude");
        final int index_Publisher_approved = CursorUtil.getColumnIndex(cursor, "publisher_approved");
        final int index_Publisher_tags = CursorUtil.getColumnIndex(cursor, "publisher_tags");
        final int index_Publisher_logos = CursorUtil.getColumnIndex(cursor, "publisher_logos");
        final int index_Publisher_premier = CursorUtil.getColumnIndex(cursor, "publisher_premier");
        final int index_PublisherType_id = CursorUtil.getColumnIndex(cursor, "publisher_publisher_type_id");
        final int index_TranslatableText1_plural = CursorUtil.getColumnIndex(cursor, "publisher_publisher_type_m_t_plural");
        final int index_TranslatableText1_singular = CursorUtil.getColumnIndex(cursor, "publisher_publisher_type_m_t_singular");
        final int index_Publication_beginDate = CursorUtil.getColumnIndex(cursor, "publication_beginDate");
        final int index_Publication_endDate = CursorUtil.getColumnIndex(cursor, "publication_endDate");
        final int index_Publication_onHold = CursorUtil.getColumnIndex(cursor, "publication_onHold");
        final int index_PublicationPlan_name = CursorUtil.getColumnIndex(cursor, "publication_publication_plan_name");
        final int index_PublicationPlan_publicationAreas = CursorUtil.getColumnIndex(cursor, "publication_publication_plan_publicationAreas");
        final int index_PublicationPlan_publicationPlanId = CursorUtil.getColumnIndex(cursor, "publication_publication_plan_publicationPlanId");
        // Capacity is the cursor's total row count, used only as a sizing hint; the list still
        // grows if more rows are added.
        final List<PostingMiniForMap> result = new ArrayList<PostingMiniForMap>(cursor.getCount());
        // moveToNext returns false after the last row and ends the loop; each pass builds exactly
        // one item from the current row.
        while(cursor.moveToNext()) {
            // Plain text columns all follow one pattern: SQL NULL becomes a Java null, and any
            // other value is read with getString.
            final String _tmpId;
            if (cursor.isNull(index_PostingMiniForMap_id)) {
                _tmpId = null;
            } else {
                _tmpId = cursor.getString(index_PostingMiniForMap_id);
            }
            final String _tmpTitle;
            if (cursor.isNull(index_PostingMiniForMap_title)) {
                _tmpTitle = null;
            } else {
                _tmpTitle = cursor.getString(index_PostingMiniForMap_title);
            }
            final String _tmpUnitsQuantity;
            if (cursor.isNull(index_PostingMiniForMap_unitsQuantity)) {
                _tmpUnitsQuantity = null;
            } else {
                _tmpUnitsQuantity = cursor.getString(index_PostingMiniForMap_unitsQuantity);
            }
            final String _tmpUnitsTotalAreaRange;
            if (cursor.isNull(index_PostingMiniForMap_unitsTotalAreaRange)) {
                _tmpUnitsTotalAreaRange = null;
            } else {
                _tmpUnitsTotalAreaRange = cursor.getString(index_PostingMiniForMap_unitsTotalAreaRange);
            }
            final String _tmpUnitsRoomsQuantityRange;
            if (cursor.isNull(index_PostingMiniForMap_unitsRoomsQuantityRange)) {
                _tmpUnitsRoomsQuantityRange = null;
            } else {
                _tmpUnitsRoomsQuantityRange = cursor.getString(index_PostingMiniForMap_unitsRoomsQuantityRange);
            }
            final String _tmpUnitsGaragesQuantityRange;
            if (cursor.isNull(index_PostingMiniForMap_unitsGaragesQuantityRange)) {
                _tmpUnitsGaragesQuantityRange = null;
            } else {
                _tmpUnitsGaragesQuantityRange = cursor.getString(index_PostingMiniForMap_unitsGaragesQuantityRange);
            }
            final String _tmpUnitsBathroomsQuantityRange;
            if (cursor.isNull(index_PostingMiniForMap_unitsBathroomsQuantityRange)) {
                _tmpUnitsBathroomsQuantityRange = null;
            } else {
                _tmpUnitsBathroomsQuantityRange = cursor.getString(index_PostingMiniForMap_unitsBathroomsQuantityRange);
            }
            // Tags are stored as JSON text; the raw string, null included, goes to the shared
            // converter, and whatever it returns is stored as is.
            final List<PostingTag> _tmpPostingTags;
            final String _tmp;
            if (cursor.isNull(index_PostingMiniForMap_tags)) {
                _tmp = null;
            } else {
                _tmp = cursor.getString(index_PostingMiniForMap_tags);
            }
            _tmpPostingTags = holder.converters.postingTagsFromJson(_tmp);
            // favorite has no null check and becomes a primitive boolean: any non-zero integer is
            // true, so 1 and 2 both give true and 0 gives false.
            final boolean _tmpFavorite;
            final int _tmp_1;
            _tmp_1 = cursor.getInt(index_PostingMiniForMap_favorite);
            _tmpFavorite = _tmp_1 != 0;
            final List<PriceOperationTypes> _tmpPriceOperationTypes;
            final String _tmp_2;
            if (cursor.isNull(index_PostingMiniForMap_priceOperationTypes)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = cursor.getString(index_PostingMiniForMap_priceOperationTypes);
            }
            // Price operation types and, below, features are also JSON text columns, each decoded
            // by its own converter on the same holder.
            _tmpPriceOperationTypes = holder.converters.priceOperationTypesFromJson(_tmp_2);
            final String _tmpAddress;
            if (cursor.isNull(index_PostingMiniForMap_address)) {
                _tmpAddress = null;
            } else {
                _tmpAddress = cursor.getString(index_PostingMiniForMap_address);
            }
            final List<BSREFeature> _tmpFeatures;
            final String _tmp_3;
            if (cursor.isNull(index_PostingMiniForMap_features)) {
                _tmp_3 = null;
            } else {
                _tmp_3 = cursor.getString(index_PostingMiniForMap_features);
            }
            _tmpFeatures = holder.converters.bsreFeaturesFromJson(_tmp_3);
            final String _tmpReference;
            if (cursor.isNull(index_PostingMiniForMap_reference)) {
                _tmpReference = null;
            } else {
                _tmpReference = cursor.getString(index_PostingMiniForMap_reference);
            }
            // page is read as a primitive int with no null check, unlike the text columns around
            // it.
            final int _tmpPage;
            _tmpPage = cursor.getInt(index_PostingMiniForMap_page);
            // Embedded posting type is null only when all three of its columns are NULL; if any
            // one has a value, the object is built and the missing parts stay null.
            final PostingTypeEntity _tmpPostingType;
            if (cursor.isNull(index_PostingType_postingType) && cursor.isNull(index_TranslatableText2_plural) && cursor.isNull(index_TranslatableText2_singular)) {
                _tmpPostingType = null;
            } else {
                final String _tmpPostingType_1;
                if (cursor.isNull(index_PostingType_postingType)) {
                    _tmpPostingType_1 = null;
                } else {
                    _tmpPostingType_1 = cursor.getString(index_PostingType_postingType);
                }
                final LocaleMetadata _tmpMetadata;
                // Example: postingType NULL, plural NULL, singular "house". The outer test fails
                // because singular is set, so _tmpPostingType_1 is null; this test also fails,
                // which gives Translation(null, "house") wrapped in LocaleMetadata, and the result
                // is PostingTypeEntity(null, metadata).
                if (cursor.isNull(index_TranslatableText2_plural) && cursor.isNull(index_TranslatableText2_singular)) {
                    _tmpMetadata = null;
                } else {
                    final Translation _tmpT;
                    if (cursor.isNull(index_TranslatableText2_plural) && cursor.isNull(index_TranslatableText2_singular)) {
                        _tmpT = null;
                    } else {
                        final String _tmpPlural;
                        if (cursor.isNull(index_TranslatableText2_plural)) {
                            _tmpPlural = null;
                        } else {
                            _tmpPlural = cursor.getString(index_TranslatableText2_plural);
                        }
                        final String _tmpSingular;
                        if (cursor.isNull(index_TranslatableText2_singular)) {
                            _tmpSingular = null;
                        } else {
                            _tmpSingular = cursor.getString(index_TranslatableText2_singular);
                        }
                        // Translation takes plural first and singular second, the same order in
                        // which they are read.
                        _tmpT = new Translation(_tmpPlural,_tmpSingular);
                    }
                    _tmpMetadata = new LocaleMetadata(_tmpT);
                }
                _tmpPostingType = new PostingTypeEntity(_tmpPostingType_1,_tmpMetadata);
            }
            // Picture is null only when all six of its columns are NULL, counting the three that
            // belong to its nested multimedia type.
            final Picture _tmpPicture;
            if (cursor.isNull(index_Picture_id) && cursor.isNull(index_Picture_order) && cursor.isNull(index_Picture_pictureSizes) && cursor.isNull(index_MultimediaType_id) && cursor.isNull(index_TranslatableText_plural) && cursor.isNull(index_TranslatableText_singular)) {
                _tmpPicture = null;
            } else {
                final String _tmpId_1;
                if (cursor.isNull(index_Picture_id)) {
                    _tmpId_1 = null;
                } else {
                    _tmpId_1 = cursor.getString(index_Picture_id);
                }
                // order is boxed as Integer, so a NULL column stays null instead of becoming 0.
                final Integer _tmpOrder;
                if (cursor.isNull(index_Picture_order)) {
                    _tmpOrder = null;
                } else {
                    _tmpOrder = cursor.getInt(index_Picture_order);
                }
                final List<PictureSize> _tmpPictureSizes;
                final String _tmp_4;
                if (cursor.isNull(index_Picture_pictureSizes)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = cursor.getString(index_Picture_pictureSizes);
                }
                // Picture sizes use the same converter as publisher logos below, so both columns
                // must hold the same JSON shape.
                _tmpPictureSizes = holder.converters.pictureSizesFromJson(_tmp_4);
                final MultimediaType _tmpMultimediaType;
                // Multimedia type applies the same all-NULL rule to its own three columns; a
                // picture row that has only an id still builds a Picture, with a null multimedia
                // type.
                if (cursor.isNull(index_MultimediaType_id) && cursor.isNull(index_TranslatableText_plural) && cursor.isNull(index_TranslatableText_singular)) {
                    _tmpMultimediaType = null;
                } else {
                    final String _tmpId_2;
                    if (cursor.isNull(index_MultimediaType_id)) {
                        _tmpId_2 = null;
                    } else {
                        _tmpId_2 = cursor.getString(index_MultimediaType_id);
                    }
                    final LocaleMetadata _tmpMetadata_1;
                    if (cursor.isNull(index_TranslatableText_plural) && cursor.isNull(index_TranslatableText_singular)) {
                        _tmpMetadata_1 = null;
                    } else {
                        final Translation _tmpT_1;
                        if (cursor.isNull(index_TranslatableText_plural) && cursor.isNull(index_TranslatableText_singular)) {
                            _tmpT_1 = null;
                        } else {
                            final String _tmpPlural_1;
                            if (cursor.isNull(index_TranslatableText_plural)) {
                                _tmpPlural_1 = null;
                            } else {
                                _tmpPlural_1 = cursor.getString(index_TranslatableText_plural);
                            }
                            final String _tmpSingular_1;
                            if (cursor.isNull(index_TranslatableText_singular)) {
                                _tmpSingular_1 = null;
                            } else {
                                _tmpSingular_1 = cursor.getString(index_TranslatableText_singular);
                            }
                            _tmpT_1 = new Translation(_tmpPlural_1,_tmpSingular_1);
                        }
                        _tmpMetadata_1 = new LocaleMetadata(_tmpT_1);
                    }
                    _tmpMultimediaType = new MultimediaType(_tmpId_2,_tmpMetadata_1);
                }
                _tmpPicture = new Picture(_tmpId_1,_tmpOrder,_tmpPictureSizes,_tmpMultimediaType);
            }
            // PostingGeolocation is null only when visibility, longitude and latitude are all
            // NULL; the inner Geolocation is null when both coordinates are NULL, even if
            // visibility is set.
            final PostingGeolocation _tmpPostingGeolocation;
            if (cursor.isNull(index_PostingGeolocation_visibility) && cursor.isNull(index_Geolocation_longitude) && cursor.isNull(index_Geolocation_latitude)) {
                _tmpPostingGeolocation = null;
            } else {
                final String _tmpVisibility;
                if (cursor.isNull(index_PostingGeolocation_visibility)) {
                    _tmpVisibility = null;
                } else {
                    _tmpVisibility = cursor.getString(index_PostingGeolocation_visibility);
                }
                final Geolocation _tmpGeolocation;
                if (cursor.isNull(index_Geolocation_longitude) && cursor.isNull(index_Geolocation_latitude)) {
                    _tmpGeolocation = null;
                } else {
                    // Coordinates are boxed Doubles, so a missing coordinate stays null rather
                    // than 0.0; with longitude present and latitude NULL, the result is
                    // Geolocation(longitude, null).
                    final Double _tmpLongitude;
                    if (cursor.isNull(index_Geolocation_longitude)) {
                        _tmpLongitude = null;
                    } else {
                        _tmpLongitude = cursor.getDouble(index_Geolocation_longitude);
                    }
                    final Double _tmpLatitude;
                    if (cursor.isNull(index_Geolocation_latitude)) {
                        _tmpLatitude = null;
                    } else {
                        _tmpLatitude = cursor.getDouble(index_Geolocation_latitude);
                    }
                    _tmpGeolocation = new Geolocation(_tmpLongitude,_tmpLatitude);
                }
                // PostingGeolocation takes the geolocation first and visibility second, the
                // reverse of the order in which they are read.
                _tmpPostingGeolocation = new PostingGeolocation(_tmpGeolocation,_tmpVisibility);
            }
            // Publisher exists unless all seven columns are NULL, meaning its own four and the
            // three of its publisher type.
            final Publisher _tmpPublisher;
            if (cursor.isNull(index_Publisher_approved) && cursor.isNull(index_Publisher_tags) && cursor.isNull(index_Publisher_logos) && cursor.isNull(index_Publisher_premier) && cursor.isNull(index_PublisherType_id) && cursor.isNull(index_TranslatableText1_plural) && cursor.isNull(index_TranslatableText1_singular)) {
                _tmpPublisher = null;
            } else {
                // approved is tri-state: a NULL column gives null, 0 gives false, and any other
                // integer gives true, so 1 and 5 both give true; reading through a boxed Integer
                // keeps NULL distinct from 0.
                final Boolean _tmpApproved;
                final Integer _tmp_5;
                if (cursor.isNull(index_Publisher_approved)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = cursor.getInt(index_Publisher_approved);
                }
                if (_tmp_5 == null) {
                    _tmpApproved = null;
                } else {
                    _tmpApproved = _tmp_5 != 0;
                }
                final List<PublisherTag> _tmpTags;
                final String _tmp_6;
                if (cursor.isNull(index_Publisher_tags)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = cursor.getString(index_Publisher_tags);
                }
                // Publisher tags and logos are passed to their converters even when the column is
                // NULL, so the converters decide what a missing list becomes.
                _tmpTags = holder.converters.publisherTagsFromJson(_tmp_6);
                final List<PictureSize> _tmpLogos;
                final String _tmp_7;
                if (cursor.isNull(index_Publisher_logos)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = cursor.getString(index_Publisher_logos);
                }
                _tmpLogos = holder.converters.pictureSizesFromJson(_tmp_7);
                // premier uses the same tri-state mapping as approved.
                final Boolean _tmpPremier;
                final Integer _tmp_8;
                if (cursor.isNull(index_Publisher_premier)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = cursor.getInt(index_Publisher_premier);
                }
                if (_tmp_8 == null) {
                    _tmpPremier = null;
                } else {
                    _tmpPremier = _tmp_8 != 0;
                }
                final PublisherType _tmpPublisherType;
                // Publisher type is null only when its id and both of its translation columns are
                // NULL.
                if (cursor.isNull(index_PublisherType_id) && cursor.isNull(index_TranslatableText1_plural) && cursor.isNull(index_TranslatableText1_singular)) {
                    _tmpPublisherType = null;
                } else {
                    final String _tmpId_3;
                    if (cursor.isNull(index_PublisherType_id)) {
                        _tmpId_3 = null;
                    } else {
                        _tmpId_3 = cursor.getString(index_PublisherType_id);
                    }
                    final LocaleMetadata _tmpMetadata_2;
                    if (cursor.isNull(index_TranslatableText1_plural) && cursor.isNull(index_TranslatableText1_singular)) {
                        _tmpMetadata_2 = null;
                    } else {
                        final Translation _tmpT_2;
                        if (cursor.isNull(index_TranslatableText1_plural) && cursor.isNull(index_TranslatableText1_singular)) {
                            _tmpT_2 = null;
                        } else {
                            final String _tmpPlural_2;
                            if (cursor.isNull(index_TranslatableText1_plural)) {
                                _tmpPlural_2 = null;
                            } else {
                                _tmpPlural_2 = cursor.getString(index_TranslatableText1_plural);
                            }
                            final String _tmpSingular_2;
                            if (cursor.isNull(index_TranslatableText1_singular)) {
                                _tmpSingular_2 = null;
                            } else {
                                _tmpSingular_2 = cursor.getString(index_TranslatableText1_singular);
                            }
                            _tmpT_2 = new Translation(_tmpPlural_2,_tmpSingular_2);
                        }
                        _tmpMetadata_2 = new LocaleMetadata(_tmpT_2);
                    }
                    _tmpPublisherType = new PublisherType(_tmpId_3,_tmpMetadata_2);
                }
                // Arguments are positional and follow a different order from the reads: approved,
                // type, tags, logos, premier. approved and premier are both Boolean, so swapping
                // them would still compile; the order must match the Publisher constructor.
                _tmpPublisher = new Publisher(_tmpApproved,_tmpPublisherType,_tmpTags,_tmpLogos,_tmpPremier);
            }
            // Publication exists unless all six columns are NULL, meaning its own three and the
            // three of its publication plan.
            final Publication _tmpPublication;
            if (cursor.isNull(index_Publication_beginDate) && cursor.isNull(index_Publication_endDate) && cursor.isNull(index_Publication_onHold) && cursor.isNull(index_PublicationPlan_name) && cursor.isNull(index_PublicationPlan_publicationAreas) && cursor.isNull(index_PublicationPlan_publicationPlanId)) {
                _tmpPublication = null;
            } else {
                final String _tmpBeginDate;
                if (cursor.isNull(index_Publication_beginDate)) {
                    _tmpBeginDate = null;
                } else {
                    _tmpBeginDate = cursor.getString(index_Publication_beginDate);
                }
                final String _tmpEndDate;
                if (cursor.isNull(index_Publication_endDate)) {
                    _tmpEndDate = null;
                } else {
                    _tmpEndDate = cursor.getString(index_Publication_endDate);
                }
                // onHold uses the same tri-state mapping: NULL gives null, 0 gives false and any
                // other value gives true.
                final Boolean _tmpOnHold;
                final Integer _tmp_9;
                if (cursor.isNull(index_Publication_onHold)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = cursor.getInt(index_Publication_onHold);
                }
                if (_tmp_9 == null) {
                    _tmpOnHold = null;
                } else {
                    _tmpOnHold = _tmp_9 != 0;
                }
                final PublicationPlan _tmpPublicationPlan;
                // The plan is built when any of name, areas or plan id is present; areas go
                // through the JSON converter like the other list columns.
                if (cursor.isNull(index_PublicationPlan_name) && cursor.isNull(index_PublicationPlan_publicationAreas) && cursor.isNull(index_PublicationPlan_publicationPlanId)) {
                    _tmpPublicationPlan = null;
                } else {
                    final String _tmpName;
                    if (cursor.isNull(index_PublicationPlan_name)) {
                        _tmpName = null;
                    } else {
                        _tmpName = cursor.getString(index_PublicationPlan_name);
                    }
                    final List<PublicationArea> _tmpPublicationAreas;
                    final String _tmp_10;
                    if (cursor.isNull(index_PublicationPlan_publicationAreas)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = cursor.getString(index_PublicationPlan_publicationAreas);
                    }
                    _tmpPublicationAreas = holder.converters.publicationAreasFromJson(_tmp_10);
                    final String _tmpPublicationPlanId;
                    if (cursor.isNull(index_PublicationPlan_publicationPlanId)) {
                        _tmpPublicationPlanId = null;
                    } else {
                        _tmpPublicationPlanId = cursor.getString(index_PublicationPlan_publicationPlanId);
                    }
                    _tmpPublicationPlan = new PublicationPlan(_tmpName,_tmpPublicationAreas,_tmpPublicationPlanId);
                }
                _tmpPublication = new Publication(_tmpBeginDate,_tmpEndDate,_tmpOnHold,_tmpPublicationPlan);
            }
            // All nineteen values are passed by position, and several neighbouring arguments are
            // Strings, so a reordering here still compiles but puts values into the wrong fields;
            // the order must follow the PostingMiniForMap constructor.
            final PostingMiniForMap _item = new PostingMiniForMap(_tmpId,_tmpTitle,_tmpUnitsQuantity,_tmpUnitsTotalAreaRange,_tmpUnitsRoomsQuantityRange,_tmpUnitsGaragesQuantityRange,_tmpUnitsBathroomsQuantityRange,_tmpPostingType,_tmpPicture,_tmpPostingTags,_tmpFavorite,_tmpPriceOperationTypes,_tmpAddress,_tmpPostingGeolocation,_tmpFeatures,_tmpPublisher,_tmpPublication,_tmpReference,_tmpPage);
            result.add(_item);
        }
        return result;
    }
}
