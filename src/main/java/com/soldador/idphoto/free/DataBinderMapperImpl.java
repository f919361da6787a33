/*
 * Resolves data-binding classes for the layouts of this package and translates between layout
 * tags, resource ids and binding ids. A layout resource id is first turned into a small local
 * index through INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder then switches on that
 * index, checks the root view's tag against the exact "layout/<name>_0" string it expects, and
 * builds the matching binding class. getLayoutId goes the other way, from such a tag string to a
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All three
 * tables are filled once in static initializers and are only read after that.
 */
package com.soldador.idphoto.free;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.ActivityMineBindingImpl;
import databinding.ActivityOrderStatusBindingImpl;
import databinding.ActivitySinglePurchaseRecordsBindingImpl;
import app.databinding.BigPhotoBindingImpl;
import app.databinding.ContentViewBindingImpl;
import app.databinding.DialogButtonsBinding;
import app.databinding.DialogMultiPaymentBindingImpl;
import databinding.DialogPhotoCommonQuestionsBindingImpl;
import app.databinding.DialogUpgradeTipsBindingImpl;
import app.databinding.ExportPhotoBindingImpl;
import app.databinding.ExportPreviewBindingImpl;
import app.databinding.FrameLayoutBindingImpl;
import app.databinding.GuideBindingImpl;
import databinding.ItemMemberInterestsBannerBindingImpl;
import databinding.ItemMultiPriceMultiColorBuyBindingImpl;
import app.databinding.SelectableItemBinding;
import databinding.ItemSelectPhotoBindingImpl;
import app.databinding.KnownDialogBinding;
import app.databinding.LoginBinding;
import app.databinding.MemberInfoBindingImpl;
import app.databinding.MemberInterestPayStyleContentBindingImpl;
import databinding.MemberInterestsBindingImpl;
import app.databinding.NameItemBindingImpl;
import app.databinding.PermissionTipsBinding;
import app.databinding.PhotoListBindingImpl;
import app.databinding.ActivitySelectPhotoBindingImpl;
import app.databinding.PhotoPreviewBindingImpl;
import app.databinding.PhotoPreviewDownloadBindingImpl;
import app.databinding.PhotoPriceBindingImpl;
import app.databinding.PhotoSaveBindingImpl;
import app.databinding.PhotoSizeBindingImpl;
import app.databinding.ProgressDialogBindingImpl;
import app.databinding.ProtocolDialogBindingImpl;
import app.databinding.ScanPhotoBindingImpl;
import app.databinding.ScoringBinding;
import app.databinding.SelectPayStyleBindingImpl;
import app.databinding.SingleImageBindingImpl;
import app.databinding.SmallPhotoBindingImpl;
import app.databinding.SpecGroupBindingImpl;
import app.databinding.TakePhotoBinding;
import app.databinding.TitleBarBindingImpl;
import app.databinding.TitlePxDescBindingImpl;
import app.databinding.VipMoneyBindingImpl;
import app.databinding.VipPayBinding;
import app.databinding.VipPayCompactBinding;
import app.databinding.WebViewBindingImpl;

