/*
 * Resolves an inflated data binding layout to the binding class that wraps it. A static table
 * turns each R.layout id of this app into a small internal id from 1 to 106. getDataBinder looks
 * the id up, reads the root view's tag and builds the binding whose expected tag matches, or
 * throws when the tag differs; ids up to 100 are handled in its own switch and ids 101 to 106 in
 * getDataBinderFromThirdBlock. Unknown layout ids yield null, the array overload only checks a tag
 * and returns null, and collectDependencies names one library mapper that is consulted alongside
 * this one.
 */
package com.elriren.realestate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

import util.MessageFormatter;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AdvancedFiltersBinding;
import app.databinding.AdvancedFiltersBinding3;
import app.databinding.AdvancedFiltersBinding4;
import app.databinding.AdvancedFiltersBinding5;
import app.databinding.AdvancedFilterBinding;
import app.databinding.AcceptDialogBinding;
import app.databinding.AcceptDialogBinding2;
import app.databinding.ConditionDialogBinding;
import app.databinding.ConsentAcceptBinding;
import app.databinding.ConsentDialogBinding;
import app.databinding.ContactActionsBinding;
import app.databinding.ContactBarBinding;
import app.databinding.ContactButtonsBinding;
import app.databinding.ContactButtonsBinding2;
import app.databinding.ContactDialogViewBinding;
import app.databinding.ContactFormBinding;
import app.databinding.CreateAlertBinding;
import app.databinding.DeleteDialogBinding;
import app.databinding.DialogBinding;
import app.databinding.DialogInputBinding;
import app.databinding.DrawMapBinding;
import app.databinding.EmptyListBinding;
import app.databinding.FilterFormBinding2;
import app.databinding.PostingSuccessBinding;
import app.databinding.SearchBinding;
import app.databinding.AlertsHeaderBinding;
import app.databinding.PlaceholderBinding;
import app.databinding.SettingsBinding;
import app.databinding.TabsSearchScreenBinding;
import app.databinding.NotificationSettingsBindingImpl;
import app.databinding.AccountEditBinding;
import app.databinding.PostingDetailBinding4;
import app.databinding.QuestionsBinding;
import app.databinding.QuestionFormBinding;
import app.databinding.SuccessDialogBinding;
import app.databinding.WebViewBinding;
import app.databinding.LoginBinding;
import app.databinding.PropertyTypeSearchBinding;
import app.databinding.ReportBinding;
import app.databinding.WebPageBinding;
import app.databinding.GifLogoScreenBinding;
import app.databinding.LocationSearchBindingImpl;
import app.databinding.SearchFiltersBinding;
import app.databinding.SearchFiltersBinding2;
import app.databinding.PostingDetailBinding5;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.InputDialogBinding;
import app.databinding.InputDialogBindingImpl;
import app.databinding.NoResultsBinding;
import app.databinding.AlertSettingsBinding;
import app.databinding.FilterSelectedBinding;
import app.databinding.FilterSelectedBinding2;
import app.databinding.ClickableButtonBinding;
import app.databinding.LinearContainerBinding;
import app.databinding.OptionItemBinding;
import app.databinding.PropertyAddressBinding;
import app.databinding.PropertyAddressBinding2;
import app.databinding.AdvertiserInfoBinding;
import app.databinding.DisclaimerBinding;
import app.databinding.DevelopmentProgressBinding;
import app.databinding.PostingInfoBinding;
import app.databinding.ListingDescriptionBinding;
import app.databinding.TitleValueBinding;
import app.databinding.PostingAddressBindingImpl;
import app.databinding.FeaturesBinding;
import app.databinding.PropertyFeaturesBinding;
import app.databinding.PriceDetailsBinding;
import app.databinding.ViewMoreBinding;
import app.databinding.UnitsBinding;
import app.databinding.RadioOptionBinding;
import app.databinding.ClickableTextBinding;
import databinding.ListItemSuggestedBinding;
import app.databinding.ListScreenBinding;
import app.databinding.ListScreenBinding2;
import app.databinding.LocationFilterBinding;
import app.databinding.FilterSearchBindingImpl;
import app.databinding.LocationSearchBinding2;
import app.databinding.LoginBinding2;
import app.databinding.LoginBinding3;
import app.databinding.MainTabsBinding;
import app.databinding.MaintenanceBinding;
import app.databinding.MapBinding;
import app.databinding.MortgageFiltersBinding;
import app.databinding.OnboardingDialogBinding;
import app.databinding.OptionsListBinding;
import app.databinding.PasswordChangeBinding;
import app.databinding.PostMultiLeadBinding;
import app.databinding.PostingDetailBinding;
import app.databinding.PostingDetailBinding2;
import app.databinding.PostingDetailBinding3;
import app.databinding.MapControlsBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.PostingGalleryBinding;
import app.databinding.FiltersBindingImpl;
import app.databinding.ToolbarListBindingImpl;
import app.databinding.RecyclerToolbarBinding;
import app.databinding.SearchFilterBinding;
import app.databinding.SearchFragmentBinding;
import app.databinding.SearchLocationBinding;
import app.databinding.TermsBinding;
import app.databinding.TitleInfoBinding;
import app.databinding.HomeBinding;
import app.databinding.OnboardingBinding;
import app.databinding.RoomsSelectorLayoutBinding;
import app.databinding.MoneySelectorBinding;
import app.databinding.OperationTypeBindingImpl;
import app.databinding.LocationFilterBinding2;
import app.databinding.OnboardingRowBinding;

