/*
 * Stores postings in three SQLite tables through Room: full postings in `posting`, list rows in
 * `posting_mini` and map rows in `posting_mini_map`. The constructor builds one insertion adapter
 * per table and nine reusable single statements for deletes and flag updates. The adapters flatten
 * nested objects into prefixed columns and turn lists into JSON text through the shared
 * converters. Each write method checks its thread, then runs inside a transaction that commits
 * only if its statement finishes without throwing. Read methods bind their arguments once, then
 * hand the query to paging data-source factories or to a LiveData that reruns it and rebuilds the
 * nested objects whenever `posting` changes.
 */
package app.posting2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.FilterConverters;

import androidx.room.SharedSQLiteStatement;

import com.elriren.realestate.common.vo.BSREContactInfo;
import com.elriren.realestate.common.vo.BSREFeature;
import com.elriren.realestate.common.vo.Geolocation;
import com.elriren.realestate.common.vo.LocaleMetadata;
import com.elriren.realestate.common.vo.Phone;
import com.elriren.realestate.common.vo.PictureSize;
import com.elriren.realestate.common.vo.PostingGeolocation;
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
import com.elriren.realestate.db.BSREPosting;
import com.elriren.realestate.db.DevelopmentUnit;
import com.elriren.realestate.db.MultimediaType;
import com.elriren.realestate.db.ParentProject;
import com.elriren.realestate.db.Picture;
import com.elriren.realestate.db.PostingMini;
import com.elriren.realestate.db.PostingMiniForMap;
import com.elriren.realestate.db.PublisherType;
import com.elriren.realestate.db.RealEstateSubType;
import com.elriren.realestate.db.RealEstateType;
import com.elriren.realestate.db.Video;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.paging.DataSource;

/**
 * Implements PostingDao on top of one RoomDatabase, with every SQL string written inline. A column
 * therefore appears in up to three places: the INSERT column list, the matching bind index and the
 * name looked up when reading. Changing a column means editing all three together, or values land
 * in the wrong column with no compile error.
 */
public final class PostingDaoImpl implements PostingDao {

    /**
     * One converter instance serves the three insertion adapters and the LiveData reader; it turns
     * lists and nested values into JSON text for storage and parses them back. As a field
     * initializer it is set before the constructor body runs, so the anonymous adapters built
     * there can use it from their first insert.
     */
    public final FilterConverters converters = new FilterConverters();

    /**
     * The database every statement is compiled against and every transaction is opened on; its
     * invalidation tracker also drives the LiveData returned by observePosting.
     */
    public final RoomDatabase database;

    /**
     * Writes whole BSREPosting rows into `posting`, binding 49 placeholders per row.
     */
    public final EntityInsertionAdapter<BSREPosting> postingInsertionAdapter;

    /**
     * Writes PostingMini rows into `posting_mini`, binding 55 placeholders, including the search
     * and page columns that the paged queries filter and sort on.
     */
    public final EntityInsertionAdapter<PostingMini> postingMiniInsertionAdapter;

    /**
     * Writes PostingMiniForMap rows into `posting_mini_map`, binding 39 placeholders.
     */
    public final EntityInsertionAdapter<PostingMiniForMap> postingMiniForMapInsertionAdapter;

    /**
     * Holds the delete of `posting_mini` rows for one search key; used by deletePostingsOfSearch.
     */
    public final SharedSQLiteStatement deleteMinisBySearchStatement;

    /**
     * Holds the unfiltered delete of `posting_mini`; used by clearCache.
     */
    public final SharedSQLiteStatement deleteAllMinisStatement;

    /**
     * Holds the delete of `posting_mini_map` rows for one search key; used by
     * deletePostingsOfType.
     */
    public final SharedSQLiteStatement deleteMiniForMapsBySearchStatement;

    /**
     * Holds the unfiltered delete of `posting_mini_map`; used by deleteAllPostings.
     */
    public final SharedSQLiteStatement deleteAllMiniForMapsStatement;

    /**
     * Sets `favorite` on `posting_mini` rows by id; used by countPostings.
     */
    public final SharedSQLiteStatement updateMiniFavoriteStatement;

    /**
     * Sets `favorite` on `posting_mini_map` rows by id; used by countVisiblePostings.
     */
    public final SharedSQLiteStatement updateMiniForMapFavoriteStatement;

    /**
     * Sets `favorite` on `posting` rows by id; used by countFavoritePostings.
     */
    public final SharedSQLiteStatement updatePostingFavoriteStatement;

    /**
     * Sets `discarded` on `posting` rows by id; used by countPublishedPostings.
     */
    public final SharedSQLiteStatement updatePostingDiscardedStatement;

    /**
     * Sets `discarded` on `posting_mini` rows by id; used by countDiscardedPostings.
     */
    public final SharedSQLiteStatement updateMiniDiscardedStatement;

