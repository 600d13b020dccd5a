package app.posting2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.model.FilterConverters;

import app.integration.u_2;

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

import util.ListUtils;

import java.util.List;
import java.util.concurrent.Callable;

import z0.v_2;

/**
 * Room-style data access for the three posting tables: `posting` holds full records, while
 * `posting_mini` and `posting_mini_map` hold list and map summaries keyed by a `search` value and
 * a `page` number.
 */
public final class PostingDaoImpl implements PostingDao {

    /**
     * One converter instance serves every adapter and reader here, so JSON written by the insert
     * adapters and parsed back in the readers always goes through the same conversion code.
     */
    public final FilterConverters converters = new FilterConverters();

    public final androidx.room.b_2 database;

    /**
     * Writes full BSREPosting rows; its SQL lists 49 columns, and its binding method must fill
     * exactly those 49 positions in the same order.
     */
    public final c1.i_2<BSREPosting> postingInsertionAdapter;

    /**
     * Writes PostingMini rows; its SQL lists 55 columns, matched position by position in its
     * binding method.
     */
    public final c1.i_2<PostingMini> postingMiniInsertionAdapter;

    /**
     * Writes PostingMiniForMap rows; its SQL lists 39 columns, matched position by position in its
     * binding method.
     */
    public final c1.i_2<PostingMiniForMap> postingMiniForMapInsertionAdapter;

    public final u_2 deleteMinisBySearchStatement;

    public final u_2 deleteAllMinisStatement;

    public final u_2 deleteMiniForMapsBySearchStatement;

    public final u_2 deleteAllMiniForMapsStatement;

    public final u_2 updateMiniFavoriteStatement;

    public final u_2 updateMiniForMapFavoriteStatement;

    public final u_2 updatePostingFavoriteStatement;

    public final u_2 updatePostingDiscardedStatement;

    public final u_2 updateMiniDiscardedStatement;