/**
 * Mapper for this package's layouts; it holds no instance state, so every method result depends
 * only on its arguments and the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 47 with no gaps. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 must never be a real index; starting at 0 would make the
   * first layout look unknown.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMSPECIFICATION = 1;

  private static final int LAYOUT_ACTIVITYGUIDE = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMEMBERINFO = 5;

  private static final int LAYOUT_ACTIVITYMEMBERINTERESTS = 6;

  private static final int LAYOUT_ACTIVITYMINE = 7;

  private static final int LAYOUT_ACTIVITYORDERSTATUS = 8;

  private static final int LAYOUT_ACTIVITYPHOTODETAIL = 9;

  private static final int LAYOUT_ACTIVITYPHOTOPREVIEW = 10;

  private static final int LAYOUT_ACTIVITYSELECTPHOTO = 11;

  private static final int LAYOUT_ACTIVITYSINGLEPURCHASERECORDS = 12;

  private static final int LAYOUT_ACTIVITYSPECIFICATIONSCHOICE = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 15;

  private static final int LAYOUT_ACTIVITYWEEKVIPSUBSCRIBE = 16;

  /**
   * These values are only switch keys inside getDataBinder, not resource ids. Renumbering is
   * harmless as long as each constant stays unique, nonzero and still has its own case below.
   */
  private static final int LAYOUT_DIALOGFIRSTTAKEPHOTOTIPS = 17;

  private static final int LAYOUT_DIALOGLOGOUTACCOUNT = 18;

  private static final int LAYOUT_DIALOGMULTIPAYMENTMULTIBGCOLOR = 19;

  private static final int LAYOUT_DIALOGPHOTOCOMMONQUESTIONS = 20;

  private static final int LAYOUT_DIALOGPROGRESSTIPS = 21;

  private static final int LAYOUT_DIALOGPROTOCOL = 22;

  private static final int LAYOUT_DIALOGSCORING = 23;

  private static final int LAYOUT_DIALOGSELECTPAYSTYLE = 24;

  private static final int LAYOUT_DIALOGUPGRADETIPS = 25;

  private static final int LAYOUT_DIALOGWEEKVIP = 26;

  private static final int LAYOUT_FRAGMENTHOME = 27;

  private static final int LAYOUT_ITEMCUSTOMSPECIFICATION = 28;

  private static final int LAYOUT_ITEMEMPTYVIEW = 29;

  private static final int LAYOUT_ITEMMEMBERINFO = 30;

  private static final int LAYOUT_ITEMMEMBERINTERESTSBANNER = 31;

  private static final int LAYOUT_ITEMMULTIBGCOLORPHOTO = 32;

  private static final int LAYOUT_ITEMMULTIPRICEMULTICOLORBUY = 33;

  private static final int LAYOUT_ITEMMULTIPRICESINGLEBUY = 34;

  private static final int LAYOUT_ITEMPHOTOBGCOLOR = 35;

  private static final int LAYOUT_ITEMPURCHASERECORD = 36;

  private static final int LAYOUT_ITEMSELECTPHOTO = 37;

  private static final int LAYOUT_ITEMSMALLPHOTO = 38;

  private static final int LAYOUT_ITEMSPECIFICATIONITEM = 39;

  private static final int LAYOUT_ITEMSPECIFICATIONSUBITEM = 40;

  private static final int LAYOUT_ITEMSPLASHGUIDE = 41;

  private static final int LAYOUT_LAYOUTCOMMONTITLEVIEW = 42;

  private static final int LAYOUT_LAYOUTMEMBERINTERESTPAYSTYLECONTENT = 43;

  private static final int LAYOUT_LAYOUTPHOTOPREVIEWDOWNLOAD = 44;

  private static final int LAYOUT_LAYOUTPHOTOPREVIEWEXPORTPHOTO = 45;

  private static final int LAYOUT_LAYOUTPREVIEWPHOTOSCANING = 46;

  /**
   * Last index; the count of 47 matches the initial capacities given to both lookup tables.
   */
  private static final int LAYOUT_PREVIEWPHOTOLAYOUTCONTENT = 47;

  // Maps resource layout ids to the local LAYOUT_* indices used by getDataBinder
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Each entry pairs a resource id from R.layout with its local index. A layout left out of this
    // table reads back as 0, and getDataBinder then returns null for it without ever reading the
    // view's tag. Adding a layout needs a constant, an entry here, a switch case and a tag entry
    // in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_specification, LAYOUT_ACTIVITYCUSTOMSPECIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_info, LAYOUT_ACTIVITYMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_interests, LAYOUT_ACTIVITYMEMBERINTERESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_status, LAYOUT_ACTIVITYORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_detail, LAYOUT_ACTIVITYPHOTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_preview, LAYOUT_ACTIVITYPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_photo, LAYOUT_ACTIVITYSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_purchase_records, LAYOUT_ACTIVITYSINGLEPURCHASERECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specifications_choice, LAYOUT_ACTIVITYSPECIFICATIONSCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_week_vip_subscribe, LAYOUT_ACTIVITYWEEKVIPSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_take_photo_tips, LAYOUT_DIALOGFIRSTTAKEPHOTOTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout_account, LAYOUT_DIALOGLOGOUTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_multi_payment_multi_bg_color, LAYOUT_DIALOGMULTIPAYMENTMULTIBGCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo_common_questions, LAYOUT_DIALOGPHOTOCOMMONQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_tips, LAYOUT_DIALOGPROGRESSTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scoring, LAYOUT_DIALOGSCORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_pay_style, LAYOUT_DIALOGSELECTPAYSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upgrade_tips, LAYOUT_DIALOGUPGRADETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_week_vip, LAYOUT_DIALOGWEEKVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_specification, LAYOUT_ITEMCUSTOMSPECIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_view, LAYOUT_ITEMEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_info, LAYOUT_ITEMMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_interests_banner, LAYOUT_ITEMMEMBERINTERESTSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_bg_color_photo, LAYOUT_ITEMMULTIBGCOLORPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_price_multi_color_buy, LAYOUT_ITEMMULTIPRICEMULTICOLORBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_price_single_buy, LAYOUT_ITEMMULTIPRICESINGLEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_bg_color, LAYOUT_ITEMPHOTOBGCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_record, LAYOUT_ITEMPURCHASERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_photo, LAYOUT_ITEMSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_photo, LAYOUT_ITEMSMALLPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_specification_item, LAYOUT_ITEMSPECIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_specification_sub_item, LAYOUT_ITEMSPECIFICATIONSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_splash_guide, LAYOUT_ITEMSPLASHGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_title_view, LAYOUT_LAYOUTCOMMONTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_member_interest_pay_style_content, LAYOUT_LAYOUTMEMBERINTERESTPAYSTYLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_photo_preview_download, LAYOUT_LAYOUTPHOTOPREVIEWDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_photo_preview_export_photo, LAYOUT_LAYOUTPHOTOPREVIEWEXPORTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preview_photo_scaning, LAYOUT_LAYOUTPREVIEWPHOTOSCANING);
    // Last of the 47 entries; with this put the table holds exactly one pair per LAYOUT_*
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_photo_layout_content, LAYOUT_PREVIEWPHOTOLAYOUTCONTENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table yields 0, which the next check treats as "not ours".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to the tag check, so a view from another module's layout is never
    // made to carry a tag here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as a hard error, not as a miss, so
      // this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index the table can produce has a case, and each case either returns a binding or
      // throws. Control therefore leaves this switch only by return or exception.
      switch(localizedLayoutId) {
        // The literal is the receiver of equals, so a tag that is not a String, or an unrelated
        // string, simply fails the match and reaches the throw below. It does not raise a
        // ClassCastException.
        case  LAYOUT_ACTIVITYCUSTOMSPECIFICATION: {
          if ("layout/activity_custom_specification_0".equals(tag)) {
            return new PhotoSizeBindingImpl(component, view);
          }
          // The message includes the tag actually found, which shows which layout the view came
          // from when a view is bound with the wrong layout id.
          throw new IllegalArgumentException("The tag for activity_custom_specification is invalid. Received: " + tag);
        }
        // The class constructed in each case need not echo the layout's name: activity_guide
        // yields PermissionTipsBinding. When editing, follow the class named in the case, not the
        // layout name.
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new PermissionTipsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new FrameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERINFO: {
          if ("layout/activity_member_info_0".equals(tag)) {
            return new MemberInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERINTERESTS: {
          if ("layout/activity_member_interests_0".equals(tag)) {
            return new MemberInterestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_interests is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSTATUS: {
          if ("layout/activity_order_status_0".equals(tag)) {
            return new ActivityOrderStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_status is invalid. Received: " + tag);
        }
        // activity_photo_detail builds PhotoPreviewBindingImpl, while the next case,
        // activity_photo_preview, builds ExportPreviewBindingImpl. The two preview-sounding names
        // each map to a different class than their names suggest.
        case  LAYOUT_ACTIVITYPHOTODETAIL: {
          if ("layout/activity_photo_detail_0".equals(tag)) {
            return new PhotoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOPREVIEW: {
          if ("layout/activity_photo_preview_0".equals(tag)) {
            return new ExportPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPHOTO: {
          if ("layout/activity_select_photo_0".equals(tag)) {
            return new ActivitySelectPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEPURCHASERECORDS: {
          if ("layout/activity_single_purchase_records_0".equals(tag)) {
            return new ActivitySinglePurchaseRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_purchase_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIFICATIONSCHOICE: {
          if ("layout/activity_specifications_choice_0".equals(tag)) {
            return new PhotoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_specifications_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new GuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // Two layouts with "week vip" in their names build different classes: this one
        // VipPayBinding, and dialog_week_vip builds VipPayCompactBinding.
        case  LAYOUT_ACTIVITYWEEKVIPSUBSCRIBE: {
          if ("layout/activity_week_vip_subscribe_0".equals(tag)) {
            return new VipPayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_week_vip_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFIRSTTAKEPHOTOTIPS: {
          if ("layout/dialog_first_take_photo_tips_0".equals(tag)) {
            return new KnownDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_first_take_photo_tips is invalid. Received: " + tag);
        }
        // The tag string must match the layout file name exactly, including the trailing "_0". For
        // example, a tag of "layout/dialog_logout_account" without the suffix is rejected with
        // IllegalArgumentException.
        case  LAYOUT_DIALOGLOGOUTACCOUNT: {
          if ("layout/dialog_logout_account_0".equals(tag)) {
            return new DialogButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMULTIPAYMENTMULTIBGCOLOR: {
          if ("layout/dialog_multi_payment_multi_bg_color_0".equals(tag)) {
            return new DialogMultiPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_multi_payment_multi_bg_color is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHOTOCOMMONQUESTIONS: {
          if ("layout/dialog_photo_common_questions_0".equals(tag)) {
            return new DialogPhotoCommonQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo_common_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESSTIPS: {
          if ("layout/dialog_progress_tips_0".equals(tag)) {
            return new ProgressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROTOCOL: {
          if ("layout/dialog_protocol_0".equals(tag)) {
            return new ProtocolDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCORING: {
          if ("layout/dialog_scoring_0".equals(tag)) {
            return new ScoringBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scoring is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTPAYSTYLE: {
          if ("layout/dialog_select_pay_style_0".equals(tag)) {
            return new SelectPayStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_pay_style is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPGRADETIPS: {
          if ("layout/dialog_upgrade_tips_0".equals(tag)) {
            return new DialogUpgradeTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upgrade_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEEKVIP: {
          if ("layout/dialog_week_vip_0".equals(tag)) {
            return new VipPayCompactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_week_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new TakePhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMSPECIFICATION: {
          if ("layout/item_custom_specification_0".equals(tag)) {
            return new NameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_specification is invalid. Received: " + tag);
        }
        // item_empty_view yields ContentViewBindingImpl; the case still requires the tag
        // "layout/item_empty_view_0", so the tag names the layout, not the class.
        case  LAYOUT_ITEMEMPTYVIEW: {
          if ("layout/item_empty_view_0".equals(tag)) {
            return new ContentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERINFO: {
          if ("layout/item_member_info_0".equals(tag)) {
            return new VipMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERINTERESTSBANNER: {
          if ("layout/item_member_interests_banner_0".equals(tag)) {
            return new ItemMemberInterestsBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_interests_banner is invalid. Received: " + tag);
        }
        // This case and LAYOUT_ITEMSMALLPHOTO both construct SmallPhotoBindingImpl. The two
        // layouts are told apart only by their tags, not by the class they produce.
        case  LAYOUT_ITEMMULTIBGCOLORPHOTO: {
          if ("layout/item_multi_bg_color_photo_0".equals(tag)) {
            return new SmallPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_bg_color_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIPRICEMULTICOLORBUY: {
          if ("layout/item_multi_price_multi_color_buy_0".equals(tag)) {
            return new ItemMultiPriceMultiColorBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_price_multi_color_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIPRICESINGLEBUY: {
          if ("layout/item_multi_price_single_buy_0".equals(tag)) {
            return new PhotoPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_price_single_buy is invalid. Received: " + tag);
        }
        // item_photo_bg_color produces SelectableItemBinding, one of the classes here without the
        // Impl suffix, imported from the app.databinding package.
        case  LAYOUT_ITEMPHOTOBGCOLOR: {
          if ("layout/item_photo_bg_color_0".equals(tag)) {
            return new SelectableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_bg_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASERECORD: {
          if ("layout/item_purchase_record_0".equals(tag)) {
            return new PhotoSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPHOTO: {
          if ("layout/item_select_photo_0".equals(tag)) {
            return new ItemSelectPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_photo is invalid. Received: " + tag);
        }
        // Same binding class as item_multi_bg_color_photo; the tag must read
        // "layout/item_small_photo_0" to reach it.
        case  LAYOUT_ITEMSMALLPHOTO: {
          if ("layout/item_small_photo_0".equals(tag)) {
            return new SmallPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_small_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIFICATIONITEM: {
          if ("layout/item_specification_item_0".equals(tag)) {
            return new SpecGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_specification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIFICATIONSUBITEM: {
          if ("layout/item_specification_sub_item_0".equals(tag)) {
            return new TitlePxDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_specification_sub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPLASHGUIDE: {
          if ("layout/item_splash_guide_0".equals(tag)) {
            return new SingleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_splash_guide is invalid. Received: " + tag);
        }
        // The shared title bar layout resolves to TitleBarBindingImpl whenever its root view
        // carries this tag.
        case  LAYOUT_LAYOUTCOMMONTITLEVIEW: {
          if ("layout/layout_common_title_view_0".equals(tag)) {
            return new TitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMEMBERINTERESTPAYSTYLECONTENT: {
          if ("layout/layout_member_interest_pay_style_content_0".equals(tag)) {
            return new MemberInterestPayStyleContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_member_interest_pay_style_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPHOTOPREVIEWDOWNLOAD: {
          if ("layout/layout_photo_preview_download_0".equals(tag)) {
            return new PhotoPreviewDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_photo_preview_download is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPHOTOPREVIEWEXPORTPHOTO: {
          if ("layout/layout_photo_preview_export_photo_0".equals(tag)) {
            return new ExportPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_photo_preview_export_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPREVIEWPHOTOSCANING: {
          if ("layout/layout_preview_photo_scaning_0".equals(tag)) {
            return new ScanPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_preview_photo_scaning is invalid. Received: " + tag);
        }
        // Last case, index 47; it matches the last entry of both lookup tables.
        case  LAYOUT_PREVIEWPHOTOLAYOUTCONTENT: {
          if ("layout/preview_photo_layout_content_0".equals(tag)) {
            return new BigPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preview_photo_layout_content is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in the table, since every case inside the switch
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before any lookup, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout with an untagged first view throws rather
        // than returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here maps to a binding built from several root views, so every call that gets past
    // the tag check ends with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The key must be the full "layout/<name>_0" string. For example, "layout/dialog_protocol_0"
    // gives R.layout.dialog_protocol, and feeding that id to INTERNAL_LAYOUT_ID_LOOKUP gives 22,
    // which getDataBinder turns into ProtocolDialogBindingImpl.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch, so a missing key returns 0 instead of throwing
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so only id 0 gives a name ("_all") and every
    // other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on each call, so callers may change it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // First dependency: the base adapters mapper from the data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second dependency: the mapper of the common module package. The caller gets both, in this
    // order.
    result.add(new com.velnemex.module_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the binding-id names. The JVM initializes it on first access, so its table is
   * filled the first time convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key; any change here alters what convertBrIdToString can return.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table from tag strings to layout resource ids, used only by getLayoutId. Being a
   * nested holder class, it is filled on first use rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 47 matches one key per layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key must be the same literal that getDataBinder compares against. If the two
      // disagree, a tag would resolve here to a layout whose case then rejects it.
      sKeys.put("layout/activity_custom_specification_0", R.layout.activity_custom_specification);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_member_info_0", R.layout.activity_member_info);
      sKeys.put("layout/activity_member_interests_0", R.layout.activity_member_interests);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_order_status_0", R.layout.activity_order_status);
      sKeys.put("layout/activity_photo_detail_0", R.layout.activity_photo_detail);
      sKeys.put("layout/activity_photo_preview_0", R.layout.activity_photo_preview);
      sKeys.put("layout/activity_select_photo_0", R.layout.activity_select_photo);
      sKeys.put("layout/activity_single_purchase_records_0", R.layout.activity_single_purchase_records);
      sKeys.put("layout/activity_specifications_choice_0", R.layout.activity_specifications_choice);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_week_vip_subscribe_0", R.layout.activity_week_vip_subscribe);
      sKeys.put("layout/dialog_first_take_photo_tips_0", R.layout.dialog_first_take_photo_tips);
      sKeys.put("layout/dialog_logout_account_0", R.layout.dialog_logout_account);
      sKeys.put("layout/dialog_multi_payment_multi_bg_color_0", R.layout.dialog_multi_payment_multi_bg_color);
      sKeys.put("layout/dialog_photo_common_questions_0", R.layout.dialog_photo_common_questions);
      sKeys.put("layout/dialog_progress_tips_0", R.layout.dialog_progress_tips);
      sKeys.put("layout/dialog_protocol_0", R.layout.dialog_protocol);
      sKeys.put("layout/dialog_scoring_0", R.layout.dialog_scoring);
      sKeys.put("layout/dialog_select_pay_style_0", R.layout.dialog_select_pay_style);
      sKeys.put("layout/dialog_upgrade_tips_0", R.layout.dialog_upgrade_tips);
      sKeys.put("layout/dialog_week_vip_0", R.layout.dialog_week_vip);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/item_custom_specification_0", R.layout.item_custom_specification);
      sKeys.put("layout/item_empty_view_0", R.layout.item_empty_view);
      sKeys.put("layout/item_member_info_0", R.layout.item_member_info);
      sKeys.put("layout/item_member_interests_banner_0", R.layout.item_member_interests_banner);
      sKeys.put("layout/item_multi_bg_color_photo_0", R.layout.item_multi_bg_color_photo);
      sKeys.put("layout/item_multi_price_multi_color_buy_0", R.layout.item_multi_price_multi_color_buy);
      sKeys.put("layout/item_multi_price_single_buy_0", R.layout.item_multi_price_single_buy);
      sKeys.put("layout/item_photo_bg_color_0", R.layout.item_photo_bg_color);
      sKeys.put("layout/item_purchase_record_0", R.layout.item_purchase_record);
      sKeys.put("layout/item_select_photo_0", R.layout.item_select_photo);
      sKeys.put("layout/item_small_photo_0", R.layout.item_small_photo);
      sKeys.put("layout/item_specification_item_0", R.layout.item_specification_item);
      sKeys.put("layout/item_specification_sub_item_0", R.layout.item_specification_sub_item);
      sKeys.put("layout/item_splash_guide_0", R.layout.item_splash_guide);
      sKeys.put("layout/layout_common_title_view_0", R.layout.layout_common_title_view);
      sKeys.put("layout/layout_member_interest_pay_style_content_0", R.layout.layout_member_interest_pay_style_content);
      sKeys.put("layout/layout_photo_preview_download_0", R.layout.layout_photo_preview_download);
      sKeys.put("layout/layout_photo_preview_export_photo_0", R.layout.layout_photo_preview_export_photo);
      sKeys.put("layout/layout_preview_photo_scaning_0", R.layout.layout_preview_photo_scaning);
      // Last of the 47 keys; with it every LAYOUT_* layout can be reached from its tag as well as
      // from its resource id.
      sKeys.put("layout/preview_photo_layout_content_0", R.layout.preview_photo_layout_content);
    }
  }
}