/**
 * Holds no instance state; every call reads the static table below, which is filled once when the
 * class is initialised. The constants, the table and the two switches must stay in step. A layout
 * that is put in the table but has no case in either switch makes getDataBinder return null
 * instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are numbered densely from 1 in alphabetical order of the layout names, so
   * bottom_post_multi_lead gets 1 and welcome_onboarding_page_two_fragment gets 106. Zero is never
   * used, because SparseIntArray.get answers 0 for a key it does not hold, and getDataBinder reads
   * 0 as an unknown layout.
   */
  private static final int LAYOUT_BOTTOMPOSTMULTILEAD = 1;

  /**
   * contact_bar_listing exists in two resource folders, the default one and layout-w360dp, and
   * both share this single internal id. The tag on the root view, not the id, decides which of the
   * two binding classes is built.
   */
  private static final int LAYOUT_CONTACTBARLISTING = 2;

  /**
   * Same two-folder arrangement as id 2: one internal id, two possible tags and two binding
   * classes, chosen in the switch by the tag text.
   */
  private static final int LAYOUT_CONTACTBARPOSTINGDETAIL = 3;

  private static final int LAYOUT_DIALOGALERTCONTACT = 4;

  private static final int LAYOUT_DIALOGALERTDELETE = 5;

  /**
   * dialog_ask_email is bound by InputDialogBindingImpl, while dialog_input (id 16) is bound by
   * InputDialogBinding. Binding class names do not follow layout names here, so the case in
   * getDataBinder is the only reliable guide to which class a layout gets.
   */
  private static final int LAYOUT_DIALOGASKEMAIL = 6;

  private static final int LAYOUT_DIALOGBROADSEARCHALERT = 7;

  private static final int LAYOUT_DIALOGCREATEALERTREDISENIO = 8;

  private static final int LAYOUT_DIALOGFRAGMENT = 9;

  private static final int LAYOUT_DIALOGFRAGMENTCHANGEPASSWORDSUCCESS = 10;

  private static final int LAYOUT_DIALOGFRAGMENTFINISHEDPOSTING = 11;

  private static final int LAYOUT_DIALOGFRAGMENTINFOSEARCHKEYWORD = 12;

  private static final int LAYOUT_DIALOGFRAGMENTLOGOUTUSER = 13;

  private static final int LAYOUT_DIALOGFRAGMENTREPORTSUCCESS = 14;

  private static final int LAYOUT_DIALOGFRAGMENTZONEWITHOUTPROPERTIES = 15;

  /**
   * dialog_input and dialog_input_alt are separate layouts with separate ids and separate
   * bindings, InputDialogBinding and DialogInputBinding, despite the near-identical class names.
   */
  private static final int LAYOUT_DIALOGINPUT = 16;

  private static final int LAYOUT_DIALOGINPUTALT = 17;

  private static final int LAYOUT_FRAGMENTADDRESSLOCATION = 18;

  private static final int LAYOUT_FRAGMENTALERTLISTING = 19;

  private static final int LAYOUT_FRAGMENTALERTS = 20;

  private static final int LAYOUT_FRAGMENTAUCTION = 21;

  private static final int LAYOUT_FRAGMENTBUY = 22;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 23;

  private static final int LAYOUT_FRAGMENTCONTACTFORM = 24;

  private static final int LAYOUT_FRAGMENTCONTACTEDLISTING = 25;

  private static final int LAYOUT_FRAGMENTCREATEALERT = 26;

  private static final int LAYOUT_FRAGMENTDEVELOPMENT = 27;

  private static final int LAYOUT_FRAGMENTFAVORITEPOSTINGS = 28;

  /**
   * fragment_filter (29) and fragment_filters (37) differ by one letter but are distinct layouts:
   * the first is bound by LocationFilterBinding, the second by MainTabsBinding.
   */
  private static final int LAYOUT_FRAGMENTFILTER = 29;

  /**
   * Ids 30 to 36 are the per-operation filter layouts. Each has its own id, its own tag and its
   * own binding class, so a change to one of these layouts touches only its own case.
   */
  private static final int LAYOUT_FRAGMENTFILTERAUCTION = 30;

  private static final int LAYOUT_FRAGMENTFILTERBUY = 31;

  private static final int LAYOUT_FRAGMENTFILTERDEVELOPMENT = 32;

  private static final int LAYOUT_FRAGMENTFILTERREMATE = 33;

  private static final int LAYOUT_FRAGMENTFILTERRENT = 34;

  private static final int LAYOUT_FRAGMENTFILTERTEMPORARY = 35;

  private static final int LAYOUT_FRAGMENTFILTERTRASPASO = 36;

  private static final int LAYOUT_FRAGMENTFILTERS = 37;

  /**
   * Ids 38 to 41 and 72 are bound by PostingDetailBinding, PostingDetailBinding2,
   * PostingGalleryBinding, PostingDetailBinding3 and PostingDetailBinding5, while
   * fragment_posting_detail (59) takes PostingDetailBinding4. The numeric suffixes do not follow
   * the id order.
   */
  private static final int LAYOUT_FRAGMENTFULLSCREENFLOORPLAN = 38;

  private static final int LAYOUT_FRAGMENTFULLSCREENMAP = 39;

  private static final int LAYOUT_FRAGMENTFULLSCREENSLIDEPAGER = 40;

  private static final int LAYOUT_FRAGMENTFULLSCREENSTREETVIEW = 41;

  private static final int LAYOUT_FRAGMENTHIDDENPOSTING = 42;

  private static final int LAYOUT_FRAGMENTLISTFILTEROPTION = 43;

  private static final int LAYOUT_FRAGMENTLISTREALESTATETYPES = 44;

  private static final int LAYOUT_FRAGMENTLOCATION = 45;

  /**
   * fragment_login (46) takes LoginBinding2 and fragment_login_buttons (47) takes LoginBinding3,
   * while LoginBinding itself binds fragment_register (64).
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 46;

  private static final int LAYOUT_FRAGMENTLOGINBUTTONS = 47;

  private static final int LAYOUT_FRAGMENTMAINTENANCE = 48;

  private static final int LAYOUT_FRAGMENTMAPLISTINGS = 49;

  /**
   * 50 closes the first group of fifty ids, but the split that matters in getDataBinder comes
   * after 100: ids 1 to 100 all have a case in its main switch.
   */
  private static final int LAYOUT_FRAGMENTMAPSCREEN = 50;

  private static final int LAYOUT_FRAGMENTMULTILEAD = 51;

  private static final int LAYOUT_FRAGMENTMULTIPLELOCATIONS = 52;

  private static final int LAYOUT_FRAGMENTMYMESSAGES = 53;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 54;

  private static final int LAYOUT_FRAGMENTMYACTIVITY = 55;

  private static final int LAYOUT_FRAGMENTNEWSEARCH = 56;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 57;

  private static final int LAYOUT_FRAGMENTPERSONALDATA = 58;

  private static final int LAYOUT_FRAGMENTPOSTINGDETAIL = 59;

  private static final int LAYOUT_FRAGMENTQUESTIONSLISTDIALOG = 60;

  private static final int LAYOUT_FRAGMENTQUESTIONSSTATE = 61;

  private static final int LAYOUT_FRAGMENTQUESTIONSSTATESUCCESS = 62;

  private static final int LAYOUT_FRAGMENTRATINGSWEBVIEW = 63;

  private static final int LAYOUT_FRAGMENTREGISTER = 64;

  private static final int LAYOUT_FRAGMENTRENT = 65;

  private static final int LAYOUT_FRAGMENTREPORT = 66;

  private static final int LAYOUT_FRAGMENTREPUTATIONS = 67;

  private static final int LAYOUT_FRAGMENTSPLASH = 68;

  /**
   * fragment_suggested_locations (69) is bound by LocationSearchBindingImpl, whereas
   * fragment_location (45) is bound by LocationSearchBinding2.
   */
  private static final int LAYOUT_FRAGMENTSUGGESTEDLOCATIONS = 69;

  private static final int LAYOUT_FRAGMENTTEMPORARY = 70;

  private static final int LAYOUT_FRAGMENTTRASPASO = 71;

  private static final int LAYOUT_FRAGMENTVERTICALGALLERY = 72;

  private static final int LAYOUT_FRAGMENTVIEWEDLISTING = 73;

  private static final int LAYOUT_LAYOUTEMPTYITEMACTIVITY = 74;

  private static final int LAYOUT_LISTITEMALERT = 75;

  private static final int LAYOUT_LISTITEMCHIP = 76;

  private static final int LAYOUT_LISTITEMCHIPSIMPLE = 77;

  private static final int LAYOUT_LISTITEMGENERAL = 78;

  private static final int LAYOUT_LISTITEMLOCATION = 79;

  private static final int LAYOUT_LISTITEMOPTION = 80;

  private static final int LAYOUT_LISTITEMPOSTINGADDRESS = 81;

  private static final int LAYOUT_LISTITEMPOSTINGADDRESSDEV = 82;

  private static final int LAYOUT_LISTITEMPOSTINGCONTACTFORM = 83;

  private static final int LAYOUT_LISTITEMPOSTINGDATA = 84;

  private static final int LAYOUT_LISTITEMPOSTINGDATADEVELOPMENT = 85;

  private static final int LAYOUT_LISTITEMPOSTINGDESCRIPTDEV = 86;

  private static final int LAYOUT_LISTITEMPOSTINGDESCRIPTION = 87;

  private static final int LAYOUT_LISTITEMPOSTINGDEVELOPMENTCELL = 88;

  private static final int LAYOUT_LISTITEMPOSTINGFEATURES = 89;

  private static final int LAYOUT_LISTITEMPOSTINGFEATURESADDRESS = 90;

  private static final int LAYOUT_LISTITEMPOSTINGFEATURESDEV = 91;

  private static final int LAYOUT_LISTITEMPOSTINGPRICES = 92;

  private static final int LAYOUT_LISTITEMPOSTINGROOMS = 93;

  private static final int LAYOUT_LISTITEMPOSTINGUNITSDEVELOPMENT = 94;

  private static final int LAYOUT_LISTITEMRADIOBUTTONOPTION = 95;

  private static final int LAYOUT_LISTITEMSELECTIONOPTION = 96;

  /**
   * list_item_suggested is the one layout whose binding class is imported from the databinding
   * package instead of app.databinding.
   */
  private static final int LAYOUT_LISTITEMSUGGESTED = 97;

  private static final int LAYOUT_POSTINGDETAILNAVBAR = 98;

  private static final int LAYOUT_POSTINGFINISHEDIMAGE = 99;

  /**
   * Highest id resolved inside getDataBinder's own switch; every id above it must be handled in
   * getDataBinderFromThirdBlock instead.
   */
  private static final int LAYOUT_WELCOMEONBOARDINGFRAGMENT = 100;

  /**
   * First id of the third block: (101 - 1) / 50 is 2 in integer division, so getDataBinder
   * forwards it. welcome_onboarding_fragment (100) and this _alt layout sit next to each other by
   * name, yet end up in different methods, with OnboardingBinding and HomeBinding.
   */
  private static final int LAYOUT_WELCOMEONBOARDINGFRAGMENTALT = 101;

  /**
   * The onboarding pages are numbered by name, not by page: five is 102, four 103, one 104, three
   * 105 and two 106.
   */
  private static final int LAYOUT_WELCOMEONBOARDINGPAGEFIVEFRAGMENT = 102;

  private static final int LAYOUT_WELCOMEONBOARDINGPAGEFOURFRAGMENT = 103;

  private static final int LAYOUT_WELCOMEONBOARDINGPAGEONEFRAGMENT = 104;

  private static final int LAYOUT_WELCOMEONBOARDINGPAGETHREEFRAGMENT = 105;

  /**
   * 106 is the largest id, and the table holds exactly 106 entries, the capacity it is created
   * with below. An id of 151 or more would give (151 - 1) / 50 = 3 and would not be forwarded, so
   * the third block can take ids only up to 150.
   */
  private static final int LAYOUT_WELCOMEONBOARDINGPAGETWOFRAGMENT = 106;

  /**
   * Maps an R.layout id to its internal id and is shared by both getDataBinder overloads. It is
   * filled once by the static block and sized for its 106 entries; SparseIntArray grows on its own
   * if more are put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(106);

  static {
    // Each put keys the table by the resource id from R.layout and stores a positive internal id.
    // SparseIntArray.put replaces an existing key, so putting the same layout twice would keep
    // only the later value. Every layout added here also needs a constant above and a case in one
    // of the two switches, or lookups for it end in null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_post_multi_lead, LAYOUT_BOTTOMPOSTMULTILEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_bar_listing, LAYOUT_CONTACTBARLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_bar_posting_detail, LAYOUT_CONTACTBARPOSTINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_contact, LAYOUT_DIALOGALERTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_delete, LAYOUT_DIALOGALERTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ask_email, LAYOUT_DIALOGASKEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_broad_search_alert, LAYOUT_DIALOGBROADSEARCHALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_alert_redisenio, LAYOUT_DIALOGCREATEALERTREDISENIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment, LAYOUT_DIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_change_password_success, LAYOUT_DIALOGFRAGMENTCHANGEPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_finished_posting, LAYOUT_DIALOGFRAGMENTFINISHEDPOSTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_info_search_keyword, LAYOUT_DIALOGFRAGMENTINFOSEARCHKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_log_out_user, LAYOUT_DIALOGFRAGMENTLOGOUTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_report_success, LAYOUT_DIALOGFRAGMENTREPORTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_zone_without_properties, LAYOUT_DIALOGFRAGMENTZONEWITHOUTPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_alt, LAYOUT_DIALOGINPUTALT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_location, LAYOUT_FRAGMENTADDRESSLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_listing, LAYOUT_FRAGMENTALERTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alerts, LAYOUT_FRAGMENTALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auction, LAYOUT_FRAGMENTAUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy, LAYOUT_FRAGMENTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_form, LAYOUT_FRAGMENTCONTACTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacted_listing, LAYOUT_FRAGMENTCONTACTEDLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_alert, LAYOUT_FRAGMENTCREATEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_development, LAYOUT_FRAGMENTDEVELOPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_postings, LAYOUT_FRAGMENTFAVORITEPOSTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_auction, LAYOUT_FRAGMENTFILTERAUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_buy, LAYOUT_FRAGMENTFILTERBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_development, LAYOUT_FRAGMENTFILTERDEVELOPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_remate, LAYOUT_FRAGMENTFILTERREMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_rent, LAYOUT_FRAGMENTFILTERRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_temporary, LAYOUT_FRAGMENTFILTERTEMPORARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_traspaso, LAYOUT_FRAGMENTFILTERTRASPASO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filters, LAYOUT_FRAGMENTFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_screen_floor_plan, LAYOUT_FRAGMENTFULLSCREENFLOORPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_screen_map, LAYOUT_FRAGMENTFULLSCREENMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_screen_slide_pager, LAYOUT_FRAGMENTFULLSCREENSLIDEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_screen_street_view, LAYOUT_FRAGMENTFULLSCREENSTREETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hidden_posting, LAYOUT_FRAGMENTHIDDENPOSTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_filter_option, LAYOUT_FRAGMENTLISTFILTEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_real_estate_types, LAYOUT_FRAGMENTLISTREALESTATETYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_buttons, LAYOUT_FRAGMENTLOGINBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance, LAYOUT_FRAGMENTMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_listings, LAYOUT_FRAGMENTMAPLISTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_screen, LAYOUT_FRAGMENTMAPSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_lead, LAYOUT_FRAGMENTMULTILEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiple_locations, LAYOUT_FRAGMENTMULTIPLELOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_messages, LAYOUT_FRAGMENTMYMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myactivity, LAYOUT_FRAGMENTMYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_search, LAYOUT_FRAGMENTNEWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_data, LAYOUT_FRAGMENTPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_posting_detail, LAYOUT_FRAGMENTPOSTINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questions_list_dialog, LAYOUT_FRAGMENTQUESTIONSLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questions_state, LAYOUT_FRAGMENTQUESTIONSSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questions_state_success, LAYOUT_FRAGMENTQUESTIONSSTATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ratings_webview, LAYOUT_FRAGMENTRATINGSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rent, LAYOUT_FRAGMENTRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reputations, LAYOUT_FRAGMENTREPUTATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggested_locations, LAYOUT_FRAGMENTSUGGESTEDLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temporary, LAYOUT_FRAGMENTTEMPORARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traspaso, LAYOUT_FRAGMENTTRASPASO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vertical_gallery, LAYOUT_FRAGMENTVERTICALGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewed_listing, LAYOUT_FRAGMENTVIEWEDLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_item_activity, LAYOUT_LAYOUTEMPTYITEMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_alert, LAYOUT_LISTITEMALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_chip, LAYOUT_LISTITEMCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_chip_simple, LAYOUT_LISTITEMCHIPSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_general, LAYOUT_LISTITEMGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_location, LAYOUT_LISTITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_option, LAYOUT_LISTITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_posting_address, LAYOUT_LISTITEMPOSTINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_posting_address_dev, LAYOUT_LISTITEMPOSTINGADDRESSDEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_posting_contact_form, LAYOUT_LISTITEMPOSTINGCONTACTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_posting_data, LAYOUT_LISTITEMPOSTINGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_posting_data_development, LAYOUT_LISTITEMPOSTINGDATADEVELOPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_posting_descript_dev, LAYOUT_LISTITEMPOSTINGDESCRIPTDEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_posting_description, LAYOUT_LISTITEMPOSTINGDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_posting_development_cell, LAYOUT_LISTITEMPOSTINGDEVELOPMENTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_posting_features, LAYOUT_LISTITEMPOSTINGFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_posting_features_address, LAYOUT_LISTITEMPOSTINGFEATURESADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_posting_features_dev, LAYOUT_LISTITEMPOSTINGFEATURESDEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_posting_prices, LAYOUT_LISTITEMPOSTINGPRICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_posting_rooms, LAYOUT_LISTITEMPOSTINGROOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_posting_units_development, LAYOUT_LISTITEMPOSTINGUNITSDEVELOPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_radio_button_option, LAYOUT_LISTITEMRADIOBUTTONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_selection_option, LAYOUT_LISTITEMSELECTIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_suggested, LAYOUT_LISTITEMSUGGESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.posting_detail_nav_bar, LAYOUT_POSTINGDETAILNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.posting_finished_image, LAYOUT_POSTINGFINISHEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_onboarding_fragment, LAYOUT_WELCOMEONBOARDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_onboarding_fragment_alt, LAYOUT_WELCOMEONBOARDINGFRAGMENTALT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_onboarding_page_five_fragment, LAYOUT_WELCOMEONBOARDINGPAGEFIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_onboarding_page_four_fragment, LAYOUT_WELCOMEONBOARDINGPAGEFOURFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_onboarding_page_one_fragment, LAYOUT_WELCOMEONBOARDINGPAGEONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_onboarding_page_three_fragment, LAYOUT_WELCOMEONBOARDINGPAGETHREEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_onboarding_page_two_fragment, LAYOUT_WELCOMEONBOARDINGPAGETWOFRAGMENT);
  }

  /**
   * Builds the binding for a single inflated root view. The caller passes the R.layout id it
   * inflated, and the view's tag must then name that same layout in the folder it came from.
   * Returns null when the layout is not in the table. Throws RuntimeException when the view has no
   * tag, and IllegalArgumentException when the tag does not fit the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A key that was never put comes back as 0, so a layout id missing from the static block
    // yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guards the whole tag-based lookup. For an unknown layout the view is never touched, so even
    // a null view is accepted, and control falls straight through to return null, which tells the
    // data binding runtime this mapper has no binding for it. A known layout with a null view
    // fails on getTag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed on to getDataBinderFromThirdBlock, so both switches
      // compare against the same value and the null check below covers both.
      final Object tag = view.getTag();
      // Without a tag no layout variant can be told apart. The check comes before the switch, so
      // it applies to every known layout, including those resolved in the third block.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below either returns a new binding or throws. Control leaves the switch only
      // for ids that have no case, which with the current table means 101 to 106.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMPOSTMULTILEAD: {
          // Tags have the form folder/layoutname_0. The literal is the receiver of equals, so a
          // tag that is not a String, such as an Integer set on the view, simply compares false
          // and leads to the exception below rather than a ClassCastException.
          if("layout/bottom_post_multi_lead_0".equals(tag)) {
            return new PostMultiLeadBinding(component, view);
          }
          // Thrown when the layout id is known but the tag names something else, for instance a
          // view from one layout passed with another layout's id. The message is built by
          // MessageFormatter.format from this fixed text and the received tag.
          throw new IllegalArgumentException(MessageFormatter.format("The tag for bottom_post_multi_lead is invalid. Received: ", tag));
        }
        case  LAYOUT_CONTACTBARLISTING: {
          // Tested in order, default folder first. For example, when the layout-w360dp variant is
          // inflated, the root carries layout-w360dp/contact_bar_listing_0: the first test fails,
          // the second matches, and ContactActionsBinding is built. The default variant's tag
          // gives ContactButtonsBinding.
          if("layout/contact_bar_listing_0".equals(tag)) {
            return new ContactButtonsBinding(component, view);
          }
          if("layout-w360dp/contact_bar_listing_0".equals(tag)) {
            return new ContactActionsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for contact_bar_listing is invalid. Received: ", tag));
        }
        case  LAYOUT_CONTACTBARPOSTINGDETAIL: {
          // Same two-way choice as contact_bar_listing but with different classes:
          // ContactBarBinding for the default folder and ContactButtonsBinding2 for layout-w360dp.
          // ContactButtonsBinding without a suffix belongs to the listing bar's default folder, so
          // class names cannot be used to pair the variants.
          if("layout/contact_bar_posting_detail_0".equals(tag)) {
            return new ContactBarBinding(component, view);
          }
          if("layout-w360dp/contact_bar_posting_detail_0".equals(tag)) {
            return new ContactButtonsBinding2(component, view);
          }
          // Reached for any tag other than the two variants, including a variant from a qualifier
          // folder with no test here. A new folder for this layout therefore needs its own test
          // above this line.
          throw new IllegalArgumentException(MessageFormatter.format("The tag for contact_bar_posting_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGALERTCONTACT: {
          if("layout/dialog_alert_contact_0".equals(tag)) {
            return new ContactDialogViewBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_alert_contact is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGALERTDELETE: {
          if("layout/dialog_alert_delete_0".equals(tag)) {
            return new DeleteDialogBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_alert_delete is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGASKEMAIL: {
          // Builds InputDialogBindingImpl directly; dialog_input (id 16) is the layout that gets
          // InputDialogBinding.
          if("layout/dialog_ask_email_0".equals(tag)) {
            return new InputDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_ask_email is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGBROADSEARCHALERT: {
          if("layout/dialog_broad_search_alert_0".equals(tag)) {
            return new ConditionDialogBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_broad_search_alert is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCREATEALERTREDISENIO: {
          if("layout/dialog_create_alert_redisenio_0".equals(tag)) {
            return new OnboardingDialogBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_create_alert_redisenio is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGFRAGMENT: {
          if("layout/dialog_fragment_0".equals(tag)) {
            return new DialogBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGFRAGMENTCHANGEPASSWORDSUCCESS: {
          if("layout/dialog_fragment_change_password_success_0".equals(tag)) {
            // Like most cases, this one accepts only the default-folder tag. A variant of
            // dialog_fragment_change_password_success placed in a qualified folder would carry a
            // different prefix and be rejected here until a matching test is added.
            return new TitleInfoBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_fragment_change_password_success is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGFRAGMENTFINISHEDPOSTING: {
          if("layout/dialog_fragment_finished_posting_0".equals(tag)) {
            return new AcceptDialogBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_fragment_finished_posting is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGFRAGMENTINFOSEARCHKEYWORD: {
          if("layout/dialog_fragment_info_search_keyword_0".equals(tag)) {
            return new ConsentAcceptBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_fragment_info_search_keyword is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGFRAGMENTLOGOUTUSER: {
          if("layout/dialog_fragment_log_out_user_0".equals(tag)) {
            return new ConsentDialogBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_fragment_log_out_user is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGFRAGMENTREPORTSUCCESS: {
          if("layout/dialog_fragment_report_success_0".equals(tag)) {
            // dialog_fragment_report_success takes TermsBinding. The two accept dialogs are split
            // too: dialog_fragment_zone_without_properties (15) takes AcceptDialogBinding, while
            // dialog_fragment_finished_posting (11) takes AcceptDialogBinding2.
            return new TermsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_fragment_report_success is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGFRAGMENTZONEWITHOUTPROPERTIES: {
          if("layout/dialog_fragment_zone_without_properties_0".equals(tag)) {
            return new AcceptDialogBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_fragment_zone_without_properties is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGINPUT: {
          if("layout/dialog_input_0".equals(tag)) {
            return new InputDialogBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_input is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGINPUTALT: {
          if("layout/dialog_input_alt_0".equals(tag)) {
            return new DialogInputBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_input_alt is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTADDRESSLOCATION: {
          if("layout/fragment_address_location_0".equals(tag)) {
            // Trace: inflating R.layout.fragment_address_location gives a root tagged
            // layout/fragment_address_location_0. The table lookup returns 18, this test matches,
            // and a SearchFragmentBinding wraps the view. Passing that same view with
            // R.layout.fragment_alerts would instead land in id 20 and throw.
            return new SearchFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_address_location is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTALERTLISTING: {
          if("layout/fragment_alert_listing_0".equals(tag)) {
            return new ToolbarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_alert_listing is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTALERTS: {
          if("layout/fragment_alerts_0".equals(tag)) {
            return new EmptyListBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_alerts is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTAUCTION: {
          if("layout/fragment_auction_0".equals(tag)) {
            // fragment_auction takes MortgageFiltersBinding, while its filter layout
            // fragment_filter_auction (30) takes AdvancedFiltersBinding. The screen and its filter
            // are separate layouts with separate ids.
            return new MortgageFiltersBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_auction is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBUY: {
          if("layout/fragment_buy_0".equals(tag)) {
            return new SearchFilterBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_buy is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if("layout/fragment_change_password_0".equals(tag)) {
            return new PasswordChangeBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_change_password is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCONTACTFORM: {
          if("layout/fragment_contact_form_0".equals(tag)) {
            return new ContactFormBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_contact_form is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCONTACTEDLISTING: {
          if("layout/fragment_contacted_listing_0".equals(tag)) {
            // The contacted listing and favorite postings screens use ListScreenBinding and
            // ListScreenBinding2 respectively. A tag from one never satisfies the other's case,
            // even if the layouts look alike.
            return new ListScreenBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_contacted_listing is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCREATEALERT: {
          if("layout/fragment_create_alert_0".equals(tag)) {
            return new CreateAlertBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_create_alert is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDEVELOPMENT: {
          if("layout/fragment_development_0".equals(tag)) {
            return new SearchLocationBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_development is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFAVORITEPOSTINGS: {
          if("layout/fragment_favorite_postings_0".equals(tag)) {
            return new ListScreenBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_favorite_postings is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFILTER: {
          if("layout/fragment_filter_0".equals(tag)) {
            // This is fragment_filter, not fragment_filters; the latter is id 37 and gets
            // MainTabsBinding.
            return new LocationFilterBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_filter is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFILTERAUCTION: {
          if("layout/fragment_filter_auction_0".equals(tag)) {
            return new AdvancedFiltersBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_filter_auction is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFILTERBUY: {
          if("layout/fragment_filter_buy_0".equals(tag)) {
            return new FilterFormBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_filter_buy is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFILTERDEVELOPMENT: {
          if("layout/fragment_filter_development_0".equals(tag)) {
            return new FiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_filter_development is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFILTERREMATE: {
          if("layout/fragment_filter_remate_0".equals(tag)) {
            // fragment_filter_remate gets AdvancedFilterBinding, singular, unlike the
            // AdvancedFiltersBinding family used for the auction, rent, temporary and traspaso
            // filters.
            return new AdvancedFilterBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_filter_remate is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFILTERRENT: {
          if("layout/fragment_filter_rent_0".equals(tag)) {
            return new AdvancedFiltersBinding3(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_filter_rent is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFILTERTEMPORARY: {
          if("layout/fragment_filter_temporary_0".equals(tag)) {
            return new AdvancedFiltersBinding4(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_filter_temporary is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFILTERTRASPASO: {
          if("layout/fragment_filter_traspaso_0".equals(tag)) {
            return new AdvancedFiltersBinding5(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_filter_traspaso is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFILTERS: {
          if("layout/fragment_filters_0".equals(tag)) {
            // Ids 29 and 37 differ only by the trailing s in the layout name. Each tag includes
            // the full name, so a root from one can never match the other's test.
            return new MainTabsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_filters is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFULLSCREENFLOORPLAN: {
          if("layout/fragment_full_screen_floor_plan_0".equals(tag)) {
            // Each full-screen viewer (ids 38 to 41) has its own binding class. Floor plan, map
            // and street view use the numbered PostingDetailBinding classes, and slide pager uses
            // PostingGalleryBinding.
            return new PostingDetailBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_full_screen_floor_plan is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFULLSCREENMAP: {
          if("layout/fragment_full_screen_map_0".equals(tag)) {
            return new PostingDetailBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_full_screen_map is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFULLSCREENSLIDEPAGER: {
          if("layout/fragment_full_screen_slide_pager_0".equals(tag)) {
            return new PostingGalleryBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_full_screen_slide_pager is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFULLSCREENSTREETVIEW: {
          if("layout/fragment_full_screen_street_view_0".equals(tag)) {
            return new PostingDetailBinding3(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_full_screen_street_view is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHIDDENPOSTING: {
          if("layout/fragment_hidden_posting_0".equals(tag)) {
            // Three list-with-toolbar layouts have similar class names: hidden posting takes
            // RecyclerToolbarBinding, viewed listing (73) takes ToolbarRecyclerBinding, and alert
            // listing (19) takes ToolbarListBindingImpl.
            return new RecyclerToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_hidden_posting is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLISTFILTEROPTION: {
          if("layout/fragment_list_filter_option_0".equals(tag)) {
            return new OptionsListBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_list_filter_option is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLISTREALESTATETYPES: {
          if("layout/fragment_list_real_estate_types_0".equals(tag)) {
            return new FilterSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_list_real_estate_types is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOCATION: {
          if("layout/fragment_location_0".equals(tag)) {
            return new LocationSearchBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_location is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            // fragment_login takes LoginBinding2; LoginBinding itself is built for
            // fragment_register (id 64).
            return new LoginBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_login is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOGINBUTTONS: {
          if("layout/fragment_login_buttons_0".equals(tag)) {
            return new LoginBinding3(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_login_buttons is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMAINTENANCE: {
          if("layout/fragment_maintenance_0".equals(tag)) {
            return new MaintenanceBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_maintenance is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMAPLISTINGS: {
          if("layout/fragment_map_listings_0".equals(tag)) {
            // fragment_map_listings (49) takes DrawMapBinding and fragment_map_screen (50) takes
            // MapBinding. Each map layout's tag is tested only in its own case.
            return new DrawMapBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_map_listings is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMAPSCREEN: {
          if("layout/fragment_map_screen_0".equals(tag)) {
            return new MapBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_map_screen is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMULTILEAD: {
          if("layout/fragment_multi_lead_0".equals(tag)) {
            return new PostingSuccessBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_multi_lead is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMULTIPLELOCATIONS: {
          if("layout/fragment_multiple_locations_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_multiple_locations is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMYMESSAGES: {
          if("layout/fragment_my_messages_0".equals(tag)) {
            return new PlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_my_messages is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMYPROFILE: {
          if("layout/fragment_my_profile_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_my_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMYACTIVITY: {
          if("layout/fragment_myactivity_0".equals(tag)) {
            return new AlertsHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_myactivity is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNEWSEARCH: {
          if("layout/fragment_new_search_0".equals(tag)) {
            return new TabsSearchScreenBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_new_search is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if("layout/fragment_notifications_0".equals(tag)) {
            // Builds NotificationSettingsBindingImpl directly. Classes ending in Impl are
            // constructed and matched exactly like the others; only the tag and the layout id
            // decide the result.
            return new NotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_notifications is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPERSONALDATA: {
          if("layout/fragment_personal_data_0".equals(tag)) {
            return new AccountEditBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_personal_data is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPOSTINGDETAIL: {
          if("layout/fragment_posting_detail_0".equals(tag)) {
            // The posting detail screen takes PostingDetailBinding4. Its numbered siblings belong
            // to the full-screen viewers and the vertical gallery.
            return new PostingDetailBinding4(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_posting_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTQUESTIONSLISTDIALOG: {
          if("layout/fragment_questions_list_dialog_0".equals(tag)) {
            return new QuestionsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_questions_list_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTQUESTIONSSTATE: {
          if("layout/fragment_questions_state_0".equals(tag)) {
            return new QuestionFormBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_questions_state is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTQUESTIONSSTATESUCCESS: {
          if("layout/fragment_questions_state_success_0".equals(tag)) {
            return new SuccessDialogBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_questions_state_success is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRATINGSWEBVIEW: {
          if("layout/fragment_ratings_webview_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_ratings_webview is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if("layout/fragment_register_0".equals(tag)) {
            // The register layout is bound by LoginBinding. The layouts named after login (ids 46
            // and 47) take LoginBinding2 and LoginBinding3.
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_register is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRENT: {
          if("layout/fragment_rent_0".equals(tag)) {
            return new PropertyTypeSearchBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_rent is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREPORT: {
          if("layout/fragment_report_0".equals(tag)) {
            return new ReportBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_report is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREPUTATIONS: {
          if("layout/fragment_reputations_0".equals(tag)) {
            return new WebPageBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_reputations is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if("layout/fragment_splash_0".equals(tag)) {
            return new GifLogoScreenBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSUGGESTEDLOCATIONS: {
          if("layout/fragment_suggested_locations_0".equals(tag)) {
            // Suggested locations takes LocationSearchBindingImpl. fragment_location (45) takes
            // LocationSearchBinding2, and welcome_onboarding_page_three_fragment (105) takes
            // LocationFilterBinding2.
            return new LocationSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_suggested_locations is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTEMPORARY: {
          if("layout/fragment_temporary_0".equals(tag)) {
            return new SearchFiltersBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_temporary is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTRASPASO: {
          if("layout/fragment_traspaso_0".equals(tag)) {
            return new SearchFiltersBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_traspaso is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVERTICALGALLERY: {
          if("layout/fragment_vertical_gallery_0".equals(tag)) {
            // Vertical gallery takes PostingDetailBinding5, the highest-numbered of the posting
            // detail bindings.
            return new PostingDetailBinding5(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_vertical_gallery is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVIEWEDLISTING: {
          if("layout/fragment_viewed_listing_0".equals(tag)) {
            return new ToolbarRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_viewed_listing is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTEMPTYITEMACTIVITY: {
          if("layout/layout_empty_item_activity_0".equals(tag)) {
            return new NoResultsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_empty_item_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMALERT: {
          if("layout/list_item_alert_0".equals(tag)) {
            return new AlertSettingsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_alert is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMCHIP: {
          if("layout/list_item_chip_0".equals(tag)) {
            // The two chip item layouts use FilterSelectedBinding and, for list_item_chip_simple
            // (77), FilterSelectedBinding2.
            return new FilterSelectedBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_chip is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMCHIPSIMPLE: {
          if("layout/list_item_chip_simple_0".equals(tag)) {
            return new FilterSelectedBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_chip_simple is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMGENERAL: {
          if("layout/list_item_general_0".equals(tag)) {
            return new ClickableButtonBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_general is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMLOCATION: {
          if("layout/list_item_location_0".equals(tag)) {
            return new LinearContainerBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_location is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMOPTION: {
          if("layout/list_item_option_0".equals(tag)) {
            return new OptionItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_option is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMPOSTINGADDRESS: {
          if("layout/list_item_posting_address_0".equals(tag)) {
            // list_item_posting_address (81) and list_item_posting_address_dev (82) take
            // PropertyAddressBinding and PropertyAddressBinding2, while
            // list_item_posting_features_address (90) takes PostingAddressBindingImpl.
            return new PropertyAddressBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_posting_address is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMPOSTINGADDRESSDEV: {
          if("layout/list_item_posting_address_dev_0".equals(tag)) {
            return new PropertyAddressBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_posting_address_dev is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMPOSTINGCONTACTFORM: {
          if("layout/list_item_posting_contact_form_0".equals(tag)) {
            return new AdvertiserInfoBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_posting_contact_form is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMPOSTINGDATA: {
          if("layout/list_item_posting_data_0".equals(tag)) {
            // list_item_posting_data is bound by DisclaimerBinding, and its development
            // counterpart (85) by DevelopmentProgressBinding.
            return new DisclaimerBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_posting_data is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMPOSTINGDATADEVELOPMENT: {
          if("layout/list_item_posting_data_development_0".equals(tag)) {
            return new DevelopmentProgressBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_posting_data_development is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMPOSTINGDESCRIPTDEV: {
          if("layout/list_item_posting_descript_dev_0".equals(tag)) {
            return new PostingInfoBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_posting_descript_dev is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMPOSTINGDESCRIPTION: {
          if("layout/list_item_posting_description_0".equals(tag)) {
            return new ListingDescriptionBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_posting_description is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMPOSTINGDEVELOPMENTCELL: {
          if("layout/list_item_posting_development_cell_0".equals(tag)) {
            return new TitleValueBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_posting_development_cell is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMPOSTINGFEATURES: {
          if("layout/list_item_posting_features_0".equals(tag)) {
            return new FeaturesBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_posting_features is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMPOSTINGFEATURESADDRESS: {
          if("layout/list_item_posting_features_address_0".equals(tag)) {
            return new PostingAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_posting_features_address is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMPOSTINGFEATURESDEV: {
          if("layout/list_item_posting_features_dev_0".equals(tag)) {
            // The features row for developments takes PropertyFeaturesBinding, whereas the plain
            // features row (89) takes FeaturesBinding.
            return new PropertyFeaturesBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_posting_features_dev is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMPOSTINGPRICES: {
          if("layout/list_item_posting_prices_0".equals(tag)) {
            return new PriceDetailsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_posting_prices is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMPOSTINGROOMS: {
          if("layout/list_item_posting_rooms_0".equals(tag)) {
            return new ViewMoreBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_posting_rooms is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMPOSTINGUNITSDEVELOPMENT: {
          if("layout/list_item_posting_units_development_0".equals(tag)) {
            return new UnitsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_posting_units_development is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMRADIOBUTTONOPTION: {
          if("layout/list_item_radio_button_option_0".equals(tag)) {
            return new RadioOptionBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_radio_button_option is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMSELECTIONOPTION: {
          if("layout/list_item_selection_option_0".equals(tag)) {
            return new ClickableTextBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_selection_option is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMSUGGESTED: {
          if("layout/list_item_suggested_0".equals(tag)) {
            // The one class built from the databinding package rather than app.databinding; it is
            // still matched by tag in the same way.
            return new ListItemSuggestedBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_suggested is invalid. Received: ", tag));
        }
        case  LAYOUT_POSTINGDETAILNAVBAR: {
          if("layout/posting_detail_nav_bar_0".equals(tag)) {
            // posting_detail_nav_bar takes MapControlsBinding. As everywhere, only the layout name
            // in the tag and the layout id have to agree; the class name plays no part in the
            // match.
            return new MapControlsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for posting_detail_nav_bar is invalid. Received: ", tag));
        }
        case  LAYOUT_POSTINGFINISHEDIMAGE: {
          if("layout/posting_finished_image_0".equals(tag)) {
            return new EmptyLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for posting_finished_image is invalid. Received: ", tag));
        }
        case  LAYOUT_WELCOMEONBOARDINGFRAGMENT: {
          // Id 100, the last case of this switch. The _alt variant of this layout is a separate
          // layout with id 101 and is handled in getDataBinderFromThirdBlock.
          if("layout/welcome_onboarding_fragment_0".equals(tag)) {
            return new OnboardingBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for welcome_onboarding_fragment is invalid. Received: ", tag));
        }
      }
      // Internal ids 101 to 150 are resolved by a separate method.
      if((localizedLayoutId - 1) / 50 == 2) {
        // Reached only for ids with no case above. Integer division groups ids in fifties: 101
        // gives 100 / 50 = 2 and 106 gives 105 / 50 = 2, so both are forwarded together with the
        // tag already checked for null. The binding is returned as is, and any exception
        // propagates.
        return getDataBinderFromThirdBlock(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout was not in the table, and also for any internal id with no case that
    // lies outside 101 to 150. With the current constants, only the first can happen.
    return null;
  }

  /**
   * Overload for layouts bound from several root views. It validates input and the first view's
   * tag but returns null on every path, so a caller never gets a binding from this mapper through
   * this route.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays are answered with null before views[0] is read, which would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // A tag is required only for a layout in the table, and only views[0] is checked; later views
    // are not inspected. A null first element with a known layout fails on getTag.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Lists the other mappers the data binding runtime should consult besides this one. Each call
   * builds a fresh list and a fresh library mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the library class has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Second switch, for internal ids 101 to 106, called by getDataBinder with the tag it has
   * already read and null-checked. It is public, so a direct caller must pass an internal id, not
   * an R.layout id. A null tag is not checked here; it fails every equals and throws the
   * IllegalArgumentException for that layout.
   */
  public final ViewDataBinding getDataBinderFromThirdBlock(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: a root inflated from welcome_onboarding_fragment_alt carries
      // layout/welcome_onboarding_fragment_alt_0. The table gives 101, the main switch has no
      // case, the fifty-group test forwards it, and HomeBinding is built here.
      case  LAYOUT_WELCOMEONBOARDINGFRAGMENTALT: {
        if("layout/welcome_onboarding_fragment_alt_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for welcome_onboarding_fragment_alt is invalid. Received: ", tag));
      }
      case  LAYOUT_WELCOMEONBOARDINGPAGEFIVEFRAGMENT: {
        // Page five has id 102 because ids follow layout names alphabetically; it takes
        // RoomsSelectorLayoutBinding.
        if("layout/welcome_onboarding_page_five_fragment_0".equals(tag)) {
          return new RoomsSelectorLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for welcome_onboarding_page_five_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_WELCOMEONBOARDINGPAGEFOURFRAGMENT: {
        // Page four, id 103, takes MoneySelectorBinding; the two selector pages do not share a
        // binding class.
        if("layout/welcome_onboarding_page_four_fragment_0".equals(tag)) {
          return new MoneySelectorBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for welcome_onboarding_page_four_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_WELCOMEONBOARDINGPAGEONEFRAGMENT: {
        // Page one has id 104 even though it is the first page; it takes OperationTypeBindingImpl.
        if("layout/welcome_onboarding_page_one_fragment_0".equals(tag)) {
          return new OperationTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for welcome_onboarding_page_one_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_WELCOMEONBOARDINGPAGETHREEFRAGMENT: {
        // Page three, id 105, takes LocationFilterBinding2, a separate class from the
        // LocationFilterBinding used for fragment_filter (29).
        if("layout/welcome_onboarding_page_three_fragment_0".equals(tag)) {
          return new LocationFilterBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for welcome_onboarding_page_three_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_WELCOMEONBOARDINGPAGETWOFRAGMENT: {
        // Page two, id 106, is the highest id in the table and takes OnboardingRowBinding.
        if("layout/welcome_onboarding_page_two_fragment_0".equals(tag)) {
          return new OnboardingRowBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for welcome_onboarding_page_two_fragment is invalid. Received: ", tag));
      }
      // Any id without a case here returns null instead of throwing. That covers ids 1 to 100
      // passed directly, ids 107 to 150 forwarded by getDataBinder, and any other value.
      default:
        return null;
    }
  }
}