    /**
     * All adapters and statements are built once against the same database, so every method here
     * shares them instead of building SQL on each call.
     */
    public PostingDaoImpl(final androidx.room.b_2 database) {
        this.database = database;
        postingInsertionAdapter = new c1.i_2<BSREPosting>(database) {
            @Override
            public String c() {
                // INSERT OR REPLACE means saving a posting whose id already exists overwrites the
                // whole stored row, including `favorite` and `discarded`, with whatever the new
                // object carries.
                return "INSERT OR REPLACE INTO `posting` (`id`,`pictures`,`videos`,`description`,`title`,`priceOperationTypes`,`url`,`cronutUrl`,`statuses`,`features`,`units`,`location`,`tags`,`internalCode`,`favorite`,`discarded`,`unitsQuantity`,`unitsTotalAreaRange`,`unitsRoomsQuantityRange`,`unitsGaragesQuantityRange`,`unitsBathroomsQuantityRange`,`contact_info_contactName`,`contact_info_emails`,`contact_info_phone`,`publisher_approved`,`publisher_tags`,`publisher_logos`,`publisher_premier`,`publisher_publisher_type_id`,`publisher_publisher_type_m_t_plural`,`publisher_publisher_type_m_t_singular`,`real_estate_type_id`,`real_estate_type_realEstateSubTypes`,`real_estate_type_m_t_plural`,`real_estate_type_m_t_singular`,`real_estate_type_category_id`,`real_estate_type_category_label`,`real_estate_type_category_m_t_plural`,`real_estate_type_category_m_t_singular`,`posting_type_postingType`,`posting_type_metadata_t_plural`,`posting_type_metadata_t_singular`,`publication_beginDate`,`publication_endDate`,`publication_onHold`,`publication_publication_plan_name`,`publication_publication_plan_publicationAreas`,`publication_publication_plan_publicationPlanId`,`project_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(final g1.e_2 stmt, final BSREPosting value) {
                if (value.id == null) {
                    stmt.X(1);
                } else {
                    stmt.G(1, value.id);
                }
                // List and object fields are stored as JSON text produced by the converters, so
                // these columns can only be queried as whole strings.
                final String _tmp = converters.listAdapter(Picture.class).e(value.pictures);
                stmt.G(2, _tmp);
                final String _tmp_1 = converters.listAdapter(Video.class).e(value.videos);
                stmt.G(3, _tmp_1);
                if (value.description == null) {
                    stmt.X(4);
                } else {
                    stmt.G(4, value.description);
                }
                if (value.title == null) {
                    stmt.X(5);
                } else {
                    stmt.G(5, value.title);
                }
                final String _tmp_2 = converters.priceOperationTypesToJson(value.priceOperationTypes);
                stmt.G(6, _tmp_2);
                if (value.url == null) {
                    stmt.X(7);
                } else {
                    stmt.G(7, value.url);
                }
                if (value.cronutUrl == null) {
                    stmt.X(8);
                } else {
                    stmt.G(8, value.cronutUrl);
                }
                // The result of this conversion is checked for null before binding, while several
                // other JSON conversions nearby are bound without a check.
                final String _tmp_3 = converters.stringsToJson(value.statuses);
                if (_tmp_3 == null) {
                    stmt.X(9);
                } else {
                    stmt.G(9, _tmp_3);
                }
                final String _tmp_4 = converters.bsreFeaturesToJson(value.features);
                stmt.G(10, _tmp_4);
                final String _tmp_5 = converters.listAdapter(DevelopmentUnit.class).e(value.units);
                stmt.G(11, _tmp_5);
                final String _tmp_6 = converters.postingLocationToJson(value.location);
                stmt.G(12, _tmp_6);
                final String _tmp_7 = converters.postingTagsToJson(value.tags);
                stmt.G(13, _tmp_7);
                if (value.internalCode == null) {
                    stmt.X(14);
                } else {
                    stmt.G(14, value.internalCode);
                }
                // Booleans are stored as 1 or 0. For example, favorite true writes 1 at position
                // 15 and discarded false writes 0 at position 16.
                final int _tmp_8 = value.favorite ? 1 : 0;
                stmt.H0(15, _tmp_8);
                final int _tmp_9 = value.discarded ? 1 : 0;
                stmt.H0(16, _tmp_9);
                if (value.unitsQuantity == null) {
                    stmt.X(17);
                } else {
                    stmt.G(17, value.unitsQuantity);
                }
                if (value.unitsTotalAreaRange == null) {
                    stmt.X(18);
                } else {
                    stmt.G(18, value.unitsTotalAreaRange);
                }
                if (value.unitsRoomsQuantityRange == null) {
                    stmt.X(19);
                } else {
                    stmt.G(19, value.unitsRoomsQuantityRange);
                }
                if (value.unitsGaragesQuantityRange == null) {
                    stmt.X(20);
                } else {
                    stmt.G(20, value.unitsGaragesQuantityRange);
                }
                if (value.unitsBathroomsQuantityRange == null) {
                    stmt.X(21);
                } else {
                    stmt.G(21, value.unitsBathroomsQuantityRange);
                }
                // Embedded objects are flattened into prefixed columns. Each branch covers the
                // same positions, here 22 to 24, so a missing contactInfo still accounts for every
                // placeholder in its group.
                final BSREContactInfo _tmp_10 = value.contactInfo;
                if (_tmp_10 != null) {
                    if (_tmp_10.contactName == null) {
                        stmt.X(22);
                    } else {
                        stmt.G(22, _tmp_10.contactName);
                    }
                    final String _tmp_11 = converters.stringsToJson(_tmp_10.emails);
                    if (_tmp_11 == null) {
                        stmt.X(23);
                    } else {
                        stmt.G(23, _tmp_11);
                    }
                    final String _tmp_12 = converters.listAdapter(Phone.class).e(_tmp_10.phone);
                    stmt.G(24, _tmp_12);
                } else {
                    stmt.X(22);
                    stmt.X(23);
                    stmt.X(24);
                }
                final Publisher _tmp_13 = value.publisher;
                if (_tmp_13 != null) {
                    // A nullable Boolean becomes a nullable Integer first, which keeps three
                    // states: null, 1 or 0. Only the non-null case goes through the integer
                    // binding.
                    Integer _tmp_14;
                    if (_tmp_13.approved == null) {
                        _tmp_14 = null;
                    } else {
                        _tmp_14 = _tmp_13.approved ? 1 : 0;
                    }
                    if (_tmp_14 == null) {
                        stmt.X(25);
                    } else {
                        stmt.H0(25, _tmp_14);
                    }
                    final String _tmp_15 = converters.publisherTagsToJson(_tmp_13.tags);
                    stmt.G(26, _tmp_15);
                    final String _tmp_16 = converters.pictureSizesToJson(_tmp_13.logos);
                    if (_tmp_16 == null) {
                        stmt.X(27);
                    } else {
                        stmt.G(27, _tmp_16);
                    }
                    Integer _tmp_17;
                    if (_tmp_13.premier == null) {
                        _tmp_17 = null;
                    } else {
                        _tmp_17 = _tmp_13.premier ? 1 : 0;
                    }
                    if (_tmp_17 == null) {
                        stmt.X(28);
                    } else {
                        stmt.H0(28, _tmp_17);
                    }
                    // The nesting is three levels deep: publisherType, its metadata, and that
                    // metadata's translation. Each level that is missing covers all of its own
                    // positions, and positions 29 to 31 are covered on every path.
                    final PublisherType _tmp_18 = _tmp_13.publisherType;
                    if (_tmp_18 != null) {
                        if (_tmp_18.id == null) {
                            stmt.X(29);
                        } else {
                            stmt.G(29, _tmp_18.id);
                        }
                        final LocaleMetadata _tmp_19 = _tmp_18.metadata;
                        if (_tmp_19 != null) {
                            final Translation _tmp_20 = _tmp_19.translation;
                            if (_tmp_20 != null) {
                                if (_tmp_20.plural == null) {
                                    stmt.X(30);
                                } else {
                                    stmt.G(30, _tmp_20.plural);
                                }
                                if (_tmp_20.singular == null) {
                                    stmt.X(31);
                                } else {
                                    stmt.G(31, _tmp_20.singular);
                                }
                            } else {
                                stmt.X(30);
                                stmt.X(31);
                            }
                        } else {
                            stmt.X(30);
                            stmt.X(31);
                        }
                    } else {
                        stmt.X(29);
                        stmt.X(30);
                        stmt.X(31);
                    }
                } else {
                    stmt.X(25);
                    stmt.X(26);
                    stmt.X(27);
                    stmt.X(28);
                    stmt.X(29);
                    stmt.X(30);
                    stmt.X(31);
                }
                // The real estate type spans positions 32 to 39: the type's own id, subtypes and
                // translation come first, then its category block from 36 to 39.
                final RealEstateType _tmp_21 = value.realEstateType;
                if (_tmp_21 != null) {
                    if (_tmp_21.id == null) {
                        stmt.X(32);
                    } else {
                        stmt.G(32, _tmp_21.id);
                    }
                    final String _tmp_22 = converters.realEstateSubTypesToJson(_tmp_21.realEstateSubTypes);
                    stmt.G(33, _tmp_22);
                    final LocaleMetadata _tmp_23 = _tmp_21.metadata;
                    if (_tmp_23 != null) {
                        final Translation _tmp_24 = _tmp_23.translation;
                        if (_tmp_24 != null) {
                            if (_tmp_24.plural == null) {
                                stmt.X(34);
                            } else {
                                stmt.G(34, _tmp_24.plural);
                            }
                            if (_tmp_24.singular == null) {
                                stmt.X(35);
                            } else {
                                stmt.G(35, _tmp_24.singular);
                            }
                        } else {
                            stmt.X(34);
                            stmt.X(35);
                        }
                    } else {
                        stmt.X(34);
                        stmt.X(35);
                    }
                    final RealEstateTypeCategory _tmp_25 = _tmp_21.category;
                    if (_tmp_25 != null) {
                        if (_tmp_25.id == null) {
                            stmt.X(36);
                        } else {
                            stmt.G(36, _tmp_25.id);
                        }
                        if (_tmp_25.label == null) {
                            stmt.X(37);
                        } else {
                            stmt.G(37, _tmp_25.label);
                        }
                        final LocaleMetadata _tmp_26 = _tmp_25.metadata;
                        if (_tmp_26 != null) {
                            final Translation _tmp_27 = _tmp_26.translation;
                            if (_tmp_27 != null) {
                                if (_tmp_27.plural == null) {
                                    stmt.X(38);
                                } else {
                                    stmt.G(38, _tmp_27.plural);
                                }
                                if (_tmp_27.singular == null) {
                                    stmt.X(39);
                                } else {
                                    stmt.G(39, _tmp_27.singular);
                                }
                            } else {
                                stmt.X(38);
                                stmt.X(39);
                            }
                        } else {
                            stmt.X(38);
                            stmt.X(39);
                        }
                    } else {
                        stmt.X(36);
                        stmt.X(37);
                        stmt.X(38);
                        stmt.X(39);
                    }
                } else {
                    stmt.X(32);
                    stmt.X(33);
                    stmt.X(34);
                    stmt.X(35);
                    stmt.X(36);
                    stmt.X(37);
                    stmt.X(38);
                    stmt.X(39);
                }
                final PostingTypeEntity _tmp_28 = value.postingType;
                if (_tmp_28 != null) {
                    if (_tmp_28.postingType == null) {
                        stmt.X(40);
                    } else {
                        stmt.G(40, _tmp_28.postingType);
                    }
                    final LocaleMetadata _tmp_29 = _tmp_28.metadata;
                    if (_tmp_29 != null) {
                        final Translation _tmp_30 = _tmp_29.translation;
                        if (_tmp_30 != null) {
                            if (_tmp_30.plural == null) {
                                stmt.X(41);
                            } else {
                                stmt.G(41, _tmp_30.plural);
                            }
                            if (_tmp_30.singular == null) {
                                stmt.X(42);
                            } else {
                                stmt.G(42, _tmp_30.singular);
                            }
                        } else {
                            stmt.X(41);
                            stmt.X(42);
                        }
                    } else {
                        stmt.X(41);
                        stmt.X(42);
                    }
                } else {
                    stmt.X(40);
                    stmt.X(41);
                    stmt.X(42);
                }
                // Publication spans positions 43 to 48. onHold uses the same three-state Boolean
                // handling as the publisher flags.
                final Publication _tmp_31 = value.publication;
                if (_tmp_31 != null) {
                    if (_tmp_31.beginDate == null) {
                        stmt.X(43);
                    } else {
                        stmt.G(43, _tmp_31.beginDate);
                    }
                    if (_tmp_31.endDate == null) {
                        stmt.X(44);
                    } else {
                        stmt.G(44, _tmp_31.endDate);
                    }
                    Integer _tmp_32;
                    if (_tmp_31.onHold == null) {
                        _tmp_32 = null;
                    } else {
                        _tmp_32 = _tmp_31.onHold ? 1 : 0;
                    }
                    if (_tmp_32 == null) {
                        stmt.X(45);
                    } else {
                        stmt.H0(45, _tmp_32);
                    }
                    final PublicationPlan _tmp_33 = _tmp_31.publicationPlan;
                    if (_tmp_33 != null) {
                        if (_tmp_33.name == null) {
                            stmt.X(46);
                        } else {
                            stmt.G(46, _tmp_33.name);
                        }
                        final String _tmp_34 = converters.publicationAreasToJson(_tmp_33.publicationAreas);
                        stmt.G(47, _tmp_34);
                        if (_tmp_33.publicationPlanId == null) {
                            stmt.X(48);
                        } else {
                            stmt.G(48, _tmp_33.publicationPlanId);
                        }
                    } else {
                        stmt.X(46);
                        stmt.X(47);
                        stmt.X(48);
                    }
                } else {
                    stmt.X(43);
                    stmt.X(44);
                    stmt.X(45);
                    stmt.X(46);
                    stmt.X(47);
                    stmt.X(48);
                }
                // Only the project's id is stored, so reading the row back gives a ParentProject
                // that carries nothing but that id.
                final ParentProject _tmp_35 = value.project;
                if (_tmp_35 != null) {
                    if (_tmp_35.id == null) {
                        stmt.X(49);
                    } else {
                        stmt.G(49, _tmp_35.id);
                    }
                } else {
                    stmt.X(49);
                }
            }
        };
        postingMiniInsertionAdapter = new c1.i_2<PostingMini>(database) {
            @Override
            public String c() {
                // The `search` and `page` columns come from the summary object itself. They tie
                // each row to the query that produced it, and the delete and paged queries below
                // filter and sort by them.
                return "INSERT OR REPLACE INTO `posting_mini` (`id`,`description`,`statuses`,`unitsQuantity`,`unitsTotalAreaRange`,`unitsRoomsQuantityRange`,`unitsGaragesQuantityRange`,`unitsBathroomsQuantityRange`,`title`,`tags`,`priceOperationTypes`,`location`,`features`,`url`,`videos`,`pensionText`,`favorite`,`discarded`,`cronutUrl`,`hasWhatsapp`,`pictures`,`projectStage`,`projectStageId`,`search`,`page`,`subtype_id`,`subtype_m_t_plural`,`subtype_m_t_singular`,`type_id`,`type_realEstateSubTypes`,`type_m_t_plural`,`type_m_t_singular`,`type_category_id`,`type_category_label`,`type_category_m_t_plural`,`type_category_m_t_singular`,`contact_info_contactName`,`contact_info_emails`,`contact_info_phone`,`publisher_approved`,`publisher_tags`,`publisher_logos`,`publisher_premier`,`publisher_publisher_type_id`,`publisher_publisher_type_m_t_plural`,`publisher_publisher_type_m_t_singular`,`publication_beginDate`,`publication_endDate`,`publication_onHold`,`publication_publication_plan_name`,`publication_publication_plan_publicationAreas`,`publication_publication_plan_publicationPlanId`,`posting_type_postingType`,`posting_type_metadata_t_plural`,`posting_type_metadata_t_singular`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(final g1.e_2 stmt, final PostingMini value) {
                if (value.postingId == null) {
                    stmt.X(1);
                } else {
                    stmt.G(1, value.postingId);
                }
                if (value.description == null) {
                    stmt.X(2);
                } else {
                    stmt.G(2, value.description);
                }
                final String _tmp = converters.stringsToJson(value.statuses);
                if (_tmp == null) {
                    stmt.X(3);
                } else {
                    stmt.G(3, _tmp);
                }
                if (value.unitsQuantity == null) {
                    stmt.X(4);
                } else {
                    stmt.G(4, value.unitsQuantity);
                }
                if (value.unitsTotalAreaRange == null) {
                    stmt.X(5);
                } else {
                    stmt.G(5, value.unitsTotalAreaRange);
                }
                if (value.unitsRoomsQuantityRange == null) {
                    stmt.X(6);
                } else {
                    stmt.G(6, value.unitsRoomsQuantityRange);
                }
                if (value.unitsGaragesQuantityRange == null) {
                    stmt.X(7);
                } else {
                    stmt.G(7, value.unitsGaragesQuantityRange);
                }
                if (value.unitsBathroomsQuantityRange == null) {
                    stmt.X(8);
                } else {
                    stmt.G(8, value.unitsBathroomsQuantityRange);
                }
                if (value.title == null) {
                    stmt.X(9);
                } else {
                    stmt.G(9, value.title);
                }
                final String _tmp_1 = converters.postingTagsToJson(value.tags);
                stmt.G(10, _tmp_1);
                final String _tmp_2 = converters.priceOperationTypesToJson(value.priceOperationTypes);
                stmt.G(11, _tmp_2);
                final String _tmp_3 = converters.postingLocationToJson(value.location);
                stmt.G(12, _tmp_3);
                final String _tmp_4 = converters.bsreFeaturesToJson(value.features);
                stmt.G(13, _tmp_4);
                if (value.url == null) {
                    stmt.X(14);
                } else {
                    stmt.G(14, value.url);
                }
                final String _tmp_5 = converters.listAdapter(Video.class).e(value.videos);
                stmt.G(15, _tmp_5);
                if (value.pensionText == null) {
                    stmt.X(16);
                } else {
                    stmt.G(16, value.pensionText);
                }
                final int _tmp_6 = value.favorite ? 1 : 0;
                stmt.H0(17, _tmp_6);
                final int _tmp_7 = value.discarded ? 1 : 0;
                stmt.H0(18, _tmp_7);
                if (value.cronutUrl == null) {
                    stmt.X(19);
                } else {
                    stmt.G(19, value.cronutUrl);
                }
                final int _tmp_8 = value.hasWhatsapp ? 1 : 0;
                stmt.H0(20, _tmp_8);
                final String _tmp_9 = converters.listAdapter(Picture.class).e(value.pictures);
                stmt.G(21, _tmp_9);
                if (value.projectStage == null) {
                    stmt.X(22);
                } else {
                    stmt.G(22, value.projectStage);
                }
                if (value.projectStageId == null) {
                    stmt.X(23);
                } else {
                    stmt.G(23, value.projectStageId);
                }
                if (value.search == null) {
                    stmt.X(24);
                } else {
                    stmt.G(24, value.search);
                }
                // page is bound without a null check, so it is expected to be a primitive value.
                stmt.H0(25, value.page);
                // The subtype group uses positions 26 to 28 and the type group uses positions 29
                // to 36, with the same nested layout as in the full posting adapter.
                final RealEstateSubType _tmp_10 = value.realEstateSubtype;
                if (_tmp_10 != null) {
                    if (_tmp_10.id == null) {
                        stmt.X(26);
                    } else {
                        stmt.G(26, _tmp_10.id);
                    }
                    final LocaleMetadata _tmp_11 = _tmp_10.metadata;
                    if (_tmp_11 != null) {
                        final Translation _tmp_12 = _tmp_11.translation;
                        if (_tmp_12 != null) {
                            if (_tmp_12.plural == null) {
                                stmt.X(27);
                            } else {
                                stmt.G(27, _tmp_12.plural);
                            }
                            if (_tmp_12.singular == null) {
                                stmt.X(28);
                            } else {
                                stmt.G(28, _tmp_12.singular);
                            }
                        } else {
                            stmt.X(27);
                            stmt.X(28);
                        }
                    } else {
                        stmt.X(27);
                        stmt.X(28);
                    }
                } else {
                    stmt.X(26);
                    stmt.X(27);
                    stmt.X(28);
                }
                final RealEstateType _tmp_13 = value.realEstateType;
                if (_tmp_13 != null) {
                    if (_tmp_13.id == null) {
                        stmt.X(29);
                    } else {
                        stmt.G(29, _tmp_13.id);
                    }
                    final String _tmp_14 = converters.realEstateSubTypesToJson(_tmp_13.realEstateSubTypes);
                    stmt.G(30, _tmp_14);
                    final LocaleMetadata _tmp_15 = _tmp_13.metadata;
                    if (_tmp_15 != null) {
                        final Translation _tmp_16 = _tmp_15.translation;
                        if (_tmp_16 != null) {
                            if (_tmp_16.plural == null) {
                                stmt.X(31);
                            } else {
                                stmt.G(31, _tmp_16.plural);
                            }
                            if (_tmp_16.singular == null) {
                                stmt.X(32);
                            } else {
                                stmt.G(32, _tmp_16.singular);
                            }
                        } else {
                            stmt.X(31);
                            stmt.X(32);
                        }
                    } else {
                        stmt.X(31);
                        stmt.X(32);
                    }
                    final RealEstateTypeCategory _tmp_17 = _tmp_13.category;
                    if (_tmp_17 != null) {
                        if (_tmp_17.id == null) {
                            stmt.X(33);
                        } else {
                            stmt.G(33, _tmp_17.id);
                        }
                        if (_tmp_17.label == null) {
                            stmt.X(34);
                        } else {
                            stmt.G(34, _tmp_17.label);
                        }
                        final LocaleMetadata _tmp_18 = _tmp_17.metadata;
                        if (_tmp_18 != null) {
                            final Translation _tmp_19 = _tmp_18.translation;
                            if (_tmp_19 != null) {
                                if (_tmp_19.plural == null) {
                                    stmt.X(35);
                                } else {
                                    stmt.G(35, _tmp_19.plural);
                                }
                                if (_tmp_19.singular == null) {
                                    stmt.X(36);
                                } else {
                                    stmt.G(36, _tmp_19.singular);
                                }
                            } else {
                                stmt.X(35);
                                stmt.X(36);
                            }
                        } else {
                            stmt.X(35);
                            stmt.X(36);
                        }
                    } else {
                        stmt.X(33);
                        stmt.X(34);
                        stmt.X(35);
                        stmt.X(36);
                    }
                } else {
                    stmt.X(29);
                    stmt.X(30);
                    stmt.X(31);
                    stmt.X(32);
                    stmt.X(33);
                    stmt.X(34);
                    stmt.X(35);
                    stmt.X(36);
                }
                final BSREContactInfo _tmp_20 = value.contactInfo;
                if (_tmp_20 != null) {
                    if (_tmp_20.contactName == null) {
                        stmt.X(37);
                    } else {
                        stmt.G(37, _tmp_20.contactName);
                    }
                    final String _tmp_21 = converters.stringsToJson(_tmp_20.emails);
                    if (_tmp_21 == null) {
                        stmt.X(38);
                    } else {
                        stmt.G(38, _tmp_21);
                    }
                    final String _tmp_22 = converters.listAdapter(Phone.class).e(_tmp_20.phone);
                    stmt.G(39, _tmp_22);
                } else {
                    stmt.X(37);
                    stmt.X(38);
                    stmt.X(39);
                }
                final Publisher _tmp_23 = value.publisher;
                if (_tmp_23 != null) {
                    Integer _tmp_24;
                    if (_tmp_23.approved == null) {
                        _tmp_24 = null;
                    } else {
                        _tmp_24 = _tmp_23.approved ? 1 : 0;
                    }
                    if (_tmp_24 == null) {
                        stmt.X(40);
                    } else {
                        stmt.H0(40, _tmp_24);
                    }
                    final String _tmp_25 = converters.publisherTagsToJson(_tmp_23.tags);
                    stmt.G(41, _tmp_25);
                    final String _tmp_26 = converters.pictureSizesToJson(_tmp_23.logos);
                    if (_tmp_26 == null) {
                        stmt.X(42);
                    } else {
                        stmt.G(42, _tmp_26);
                    }
                    Integer _tmp_27;
                    if (_tmp_23.premier == null) {
                        _tmp_27 = null;
                    } else {
                        _tmp_27 = _tmp_23.premier ? 1 : 0;
                    }
                    if (_tmp_27 == null) {
                        stmt.X(43);
                    } else {
                        stmt.H0(43, _tmp_27);
                    }
                    final PublisherType _tmp_28 = _tmp_23.publisherType;
                    if (_tmp_28 != null) {
                        if (_tmp_28.id == null) {
                            stmt.X(44);
                        } else {
                            stmt.G(44, _tmp_28.id);
                        }
                        final LocaleMetadata _tmp_29 = _tmp_28.metadata;
                        if (_tmp_29 != null) {
                            final Translation _tmp_30 = _tmp_29.translation;
                            if (_tmp_30 != null) {
                                if (_tmp_30.plural == null) {
                                    stmt.X(45);
                                } else {
                                    stmt.G(45, _tmp_30.plural);
                                }
                                if (_tmp_30.singular == null) {
                                    stmt.X(46);
                                } else {
                                    stmt.G(46, _tmp_30.singular);
                                }
                            } else {
                                stmt.X(45);
                                stmt.X(46);
                            }
                        } else {
                            stmt.X(45);
                            stmt.X(46);
                        }
                    } else {
                        stmt.X(44);
                        stmt.X(45);
                        stmt.X(46);
                    }
                } else {
                    stmt.X(40);
                    stmt.X(41);
                    stmt.X(42);
                    stmt.X(43);
                    stmt.X(44);
                    stmt.X(45);
                    stmt.X(46);
                }
                final Publication _tmp_31 = value.publication;
                if (_tmp_31 != null) {
                    if (_tmp_31.beginDate == null) {
                        stmt.X(47);
                    } else {
                        stmt.G(47, _tmp_31.beginDate);
                    }
                    if (_tmp_31.endDate == null) {
                        stmt.X(48);
                    } else {
                        stmt.G(48, _tmp_31.endDate);
                    }
                    Integer _tmp_32;
                    if (_tmp_31.onHold == null) {
                        _tmp_32 = null;
                    } else {
                        _tmp_32 = _tmp_31.onHold ? 1 : 0;
                    }
                    if (_tmp_32 == null) {
                        stmt.X(49);
                    } else {
                        stmt.H0(49, _tmp_32);
                    }
                    final PublicationPlan _tmp_33 = _tmp_31.publicationPlan;
                    if (_tmp_33 != null) {
                        if (_tmp_33.name == null) {
                            stmt.X(50);
                        } else {
                            stmt.G(50, _tmp_33.name);
                        }
                        final String _tmp_34 = converters.publicationAreasToJson(_tmp_33.publicationAreas);
                        stmt.G(51, _tmp_34);
                        if (_tmp_33.publicationPlanId == null) {
                            stmt.X(52);
                        } else {
                            stmt.G(52, _tmp_33.publicationPlanId);
                        }
                    } else {
                        stmt.X(50);
                        stmt.X(51);
                        stmt.X(52);
                    }
                } else {
                    stmt.X(47);
                    stmt.X(48);
                    stmt.X(49);
                    stmt.X(50);
                    stmt.X(51);
                    stmt.X(52);
                }
                final PostingTypeEntity _tmp_35 = value.postingType;
                if (_tmp_35 != null) {
                    if (_tmp_35.postingType == null) {
                        stmt.X(53);
                    } else {
                        stmt.G(53, _tmp_35.postingType);
                    }
                    final LocaleMetadata _tmp_36 = _tmp_35.metadata;
                    if (_tmp_36 != null) {
                        final Translation _tmp_37 = _tmp_36.translation;
                        if (_tmp_37 != null) {
                            if (_tmp_37.plural == null) {
                                stmt.X(54);
                            } else {
                                stmt.G(54, _tmp_37.plural);
                            }
                            if (_tmp_37.singular == null) {
                                stmt.X(55);
                            } else {
                                stmt.G(55, _tmp_37.singular);
                            }
                        } else {
                            stmt.X(54);
                            stmt.X(55);
                        }
                    } else {
                        stmt.X(54);
                        stmt.X(55);
                    }
                } else {
                    stmt.X(53);
                    stmt.X(54);
                    stmt.X(55);
                }
            }
        };
        postingMiniForMapInsertionAdapter = new c1.i_2<PostingMiniForMap>(database) {
            @Override
            public String c() {
                // The map summary stores a single picture and a geolocation as flattened columns,
                // not the JSON picture list the other tables use.
                return "INSERT OR REPLACE INTO `posting_mini_map` (`id`,`title`,`unitsQuantity`,`unitsTotalAreaRange`,`unitsRoomsQuantityRange`,`unitsGaragesQuantityRange`,`unitsBathroomsQuantityRange`,`tags`,`favorite`,`priceOperationTypes`,`address`,`features`,`search`,`page`,`posting_type_postingType`,`posting_type_metadata_t_plural`,`posting_type_metadata_t_singular`,`picture_id`,`picture_order`,`picture_sizes`,`picture_multimedia_type_id`,`picture_multimedia_type_m_t_plural`,`picture_multimedia_type_m_t_singular`,`postingGeoLocation_visibility`,`postingGeoLocation_geolocation_longitude`,`postingGeoLocation_geolocation_latitude`,`publisher_approved`,`publisher_tags`,`publisher_logos`,`publisher_premier`,`publisher_publisher_type_id`,`publisher_publisher_type_m_t_plural`,`publisher_publisher_type_m_t_singular`,`publication_beginDate`,`publication_endDate`,`publication_onHold`,`publication_publication_plan_name`,`publication_publication_plan_publicationAreas`,`publication_publication_plan_publicationPlanId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(final g1.e_2 stmt, final PostingMiniForMap value) {
                if (value.postingId == null) {
                    stmt.X(1);
                } else {
                    stmt.G(1, value.postingId);
                }
                if (value.title == null) {
                    stmt.X(2);
                } else {
                    stmt.G(2, value.title);
                }
                if (value.unitsQuantity == null) {
                    stmt.X(3);
                } else {
                    stmt.G(3, value.unitsQuantity);
                }
                if (value.unitsTotalAreaRange == null) {
                    stmt.X(4);
                } else {
                    stmt.G(4, value.unitsTotalAreaRange);
                }
                if (value.unitsRoomsQuantityRange == null) {
                    stmt.X(5);
                } else {
                    stmt.G(5, value.unitsRoomsQuantityRange);
                }
                if (value.unitsGaragesQuantityRange == null) {
                    stmt.X(6);
                } else {
                    stmt.G(6, value.unitsGaragesQuantityRange);
                }
                if (value.unitsBathroomsQuantityRange == null) {
                    stmt.X(7);
                } else {
                    stmt.G(7, value.unitsBathroomsQuantityRange);
                }
                final String _tmp = converters.postingTagsToJson(value.tags);
                stmt.G(8, _tmp);
                final int _tmp_1 = value.favorite ? 1 : 0;
                stmt.H0(9, _tmp_1);
                final String _tmp_2 = converters.priceOperationTypesToJson(value.priceOperationTypes);
                stmt.G(10, _tmp_2);
                if (value.address == null) {
                    stmt.X(11);
                } else {
                    stmt.G(11, value.address);
                }
                final String _tmp_3 = converters.bsreFeaturesToJson(value.features);
                stmt.G(12, _tmp_3);
                if (value.search == null) {
                    stmt.X(13);
                } else {
                    stmt.G(13, value.search);
                }
                stmt.H0(14, value.page);
                final PostingTypeEntity _tmp_4 = value.postingType;
                if (_tmp_4 != null) {
                    if (_tmp_4.postingType == null) {
                        stmt.X(15);
                    } else {
                        stmt.G(15, _tmp_4.postingType);
                    }
                    final LocaleMetadata _tmp_5 = _tmp_4.metadata;
                    if (_tmp_5 != null) {
                        final Translation _tmp_6 = _tmp_5.translation;
                        if (_tmp_6 != null) {
                            if (_tmp_6.plural == null) {
                                stmt.X(16);
                            } else {
                                stmt.G(16, _tmp_6.plural);
                            }
                            if (_tmp_6.singular == null) {
                                stmt.X(17);
                            } else {
                                stmt.G(17, _tmp_6.singular);
                            }
                        } else {
                            stmt.X(16);
                            stmt.X(17);
                        }
                    } else {
                        stmt.X(16);
                        stmt.X(17);
                    }
                } else {
                    stmt.X(15);
                    stmt.X(16);
                    stmt.X(17);
                }
                // Picture fields sit at positions 18 to 23, with the multimedia type and its
                // translation nested inside.
                final Picture _tmp_7 = value.picture;
                if (_tmp_7 != null) {
                    if (_tmp_7.id == null) {
                        stmt.X(18);
                    } else {
                        stmt.G(18, _tmp_7.id);
                    }
                    if (_tmp_7.order == null) {
                        stmt.X(19);
                    } else {
                        stmt.H0(19, _tmp_7.order);
                    }
                    final String _tmp_8 = converters.pictureSizesToJson(_tmp_7.sizes);
                    if (_tmp_8 == null) {
                        stmt.X(20);
                    } else {
                        stmt.G(20, _tmp_8);
                    }
                    final MultimediaType _tmp_9 = _tmp_7.type;
                    if (_tmp_9 != null) {
                        if (_tmp_9.id == null) {
                            stmt.X(21);
                        } else {
                            stmt.G(21, _tmp_9.id);
                        }
                        final LocaleMetadata _tmp_10 = _tmp_9.metadata;
                        if (_tmp_10 != null) {
                            final Translation _tmp_11 = _tmp_10.translation;
                            if (_tmp_11 != null) {
                                if (_tmp_11.plural == null) {
                                    stmt.X(22);
                                } else {
                                    stmt.G(22, _tmp_11.plural);
                                }
                                if (_tmp_11.singular == null) {
                                    stmt.X(23);
                                } else {
                                    stmt.G(23, _tmp_11.singular);
                                }
                            } else {
                                stmt.X(22);
                                stmt.X(23);
                            }
                        } else {
                            stmt.X(22);
                            stmt.X(23);
                        }
                    } else {
                        stmt.X(21);
                        stmt.X(22);
                        stmt.X(23);
                    }
                } else {
                    stmt.X(18);
                    stmt.X(19);
                    stmt.X(20);
                    stmt.X(21);
                    stmt.X(22);
                    stmt.X(23);
                }
                final PostingGeolocation _tmp_12 = value.postingGeoLocation;
                if (_tmp_12 != null) {
                    if (_tmp_12.visibility == null) {
                        stmt.X(24);
                    } else {
                        stmt.G(24, _tmp_12.visibility);
                    }
                    // Longitude and latitude are bound through a separate method from the string
                    // fields, as positions 25 and 26, and each can be null on its own.
                    final Geolocation _tmp_13 = _tmp_12.geolocation;
                    if (_tmp_13 != null) {
                        if (_tmp_13.longitude == null) {
                            stmt.X(25);
                        } else {
                            stmt.b0(25, _tmp_13.longitude);
                        }
                        if (_tmp_13.latitude == null) {
                            stmt.X(26);
                        } else {
                            stmt.b0(26, _tmp_13.latitude);
                        }
                    } else {
                        stmt.X(25);
                        stmt.X(26);
                    }
                } else {
                    stmt.X(24);
                    stmt.X(25);
                    stmt.X(26);
                }
                final Publisher _tmp_14 = value.publisher;
                if (_tmp_14 != null) {
                    Integer _tmp_15;
                    if (_tmp_14.approved == null) {
                        _tmp_15 = null;
                    } else {
                        _tmp_15 = _tmp_14.approved ? 1 : 0;
                    }
                    if (_tmp_15 == null) {
                        stmt.X(27);
                    } else {
                        stmt.H0(27, _tmp_15);
                    }
                    final String _tmp_16 = converters.publisherTagsToJson(_tmp_14.tags);
                    stmt.G(28, _tmp_16);
                    final String _tmp_17 = converters.pictureSizesToJson(_tmp_14.logos);
                    if (_tmp_17 == null) {
                        stmt.X(29);
                    } else {
                        stmt.G(29, _tmp_17);
                    }
                    Integer _tmp_18;
                    if (_tmp_14.premier == null) {
                        _tmp_18 = null;
                    } else {
                        _tmp_18 = _tmp_14.premier ? 1 : 0;
                    }
                    if (_tmp_18 == null) {
                        stmt.X(30);
                    } else {
                        stmt.H0(30, _tmp_18);
                    }
                    final PublisherType _tmp_19 = _tmp_14.publisherType;
                    if (_tmp_19 != null) {
                        if (_tmp_19.id == null) {
                            stmt.X(31);
                        } else {
                            stmt.G(31, _tmp_19.id);
                        }
                        final LocaleMetadata _tmp_20 = _tmp_19.metadata;
                        if (_tmp_20 != null) {
                            final Translation _tmp_21 = _tmp_20.translation;
                            if (_tmp_21 != null) {
                                if (_tmp_21.plural == null) {
                                    stmt.X(32);
                                } else {
                                    stmt.G(32, _tmp_21.plural);
                                }
                                if (_tmp_21.singular == null) {
                                    stmt.X(33);
                                } else {
                                    stmt.G(33, _tmp_21.singular);
                                }
                            } else {
                                stmt.X(32);
                                stmt.X(33);
                            }
                        } else {
                            stmt.X(32);
                            stmt.X(33);
                        }
                    } else {
                        stmt.X(31);
                        stmt.X(32);
                        stmt.X(33);
                    }
                } else {
                    stmt.X(27);
                    stmt.X(28);
                    stmt.X(29);
                    stmt.X(30);
                    stmt.X(31);
                    stmt.X(32);
                    stmt.X(33);
                }
                final Publication _tmp_22 = value.publication;
                if (_tmp_22 != null) {
                    if (_tmp_22.beginDate == null) {
                        stmt.X(34);
                    } else {
                        stmt.G(34, _tmp_22.beginDate);
                    }
                    if (_tmp_22.endDate == null) {
                        stmt.X(35);
                    } else {
                        stmt.G(35, _tmp_22.endDate);
                    }
                    Integer _tmp_23;
                    if (_tmp_22.onHold == null) {
                        _tmp_23 = null;
                    } else {
                        _tmp_23 = _tmp_22.onHold ? 1 : 0;
                    }
                    if (_tmp_23 == null) {
                        stmt.X(36);
                    } else {
                        stmt.H0(36, _tmp_23);
                    }
                    final PublicationPlan _tmp_24 = _tmp_22.publicationPlan;
                    if (_tmp_24 != null) {
                        if (_tmp_24.name == null) {
                            stmt.X(37);
                        } else {
                            stmt.G(37, _tmp_24.name);
                        }
                        final String _tmp_25 = converters.publicationAreasToJson(_tmp_24.publicationAreas);
                        stmt.G(38, _tmp_25);
                        if (_tmp_24.publicationPlanId == null) {
                            stmt.X(39);
                        } else {
                            stmt.G(39, _tmp_24.publicationPlanId);
                        }
                    } else {
                        stmt.X(37);
                        stmt.X(38);
                        stmt.X(39);
                    }
                } else {
                    stmt.X(34);
                    stmt.X(35);
                    stmt.X(36);
                    stmt.X(37);
                    stmt.X(38);
                    stmt.X(39);
                }
            }
        };
        // Clears one search's list summaries, so that search can be refilled without affecting
        // other searches.
        deleteMinisBySearchStatement = new u_2(database) {
            @Override
            public String c() {
                final String _query = "DELETE FROM posting_mini WHERE search = ?";
                return _query;
            }
        };
        // Clears every list summary, whatever its search value.
        deleteAllMinisStatement = new u_2(database) {
            @Override
            public String c() {
                final String _query = "DELETE FROM posting_mini";
                return _query;
            }
        };
        // Clears one search's map summaries in `posting_mini_map`.
        deleteMiniForMapsBySearchStatement = new u_2(database) {
            @Override
            public String c() {
                final String _query = "DELETE FROM posting_mini_map WHERE search = ?";
                return _query;
            }
        };
        deleteAllMiniForMapsStatement = new u_2(database) {
            @Override
            public String c() {
                final String _query = "DELETE FROM posting_mini_map";
                return _query;
            }
        };
        // The favorite flag is kept separately in `posting_mini`, `posting_mini_map` and
        // `posting`. Updating one table's copy leaves the other tables' copies as they were.
        updateMiniFavoriteStatement = new u_2(database) {
            @Override
            public String c() {
                final String _query = "UPDATE posting_mini SET favorite = ? WHERE id = ?";
                return _query;
            }
        };
        updateMiniForMapFavoriteStatement = new u_2(database) {
            @Override
            public String c() {
                final String _query = "UPDATE posting_mini_map SET favorite = ? WHERE id = ?";
                return _query;
            }
        };
        updatePostingFavoriteStatement = new u_2(database) {
            @Override
            public String c() {
                final String _query = "UPDATE posting SET favorite = ? WHERE id = ?";
                return _query;
            }
        };
        // The discarded flag exists in both `posting` and `posting_mini`, and each has its own
        // update statement.
        updatePostingDiscardedStatement = new u_2(database) {
            @Override
            public String c() {
                final String _query = "UPDATE posting SET discarded = ? WHERE id = ?";
                return _query;
            }
        };
        updateMiniDiscardedStatement = new u_2(database) {
            @Override
            public String c() {
                final String _query = "UPDATE posting_mini SET discarded = ? WHERE id = ?";
                return _query;
            }
        };
    }

