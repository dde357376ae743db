/*
 * Maps Android layout resource ids to the data binding classes for the app's 75 bound layouts, and
 * maps a root view's tag back to a layout id. A static table turns each R.layout id into a local
 * number from 1 to 75. getDataBinder looks up that number, checks that the inflated root view
 * carries the exact tag "layout/<name>_0", and builds the matching binding from the given
 * component and view. Layouts not in the table get null, and collectDependencies supplies the data
 * binding library's base-adapters mapper for lookups this class cannot answer. getLayoutId goes
 * the other way by reading the R.layout field whose name sits inside the tag.
 */
package com.welvania.iptv;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ui.databinding.AdultFragmentHeaderBinding;
import app.di.ui.databinding.AdultFragmentLiveHeaderBinding;
import app.di.ui.databinding.ChildDialogBinding;
import app.di.ui.databinding.DialogCacheBinding;
import app.di.ui.databinding.DialogExitBinding;
import app.di.ui.databinding.DialogInfoBinding;
import app.di.ui.databinding.DialogPinBinding;
import app.di.ui.databinding.DialogQualityBinding;
import app.di.ui.databinding.DialogSearchBinding;
import app.di.ui.databinding.DialogSelectLanguageBinding;
import app.di.ui.databinding.DialogVodQualityBinding;
import app.di.ui.databinding.FavouriteDialogBinding;
import app.di.ui.databinding.FragmentAboutBinding;
import app.di.ui.databinding.FragmentAdultLiveBinding;
import app.di.ui.databinding.FragmentAdultVodBinding;
import app.di.ui.databinding.FragmentContentSettingsBinding;
import app.di.ui.databinding.FragmentExoPlayerBinding;
import app.di.ui.databinding.FragmentGeneralSettingsBinding;
import app.di.ui.databinding.FragmentHeaderBinding;
import app.di.ui.databinding.FragmentInitBinding;
import app.di.ui.databinding.FragmentKidsBinding;
import app.di.ui.databinding.FragmentKidsLanguageBinding;
import app.di.ui.databinding.FragmentKidsYearBinding;
import app.di.ui.databinding.FragmentLoginBinding;
import app.di.ui.databinding.FragmentMenuBinding;
import app.di.ui.databinding.FragmentMobileBinding;
import app.di.ui.databinding.FragmentMobileAppDownloadBinding;
import app.di.ui.databinding.FragmentQrBinding;
import app.di.ui.databinding.FragmentSeriesBinding;
import app.di.ui.databinding.SeriesInfoBinding;
import app.di.ui.databinding.FragmentSeriesLanguageBinding;
import app.di.ui.databinding.FragmentSeriesSearchBinding;
import app.di.ui.databinding.FragmentSeriesYearBinding;
import app.di.ui.databinding.FragmentSettingsBinding;
import app.di.ui.databinding.FragmentSplashBinding;
import app.di.ui.databinding.FragmentTransferBinding;
import app.di.ui.databinding.FragmentTvBinding;
import app.di.ui.databinding.FragmentUserSettingsBinding;
import app.di.ui.databinding.FragmentVodBinding;
import app.di.ui.databinding.VodInfoBindingImpl;
import app.di.ui.databinding.FragmentVodSearchBinding;
import app.di.ui.databinding.InfoBarBinding;
import app.di.ui.databinding.InfoChannelBarAdultBinding;
import app.di.ui.databinding.EpgDayItemBindingImpl;
import app.di.ui.databinding.EpgProgramItemBindingImpl;
import app.di.ui.databinding.ItemExoEpisodeBinding;
import app.di.ui.databinding.ItemExoLanguageBinding;
import app.di.ui.databinding.ExoSeasonDataBinding;
import app.di.ui.databinding.ItemExoSubtitleBinding;
import app.di.ui.databinding.GridLanguageItemBindingImpl;
import app.di.ui.databinding.ItemGridYearBinding;
import app.di.ui.databinding.ItemKidsBinding;
import app.di.ui.databinding.ItemKidsLanguageBinding;
import app.di.ui.databinding.ItemQualityBinding;
import app.di.ui.databinding.ItemSeriesBinding;
import app.di.ui.databinding.ItemSeriesGenreTextBinding;
import app.di.ui.databinding.ItemSettinsMenuBinding;
import app.di.ui.databinding.TvChannelItemBindingImpl;
import app.di.ui.databinding.TvGenreItemBindingImpl;
import app.di.ui.databinding.TvLanguageItemBindingImpl;
import app.di.ui.databinding.ItemVodGenreBinding;
import app.di.ui.databinding.VodLanguageItemBindingImpl;
import app.di.ui.databinding.ItemVodMovieBinding;
import app.di.ui.databinding.ItemVodQualityBinding;
import app.di.ui.databinding.KidsFragmentHeaderBinding;
import app.di.ui.databinding.ListQualityBinding;
import app.di.ui.databinding.LiveChannelMenuBinding;
import app.di.ui.databinding.PlayerSelectionListItemBinding;
import app.di.ui.databinding.SeriesSnackbarLayoutBinding;
import app.di.ui.databinding.TvChannelMenuBinding;
import app.di.ui.databinding.TvFavSnackbarLayoutBinding;
import app.di.ui.databinding.VodFragmentHeaderBinding;
import app.di.ui.databinding.VodLanguageDialogBinding;
import app.di.ui.databinding.VodSnackbarLayoutBinding;
import app.di.ui.databinding.YearDialogFragmentBinding;