    /**
     * Only creates objects; no SQL runs here. Room compiles a shared statement from its
     * createQuery string when the statement is first acquired, so a mistake in one of the strings
     * below shows up on the first call of the method that uses it, not when the DAO is built.
     */
    public PostingDaoImpl(final RoomDatabase database) {
        this.database = database;
        // INSERT OR REPLACE means a new row that conflicts with a stored one under the table's key
        // or unique constraints replaces it whole. Saving a posting therefore also overwrites its
        // stored favorite and discarded flags with whatever the object carries, even if those
        // flags were changed in the table since the object was loaded.
        postingInsertionAdapter = new EntityInsertionAdapter<BSREPosting>(database) {
            // The SQL text returned here is compiled once and reused for every posting this
            // adapter inserts.
            @Override
            public String createQuery() {
                // The column order fixes the placeholder numbers used in bind: `id` is ?1,
                // `favorite` ?15, `discarded` ?16 and `project_id` ?49. Adding or moving a column
                // means renumbering every later bind call below and keeping the count of question
                // marks equal to the count of columns.
                return "INSERT OR REPLACE INTO `posting` (`id`,`pictures`,`videos`,`description`,`title`,`priceOperationTypes`,`url`,`cronutUrl`,`statuses`,`features`,`units`,`location`,`tags`,`internalCode`,`favorite`,`discarded`,`unitsQuantity`,`unitsTotalAreaRange`,`unitsRoomsQuantityRange`,`unitsGaragesQuantityRange`,`unitsBathroomsQuantityRange`,`contact_info_contactName`,`contact_info_emails`,`contact_info_phone`,`publisher_approved`,`publisher_tags`,`publisher_logos`,`publisher_premier`,`publisher_publisher_type_id`,`publisher_publisher_type_m_t_plural`,`publisher_publisher_type_m_t_singular`,`real_estate_type_id`,`real_estate_type_realEstateSubTypes`,`real_estate_type_m_t_plural`,`real_estate_type_m_t_singular`,`real_estate_type_category_id`,`real_estate_type_category_label`,`real_estate_type_category_m_t_plural`,`real_estate_type_category_m_t_singular`,`posting_type_postingType`,`posting_type_metadata_t_plural`,`posting_type_metadata_t_singular`,`publication_beginDate`,`publication_endDate`,`publication_onHold`,`publication_publication_plan_name`,`publication_publication_plan_publicationAreas`,`publication_publication_plan_publicationPlanId`,`project_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills placeholders 1 to 49 in column order. Plain strings bind NULL when null; lists
            // and nested values go through the converters as JSON text; booleans become 1 or 0.
            // Each embedded object owns a fixed block of prefixed columns, and when the object or
            // a part of it is null, the columns of that part are bound NULL, so each placeholder
            // gets a value on each insert.
            @Override
            public void bind(final SupportSQLiteStatement stmt, final BSREPosting value) {
                // A null id is bound as NULL here rather than rejected; bindString would throw on
                // a null argument, which is why every nullable string takes this two-branch form.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                // Pictures and videos go through the converters' per-class adapters, which produce
                // one JSON string per list; the result is bound as text in columns 2 and 3 and
                // parsed back by picturesFromJson and videosFromJson when read.
                final String _tmp = converters.adapterFor(Picture.class).toJson(value.getPictures());
                stmt.bindString(2, _tmp);
                final String _tmp_1 = converters.adapterFor(Video.class).toJson(value.getVideos());
                stmt.bindString(3, _tmp_1);
                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTitle());
                }
                // The price operation types list is stored as one JSON string in column 6 and
                // rebuilt by priceOperationTypesFromJson in observePosting.
                final String _tmp_2 = converters.priceOperationTypesToJson(value.getPriceOperationTypes());
                stmt.bindString(6, _tmp_2);
                if (value.getUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUrl());
                }
                if (value.getCronutUrl() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCronutUrl());
                }
                // The statuses JSON is checked for null, so a null result is stored as NULL;
                // observePosting hands that NULL back to stringsFromJson, which decides what the
                // field becomes.
                final String _tmp_3 = converters.stringsToJson(value.getStatuses());
                if (_tmp_3 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_3);
                }
                // Features, units, location and tags each become one JSON column, ?10 to ?13, so
                // this nested data lives inside the posting row rather than in other tables.
                final String _tmp_4 = converters.bsreFeaturesToJson(value.getFeatures());
                stmt.bindString(10, _tmp_4);
                final String _tmp_5 = converters.adapterFor(DevelopmentUnit.class).toJson(value.getUnits());
                stmt.bindString(11, _tmp_5);
                final String _tmp_6 = converters.postingLocationToJson(value.getLocation());
                stmt.bindString(12, _tmp_6);
                final String _tmp_7 = converters.postingTagsToJson(value.getTags());
                stmt.bindString(13, _tmp_7);
                if (value.getInternalCode() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getInternalCode());
                }
                // The two flags are primitive booleans, so there is no null case: true binds 1 and
                // false binds 0. observePosting reads them back as value != 0, so true→1→true and
                // false→0→false.
                final int _tmp_8 = value.getFavorite() ? 1 : 0;
                stmt.bindLong(15, _tmp_8);
                final int _tmp_9 = value.getDiscarded() ? 1 : 0;
                stmt.bindLong(16, _tmp_9);
                // The five unit range values are plain nullable strings stored as given in columns
                // 17 to 21, with no parsing.
                if (value.getUnitsQuantity() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getUnitsQuantity());
                }
                if (value.getUnitsTotalAreaRange() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getUnitsTotalAreaRange());
                }
                if (value.getUnitsRoomsQuantityRange() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getUnitsRoomsQuantityRange());
                }
                if (value.getUnitsGaragesQuantityRange() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getUnitsGaragesQuantityRange());
                }
                if (value.getUnitsBathroomsQuantityRange() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getUnitsBathroomsQuantityRange());
                }
                // Contact info fills ?22 to ?24. A null contact info binds three NULLs, and
                // observePosting rebuilds the object only when at least one of those columns holds
                // a value, so null contact info round-trips as null.
                final BSREContactInfo _tmp_10 = value.getContactInfo();
                if (_tmp_10 != null) {
                    if (_tmp_10.getContactName() == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, _tmp_10.getContactName());
                    }
                    // Emails are stored as JSON text; a null converter result is stored as NULL.
                    final String _tmp_11 = converters.stringsToJson(_tmp_10.getEmails());
                    if (_tmp_11 == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindString(23, _tmp_11);
                    }
                    // Phones use the generic Phone adapter; its JSON output is bound as text in
                    // ?24.
                    final String _tmp_12 = converters.adapterFor(Phone.class).toJson(_tmp_10.getPhone());
                    stmt.bindString(24, _tmp_12);
                } else {
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                }
                // Publisher fills ?25 to ?31: approved, tags, logos, premier, then its
                // PublisherType id at ?29 and that type's plural and singular labels at ?30 and
                // ?31.
                final Publisher _tmp_13 = value.getPublisher();
                if (_tmp_13 != null) {
                    // A nullable Boolean is mapped to a nullable Integer so three states survive:
                    // true→1, false→0, null→NULL. Reading reverses it: NULL→null, 0→false, any
                    // other number→true.
                    Integer _tmp_14;
                    if (_tmp_13.getApproved() == null) {
                        _tmp_14 = null;
                    } else {
                        _tmp_14 = _tmp_13.getApproved() ? 1 : 0;
                    }
                    if (_tmp_14 == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindLong(25, _tmp_14);
                    }
                    // Publisher tags are serialised to JSON and bound as text in ?26.
                    final String _tmp_15 = converters.publisherTagsToJson(_tmp_13.getTags());
                    stmt.bindString(26, _tmp_15);
                    // Logos are serialised as picture sizes; a null JSON result binds NULL in ?27.
                    final String _tmp_16 = converters.pictureSizesToJson(_tmp_13.getLogos());
                    if (_tmp_16 == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, _tmp_16);
                    }
                    // Premier uses the same three-state mapping as approved, landing in ?28.
                    Integer _tmp_17;
                    if (_tmp_13.getPremier() == null) {
                        _tmp_17 = null;
                    } else {
                        _tmp_17 = _tmp_13.getPremier() ? 1 : 0;
                    }
                    if (_tmp_17 == null) {
                        stmt.bindNull(28);
                    } else {
                        stmt.bindLong(28, _tmp_17);
                    }
                    // The PublisherType chain goes id, then metadata, then translation. A missing
                    // link NULLs the columns beneath it: a type with an id but null metadata binds
                    // id, NULL, NULL. A type whose id and both labels are null also binds three
                    // NULLs and is read back as a null PublisherType.
                    final PublisherType _tmp_18 = _tmp_13.getPublisherType();
                    if (_tmp_18 != null) {
                        if (_tmp_18.getId() == null) {
                            stmt.bindNull(29);
                        } else {
                            stmt.bindString(29, _tmp_18.getId());
                        }
                        final LocaleMetadata _tmp_19 = _tmp_18.getMetadata();
                        if (_tmp_19 != null) {
                            final Translation _tmp_20 = _tmp_19.getTranslation();
                            if (_tmp_20 != null) {
                                if (_tmp_20.getPlural() == null) {
                                    stmt.bindNull(30);
                                } else {
                                    stmt.bindString(30, _tmp_20.getPlural());
                                }
                                if (_tmp_20.getSingular() == null) {
                                    stmt.bindNull(31);
                                } else {
                                    stmt.bindString(31, _tmp_20.getSingular());
                                }
                            } else {
                                stmt.bindNull(30);
                                stmt.bindNull(31);
                            }
                        } else {
                            stmt.bindNull(30);
                            stmt.bindNull(31);
                        }
                    } else {
                        stmt.bindNull(29);
                        stmt.bindNull(30);
                        stmt.bindNull(31);
                    }
                } else {
                    // With no publisher, all seven publisher columns, ?25 to ?31, are bound NULL.
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                }
                // Real estate type fills ?32 to ?39: id, subtypes as JSON, its own plural and
                // singular labels, then a category block with id, label, plural and singular.
                final RealEstateType _tmp_21 = value.getRealEstateType();
                if (_tmp_21 != null) {
                    if (_tmp_21.getId() == null) {
                        stmt.bindNull(32);
                    } else {
                        stmt.bindString(32, _tmp_21.getId());
                    }
                    // Subtypes are kept as one JSON string inside this row and rebuilt by
                    // realEstateSubTypesFromJson when read.
                    final String _tmp_22 = converters.realEstateSubTypesToJson(_tmp_21.getRealEstateSubTypes());
                    stmt.bindString(33, _tmp_22);
                    final LocaleMetadata _tmp_23 = _tmp_21.getMetadata();
                    if (_tmp_23 != null) {
                        final Translation _tmp_24 = _tmp_23.getTranslation();
                        if (_tmp_24 != null) {
                            if (_tmp_24.getPlural() == null) {
                                stmt.bindNull(34);
                            } else {
                                stmt.bindString(34, _tmp_24.getPlural());
                            }
                            if (_tmp_24.getSingular() == null) {
                                stmt.bindNull(35);
                            } else {
                                stmt.bindString(35, _tmp_24.getSingular());
                            }
                        } else {
                            stmt.bindNull(34);
                            stmt.bindNull(35);
                        }
                    } else {
                        stmt.bindNull(34);
                        stmt.bindNull(35);
                    }
                    // Category occupies ?36 to ?39; when it is null those four are NULL while the
                    // type's own id, subtypes and labels can still hold values.
                    final RealEstateTypeCategory _tmp_25 = _tmp_21.getCategory();
                    if (_tmp_25 != null) {
                        if (_tmp_25.getId() == null) {
                            stmt.bindNull(36);
                        } else {
                            stmt.bindString(36, _tmp_25.getId());
                        }
                        if (_tmp_25.getLabel() == null) {
                            stmt.bindNull(37);
                        } else {
                            stmt.bindString(37, _tmp_25.getLabel());
                        }
                        final LocaleMetadata _tmp_26 = _tmp_25.getMetadata();
                        if (_tmp_26 != null) {
                            final Translation _tmp_27 = _tmp_26.getTranslation();
                            if (_tmp_27 != null) {
                                if (_tmp_27.getPlural() == null) {
                                    stmt.bindNull(38);
                                } else {
                                    stmt.bindString(38, _tmp_27.getPlural());
                                }
                                if (_tmp_27.getSingular() == null) {
                                    stmt.bindNull(39);
                                } else {
                                    stmt.bindString(39, _tmp_27.getSingular());
                                }
                            } else {
                                stmt.bindNull(38);
                                stmt.bindNull(39);
                            }
                        } else {
                            stmt.bindNull(38);
                            stmt.bindNull(39);
                        }
                    } else {
                        stmt.bindNull(36);
                        stmt.bindNull(37);
                        stmt.bindNull(38);
                        stmt.bindNull(39);
                    }
                } else {
                    // With no real estate type, its eight columns, ?32 to ?39, are bound NULL.
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                    stmt.bindNull(34);
                    stmt.bindNull(35);
                    stmt.bindNull(36);
                    stmt.bindNull(37);
                    stmt.bindNull(38);
                    stmt.bindNull(39);
                }
                // Posting type fills ?40 to ?42: its type string, then plural and singular labels
                // taken through metadata and translation.
                final PostingTypeEntity _tmp_28 = value.getPostingType();
                if (_tmp_28 != null) {
                    if (_tmp_28.getPostingType() == null) {
                        stmt.bindNull(40);
                    } else {
                        stmt.bindString(40, _tmp_28.getPostingType());
                    }
                    final LocaleMetadata _tmp_29 = _tmp_28.getMetadata();
                    if (_tmp_29 != null) {
                        final Translation _tmp_30 = _tmp_29.getTranslation();
                        if (_tmp_30 != null) {
                            if (_tmp_30.getPlural() == null) {
                                stmt.bindNull(41);
                            } else {
                                stmt.bindString(41, _tmp_30.getPlural());
                            }
                            if (_tmp_30.getSingular() == null) {
                                stmt.bindNull(42);
                            } else {
                                stmt.bindString(42, _tmp_30.getSingular());
                            }
                        } else {
                            stmt.bindNull(41);
                            stmt.bindNull(42);
                        }
                    } else {
                        stmt.bindNull(41);
                        stmt.bindNull(42);
                    }
                } else {
                    stmt.bindNull(40);
                    stmt.bindNull(41);
                    stmt.bindNull(42);
                }
                // Publication fills ?43 to ?48: begin and end dates as text, onHold as 1, 0 or
                // NULL, then a plan block with name, areas as JSON and plan id.
                final Publication _tmp_31 = value.getPublication();
                if (_tmp_31 != null) {
                    if (_tmp_31.getBeginDate() == null) {
                        stmt.bindNull(43);
                    } else {
                        stmt.bindString(43, _tmp_31.getBeginDate());
                    }
                    if (_tmp_31.getEndDate() == null) {
                        stmt.bindNull(44);
                    } else {
                        stmt.bindString(44, _tmp_31.getEndDate());
                    }
                    // onHold follows the same three-state Boolean mapping as the publisher flags:
                    // true→1, false→0, null→NULL.
                    Integer _tmp_32;
                    if (_tmp_31.getOnHold() == null) {
                        _tmp_32 = null;
                    } else {
                        _tmp_32 = _tmp_31.getOnHold() ? 1 : 0;
                    }
                    if (_tmp_32 == null) {
                        stmt.bindNull(45);
                    } else {
                        stmt.bindLong(45, _tmp_32);
                    }
                    // A null plan NULLs ?46 to ?48 while the dates and onHold stay bound.
                    final PublicationPlan _tmp_33 = _tmp_31.getPublicationPlan();
                    if (_tmp_33 != null) {
                        if (_tmp_33.getName() == null) {
                            stmt.bindNull(46);
                        } else {
                            stmt.bindString(46, _tmp_33.getName());
                        }
                        // Publication areas are serialised into one JSON string in ?47.
                        final String _tmp_34 = converters.publicationAreasToJson(_tmp_33.getPublicationAreas());
                        stmt.bindString(47, _tmp_34);
                        if (_tmp_33.getPublicationPlanId() == null) {
                            stmt.bindNull(48);
                        } else {
                            stmt.bindString(48, _tmp_33.getPublicationPlanId());
                        }
                    } else {
                        stmt.bindNull(46);
                        stmt.bindNull(47);
                        stmt.bindNull(48);
                    }
                } else {
                    stmt.bindNull(43);
                    stmt.bindNull(44);
                    stmt.bindNull(45);
                    stmt.bindNull(46);
                    stmt.bindNull(47);
                    stmt.bindNull(48);
                }
                // Only the project's id is stored, in ?49. A project whose id is null and a
                // missing project both write NULL, and observePosting reads NULL project_id as no
                // project, so either comes back as null.
                final ParentProject _tmp_35 = value.getProject();
                if (_tmp_35 != null) {
                    if (_tmp_35.getId() == null) {
                        stmt.bindNull(49);
                    } else {
                        stmt.bindString(49, _tmp_35.getId());
                    }
                } else {
                    stmt.bindNull(49);
                }
            }
        };
        // Same binding scheme for `posting_mini`, with list-specific columns added: pension text,
        // a WhatsApp flag, project stage and stage id, the search key and page number, and a
        // separate subtype block. There is no internal code, units list or project column here, so
        // those values are not kept for list rows.
        postingMiniInsertionAdapter = new EntityInsertionAdapter<PostingMini>(database) {
            @Override
            public String createQuery() {
                // 55 columns: `search` is ?24 and `page` ?25, the values the paged queries filter
                // and sort by. Tags sit at ?10 here but at ?13 in `posting`, so bind blocks can't
                // be copied between adapters without renumbering.
                return "INSERT OR REPLACE INTO `posting_mini` (`id`,`description`,`statuses`,`unitsQuantity`,`unitsTotalAreaRange`,`unitsRoomsQuantityRange`,`unitsGaragesQuantityRange`,`unitsBathroomsQuantityRange`,`title`,`tags`,`priceOperationTypes`,`location`,`features`,`url`,`videos`,`pensionText`,`favorite`,`discarded`,`cronutUrl`,`hasWhatsapp`,`pictures`,`projectStage`,`projectStageId`,`search`,`page`,`subtype_id`,`subtype_m_t_plural`,`subtype_m_t_singular`,`type_id`,`type_realEstateSubTypes`,`type_m_t_plural`,`type_m_t_singular`,`type_category_id`,`type_category_label`,`type_category_m_t_plural`,`type_category_m_t_singular`,`contact_info_contactName`,`contact_info_emails`,`contact_info_phone`,`publisher_approved`,`publisher_tags`,`publisher_logos`,`publisher_premier`,`publisher_publisher_type_id`,`publisher_publisher_type_m_t_plural`,`publisher_publisher_type_m_t_singular`,`publication_beginDate`,`publication_endDate`,`publication_onHold`,`publication_publication_plan_name`,`publication_publication_plan_publicationAreas`,`publication_publication_plan_publicationPlanId`,`posting_type_postingType`,`posting_type_metadata_t_plural`,`posting_type_metadata_t_singular`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills placeholders 1 to 55 in column order, using the same null rules as the
            // full-posting adapter: nullable strings bind NULL, JSON goes through the converters,
            // and an absent embedded object NULLs its whole block.
            @Override
            public void bind(final SupportSQLiteStatement stmt, final PostingMini value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDescription());
                }
                // Statuses use the same null-checked JSON path as in `posting`.
                final String _tmp = converters.stringsToJson(value.getStatuses());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                if (value.getUnitsQuantity() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUnitsQuantity());
                }
                if (value.getUnitsTotalAreaRange() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUnitsTotalAreaRange());
                }
                if (value.getUnitsRoomsQuantityRange() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUnitsRoomsQuantityRange());
                }
                if (value.getUnitsGaragesQuantityRange() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUnitsGaragesQuantityRange());
                }
                if (value.getUnitsBathroomsQuantityRange() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getUnitsBathroomsQuantityRange());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTitle());
                }
                // Tags, price operation types, location and features each become one JSON column,
                // ?10 to ?13, in a different order from the `posting` table.
                final String _tmp_1 = converters.postingTagsToJson(value.getTags());
                stmt.bindString(10, _tmp_1);
                final String _tmp_2 = converters.priceOperationTypesToJson(value.getPriceOperationTypes());
                stmt.bindString(11, _tmp_2);
                final String _tmp_3 = converters.postingLocationToJson(value.getLocation());
                stmt.bindString(12, _tmp_3);
                final String _tmp_4 = converters.bsreFeaturesToJson(value.getFeatures());
                stmt.bindString(13, _tmp_4);
                if (value.getUrl() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getUrl());
                }
                final String _tmp_5 = converters.adapterFor(Video.class).toJson(value.getVideos());
                stmt.bindString(15, _tmp_5);
                if (value.getPensionText() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getPensionText());
                }
                // Favorite and discarded bind 1 or 0 at ?17 and ?18; countPostings and
                // countDiscardedPostings later change these same columns by id.
                final int _tmp_6 = value.getFavorite() ? 1 : 0;
                stmt.bindLong(17, _tmp_6);
                final int _tmp_7 = value.getDiscarded() ? 1 : 0;
                stmt.bindLong(18, _tmp_7);
                if (value.getCronutUrl() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getCronutUrl());
                }
                // The WhatsApp flag is a primitive boolean, so it binds 1 or 0 with no null case.
                final int _tmp_8 = value.getHasWhatsapp() ? 1 : 0;
                stmt.bindLong(20, _tmp_8);
                final String _tmp_9 = converters.adapterFor(Picture.class).toJson(value.getPictures());
                stmt.bindString(21, _tmp_9);
                // Project stage and its id are plain nullable strings at ?22 and ?23.
                if (value.getProjectStage() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getProjectStage());
                }
                if (value.getProjectStageId() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getProjectStageId());
                }
                // The search key is stored with each row and matched by `search = ?` in
                // deletePostingsOfSearch and the paged queries. A row saved with a null search
                // holds NULL and is matched by none of them, since NULL = value is never true in
                // SQL.
                if (value.getSearch() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getSearch());
                }
                // The page number is a primitive bound as a long; the paged queries sort ascending
                // by it, so rows saved for page 1 are listed before rows saved for page 2.
                stmt.bindLong(25, value.getPage());
                // The subtype block fills ?26 to ?28: id, then plural and singular labels through
                // metadata and translation, NULLed from the first missing link downward.
                final RealEstateSubType _tmp_10 = value.getRealEstateSubtype();
                if (_tmp_10 != null) {
                    if (_tmp_10.getId() == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindString(26, _tmp_10.getId());
                    }
                    final LocaleMetadata _tmp_11 = _tmp_10.getMetadata();
                    if (_tmp_11 != null) {
                        final Translation _tmp_12 = _tmp_11.getTranslation();
                        if (_tmp_12 != null) {
                            if (_tmp_12.getPlural() == null) {
                                stmt.bindNull(27);
                            } else {
                                stmt.bindString(27, _tmp_12.getPlural());
                            }
                            if (_tmp_12.getSingular() == null) {
                                stmt.bindNull(28);
                            } else {
                                stmt.bindString(28, _tmp_12.getSingular());
                            }
                        } else {
                            stmt.bindNull(27);
                            stmt.bindNull(28);
                        }
                    } else {
                        stmt.bindNull(27);
                        stmt.bindNull(28);
                    }
                } else {
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                }
                // Real estate type fills ?29 to ?36 in the same shape as in `posting`: id,
                // subtypes JSON, labels, then a category block.
                final RealEstateType _tmp_13 = value.getRealEstateType();
                if (_tmp_13 != null) {
                    if (_tmp_13.getId() == null) {
                        stmt.bindNull(29);
                    } else {
                        stmt.bindString(29, _tmp_13.getId());
                    }
                    // Subtypes of the type are serialised into one JSON string at ?30.
                    final String _tmp_14 = converters.realEstateSubTypesToJson(_tmp_13.getRealEstateSubTypes());
                    stmt.bindString(30, _tmp_14);
                    final LocaleMetadata _tmp_15 = _tmp_13.getMetadata();
                    if (_tmp_15 != null) {
                        final Translation _tmp_16 = _tmp_15.getTranslation();
                        if (_tmp_16 != null) {
                            if (_tmp_16.getPlural() == null) {
                                stmt.bindNull(31);
                            } else {
                                stmt.bindString(31, _tmp_16.getPlural());
                            }
                            if (_tmp_16.getSingular() == null) {
                                stmt.bindNull(32);
                            } else {
                                stmt.bindString(32, _tmp_16.getSingular());
                            }
                        } else {
                            stmt.bindNull(31);
                            stmt.bindNull(32);
                        }
                    } else {
                        stmt.bindNull(31);
                        stmt.bindNull(32);
                    }
                    final RealEstateTypeCategory _tmp_17 = _tmp_13.getCategory();
                    if (_tmp_17 != null) {
                        if (_tmp_17.getId() == null) {
                            stmt.bindNull(33);
                        } else {
                            stmt.bindString(33, _tmp_17.getId());
                        }
                        if (_tmp_17.getLabel() == null) {
                            stmt.bindNull(34);
                        } else {
                            stmt.bindString(34, _tmp_17.getLabel());
                        }
                        final LocaleMetadata _tmp_18 = _tmp_17.getMetadata();
                        if (_tmp_18 != null) {
                            final Translation _tmp_19 = _tmp_18.getTranslation();
                            if (_tmp_19 != null) {
                                if (_tmp_19.getPlural() == null) {
                                    stmt.bindNull(35);
                                } else {
                                    stmt.bindString(35, _tmp_19.getPlural());
                                }
                                if (_tmp_19.getSingular() == null) {
                                    stmt.bindNull(36);
                                } else {
                                    stmt.bindString(36, _tmp_19.getSingular());
                                }
                            } else {
                                stmt.bindNull(35);
                                stmt.bindNull(36);
                            }
                        } else {
                            stmt.bindNull(35);
                            stmt.bindNull(36);
                        }
                    } else {
                        stmt.bindNull(33);
                        stmt.bindNull(34);
                        stmt.bindNull(35);
                        stmt.bindNull(36);
                    }
                } else {
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                    stmt.bindNull(34);
                    stmt.bindNull(35);
                    stmt.bindNull(36);
                }
                // Contact info fills ?37 to ?39, three NULLs when absent.
                final BSREContactInfo _tmp_20 = value.getContactInfo();
                if (_tmp_20 != null) {
                    if (_tmp_20.getContactName() == null) {
                        stmt.bindNull(37);
                    } else {
                        stmt.bindString(37, _tmp_20.getContactName());
                    }
                    final String _tmp_21 = converters.stringsToJson(_tmp_20.getEmails());
                    if (_tmp_21 == null) {
                        stmt.bindNull(38);
                    } else {
                        stmt.bindString(38, _tmp_21);
                    }
                    final String _tmp_22 = converters.adapterFor(Phone.class).toJson(_tmp_20.getPhone());
                    stmt.bindString(39, _tmp_22);
                } else {
                    stmt.bindNull(37);
                    stmt.bindNull(38);
                    stmt.bindNull(39);
                }
                // Publisher fills ?40 to ?46 with the same three-state flags and nested type block
                // as the full-posting adapter.
                final Publisher _tmp_23 = value.getPublisher();
                if (_tmp_23 != null) {
                    Integer _tmp_24;
                    if (_tmp_23.getApproved() == null) {
                        _tmp_24 = null;
                    } else {
                        _tmp_24 = _tmp_23.getApproved() ? 1 : 0;
                    }
                    if (_tmp_24 == null) {
                        stmt.bindNull(40);
                    } else {
                        stmt.bindLong(40, _tmp_24);
                    }
                    final String _tmp_25 = converters.publisherTagsToJson(_tmp_23.getTags());
                    stmt.bindString(41, _tmp_25);
                    final String _tmp_26 = converters.pictureSizesToJson(_tmp_23.getLogos());
                    if (_tmp_26 == null) {
                        stmt.bindNull(42);
                    } else {
                        stmt.bindString(42, _tmp_26);
                    }
                    Integer _tmp_27;
                    if (_tmp_23.getPremier() == null) {
                        _tmp_27 = null;
                    } else {
                        _tmp_27 = _tmp_23.getPremier() ? 1 : 0;
                    }
                    if (_tmp_27 == null) {
                        stmt.bindNull(43);
                    } else {
                        stmt.bindLong(43, _tmp_27);
                    }
                    final PublisherType _tmp_28 = _tmp_23.getPublisherType();
                    if (_tmp_28 != null) {
                        if (_tmp_28.getId() == null) {
                            stmt.bindNull(44);
                        } else {
                            stmt.bindString(44, _tmp_28.getId());
                        }
                        final LocaleMetadata _tmp_29 = _tmp_28.getMetadata();
                        if (_tmp_29 != null) {
                            final Translation _tmp_30 = _tmp_29.getTranslation();
                            if (_tmp_30 != null) {
                                if (_tmp_30.getPlural() == null) {
                                    stmt.bindNull(45);
                                } else {
                                    stmt.bindString(45, _tmp_30.getPlural());
                                }
                                if (_tmp_30.getSingular() == null) {
                                    stmt.bindNull(46);
                                } else {
                                    stmt.bindString(46, _tmp_30.getSingular());
                                }
                            } else {
                                stmt.bindNull(45);
                                stmt.bindNull(46);
                            }
                        } else {
                            stmt.bindNull(45);
                            stmt.bindNull(46);
                        }
                    } else {
                        stmt.bindNull(44);
                        stmt.bindNull(45);
                        stmt.bindNull(46);
                    }
                } else {
                    stmt.bindNull(40);
                    stmt.bindNull(41);
                    stmt.bindNull(42);
                    stmt.bindNull(43);
                    stmt.bindNull(44);
                    stmt.bindNull(45);
                    stmt.bindNull(46);
                }
                // Publication fills ?47 to ?52: dates, the three-state onHold, then the plan
                // block.
                final Publication _tmp_31 = value.getPublication();
                if (_tmp_31 != null) {
                    if (_tmp_31.getBeginDate() == null) {
                        stmt.bindNull(47);
                    } else {
                        stmt.bindString(47, _tmp_31.getBeginDate());
                    }
                    if (_tmp_31.getEndDate() == null) {
                        stmt.bindNull(48);
                    } else {
                        stmt.bindString(48, _tmp_31.getEndDate());
                    }
                    Integer _tmp_32;
                    if (_tmp_31.getOnHold() == null) {
                        _tmp_32 = null;
                    } else {
                        _tmp_32 = _tmp_31.getOnHold() ? 1 : 0;
                    }
                    if (_tmp_32 == null) {
                        stmt.bindNull(49);
                    } else {
                        stmt.bindLong(49, _tmp_32);
                    }
                    final PublicationPlan _tmp_33 = _tmp_31.getPublicationPlan();
                    if (_tmp_33 != null) {
                        if (_tmp_33.getName() == null) {
                            stmt.bindNull(50);
                        } else {
                            stmt.bindString(50, _tmp_33.getName());
                        }
                        final String _tmp_34 = converters.publicationAreasToJson(_tmp_33.getPublicationAreas());
                        stmt.bindString(51, _tmp_34);
                        if (_tmp_33.getPublicationPlanId() == null) {
                            stmt.bindNull(52);
                        } else {
                            stmt.bindString(52, _tmp_33.getPublicationPlanId());
                        }
                    } else {
                        stmt.bindNull(50);
                        stmt.bindNull(51);
                        stmt.bindNull(52);
                    }
                } else {
                    stmt.bindNull(47);
                    stmt.bindNull(48);
                    stmt.bindNull(49);
                    stmt.bindNull(50);
                    stmt.bindNull(51);
                    stmt.bindNull(52);
                }
                // Posting type fills the last three placeholders, ?53 to ?55.
                final PostingTypeEntity _tmp_35 = value.getPostingType();
                if (_tmp_35 != null) {
                    if (_tmp_35.getPostingType() == null) {
                        stmt.bindNull(53);
                    } else {
                        stmt.bindString(53, _tmp_35.getPostingType());
                    }
                    final LocaleMetadata _tmp_36 = _tmp_35.getMetadata();
                    if (_tmp_36 != null) {
                        final Translation _tmp_37 = _tmp_36.getTranslation();
                        if (_tmp_37 != null) {
                            if (_tmp_37.getPlural() == null) {
                                stmt.bindNull(54);
                            } else {
                                stmt.bindString(54, _tmp_37.getPlural());
                            }
                            if (_tmp_37.getSingular() == null) {
                                stmt.bindNull(55);
                            } else {
                                stmt.bindString(55, _tmp_37.getSingular());
                            }
                        } else {
                            stmt.bindNull(54);
                            stmt.bindNull(55);
                        }
                    } else {
                        stmt.bindNull(54);
                        stmt.bindNull(55);
                    }
                } else {
                    stmt.bindNull(53);
                    stmt.bindNull(54);
                    stmt.bindNull(55);
                }
            }
        };
        // Writes the smaller map rows: an address string instead of a location object, one Picture
        // instead of a list, and a geolocation block whose coordinates are stored as REAL values.
        postingMiniForMapInsertionAdapter = new EntityInsertionAdapter<PostingMiniForMap>(database) {
            @Override
            public String createQuery() {
                // 39 columns: `search` is ?13 and `page` ?14, the values pagedMapPostings and the
                // map delete statement use.
                return "INSERT OR REPLACE INTO `posting_mini_map` (`id`,`title`,`unitsQuantity`,`unitsTotalAreaRange`,`unitsRoomsQuantityRange`,`unitsGaragesQuantityRange`,`unitsBathroomsQuantityRange`,`tags`,`favorite`,`priceOperationTypes`,`address`,`features`,`search`,`page`,`posting_type_postingType`,`posting_type_metadata_t_plural`,`posting_type_metadata_t_singular`,`picture_id`,`picture_order`,`picture_sizes`,`picture_multimedia_type_id`,`picture_multimedia_type_m_t_plural`,`picture_multimedia_type_m_t_singular`,`postingGeoLocation_visibility`,`postingGeoLocation_geolocation_longitude`,`postingGeoLocation_geolocation_latitude`,`publisher_approved`,`publisher_tags`,`publisher_logos`,`publisher_premier`,`publisher_publisher_type_id`,`publisher_publisher_type_m_t_plural`,`publisher_publisher_type_m_t_singular`,`publication_beginDate`,`publication_endDate`,`publication_onHold`,`publication_publication_plan_name`,`publication_publication_plan_publicationAreas`,`publication_publication_plan_publicationPlanId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills placeholders 1 to 39 in column order with the same null rules as the other
            // adapters.
            @Override
            public void bind(final SupportSQLiteStatement stmt, final PostingMiniForMap value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getUnitsQuantity() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUnitsQuantity());
                }
                if (value.getUnitsTotalAreaRange() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUnitsTotalAreaRange());
                }
                if (value.getUnitsRoomsQuantityRange() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUnitsRoomsQuantityRange());
                }
                if (value.getUnitsGaragesQuantityRange() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUnitsGaragesQuantityRange());
                }
                if (value.getUnitsBathroomsQuantityRange() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUnitsBathroomsQuantityRange());
                }
                // Tags and price operation types are JSON text at ?8 and ?10; favorite at ?9 binds
                // 1 or 0 and is the column countVisiblePostings updates.
                final String _tmp = converters.postingTagsToJson(value.getTags());
                stmt.bindString(8, _tmp);
                final int _tmp_1 = value.getFavorite() ? 1 : 0;
                stmt.bindLong(9, _tmp_1);
                final String _tmp_2 = converters.priceOperationTypesToJson(value.getPriceOperationTypes());
                stmt.bindString(10, _tmp_2);
                // The address is a plain nullable string at ?11.
                if (value.getAddress() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAddress());
                }
                final String _tmp_3 = converters.bsreFeaturesToJson(value.getFeatures());
                stmt.bindString(12, _tmp_3);
                // The search key follows the same rule as in `posting_mini`: a NULL here is
                // matched by no `search = ?` filter.
                if (value.getSearch() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getSearch());
                }
                // The page number is a primitive, bound as a long and used for ascending order in
                // pagedMapPostings.
                stmt.bindLong(14, value.getPage());
                // Posting type fills ?15 to ?17.
                final PostingTypeEntity _tmp_4 = value.getPostingType();
                if (_tmp_4 != null) {
                    if (_tmp_4.getPostingType() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmp_4.getPostingType());
                    }
                    final LocaleMetadata _tmp_5 = _tmp_4.getMetadata();
                    if (_tmp_5 != null) {
                        final Translation _tmp_6 = _tmp_5.getTranslation();
                        if (_tmp_6 != null) {
                            if (_tmp_6.getPlural() == null) {
                                stmt.bindNull(16);
                            } else {
                                stmt.bindString(16, _tmp_6.getPlural());
                            }
                            if (_tmp_6.getSingular() == null) {
                                stmt.bindNull(17);
                            } else {
                                stmt.bindString(17, _tmp_6.getSingular());
                            }
                        } else {
                            stmt.bindNull(16);
                            stmt.bindNull(17);
                        }
                    } else {
                        stmt.bindNull(16);
                        stmt.bindNull(17);
                    }
                } else {
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                }
                // The one picture fills ?18 to ?23: id, order, sizes as JSON, then its multimedia
                // type id with plural and singular labels. With no picture all six are NULL.
                final Picture _tmp_7 = value.getPicture();
                if (_tmp_7 != null) {
                    if (_tmp_7.getId() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _tmp_7.getId());
                    }
                    // order is a nullable number: bound with bindLong when present and NULL
                    // otherwise.
                    if (_tmp_7.getOrder() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindLong(19, _tmp_7.getOrder());
                    }
                    // Picture sizes go through the same converter as publisher logos; a null
                    // result binds NULL.
                    final String _tmp_8 = converters.pictureSizesToJson(_tmp_7.getSizes());
                    if (_tmp_8 == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindString(20, _tmp_8);
                    }
                    final MultimediaType _tmp_9 = _tmp_7.getType();
                    if (_tmp_9 != null) {
                        if (_tmp_9.getId() == null) {
                            stmt.bindNull(21);
                        } else {
                            stmt.bindString(21, _tmp_9.getId());
                        }
                        final LocaleMetadata _tmp_10 = _tmp_9.getMetadata();
                        if (_tmp_10 != null) {
                            final Translation _tmp_11 = _tmp_10.getTranslation();
                            if (_tmp_11 != null) {
                                if (_tmp_11.getPlural() == null) {
                                    stmt.bindNull(22);
                                } else {
                                    stmt.bindString(22, _tmp_11.getPlural());
                                }
                                if (_tmp_11.getSingular() == null) {
                                    stmt.bindNull(23);
                                } else {
                                    stmt.bindString(23, _tmp_11.getSingular());
                                }
                            } else {
                                stmt.bindNull(22);
                                stmt.bindNull(23);
                            }
                        } else {
                            stmt.bindNull(22);
                            stmt.bindNull(23);
                        }
                    } else {
                        stmt.bindNull(21);
                        stmt.bindNull(22);
                        stmt.bindNull(23);
                    }
                } else {
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                }
                // Geolocation fills ?24 to ?26: visibility as text, then longitude and latitude.
                final PostingGeolocation _tmp_12 = value.getPostingGeoLocation();
                if (_tmp_12 != null) {
                    if (_tmp_12.getVisibility() == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, _tmp_12.getVisibility());
                    }
                    final Geolocation _tmp_13 = _tmp_12.getGeolocation();
                    if (_tmp_13 != null) {
                        if (_tmp_13.getLongitude() == null) {
                            stmt.bindNull(25);
                        } else {
                            // Coordinates are bound with bindDouble, each NULLed on its own, so a
                            // point with a latitude but no longitude keeps its latitude and leaves
                            // longitude NULL.
                            stmt.bindDouble(25, _tmp_13.getLongitude());
                        }
                        if (_tmp_13.getLatitude() == null) {
                            stmt.bindNull(26);
                        } else {
                            stmt.bindDouble(26, _tmp_13.getLatitude());
                        }
                    } else {
                        stmt.bindNull(25);
                        stmt.bindNull(26);
                    }
                } else {
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                }
                // Publisher fills ?27 to ?33 with the same three-state flags and nested type block
                // as the other adapters.
                final Publisher _tmp_14 = value.getPublisher();
                if (_tmp_14 != null) {
                    Integer _tmp_15;
                    if (_tmp_14.getApproved() == null) {
                        _tmp_15 = null;
                    } else {
                        _tmp_15 = _tmp_14.getApproved() ? 1 : 0;
                    }
                    if (_tmp_15 == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindLong(27, _tmp_15);
                    }
                    final String _tmp_16 = converters.publisherTagsToJson(_tmp_14.getTags());
                    stmt.bindString(28, _tmp_16);
                    final String _tmp_17 = converters.pictureSizesToJson(_tmp_14.getLogos());
                    if (_tmp_17 == null) {
                        stmt.bindNull(29);
                    } else {
                        stmt.bindString(29, _tmp_17);
                    }
                    Integer _tmp_18;
                    if (_tmp_14.getPremier() == null) {
                        _tmp_18 = null;
                    } else {
                        _tmp_18 = _tmp_14.getPremier() ? 1 : 0;
                    }
                    if (_tmp_18 == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindLong(30, _tmp_18);
                    }
                    final PublisherType _tmp_19 = _tmp_14.getPublisherType();
                    if (_tmp_19 != null) {
                        if (_tmp_19.getId() == null) {
                            stmt.bindNull(31);
                        } else {
                            stmt.bindString(31, _tmp_19.getId());
                        }
                        final LocaleMetadata _tmp_20 = _tmp_19.getMetadata();
                        if (_tmp_20 != null) {
                            final Translation _tmp_21 = _tmp_20.getTranslation();
                            if (_tmp_21 != null) {
                                if (_tmp_21.getPlural() == null) {
                                    stmt.bindNull(32);
                                } else {
                                    stmt.bindString(32, _tmp_21.getPlural());
                                }
                                if (_tmp_21.getSingular() == null) {
                                    stmt.bindNull(33);
                                } else {
                                    stmt.bindString(33, _tmp_21.getSingular());
                                }
                            } else {
                                stmt.bindNull(32);
                                stmt.bindNull(33);
                            }
                        } else {
                            stmt.bindNull(32);
                            stmt.bindNull(33);
                        }
                    } else {
                        stmt.bindNull(31);
                        stmt.bindNull(32);
                        stmt.bindNull(33);
                    }
                } else {
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                }
                // Publication fills the last six placeholders, ?34 to ?39.
                final Publication _tmp_22 = value.getPublication();
                if (_tmp_22 != null) {
                    if (_tmp_22.getBeginDate() == null) {
                        stmt.bindNull(34);
                    } else {
                        stmt.bindString(34, _tmp_22.getBeginDate());
                    }
                    if (_tmp_22.getEndDate() == null) {
                        stmt.bindNull(35);
                    } else {
                        stmt.bindString(35, _tmp_22.getEndDate());
                    }
                    Integer _tmp_23;
                    if (_tmp_22.getOnHold() == null) {
                        _tmp_23 = null;
                    } else {
                        _tmp_23 = _tmp_22.getOnHold() ? 1 : 0;
                    }
                    if (_tmp_23 == null) {
                        stmt.bindNull(36);
                    } else {
                        stmt.bindLong(36, _tmp_23);
                    }
                    final PublicationPlan _tmp_24 = _tmp_22.getPublicationPlan();
                    if (_tmp_24 != null) {
                        if (_tmp_24.getName() == null) {
                            stmt.bindNull(37);
                        } else {
                            stmt.bindString(37, _tmp_24.getName());
                        }
                        final String _tmp_25 = converters.publicationAreasToJson(_tmp_24.getPublicationAreas());
                        stmt.bindString(38, _tmp_25);
                        if (_tmp_24.getPublicationPlanId() == null) {
                            stmt.bindNull(39);
                        } else {
                            stmt.bindString(39, _tmp_24.getPublicationPlanId());
                        }
                    } else {
                        stmt.bindNull(37);
                        stmt.bindNull(38);
                        stmt.bindNull(39);
                    }
                } else {
                    stmt.bindNull(34);
                    stmt.bindNull(35);
                    stmt.bindNull(36);
                    stmt.bindNull(37);
                    stmt.bindNull(38);
                    stmt.bindNull(39);
                }
            }
        };
        // Each statement below wraps one fixed SQL string. Room hands out its single compiled
        // statement through acquire and expects release afterwards, so the methods that use them
        // release in finally.
        deleteMinisBySearchStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // With a null search this matches no row, because search = NULL is never true in
                // SQL; deletePostingsOfSearch(null) therefore deletes nothing.
                final String _query = "DELETE FROM posting_mini WHERE search = ?";
                return _query;
            }
        };
        deleteAllMinisStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // No WHERE clause: removes every `posting_mini` row whatever its search key,
                // leaving `posting` and `posting_mini_map` untouched.
                final String _query = "DELETE FROM posting_mini";
                return _query;
            }
        };
        deleteMiniForMapsBySearchStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Deletes `posting_mini_map` rows of one search key; a null key matches none.
                final String _query = "DELETE FROM posting_mini_map WHERE search = ?";
                return _query;
            }
        };
        deleteAllMiniForMapsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // No WHERE clause: empties `posting_mini_map`, leaving the other two tables
                // untouched.
                final String _query = "DELETE FROM posting_mini_map";
                return _query;
            }
        };
        updateMiniFavoriteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Parameter 1 is the new flag, 1 or 0, and parameter 2 the id; an unknown or null
                // id updates zero rows.
                final String _query = "UPDATE posting_mini SET favorite = ? WHERE id = ?";
                return _query;
            }
        };
        updateMiniForMapFavoriteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Same shape as the `posting_mini` favorite update, against `posting_mini_map`.
                final String _query = "UPDATE posting_mini_map SET favorite = ? WHERE id = ?";
                return _query;
            }
        };
        updatePostingFavoriteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Same shape again, against the full `posting` table.
                final String _query = "UPDATE posting SET favorite = ? WHERE id = ?";
                return _query;
            }
        };
        updatePostingDiscardedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Sets `discarded` on `posting`; parameter 1 is 1 or 0, parameter 2 the id.
                final String _query = "UPDATE posting SET discarded = ? WHERE id = ?";
                return _query;
            }
        };
        updateMiniDiscardedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Sets `discarded` on `posting_mini`; rows of `posting` with the same id keep
                // their own value.
                final String _query = "UPDATE posting_mini SET discarded = ? WHERE id = ?";
                return _query;
            }
        };
    }

    /**
     * Inserts or replaces one full posting. The two asserts throw before any work: one when called
     * on the main thread unless the database allows main-thread queries, the other as Room's guard
     * against blocking calls mixed with a suspending transaction.
     */
    @Override
    public void savePosting(final BSREPosting posting) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The adapter acquires its shared statement, binds this posting, executes the insert
            // and releases the statement.
            postingInsertionAdapter.insert(posting);
            // Marking success before endTransaction makes endTransaction commit; if the insert
            // throws, this line is skipped and endTransaction in finally rolls the write back.
            database.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the transaction is closed on both paths and the
            // connection is not left holding an open transaction.
            database.endTransaction();
        }
    }

    /**
     * Inserts the whole list inside one transaction, so if one element fails none of the list is
     * kept. Elements are written in list order, so two elements that conflict leave the later one
     * stored; an empty list commits an empty transaction.
     */
    @Override
    public void savePostings(final List<PostingMini> postingMinis) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The list overload of insert reuses one bound statement for each element of the list.
            postingMiniInsertionAdapter.insert(postingMinis);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts the map rows in one transaction, with the same all-or-nothing and later-wins
     * behaviour as savePostings.
     */
    @Override
    public void saveMapPostings(final List<PostingMiniForMap> miniForMaps) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Map rows go to `posting_mini_map` only; `posting_mini` is not touched even when ids
            // overlap.
            postingMiniForMapInsertionAdapter.insert(miniForMaps);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes the `posting_mini` rows saved under the given search key and discards the
     * deleted-row count.
     */
    @Override
    public void deletePostingsOfSearch(final String search) {
        database.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the thread assert and the transaction;
        // release in finally returns it for the next caller.
        final SupportSQLiteStatement _stmt = deleteMinisBySearchStatement.acquire();
        // bindNull is needed for a null argument because bindString throws on null; the bound NULL
        // then matches no rows.
        if (search == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, search);
        }
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of deleted rows, which this method does not
            // pass on.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Release comes after endTransaction so the shared statement is handed back only once
            // the transaction is closed.
            deleteMinisBySearchStatement.release(_stmt);
        }
    }

    /**
     * Deletes the `posting_mini_map` rows whose search column equals the argument; `posting_mini`
     * and `posting` keep their rows. A null argument deletes nothing.
     */
    @Override
    public void deletePostingsOfType(final String search) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteMiniForMapsBySearchStatement.acquire();
        if (search == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, search);
        }
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteMiniForMapsBySearchStatement.release(_stmt);
        }
    }

    /**
     * Removes every `posting_mini` row; `posting_mini_map` and `posting` keep their data.
     */
    @Override
    public void clearCache() {
        database.assertNotSuspendingTransaction();
        // No parameters to bind, so the statement goes straight to execution after the thread
        // check.
        final SupportSQLiteStatement _stmt = deleteAllMinisStatement.acquire();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllMinisStatement.release(_stmt);
        }
    }

    /**
     * Removes every `posting_mini_map` row; `posting_mini` and `posting` keep their data.
     */
    @Override
    public void deleteAllPostings() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllMiniForMapsStatement.acquire();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllMiniForMapsStatement.release(_stmt);
        }
    }

    /**
     * Writes the favorite flag of `posting_mini` rows with this id and returns how many rows the
     * UPDATE changed, not a count read from the table: 1 when one row has the id, 0 for an unknown
     * or null id. Only `posting_mini` changes, so keeping the flag equal across tables takes
     * countVisiblePostings and countFavoritePostings too.
     */
    @Override
    public int countPostings(final String id, final boolean favorite) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateMiniFavoriteStatement.acquire();
        // true→1 and false→0, the same encoding the insertion adapters use, so rows set here read
        // back correctly in the paged queries.
        final int _tmp = favorite ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        if (id == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, id);
        }
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // executeUpdateDelete gives the changed-row count; it is kept in a local because
            // commit and release still have to run.
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            // The value is returned from inside try; the finally block still runs endTransaction
            // and release before the caller receives it.
            return _result;
        } finally {
            database.endTransaction();
            updateMiniFavoriteStatement.release(_stmt);
        }
    }

    /**
     * Writes the favorite flag on `posting_mini_map` rows with this id and returns the changed-row
     * count, for example 0 when no map row has that id.
     */
    @Override
    public int countVisiblePostings(final String id, final boolean favorite) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateMiniForMapFavoriteStatement.acquire();
        final int _tmp = favorite ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        if (id == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, id);
        }
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            updateMiniForMapFavoriteStatement.release(_stmt);
        }
    }

    /**
     * Writes the favorite flag on the full `posting` row with this id and returns the changed-row
     * count. A later savePosting of an object holding the old flag would replace this value again.
     */
    @Override
    public int countFavoritePostings(final String id, final boolean favorite) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updatePostingFavoriteStatement.acquire();
        final int _tmp = favorite ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        if (id == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, id);
        }
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            updatePostingFavoriteStatement.release(_stmt);
        }
    }

    /**
     * Writes the discarded flag on the `posting` row with this id and returns the changed-row
     * count, 0 for an unknown or null id.
     */
    @Override
    public int countPublishedPostings(final String id, final boolean discarded) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updatePostingDiscardedStatement.acquire();
        final int _tmp = discarded ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        if (id == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, id);
        }
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            updatePostingDiscardedStatement.release(_stmt);
        }
    }

    /**
     * Writes the discarded flag on `posting_mini` rows with this id and returns the changed-row
     * count; pagedPostings filters on this column.
     */
    @Override
    public int countDiscardedPostings(final String id, final boolean discarded) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateMiniDiscardedStatement.acquire();
        final int _tmp = discarded ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        if (id == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, id);
        }
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            updateMiniDiscardedStatement.release(_stmt);
        }
    }

    /**
     * Returns a factory for paging the `posting_mini` rows of one search with the given discarded
     * flag, ordered by page. The query object is taken and bound once here, before any page loads,
     * and every data source the factory creates receives that same bound query, so a new search or
     * flag needs a new factory.
     */
    @Override
    public DataSource.Factory<Integer, PostingMini> pagedPostings(final String search,
            final boolean discarded) {
        // Rows that share a page value have no order fixed by this SQL; only the page column
        // decides the sequence.
        final String _sql = "SELECT * FROM posting_mini WHERE discarded = ? AND search = ? ORDER BY page ASC ";
        // acquire takes a query object from Room's pool sized for two arguments; the bind calls
        // below fill ?1 with the flag and ?2 with the search key.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;

        // discarded=false binds 0, so the default listing shows rows saved or updated with
        // discarded false.
        final int _tmp = discarded ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        // The factory captures _statement, so the argument values stay fixed for the factory's
        // whole life.
        return new DataSource.Factory<Integer, PostingMini>() {
            @Override
            public DataSource create() {
                // Each create builds a fresh PostingMiniCursorReader over the shared query,
                // passing this DAO, the database, the flags false and true, and the table name.
                return new PostingMiniCursorReader(PostingDaoImpl.this, database, _statement, false, true, "posting_mini");
            }
        };
    }

    /**
     * Same shape as pagedPostings but filters on favorite instead of discarded: with favorite=true
     * it pages the search's favorite rows, discarded or not, still ordered by page.
     */
    @Override
    public DataSource.Factory<Integer, PostingMini> pagedPostingsOrdered(final String search,
            final boolean favorite) {
        final String _sql = "SELECT * FROM posting_mini WHERE favorite = ? AND search = ? ORDER BY page ASC ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // favorite=true binds 1 and favorite=false binds 0, matching the adapters' encoding.
        final int _tmp = favorite ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        return new DataSource.Factory<Integer, PostingMini>() {
            @Override
            public DataSource create() {
                // Data sources for this factory are PostingMiniCursorMapper2 instances built with
                // the same arguments as in pagedPostings.
                return new PostingMiniCursorMapper2(PostingDaoImpl.this, database, _statement, false, true, "posting_mini");
            }
        };
    }

    /**
     * Pages every `posting_mini` row of one search regardless of favorite or discarded, ordered by
     * page.
     */
    @Override
    public DataSource.Factory<Integer, PostingMini> pagedPostingsAll(final String search) {
        // One argument, so the pooled query is sized for one binding; a null search matches no
        // rows.
        final String _sql = "SELECT * FROM posting_mini WHERE search = ? ORDER BY page ASC ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        return new DataSource.Factory<Integer, PostingMini>() {
            @Override
            public DataSource create() {
                // Data sources here are PostingMiniCursorMapper instances over the same shared
                // query.
                return new PostingMiniCursorMapper(PostingDaoImpl.this, database, _statement, false, true, "posting_mini");
            }
        };
    }

    /**
     * Pages the `posting_mini_map` rows of one search in ascending page order; a null search
     * yields no rows.
     */
    @Override
    public DataSource.Factory<Integer, PostingMiniForMap> pagedMapPostings(final String search) {
        // Filters on the map table's own search column, which saveMapPostings fills and
        // deletePostingsOfType clears.
        final String _sql = "SELECT * FROM posting_mini_map WHERE search = ? ORDER BY page ASC ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        return new DataSource.Factory<Integer, PostingMiniForMap>() {
            @Override
            public DataSource create() {
                // Data sources here are PostingMiniForMapMapper instances, given the map table
                // name.
                return new PostingMiniForMapMapper(PostingDaoImpl.this, database, _statement, false, true, "posting_mini_map");
            }
        };
    }

    /**
     * Returns a LiveData for one full posting by id. The bound query is built once; Room reruns
     * the Callable when the LiveData becomes active and whenever `posting` changes, delivering the
     * rebuilt posting or null when no row has that id.
     */
    @Override
    public LiveData<BSREPosting> observePosting(final String id) {
        // A null id binds NULL, which matches no row, so the LiveData then delivers null.
        final String _sql = "SELECT * FROM posting WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Only `posting` is watched, so changes to `posting_mini` or `posting_mini_map` do not
        // trigger a rerun. The false argument is Room's inTransaction flag, so each read runs
        // without a wrapping transaction.
        return database.getInvalidationTracker().createLiveData(new String[] {"posting"
        }, false, new Callable<BSREPosting>() {
            // Runs the shared query on Room's background executor and maps the first row back into
            // a BSREPosting, rebuilding each embedded object from its column block.
            @Override
            public BSREPosting call() throws Exception {
                // DBUtil.query runs the shared query without copying the cursor and without a
                // cancellation signal.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name, so the physical column order of the
                    // table does not matter here; a missing column makes getColumnIndexOrThrow
                    // throw IllegalArgumentException.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPictures = CursorUtil.getColumnIndexOrThrow(_cursor, "pictures");
                    final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfPriceOperationTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "priceOperationTypes");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfCronutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cronutUrl");
                    final int _cursorIndexOfStatuses = CursorUtil.getColumnIndexOrThrow(_cursor, "statuses");
                    final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
                    final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    final int _cursorIndexOfInternalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "internalCode");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                    final int _cursorIndexOfDiscarded = CursorUtil.getColumnIndexOrThrow(_cursor, "discarded");
                    final int _cursorIndexOfUnitsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "unitsQuantity");
                    final int _cursorIndexOfUnitsTotalAreaRange = CursorUtil.getColumnIndexOrThrow(_cursor, "unitsTotalAreaRange");
                    final int _cursorIndexOfUnitsRoomsQuantityRange = CursorUtil.getColumnIndexOrThrow(_cursor, "unitsRoomsQuantityRange");
                    final int _cursorIndexOfUnitsGaragesQuantityRange = CursorUtil.getColumnIndexOrThrow(_cursor, "unitsGaragesQuantityRange");
                    final int _cursorIndexOfUnitsBathroomsQuantityRange = CursorUtil.getColumnIndexOrThrow(_cursor, "unitsBathroomsQuantityRange");
                    final int _cursorIndexOfContactInfoContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_info_contactName");
                    final int _cursorIndexOfContactInfoEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_info_emails");
                    final int _cursorIndexOfContactInfoPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_info_phone");
                    final int _cursorIndexOfPublisherApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_approved");
                    final int _cursorIndexOfPublisherTags = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_tags");
                    final int _cursorIndexOfPublisherLogos = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_logos");
                    final int _cursorIndexOfPublisherPremier = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_premier");
                    final int _cursorIndexOfPublisherPublisherTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_publisher_type_id");
                    final int _cursorIndexOfPublisherPublisherTypeMTPlural = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_publisher_type_m_t_plural");
                    final int _cursorIndexOfPublisherPublisherTypeMTSingular = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_publisher_type_m_t_singular");
                    final int _cursorIndexOfRealEstateTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "real_estate_type_id");
                    final int _cursorIndexOfRealEstateTypeRealEstateSubTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "real_estate_type_realEstateSubTypes");
                    final int _cursorIndexOfRealEstateTypeMTPlural = CursorUtil.getColumnIndexOrThrow(_cursor, "real_estate_type_m_t_plural");
                    final int _cursorIndexOfRealEstateTypeMTSingular = CursorUtil.getColumnIndexOrThrow(_cursor, "real_estate_type_m_t_singular");
                    final int _cursorIndexOfRealEstateTypeCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "real_estate_type_category_id");
                    final int _cursorIndexOfRealEstateTypeCategoryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "real_estate_type_category_label");
                    final int _cursorIndexOfRealEstateTypeCategoryMTPlural = CursorUtil.getColumnIndexOrThrow(_cursor, "real_estate_type_category_m_t_plural");
                    final int _cursorIndexOfRealEstateTypeCategoryMTSingular = CursorUtil.getColumnIndexOrThrow(_cursor, "real_estate_type_category_m_t_singular");
                    final int _cursorIndexOfPostingTypePostingType = CursorUtil.getColumnIndexOrThrow(_cursor, "posting_type_postingType");
                    final int _cursorIndexOfPostingTypeMetadataTPlural = CursorUtil.getColumnIndexOrThrow(_cursor, "posting_type_metadata_t_plural");
                    final int _cursorIndexOfPostingTypeMetadataTSingular = CursorUtil.getColumnIndexOrThrow(_cursor, "posting_type_metadata_t_singular");
                    final int _cursorIndexOfPublicationBeginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publication_beginDate");
                    final int _cursorIndexOfPublicationEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publication_endDate");
                    final int _cursorIndexOfPublicationOnHold = CursorUtil.getColumnIndexOrThrow(_cursor, "publication_onHold");
                    final int _cursorIndexOfPublicationPublicationPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "publication_publication_plan_name");
                    final int _cursorIndexOfPublicationPublicationPlanPublicationAreas = CursorUtil.getColumnIndexOrThrow(_cursor, "publication_publication_plan_publicationAreas");
                    final int _cursorIndexOfPublicationPublicationPlanPublicationPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "publication_publication_plan_publicationPlanId");
                    final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
                    // The result stays unassigned until one of the two branches below sets it, so
                    // both the found and the empty case end in the single return.
                    final BSREPosting _result;
                    // Only the first row is read; an empty result gives null.
                    if(_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        // JSON columns are read into a temporary string, null when the column is
                        // NULL, and passed to the matching converter, which decides what a NULL
                        // column becomes.
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfPictures)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfPictures);
                        }
                        final List<Picture> _tmpPictures;
                        // picturesFromJson and videosFromJson parse the text that the Picture and
                        // Video adapters wrote on insert.
                        _tmpPictures = converters.picturesFromJson(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfVideos)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfVideos);
                        }
                        final List<Video> _tmpVideos;
                        _tmpVideos = converters.videosFromJson(_tmp_1);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfPriceOperationTypes)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfPriceOperationTypes);
                        }
                        final List<PriceOperationTypes> _tmpPriceOperationTypes;
                        _tmpPriceOperationTypes = converters.priceOperationTypesFromJson(_tmp_2);
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpCronutUrl;
                        if (_cursor.isNull(_cursorIndexOfCronutUrl)) {
                            _tmpCronutUrl = null;
                        } else {
                            _tmpCronutUrl = _cursor.getString(_cursorIndexOfCronutUrl);
                        }
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfStatuses)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfStatuses);
                        }
                        final List<String> _tmpStatuses;
                        _tmpStatuses = converters.stringsFromJson(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfFeatures)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfFeatures);
                        }
                        final List<BSREFeature> _tmpFeatures;
                        _tmpFeatures = converters.bsreFeaturesFromJson(_tmp_4);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfUnits)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfUnits);
                        }
                        // Parsed units are copied into a new list; a missing or unparsable value stays null
                        final List<DevelopmentUnit> _tmpUnits;
                        List _tmpParsedUnits;
                        if (_tmp_5 != null && (_tmpParsedUnits = (List) converters.adapterFor(DevelopmentUnit.class).fromJson(_tmp_5)) != null) {
                            _tmpUnits = CollectionsKt.toList(_tmpParsedUnits);
                        } else {
                            _tmpUnits = null;
                        }
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfLocation)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfLocation);
                        }
                        final PostingLocation _tmpLocation;
                        _tmpLocation = converters.postingLocationFromJson(_tmp_6);
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfTags)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfTags);
                        }
                        final List<PostingTag> _tmpTags;
                        _tmpTags = converters.postingTagsFromJson(_tmp_7);
                        final String _tmpInternalCode;
                        if (_cursor.isNull(_cursorIndexOfInternalCode)) {
                            _tmpInternalCode = null;
                        } else {
                            _tmpInternalCode = _cursor.getString(_cursorIndexOfInternalCode);
                        }
                        // Favorite and discarded are read with getInt and no isNull check,
                        // matching the adapter, which binds 1 or 0 for them and no NULL.
                        final boolean _tmpFavorite;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfFavorite);
                        _tmpFavorite = _tmp_8 != 0;
                        final boolean _tmpDiscarded;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfDiscarded);
                        _tmpDiscarded = _tmp_9 != 0;
                        final String _tmpUnitsQuantity;
                        if (_cursor.isNull(_cursorIndexOfUnitsQuantity)) {
                            _tmpUnitsQuantity = null;
                        } else {
                            _tmpUnitsQuantity = _cursor.getString(_cursorIndexOfUnitsQuantity);
                        }
                        final String _tmpUnitsTotalAreaRange;
                        if (_cursor.isNull(_cursorIndexOfUnitsTotalAreaRange)) {
                            _tmpUnitsTotalAreaRange = null;
                        } else {
                            _tmpUnitsTotalAreaRange = _cursor.getString(_cursorIndexOfUnitsTotalAreaRange);
                        }
                        final String _tmpUnitsRoomsQuantityRange;
                        if (_cursor.isNull(_cursorIndexOfUnitsRoomsQuantityRange)) {
                            _tmpUnitsRoomsQuantityRange = null;
                        } else {
                            _tmpUnitsRoomsQuantityRange = _cursor.getString(_cursorIndexOfUnitsRoomsQuantityRange);
                        }
                        final String _tmpUnitsGaragesQuantityRange;
                        if (_cursor.isNull(_cursorIndexOfUnitsGaragesQuantityRange)) {
                            _tmpUnitsGaragesQuantityRange = null;
                        } else {
                            _tmpUnitsGaragesQuantityRange = _cursor.getString(_cursorIndexOfUnitsGaragesQuantityRange);
                        }
                        final String _tmpUnitsBathroomsQuantityRange;
                        if (_cursor.isNull(_cursorIndexOfUnitsBathroomsQuantityRange)) {
                            _tmpUnitsBathroomsQuantityRange = null;
                        } else {
                            _tmpUnitsBathroomsQuantityRange = _cursor.getString(_cursorIndexOfUnitsBathroomsQuantityRange);
                        }
                        final BSREContactInfo _tmpContactInfo;
                        // Contact info is rebuilt when at least one of its three columns holds a
                        // value: for example, emails present and name NULL give a BSREContactInfo
                        // with a null name. Three NULLs give null contact info.
                        if (!(_cursor.isNull(_cursorIndexOfContactInfoContactName) && _cursor.isNull(_cursorIndexOfContactInfoEmails) && _cursor.isNull(_cursorIndexOfContactInfoPhone))) {
                            final String _tmpContactName;
                            if (_cursor.isNull(_cursorIndexOfContactInfoContactName)) {
                                _tmpContactName = null;
                            } else {
                                _tmpContactName = _cursor.getString(_cursorIndexOfContactInfoContactName);
                            }
                            final List<String> _tmpEmails;
                            final String _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfContactInfoEmails)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getString(_cursorIndexOfContactInfoEmails);
                            }
                            _tmpEmails = converters.stringsFromJson(_tmp_10);
                            final List<Phone> _tmpPhone;
                            final String _tmp_11;
                            if (_cursor.isNull(_cursorIndexOfContactInfoPhone)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _cursor.getString(_cursorIndexOfContactInfoPhone);
                            }
                            _tmpPhone = converters.phonesFromJson(_tmp_11);
                            _tmpContactInfo = new BSREContactInfo(_tmpContactName,_tmpEmails,_tmpPhone);
                        }  else  {
                            _tmpContactInfo = null;
                        }
                        final Publisher _tmpPublisher;
                        // The publisher exists when any of its seven columns, including the nested
                        // type columns, is non-NULL; a row whose seven publisher columns are NULL
                        // reads back as a null Publisher.
                        if (!(_cursor.isNull(_cursorIndexOfPublisherApproved) && _cursor.isNull(_cursorIndexOfPublisherTags) && _cursor.isNull(_cursorIndexOfPublisherLogos) && _cursor.isNull(_cursorIndexOfPublisherPremier) && _cursor.isNull(_cursorIndexOfPublisherPublisherTypeId) && _cursor.isNull(_cursorIndexOfPublisherPublisherTypeMTPlural) && _cursor.isNull(_cursorIndexOfPublisherPublisherTypeMTSingular))) {
                            final Boolean _tmpApproved;
                            // Three-state read: NULL stays null, 0 becomes false, any other number
                            // becomes true.
                            final Integer _tmp_12;
                            if (_cursor.isNull(_cursorIndexOfPublisherApproved)) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = _cursor.getInt(_cursorIndexOfPublisherApproved);
                            }
                            if (_tmp_12 == null) {
                                _tmpApproved = null;
                            } else {
                                _tmpApproved = _tmp_12 != 0;
                            }
                            final List<PublisherTag> _tmpTags_1;
                            final String _tmp_13;
                            if (_cursor.isNull(_cursorIndexOfPublisherTags)) {
                                _tmp_13 = null;
                            } else {
                                _tmp_13 = _cursor.getString(_cursorIndexOfPublisherTags);
                            }
                            _tmpTags_1 = converters.publisherTagsFromJson(_tmp_13);
                            final List<PictureSize> _tmpLogos;
                            final String _tmp_14;
                            if (_cursor.isNull(_cursorIndexOfPublisherLogos)) {
                                _tmp_14 = null;
                            } else {
                                _tmp_14 = _cursor.getString(_cursorIndexOfPublisherLogos);
                            }
                            _tmpLogos = converters.pictureSizesFromJson(_tmp_14);
                            final Boolean _tmpPremier;
                            final Integer _tmp_15;
                            if (_cursor.isNull(_cursorIndexOfPublisherPremier)) {
                                _tmp_15 = null;
                            } else {
                                _tmp_15 = _cursor.getInt(_cursorIndexOfPublisherPremier);
                            }
                            if (_tmp_15 == null) {
                                _tmpPremier = null;
                            } else {
                                _tmpPremier = _tmp_15 != 0;
                            }
                            final PublisherType _tmpPublisherType;
                            // The PublisherType is rebuilt when its id or either label column
                            // holds a value; the three NULLs written for a type whose id and
                            // labels were null therefore come back as a null type.
                            if (!(_cursor.isNull(_cursorIndexOfPublisherPublisherTypeId) && _cursor.isNull(_cursorIndexOfPublisherPublisherTypeMTPlural) && _cursor.isNull(_cursorIndexOfPublisherPublisherTypeMTSingular))) {
                                final String _tmpId_1;
                                if (_cursor.isNull(_cursorIndexOfPublisherPublisherTypeId)) {
                                    _tmpId_1 = null;
                                } else {
                                    _tmpId_1 = _cursor.getString(_cursorIndexOfPublisherPublisherTypeId);
                                }
                                final LocaleMetadata _tmpMetadata;
                                // LocaleMetadata is rebuilt when plural or singular is present:
                                // plural NULL with singular set gives Translation(null, singular).
                                // Metadata written with a null translation left two NULLs, so it
                                // comes back as null metadata.
                                if (!(_cursor.isNull(_cursorIndexOfPublisherPublisherTypeMTPlural) && _cursor.isNull(_cursorIndexOfPublisherPublisherTypeMTSingular))) {
                                    final Translation _tmpTranslation;
                                    if(!(_cursor.isNull(_cursorIndexOfPublisherPublisherTypeMTPlural) && _cursor.isNull(_cursorIndexOfPublisherPublisherTypeMTSingular))){
                                        final String _tmpPlural;
                                        if (_cursor.isNull(_cursorIndexOfPublisherPublisherTypeMTPlural)) {
                                            _tmpPlural = null;
                                        } else {
                                            _tmpPlural = _cursor.getString(_cursorIndexOfPublisherPublisherTypeMTPlural);
                                        }
                                        final String _tmpSingular;
                                        if (_cursor.isNull(_cursorIndexOfPublisherPublisherTypeMTSingular)) {
                                            _tmpSingular = null;
                                        } else {
                                            _tmpSingular = _cursor.getString(_cursorIndexOfPublisherPublisherTypeMTSingular);
                                        }
                                        _tmpTranslation = new Translation(_tmpPlural,_tmpSingular);
                                    }  else  {
                                        _tmpTranslation = null;
                                    }
                                    _tmpMetadata = new LocaleMetadata(_tmpTranslation);
                                }  else  {
                                    _tmpMetadata = null;
                                }
                                // Arguments follow the PublisherType constructor: id first, then
                                // metadata.
                                _tmpPublisherType = new PublisherType(_tmpId_1,_tmpMetadata);
                            }  else  {
                                _tmpPublisherType = null;
                            }
                            // The Publisher constructor order differs from the column order:
                            // approved, type, tags, logos, premier.
                            _tmpPublisher = new Publisher(_tmpApproved,_tmpPublisherType,_tmpTags_1,_tmpLogos,_tmpPremier);
                        }  else  {
                            _tmpPublisher = null;
                        }
                        final RealEstateType _tmpRealEstateType;
                        // The real estate type is rebuilt when any of its eight columns, the
                        // category ones included, holds a value.
                        if (!(_cursor.isNull(_cursorIndexOfRealEstateTypeId) && _cursor.isNull(_cursorIndexOfRealEstateTypeRealEstateSubTypes) && _cursor.isNull(_cursorIndexOfRealEstateTypeMTPlural) && _cursor.isNull(_cursorIndexOfRealEstateTypeMTSingular) && _cursor.isNull(_cursorIndexOfRealEstateTypeCategoryId) && _cursor.isNull(_cursorIndexOfRealEstateTypeCategoryLabel) && _cursor.isNull(_cursorIndexOfRealEstateTypeCategoryMTPlural) && _cursor.isNull(_cursorIndexOfRealEstateTypeCategoryMTSingular))) {
                            final String _tmpId_2;
                            if (_cursor.isNull(_cursorIndexOfRealEstateTypeId)) {
                                _tmpId_2 = null;
                            } else {
                                _tmpId_2 = _cursor.getString(_cursorIndexOfRealEstateTypeId);
                            }
                            final List<RealEstateSubType> _tmpRealEstateSubTypes;
                            final String _tmp_16;
                            if (_cursor.isNull(_cursorIndexOfRealEstateTypeRealEstateSubTypes)) {
                                _tmp_16 = null;
                            } else {
                                _tmp_16 = _cursor.getString(_cursorIndexOfRealEstateTypeRealEstateSubTypes);
                            }
                            // Subtypes are parsed from the JSON written at insert; a NULL column
                            // is passed to the converter as null.
                            _tmpRealEstateSubTypes = converters.realEstateSubTypesFromJson(_tmp_16);
                            final LocaleMetadata _tmpMetadata_1;
                            if (!(_cursor.isNull(_cursorIndexOfRealEstateTypeMTPlural) && _cursor.isNull(_cursorIndexOfRealEstateTypeMTSingular))) {
                                final Translation _tmpTranslation_1;
                                if(!(_cursor.isNull(_cursorIndexOfRealEstateTypeMTPlural) && _cursor.isNull(_cursorIndexOfRealEstateTypeMTSingular))){
                                    final String _tmpPlural_1;
                                    if (_cursor.isNull(_cursorIndexOfRealEstateTypeMTPlural)) {
                                        _tmpPlural_1 = null;
                                    } else {
                                        _tmpPlural_1 = _cursor.getString(_cursorIndexOfRealEstateTypeMTPlural);
                                    }
                                    final String _tmpSingular_1;
                                    if (_cursor.isNull(_cursorIndexOfRealEstateTypeMTSingular)) {
                                        _tmpSingular_1 = null;
                                    } else {
                                        _tmpSingular_1 = _cursor.getString(_cursorIndexOfRealEstateTypeMTSingular);
                                    }
                                    _tmpTranslation_1 = new Translation(_tmpPlural_1,_tmpSingular_1);
                                }  else  {
                                    _tmpTranslation_1 = null;
                                }
                                _tmpMetadata_1 = new LocaleMetadata(_tmpTranslation_1);
                            }  else  {
                                _tmpMetadata_1 = null;
                            }
                            final RealEstateTypeCategory _tmpCategory;
                            // The category is rebuilt when its id, label or either label column
                            // holds a value; otherwise the type is built with a null category.
                            if (!(_cursor.isNull(_cursorIndexOfRealEstateTypeCategoryId) && _cursor.isNull(_cursorIndexOfRealEstateTypeCategoryLabel) && _cursor.isNull(_cursorIndexOfRealEstateTypeCategoryMTPlural) && _cursor.isNull(_cursorIndexOfRealEstateTypeCategoryMTSingular))) {
                                final String _tmpId_3;
                                if (_cursor.isNull(_cursorIndexOfRealEstateTypeCategoryId)) {
                                    _tmpId_3 = null;
                                } else {
                                    _tmpId_3 = _cursor.getString(_cursorIndexOfRealEstateTypeCategoryId);
                                }
                                final String _tmpLabel;
                                if (_cursor.isNull(_cursorIndexOfRealEstateTypeCategoryLabel)) {
                                    _tmpLabel = null;
                                } else {
                                    _tmpLabel = _cursor.getString(_cursorIndexOfRealEstateTypeCategoryLabel);
                                }
                                final LocaleMetadata _tmpMetadata_2;
                                if (!(_cursor.isNull(_cursorIndexOfRealEstateTypeCategoryMTPlural) && _cursor.isNull(_cursorIndexOfRealEstateTypeCategoryMTSingular))) {
                                    final Translation _tmpTranslation_2;
                                    if(!(_cursor.isNull(_cursorIndexOfRealEstateTypeCategoryMTPlural) && _cursor.isNull(_cursorIndexOfRealEstateTypeCategoryMTSingular))){
                                        final String _tmpPlural_2;
                                        if (_cursor.isNull(_cursorIndexOfRealEstateTypeCategoryMTPlural)) {
                                            _tmpPlural_2 = null;
                                        } else {
                                            _tmpPlural_2 = _cursor.getString(_cursorIndexOfRealEstateTypeCategoryMTPlural);
                                        }
                                        final String _tmpSingular_2;
                                        if (_cursor.isNull(_cursorIndexOfRealEstateTypeCategoryMTSingular)) {
                                            _tmpSingular_2 = null;
                                        } else {
                                            _tmpSingular_2 = _cursor.getString(_cursorIndexOfRealEstateTypeCategoryMTSingular);
                                        }
                                        _tmpTranslation_2 = new Translation(_tmpPlural_2,_tmpSingular_2);
                                    }  else  {
                                        _tmpTranslation_2 = null;
                                    }
                                    _tmpMetadata_2 = new LocaleMetadata(_tmpTranslation_2);
                                }  else  {
                                    _tmpMetadata_2 = null;
                                }
                                _tmpCategory = new RealEstateTypeCategory(_tmpId_3,_tmpLabel,_tmpMetadata_2);
                            }  else  {
                                _tmpCategory = null;
                            }
                            // RealEstateType takes id, metadata, category, then subtypes last,
                            // although subtypes is the second column of the block.
                            _tmpRealEstateType = new RealEstateType(_tmpId_2,_tmpMetadata_1,_tmpCategory,_tmpRealEstateSubTypes);
                        }  else  {
                            _tmpRealEstateType = null;
                        }
                        final PostingTypeEntity _tmpPostingType;
                        // The posting type is rebuilt when its type string or either label column
                        // holds a value.
                        if (!(_cursor.isNull(_cursorIndexOfPostingTypePostingType) && _cursor.isNull(_cursorIndexOfPostingTypeMetadataTPlural) && _cursor.isNull(_cursorIndexOfPostingTypeMetadataTSingular))) {
                            final String _tmpPostingType_1;
                            if (_cursor.isNull(_cursorIndexOfPostingTypePostingType)) {
                                _tmpPostingType_1 = null;
                            } else {
                                _tmpPostingType_1 = _cursor.getString(_cursorIndexOfPostingTypePostingType);
                            }
                            final LocaleMetadata _tmpMetadata_3;
                            if (!(_cursor.isNull(_cursorIndexOfPostingTypeMetadataTPlural) && _cursor.isNull(_cursorIndexOfPostingTypeMetadataTSingular))) {
                                final Translation _tmpTranslation_3;
                                if(!(_cursor.isNull(_cursorIndexOfPostingTypeMetadataTPlural) && _cursor.isNull(_cursorIndexOfPostingTypeMetadataTSingular))){
                                    final String _tmpPlural_3;
                                    if (_cursor.isNull(_cursorIndexOfPostingTypeMetadataTPlural)) {
                                        _tmpPlural_3 = null;
                                    } else {
                                        _tmpPlural_3 = _cursor.getString(_cursorIndexOfPostingTypeMetadataTPlural);
                                    }
                                    final String _tmpSingular_3;
                                    if (_cursor.isNull(_cursorIndexOfPostingTypeMetadataTSingular)) {
                                        _tmpSingular_3 = null;
                                    } else {
                                        _tmpSingular_3 = _cursor.getString(_cursorIndexOfPostingTypeMetadataTSingular);
                                    }
                                    _tmpTranslation_3 = new Translation(_tmpPlural_3,_tmpSingular_3);
                                }  else  {
                                    _tmpTranslation_3 = null;
                                }
                                _tmpMetadata_3 = new LocaleMetadata(_tmpTranslation_3);
                            }  else  {
                                _tmpMetadata_3 = null;
                            }
                            _tmpPostingType = new PostingTypeEntity(_tmpPostingType_1,_tmpMetadata_3);
                        }  else  {
                            _tmpPostingType = null;
                        }
                        final Publication _tmpPublication;
                        // The publication is rebuilt when any of its six columns holds a value;
                        // the plan inside it follows the same rule over its own three columns.
                        if (!(_cursor.isNull(_cursorIndexOfPublicationBeginDate) && _cursor.isNull(_cursorIndexOfPublicationEndDate) && _cursor.isNull(_cursorIndexOfPublicationOnHold) && _cursor.isNull(_cursorIndexOfPublicationPublicationPlanName) && _cursor.isNull(_cursorIndexOfPublicationPublicationPlanPublicationAreas) && _cursor.isNull(_cursorIndexOfPublicationPublicationPlanPublicationPlanId))) {
                            final String _tmpBeginDate;
                            if (_cursor.isNull(_cursorIndexOfPublicationBeginDate)) {
                                _tmpBeginDate = null;
                            } else {
                                _tmpBeginDate = _cursor.getString(_cursorIndexOfPublicationBeginDate);
                            }
                            final String _tmpEndDate;
                            if (_cursor.isNull(_cursorIndexOfPublicationEndDate)) {
                                _tmpEndDate = null;
                            } else {
                                _tmpEndDate = _cursor.getString(_cursorIndexOfPublicationEndDate);
                            }
                            final Boolean _tmpOnHold;
                            // onHold uses the three-state read: NULL→null, 0→false, other
                            // numbers→true.
                            final Integer _tmp_17;
                            if (_cursor.isNull(_cursorIndexOfPublicationOnHold)) {
                                _tmp_17 = null;
                            } else {
                                _tmp_17 = _cursor.getInt(_cursorIndexOfPublicationOnHold);
                            }
                            if (_tmp_17 == null) {
                                _tmpOnHold = null;
                            } else {
                                _tmpOnHold = _tmp_17 != 0;
                            }
                            final PublicationPlan _tmpPublicationPlan;
                            // A plan is rebuilt when its name, areas or plan id holds a value, so
                            // a publication with dates but no plan comes back with a null plan.
                            if (!(_cursor.isNull(_cursorIndexOfPublicationPublicationPlanName) && _cursor.isNull(_cursorIndexOfPublicationPublicationPlanPublicationAreas) && _cursor.isNull(_cursorIndexOfPublicationPublicationPlanPublicationPlanId))) {
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfPublicationPublicationPlanName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfPublicationPublicationPlanName);
                                }
                                final List<PublicationArea> _tmpPublicationAreas;
                                final String _tmp_18;
                                if (_cursor.isNull(_cursorIndexOfPublicationPublicationPlanPublicationAreas)) {
                                    _tmp_18 = null;
                                } else {
                                    _tmp_18 = _cursor.getString(_cursorIndexOfPublicationPublicationPlanPublicationAreas);
                                }
                                // Publication areas are parsed from the JSON text written at
                                // insert.
                                _tmpPublicationAreas = converters.publicationAreasFromJson(_tmp_18);
                                final String _tmpPublicationPlanId;
                                if (_cursor.isNull(_cursorIndexOfPublicationPublicationPlanPublicationPlanId)) {
                                    _tmpPublicationPlanId = null;
                                } else {
                                    _tmpPublicationPlanId = _cursor.getString(_cursorIndexOfPublicationPublicationPlanPublicationPlanId);
                                }
                                _tmpPublicationPlan = new PublicationPlan(_tmpName,_tmpPublicationAreas,_tmpPublicationPlanId);
                            }  else  {
                                _tmpPublicationPlan = null;
                            }
                            _tmpPublication = new Publication(_tmpBeginDate,_tmpEndDate,_tmpOnHold,_tmpPublicationPlan);
                        }  else  {
                            _tmpPublication = null;
                        }
                        final ParentProject _tmpProject;
                        // The project is present exactly when project_id is non-NULL, and then
                        // carries only that id.
                        if (!_cursor.isNull(_cursorIndexOfProjectId)) {
                            final String _tmpId_4;
                            if (_cursor.isNull(_cursorIndexOfProjectId)) {
                                _tmpId_4 = null;
                            } else {
                                _tmpId_4 = _cursor.getString(_cursorIndexOfProjectId);
                            }
                            _tmpProject = new ParentProject(_tmpId_4);
                        }  else  {
                            _tmpProject = null;
                        }
                        // Arguments follow the BSREPosting constructor order, not the column
                        // order: contact info second, pictures third, the five unit range strings
                        // last. Swapping two arguments of the same type here would still compile
                        // and mix up fields.
                        _result = new BSREPosting(_tmpId,_tmpContactInfo,_tmpPictures,_tmpVideos,_tmpPublisher,_tmpDescription,_tmpTitle,_tmpRealEstateType,_tmpPostingType,_tmpPriceOperationTypes,_tmpUrl,_tmpCronutUrl,_tmpPublication,_tmpStatuses,_tmpFeatures,_tmpUnits,_tmpLocation,_tmpProject,_tmpTags,_tmpInternalCode,_tmpFavorite,_tmpDiscarded,_tmpUnitsQuantity,_tmpUnitsTotalAreaRange,_tmpUnitsRoomsQuantityRange,_tmpUnitsGaragesQuantityRange,_tmpUnitsBathroomsQuantityRange);
                    } else {
                        // No row with this id gives null, which the LiveData delivers as its
                        // value.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally, so it is released even when a converter
                    // throws while parsing a column.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled query object to Room's pool when this Callable is
                // garbage-collected, since the LiveData reruns the same statement for as long as
                // it lives.
                _statement.release();
            }
        });
    }
}