    @Override
    public void savePosting(final BSREPosting posting) {
        database.b();
        database.a();
        database.g();
        try {
            postingInsertionAdapter.g(posting);
            database.k();
        } finally {
            database.h();
        }
    }

    @Override
    public void savePostings(final List<PostingMini> postingMinis) {
        database.b();
        database.a();
        database.g();
        try {
            postingMiniInsertionAdapter.f(postingMinis);
            database.k();
        } finally {
            database.h();
        }
    }

    @Override
    public void saveMapPostings(final List<PostingMiniForMap> miniForMaps) {
        database.b();
        database.a();
        database.g();
        try {
            postingMiniForMapInsertionAdapter.f(miniForMaps);
            database.k();
        } finally {
            database.h();
        }
    }

    @Override
    public void deletePostingsOfSearch(final String search) {
        database.b();
        // The statement is taken from the shared holder and handed back to it in the finally
        // block, after h, so it is returned even when running it throws.
        final g1.e_2 _stmt = deleteMinisBySearchStatement.a();
        // A null search is handled separately here. In SQL, `search = NULL` never matches a row,
        // so a null search deletes nothing.
        if (search == null) {
            _stmt.X(1);
        } else {
            _stmt.G(1, search);
        }
        database.a();
        database.g();
        try {
            _stmt.Q();
            database.k();
        } finally {
            database.h();
            deleteMinisBySearchStatement.d(_stmt);
        }
    }