import com.rednobody.iptv.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 75 with no gaps, one per bound layout, in the same order as
   * the lookup table and the switch cases below. They must stay above 0 because SparseIntArray.get
   * answers 0 for a key it does not hold, and getDataBinder reads 0 as "not one of these layouts".
   * Adding a layout takes three edits that must agree: a new constant, a put in the static block,
   * and a case in whichever switch covers its number.
   */
  private static final int LAYOUT_ADULTFRAGMENTHEADER = 1;

  private static final int LAYOUT_ADULTFRAGMENTLIVEHEADER = 2;

  private static final int LAYOUT_CHILDDIALOG = 3;

  private static final int LAYOUT_DIALOGCACHE = 4;

  private static final int LAYOUT_DIALOGEXIT = 5;

  private static final int LAYOUT_DIALOGINFO = 6;

  private static final int LAYOUT_DIALOGPIN = 7;

  private static final int LAYOUT_DIALOGQUALITY = 8;

  private static final int LAYOUT_DIALOGSEARCH = 9;

  private static final int LAYOUT_DIALOGSELECTLANGUAGE = 10;

  private static final int LAYOUT_DIALOGVODQUALITY = 11;

  private static final int LAYOUT_FAVOURITEDIALOG = 12;

  private static final int LAYOUT_FRAGMENTABOUT = 13;

  private static final int LAYOUT_FRAGMENTADULTLIVE = 14;

  private static final int LAYOUT_FRAGMENTADULTVOD = 15;

  private static final int LAYOUT_FRAGMENTCONTENTSETTINGS = 16;

  private static final int LAYOUT_FRAGMENTEXOPLAYER = 17;

  private static final int LAYOUT_FRAGMENTGENERALSETTINGS = 18;

  private static final int LAYOUT_FRAGMENTHEADER = 19;

  private static final int LAYOUT_FRAGMENTINIT = 20;

  private static final int LAYOUT_FRAGMENTKIDS = 21;

  private static final int LAYOUT_FRAGMENTKIDSLANGUAGE = 22;

  private static final int LAYOUT_FRAGMENTKIDSYEAR = 23;

  private static final int LAYOUT_FRAGMENTLOGIN = 24;

  private static final int LAYOUT_FRAGMENTMENU = 25;

  private static final int LAYOUT_FRAGMENTMOBILE = 26;

  private static final int LAYOUT_FRAGMENTMOBILEAPPDOWNLOAD = 27;

  private static final int LAYOUT_FRAGMENTQR = 28;

  private static final int LAYOUT_FRAGMENTSERIES = 29;

  private static final int LAYOUT_FRAGMENTSERIESINFO = 30;

  private static final int LAYOUT_FRAGMENTSERIESLANGUAGE = 31;

  private static final int LAYOUT_FRAGMENTSERIESSEARCH = 32;

  private static final int LAYOUT_FRAGMENTSERIESYEAR = 33;

  private static final int LAYOUT_FRAGMENTSETTINGS = 34;

  private static final int LAYOUT_FRAGMENTSPLASH = 35;

  private static final int LAYOUT_FRAGMENTTRANSFER = 36;

  private static final int LAYOUT_FRAGMENTTV = 37;

  private static final int LAYOUT_FRAGMENTUSERSETTINGS = 38;

  private static final int LAYOUT_FRAGMENTVOD = 39;

  private static final int LAYOUT_FRAGMENTVODINFO = 40;

  private static final int LAYOUT_FRAGMENTVODSEARCH = 41;

  private static final int LAYOUT_INFOCHANNELBAR = 42;

  private static final int LAYOUT_INFOCHANNELBARADULT = 43;

  private static final int LAYOUT_ITEMEPGDAY = 44;

  private static final int LAYOUT_ITEMEPGPROGRAM = 45;

  private static final int LAYOUT_ITEMEXOEPISODE = 46;

  private static final int LAYOUT_ITEMEXOLANGUAGE = 47;

  private static final int LAYOUT_ITEMEXOSEASON = 48;

  private static final int LAYOUT_ITEMEXOSUBTITLE = 49;

  /**
   * This is the last number the first switch in getDataBinder handles. The "> 50" guard after that
   * switch depends on this value being 50, so renumbering around here means moving cases between
   * the two switches.
   */
  private static final int LAYOUT_ITEMGRIDLANGUAGE = 50;

  /**
   * This is the first number the second switch handles. Table values only reach that switch when
   * the first one has no case for them, which means 51 through 75.
   */
  private static final int LAYOUT_ITEMGRIDYEAR = 51;

  private static final int LAYOUT_ITEMKIDS = 52;

  private static final int LAYOUT_ITEMKIDSLANGUAGE = 53;

  private static final int LAYOUT_ITEMQUALITY = 54;

  private static final int LAYOUT_ITEMSERIES = 55;

  private static final int LAYOUT_ITEMSERIESGENRE = 56;

  private static final int LAYOUT_ITEMSETTINSMENU = 57;

  private static final int LAYOUT_ITEMTVCHANNEL = 58;

  private static final int LAYOUT_ITEMTVGENRE = 59;

  private static final int LAYOUT_ITEMTVLANGUAGE = 60;

  private static final int LAYOUT_ITEMVODGENRE = 61;

  private static final int LAYOUT_ITEMVODLANGUAGE = 62;

  private static final int LAYOUT_ITEMVODMOVIE = 63;

  private static final int LAYOUT_ITEMVODQUALITY = 64;

  private static final int LAYOUT_KIDSFRAGMENTHEADER = 65;

  private static final int LAYOUT_LISTQUALITY = 66;

  private static final int LAYOUT_LIVECHANNELMENU = 67;

  private static final int LAYOUT_PLAYERSELECTIONLISTITEM = 68;

  private static final int LAYOUT_SERIESSNACKBARLAYOUT = 69;

  private static final int LAYOUT_TVCHANNELMENU = 70;

  private static final int LAYOUT_TVFAVSNACKBARLAYOUT = 71;

  private static final int LAYOUT_VODFRAGMENTHEADER = 72;

  private static final int LAYOUT_VODLANGUAGEDIALOG = 73;

  private static final int LAYOUT_VODSNACKBARLAYOUT = 74;

  /**
   * This is the highest local number. It equals both the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and the number of puts in the static block, so a new layout would be
   * numbered 76 and would need all three places updated.
   */
  private static final int LAYOUT_YEARDIALOGFRAGMENT = 75;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 75 matches the number of entries added in the static block, so filling the table needs no
   * growth. A missing key reads back as 0, and both getDataBinder overloads rely on that.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // The table is filled once, during class initialisation, before either getDataBinder overload
    // can read it. Each layout name appears once, so no put overwrites an earlier one.
    // SparseIntArray keeps its keys sorted itself, so the order of these puts does not affect
    // lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adult_fragment_header, LAYOUT_ADULTFRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adult_fragment_live_header, LAYOUT_ADULTFRAGMENTLIVEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_dialog, LAYOUT_CHILDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cache, LAYOUT_DIALOGCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info, LAYOUT_DIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pin, LAYOUT_DIALOGPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quality, LAYOUT_DIALOGQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search, LAYOUT_DIALOGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_language, LAYOUT_DIALOGSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vod_quality, LAYOUT_DIALOGVODQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favourite_dialog, LAYOUT_FAVOURITEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adult_live, LAYOUT_FRAGMENTADULTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adult_vod, LAYOUT_FRAGMENTADULTVOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_settings, LAYOUT_FRAGMENTCONTENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exo_player, LAYOUT_FRAGMENTEXOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general_settings, LAYOUT_FRAGMENTGENERALSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_header, LAYOUT_FRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_init, LAYOUT_FRAGMENTINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kids, LAYOUT_FRAGMENTKIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kids_language, LAYOUT_FRAGMENTKIDSLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kids_year, LAYOUT_FRAGMENTKIDSYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile, LAYOUT_FRAGMENTMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_app_download, LAYOUT_FRAGMENTMOBILEAPPDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr, LAYOUT_FRAGMENTQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series, LAYOUT_FRAGMENTSERIES);
    // The layout fragment_series_info is bound by SeriesInfoBinding, not by a class named after
    // the layout. Several other entries also differ, among them fragment_vod_info,
    // info_channel_bar, item_exo_season and the EPG items, so find the class in the switch case
    // for the tag rather than deriving it from the layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series_info, LAYOUT_FRAGMENTSERIESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series_language, LAYOUT_FRAGMENTSERIESLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series_search, LAYOUT_FRAGMENTSERIESSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series_year, LAYOUT_FRAGMENTSERIESYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer, LAYOUT_FRAGMENTTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv, LAYOUT_FRAGMENTTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_settings, LAYOUT_FRAGMENTUSERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vod, LAYOUT_FRAGMENTVOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vod_info, LAYOUT_FRAGMENTVODINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vod_search, LAYOUT_FRAGMENTVODSEARCH);
    // Of the two info bar layouts, info_channel_bar is bound by InfoBarBinding, while the next
    // entry, info_channel_bar_adult, is bound by InfoChannelBarAdultBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_channel_bar, LAYOUT_INFOCHANNELBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_channel_bar_adult, LAYOUT_INFOCHANNELBARADULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_epg_day, LAYOUT_ITEMEPGDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_epg_program, LAYOUT_ITEMEPGPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exo_episode, LAYOUT_ITEMEXOEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exo_language, LAYOUT_ITEMEXOLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exo_season, LAYOUT_ITEMEXOSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exo_subtitle, LAYOUT_ITEMEXOSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_language, LAYOUT_ITEMGRIDLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_year, LAYOUT_ITEMGRIDYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kids, LAYOUT_ITEMKIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kids_language, LAYOUT_ITEMKIDSLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quality, LAYOUT_ITEMQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_series, LAYOUT_ITEMSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_series_genre, LAYOUT_ITEMSERIESGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settins_menu, LAYOUT_ITEMSETTINSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tv_channel, LAYOUT_ITEMTVCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tv_genre, LAYOUT_ITEMTVGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tv_language, LAYOUT_ITEMTVLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_genre, LAYOUT_ITEMVODGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_language, LAYOUT_ITEMVODLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_movie, LAYOUT_ITEMVODMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_quality, LAYOUT_ITEMVODQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kids_fragment_header, LAYOUT_KIDSFRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_quality, LAYOUT_LISTQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_channel_menu, LAYOUT_LIVECHANNELMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_selection_list_item, LAYOUT_PLAYERSELECTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_snackbar_layout, LAYOUT_SERIESSNACKBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_channel_menu, LAYOUT_TVCHANNELMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_fav_snackbar_layout, LAYOUT_TVFAVSNACKBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_fragment_header, LAYOUT_VODFRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_language_dialog, LAYOUT_VODLANGUAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_snackbar_layout, LAYOUT_VODSNACKBARLAYOUT);
    // Last put, for local number 75. Any layout added to the table after this one needs a case in
    // the second switch of getDataBinder, or a correctly tagged root for it falls through to the
    // final null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.year_dialog_fragment, LAYOUT_YEARDIALOGFRAGMENT);
  }

  /**
   * Builds a fresh one-element list on every call, holding the data binding library's
   * base-adapters mapper. The library's merged mapper also consults the mappers in this list, so
   * ids and tags unknown to this class can still be resolved through it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this class has the same simple name,
    // DataBinderMapperImpl. An import of the library class would clash with the class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns an inflated root view into its binding object. A layout missing from the table looks up
   * as 0, skips all checks and returns null. For any layout in the table, the method either
   * returns a new binding or throws, because every number from 1 to 75 has a case in one of the
   * two switches below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: a view inflated from R.layout.fragment_tv gives 37 here (LAYOUT_FRAGMENTTV). Case
    // 37 then builds FragmentTvBinding, provided the view's tag reads exactly
    // "layout/fragment_tv_0".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only. Every binding constructor below receives this
      // same view and bindingComponent unchanged.
      final Object tag = view.getTag();
      // A root view from a listed layout that has no tag fails here, before either switch. It
      // throws a plain RuntimeException, not the IllegalArgumentException used for a wrong tag, so
      // callers catching one type will not see the other.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 50 are in this switch. Each case either returns or throws, so control leaves
      // this switch only for numbers 51 to 75.
      switch(localizedLayoutId) {
        case  LAYOUT_ADULTFRAGMENTHEADER: {
          // The string literal is on the left so that equals works with a tag that is not a
          // String; any other object compares unequal and falls through to the throw. The match is
          // exact, including the "layout/" prefix and the "_0" suffix.
          if ("layout/adult_fragment_header_0".equals(tag)) {
            return new AdultFragmentHeaderBinding(bindingComponent, view);
          }
          // A listed layout whose root carries the wrong tag, such as the tag of a different
          // layout, is an error rather than a null result. The message includes the tag received
          // so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for adult_fragment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ADULTFRAGMENTLIVEHEADER: {
          if ("layout/adult_fragment_live_header_0".equals(tag)) {
            return new AdultFragmentLiveHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adult_fragment_live_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDDIALOG: {
          if ("layout/child_dialog_0".equals(tag)) {
            return new ChildDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for child_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCACHE: {
          if ("layout/dialog_cache_0".equals(tag)) {
            return new DialogCacheBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cache is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXIT: {
          if ("layout/dialog_exit_0".equals(tag)) {
            return new DialogExitBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFO: {
          if ("layout/dialog_info_0".equals(tag)) {
            return new DialogInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPIN: {
          if ("layout/dialog_pin_0".equals(tag)) {
            return new DialogPinBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pin is invalid. Received: " + tag);
        }
        // Three quality layouts, dialog_quality here, item_quality and list_quality, each have
        // their own binding class and tag. A root tagged for one of them is rejected by the
        // others' cases.
        case  LAYOUT_DIALOGQUALITY: {
          if ("layout/dialog_quality_0".equals(tag)) {
            return new DialogQualityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCH: {
          if ("layout/dialog_search_0".equals(tag)) {
            return new DialogSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTLANGUAGE: {
          if ("layout/dialog_select_language_0".equals(tag)) {
            return new DialogSelectLanguageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_language is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVODQUALITY: {
          if ("layout/dialog_vod_quality_0".equals(tag)) {
            return new DialogVodQualityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vod_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVOURITEDIALOG: {
          if ("layout/favourite_dialog_0".equals(tag)) {
            return new FavouriteDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for favourite_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADULTLIVE: {
          if ("layout/fragment_adult_live_0".equals(tag)) {
            return new FragmentAdultLiveBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adult_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADULTVOD: {
          if ("layout/fragment_adult_vod_0".equals(tag)) {
            return new FragmentAdultVodBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adult_vod is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTSETTINGS: {
          if ("layout/fragment_content_settings_0".equals(tag)) {
            return new FragmentContentSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXOPLAYER: {
          if ("layout/fragment_exo_player_0".equals(tag)) {
            return new FragmentExoPlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exo_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERALSETTINGS: {
          if ("layout/fragment_general_settings_0".equals(tag)) {
            return new FragmentGeneralSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEADER: {
          if ("layout/fragment_header_0".equals(tag)) {
            return new FragmentHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINIT: {
          if ("layout/fragment_init_0".equals(tag)) {
            return new FragmentInitBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_init is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKIDS: {
          if ("layout/fragment_kids_0".equals(tag)) {
            return new FragmentKidsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kids is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKIDSLANGUAGE: {
          if ("layout/fragment_kids_language_0".equals(tag)) {
            return new FragmentKidsLanguageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kids_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKIDSYEAR: {
          if ("layout/fragment_kids_year_0".equals(tag)) {
            return new FragmentKidsYearBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kids_year is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOBILE: {
          if ("layout/fragment_mobile_0".equals(tag)) {
            return new FragmentMobileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOBILEAPPDOWNLOAD: {
          if ("layout/fragment_mobile_app_download_0".equals(tag)) {
            return new FragmentMobileAppDownloadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_app_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQR: {
          if ("layout/fragment_qr_0".equals(tag)) {
            return new FragmentQrBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERIES: {
          if ("layout/fragment_series_0".equals(tag)) {
            return new FragmentSeriesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_series is invalid. Received: " + tag);
        }
        // The tag for fragment_series_info maps to SeriesInfoBinding, whose name drops the
        // "Fragment" prefix that the neighbouring series classes keep.
        case  LAYOUT_FRAGMENTSERIESINFO: {
          if ("layout/fragment_series_info_0".equals(tag)) {
            return new SeriesInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_series_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERIESLANGUAGE: {
          if ("layout/fragment_series_language_0".equals(tag)) {
            return new FragmentSeriesLanguageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_series_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERIESSEARCH: {
          if ("layout/fragment_series_search_0".equals(tag)) {
            return new FragmentSeriesSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_series_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERIESYEAR: {
          if ("layout/fragment_series_year_0".equals(tag)) {
            return new FragmentSeriesYearBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_series_year is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFER: {
          if ("layout/fragment_transfer_0".equals(tag)) {
            return new FragmentTransferBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTV: {
          if ("layout/fragment_tv_0".equals(tag)) {
            return new FragmentTvBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSETTINGS: {
          if ("layout/fragment_user_settings_0".equals(tag)) {
            return new FragmentUserSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOD: {
          if ("layout/fragment_vod_0".equals(tag)) {
            return new FragmentVodBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vod is invalid. Received: " + tag);
        }
        // This case constructs VodInfoBindingImpl, an Impl class, while most cases construct a
        // plain Binding class. Either way the result is returned as ViewDataBinding.
        case  LAYOUT_FRAGMENTVODINFO: {
          if ("layout/fragment_vod_info_0".equals(tag)) {
            return new VodInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vod_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVODSEARCH: {
          if ("layout/fragment_vod_search_0".equals(tag)) {
            return new FragmentVodSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vod_search is invalid. Received: " + tag);
        }
        // The info_channel_bar layout is bound by InfoBarBinding, a shorter name than the
        // layout's.
        case  LAYOUT_INFOCHANNELBAR: {
          if ("layout/info_channel_bar_0".equals(tag)) {
            return new InfoBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for info_channel_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOCHANNELBARADULT: {
          if ("layout/info_channel_bar_adult_0".equals(tag)) {
            return new InfoChannelBarAdultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for info_channel_bar_adult is invalid. Received: " + tag);
        }
        // The two EPG item layouts are bound by EpgDayItemBindingImpl and, in the next case,
        // EpgProgramItemBindingImpl. Both class names put the layout words in a different order
        // from the layout names.
        case  LAYOUT_ITEMEPGDAY: {
          if ("layout/item_epg_day_0".equals(tag)) {
            return new EpgDayItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_epg_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPGPROGRAM: {
          if ("layout/item_epg_program_0".equals(tag)) {
            return new EpgProgramItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_epg_program is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXOEPISODE: {
          if ("layout/item_exo_episode_0".equals(tag)) {
            return new ItemExoEpisodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_exo_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXOLANGUAGE: {
          if ("layout/item_exo_language_0".equals(tag)) {
            return new ItemExoLanguageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_exo_language is invalid. Received: " + tag);
        }
        // The item_exo_season layout is bound by ExoSeasonDataBinding, unlike the other item_exo
        // layouts, which use ItemExo-prefixed classes.
        case  LAYOUT_ITEMEXOSEASON: {
          if ("layout/item_exo_season_0".equals(tag)) {
            return new ExoSeasonDataBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_exo_season is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXOSUBTITLE: {
          if ("layout/item_exo_subtitle_0".equals(tag)) {
            return new ItemExoSubtitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_exo_subtitle is invalid. Received: " + tag);
        }
        // Number 50 is the last case of the first switch, and the guard that follows relies on
        // that. Its binding is GridLanguageItemBindingImpl, while item_grid_year in the second
        // switch uses ItemGridYearBinding.
        case  LAYOUT_ITEMGRIDLANGUAGE: {
          if ("layout/item_grid_language_0".equals(tag)) {
            return new GridLanguageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_language is invalid. Received: " + tag);
        }
      }
      // Only numbers 51 to 75 get here, because every smaller positive number has already returned
      // or thrown above. The guard therefore never excludes a table value; it limits the second
      // switch to the upper half of the range. A layout numbered above 75 needs its own case in
      // this switch.
      if(localizedLayoutId > 50) {
        switch(localizedLayoutId) {
          // Number 51 opens the second switch. Its cases follow the same pattern as the first: an
          // exact tag check, then construction, otherwise an IllegalArgumentException.
          case  LAYOUT_ITEMGRIDYEAR: {
            if ("layout/item_grid_year_0".equals(tag)) {
              return new ItemGridYearBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_grid_year is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMKIDS: {
            if ("layout/item_kids_0".equals(tag)) {
              return new ItemKidsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_kids is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMKIDSLANGUAGE: {
            if ("layout/item_kids_language_0".equals(tag)) {
              return new ItemKidsLanguageBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_kids_language is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMQUALITY: {
            if ("layout/item_quality_0".equals(tag)) {
              return new ItemQualityBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_quality is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSERIES: {
            if ("layout/item_series_0".equals(tag)) {
              return new ItemSeriesBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_series is invalid. Received: " + tag);
          }
          // The item_series_genre layout is bound by ItemSeriesGenreTextBinding, which adds a word
          // to the layout's name.
          case  LAYOUT_ITEMSERIESGENRE: {
            if ("layout/item_series_genre_0".equals(tag)) {
              return new ItemSeriesGenreTextBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_series_genre is invalid. Received: " + tag);
          }
          // The constant, tag literal and message all use item_settins_menu exactly as the
          // resource is named. Renaming the resource means changing R.layout, the tag literal and
          // the message together, or the tag check fails.
          case  LAYOUT_ITEMSETTINSMENU: {
            if ("layout/item_settins_menu_0".equals(tag)) {
              return new ItemSettinsMenuBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_settins_menu is invalid. Received: " + tag);
          }
          // The three TV item layouts, channel, genre and language, are bound by Impl classes:
          // TvChannelItemBindingImpl, TvGenreItemBindingImpl and TvLanguageItemBindingImpl.
          case  LAYOUT_ITEMTVCHANNEL: {
            if ("layout/item_tv_channel_0".equals(tag)) {
              return new TvChannelItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_tv_channel is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTVGENRE: {
            if ("layout/item_tv_genre_0".equals(tag)) {
              return new TvGenreItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_tv_genre is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTVLANGUAGE: {
            if ("layout/item_tv_language_0".equals(tag)) {
              return new TvLanguageItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_tv_language is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVODGENRE: {
            if ("layout/item_vod_genre_0".equals(tag)) {
              return new ItemVodGenreBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_vod_genre is invalid. Received: " + tag);
          }
          // The item_vod_language layout is bound by VodLanguageItemBindingImpl, while the
          // neighbouring VOD items use ItemVod-prefixed classes.
          case  LAYOUT_ITEMVODLANGUAGE: {
            if ("layout/item_vod_language_0".equals(tag)) {
              return new VodLanguageItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_vod_language is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVODMOVIE: {
            if ("layout/item_vod_movie_0".equals(tag)) {
              return new ItemVodMovieBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_vod_movie is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVODQUALITY: {
            if ("layout/item_vod_quality_0".equals(tag)) {
              return new ItemVodQualityBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_vod_quality is invalid. Received: " + tag);
          }
          case  LAYOUT_KIDSFRAGMENTHEADER: {
            if ("layout/kids_fragment_header_0".equals(tag)) {
              return new KidsFragmentHeaderBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for kids_fragment_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTQUALITY: {
            if ("layout/list_quality_0".equals(tag)) {
              return new ListQualityBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for list_quality is invalid. Received: " + tag);
          }
          case  LAYOUT_LIVECHANNELMENU: {
            if ("layout/live_channel_menu_0".equals(tag)) {
              return new LiveChannelMenuBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for live_channel_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_PLAYERSELECTIONLISTITEM: {
            if ("layout/player_selection_list_item_0".equals(tag)) {
              return new PlayerSelectionListItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for player_selection_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SERIESSNACKBARLAYOUT: {
            if ("layout/series_snackbar_layout_0".equals(tag)) {
              return new SeriesSnackbarLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for series_snackbar_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_TVCHANNELMENU: {
            if ("layout/tv_channel_menu_0".equals(tag)) {
              return new TvChannelMenuBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for tv_channel_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_TVFAVSNACKBARLAYOUT: {
            if ("layout/tv_fav_snackbar_layout_0".equals(tag)) {
              return new TvFavSnackbarLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for tv_fav_snackbar_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_VODFRAGMENTHEADER: {
            if ("layout/vod_fragment_header_0".equals(tag)) {
              return new VodFragmentHeaderBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for vod_fragment_header is invalid. Received: " + tag);
          }
          case  LAYOUT_VODLANGUAGEDIALOG: {
            if ("layout/vod_language_dialog_0".equals(tag)) {
              return new VodLanguageDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for vod_language_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_VODSNACKBARLAYOUT: {
            if ("layout/vod_snackbar_layout_0".equals(tag)) {
              return new VodSnackbarLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for vod_snackbar_layout is invalid. Received: " + tag);
          }
          // Number 75 is the highest table value and the last case, so no number beyond it has a
          // branch.
          case  LAYOUT_YEARDIALOGFRAGMENT: {
            if ("layout/year_dialog_fragment_0".equals(tag)) {
              return new YearDialogFragmentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for year_dialog_fragment is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only when the lookup gave 0, because every listed layout has already returned or
    // thrown above.
    return null;
  }

  /**
   * This overload takes several root views instead of one. A null or empty array gives null before
   * any lookup. For a listed layout, it only checks that the first view carries a tag and throws a
   * RuntimeException if it does not. Whether or not that check passes, no binding is built and the
   * result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so a layout that is not in the table skips
    // the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that gets past the checks above ends here, whether the layout is listed and its
    // first view is tagged, or the layout is not listed at all.
    return null;
  }

  /** The layout of a root view's tag ("layout/<name>_0"); 0 for a tag that is not the app's. */
  @Override
  public int getLayoutId(String tag) {
    // Rejects null and any tag lacking the "layout/" prefix or the "_0" suffix before the
    // reflective lookup. Because the prefix ends in "/" and the suffix starts with "_", the two
    // cannot overlap, so any tag that passes is at least 9 characters long and the substring below
    // stays in bounds.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      // Resource id 0 never names a layout, so callers can tell a rejected tag apart from a real
      // layout id.
      return 0;
    }
    // Strips both ends to leave the layout name. Example: "layout/dialog_pin_0" has length 19, so
    // substring(7, 17) gives "dialog_pin".
    String name = tag.substring("layout/".length(), tag.length() - "_0".length());
    try {
      // Reads the public static int field of that name on R.layout; getInt takes null because the
      // field is static. The search covers every field of R.layout, not just the 75 layouts in the
      // table. A name found in R.layout but missing from the table yields an id that getDataBinder
      // maps to null. The reflective search is repeated on every call.
      return R.layout.class.getField(name).getInt(null);
    } catch (ReflectiveOperationException notAppLayout) {
      // A missing field and a field that cannot be read both arrive here as a
      // ReflectiveOperationException. Either way the result is 0, the same answer as a malformed
      // tag.
      return 0;
    }
  }

  /** The app's layouts declare no binding variables with BR ids, so no id has a name here. */
  @Override
  public String convertBrIdToString(int localId) {
    // The argument is never read, so every localId gives the same null result.
    return null;
  }
}