    @Override
    public void deletePostingsOfType(final String search) {
        database.b();
        final g1.e_2 _stmt = deleteMiniForMapsBySearchStatement.a();
        if (search == null) {
            _stmt.X(1);
        } else {
            _stmt.G(1, search);
        }
        database.a();
        database.g();
        try {
            _stmt.Q();
            database.k();
        } finally {
            database.h();
            deleteMiniForMapsBySearchStatement.d(_stmt);
        }
    }

    @Override
    public void clearCache() {
        database.b();
        final g1.e_2 _stmt = deleteAllMinisStatement.a();
        database.a();
        database.g();
        try {
            _stmt.Q();
            database.k();
        } finally {
            database.h();
            deleteAllMinisStatement.d(_stmt);
        }
    }

    @Override
    public void deleteAllPostings() {
        database.b();
        final g1.e_2 _stmt = deleteAllMiniForMapsStatement.a();
        database.a();
        database.g();
        try {
            _stmt.Q();
            database.k();
        } finally {
            database.h();
            deleteAllMiniForMapsStatement.d(_stmt);
        }
    }

    @Override
    public int countPostings(final String id, final boolean favorite) {
        database.b();
        final g1.e_2 _stmt = updateMiniFavoriteStatement.a();
        final int _tmp = favorite ? 1 : 0;
        _stmt.H0(1, _tmp);
        if (id == null) {
            _stmt.X(2);
        } else {
            _stmt.G(2, id);
        }
        database.a();
        database.g();
        try {
            final int _result = _stmt.Q();
            database.k();
            return _result;
        } finally {
            database.h();
            updateMiniFavoriteStatement.d(_stmt);
        }
    }

    @Override
    public int countVisiblePostings(final String id, final boolean favorite) {
        database.b();
        final g1.e_2 _stmt = updateMiniForMapFavoriteStatement.a();
        final int _tmp = favorite ? 1 : 0;
        _stmt.H0(1, _tmp);
        if (id == null) {
            _stmt.X(2);
        } else {
            _stmt.G(2, id);
        }
        database.a();
        database.g();
        try {
            final int _result = _stmt.Q();
            database.k();
            return _result;
        } finally {
            database.h();
            updateMiniForMapFavoriteStatement.d(_stmt);
        }
    }

    @Override
    public int countFavoritePostings(final String id, final boolean favorite) {
        database.b();
        final g1.e_2 _stmt = updatePostingFavoriteStatement.a();
        final int _tmp = favorite ? 1 : 0;
        _stmt.H0(1, _tmp);
        if (id == null) {
            _stmt.X(2);
        } else {
            _stmt.G(2, id);
        }
        database.a();
        database.g();
        try {
            final int _result = _stmt.Q();
            database.k();
            return _result;
        } finally {
            database.h();
            updatePostingFavoriteStatement.d(_stmt);
        }
    }

    @Override
    public int countPublishedPostings(final String id, final boolean discarded) {
        database.b();
        final g1.e_2 _stmt = updatePostingDiscardedStatement.a();
        final int _tmp = discarded ? 1 : 0;
        _stmt.H0(1, _tmp);
        if (id == null) {
            _stmt.X(2);
        } else {
            _stmt.G(2, id);
        }
        database.a();
        database.g();
        try {
            final int _result = _stmt.Q();
            database.k();
            return _result;
        } finally {
            database.h();
            updatePostingDiscardedStatement.d(_stmt);
        }
    }

    @Override
    public int countDiscardedPostings(final String id, final boolean discarded) {
        database.b();
        final g1.e_2 _stmt = updateMiniDiscardedStatement.a();
        final int _tmp = discarded ? 1 : 0;
        _stmt.H0(1, _tmp);
        if (id == null) {
            _stmt.X(2);
        } else {
            _stmt.G(2, id);
        }
        database.a();
        database.g();
        try {
            final int _result = _stmt.Q();
            database.k();
            return _result;
        } finally {
            database.h();
            updateMiniDiscardedStatement.d(_stmt);
        }
    }

    @Override
    public v_2.b_2<Integer, PostingMini> pagedPostings(final String search,
            final boolean discarded) {
        // Both arguments are bound once, when this method is called, and the same bound statement
        // is reused by every reader the factory creates. Rows come back in ascending page order.
        final String _sql = "SELECT * FROM posting_mini WHERE discarded = ? AND search = ? ORDER BY page ASC ";
        final c1.q_2 _statement = c1.q_2.a(_sql, 2);
        int _argIndex = 1;

        final int _tmp = discarded ? 1 : 0;
        _statement.H0(_argIndex, _tmp);
        _argIndex = 2;
        if (search == null) {
            _statement.X(_argIndex);
        } else {
            _statement.G(_argIndex, search);
        }
        return new v_2.b_2<Integer, PostingMini>() {
            @Override
            public v_2 a() {
                // A new reader is created on each call to a, and each one receives the same bound
                // statement along with the table name `posting_mini`.
                return new PostingMiniCursorReader(this, database, _statement, false, true, "posting_mini");
            }
        };
    }

    @Override
    public v_2.b_2<Integer, PostingMini> pagedPostingsOrdered(final String search,
            final boolean favorite) {
        // Same shape as the discarded query, but filters on the favorite flag.
        final String _sql = "SELECT * FROM posting_mini WHERE favorite = ? AND search = ? ORDER BY page ASC ";
        final c1.q_2 _statement = c1.q_2.a(_sql, 2);
        int _argIndex = 1;
        final int _tmp = favorite ? 1 : 0;
        _statement.H0(_argIndex, _tmp);
        _argIndex = 2;
        if (search == null) {
            _statement.X(_argIndex);
        } else {
            _statement.G(_argIndex, search);
        }
        return new v_2.b_2<Integer, PostingMini>() {
            @Override
            public v_2 a() {
                return new FavoritePostingMiniCursorReader(this, database, _statement, false, true, "posting_mini");
            }
        };
    }

    @Override
    public v_2.b_2<Integer, PostingMini> pagedPostingsAll(final String search) {
        // No flag filter is applied: every summary stored for this search comes back, ordered by
        // page.
        final String _sql = "SELECT * FROM posting_mini WHERE search = ? ORDER BY page ASC ";
        final c1.q_2 _statement = c1.q_2.a(_sql, 1);
        int _argIndex = 1;
        if (search == null) {
            _statement.X(_argIndex);
        } else {
            _statement.G(_argIndex, search);
        }
        return new v_2.b_2<Integer, PostingMini>() {
            @Override
            public v_2 a() {
                return new PostingMiniCursorMapper(this, database, _statement, false, true, "posting_mini");
            }
        };
    }

    @Override
    public v_2.b_2<Integer, PostingMiniForMap> pagedMapPostings(final String search) {
        // Map summaries are read from their own table, in ascending page order, for the given
        // search.
        final String _sql = "SELECT * FROM posting_mini_map WHERE search = ? ORDER BY page ASC ";
        final c1.q_2 _statement = c1.q_2.a(_sql, 1);
        int _argIndex = 1;
        if (search == null) {
            _statement.X(_argIndex);
        } else {
            _statement.G(_argIndex, search);
        }
        return new v_2.b_2<Integer, PostingMiniForMap>() {
            @Override
            public v_2 a() {
                return new PostingMiniForMapMapper(this, database, _statement, false, true, "posting_mini_map");
            }
        };
    }

    @Override
    public LiveData<BSREPosting> observePosting(final String id) {
        final String _sql = "SELECT * FROM posting WHERE id = ?";
        final c1.q_2 _statement = c1.q_2.a(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.X(_argIndex);
        } else {
            _statement.G(_argIndex, id);
        }
        // The callable is registered against the `posting` table, so the query runs again when
        // that table is written, including through savePosting and the posting flag updates above.
        return database.e.b(new String[] {"posting"
        }, false, new Callable<BSREPosting>() {
            @Override
            public BSREPosting call() throws Exception {
                final Cursor _cursor = f1.c_2.a(database, _statement, false, null);
                try {
                    // Columns are looked up by name, not by position, so this reader does not
                    // depend on the column order in the table.
                    final int _cursorIndexOfId = f1.b_2.a(_cursor, "id");
                    final int _cursorIndexOfPictures = f1.b_2.a(_cursor, "pictures");
                    final int _cursorIndexOfVideos = f1.b_2.a(_cursor, "videos");
                    final int _cursorIndexOfDescription = f1.b_2.a(_cursor, "description");
                    final int _cursorIndexOfTitle = f1.b_2.a(_cursor, "title");
                    final int _cursorIndexOfPriceOperationTypes = f1.b_2.a(_cursor, "priceOperationTypes");
                    final int _cursorIndexOfUrl = f1.b_2.a(_cursor, "url");
                    final int _cursorIndexOfCronutUrl = f1.b_2.a(_cursor, "cronutUrl");
                    final int _cursorIndexOfStatuses = f1.b_2.a(_cursor, "statuses");
                    final int _cursorIndexOfFeatures = f1.b_2.a(_cursor, "features");
                    final int _cursorIndexOfUnits = f1.b_2.a(_cursor, "units");
                    final int _cursorIndexOfLocation = f1.b_2.a(_cursor, "location");
                    final int _cursorIndexOfTags = f1.b_2.a(_cursor, "tags");
                    final int _cursorIndexOfInternalCode = f1.b_2.a(_cursor, "internalCode");
                    final int _cursorIndexOfFavorite = f1.b_2.a(_cursor, "favorite");
                    final int _cursorIndexOfDiscarded = f1.b_2.a(_cursor, "discarded");
                    final int _cursorIndexOfUnitsQuantity = f1.b_2.a(_cursor, "unitsQuantity");
                    final int _cursorIndexOfUnitsTotalAreaRange = f1.b_2.a(_cursor, "unitsTotalAreaRange");
                    final int _cursorIndexOfUnitsRoomsQuantityRange = f1.b_2.a(_cursor, "unitsRoomsQuantityRange");
                    final int _cursorIndexOfUnitsGaragesQuantityRange = f1.b_2.a(_cursor, "unitsGaragesQuantityRange");
                    final int _cursorIndexOfUnitsBathroomsQuantityRange = f1.b_2.a(_cursor, "unitsBathroomsQuantityRange");
                    final int _cursorIndexOfContactInfoContactName = f1.b_2.a(_cursor, "contact_info_contactName");
                    final int _cursorIndexOfContactInfoEmails = f1.b_2.a(_cursor, "contact_info_emails");
                    final int _cursorIndexOfContactInfoPhone = f1.b_2.a(_cursor, "contact_info_phone");
                    final int _cursorIndexOfPublisherApproved = f1.b_2.a(_cursor, "publisher_approved");
                    final int _cursorIndexOfPublisherTags = f1.b_2.a(_cursor, "publisher_tags");
                    final int _cursorIndexOfPublisherLogos = f1.b_2.a(_cursor, "publisher_logos");
                    final int _cursorIndexOfPublisherPremier = f1.b_2.a(_cursor, "publisher_premier");
                    final int _cursorIndexOfPublisherPublisherTypeId = f1.b_2.a(_cursor, "publisher_publisher_type_id");
                    final int _cursorIndexOfPublisherPublisherTypeMTPlural = f1.b_2.a(_cursor, "publisher_publisher_type_m_t_plural");
                    final int _cursorIndexOfPublisherPublisherTypeMTSingular = f1.b_2.a(_cursor, "publisher_publisher_type_m_t_singular");
                    final int _cursorIndexOfRealEstateTypeId = f1.b_2.a(_cursor, "real_estate_type_id");
                    final int _cursorIndexOfRealEstateTypeRealEstateSubTypes = f1.b_2.a(_cursor, "real_estate_type_realEstateSubTypes");
                    final int _cursorIndexOfRealEstateTypeMTPlural = f1.b_2.a(_cursor, "real_estate_type_m_t_plural");
                    final int _cursorIndexOfRealEstateTypeMTSingular = f1.b_2.a(_cursor, "real_estate_type_m_t_singular");
                    final int _cursorIndexOfRealEstateTypeCategoryId = f1.b_2.a(_cursor, "real_estate_type_category_id");
                    final int _cursorIndexOfRealEstateTypeCategoryLabel = f1.b_2.a(_cursor, "real_estate_type_category_label");
                    final int _cursorIndexOfRealEstateTypeCategoryMTPlural = f1.b_2.a(_cursor, "real_estate_type_category_m_t_plural");
                    final int _cursorIndexOfRealEstateTypeCategoryMTSingular = f1.b_2.a(_cursor, "real_estate_type_category_m_t_singular");
                    final int _cursorIndexOfPostingTypePostingType = f1.b_2.a(_cursor, "posting_type_postingType");
                    final int _cursorIndexOfPostingTypeMetadataTPlural = f1.b_2.a(_cursor, "posting_type_metadata_t_plural");
                    final int _cursorIndexOfPostingTypeMetadataTSingular = f1.b_2.a(_cursor, "posting_type_metadata_t_singular");
                    final int _cursorIndexOfPublicationBeginDate = f1.b_2.a(_cursor, "publication_beginDate");
                    final int _cursorIndexOfPublicationEndDate = f1.b_2.a(_cursor, "publication_endDate");
                    final int _cursorIndexOfPublicationOnHold = f1.b_2.a(_cursor, "publication_onHold");
                    final int _cursorIndexOfPublicationPublicationPlanName = f1.b_2.a(_cursor, "publication_publication_plan_name");
                    final int _cursorIndexOfPublicationPublicationPlanPublicationAreas = f1.b_2.a(_cursor, "publication_publication_plan_publicationAreas");
                    final int _cursorIndexOfPublicationPublicationPlanPublicationPlanId = f1.b_2.a(_cursor, "publication_publication_plan_publicationPlanId");
                    final int _cursorIndexOfProjectId = f1.b_2.a(_cursor, "project_id");
                    final BSREPosting _result;
                    // Only the first row is read. If no row matches the id, the observed value is
                    // null.
                    if(_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfPictures)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfPictures);
                        }
                        final List<Picture> _tmpPictures;
                        // A null column is still passed to the converter, so how an empty column
                        // comes back depends on picturesFromJson.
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
                        if (_tmp_5 != null && (_tmpParsedUnits = (List) converters.listAdapter(DevelopmentUnit.class).a(_tmp_5)) != null) {
                            _tmpUnits = ListUtils.toList(_tmpParsedUnits);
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
                        final boolean _tmpFavorite;
                        final int _tmp_8;
                        // The favorite and discarded flags are read without a null check, and any
                        // nonzero value counts as true. For example, 1 gives true and 0 gives
                        // false.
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
                        // An embedded object is rebuilt only when at least one of its columns is
                        // not null. A contactInfo whose fields were all null when saved therefore
                        // reads back as a null contactInfo.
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
                        // The test spans all seven publisher columns, including the nested type
                        // columns. A publisher whose only stored value is a type translation still
                        // comes back as a Publisher.
                        if (!(_cursor.isNull(_cursorIndexOfPublisherApproved) && _cursor.isNull(_cursorIndexOfPublisherTags) && _cursor.isNull(_cursorIndexOfPublisherLogos) && _cursor.isNull(_cursorIndexOfPublisherPremier) && _cursor.isNull(_cursorIndexOfPublisherPublisherTypeId) && _cursor.isNull(_cursorIndexOfPublisherPublisherTypeMTPlural) && _cursor.isNull(_cursorIndexOfPublisherPublisherTypeMTSingular))) {
                            final Boolean _tmpApproved;
                            final Integer _tmp_12;
                            if (_cursor.isNull(_cursorIndexOfPublisherApproved)) {
                                _tmp_12 = null;
                            } else {
                                // A stored 0 or 1 becomes false or true, and a null column stays a
                                // null Boolean. This preserves all three states that were written.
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
                            if (!(_cursor.isNull(_cursorIndexOfPublisherPublisherTypeId) && _cursor.isNull(_cursorIndexOfPublisherPublisherTypeMTPlural) && _cursor.isNull(_cursorIndexOfPublisherPublisherTypeMTSingular))) {
                                final String _tmpId_1;
                                if (_cursor.isNull(_cursorIndexOfPublisherPublisherTypeId)) {
                                    _tmpId_1 = null;
                                } else {
                                    _tmpId_1 = _cursor.getString(_cursorIndexOfPublisherPublisherTypeId);
                                }
                                final LocaleMetadata _tmpMetadata;
                                if (!(_cursor.isNull(_cursorIndexOfPublisherPublisherTypeMTPlural) && _cursor.isNull(_cursorIndexOfPublisherPublisherTypeMTSingular))) {
                                    final Translation _tmpTranslation;
                                    // This repeats the test from the enclosing if on the same two
                                    // columns, so inside that block it is always true and a
                                    // Translation is always built.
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
                                _tmpPublisherType = new PublisherType(_tmpId_1,_tmpMetadata);
                            }  else  {
                                _tmpPublisherType = null;
                            }
                            _tmpPublisher = new Publisher(_tmpApproved,_tmpPublisherType,_tmpTags_1,_tmpLogos,_tmpPremier);
                        }  else  {
                            _tmpPublisher = null;
                        }
                        final RealEstateType _tmpRealEstateType;
                        // The realEstateType test spans eight columns, covering both the type's
                        // own fields and its category fields.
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
                            _tmpRealEstateType = new RealEstateType(_tmpId_2,_tmpMetadata_1,_tmpCategory,_tmpRealEstateSubTypes);
                        }  else  {
                            _tmpRealEstateType = null;
                        }
                        final PostingTypeEntity _tmpPostingType;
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
                        // The project is rebuilt only when `project_id` is not null, so the null
                        // check inside this block never finds a null value.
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
                        // The constructor arguments follow BSREPosting's own parameter order,
                        // which differs from the column order. Match them by name, not by
                        // position.
                        _result = new BSREPosting(_tmpId,_tmpContactInfo,_tmpPictures,_tmpVideos,_tmpPublisher,_tmpDescription,_tmpTitle,_tmpRealEstateType,_tmpPostingType,_tmpPriceOperationTypes,_tmpUrl,_tmpCronutUrl,_tmpPublication,_tmpStatuses,_tmpFeatures,_tmpUnits,_tmpLocation,_tmpProject,_tmpTags,_tmpInternalCode,_tmpFavorite,_tmpDiscarded,_tmpUnitsQuantity,_tmpUnitsTotalAreaRange,_tmpUnitsRoomsQuantityRange,_tmpUnitsGaragesQuantityRange,_tmpUnitsBathroomsQuantityRange);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally, so it is released even when parsing throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.d();
            }
        });
    }
}
